/*
 * Opens the step grid for CAT7 as Home_Activity would. It checks that the grid shows one cell per
 * asset and that a tap passes its position and the folder on to ViewPager_Activity.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import net.privivik.howtodrawdragonball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

	@Test
	public void gridShowsEachStepAndOpensThePagerAtTheTappedOne() throws Exception {
		Intent open = new Intent(RuntimeEnvironment.getApplication(), List_Activity.class)
				.putExtra("Folder", "CAT7");
		List_Activity list = Robolectric.buildActivity(List_Activity.class, open).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.home_gridview);
		// The expected count is read from the folder itself, so it follows whatever files CAT7
		// holds.
		assertEquals(list.getAssets().list("CAT7").length, grid.getCount());

		shadowOf(grid).performItemClick(1);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
		// The -1 default tells a missing extra apart from position 0.
		assertEquals(1, next.getIntExtra("position", -1));
		assertEquals("CAT7", next.getStringExtra("Folder"));
	}
}

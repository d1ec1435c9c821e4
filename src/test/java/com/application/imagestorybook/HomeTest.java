/*
 * Robolectric checks of the catalogue: grid contents and cell rendering, then where a tap and the
 * about button lead.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import net.privivik.howtodrawdragonball.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * JUnit makes a new instance per test, so each test gets a freshly created, started and
	 * resumed activity.
	 */
	Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();

	@Test
	public void catalogueShowsTheModelAndOpensTheTappedItemsFolder() throws Exception {
		GridView grid = (GridView) home.findViewById(R.id.home_gridview);
		assertEquals(60, grid.getCount());
		// Position 6 is the seventh item, the one whose Folder is CAT7.
		View cell = grid.getAdapter().getView(6, null, grid);
		assertEquals("Android 17", ((TextView) cell.findViewById(R.id.title)).getText().toString());
		ImageView picture = (ImageView) cell.findViewById(R.id.image);
		// Picasso decodes off the main thread and sets the picture through the main looper, so
		// this idles the looper and sleeps in turns, for up to 50 rounds.
		for (int i = 0; i < 50 && picture.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
		}
		assertNotNull(picture.getDrawable());

		shadowOf(grid).performItemClick(6);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("CAT7", next.getStringExtra("Folder"));
	}

	@Test
	public void aboutOpensTheAboutScreen() {
		home.findViewById(R.id.about).performClick();
		assertEquals(About_Activity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}

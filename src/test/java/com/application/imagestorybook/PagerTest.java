/*
 * Robolectric checks of ViewPager_Activity on CAT7. They cover wrap-around navigation, saving the
 * shown page as a PNG into a folder named after app_name on external storage, sharing that file, a
 * save whose folder cannot be created, and how a zoomed page and the pager divide a drag. Gestures
 * are built with MotionEvent.obtain and dispatched to the pager, so they pass through its
 * interception before reaching a page.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.util.ExtendedViewPager;

import net.privivik.howtodrawdragonball.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

	ViewPager_Activity pager;
	ExtendedViewPager view;

	// Opens CAT7 (three steps) as the grid does, with the position extra when one is given.
	void open(Integer... position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class)
				.putExtra("Folder", "CAT7");
		if (position.length > 0) {
			intent.putExtra("position", position[0]);
		}
		pager = Robolectric.buildActivity(ViewPager_Activity.class, intent).setup().get();
		view = (ExtendedViewPager) pager.findViewById(R.id.view_pager);
		// Runs whatever setup posted to the main looper before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensAtPageZeroWithoutPositionAndPrevNextWrapAround() {
		open();
		assertEquals(0, view.getCurrentItem());
		// With three pages, prev from 0 wraps to the last page, 2, and next from 2 goes back to 0.
		pager.findViewById(R.id.prev_image).performClick();
		assertEquals(2, view.getCurrentItem());
		pager.findViewById(R.id.next_image).performClick();
		assertEquals(0, view.getCurrentItem());
	}

	@Test
	public void saveWritesThePagerAsAPng() {
		open(1);
		pager.findViewById(R.id.setwall_down).performClick();
		File[] saved = savedFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Story_Images_\\d+\\.png"));
		// Decoding the file shows that a real image was written, not just an empty file.
		assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getWidth() > 0);
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheSavedPng() {
		open(1);
		pager.findViewById(R.id.share_image).performClick();
		Intent chooser = shadowOf(pager).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(savedFiles()[0].getPath(), stream.getPath());
	}

	@Test
	public void aSaveThatCannotWriteItsFileNeitherCrashesNorSharesIt() throws Exception {
		open(1);
		assertTrue(new File(Environment.getExternalStorageDirectory(),
				pager.getString(R.string.app_name)).createNewFile()); // a file where the folder goes
		pager.findViewById(R.id.setwall_down).performClick();
		pager.findViewById(R.id.share_image).performClick();
		// With a plain file in the folder's place the save cannot write, and share then starts
		// nothing.
		assertNull(shadowOf(pager).getNextStartedActivity());
	}

	@Test
	public void aZoomedPageKeepsTheDragUntilItsEdgeThenThePageTurns() {
		open(1);
		TouchImage_Activity page = null;
		// Pages sit side by side, so the shown one is the child whose left equals the pager's
		// scroll.
		for (int i = 0; i < view.getChildCount(); i++) {
			if (view.getChildAt(i).getLeft() == view.getScrollX()) {
				page = (TouchImage_Activity) view.getChildAt(i);
			}
		}
		float fitted = scale(page);
		pinch(100, 40); // fingers closer: never below fitted
		assertEquals(fitted, scale(page), 0.001f);
		pinch(100, 260);
		// Spreading the fingers from 100 to 260 apart zooms in above fitted.
		assertTrue(scale(page) > fitted);

		float[] values = new float[9];
		page.getImageMatrix().getValues(values);
		float left = values[Matrix.MTRANS_X];
		drag(50);
		page.getImageMatrix().getValues(values);
		assertEquals(1, view.getCurrentItem());
		// While the image can still pan, the whole 50-pixel drag moves it and the pager stays on
		// page 1.
		assertEquals(left + 50, values[Matrix.MTRANS_X], 0.001f);
		drag(150); // pans to the left edge, then the pager takes the drag
		page.getImageMatrix().getValues(values);
		assertEquals(0, values[Matrix.MTRANS_X], 0.001f);
		drag(200);
		// Once the left edge is reached, canScrollHorizontally(-1) is false and the drag turns
		// back to page 0.
		assertEquals(0, view.getCurrentItem());
	}

	File[] savedFiles() {
		return new File(Environment.getExternalStorageDirectory(),
				pager.getString(R.string.app_name)).listFiles();
	}

	static float scale(View page) {
		float[] values = new float[9];
		((TouchImage_Activity) page).getImageMatrix().getValues(values);
		return values[Matrix.MSCALE_X];
	}

	// Two fingers one above the other, from one distance apart to another, around the centre.
	void pinch(float from, float to) {
		touch(MotionEvent.ACTION_DOWN, 160, 180 - from / 2);
		// Adding 1 << 8 puts pointer index 1 in the action's index bits, which marks the second
		// finger as the one going down.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 160, 180 - from / 2, 160, 180 + from / 2);
		for (int step = 1; step <= 10; step++) {
			// The span grows in linear steps: from 100 to 260, step 5 gives 100 + 160 * 5 / 10 =
			// 180.
			float span = from + (to - from) * step / 10;
			touch(MotionEvent.ACTION_MOVE, 160, 180 - span / 2, 160, 180 + span / 2);
		}
		touch(MotionEvent.ACTION_POINTER_UP | 1 << 8, 160, 180 - to / 2, 160, 180 + to / 2);
		touch(MotionEvent.ACTION_UP, 160, 180 - to / 2);
	}

	// One finger to the right by dx, in steps of 10.
	void drag(int dx) {
		touch(MotionEvent.ACTION_DOWN, 60, 180);
		// Starts at 70 because DOWN was at 60, so drag(50) moves through 70, 80, 90, 100 and 110.
		for (int x = 70; x <= 60 + dx; x += 10) {
			touch(MotionEvent.ACTION_MOVE, x, 180);
		}
		touch(MotionEvent.ACTION_UP, 60 + dx, 180);
		// Lets the pager finish settling on its page before the test reads it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	void touch(int action, float... xy) {
		// xy holds x, y pairs, one per pointer, and each pointer's id equals its index.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Both times are now; the trailing arguments give meta and button state 0, precision 1 on
		// both axes, and device, edge flags, source and flags 0.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, ids, coords, 0, 0, 1,
				1, 0, 0, 0, 0));
	}
}

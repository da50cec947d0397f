/*
 * Runs the app's own activity under Robolectric and checks, in pixels, where loading layout "1"
 * and running its designer script have put the views. The test opens the drawer and makes the two
 * compass panels visible before the main looper idles. Views that are GONE get no layout pass, so
 * their frames would stay at zero. assertFrame then reads each view's laid-out frame by its tag.
 */
package com.talrodex.surveyortoolsfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app on a 640x360 mdpi landscape screen. Layout "1" is computed for that size, with the
 * auto-scale factor 1 + 0.3 * ((640 + 360) / 750 - 1) = 1.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MainTest {

	@Test
	public void startShowsLayoutOnePlacedByItsScript() {
		// setup() runs the activity through create, start and resume, so by the time get()
		// returns, onCreate has built the drawer and loaded layout "1".
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ViewGroup root = activity.findViewById(android.R.id.content);
		// The drawer is the only child of the content frame, because main sets it as the whole
		// content view.
		SlidingDrawer drawer = (SlidingDrawer) root.getChildAt(0);
		// Opening the drawer makes its content shown, so the views checked below take part in
		// layout.
		drawer.open();
		drawer.findViewWithTag("pnlcompass").setVisibility(View.VISIBLE);
		drawer.findViewWithTag("pnlcompassadv").setVisibility(View.VISIBLE);
		// Runs the pending layout passes, including those the script's setLeft, setTop, setWidth
		// and setHeight request, before any frame is read.
		shadowOf(Looper.getMainLooper()).idle();

		// 40 dip scaled to 44, centred: (640 - 44) / 2, (360 - 44) / 2.
		assertFrame(drawer, "pnlcenter", 298, 158, 44, 44);
		// 100 x 40 dip scaled to 110 x 44, centred; its bottom 50 dip above 360.
		assertFrame(drawer, "pnlazmain", 265, 266, 110, 44);
		// The caption (20 dip scaled to 22) stacked on pnlazmain, with its left and width.
		assertFrame(drawer, "lblaztxt", 265, 244, 110, 22);
		// The needle is the rose's height (360), 360 / 9.6 = 37 wide, centred in the 360-wide rose.
		assertFrame(drawer, "pnlneedle", 162, 0, 37, 360);
		// The square rose (360) is centred, so the strips either side are equal: 320 - 180.
		assertFrame(drawer, "pnlcompass1", 0, 0, 140, 360);
		assertFrame(drawer, "pnlcompass2", 500, 0, 140, 360);
		// The advanced rose is 90% of the height (324) and square: 320 - 162.
		assertFrame(drawer, "pnlcompassadv1", 0, 0, 158, 360);
		assertFrame(drawer, "pnlcompassadv2", 482, 0, 158, 360);
		// The label's text comes from the last field of its line in the layout file.
		assertEquals("Lat", ((TextView) drawer.findViewWithTag("lbllat")).getText().toString());
		// Only the two compass panels were made visible above, so pnlsettings keeps the hidden
		// state that loading left it in.
		assertEquals(View.GONE, drawer.findViewWithTag("pnlsettings").getVisibility());
	}

	/**
	 * Compares all four values as one string, so a failure message, titled with the tag, shows the
	 * whole frame rather than only the first value that differs. findViewWithTag searches
	 * everything under the drawer; an unknown tag gives null and then a NullPointerException.
	 */
	private static void assertFrame(View parent, String name, int left, int top, int width, int height) {
		View view = parent.findViewWithTag(name);
		assertEquals(name, left + "," + top + "," + width + "x" + height,
				view.getLeft() + "," + view.getTop() + "," + view.getWidth() + "x" + view.getHeight());
	}
}

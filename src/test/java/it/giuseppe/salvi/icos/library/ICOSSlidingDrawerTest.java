/*
 * Drives ICOSSlidingDrawer through the public calls an app would make, then checks the result on
 * the underlying SlidingDrawer, its handle and its content. Each test builds a fresh drawer with
 * show(), which makes the drawer the activity's content and idles, so it is laid out before use.
 * The test instance itself is the BA event target. Its sd_ methods therefore record the drawer's
 * events, in order, into events. idle() advances the main looper by two seconds of simulated time,
 * long enough for the animated moves here to finish within one call.
 */
package it.giuseppe.salvi.icos.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.talrodex.surveyortoolsfree.main;

import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import anywheresoftware.b4a.BA;

/**
 * The drawer in the app's activity, as an app uses it; this test is the event target, with the subs
 * of the event name "sd".
 */
@RunWith(RobolectricTestRunner.class)
public class ICOSSlidingDrawerTest {

	/**
	 * JUnit makes a new instance for each test method, so each test starts with an empty list.
	 */
	private final List<String> events = new ArrayList<String>();
	private Activity activity;
	private BA ba;

	/**
	 * These subs are public and take no parameters, because the BA used here only finds public
	 * methods with no parameters whose names match the event, case ignored.
	 */
	public void sd_OnDrawerOpened() { events.add("opened"); }
	public void sd_OnDrawerClosed() { events.add("closed"); }
	public void sd_OnScrollStarted() { events.add("started"); }
	public void sd_OnScrollEnded() { events.add("ended"); }

	@Before
	public void start() {
		// The app's activity serves as the host. Its onCreate has already set a drawer as content,
		// and show() replaces that drawer.
		activity = Robolectric.buildActivity(main.class).setup().get();
		// This test instance, not the activity, receives the events.
		ba = new BA(activity, this);
	}

	private ICOSSlidingDrawer show(int orientation) {
		ICOSSlidingDrawer sd = new ICOSSlidingDrawer();
		sd.Initialize(ba, "sd", orientation);
		activity.setContentView(sd.getObject());
		idle();
		return sd;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	@Test
	public void initializeTurnsEachOrientation() {
		// Expected rotation of the drawer and of its content for codes 1 to 4. Codes 1 and 4 turn
		// the drawer by 180 degrees and turn the content back by -180, so the content reads
		// upright. Codes 2 and 3 leave both unturned.
		float[][] drawerAndContent = {{180f, -180f}, {0f, 0f}, {0f, 0f}, {180f, -180f}};
		for (int code = 1; code <= 4; code++) {
			SlidingDrawer drawer = show(code).getObject();
			// The private field mVertical is read by reflection: even codes (2 and 4) give a
			// vertical drawer, odd codes (1 and 3) a horizontal one.
			assertEquals("vertical " + code, code % 2 == 0, ReflectionHelpers.getField(drawer, "mVertical"));
			assertEquals(drawerAndContent[code - 1][0], drawer.getRotation(), 0f);
			assertEquals(drawerAndContent[code - 1][1], drawer.getContent().getRotation(), 0f);
			// Every orientation gives the content a black background.
			assertEquals(Color.BLACK, ((ColorDrawable) drawer.getContent().getBackground()).getColor());
		}
	}

	@Test
	public void initializeRejectsCodesOutsideOneToFour() {
		// These are the nearest codes outside the range, one below it and one above.
		for (int code : new int[] {0, 5}) {
			try {
				new ICOSSlidingDrawer().Initialize(ba, "sd", code);
				fail("code " + code);
			} catch (RuntimeException e) {
				// Only the message is checked, not the exception's type, so any RuntimeException
				// that names the range passes.
				assertTrue(e.getMessage().contains("between 1 and 4"));
			}
		}
	}

	@Test
	public void eventsReachTheSubs() {
		ICOSSlidingDrawer sd = show(2);
		sd.AnimateOpen();
		idle();
		sd.SlidingClose();
		// The animated open raises scroll started, scroll ended, then opened. The immediate close
		// that follows raises only closed, with no scroll events.
		assertEquals("[started, ended, opened, closed]", events.toString());
	}

	@Test
	public void subsThatDoNotExistGetNoListener() {
		ICOSSlidingDrawer sd = new ICOSSlidingDrawer();
		// A bare Object has no sd_ methods, so no event has a matching sub.
		sd.Initialize(new BA(activity, new Object()), "sd", 2);
		// With no matching sub, the drawer's listener fields, read by reflection, stay null.
		assertNull(ReflectionHelpers.getField(sd.getObject(), "mOnDrawerOpenListener"));
		assertNull(ReflectionHelpers.getField(sd.getObject(), "mOnDrawerCloseListener"));
		assertNull(ReflectionHelpers.getField(sd.getObject(), "mOnDrawerScrollListener"));
	}

	@Test
	public void opensAndClosesAtOnceAndAnimated() {
		ICOSSlidingDrawer sd = show(3);
		// The Sliding calls change the state at once, with no idle needed. The Animate calls below
		// only finish after idle().
		sd.SlidingOpen();
		assertTrue(sd.IsOpened());
		sd.SlidingClose();
		assertFalse(sd.IsOpened());
		sd.SlidingToggle();
		assertTrue(sd.IsOpened());
		sd.AnimateToggle();
		idle();
		assertFalse(sd.IsOpened());
		sd.AnimateOpen();
		idle();
		assertTrue(sd.IsOpened());
		sd.AnimateClose();
		idle();
		assertFalse(sd.IsOpened());
	}

	@Test
	public void animatingToWhereItIsShowsAToast() {
		ICOSSlidingDrawer sd = show(2);
		// The drawer starts closed, so an animated close only shows a toast.
		sd.AnimateClose();
		assertEquals("the Drawer is already closed", ShadowToast.getTextOfLatestToast());
		sd.SlidingOpen();
		// The drawer is already open, so no animation starts: it is not moving, it stays open, and
		// the toast says so.
		sd.AnimateOpen();
		assertFalse(sd.IsMoving());
		assertTrue(sd.IsOpened());
		assertEquals("the Drawer is already opened", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTapOnTheHandleMovesItUnlessLocked() {
		ICOSSlidingDrawer sd = show(2);
		// While the drawer is locked, a tap on the handle changes nothing, even after idling.
		sd.Lock();
		tapHandle(sd.getObject());
		idle();
		assertFalse(sd.IsOpened());
		sd.UnLock();
		tapHandle(sd.getObject());
		// Once unlocked, the tap starts an animated open, which stays in motion until idle() lets
		// it end.
		assertTrue(sd.IsMoving());
		idle();
		assertFalse(sd.IsMoving());
		assertTrue(sd.IsOpened());
	}

	/**
	 * Sends a down and an up at the centre of the handle, in the drawer's coordinates, 10 ms apart
	 * and with no move between, so the drawer sees a tap rather than a drag.
	 */
	private static void tapHandle(SlidingDrawer drawer) {
		View handle = drawer.getHandle();
		float x = handle.getLeft() + handle.getWidth() / 2f, y = handle.getTop() + handle.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		drawer.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void startAnimationFromObjectAndFromResource() {
		ICOSSlidingDrawer sd = show(2);
		Animation anim = new AlphaAnimation(1f, 0f);
		sd.setStartAnimation(anim);
		assertSame(anim, sd.getObject().getAnimation());
		// The animation is looked up by resource name. The test expects slide_in to be an alpha
		// animation of 500 ms.
		sd.setStartAnimationFromRes("slide_in");
		assertTrue(sd.getObject().getAnimation() instanceof AlphaAnimation);
		assertEquals(500, sd.getObject().getAnimation().getDuration());
	}

	@Test
	public void handleTurnsAndTakesNewImages() {
		ICOSSlidingDrawer sd = show(2);
		ImageView handle = (ImageView) sd.getObject().getHandle();
		sd.RotatateHandle();
		assertEquals(180f, handle.getRotation(), 0f);
		sd.RotatateHandleBack();
		assertEquals(0f, handle.getRotation(), 0f);

		sd.SlidingOpen();
		Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		// A new image takes its rotation from the drawer's state, not from the earlier
		// RotatateHandle calls: -180 degrees while open, 0 after the close below.
		sd.setChangeHandleImage(bitmap);
		assertSame(bitmap, ((BitmapDrawable) handle.getDrawable()).getBitmap());
		assertEquals(-180f, handle.getRotation(), 0f);
		sd.SlidingClose();
		sd.setChangeHandleImageFromRes("arrow");
		// The resource image is recognised by its intrinsic width.
		assertEquals(48, handle.getDrawable().getIntrinsicWidth());
		assertEquals(0f, handle.getRotation(), 0f);
	}

	@Test
	public void contentViewsAreAddedShownHiddenReplacedAndOrdered() {
		ICOSSlidingDrawer sd = show(2);
		RelativeLayout content = (RelativeLayout) sd.getObject().getContent();
		View a = new View(activity), b = new View(activity), c = new View(activity);
		// Left, top, width and height are in pixels and land in the RelativeLayout margins and
		// size.
		sd.AddView(a, 10, 20, 30, 40);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) a.getLayoutParams();
		assertEquals("10,20,30,40", lp.leftMargin + "," + lp.topMargin + "," + lp.width + "," + lp.height);
		// ShowView puts a view that has no parent into the content, and HideView takes it out
		// again.
		sd.ShowView(b);
		assertSame(content, b.getParent());
		sd.HideView(b);
		assertNull(b.getParent());

		sd.SlidingOpen();
		idle();
		// c takes a's place together with a's margins and size.
		sd.ReplaceView(a, c);
		assertNull(a.getParent());
		RelativeLayout.LayoutParams taken = (RelativeLayout.LayoutParams) c.getLayoutParams();
		assertEquals("10,20,30,40", taken.leftMargin + "," + taken.topMargin + "," + taken.width + "," + taken.height);

		// With b added after c, the order is [c, b]. BringToFront makes it [b, c], putting c at
		// index 1, on top, and SendToBack moves c back to index 0.
		sd.AddView(b, 0, 0, 5, 5);
		sd.BringToFront(c);
		assertSame(c, content.getChildAt(1));
		sd.SendToBack(c);
		assertSame(c, content.getChildAt(0));
	}

	@Test
	public void layoutsAreLoadedCountedAndRemoved() throws Exception {
		ICOSSlidingDrawer sd = show(2);
		sd.LoadLayout("1", ba);
		// Five counts only the content's direct children; the layout holds more views than that,
		// lbllat among them.
		assertEquals(5, sd.getChildCount());
		assertEquals("Lat", ((TextView) sd.getObject().findViewWithTag("lbllat")).getText().toString());
		sd.RemoveViewAt(0);
		assertEquals(4, sd.getChildCount());
		// Removing the first child took panel1 out, along with anything inside it.
		assertNull(sd.getObject().findViewWithTag("panel1"));
		sd.RemoveLayout();
		assertEquals(0, sd.getChildCount());
		assertEquals(0, ((ViewGroup) sd.getObject().getContent()).getChildCount());
	}

	@Test
	public void aMissingLayoutFileIsNamed() {
		try {
			show(2).LoadLayout("nosuch", ba);
			fail();
		} catch (Exception e) {
			assertTrue(e instanceof FileNotFoundException);
			// The loader names the missing file with its .bal extension.
			assertTrue(e.getMessage().contains("nosuch.bal"));
		}
	}

	@Test
	public void backgroundsOfTheContent() {
		ICOSSlidingDrawer sd = show(2);
		View content = sd.getObject().getContent();
		// Each setter replaces the content's background, so the last call wins.
		sd.setBackgroundColor(Color.BLUE);
		assertEquals(Color.BLUE, ((ColorDrawable) content.getBackground()).getColor());
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		sd.setBackgroundImage(bitmap);
		assertSame(bitmap, ((BitmapDrawable) content.getBackground()).getBitmap());
		sd.setBackgroundResource("arrow");
		assertEquals(48, content.getBackground().getIntrinsicWidth());
		Drawable drawable = new ColorDrawable(Color.RED);
		sd.setBackgroundDrawable(drawable);
		assertSame(drawable, content.getBackground());
	}

	@Test
	public void versionEqualsTheAnnotation() {
		// The version compares as a float, within rounding.
		assertEquals(ICOSSlidingDrawer.class.getAnnotation(BA.Version.class).value(), ICOSSlidingDrawer.getVersion(), 1e-6);
	}
}

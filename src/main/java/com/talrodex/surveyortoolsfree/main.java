/*
 * Creates one BA that is both the context and the event target, so the drawer, named "drawer",
 * would look for its event subs on this activity.
 */
package com.talrodex.surveyortoolsfree;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import it.giuseppe.salvi.icos.library.ICOSSlidingDrawer;

/**
 * The app's start: a drawer that slides from the bottom, holding layout "1".
 */
public class main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BA ba = new BA(this, this);
		ICOSSlidingDrawer drawer = new ICOSSlidingDrawer();
		drawer.Initialize(ba, "drawer", drawer.SlideFromBottom);
		setContentView(drawer.getObject());
		try {
			drawer.LoadLayout("1", ba);
		} catch (Exception e) {
			// LoadLayout declares a checked exception (a missing layout file gives
			// FileNotFoundException), which onCreate cannot throw, so it is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}

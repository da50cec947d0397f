// Stands in for the B4A runtime's class anywheresoftware.b4a.objects.PanelWrapper, which no registry
// serves: a wrapper of a BALayout, with only the members this project calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {

	/**
	 * Each call makes a new panel.
	 */
	@Override
	public void Initialize(BA ba, String EventName) {
		setObject(new BALayout(ba.context));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}

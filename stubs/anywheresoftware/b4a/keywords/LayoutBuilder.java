// Stands in for the B4A runtime's class anywheresoftware.b4a.keywords.LayoutBuilder, which no registry
// serves: it loads a layout from the app's assets and scales it, with only the members this project
// calls.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw;
	}

	private static double scaleRate;
	// The size in pixels and the density of the layout being loaded.
	private static int width, height;
	private static float scale;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Multiplies each view's left, top, width, height and text size by
	 * 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1).
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * ((width + height) / (750d * scale) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<View> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * factor));
			vw.setTop((int) (vw.getTop() * factor));
			vw.setWidth((int) (vw.getWidth() * factor));
			vw.setHeight((int) (vw.getHeight() * factor));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * factor));
			}
		}
	}

	/**
	 * Reads the layout file assets/<name>.bal, one view a line:
	 * name type parent left top width height [visible [color [text]]], sizes in dip, parent "-" for
	 * the top level, visible 1 or 0, color #AARRGGBB or "-". Each view, tagged with its name, is
	 * created in its parent, then the designer script LS_<name> runs where the app has one. isActivity,
	 * dynamicTable and the last flag are taken as the caller passes them (false, null, false) and change
	 * nothing here.
	 */
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, boolean isActivity,
			ViewGroup parent, LinkedHashMap<String, ViewWrapperAndAnchor> dynamicTable, boolean isDefault) throws Exception {
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		DisplayMetrics screen = ba.context.getResources().getDisplayMetrics();
		scale = screen.density;
		BufferedReader reader;
		try {
			// Files saved by the B4A designer are binary; this stub reads a text format of its own
			// instead, so a real designer file will not load here.
			reader = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".bal"), "UTF-8"));
		} catch (FileNotFoundException e) {
			throw new FileNotFoundException("Layout file not found: " + name + ".bal");
		}
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().isEmpty() || line.startsWith("#")) continue;
				String[] f = line.trim().split("\\s+", 10);
				View view = newView(f[1], ba);
				view.setTag(f[0]);
				if (f.length > 7 && f[7].equals("0")) view.setVisibility(View.GONE);
				if (f.length > 8 && !f[8].equals("-")) view.setBackgroundColor(Color.parseColor(f[8]));
				if (f.length > 9) ((TextView) view).setText(f[9]);
				ViewGroup p = f[2].equals("-") ? parent : (ViewGroup) views.get(f[2]).vw.getObject();
				p.addView(view, new BALayout.LayoutParams(dip(f[3]), dip(f[4]), dip(f[5]), dip(f[6])));
				ViewWrapperAndAnchor v = new ViewWrapperAndAnchor();
				v.vw = new ViewWrapper<View>();
				v.vw.setObject(view);
				views.put(f[0], v);
			}
		} finally {
			reader.close();
		}
		// A parent that has not been laid out yet is taken as the whole screen.
		width = parent.getWidth() > 0 ? parent.getWidth() : screen.widthPixels;
		height = parent.getHeight() > 0 ? parent.getHeight() : screen.heightPixels;
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return views;
		}
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, scale);
		return views;
	}

	private static int dip(String value) {
		return Math.round(Float.parseFloat(value) * scale);
	}

	/**
	 * Only these four view types are built here, and any other throws. The B4A runtime builds
	 * every view type its designer offers.
	 */
	private static View newView(String type, BA ba) {
		switch (type) {
		case "Panel":
			return new BALayout(ba.context);
		case "Label":
			return new TextView(ba.context);
		case "Button":
			return new Button(ba.context);
		case "RadioButton":
			return new RadioButton(ba.context);
		default:
			throw new IllegalArgumentException("Unknown view type: " + type);
		}
	}
}

// Stands in for the B4A runtime's class anywheresoftware.b4a.BA, which no registry serves: only the
// members that this project calls, written from those callers.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;

public class BA {

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ActivityObject {
	}

	public static Context applicationContext;
	public static String packageName;
	public final Context context;
	private final Object eventTarget;

	/**
	 * Events raised through this BA call the subs (public methods) of eventTarget.
	 */
	public BA(Context context, Object eventTarget) {
		this.context = context;
		this.eventTarget = eventTarget;
		applicationContext = context.getApplicationContext();
		packageName = context.getPackageName();
	}

	/**
	 * True where the event target has a sub of that name, case ignored.
	 */
	public boolean subExists(String sub) {
		return findSub(sub) != null;
	}

	/**
	 * Calls the event target's sub of that name; does nothing where there is none.
	 */
	public void raiseEventFromUI(Object sender, String event) {
		Method sub = findSub(event);
		if (sub == null) return;
		try {
			sub.invoke(eventTarget);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private Method findSub(String sub) {
		for (Method m : eventTarget.getClass().getMethods()) {
			if (m.getName().equalsIgnoreCase(sub) && m.getParameterTypes().length == 0) return m;
		}
		return null;
	}
}

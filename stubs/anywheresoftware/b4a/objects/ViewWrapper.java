// Stands in for the B4A runtime's class anywheresoftware.b4a.objects.ViewWrapper, which no registry
// serves: a wrapper of one view, with only the members this project calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {

	private T object;

	public void setObject(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	/**
	 * Keeps the view that setObject has already set.
	 */
	public void Initialize(BA ba, String EventName) {
	}

	/**
	 * Takes the view out of its parent, if it has one.
	 */
	public void RemoveView() {
		if (object.getParent() instanceof ViewGroup) ((ViewGroup) object.getParent()).removeView(object);
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		object.requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		object.requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		object.requestLayout();
	}
}

// Stand-in for the B4A runtime's ViewWrapper: a view's position, size, look and events (click, long click).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Raises <event>_click, _longclick and _checkedchange where the module has such a sub. */
	public void innerInitialize(final BA ba, String eventName) {
		final String e = eventName.toLowerCase(BA.cul);
		View v = getObject();
		if (ba.subExists(e + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(x, e + "_click"));
		if (ba.subExists(e + "_longclick"))
			v.setOnLongClickListener(x -> {
				ba.raiseEvent(x, e + "_longclick");
				return true;
			});
		if (v instanceof CompoundButton)
			((CompoundButton) v).setOnCheckedChangeListener((x, checked) -> {
				// A radio button unchecks the other radio buttons that share its parent.
				ViewGroup parent = (ViewGroup) x.getParent();
				for (int i = 0; checked && x instanceof RadioButton && i < parent.getChildCount(); i++)
					if (parent.getChildAt(i) != x && parent.getChildAt(i) instanceof RadioButton)
						((RadioButton) parent.getChildAt(i)).setChecked(false);
				if (ba.subExists(e + "_checkedchange"))
					ba.raiseEvent(x, e + "_checkedchange", checked);
			});
	}

	/** Position and size live in the layout params, as a BALayout places its children. */
	private ViewGroup.LayoutParams lp() {
		if (getObject().getLayoutParams() == null)
			getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
		return getObject().getLayoutParams();
	}

	private BALayout.LayoutParams place() {
		return lp() instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp() : new BALayout.LayoutParams(0, 0, 0, 0);
	}

	public int getLeft() {
		return place().left;
	}

	public int getTop() {
		return place().top;
	}

	public int getWidth() {
		return lp().width >= 0 ? lp().width : getObject().getWidth();
	}

	public int getHeight() {
		return lp().height >= 0 ? lp().height : getObject().getHeight();
	}

	public void setLeft(int left) {
		place().left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		place().top = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}

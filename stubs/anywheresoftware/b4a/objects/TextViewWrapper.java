// Stand-in for the B4A runtime's TextViewWrapper: text, font, size, colour and gravity of a text view.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(Object text) {
		getObject().setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}

	/** In dip, as B4A gives text sizes. */
	public float getTextSize() {
		return getObject().getTextSize() / BALayout.getDeviceScale();
	}

	public void setTextSize(float size) {
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}

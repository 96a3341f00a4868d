// Stand-in for the B4A runtime's BALayout: a panel that places each child at an absolute position and size.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}

	/** Position and size; a layout file gives them as layout_marginLeft/Top, layout_width/height. */
	public static class LayoutParams extends ViewGroup.MarginLayoutParams {
		public int left, top;
		public String eventName, image;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}

		LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
			left = leftMargin;
			top = topMargin;
			for (int i = 0; i < attrs.getAttributeCount(); i++) {
				if (attrs.getAttributeName(i).equals("eventName"))
					eventName = attrs.getAttributeValue(i);
				else if (attrs.getAttributeName(i).equals("image"))
					image = attrs.getAttributeValue(i);
			}
		}
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	private int size(int lp, int parent) {
		return lp == LayoutParams.MATCH_PARENT ? parent : lp;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		ViewGroup.LayoutParams own = getLayoutParams();
		if (own != null && own.width >= 0)
			w = own.width;
		if (own != null && own.height >= 0)
			h = own.height;
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			LayoutParams lp = (LayoutParams) v.getLayoutParams();
			v.measure(lp.width == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST)
					: MeasureSpec.makeMeasureSpec(size(lp.width, w), MeasureSpec.EXACTLY),
					lp.height == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST)
							: MeasureSpec.makeMeasureSpec(size(lp.height, h), MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(w, h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			LayoutParams lp = (LayoutParams) v.getLayoutParams();
			v.layout(lp.left, lp.top, lp.left + v.getMeasuredWidth(), lp.top + v.getMeasuredHeight());
		}
	}
}

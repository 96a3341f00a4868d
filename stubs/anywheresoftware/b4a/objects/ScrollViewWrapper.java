// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public PanelWrapper getPanel() {
		ScrollView sv = getObject();
		if (sv.getChildCount() == 0)
			sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) sv.getChildAt(0));
		return p;
	}
}

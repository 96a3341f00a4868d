// Stand-in for the B4A runtime's panel and activity base: child views and the layout loader.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ViewGroupWrapper<T extends ViewGroup> extends ViewWrapper<T> {
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject(getObject().getChildAt(index));
		return v;
	}

	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> all = new ArrayList<View>();
		addAll(getObject(), all);
		return new BA.IterableList() {
			public int getSize() {
				return all.size();
			}

			public Object Get(int index) {
				return all.get(index);
			}
		};
	}

	private static void addAll(ViewGroup parent, ArrayList<View> all) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			all.add(v);
			if (v instanceof ViewGroup)
				addAll((ViewGroup) v, all);
		}
	}

	/**
	 * Inflates res/layout/<name>.xml into this panel, binds each named view to the activity's
	 * field _<name> and to its events, then runs the designer script LS_<name> if there is one.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		ViewGroup parent = getObject();
		Context c = ba.context;
		int first = parent.getChildCount();
		// Inflates the Android XML resource res/layout/<name>, whereas B4A loads the designer's
		// .bal file from the assets.
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), parent, true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(ba, parent.getChildAt(i), views);
		Class<?> script;
		try {
			script = Class.forName(c.getPackageName() + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views,
				getWidth(), getHeight(), BALayout.getDeviceScale());
	}

	private static void bind(BA ba, View v, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
		if (v.getTag() == null)
			v.setTag("");
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			BALayout.LayoutParams lp = v.getLayoutParams() instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) v.getLayoutParams()
					: new BALayout.LayoutParams(0, 0, 0, 0);
			if (lp.image != null)
				v.setBackground(new BitmapDrawable(v.getResources(), Common.LoadBitmap(Common.File.getDirAssets(), lp.image).getObject()));
			Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
			}
			@SuppressWarnings("unchecked")
			ViewWrapper<View> w = (ViewWrapper<View>) (f != null ? f.getType().getDeclaredConstructor().newInstance() : new ConcreteViewWrapper());
			w.setObject(v);
			w.innerInitialize(ba, lp.eventName != null ? lp.eventName : name);
			if (f != null)
				f.set(ba.activity, w);
			views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(w));
		}
		if (v instanceof BALayout || v instanceof android.widget.ScrollView)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(ba, ((ViewGroup) v).getChildAt(i), views);
	}
}

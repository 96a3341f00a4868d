// Stand-in for the B4A runtime's ListViewWrapper: rows of two lines and a bitmap that raise <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();
	private TwoLinesAndBitmapLayout layout;

	/** The row template: each row copies these views' position, size, font, size and colour. */
	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
		public final ImageViewWrapper ImageView = new ImageViewWrapper();

		TwoLinesAndBitmapLayout(Context c) {
			int d = Common.DipToCurrent(1);
			Label.setObject(new TextView(c));
			Label.getObject().setLayoutParams(new BALayout.LayoutParams(60 * d, 0, ViewGroup.LayoutParams.MATCH_PARENT, 35 * d));
			SecondLabel.setObject(new TextView(c));
			SecondLabel.getObject().setLayoutParams(new BALayout.LayoutParams(60 * d, 35 * d, ViewGroup.LayoutParams.MATCH_PARENT, 25 * d));
			ImageView.setObject(new ImageView(c));
			ImageView.getObject().setLayoutParams(new BALayout.LayoutParams(5 * d, 5 * d, 50 * d, 50 * d));
		}
	}

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String e = eventName.toLowerCase(BA.cul) + "_itemclick";
		final ListView lv = getObject();
		layout = new TwoLinesAndBitmapLayout(lv.getContext());
		lv.setAdapter(new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position)[3];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				return row(lv.getContext(), items.get(position));
			}
		});
		// Only ItemClick is raised; B4A's ListView also raises <event>_ItemLongClick.
		lv.setOnItemClickListener((parent, view, position, id) -> {
			if (ba.subExists(e))
				ba.raiseEvent(lv, e, position, items.get(position)[3]);
		});
	}

	private View row(Context c, Object[] item) {
		BALayout row = new BALayout(c);
		// Each row here is always 60 dip tall, while in B4A it follows the layout's ItemHeight.
		row.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(60)));
		for (int i = 0; i < 2; i++) {
			TextView t = (i == 0 ? layout.Label : layout.SecondLabel).getObject(), v = new TextView(c);
			v.setText((CharSequence) item[i]);
			v.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
			v.setTextColor(t.getTextColors());
			v.setGravity(t.getGravity());
			v.setTypeface(t.getTypeface());
			row.addView(v, copy(t));
		}
		if (item[2] != null) {
			ImageView v = new ImageView(c);
			v.setImageBitmap((Bitmap) item[2]);
			row.addView(v, copy(layout.ImageView.getObject()));
		}
		return row;
	}

	private static BALayout.LayoutParams copy(View template) {
		BALayout.LayoutParams p = (BALayout.LayoutParams) template.getLayoutParams();
		return new BALayout.LayoutParams(p.left, p.top, p.width, p.height);
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return layout;
	}

	public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object value) {
		items.add(new Object[] {text1, text2, bitmap, value});
		((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
	}

	public void AddTwoLines2(String text1, String text2, Object value) {
		AddTwoLinesAndBitmap2(text1, text2, null, value);
	}

	public void Clear() {
		items.clear();
		((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
	}

	public int getSize() {
		return items.size();
	}
}

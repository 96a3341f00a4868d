/*
 * Drives the browsing screens through Robolectric, starting from the launcher. Each test reaches a
 * screen by clicking its image on frmmenu and reads list rows through the adapter. It then taps a
 * row and checks that frmshow was requested with the record id, group name and referer held in
 * frmshow's static fields. Nothing navigates by itself. Each requested Intent is followed by
 * starting the activity it names, in the order the app asked for them.
 */
package student.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;

/** The browsing screens: catalog, group list, bookmarks and search, each tap opening frmshow. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends Harness {
	/** Opens a screen from the menu item the user taps. */
	static <T extends android.app.Activity> T fromMenu(String item, Class<T> cls) throws Exception {
		start(main.class);
		frmmenu m = follow(frmmenu.class);
		((ImageViewWrapper) frmmenu.class.getField("_" + item).get(m)).getObject().performClick();
		idle();
		return follow(cls);
	}

	/** The two lines of row i. */
	static String row(ListViewWrapper l, int i) {
		ListView v = l.getObject();
		// Builds the row view straight from the adapter, so no layout pass is needed. The row is
		// taken to hold two TextViews, the title first.
		ViewGroup r = (ViewGroup) v.getAdapter().getView(i, null, v);
		return ((TextView) r.getChildAt(0)).getText() + "|" + ((TextView) r.getChildAt(1)).getText();
	}

	static void tap(ListViewWrapper l, int i) {
		// The position doubles as the row id. idle lets the start request made by the item handler
		// settle.
		l.getObject().performItemClick(null, i, i);
		idle();
	}

	static void opened(String id, String group, String referer) {
		// Consumes the latest start request. frmshow's statics carry the record id, its group and
		// the screen that opened it.
		assertEquals(frmshow.class.getName(), next().getComponent().getClassName());
		assertEquals(id, frmshow._sid);
		assertEquals(group, frmshow._sgroupname);
		assertEquals(referer, frmshow._referer);
	}

	@Test
	public void catalogOpensGroupAndShowReturnsToIt() throws Exception {
		frmcatalog c = fromMenu("imgcatalog", frmcatalog.class);
		assertEquals(3, c._lstgroup.getSize());
		assertEquals("ترفندهای اندروید|تعداد مطالب: 3", row(c._lstgroup, 0));
		tap(c._lstgroup, 1);
		frmlist l = follow(frmlist.class);
		assertEquals("ترفندهای ویندوز", l._lbltitle.getText());
		assertEquals(3, l._lstrecord.getSize());
		// Titles read as blobs keep SQLite's trailing NUL, hence the \0 before the separator.
		assertEquals("راهنمای نصب برنامه\0|امتیاز: 3", row(l._lstrecord, 0));
		tap(l._lstrecord, 1);
		opened("5", "ترفندهای ویندوز", "frmlist");
		// A fresh frmshow keeps the statics set by the tap. Its back button therefore returns to
		// frmlist for the same group, still with three records.
		start(frmshow.class)._btnback.getObject().performClick();
		idle();
		l = follow(frmlist.class);
		assertEquals("ترفندهای ویندوز", l._lbltitle.getText());
		assertEquals(3, l._lstrecord.getSize());
		l.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals(frmcatalog.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void bookmarksSkipMissingRecords() throws Exception {
		// Record 99 is not in the shipped database, so only record 7 is listed.
		mycode._add2bookmark(null, "99");
		mycode._add2bookmark(null, "7");
		frmbookmark b = fromMenu("imgbookmark", frmbookmark.class);
		assertEquals(1, b._lstbookmark.getSize());
		assertEquals("جستجوی دقیق‌تر\0|امتیاز: 5", row(b._lstbookmark, 0));
		tap(b._lstbookmark, 0);
		opened("7", "ترفندهای اینترنت", "frmbookmark");
	}

	@Test
	public void searchMatchesTitlesAndNoMatchLeavesListEmpty() throws Exception {
		frmsearch s = fromMenu("imgsearch", frmsearch.class);
		s._txtsearch.setText("رمز");
		s._btnsearch.getObject().performClick();
		assertEquals(1, s._lstsearch.getSize());
		tap(s._lstsearch, 0);
		opened("8", "ترفندهای اینترنت", "frmsearch");
		// A search text with a quote and SQL comment marks matches no title, so the list stays
		// empty.
		s._txtsearch.setText("' OR 1=1 --");
		s._btnsearch.getObject().performClick();
		assertEquals(0, s._lstsearch.getSize());
		// No row was tapped, so no screen was requested.
		assertNull(next());
	}
}

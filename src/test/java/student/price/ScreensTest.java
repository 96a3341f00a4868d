/*
 * Drives the book's screens through Robolectric, reaching each one as a user would: by an options
 * menu item or an image click on frmmenu, or by a link tapped in frmshow's WebView. Each test then
 * checks the texts the screen shows, the preferences it writes or the intent it hands to Android.
 * Harness's start and follow reach the screens, and next reads the intents sent outward. Tests
 * that begin in frmshow open it on record "2" through RecordTest.open.
 */
package student.price;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** The menu's screens and those frmshow opens, each opened as the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends Harness {
	/**
	 * Each call launches main afresh and returns the frmmenu that follow finds after it, so every
	 * menu test starts from a new launch.
	 */
	private static frmmenu menu() {
		start(main.class);
		return follow(frmmenu.class);
	}

	/**
	 * Reads the address that Robolectric's WebView shadow last recorded, so a test sees what the
	 * screen asked to load without any network.
	 */
	private static String url(anywheresoftware.b4a.objects.WebViewWrapper w) {
		return shadowOf((WebView) w.getObject()).getLastLoadedUrl();
	}

	@Test
	public void helpShowsBookHelp() {
		RoboMenu m = new RoboMenu(RuntimeEnvironment.getApplication());
		// onCreateOptionsMenu fills the RoboMenu with frmmenu's items, and the click goes to index
		// 1, the second item added; a change in their order would pick another item.
		menu().onCreateOptionsMenu(m);
		((RoboMenuItem) m.getItem(1)).click();
		assertTrue(follow(frmhelp.class)._lblhelp.getText().startsWith("برای خواندن هر مطلب"));
	}

	@Test
	public void settingShowsAndSavesPreferences() {
		SharedPreferences p = android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// Paper is seeded with the asset path before the screen opens. The asserts below expect
		// chkpaper to start checked and chkrepeat, which has no saved value, to start unchecked.
		p.edit().putString("paper", "file:///android_asset/paper.png").commit();
		menu()._imgsetting.getObject().performClick();
		frmsetting s = follow(frmsetting.class);
		assertFalse(s._chkrepeat.getObject().isChecked());
		assertTrue(s._chkpaper.getObject().isChecked());
		s._chkrepeat.getObject().performClick();
		s._chkpaper.getObject().performClick();
		// Each click writes at once: repeat becomes true, and unchecking paper stores an empty
		// string rather than removing the key, because getString with a null default returns "".
		assertTrue(p.getBoolean("repeat", false));
		assertEquals("", p.getString("paper", null));
		s._chkpaper.getObject().performClick();
		assertEquals("file:///android_asset/paper.png", p.getString("paper", null));
	}

	@Test
	public void aboutShowsMaker() {
		menu()._imgabout.getObject().performClick();
		frmabout a = follow(frmabout.class);
		assertEquals("شرکت نمونه", a._lblcorpname.getText());
		assertEquals("مجری پروژه های شما", a._lblmoto.getText());
		assertTrue(a._lblabout.getText().startsWith("تیم نمونه با تشکیل"));
		assertEquals("گروه نویسندگان نمونه", a._lblauthor.getText());
		assertEquals("این کتاب مجموعه‌ای از ترفندهای ساده و کاربردی برای گوشی، رایانه و اینترنت است.", a._lblcontent.getText());
	}

	@Test
	public void contactHandsMailAndSmsToAndroid() {
		// The image named _imghelp opens the contact screen; help itself is reached through the
		// options menu.
		menu()._imghelp.getObject().performClick();
		frmcontact c = follow(frmcontact.class);
		assertEquals("info@sample.example", c._lblemail.getText());
		assertEquals("30001234567", c._lblsms.getText());
		c._btnemail.getObject().performClick();
		// next returns the intent the button started: ACTION_SEND with a one-address array, and
		// the book's title as the subject.
		Intent i = next();
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertArrayEquals(new String[] {"info@sample.example"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("کتاب نمونه ترفندها", i.getStringExtra(Intent.EXTRA_SUBJECT));
		c._btnsms.getObject().performClick();
		i = next();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("sms:30001234567", i.getDataString());
	}

	/** Back as the user presses it; a screen with no key handling of its own closes and shows the one beneath. */
	private static void back(Activity a) {
		// Both halves are sent because Android's Activity starts tracking back on key down and
		// calls onBackPressed only on the matching key up, so a lone ACTION_DOWN would close
		// nothing.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		assertTrue(a.isFinishing());
		assertNull(next());
	}

	private static void link(frmshow s, String url) {
		WebView w = s._webview1.getObject();
		// Calls the WebViewClient that frmshow installed, as a tapped link would, so frmshow's own
		// URL handling decides which screen opens; no page is loaded.
		shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, url);
	}

	@Test
	public void webShowsPageFromShowAndBackReturnsToIt() {
		frmshow s = RecordTest.open("2");
		link(s, "http://www.sample.example/page");
		frmweb w = follow(frmweb.class);
		assertEquals("مراجعه به وب سایت", w._lbltitle.getText());
		assertEquals("http://www.sample.example/page", url(w._webview1));
		back(w);
		// frmshow stays open beneath frmweb, and its static _sid still holds the record id it was
		// opened with.
		assertFalse(s.isFinishing());
		assertEquals("2", frmshow._sid);
	}

	@Test
	public void pictureShownAndPdfHandedOn() throws Exception {
		frmshow s = RecordTest.open("2");
		// A student: link names an asset; for an image, actvi shows it as its background, here 200
		// pixels wide.
		link(s, "student:pic1.jpg");
		actvi a = follow(actvi.class);
		assertEquals(200, ((BitmapDrawable) a._imageview1.getObject().getBackground()).getBitmap().getWidth());
		back(a);
		assertFalse(s.isFinishing());
		// For a PDF, actvi hands the file on instead and finishes itself, leaving frmshow open.
		link(s, "student:guide.pdf");
		a = follow(actvi.class);
		Intent i = next();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("content://student.price.assets/guide.pdf", i.getDataString());
		assertEquals("application/pdf", i.getType());
		// Masking with the flag tests that bit alone, so other flags may be set as well.
		assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
		assertArrayEquals(a.getAssets().open("guide.pdf").readAllBytes(),
				a.getContentResolver().openInputStream(i.getData()).readAllBytes());
		assertTrue(a.isFinishing());
		assertFalse(s.isFinishing());
	}

	@Test
	public void downloadListsProductsAndOpensOneInWeb() {
		menu()._imgproduct.getObject().performClick();
		frmdownload d = follow(frmdownload.class);
		ListView lv = d._listview1.getObject();
		assertEquals(3, lv.getAdapter().getCount());
		// getView builds row 1, the second of the three products, as a ViewGroup whose first child
		// holds the title, leading space included.
		ViewGroup row = (ViewGroup) lv.getAdapter().getView(1, null, lv);
		assertEquals(" کتاب داستان‌های کوتاه", ((TextView) row.getChildAt(0)).getText().toString());
		lv.performItemClick(row, 1, 1);
		frmweb w = follow(frmweb.class);
		assertEquals("دیگر کتاب ها", w._lbltitle.getText());
		assertEquals("http://www.sample.example/book2", url(w._webview1));
		back(w);
		assertFalse(d.isFinishing());
	}

	@Test
	public void updateLoadsBookUpdateAddress() {
		// wifi_on is set to "1" before the click; _imgdownload then opens frmupdate, not
		// frmdownload, which _imgproduct opens.
		Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), "wifi_on", "1");
		menu()._imgdownload.getObject().performClick();
		assertEquals("http://www.sample.example/update", url(follow(frmupdate.class)._webview1));
	}
}

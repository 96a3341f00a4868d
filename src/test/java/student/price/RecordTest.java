/*
 * Exercises frmshow, which shows one record in a WebView with action buttons and an options menu.
 * Each test goes through the launcher and the menu first, then sets frmshow's static id, group and
 * referer and starts it. Dialogs are answered by a runnable that reposts itself on the main
 * looper, taking one step for each new dialog. It sleeps real time between tries so work off the
 * main thread can progress. Contacts come from an in-test content provider, and reports go to a
 * local ReportServer reached through the HTTP proxy properties.
 */
package student.price;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import reportserver.ReportServer;

/** The record screen frmshow: its page and each of its actions. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest extends Harness {
	/** Opens record id from the group list, after the launcher has loaded the book's settings. */
	static frmshow open(String id) {
		start(main.class);
		follow(frmmenu.class);
		// Set before the start, as a tap in the group list would set them.
		frmshow._sid = id;
		frmshow._referer = "frmlist";
		frmshow._sgroupname = "ترفندهای اندروید";
		return start(frmshow.class);
	}

	static void post(Runnable r) {
		// Runs r when the main looper next idles.
		new Handler(Looper.getMainLooper()).post(r);
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message() {
		// Null while no dialog has been shown.
		return dialog() == null ? null : String.valueOf(shadowOf(dialog()).getMessage());
	}

	interface Step {
		void on(AlertDialog d);
	}

	/** Answers the dialogs that come next, one step for each new dialog, waiting a few seconds at most. */
	static void answers(Step... steps) {
		post(new Runnable() {
			// n counts the steps already used, tries caps the reposts, and last keeps one dialog
			// from being answered twice.
			int n, tries;
			AlertDialog last;

			public void run() {
				AlertDialog d = dialog();
				// Progress dialogs and dialogs already answered or closed are passed over.
				if (d != null && d != last && d.isShowing() && !(d instanceof ProgressDialog))
					steps[n++].on(last = d);
				// Reposts itself until every step has run, giving up after 500 tries of about 10
				// ms, so a dialog that never shows cannot hang the test.
				if (n < steps.length && tries++ < 500) {
					pause();
					post(this);
				}
			}
		});
	}

	/** Waits 10 ms of real time (SystemClock.sleep only moves Robolectric's clock). */
	static void pause() {
		try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static Step press(int button) {
		return d -> d.getButton(button).performClick();
	}

	static Step type(String text, int button) {
		return d -> {
			((EditText) shadowOf(d).getView()).setText(text);
			d.getButton(button).performClick();
		};
	}

	static Step item(int i) {
		return d -> shadowOf(d).clickOnItem(i);
	}

	static void tap(anywheresoftware.b4a.objects.ViewWrapper<?> v) {
		v.getObject().performClick();
		idle();
	}

	static void internet() {
		// Wi-Fi reported on counts as online for the app.
		Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), "wifi_on", "1");
	}

	static void menu(frmshow s, int item) {
		RoboMenu m = new RoboMenu(s);
		s.onCreateOptionsMenu(m);
		((RoboMenuItem) m.getItem(item)).click();
		idle();
	}

	static mydb._data record(String id) throws Exception {
		mydb d = new mydb();
		// A new mydb on frmshow's process BA re-reads the record from the file, so it shows what
		// the screen's actions wrote.
		d._initialize(frmshow.processBA);
		return d._getsinglerecord(id);
	}

	static String opened() {
		Intent i = next();
		// The short form has a leading dot, such as .frmlist.
		return i == null ? null : i.getComponent().getShortClassName();
	}

	@Test
	public void pageTitleAndOptionsMenu() throws Exception {
		frmshow s = open("1");
		// The page is loaded as data with a base URL, and the shadow keeps the last such load.
		String html = shadowOf(s._webview1.getObject()).getLastLoadDataWithBaseURL().data;
		String head = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "header.txt");
		// By default the head is header.txt and the body background is paper.png.
		assertTrue(html.startsWith("<html><head>" + head + "</head><body background='file:///android_asset/paper.png'>"));
		assertTrue(html.contains("<img src=\"file:///android_asset/pic1.jpg\">"));
		// the body read as a blob ends in the NUL of SQLite text: that is the character dropped
		assertTrue(html.endsWith("</DIV> </body></html>"));
		String title = record("1").sTitle;
		// A long title is cut to its first 19 characters plus six dots; tapping the label shows it
		// whole in a toast.
		assertEquals(title.substring(0, 19) + "......", s._lbltrick.getText());
		tap(s._lbltrick);
		assertEquals(title, ShadowToast.getTextOfLatestToast());

		RoboMenu m = new RoboMenu(s);
		s.onCreateOptionsMenu(m);
		String[] titles = {"رتبه بندی", "استخراج تصاویر", "صفحه اصلی", "علاقمندی ها", "جستجوی", "تنظیمات", "خروج"};
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], m.getItem(i).getTitle());
		// Options 2 to 5 open menu, bookmarks, search and settings; 0 is rating, 1 image
		// extraction and 6 exit.
		String[] screens = {".frmmenu", ".frmbookmark", ".frmsearch", ".frmsetting"};
		for (int i = 0; i < screens.length; i++) {
			menu(s, i + 2);
			assertEquals(screens[i], opened());
		}
		// Negative on the exit question keeps the process; positive kills it.
		answer(BUTTON_NEGATIVE);
		menu(s, 6);
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		answer(BUTTON_POSITIVE);
		menu(s, 6);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

		// the "paper" preference gives the background; a short title shows whole
		new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager().SetString("paper", "file:///android_asset/bullet.jpg");
		frmshow._sid = "5";
		s = start(frmshow.class);
		html = shadowOf(s._webview1.getObject()).getLastLoadDataWithBaseURL().data;
		// The head ends with a style giving the nazanin font, and the body takes the chosen paper
		// image.
		assertTrue(html.contains("body {font-family:'nazanin';}</style></head><body background='file:///android_asset/bullet.jpg'>"));
		assertTrue(html.contains("<img src=\"file:///android_asset/pic2.gif\">"));
		assertEquals(record("5").sTitle, s._lbltrick.getText());
	}

	@Test
	public void rateStoresChosenStarOnly() throws Exception {
		frmshow s = open("1");
		// The dialog opened by option 0 is closed with positive.
		answer(BUTTON_POSITIVE);
		menu(s, 0);
		// Star 2 then neutral cancels, and the stored rate stays 5.
		answers(d -> {
			s._star2.getObject().performClick();
			press(BUTTON_NEUTRAL).on(d);
		});
		tap(s._btnstar);
		assertEquals("5", record("1").sRate);
		// Several stars are clicked. Only the last, star 4, is stored and left checked, which is
		// confirmed with a toast.
		answers(d -> {
			s._star4.getObject().performClick();
			s._star1.getObject().performClick();
			s._star4.getObject().performClick();
			press(BUTTON_POSITIVE).on(d);
		});
		tap(s._btnstar);
		assertEquals("4", record("1").sRate);
		assertFalse(s._star1.getObject().isChecked());
		assertTrue(s._star4.getObject().isChecked());
		assertEquals("درجه گزینه مورد نظر تغییر داده شد", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bookmarkToggles() throws Exception {
		frmshow s = open("1");
		tap(s._btnbookmark);
		// The bookmark is saved in bookmark.lst as key 1 with value 1; the second tap removes it.
		assertEquals("1", mycode._getdata(null, "bookmark.lst", "1"));
		assertEquals("گزینه مورد نظر به علاقمندی ها اضافه شد", ShadowToast.getTextOfLatestToast());
		tap(s._btnbookmark);
		assertEquals("", mycode._getdata(null, "bookmark.lst", "1"));
		assertEquals("این مطلب از لیست علاقمندی ها خارج شد", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void smsByHandChecksNumberAndSendsPlainText() throws Exception {
		frmshow s = open("2");
		// Typing by hand is the first choice. 9121234567 lacks the leading 0, so the number is
		// refused and its error dialog is closed.
		answers(item(0), type("9121234567", BUTTON_POSITIVE), press(BUTTON_POSITIVE));
		tap(s._btnsend);
		assertEquals("شماره همراه را درست وارد کنید", message());
		// Neutral abandons the send, so no SMS Intent is started.
		answers(item(0), type("09121234567", BUTTON_NEUTRAL));
		tap(s._btnsend);
		assertNull(next());
		answers(item(0), type("09121234567", BUTTON_POSITIVE));
		tap(s._btnsend);
		Intent i = next();
		// The SMS goes through an sms: URI, with the text in sms_body. Tags are stripped from it,
		// and a link appears as its text followed by (Link->target).
		assertEquals("sms:09121234567", i.getDataString());
		String text = i.getStringExtra("sms_body");
		assertFalse(text, text.contains("<"));
		assertTrue(text, text.contains("اینجا (Link->student:pic1.jpg)"));
	}

	/**
	 * Serves two fixed contacts for any query. Each row has five values matched to the caller's
	 * columns by position, so the query must ask for five columns.
	 */
	public static class Contacts extends ContentProvider {
		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
			MatrixCursor c = new MatrixCursor(columns);
			c.addRow(new Object[] {1, "علی", "09121111111", 2, 0});
			c.addRow(new Object[] {2, "سارا", "09122222222", 2, 0});
			return c;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String where, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String where, String[] args) {
			return 0;
		}
	}

	@Test
	public void smsToCheckedContacts() throws Exception {
		// Registered under the contacts authority so the app's contact query reaches it.
		Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
		frmshow s = open("2");
		// Item 1 picks from contacts; checking the second contact and confirming sends to that
		// number alone.
		answers(item(1), d -> {
			shadowOf(d).clickOnItem(1);
			press(BUTTON_POSITIVE).on(d);
		});
		tap(s._btnsend);
		Intent i = next();
		assertEquals("sms:09122222222", i.getDataString());
		assertFalse(i.getStringExtra("sms_body").contains("<"));
		// No second SMS Intent was started.
		assertNull(next());
	}

	@Test
	public void emailNeedsInternetAndValidAddress() throws Exception {
		frmshow s = open("1");
		// Without internet the email button only shows the enable-internet dialog.
		answer(BUTTON_POSITIVE);
		tap(s._btncontact);
		assertEquals("لطفا اینترنت خود را فعال کنید", message());
		internet();
		// ali@mail is refused as an address, and the error dialog is closed.
		answers(type("ali@mail", BUTTON_POSITIVE), press(BUTTON_POSITIVE));
		tap(s._btncontact);
		assertEquals("قالب آدرس الکترونیکی باید درست باشد", message());
		answers(type("ali@mail.com", BUTTON_NEUTRAL));
		tap(s._btncontact);
		assertNull(next());
		answers(type("ali.reza@mail.co.ir", BUTTON_POSITIVE));
		tap(s._btncontact);
		Intent i = next();
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertArrayEquals(new String[] {"ali.reza@mail.co.ir"}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// The mail text is the label's title line, a newline, and the record body as stored.
		assertEquals(s._lbltrick.getText() + "\n" + record("1").sBody, i.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("گزینه مورد نظر به آدرس الکترونیکی فرستاده شد", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void removeAfterConfirmation() throws Exception {
		frmshow s = open("1");
		// Bookmarked first, so the removal can be seen to clear the bookmark as well.
		mycode._add2bookmark(null, "1");
		// Negative keeps the record and opens no screen.
		answer(BUTTON_NEGATIVE);
		tap(s._btnremove);
		assertEquals("1", record("1").sID);
		assertNull(next());
		answer(BUTTON_POSITIVE);
		tap(s._btnremove);
		assertNull(record("1"));
		assertEquals("", mycode._getdata(null, "bookmark.lst", "1"));
		assertEquals("گزینه مورد نظر از لیست حذف شد", ShadowToast.getTextOfLatestToast());
		// After removal the screen returns to frmlist, its referer.
		assertEquals(".frmlist", opened());
	}

	@Test
	public void extractImagesToChosenFolder() throws Exception {
		frmshow s = open("5");
		File dir = Files.createTempDirectory("img").toFile();
		// Neutral cancels the folder dialog, and nothing is written.
		answers(type(dir.getPath(), BUTTON_NEUTRAL));
		menu(s, 1);
		assertEquals(0, dir.list().length);
		answers(type(dir.getPath(), BUTTON_POSITIVE));
		menu(s, 1);
		// pic2.gif, the image in record 5, is copied byte for byte from the assets into the chosen
		// folder.
		assertArrayEquals(s.getAssets().open("pic2.gif").readAllBytes(), Files.readAllBytes(new File(dir, "pic2.gif").toPath()));
		assertEquals("تصاویر این مطلب در مسیر زیر ذخیره شدند\n" + dir.getPath(), ShadowToast.getTextOfLatestToast());
	}

	/** Idles the main looper until the toast or the dialog shows, or a few seconds have gone. */
	static void await(String text) {
		// Up to 300 rounds of a 10 ms real sleep and a looper idle, so the report's network work
		// can finish and post its result.
		for (int i = 0; i < 300 && !text.equals(ShadowToast.getTextOfLatestToast()) && !text.equals(message()); i++) {
			pause();
			idle();
		}
	}

	@Test
	public void reportReachesServer() throws Exception {
		frmshow s = open("1");
		answer(BUTTON_POSITIVE);
		s.findViewById(R.id.btnreport).performClick();
		assertEquals("لطفا اینترنت خود را فعال کنید", message());
		internet();
		ReportServer server = new ReportServer();
		// Plain HTTP goes through the proxy properties to the local server, which records each
		// request as its URL followed by its body.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		try {
			answers(type("متن نادرست", BUTTON_POSITIVE));
			s.findViewById(R.id.btnreport).performClick();
			await("اطلاعات شما به سرور ارسال شد");
			assertEquals("اطلاعات شما به سرور ارسال شد", ShadowToast.getTextOfLatestToast());
			assertEquals(1, server.reports.size());
			assertTrue(server.reports.get(0), server.reports.get(0).matches(
					"http://www.report-host.example/report phone=.*&source=price&reason=\\Q" + java.net.URLEncoder.encode("متن نادرست", "UTF-8") + "\\E"));
			// Neutral cancels, so no request is made; the count stays at one until the next send.
			answers(type("متن نادرست", BUTTON_NEUTRAL));
			s.findViewById(R.id.btnreport).performClick();
			// A 500 reply brings the error dialog, which press(BUTTON_POSITIVE) closes.
			server.status = 500;
			answers(type("متن نادرست", BUTTON_POSITIVE), press(BUTTON_POSITIVE));
			s.findViewById(R.id.btnreport).performClick();
			await("برنامه با خطا مواجه شد");
			assertEquals("برنامه با خطا مواجه شد", message());
			assertFalse(dialog().isShowing());
			assertEquals(2, server.reports.size());
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop();
		}
	}

	@Test
	public void backHomeAndKeys() throws Exception {
		frmshow s = open("1");
		// The referer picks the back target: frmlist, frmsearch, and anything else goes to
		// frmbookmark. Going back to frmlist also leaves the group in its selected item, and back
		// finishes the screen.
		String[][] back = {{"frmlist", ".frmlist"}, {"frmsearch", ".frmsearch"}, {"", ".frmbookmark"}};
		for (String[] b : back) {
			frmshow._referer = b[0];
			s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			idle();
			assertEquals(b[1], opened());
		}
		assertEquals("ترفندهای اندروید", frmlist._sselectitem);
		assertTrue(s.isFinishing());
		// The download button leads home to frmmenu.
		tap(s._btndownload);
		assertEquals(".frmmenu", opened());

		WebView w = s._webview1.getObject();
		// Wraps the WebView's provider in a proxy that logs method names, to see which calls the
		// volume keys make.
		Object provider = ReflectionHelpers.getField(w, "mProvider");
		List<String> calls = new ArrayList<String>();
		ReflectionHelpers.setField(w, "mProvider", Proxy.newProxyInstance(provider.getClass().getClassLoader(),
				provider.getClass().getInterfaces(), (p, m, a) -> {
					calls.add(m.getName());
					return m.invoke(provider, a);
				}));
		s.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		s.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		// Volume up zooms in and volume down zooms out, one call each.
		assertEquals(List.of("zoomIn", "zoomOut"), calls);
		// There is no options menu until the menu key opens it with seven items.
		assertNull(shadowOf(s).getOptionsMenu());
		s.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		idle();
		assertEquals(7, shadowOf(s).getOptionsMenu().size());
	}

	@Test
	public void linksOpenPicturesPdfsSoundsAndWeb() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		frmshow s = open("2");
		WebView w = s._webview1.getObject();
		// student: links match case-insensitively and open actvi with the file name lower-cased
		// and a type taken from the extension.
		String[][] links = {{"Student:Pic1.JPG", "pic1.jpg", "pic"}, {"student:guide.pdf", "guide.pdf", "pdf"}};
		for (String[] l : links) {
			assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, l[0]));
			assertEquals(".actvi", opened());
			assertEquals(l[1], actvi._sfilename);
			assertEquals(l[2], actvi._stype);
		}
		// An mp3 link toggles playback on this screen, starting it the first time and stopping it
		// the second, and opens no screen.
		shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "student:b.mp3");
		assertTrue(s._mplayer1.IsPlaying());
		shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "student:b.mp3");
		assertFalse(s._mplayer1.IsPlaying());
		assertNull(next());
		// Other URLs open frmweb with the URL in its sid.
		shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "http://www.sample.example/page");
		assertEquals(".frmweb", opened());
		assertEquals("http://www.sample.example/page", frmweb._sid);
	}
}

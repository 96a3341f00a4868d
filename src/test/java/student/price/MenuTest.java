/*
 * Starts the launcher, follows it to frmmenu, and checks the menu screen in each layout that flag
 * files added to the assets select: the plain image grid, a scrolling list built from an asset,
 * and an arc of items around a button. Navigation is read from the Intents the app asks Android to
 * start. Dialogs are answered ahead of the click that opens them. Options are clicked through a
 * RoboMenu filled by the activity's own onCreateOptionsMenu. Further tests cover the exit question
 * and the background music toggle.
 */
package student.price;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.objects.ViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends Harness {
	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	static frmmenu menu() {
		// The launcher hands straight on to frmmenu; follow asserts that and starts it with the
		// launcher's Intent.
		start(main.class);
		return follow(frmmenu.class);
	}

	/** Taps the options menu item at this index. */
	static void option(frmmenu m, int index) {
		// A fresh RoboMenu each time, filled by the activity itself, so indexes follow the order
		// in which onCreateOptionsMenu adds items.
		RoboMenu rm = new RoboMenu(m);
		m.onCreateOptionsMenu(rm);
		((RoboMenuItem) rm.getItem(index)).click();
	}

	/** The screen the app asked to open, or "" when none. */
	static String opened() {
		Intent i = next();
		// Reduced to the bare class name, so results compare with module names.
		return i == null ? "" : i.getComponent().getClassName().replace("student.price.", "");
	}

	@Test
	public void plainMenuShowsTitleCountFlagsAndHandsBackShortcutOnce() throws Exception {
		// One bookmark makes the count badge show 1.
		mycode._add2bookmark(null, "3");
		// Flag files are added before the launcher starts, so the menu is built with them.
		addFlags("plain");
		// Frames only as the clock moves, so the 700 ms animations still run after the start.
		ShadowChoreographer.setPaused(true);
		frmmenu m = menu();
		assertEquals("کتاب نمونه ترفندها", m._lbltitle.getText());
		// The top panel spans the full layout width.
		assertEquals(m.layout.getWidth(), m._panel1.getWidth());
		assertTrue(m._lblbookmarkcount.getObject().isShown());
		assertEquals("1", m._lblbookmarkcount.getText());
		// While frames are paused, exactly the children tagged haveAnimation carry an animation.
		for (int i = 0; i < m.layout.getChildCount(); i++)
			assertEquals(m.layout.getChildAt(i).getTag().equals("haveAnimation"), m.layout.getChildAt(i).getAnimation() != null);
		// With these flags the website image stays hidden.
		assertFalse(m._imgwebsite.getObject().isShown());
		assertEquals(-16744448, ((android.graphics.drawable.ColorDrawable) m._panel1.getObject().getBackground()).getColor());
		// The first start writes shortcut=yes to setting.txt and sets a result with RESULT_OK (-1)
		// whose shortcut Intent points at package student.trick.
		assertEquals("shortcut=yes\n", anywheresoftware.b4a.keywords.Common.File.ReadString(app().getFilesDir().getPath(), "setting.txt"));
		Intent shortcut = shadowOf(m).getResultIntent();
		assertEquals(-1, shadowOf(m).getResultCode());
		assertEquals("student.trick", ((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getPackageName());
		RoboMenu rm = new RoboMenu(m);
		m.onCreateOptionsMenu(rm);
		assertEquals("تغییر وضعیت صدا", rm.getItem(0).getTitle());
		assertEquals("راهنمای", rm.getItem(1).getTitle());
		// A second menu start, with shortcut=yes already saved, sets no result, so the shortcut is
		// handed back once.
		assertNull(shadowOf(menu()).getResultIntent());
	}

	@Test
	public void itemsOpenTheirScreens() throws Exception {
		frmmenu m = menu();
		// There are no bookmarks here, so the badge is hidden.
		assertFalse(m._lblbookmarkcount.getObject().isShown());
		TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		// answer posts the click, so it runs after the next click has opened the dialog.
		answer(BUTTON_POSITIVE);
		// With neither mobile data nor Wi-Fi on, download shows the enable-internet dialog, opens
		// nothing and keeps the menu alive.
		m._imgdownload.getObject().performClick();
		assertEquals("لطفا اینترنت خود را فعال کنید", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("", opened());
		assertFalse(m.isFinishing());
		// Each image _img<name> opens its screen. The help image opens frmcontact, while the help
		// option in the options menu opens frmhelp.
		String[][] items = {{"catalog", "frmcatalog"}, {"bookmark", "frmbookmark"}, {"search", "frmsearch"},
				{"setting", "frmsetting"}, {"about", "frmabout"}, {"product", "frmdownload"}, {"help", "frmcontact"}};
		for (String[] it : items) {
			((ViewWrapper<?>) frmmenu.class.getField("_img" + it[0]).get(m)).getObject().performClick();
			assertEquals(it[0], it[1], opened());
		}
		option(m, 1);
		assertEquals("frmhelp", opened());
		// Either a connected mobile data state or wifi_on set to 1 counts as online, and download
		// then opens frmupdate.
		shadowOf(tm).setDataState(TelephonyManager.DATA_CONNECTED);
		m._imgdownload.getObject().performClick();
		assertEquals("frmupdate", opened());
		shadowOf(tm).setDataState(TelephonyManager.DATA_DISCONNECTED);
		Settings.Global.putString(app().getContentResolver(), "wifi_on", "1");
		m._imgdownload.getObject().performClick();
		assertEquals("frmupdate", opened());
		// These two images are reached by view id, and each starts an Intent whose data is its
		// link.
		m.findViewById(R.id.imgwebsite).performClick();
		assertEquals("http://www.appsite.example", next().getDataString());
		m.findViewById(R.id.imgfacebook).performClick();
		assertEquals("http://www.facebook.com/sample.page", next().getDataString());
		answer(BUTTON_POSITIVE);
		m._imgnew.getObject().performClick();
		assertEquals("امکانات جدید این برنامه در این قسمت نمایش داده میشود", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// A long click shows a toast describing the item instead of opening it.
		m._imgnew.getObject().performLongClick();
		assertEquals("نمایش جدیدترین برنامه ها", ShadowToast.getTextOfLatestToast());
		m.findViewById(R.id.imgfacebook).performLongClick();
		assertEquals("نمایش صفحه فیس بوک", ShadowToast.getTextOfLatestToast());
		m._imgsearch.getObject().performLongClick();
		// A long click on search gives it a 1000 ms animation.
		assertEquals(1000, m._imgsearch.getObject().getAnimation().getDuration());
	}

	@Test
	public void exitAsksFromImageAndBack() {
		frmmenu m = menu();
		// Neutral dismisses the exit question without finishing or killing anything.
		answer(BUTTON_NEUTRAL);
		m._imgexit.getObject().performClick();
		assertEquals("آیا مطمئن به خروج از برنامه هستید؟", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(m.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		// The back key asks the same question, and positive finishes the activity and kills the
		// process.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		answer(BUTTON_POSITIVE);
		idle();
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void listMenuShowsAssetItemsAndRebuildsOnResume() throws Exception {
		addFlags("list");
		start(main.class);
		// Kept as a controller so the activity can be paused and resumed.
		ActivityController<frmmenu> c = Robolectric.buildActivity(frmmenu.class, next()).setup();
		idle();
		ViewGroup list = c.get()._sv1.getPanel().getObject();
		// After pause and resume the list still holds six rows, so rebuilding does not add rows on
		// top of the old ones.
		c.pause().resume();
		idle();
		assertEquals(6, list.getChildCount());
		View bookmark = list.getChildAt(1);
		assertEquals("علاقمندی ها", ((android.widget.TextView) bookmark.findViewById(R.id.lbltitlecommand)).getText());
		// The icon, the title and the comment of a row each open that row's screen.
		bookmark.findViewById(R.id.imgicon).performClick();
		assertEquals("frmbookmark", opened());
		list.getChildAt(3).findViewById(R.id.lbltitlecommand).performClick();
		assertEquals("frmsetting", opened());
		list.getChildAt(4).findViewById(R.id.lblcomment).performClick();
		assertEquals("frmabout", opened());
	}

	@Test
	public void arcMenuOpensOnCircleAndTappedItemOpensItsScreen() throws Exception {
		addFlags("arc");
		frmmenu m = menu();
		// The arc layout shows a hint toast on start.
		assertEquals("برای نمایش منو نماد قرمز را کلیک کنید", ShadowToast.getTextOfLatestToast());
		arcmenu a = m._menu;
		assertEquals(6, a._items.getSize());
		// The asset leaves out bookmark, update and product: about is the fifth item.
		View about = (View) a._items.Get(4);
		assertEquals(View.GONE, about.getVisibility());
		a._btn.getObject().performClick();
		// 400 ms lets the opening animation finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// The radius is two fifths of the window width; a 320 px wide window, for example, gives
		// 128 px.
		int r = m.getWindow().getDecorView().getWidth() * 2 / 5;
		for (int i = 0; i < 6; i++) {
			View v = (View) a._items.Get(i);
			assertEquals(View.VISIBLE, v.getVisibility());
			// The button is 60 dip, an item 50 dip (density 1 here): centres lie 5 px further in.
			int dx = v.getLeft() - a._btn.getObject().getLeft() - 5;
			int dy = v.getTop() - a._btn.getObject().getTop() - 5;
			// Each item's centre lies within 2 px of the radius from the button's centre.
			assertEquals(r, Math.sqrt(dx * dx + dy * dy), 2);
		}
		about.performClick();
		// The tapped item closes the arc first and opens its screen only after the closing
		// animation, so nothing is requested yet.
		assertEquals("", opened());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(View.GONE, about.getVisibility());
		assertEquals("frmabout", opened());
	}

	@Test
	public void backgroundMusicStartsOnceAndSoundItemToggles() throws Exception {
		// Every media source reports a length of 600000 ms and prepares without delay, so playback
		// lasts through the test.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		// The repeat preference is set before the menu starts.
		android.preference.PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("repeat", true).commit();
		frmmenu m = menu();
		// mycode holds the background player in a static field, so one instance is checked across
		// menu starts.
		android.media.MediaPlayer mp = mycode._mpbg.getObject();
		assertTrue(mp.isPlaying());
		assertFalse(mp.isLooping());
		// Option 0 toggles the sound: the first click stops it, the second plays it again.
		option(m, 0);
		assertFalse(mp.isPlaying());
		option(m, 0);
		assertTrue(mp.isPlaying());
		// Opening the menu again leaves the running music playing.
		menu();
		assertTrue(mp.isPlaying());
	}
}

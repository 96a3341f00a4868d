package student.price;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;

/** Starts screens as Android would, each test in a fresh process, and answers modal dialogs. */
public abstract class Harness {
	static final String[] MODULES = {"main", "frmmenu", "frmcatalog", "frmlist", "frmbookmark", "frmshow", "frmsearch",
			"frmsetting", "actvi", "frmdownload", "frmabout", "frmhelp", "frmupdate", "frmweb", "frmcontact"};

	/** Robolectric keeps the app's static fields between tests; a new process starts them over. */
	@Before
	public void freshProcess() throws Exception {
		for (String m : MODULES)
			set(Class.forName("student.price." + m), "isFirst", true);
		set(main.class, "processGlobalsRun", false);
		BA.applicationContext = RuntimeEnvironment.getApplication();
	}

	static void set(Class<?> c, String field, Object value) throws Exception {
		try {
			java.lang.reflect.Field f = c.getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, value);
		} catch (NoSuchFieldException e) {
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static <T extends Activity> T start(Class<T> cls) {
		return start(new Intent(RuntimeEnvironment.getApplication(), cls), cls);
	}

	static <T extends Activity> T start(Intent intent, Class<T> cls) {
		T a = Robolectric.buildActivity(cls, intent).setup().get();
		idle();
		return a;
	}

	/** The screen the app asked Android to open last, or null. */
	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the screen the app asked for, as Android would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Class<T> expected) {
		Intent i = next();
		org.junit.Assert.assertEquals(expected.getName(), i.getComponent().getClassName());
		return start(i, expected);
	}

	/** The next modal dialog is answered with this button (DialogInterface.BUTTON_...). */
	static void answer(int button) {
		new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
	}

	/** Adds the flag files of src/test/flags/<name> to the app's assets, as the book maker would ship them. */
	static void addFlags(String name) throws Exception {
		AssetManager am = RuntimeEnvironment.getApplication().getAssets();
		AssetManager.class.getMethod("addAssetPath", String.class).invoke(am, System.getProperty("flags.dir") + "/" + name + ".apk");
	}
}

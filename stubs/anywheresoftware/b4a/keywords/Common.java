// Stand-in for the B4A runtime's Common keywords: files, dialogs, toasts, activities and units.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Fixed at 1 in this stub, while B4A's Density is the device's scale, such as 1.5 on a 240 dpi
	 * screen; it can therefore differ from the scale that DipToCurrent uses here.
	 */
	public static float Density = 1;
	public static final Regex Regex = new Regex();
	public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes;
	private static ProgressDialog progress;

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, LightGray = 0xFFCCCCCC;

		public static int RGB(int r, int g, int b) {
			return 0xFF000000 | (r << 16) | (g << 8) | b;
		}
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT, RIGHT = android.view.Gravity.RIGHT;
	}

	public static class DialogResponse {
		public static final int POSITIVE = -1, CANCEL = -3, NEGATIVE = -2;
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	/** Folders are paths; the assets folder is a marker read through the AssetManager. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().getPath();
		}

		public static InputStream OpenInput(String dir, String fileName) throws java.io.IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
		}

		public static boolean Exists(String dir, String fileName) {
			if (!dir.equals(getDirAssets()))
				return new java.io.File(dir, fileName).exists();
			try {
				OpenInput(dir, fileName).close();
				return true;
			} catch (java.io.IOException e) {
				return false;
			}
		}

		public static String ReadString(String dir, String fileName) throws java.io.IOException {
			try (InputStream in = OpenInput(dir, fileName)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public static void Copy(String dir1, String fileName1, String dir2, String fileName2) throws java.io.IOException {
			try (InputStream in = OpenInput(dir1, fileName1);
					OutputStream out = new FileOutputStream(new java.io.File(dir2, fileName2))) {
				in.transferTo(out);
			}
		}

		public static boolean Delete(String dir, String fileName) {
			return new java.io.File(dir, fileName).delete();
		}

		/** A text file of key=value lines, in the map's order. */
		public static Map ReadMap(String dir, String fileName) throws java.io.IOException {
			Map m = new Map();
			m.Initialize();
			// Lines are split at the first '=' with no unescaping, and lines without '=' are
			// dropped; B4A's ReadMap instead reads the Java properties format.
			for (String line : ReadString(dir, fileName).split("\n")) {
				int eq = line.indexOf('=');
				if (eq > 0)
					m.Put(line.substring(0, eq), line.substring(eq + 1));
			}
			return m;
		}

		/**
		 * Writes plain key=value lines with no escaping, unlike B4A, which writes the Java
		 * properties format. A key holding '=' or a value holding a line break comes back wrongly
		 * from ReadMap here.
		 */
		public static void WriteMap(String dir, String fileName, Map map) throws java.io.IOException {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < map.getSize(); i++)
				sb.append(map.GetKeyAt(i)).append('=').append(map.GetValueAt(i)).append('\n');
			try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
				out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	/** The activity in front for this BA: its own, or the one its process BA last created. */
	public static Activity activity(BA ba) {
		return ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static void StartActivity(BA ba, Object activity) {
		Activity a = activity(ba);
		a.startActivity(activity instanceof Intent ? (Intent) activity : new Intent(a, (Class<?>) activity));
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(component, sub, argument);
	}

	/** Calls the sub of an activity class (static) or of a class module instance; "" when it is missing. */
	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().equalsIgnoreCase("_" + sub)) {
				try {
					m.setAccessible(true);
					return m.invoke(component instanceof Class ? null : component, args);
				} catch (InvocationTargetException e) {
					throw (Exception) e.getCause();
				}
			}
		}
		return "";
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			android.graphics.Bitmap icon, BA ba) {
		return Msgbox.ask(Msgbox.builder(ba, title, icon).setMessage(message), positive, cancel, negative);
	}

	/** A list of check boxes, one for each key; the values become True or False as they are left. */
	public static void InputMap(Map map, String title, BA ba) {
		String[] keys = new String[map.getSize()];
		boolean[] checked = new boolean[keys.length];
		for (int i = 0; i < keys.length; i++) {
			keys[i] = String.valueOf(map.GetKeyAt(i));
			checked[i] = String.valueOf(map.GetValueAt(i)).equalsIgnoreCase("true");
		}
		AlertDialog.Builder b = Msgbox.builder(ba, title, null)
				.setMultiChoiceItems(keys, checked, (d, which, isChecked) -> checked[which] = isChecked);
		if (Msgbox.ask(b, "OK", "", "") == DialogResponse.POSITIVE)
			for (int i = 0; i < keys.length; i++)
				map.Put(keys[i], checked[i]);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = ProgressDialog.show(activity(ba), "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	/** Runs the main looper's messages that are already due. */
	public static void DoEvents() {
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!queue.isIdle()) {
				Message m = (Message) next.invoke(queue);
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activity(ba).getWindow().getDecorView().getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activity(ba).getWindow().getDecorView().getHeight());
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.Initialize();
		for (Object o : array)
			l.Add(o);
		return l;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}
}

/*
 * Builds a settings screen with two check boxes bound to preference keys. _activity_create reads
 * the stored values into the boxes, and each box's checked-change event writes its new state
 * straight back, so there is no separate save step. Reads and writes go through a
 * PreferenceManager that _globals creates, which is why globals is raised before activity_create.
 * Creation follows the staged path of the other screens, and back returns home through mycode.
 */
package student.price;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Sets the preferences the book reads: "repeat" (mycode._playaudiobg plays the background music
 * once when true) and "paper" (the page background frmshow puts in its HTML; "" gives the default
 * page).
 */
public class frmsetting extends Activity {
	public static frmsetting mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
/**
 * Mirrors the boolean "repeat" preference.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkrepeat = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkpaper = null;
/**
 * Reads and writes the stored preferences; created in _globals and used both by create and by the
 * two change handlers.
 */
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pre = null;
public student.price.mycode _mycode = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "student.price", "student.price.frmsetting");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// No layout pass has happened yet, so the poll runs again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// Only the current instance builds its BA; an older instance's late poll stops here.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "student.price", "student.price.frmsetting");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		// _pre and both check boxes exist only after _globals, and _activity_create reads all
		// three.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (frmsetting) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	public static Class<?> getObject() {
		return frmsetting.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is answered at once; the keypress event runs from the handler queue.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			BA.handler.post(new Runnable() {
				public void run() {
					processBA.raiseEvent2(_activity, false, "activity_keypress", false, KeyEvent.KEYCODE_BACK);
				}
			});
			// Consuming back keeps the platform from finishing the screen; _activity_keypress
			// decides what follows.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
		if (mostCurrent == this)
			mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmsetting",mostCurrent.activityBA);
// The box shows the stored "repeat" value unchanged.
mostCurrent._chkrepeat.setChecked(mostCurrent._pre.GetBoolean("repeat"));
// The paper box is on whenever "paper" holds any non-empty value, such as the asset path stored
// below, and off when it holds "".
mostCurrent._chkpaper.setChecked((mostCurrent._pre.GetString("paper")).equals("") == false);
mostCurrent._mycode._changeallviewfont(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back goes home through mycode._gohome and reports the key as handled.
mostCurrent._mycode._gohome(mostCurrent.activityBA,mostCurrent._activity);
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _chkpaper_checkedchange(boolean _checked) throws Exception{
// Checking stores the packaged paper image's asset path; unchecking stores "", which
// _activity_create reads as off.
if (_checked) { 
mostCurrent._pre.SetString("paper","file:///android_asset/paper.png");
 }else {
mostCurrent._pre.SetString("paper","");
 };
return "";
}
public static String  _chkrepeat_checkedchange(boolean _checked) throws Exception{
// The state is stored as is, so checking writes true and unchecking writes false.
mostCurrent._pre.SetBoolean("repeat",_checked);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._chkrepeat = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkpaper = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._pre = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
return "";
}
}

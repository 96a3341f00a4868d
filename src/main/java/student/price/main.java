/*
 * Acts as a pass-through launcher. Once its first layout pass is done, it has mycode load the app
 * settings, finishes itself and starts frmmenu, so it never stays on screen. It also owns
 * initializeProcessGlobals, which every screen's afterFirstLayout calls; the processGlobalsRun
 * flag lets only the first call run the modules' _process_globals.
 */
package student.price;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher: loads the book's settings from bank.db, then opens the menu. It also runs every
 * module's process globals, once per process.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	/**
	 * Set before the module calls run, so an exception in one of them does not lead to a second
	 * attempt.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public student.price.frmmenu _frmmenu = null;
public student.price.mycode _mycode = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "student.price", "student.price.main");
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
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "student.price", "student.price.main");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		// main raises no globals event and does not reset ViewWrapper.lastId, and it loads no
		// layout of its own.
		initializeProcessGlobals();
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		if (mostCurrent == this)
			mostCurrent = null;
	}
	/**
	 * Runs _process_globals of every module that has one, the first time any activity is created
	 * in the process.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			frmmenu._process_globals();
			frmlist._process_globals();
			frmshow._process_globals();
			actvi._process_globals();
			frmweb._process_globals();
			mycode._process_globals();
		} catch (Exception e) {
			// Checked exceptions from the modules are wrapped so the method needs no throws
			// clause; callers see a RuntimeException.
			throw new RuntimeException(e);
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Settings load first so that frmmenu starts with them in place.
mostCurrent._mycode._loadsettingapp(mostCurrent.activityBA);
// Finishing here means back from frmmenu does not return to this empty launcher.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmmenu.getObject()));
return "";
}
}

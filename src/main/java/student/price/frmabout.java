/*
 * Fills the about screen from mycode's text fields. After the root view's first layout,
 * afterFirstLayout creates the activity BA and raises globals, which creates the five label
 * wrappers. activity_create then loads the frmabout layout, copies five mycode strings into the
 * labels and applies mycode's font to the views. onKeyDown intercepts Back and re-raises it as an
 * activity_keypress event, and _activity_keypress sends the user home through mycode._gohome.
 * mostCurrent holds the live instance between onResume and onPause.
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
 * Shows who made the book: mycode's company, motto, about text and author.
 */
public class frmabout extends Activity {
	public static frmabout mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public anywheresoftware.b4a.objects.LabelWrapper _lblcorpname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmoto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblabout = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcontent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblauthor = null;
public student.price.mycode _mycode = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA is created and the subs are loaded only while isFirst is still true, so later
		// creates in the same process reuse them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "student.price", "student.price.frmabout");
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
			// A width of 0 means no layout pass has happened yet; the check repeats every 5 ms
			// until one has.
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
		// A poll that fires for an instance that is no longer current does nothing. Only the
		// activity in front builds its BA and raises the events.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "student.price", "student.price.frmabout");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		// globals must come before activity_create, because it creates the label wrappers that the
		// setText calls there use; reversed, those calls would hit null fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (frmabout) Create, isFirst = " + isFirst + " **");
		// isFirst is passed as _firsttime and cleared only afterwards, so it is true only on this
		// screen's first completed create in the process.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	public static Class<?> getObject() {
		return frmabout.class;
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
			// True is returned before the posted event runs. The system never applies its own Back
			// handling here, and the boolean from _activity_keypress is never consulted.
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
mostCurrent._activity.LoadLayout("frmabout",mostCurrent.activityBA);
mostCurrent._lblcorpname.setText(mostCurrent._mycode._scorpname);
mostCurrent._lblmoto.setText(mostCurrent._mycode._smoto);
mostCurrent._lblabout.setText(mostCurrent._mycode._sabout);
mostCurrent._lblcontent.setText(mostCurrent._mycode._scontent);
mostCurrent._lblauthor.setText(mostCurrent._mycode._sauthor);
// The font pass runs after LoadLayout, so the layout's views already exist when it is applied.
mostCurrent._mycode._changeallviewfont(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * onKeyDown raises this only for Back, so the false branch is reached only if some other caller
 * passes another key code.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._mycode._gohome(mostCurrent.activityBA,mostCurrent._activity);
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _globals() throws Exception{
mostCurrent._lblcorpname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmoto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblabout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcontent = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblauthor = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
}

/*
 * Builds the list screen for one group. _activity_create reads that group's records from mydb and
 * adds one two-line row per record, keeping the record object as the row's value. A tap copies the
 * record's id and group into frmshow's static fields and swaps to frmshow, while back swaps to
 * frmcatalog. Creation takes the same staged path as the other screens: onCreate, a 5 ms layout
 * poll, then afterFirstLayout raising globals and activity_create. The static event methods reach
 * the screen through mostCurrent.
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
 * Lists the records of the group _sselectitem; a tap opens the record in frmshow.
 */
public class frmlist extends Activity {
	public static frmlist mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
/**
 * Static, so the group outlives each instance; it is set to "" only when the process globals run.
 */
public static String _sselectitem = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstrecord = null;
public student.price.frmcatalog _frmcatalog = null;
public student.price.frmshow _frmshow = null;
public student.price.mycode _mycode = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "student.price", "student.price.frmlist");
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
		// Only the newest instance continues; an older one whose poll fires late stops here.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "student.price", "student.price.frmlist");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		// _globals creates _lbltitle and _lstrecord, which _activity_create fills, so globals has
		// to be raised first.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (frmlist) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	public static Class<?> getObject() {
		return frmlist.class;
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
			// Consuming back keeps the platform from finishing this screen; _activity_keypress
			// decides where to go.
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
student.price.mydb _db = null;
anywheresoftware.b4a.objects.collections.List _records = null;
student.price.mydb._data _d = null;
int _i = 0;
mostCurrent._activity.LoadLayout("frmlist",mostCurrent.activityBA);
mostCurrent._lbltitle.setText((Object)(_sselectitem));
// Each load opens its own connection and closes it once the records are read.
_db = new student.price.mydb();
_db._initialize(processBA);
_records = _db._getrecords("",_sselectitem);
_db._sql1.Close();
// If the list comes back uninitialized, the ListView stays empty and only the title is shown.
if (_records.IsInitialized()) { 
for (_i = 0; _i < _records.getSize(); _i++) {
_d = (student.price.mydb._data)(_records.Get(_i));
// Example: a record titled X with rate 4 shows X on the first line and the fixed prefix followed
// by 4 on the second; the record itself becomes the value passed to _lstrecord_itemclick.
mostCurrent._lstrecord.AddTwoLines2(_d.sTitle,"امتیاز: "+_d.sRate,(Object)(_d));
 }
 };
mostCurrent._mycode._changeallviewfont(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Back returns to the groups.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Finishing before starting frmcatalog keeps this screen from staying underneath it.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmcatalog.getObject()));
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstrecord = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * The row's value is the record; frmshow's back returns here through _referer.
 */
public static String  _lstrecord_itemclick(int _position,Object _value) throws Exception{
student.price.mydb._data _d = null;
_d = (student.price.mydb._data)(_value);
// The static fields are filled before StartActivity so that frmshow finds them when its
// activity_create runs.
mostCurrent._frmshow._sid = _d.sID;
mostCurrent._frmshow._sgroupname = _d.sGroupName;
mostCurrent._frmshow._referer = "frmlist";
// This screen is finished, not kept; coming back rebuilds it from _sselectitem, which still holds
// the group.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmshow.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process from main.initializeProcessGlobals, so later visits keep the last group
// that was set.
_sselectitem = "";
return "";
}
}

/*
 * Shows the groups of records. activity_create makes and initializes a fresh mydb, reads its group
 * list, and adds one row per group: the group name, then a label with the count held in sBody. The
 * row value is the group name. A tap stores that name in frmlist._sselectitem, closes the catalog
 * and opens frmlist. Unlike the sibling screens, Back here does not use mycode._gohome. It
 * finishes the catalog and, unless mycode._nomain is set, opens frmmenu. Layout polling, globals
 * before activity_create, and mostCurrent between onResume and onPause work as on the other
 * screens.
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
 * Lists the groups with their record counts; a tap opens the group in frmlist.
 */
public class frmcatalog extends Activity {
	public static frmcatalog mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public anywheresoftware.b4a.objects.ListViewWrapper _lstgroup = null;
public student.price.frmmenu _frmmenu = null;
public student.price.frmlist _frmlist = null;
public student.price.mycode _mycode = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first create in the process makes processBA and loads the subs; later creates
		// reuse them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "student.price", "student.price.frmcatalog");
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
			// The poll repeats every 5 ms until the root has a non-zero width, and only then pins
			// its size and continues.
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
		// If another instance became current while this one waited for layout, this one stops here
		// without creating a BA.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "student.price", "student.price.frmcatalog");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (frmcatalog) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	public static Class<?> getObject() {
		return frmcatalog.class;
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
anywheresoftware.b4a.objects.collections.List _groups = null;
student.price.mydb._data _d = null;
int _i = 0;
mostCurrent._activity.LoadLayout("frmcatalog",mostCurrent.activityBA);
// The database helper is local to this call: a new one is made and initialized on every create,
// and nothing keeps it afterwards.
_db = new student.price.mydb();
_db._initialize(processBA);
_groups = _db._getgrouptrick();
// If _getgrouptrick returns a list that was never initialized, the loop is skipped and the catalog
// shows no rows.
if (_groups.IsInitialized()) { 
for (_i = 0; _i < _groups.getSize(); _i++) {
_d = (student.price.mydb._data)(_groups.Get(_i));
// Here sBody carries the group's record count, shown after a fixed label. Only the group name is
// kept as the row value, and that is all the tap handler passes on.
mostCurrent._lstgroup.AddTwoLines2(_d.sGroupName,"تعداد مطالب: "+_d.sBody,(Object)(_d.sGroupName));
 }
 };
mostCurrent._mycode._changeallviewfont(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Back goes to the menu; when the catalog is itself home (_nomain) it only closes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Finish does not return from this method; the _nomain check below still decides whether frmmenu
// opens.
mostCurrent._activity.Finish();
if (mostCurrent._mycode._nomain==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmmenu.getObject()));
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _globals() throws Exception{
mostCurrent._lstgroup = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _lstgroup_itemclick(int _position,Object _value) throws Exception{
// The row value is the group name added in _activity_create. It is stored on frmlist before
// frmlist is started.
mostCurrent._frmlist._sselectitem = BA.ObjectToString(_value);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmlist.getObject()));
return "";
}
}

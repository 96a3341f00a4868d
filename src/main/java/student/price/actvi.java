/*
 * Shows one bundled asset picked by the static _sfilename and _stype. onCreate builds the root
 * view and polls until it has a width. afterFirstLayout then creates the activity's BA and raises
 * globals, then activity_create. activity_create loads the frmpicture layout and either sets a
 * bitmap on the image view or hands a PDF to another app and finishes. mostCurrent is the one
 * shared pointer to the live instance: onResume sets it, onPause clears it, and every static
 * handler below reaches its views through it.
 */
package student.price;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Opens the bundled asset _sfilename that frmshow names: a picture ("pic") is shown here, a PDF
 * ("pdf") is handed to Android's viewer.
 */
public class actvi extends Activity {
	public static actvi mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public static String _sfilename = "";
public static String _stype = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA and the subs table are built once per process. isFirst turns false only at the
		// end of afterFirstLayout, so a create that never reaches its first layout builds them
		// again next time.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "student.price", "student.price.actvi");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		// The shared reference stays empty until afterFirstLayout installs this instance's BA. It
		// is a WeakReference, so on its own it does not keep an old activity alive.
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
			// A zero width means the root has not been laid out yet, so the same runnable is
			// re-posted every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The layout params are pinned to the first measured height and width, replacing
			// whatever sizes they held.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "student.price", "student.price.actvi");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		BA.LogInfo("** Activity (actvi) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	public static Class<?> getObject() {
		return actvi.class;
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
mostCurrent._activity.LoadLayout("frmpicture",mostCurrent.activityBA);
// Only the exact strings pic and pdf pick a branch; any other _stype leaves just the loaded layout
// on screen.
if (_stype.equals("pic")) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sfilename).getObject()));
 }else if(_stype.equals("pdf")) { 
anywheresoftware.b4a.objects.IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
// Other apps can't read file:///android_asset, so assetprovider serves the PDF, read permission granted.
_in.Initialize("android.intent.action.VIEW","content://student.price.assets/"+_sfilename);
_in.SetType("application/pdf");
_in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
// Nothing to show here, so Back from the viewer returns to frmshow.
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Whenever this runs, both selectors go back to empty, and a later _activity_create then shows
 * neither a picture nor a PDF until they are set again.
 */
public static String  _process_globals() throws Exception{
_sfilename = "";
_stype = "";
return "";
}
}

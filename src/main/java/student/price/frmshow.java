/*
 * Shows one record from the local database as an HTML page in a web view, and lets the user rate,
 * bookmark, delete, share by SMS or email, report, or copy its images. The Android lifecycle
 * methods at the top drive the runtime: onCreate sets up a layout, WaitForLayout polls until it
 * has a size, then afterFirstLayout raises "globals", "activity_create" and "activity_resume" by
 * name through processBA, and these reach the static underscore methods below. _activity_create
 * loads the record for the static _sid into _data2 and caches its raw body and title in _strick
 * and _scurrenttrick, which the share, report and label handlers read later. The star radio
 * buttons write _sselectrate, which _createcustomform reads after its dialog closes. Replies to
 * requests made by _sendrequest2server come back through the _ht_ event methods.
 */
package student.price;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmshow extends Activity implements B4AActivity{
	/**
	 * The instance on screen: set by onCreate and onResume and cleared by onPause. Every static
	 * handler below reaches views and activityBA through it, so they depend on an instance being
	 * current.
	 */
	public static frmshow mostCurrent;
	/**
	 * Static so the posted WaitForLayout can see it; onCreate resets it to false and the first
	 * completed layout pass sets it to true, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the firsttime flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide runtime that raises the named events; built once and kept across instances,
	 * while activityBA is rebuilt for each instance after its first layout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and only one instance stays alive; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Static state that survives instance recreation: _sid, _referer and _sgroupname are read here
     * but only ever reset to empty in _process_globals, so they are expected to be set before this
     * screen starts.
     */
    public static String _sid ="";
public static String _sgroupname ="";
public static student.price.mydb _mydb1 = null;
public static String _referer ="";
public static anywheresoftware.b4a.http.HttpClientWrapper _ht = null;
public static anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _hr = null;
public static String _strick ="";
/**
 * 0 means no star chosen; the star handlers set 1 to 5, and _createcustomform saves the value and
 * puts it back to 0.
 */
public static int _sselectrate =0;
public static String _scurrenttrick ="";
/**
 * Per-instance fields, recreated by _globals on each create and reached from static code through
 * mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltrick = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnstar = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _star1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _star2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _star3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _star4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _star5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnbookmark = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnsend = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btncontact = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnremove = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public student.price.mydb._data _data2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btndownload = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pre = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mplayer1 = null;
public student.price.main _main = null;
public student.price.frmmenu _frmmenu = null;
public student.price.frmcatalog _frmcatalog = null;
public student.price.frmlist _frmlist = null;
public student.price.frmbookmark _frmbookmark = null;
public student.price.frmsearch _frmsearch = null;
public student.price.frmsetting _frmsetting = null;
public student.price.actvi _actvi = null;
public student.price.frmdownload _frmdownload = null;
public student.price.frmabout _frmabout = null;
public student.price.frmhelp _frmhelp = null;
public student.price.frmupdate _frmupdate = null;
public student.price.frmadd _frmadd = null;
public student.price.frmweb _frmweb = null;
public student.price.frmcontact _frmcontact = null;
public student.price.mycode _mycode = null;
/**
 * Runs initializeProcessGlobals of the package's main class by reflection; any failure, such as a
 * missing class or method, is rethrown unchecked, so create stops instead of going on without
 * process globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    
       @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads its event subs from this
		// class and stores the display density as the layout scale; later creations reuse them and
		// instead finish the instance remembered in previousOne.
		if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "student.price", "student.price.frmshow");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The weak reference may already be cleared, and the check against this keeps a
			// recreated activity from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmshow).");
				p.finish();
			}
		}
		// includeTitle is a constant false, so the title bar is always removed; requestFeature has
		// to run before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        mostCurrent = this;
		// Dropped until afterFirstLayout publishes this instance's activityBA, so the shared
		// runtime holds no old activityBA while the new layout waits for its size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Views can't be loaded until the layout has a measured size, so creation continues in
        // WaitForLayout, first tried 5 ms later.
        BA.handler.postDelayed(wl, 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the layout isn't measured yet; the check reposts itself every 5 ms
			// until it is, and it stops early if a pause has cleared mostCurrent.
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
        // A newer instance may have become mostCurrent during the delay; only the current one
        // builds its BA and raises the create events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "student.price", "student.price.frmshow");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL on the first create, then CREATE with the runtime objects, after
        // which the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "student.price.frmshow", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then _globals, which recreates the view wrappers,
        // then activity_create, which loads the layout into those wrappers and reads _sid.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmshow) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the first activity_create, so that call alone sees firsttime true.
		isFirst = false;
		// activity_create may have finished this screen or started another one, so resume is
		// skipped once this is no longer mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmshow) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the menu is rebuilt through invalidateOptionsMenu, so items added
        // during activity_create appear; it is called by reflection, and a failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects the items added by _addmenu; the list is created on the first add, and
	 * onCreateOptionsMenu turns it into the real menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // With no items added, returning false keeps the menu from showing.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged for the bar get SHOW_AS_ACTION_IF_ROOM, set by reflection on
                    // API 11 and up.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// On tap, the lowercased event name plus _click is raised: btnStar1 becomes
			// btnstar1_click and reaches _btnstar1_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists; this class defines none.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the sender of the event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return frmshow.class;
	}
    /**
     * Cached answers to whether keypress and keyup handlers exist; null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, back is posted and consumed here; other keys are handled at once.
			// _activity_keypress always returns False, so for back runDirectly ends in finish()
			// after _btnback_click has run, and other keys go on to super.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled, like true; only an explicit false passes the key on
			// to super.
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// Maps the handler's answer: true or null consume the key, false on back finishes the
			// activity, and false on any other key returns false so onKeyDown defers to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public void onNewIntent(Intent intent) {
		// Only stores the new intent and raises no event; _sid is read only in create, so a
		// running screen keeps the record it loaded.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the first layout is pending, so a pause then raises no event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmshow) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The argument tells activity_pause whether the screen is closing, which decides if the
        // media player is released.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause without finishing is remembered, so the next onCreate can finish the
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so the next onCreate finds no instance to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after onResume returns;
        	// ResumeMessage drops it if another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
	}
    
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Old messages are ignored: the instance must still be current and must be the one
			// that posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmshow) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Hands every result to processBA and handles none here.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
private static void initializeGlobals() {
		// Runs _globals, which recreates this instance's view and data wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}


/**
 * Builds the screen: opens the database, loads the fmshow layout, fetches the record for _sid,
 * rewrites its image paths, wraps the body in an HTML page, shows it and sets the title. A failure
 * in the path rewriting or the web view setup is stored with setLastException, and the create goes
 * on.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Contacts2Wrapper _con = null;
String _content = "";
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _ww = null;
thalmy.webviewxtended.xtender _ww2 = null;
_con = new anywheresoftware.b4a.phone.Contacts2Wrapper();
// Initialized on every create, before the record lookup below needs it.
_mydb1._initialize(processBA);
mostCurrent._activity.LoadLayout("fmshow",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("در حال بارگذاری",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycode._playanimation(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),mostCurrent._panel2.getObject()),"scale",500);
_addmenu();
// _data2 holds the whole record; its body and title feed the web view, the label and the share,
// report and extract handlers.
mostCurrent._data2 = _mydb1._getsinglerecord(_sid);
try {
// If rewriting fails, the page is built around an empty body instead of stopping the create.
_content = _removeimagepath(mostCurrent._data2.sBody);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
_content = "";
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
// drops the last character of the body
if (_content.length() > 0) {
_content = _content.substring(0,_content.length()-1);
 };
// A non-empty paper preference gives the page background and an embedded font from the assets; an
// empty one takes the head from header.txt in the assets and uses paper.png as the background.
if ((mostCurrent._pre.GetString("paper")).equals("") == false) { 
try {
_content = "<html><head><style>@font-face {font-family:'nazanin';src:url('file:///android_asset/BNazanin.ttf') format('truetype')}body {font-family:'nazanin';}</style></head><body background='"+mostCurrent._pre.GetString("paper")+"'>"+_content+"</body>";
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
_content = "<html><head><style>@font-face {font-family:'nazanin';src:url('file:///android_asset/BNazanin.ttf') format('truetype')}body {font-family:'nazanin';}</style></head><body background='file:///android_asset/paper.png' style='font-family:nazanin'>"+_content+"</body>";
 };
 }else {
_content = "<html><head>"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header.txt")+"</head><body background='file:///android_asset/paper.png'>"+_content+"</body></html>";
 };
mostCurrent._webview1.LoadHtml(_content);
// _strick keeps the raw body with its markup, not the rewritten page; the SMS and email handlers
// read it.
_strick = mostCurrent._data2.sBody;
_scurrenttrick = mostCurrent._data2.sTitle;
// Titles over 19 characters are cut for the label: a 25-character title shows its first 19
// characters plus six dots. Tapping the label toasts the full title from _scurrenttrick.
if (mostCurrent._data2.sTitle.length()>19) { 
mostCurrent._lbltrick.setText(mostCurrent._data2.sTitle.substring(0,19)+"......");
 }else {
mostCurrent._lbltrick.setText(mostCurrent._data2.sTitle);
 };
mostCurrent._mycode._changeallviewfont(mostCurrent.activityBA,mostCurrent._activity);
// Contacts are read into the shared _listphones1 only on the first create of the process;
// _btnsend_click later lists their names.
if (_firsttime) { 
mostCurrent._mycode._listphones1.Initialize();
mostCurrent._mycode._listphones1 = _con.GetAll(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
// Settings are applied after the page load call; if any setter throws, the rest are skipped and
// the exception is only recorded.
try {
_ww = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
_ww.setAllowFileAccess((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
_ww.setAppCacheEnabled((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
_ww.setCursiveFontFamily((android.webkit.WebView)(mostCurrent._webview1.getObject()),"nazanin");
_ww.setDOMStorageEnabled((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
_ww.setLoadsImagesAutomatically((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
_ww2 = new thalmy.webviewxtended.xtender();
_ww2.setHorizontalScrollBarEnabled((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
 };
return "";
}
/**
 * Back leaves through _btnback_click, menu opens the options menu, and volume down and up zoom the
 * web view out and in. It always returns False, which the key handling above treats as not
 * consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_btnback_click();
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
mostCurrent._activity.OpenMenu();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
mostCurrent._webview1.Zoom(anywheresoftware.b4a.keywords.Common.False);
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
mostCurrent._webview1.Zoom(anywheresoftware.b4a.keywords.Common.True);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The media player of the audio links goes with the screen when it closes.
if (_userclosed && mostCurrent._mplayer1.IsInitialized()) { 
mostCurrent._mplayer1.Release();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds the rating and image-extraction items, whose taps raise btnstar1_click and
 * btnextract_click, then lets _mycode add its own items.
 */
public static String  _addmenu() throws Exception{
mostCurrent._activity.AddMenuItem2("رتبه بندی","btnStar1",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bookmark1.png").getObject()));
mostCurrent._activity.AddMenuItem2("استخراج تصاویر","btnExtract",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._mycode._addmenu2activity(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
/**
 * Goes back by _referer: to frmlist with its selected item set to _sgroupname, to frmsearch, or to
 * frmbookmark for any other value, empty included. This screen is finished before the target
 * starts.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
if ((_referer).equals("frmlist")) { 
mostCurrent._frmlist._sselectitem = _sgroupname;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmlist.getObject()));
 }else if((_referer).equals("frmsearch")) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmsearch.getObject()));
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmbookmark.getObject()));
 };
return "";
}
public static String  _btnback_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"back");
return "";
}
/**
 * Toggles the bookmark: an empty lookup of _sid in bookmark.lst means it isn't stored yet, so it
 * is added; otherwise it is removed.
 */
public static String  _btnbookmark_click() throws Exception{
if ((mostCurrent._mycode._getdata(mostCurrent.activityBA,"bookmark.lst",_sid)).equals("")) { 
mostCurrent._mycode._add2bookmark(mostCurrent.activityBA,_sid);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("گزینه مورد نظر به علاقمندی ها اضافه شد",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
 }else {
mostCurrent._mycode._removebookmark(mostCurrent.activityBA,_sid);
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("این مطلب از لیست علاقمندی ها خارج شد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnbookmark_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"bookmark");
return "";
}
public static String  _btnbookmarks_click() throws Exception{
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmbookmark.getObject()));
return "";
}
public static String  _btncatalog_click() throws Exception{
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmcatalog.getObject()));
return "";
}
/**
 * Needs a connection; asks for an address, checks it with a pattern, then mails the label text, a
 * newline and the raw body. Cancel or empty input does nothing.
 */
public static String  _btncontact_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = null;
int _result = 0;
if (mostCurrent._mycode._checkinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("لطفا اینترنت خود را فعال کنید","خطا","قبول","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else {
_inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_inp.setHint("لطفا ایمیل را درست وارد کنید");
_inp.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_result = _inp.Show("لطفا آدرس الکترونیکی را وارد کنید","درجه بندی","قبول","انصراف","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ok.gif").getObject()));
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && (_inp.getInput()).equals("")==false) { 
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[\\w.]+@\\w+(\\.\\w+)+",_inp.getInput())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("قالب آدرس الکترونیکی باید درست باشد","خطا","قبول","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else {
mostCurrent._mycode._sendmail(mostCurrent.activityBA,_inp.getInput(),mostCurrent._lbltrick.getText()+"\n"+_strick,"ترفندستان");
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("گزینه مورد نظر به آدرس الکترونیکی فرستاده شد",anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
public static String  _btncontact_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"sendemail");
return "";
}
/**
 * Leaves for frmmenu, without the beep that most other navigation handlers play.
 */
public static String  _btndownload_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmmenu.getObject()));
return "";
}
public static String  _btndownload_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"download1");
return "";
}
public static String  _btnexit_click() throws Exception{
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Lets the user pick a folder and copies each image file named in the raw body from the assets
 * into it.
 */
public static String  _btnextract_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fd = null;
int _result = 0;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mat = null;
String _curpath = "";
_fd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
_fd.setShowOnlyFolders(anywheresoftware.b4a.keywords.Common.True);
_fd.setFastScroll(anywheresoftware.b4a.keywords.Common.True);
_result = _fd.Show("پوشه را انتخاب کنید","انتخاب","انصراف","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// Cancel or an empty path does nothing.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && (_fd.getFilePath()).equals("")==false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"در حال استخراج تصاویر",anywheresoftware.b4a.keywords.Common.False);
_curpath = _fd.getFilePath();
// copies every image named in the body from the assets to the chosen folder
_mat = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+\\.(jpg|bmp|gif)",mostCurrent._data2.sBody);
// Only the bare name is matched, since \w stops at a slash: src="img/photo_1.jpg" yields
// photo_1.jpg. A name with no such asset throws, the exception is recorded, and the loop goes on
// to the next match.
while (_mat.Find()) {
try {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_mat.getMatch(),_curpath,_mat.getMatch());
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
 }
;
// Hidden only after every match has been tried; a toast then shows the target folder.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("تصاویر این مطلب در مسیر زیر ذخیره شدند\n"+_curpath,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnhome_click() throws Exception{
// _nomain in _mycode picks the target: frmcatalog when set, frmmenu otherwise; only the first
// branch beeps.
if (mostCurrent._mycode._nomain) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmcatalog.getObject()));
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmmenu.getObject()));
 };
return "";
}
/**
 * After confirmation, deletes the record and its bookmark, then leaves through _btnback_click to
 * the screen named by _referer.
 */
public static String  _btnremove_click() throws Exception{
int _result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("آیا مطمئن به حذف این گزینه هستید؟","حذف","بله","نه","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"delete.png").getObject()),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Record and bookmark are removed by _sid; _sid itself keeps its value.
_mydb1._removerecord(_sid);
mostCurrent._mycode._removebookmark(mostCurrent.activityBA,_sid);
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("گزینه مورد نظر از لیست حذف شد",anywheresoftware.b4a.keywords.Common.False);
// _btnback_click plays its own beep as well, so a removal beeps twice.
_btnback_click();
 };
return "";
}
public static String  _btnremove_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"remove");
return "";
}
/**
 * Needs a connection and a non-empty reason; posts the phone number, a fixed source and the
 * URL-encoded reason through _sendrequest2server.
 */
public static String  _btnreport_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = null;
int _result = 0;
if (mostCurrent._mycode._checkinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("لطفا اینترنت خود را فعال کنید","خطا","قبول","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
 }else {
_inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_inp.setHint("");
_result = _inp.Show("لطفا دلیل گزارش را وارد کنید","گزارش خطا","ارسال","انصراف","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"report-abuse.png").getObject()));
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && (_inp.getInput()).equals("")==false) { 
// This progress dialog is hidden by _ht_responseerror, or by _ht_responsesuccess only when the
// reply is exactly 1.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"در حال ارسال",anywheresoftware.b4a.keywords.Common.True);
_sendrequest2server("http://www.report-host.example/report","phone="+mostCurrent._mycode._getphonenumber(mostCurrent.activityBA)+"&source=price&reason="+java.net.URLEncoder.encode(_inp.getInput(),"UTF8"));
 };
 };
return "";
}
public static String  _btnreport_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"report");
return "";
}
public static String  _btnreportabuse_click() throws Exception{
_btnreport_click();
return "";
}
public static String  _btnsearch_click() throws Exception{
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmsearch.getObject()));
return "";
}
/**
 * Sends the body by SMS, either to contacts picked from a list or to one typed number.
 */
public static String  _btnsend_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
com.maximus.id.id _i = null;
anywheresoftware.b4a.objects.collections.Map _m2 = null;
int _result = 0;
int _j = 0;
int _k = 0;
anywheresoftware.b4a.phone.ContactsWrapper.Contact _c2 = null;
String _t = "";
int _j3 = 0;
anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = null;
_l1 = new anywheresoftware.b4a.objects.collections.List();
_i = new com.maximus.id.id();
_m2 = new anywheresoftware.b4a.objects.collections.Map();
// 0 = enter the number by hand, otherwise pick from the contact list
_result = _i.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"بصورت دستی","لیست مخاطبین"}),"شماره همراه را وارد کنید",mostCurrent.activityBA);
if (_result!=0) { 
_m2.Initialize();
_l1.Initialize();
{
// Every contact name starts unticked as "False"; names are map keys, so two contacts with the same
// name share one entry.
for (_j = 0; _j < mostCurrent._mycode._listphones1.getSize(); _j++) {
_m2.Put((Object)(((anywheresoftware.b4a.phone.ContactsWrapper.Contact)(mostCurrent._mycode._listphones1.Get(_j))).DisplayName),(Object)("False"));
 }
};
// InputMap edits _m2 in place, and ticked entries end up reading true, which the loop below checks
// in any letter case.
anywheresoftware.b4a.keywords.Common.InputMap(_m2,"مخاطب مورد نظر را انتخاب کنید",mostCurrent.activityBA);
try {
if (0!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
{
for (_k = 0; _k < _m2.getSize(); _k++) {
// Each ticked name is matched to the first contact with that display name, and the first key of
// that contact's phone map is taken as the number.
if (BA.ObjectToString(_m2.GetValueAt(_k)).toLowerCase().equals("true")) { 
_t = BA.ObjectToString(_m2.GetKeyAt(_k));
{
for (_j3 = 0; _j3 < mostCurrent._mycode._listphones1.getSize(); _j3++) {
_c2 = (anywheresoftware.b4a.phone.ContactsWrapper.Contact)(mostCurrent._mycode._listphones1.Get(_j3));
if ((_c2.DisplayName).equals(_t)) { 
// An exception here, such as a contact with no phones, ends the collecting; numbers already
// gathered are still sent below.
_l1.Add(_c2.GetPhones().GetKeyAt(0));
break;
 };
 }
};
 };
 }
};
 };
 } 
       catch (Exception e53) {
			processBA.setLastException(e53);
 };
try {
// This branch strips every tag with no line breaks: <P>Hi<BR>there</P> becomes Hithere. The
// typed-number branch uses _plaintext instead.
_t = _regexreplace("<\\s*\\/*.+?>",_strick,"");
if (_l1.getSize()>0) { 
{
for (_j = 0; _j < _l1.getSize(); _j++) {
// One SMS and one beep for each collected number.
mostCurrent._mycode._sendsms(mostCurrent.activityBA,BA.ObjectToString(_l1.Get(_j)),_t);
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
 }
};
 };
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
 };
 }else {
_inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_inp.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_inp.setHint("09000000000");
_inp.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_result = _inp.Show("شماره همراه مخاطب را وارد کنید","ارسال پیامک","ارسال","انصراف","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bullet.jpg").getObject()));
// Cancel or empty input returns without sending.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && (_inp.getInput()).equals("")==false) { 
// The number must be 0 followed by ten digits: 09123456789 passes and 9123456789 fails; a failure
// shows an error and sends nothing.
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("0\\d{10}",_inp.getInput())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("شماره همراه را درست وارد کنید","خطا","قبول","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
return "";
 };
 }else {
return "";
 };
// A typed number gets the _plaintext version of the body, which keeps line breaks and link
// targets.
mostCurrent._mycode._sendsms(mostCurrent.activityBA,_inp.getInput(),_plaintext(_strick));
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
 };
return "";
}
public static String  _btnsend_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"sendsms");
return "";
}
public static String  _btnsetting_click() throws Exception{
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmsetting.getObject()));
return "";
}
public static String  _btnstar_click() throws Exception{
mostCurrent._mycode._playbeep(mostCurrent.activityBA);
_createcustomform();
return "";
}
public static String  _btnstar_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"setrate");
return "";
}
public static String  _btnstar1_click() throws Exception{
_btnstar_click();
return "";
}
/**
 * Shows the frmstar layout in a custom dialog 300 dip wide and 55% of the screen high. The star
 * handlers set _sselectrate while it is open; on the positive button with a star chosen, the rate
 * is stored as text in sRate (4 as "4") and reset to 0. On cancel nothing is written and
 * _sselectrate keeps its value.
 */
public static String  _createcustomform() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2 _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _result = 0;
_cd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.LoadLayout("frmstar",mostCurrent.activityBA);
_cd.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(300),anywheresoftware.b4a.keywords.Common.PerYToCurrent(55,mostCurrent.activityBA));
_result = _cd.Show("انتخاب درجه","انتخاب","انصراف","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.gif").getObject()));
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && _sselectrate!=0) { 
_mydb1._updaterecord("sRate",BA.NumberToString(_sselectrate),_sid);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("درجه گزینه مورد نظر تغییر داده شد",anywheresoftware.b4a.keywords.Common.False);
_sselectrate = 0;
 };
return "";
}
/**
 * Recreates each view, data and player wrapper for the new instance and resets _strick,
 * _sselectrate and _scurrenttrick; it has to run before activity_create uses them.
 */
public static String  _globals() throws Exception{
_strick = "";
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltrick = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnstar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._star1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._star2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._star3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._star4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._star5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_sselectrate = 0;
mostCurrent._btnbookmark = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnsend = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btncontact = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnremove = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._data2 = new student.price.mydb._data();
_scurrenttrick = "";
mostCurrent._btndownload = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._pre = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
mostCurrent._mplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Any failed request, whatever its status, closes the progress dialog and shows one generic error.
 */
public static String  _ht_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2("برنامه با خطا مواجه شد","خطا","قبول","","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
return "";
}
public static String  _ht_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
if (_response!= null) { 
// Only a non-null reply whose body is exactly 1 counts as success; any other reply leaves the
// progress dialog open and shows nothing.
if ((_response.GetString("UTF8")).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("اطلاعات شما به سرور ارسال شد",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Shows the full title, which the label may show cut to 19 characters.
 */
public static String  _lbltrick_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(_scurrenttrick,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Plays audio and asks for confirmation before finishing and exiting the whole application.
 */
public static String  _mnuexit_click() throws Exception{
int _result = 0;
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("آیا مطمئن به خروج از برنامه هستید؟","خروج","بله","خیر","",(Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject()),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
// strips the HTML markup from a body to get text for an SMS
public static String  _plaintext(String _t) throws Exception{
// Upper-case <BR> is removed outright before the case-insensitive pass, so only other spellings
// such as <br> or <br/> become line breaks.
_t = _t.replace("<BR>","");
_t = _regexreplace("(?i)<\\s*br\\/*>",_t,anywheresoftware.b4a.keywords.Common.CRLF);
_t = _t.replace("<P>","");
_t = _t.replace("<P align=right>","");
_t = _t.replace("<DIV dir=rtl>","");
_t = _t.replace("<P dir=rtl align=right>","");
_t = _t.replace("</DIV>","");
_t = _t.replace("&nbsp;","");
_t = _t.replace("</P>","");
_t = _t.replace("<STRONG>","");
_t = _t.replace("</STRONG>","");
_t = _regexreplace("(?i)</p>",_t,anywheresoftware.b4a.keywords.Common.CRLF);
// Anchors keep their text and target: <a href="x.htm">Go</a> becomes " Go (Link->x.htm) ". This
// has to come before the general tag pass below, which would drop the href.
_t = _regexreplace("(?i)<\\s*a.*href=\"(.*?)\".*>(.*?)<\\/a>",_t," $2 (Link->$1) ");
// Every tag still left turns into a line break.
_t = _regexreplace("(?i)<\\s*\\/*.+?>",_t,anywheresoftware.b4a.keywords.Common.CRLF);
_t = _regexreplace("(?i) {2,}",_t," ");
// A run of newlines plus the whitespace after it collapses into two CRLFs, so each break ends as
// an empty line between pieces of text.
_t = _regexreplace("(?i)\\n+\\s*",_t,anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF);
return _t;
}
/**
 * Resets the process-wide values and creates the database, HTTP client and request objects that
 * all instances share.
 */
public static String  _process_globals() throws Exception{
_sid = "";
_sgroupname = "";
_mydb1 = new student.price.mydb();
_referer = "";
_ht = new anywheresoftware.b4a.http.HttpClientWrapper();
_hr = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
return "";
}
/**
 * Replaces every match of _pat in _str with _rep. Because replaceAll reads $n as a group,
 * _plaintext can use $1 and $2; a literal $ or backslash in _rep would need escaping.
 */
public static String  _regexreplace(String _pat,String _str,String _rep) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mat = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_mat = anywheresoftware.b4a.keywords.Common.Regex.Matcher(_pat,_str);
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _mat.getObject();
// java.util.regex.Matcher.replaceAll through reflection
_str = BA.ObjectToString(_ref.RunMethod2("replaceAll",_rep,"java.lang.String"));
return _str;
}
// points every image source at the file of the same name in the assets
public static String  _removeimagepath(String _t) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _mat = null;
String _filename = "";
_mat = anywheresoftware.b4a.keywords.Common.Regex.Matcher("src\\s*=\\s*(.+?)\"",_t);
while (_mat.Find()) {
_filename = _mat.getMatch().replace("%20"," ").replace("File:///","").replace("src=","");
// With neither separator, lastIndexOf gives -1 and substring(0) keeps the whole value.
_filename = (_filename.lastIndexOf("\\")!=-1?_filename.substring(_filename.lastIndexOf("\\")+1):_filename.substring(_filename.lastIndexOf("/")+1));
_filename = _filename.replace("\"","");
_filename = "src=\"file:///android_asset/"+_filename+"\"";
// Every copy of the matched text in _t is replaced, while Find keeps scanning the original string.
_t = _t.replace(_mat.getMatch(),_filename);
 }
;
// Side effect: the media player used by audio links in _webview1_overrideurl is initialized here,
// on each create, and released when the screen closes.
mostCurrent._mplayer1.Initialize2(processBA,"");
return _t;
}
/**
 * Posts _data as UTF-8 bytes to _url with a 7000 ms timeout and task id 1; replies arrive through
 * _ht_responsesuccess or _ht_responseerror, which match the ht event prefix. An empty url sends
 * nothing and returns false.
 */
public static boolean  _sendrequest2server(String _url,String _data) throws Exception{
boolean _ok = false;
byte[] _b = null;
_ok = false;
if ((_url).equals("") == false) { 
_ht.Initialize("ht");
_b = _data.getBytes("UTF8");
_hr.InitializePost2(_url,_b);
_hr.setTimeout(7000);
// _btnreport_click ignores the returned flag; the outcome is shown only through the event
// handlers.
_ok = _ht.Execute(processBA,_hr,1);
 };
return _ok;
}
/**
 * Only checking sets the rate and unchecking leaves it, so the star checked last decides the
 * value.
 */
public static String  _star1_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_sselectrate = 1;
 };
return "";
}
public static String  _star2_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_sselectrate = 2;
 };
return "";
}
public static String  _star3_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_sselectrate = 3;
 };
return "";
}
public static String  _star4_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_sselectrate = 4;
 };
return "";
}
public static String  _star5_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_sselectrate = 5;
 };
return "";
}
/**
 * Handles each link tapped in the web view and returns True, so the view doesn't open the link
 * itself.
 */
public static boolean  _webview1_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// "student:" links point at bundled assets, anything else opens in frmweb, as given. Lowercased,
// so "Student:" also matches, and the file name passed on is lowercase.
if (_url.toLowerCase().startsWith("student:")) { 
_url = _url.toLowerCase().replace("student:","");
// The type is found by a substring anywhere in the lowercased name, with images first:
// student:Pics/Map.PNG becomes pics/map.png and opens in actvi as a picture, and a name holding
// both png and mp3 is also treated as a picture.
if (_url.indexOf("png")!=-1 || _url.indexOf("jpg")!=-1 || _url.indexOf("gif")!=-1) { 
// The name and type are passed through actvi's static fields before it starts.
mostCurrent._actvi._sfilename = _url;
mostCurrent._actvi._stype = "pic";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._actvi.getObject()));
 }else if(_url.indexOf("mp3")!=-1 || _url.indexOf("wav")!=-1 || _url.indexOf("mid")!=-1 || _url.indexOf("ogg")!=-1) { 
try {
// Tapping any audio link while something plays only stops playback; the tapped file plays on the
// next tap.
if (mostCurrent._mplayer1.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mplayer1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_url);
mostCurrent._mplayer1.Play();
 }else {
mostCurrent._mplayer1.Stop();
 };
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
 };
 }else if(_url.indexOf("pdf")!=-1) { 
// pdf names go to actvi the same way as pictures; a student: link with none of these types does
// nothing.
mostCurrent._actvi._sfilename = _url;
mostCurrent._actvi._stype = "pdf";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._actvi.getObject()));
 };
 }else {
// Any other URL is handed to frmweb unchanged as its _sid, with a fixed title.
mostCurrent._frmweb._sid = _url;
mostCurrent._frmweb._stitle = "مراجعه به وب سایت";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmweb.getObject()));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
}

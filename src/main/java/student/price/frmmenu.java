/*
 * Runs the app's main menu screen on Android through the B4A runtime and sends each menu choice to
 * another screen. Android lifecycle calls flow into the runtime object processBA, which raises the
 * lower-case event methods further down, such as _activity_create, _activity_resume and the
 * _..._click handlers. The layout used depends on which asset files exist: with "arc" a circular
 * arc menu is built, with "list" a scrolling list of item rows, and otherwise the fixed "frmmain"
 * layout. State is shared through static fields, chiefly mostCurrent, which every handler reads to
 * reach the live views, and processBA.
 */
package student.price;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class frmmenu extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. onCreate and onResume set it and onPause clears it
	 * to null, so the static handlers below must only run while it is set.
	 */
	public static frmmenu mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so the first-layout work runs only once
	 * per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to
	 * _activity_create as _firsttime and controls whether processBA is built.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide runtime object that looks up and raises this class's event methods; built once,
	 * on the first onCreate.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing, kept so that a later onCreate can
     * finish it instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
public static anywheresoftware.b4a.http.HttpClientWrapper _ht = null;
public static anywheresoftware.b4a.phone.Phone _p1 = null;
/**
 * Compared against the image file names in _animation1_animationend; in this class it is only ever
 * reset to "" by _globals.
 */
public static String _sselectitem = "";
/**
 * Item last tapped in the arc menu, numbered as if every item were shown; _arcmenu_animationend
 * acts on it once the menu has closed.
 */
public static int _currposition = 0;
/**
 * Background color read from the "bgmain" asset in _activity_create; it stays 0 when that asset is
 * missing or not a number.
 */
public static int _scolor = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imgcatalog = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbookmark = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetting = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdownload = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgabout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgproduct = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcontact = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgexit = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwebsite = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnew = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcatalogcount = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbookmarkcount = null;
public student.price.mydb _mydb1 = null;
public anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _hr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghelp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghelp1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Arc menu used only when the "arc" asset exists; it is set up in _activity_create and toggled by
 * _arcmenu_click.
 */
public student.price.arcmenu _menu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitlecommand = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcomment = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlitem = null;
public student.price.main _main = null;
public student.price.frmcatalog _frmcatalog = null;
public student.price.frmlist _frmlist = null;
public student.price.frmbookmark _frmbookmark = null;
public student.price.frmshow _frmshow = null;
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


	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA and sets the device scale. A later
        // creation reuses them and finishes any instance left in previousOne.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "student.price", "student.price.frmmenu");
            
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmmenu).");
				p.finish();
			}
		}
        // The title feature has to be requested before setContentView, which happens below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Clears the old activity runtime reference until afterFirstLayout creates a new one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views are not measured yet, so the create events wait until WaitForLayout sees a real
        // size.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the layout's size to the
	 * measured values and starts afterFirstLayout. It does nothing if the activity was paused in
	 * the meantime (mostCurrent null).
	 */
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
	/**
	 * Creates the per-activity runtime, then raises events in a fixed order: process globals, then
	 * globals (_globals), then activity_create, then activity_resume. The view wrappers therefore
	 * exist before any handler uses them. Repeating the mostCurrent check after activity_create
	 * stops the resume event if the create handler itself left the screen.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "student.price", "student.price.frmmenu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "student.price.frmmenu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmmenu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmmenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection, and any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items added through _activity.AddMenuItem2 so that onCreateOptionsMenu can build
	 * the options menu from them.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // With no collected items, returning false shows no options menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// Called by reflection because the method only exists from API 11.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased and "_click" is added. For example "btnAudio" becomes
            // "btnaudio_click", which is the _btnaudio_click handler.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return frmmenu.class;
	}
	/**
	 * These cache whether the key handlers exist, so the lookup runs only on the first key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is handled one message-loop turn later and reported as
			// consumed right away. Other keys are handled at once, and only a true result stops
			// the default handling.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as consumed. A false result for Back
		 * finishes the activity. Any other key returns false, so onKeyDown falls through to the
		 * default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent; no event is raised for it here.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before its first layout finished, and
        // then no pause event is sent.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // An ordinary resume reaches activity_resume through a posted message, not directly.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			// Skips the resume event if another instance became current, or this one paused,
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmmenu) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the "globals" event, which reaches _globals and rebuilds the per-activity view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the app's "main" class and are reached by reflection. Any
            // failure is rethrown unchecked, which stops activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the screen in one of three ways: the list layout when "list" exists, the fixed portrait
 * layout otherwise, or the arc menu when "arc" exists. Only the non-arc path sets the title,
 * fonts, database, bookmark badge, home-screen shortcut and options-menu items.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
// Background audio is started only on the first creation in the process, not on later recreations.
mostCurrent._mycode._playaudiobg(mostCurrent.activityBA);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgmain")) { 
try { 
// The asset text is parsed as a double and cast to int. A parse failure is recorded in processBA
// and leaves _scolor unchanged.
_scolor = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgmain")));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
 };
 };
// Without an "arc" asset the plain layouts are used; otherwise the arc menu is built.
if (!anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arc")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list")) { 
mostCurrent._activity.LoadLayout("frmmain2",mostCurrent.activityBA);
// _loadmenu runs here and again from _activity_resume, which afterFirstLayout raises right after
// create. It clears its rows first, so the list is not doubled.
_loadmenu();
 }else {
// The plain layout is fixed to portrait before it loads.
_p1.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
mostCurrent._activity.LoadLayout("frmmain",mostCurrent.activityBA);
 };
mostCurrent._lbltitle.setText(mostCurrent._mycode._stitle);
mostCurrent._mycode._changeallviewfont(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._mydb1._initialize(processBA);
{
// Each top-level view whose tag is "haveAnimation" gets a 700 ms scale animation.
for (int _i = 0; _i < mostCurrent._activity.getNumberOfViews(); _i++) {
if (mostCurrent._activity.GetView(_i).getTag().equals("haveAnimation")) { 
mostCurrent._mycode._playanimation(mostCurrent.activityBA,mostCurrent._activity.GetView(_i),"scale",700);
 };
 }
};
int _bm = mostCurrent._mycode._bookmarkcount(mostCurrent.activityBA);
// The bookmark badge is shown only when at least one bookmark exists.
if (_bm>0) { 
mostCurrent._lblbookmarkcount.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbookmarkcount.setText(_bm);
 };
// An empty "shortcut" setting means no shortcut was made yet. After the shortcut is created, "yes"
// is saved, so this runs once per installation.
if ((mostCurrent._mycode._getdata(mostCurrent.activityBA,"setting.txt","shortcut")).equals("")) { 
mostCurrent._mycode._createshortcut(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._mycode._savedata(mostCurrent.activityBA,"setting.txt","shortcut","yes");
 };
// The event names "btnAudio" and "imghelp1" reach _btnaudio_click and _imghelp1_click once
// onCreateOptionsMenu lower-cases them and adds "_click".
mostCurrent._activity.AddMenuItem2("\u062a\u063a\u06cc\u06cc\u0631 \u0648\u0636\u0639\u06cc\u062a \u0635\u062f\u0627","btnAudio",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._activity.AddMenuItem2("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc","imghelp1",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// Both spellings of the asset name are checked, because asset file names are case-sensitive.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noAD") || anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noad")) { 
mostCurrent._imgwebsite.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._panel1.setColor(_scolor);
 }else {
String _s = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arc");
mostCurrent._activity.LoadLayout("frmmain1",mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noAD") || anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noad")) { 
mostCurrent._imgwebsite.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The menu is placed inside _panel1 (wrapped as an activity) and centered at 50% of the screen
// width and 50% of its height. Its events go to this class under the prefix "ArcMenu".
mostCurrent._menu._initialize(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), mostCurrent._panel1.getObject()),frmmenu.getObject(),"ArcMenu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_button_anim.png"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu_button_bg.png"),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA));
mostCurrent._menu._setdegreespan(360);
mostCurrent._menu._setmenuitemradius(anywheresoftware.b4a.keywords.Common.PerXToCurrent(40,mostCurrent.activityBA));
// The catalog item is always added first. Each later item is added only when its keyword appears
// anywhere in the asset text, as a plain substring. This order must match _names in
// _arcmenu_click.
mostCurrent._menu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"catalog.png"));
if (_s.indexOf("bookmark")!=-1) { 
mostCurrent._menu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bookmark.png"));
 };
if (_s.indexOf("search")!=-1) { 
mostCurrent._menu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search.png"));
 };
if (_s.indexOf("update")!=-1) { 
mostCurrent._menu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"download.png"));
 };
if (_s.indexOf("product")!=-1) { 
mostCurrent._menu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"product.png"));
 };
if (_s.indexOf("setting")!=-1) { 
mostCurrent._menu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting.png"));
 };
if (_s.indexOf("contact")!=-1) { 
mostCurrent._menu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"contact.png"));
 };
if (_s.indexOf("about")!=-1) { 
mostCurrent._menu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.png"));
 };
if (_s.indexOf("exit")!=-1) { 
mostCurrent._menu._additem(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png"));
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0645\u0646\u0648 \u0646\u0645\u0627\u062f \u0642\u0631\u0645\u0632 \u0631\u0627 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back opens the exit confirmation and reports the key as consumed, so runDirectly does not finish
// the activity when the user declines.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_imgexit_click();
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Rebuilds the list on each resume when the "list" asset exists.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list")) { 
_loadmenu();
 };
return "";
}
public static String  _animation1_animationend() throws Exception{
// switchObjectToInt gives the index of the first matching name, or -1 if none matches. For example
// "bookmark.png" gives 1 and runs the bookmark handler, while "" matches nothing and no branch
// runs.
switch (BA.switchObjectToInt(_sselectitem,"catalog.png","bookmark.png","search.png","setting.png","download.png","about.png","help.png","exit.png","product.png")) {
case 0: {
_imgcatalog_click();
 break; }
case 1: {
_imgbookmark_click();
 break; }
case 2: {
_imgsearch_click();
 break; }
case 3: {
_imgsetting_click();
 break; }
case 4: {
_imgdownload_click();
 break; }
case 5: {
_imgabout_click();
 break; }
case 6: {
_imghelp_click();
 break; }
case 7: {
_imgexit_click();
 break; }
case 8: {
_imgproduct_click();
 break; }
}
;
return "";
}
public static String  _arcmenu_animationend(boolean _isopen) throws Exception{
// Once the arc menu has closed, open the item that was clicked.
if (_isopen==anywheresoftware.b4a.keywords.Common.False) { 
// Values 1 to 9 follow the order of _names in _arcmenu_click. At 7 (the "contact" entry) the
// handler called is _imghelp_click, and 0 runs nothing.
if (_currposition==1) { 
_imgcatalog_click();
 }else if(_currposition==2) { 
_imgbookmark_click();
 }else if(_currposition==3) { 
_imgsearch_click();
 }else if(_currposition==4) { 
_imgdownload_click();
 }else if(_currposition==5) { 
_imgproduct_click();
 }else if(_currposition==6) { 
_imgsetting_click();
 }else if(_currposition==7) { 
_imghelp_click();
 }else if(_currposition==8) { 
_imgabout_click();
 }else if(_currposition==9) { 
_imgexit_click();
 };
 };
return "";
}
public static String  _arcmenu_click(int _position) throws Exception{
// The position is saved before toggling because the handler only runs in _arcmenu_animationend,
// after the menu has finished closing. Items that the "arc" asset leaves out take no position, so
// the tapped one is counted over the items that were added, in the same order and test.
String _s = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arc");
String[] _names = new String[]{"catalog","bookmark","search","update","product","setting","contact","about","exit"};
// Trace: if _position is 2 and the asset lists "search" but not "bookmark", index 0 (catalog)
// always counts, leaving 1. Index 1 is skipped. Index 2 counts, leaving 0, and the loop ends with
// _currposition at 3, which is search.
for (_currposition = 0; _position > 0; _currposition++) {
if (_currposition == 0 || _s.indexOf(_names[_currposition])!=-1) _position--;
}
// Closing the menu raises its animation-end event, which opens the chosen screen.
mostCurrent._menu._toggle();
return "";
}
public static String  _btnaudio_click() throws Exception{
mostCurrent._mycode._playaudiobg(mostCurrent.activityBA);
return "";
}
/**
 * Runs on every activity creation before activity_create, giving fresh wrappers for the views the
 * layout loads next. It also resets _currposition and _scolor to 0.
 */
public static String  _globals() throws Exception{
_sselectitem = "";
mostCurrent._imgcatalog = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbookmark = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsearch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsetting = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdownload = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgabout = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgproduct = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcontact = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgexit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgwebsite = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgnew = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcatalogcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbookmarkcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mydb1 = new student.price.mydb();
mostCurrent._hr = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
mostCurrent._imghelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghelp1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_currposition = 0;
mostCurrent._menu = new student.price.arcmenu();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitlecommand = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcomment = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlitem = new anywheresoftware.b4a.objects.PanelWrapper();
_scolor = 0;
return "";
}
/**
 * Like the other item handlers, it plays the click sound, finishes this screen and then starts the
 * target screen, so Back from the target does not return here.
 */
public static String  _imgabout_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmabout.getObject()));
return "";
}
public static String  _imgabout_longclick() throws Exception{
_playitemanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgabout.getObject()))));
return "";
}
public static String  _imgbookmark_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmbookmark.getObject()));
return "";
}
public static String  _imgbookmark_longclick() throws Exception{
_playitemanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgbookmark.getObject()))));
return "";
}
public static String  _imgcatalog_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmcatalog.getObject()));
return "";
}
public static String  _imgcatalog_longclick() throws Exception{
_playitemanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgcatalog.getObject()))));
return "";
}
public static String  _imgcontact_longclick() throws Exception{
_playitemanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgcontact.getObject()))));
return "";
}
public static String  _imgdownload_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
// Without a connection, an error box is shown and the handler returns while staying on this
// screen.
if (mostCurrent._mycode._checkinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f","\u062e\u0637\u0627","\u0642\u0628\u0648\u0644","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),mostCurrent.activityBA);
return "";
 };
mostCurrent._activity.Finish();
// The download item opens the frmupdate screen.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmupdate.getObject()));
return "";
}
public static String  _imgdownload_longclick() throws Exception{
_playitemanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgdownload.getObject()))));
return "";
}
public static String  _imgexit_click() throws Exception{
 int _answer = 0;
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
// Msgbox2 blocks until the user answers. Only the positive button closes the screen and ends the
// application.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a\u06cc\u062f\u061f","\u062e\u0631\u0648\u062c","\u0628\u0644\u0647","\u062e\u06cc\u0631","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _imgexit_longclick() throws Exception{
_playitemanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgexit.getObject()))));
return "";
}
public static String  _imgfacebook_click() throws Exception{
 anywheresoftware.b4a.phone.Phone.PhoneIntents _al = null;
_al = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
// Opens a fixed web page in the browser without finishing this screen.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_al.OpenBrowser("http://www.facebook.com/sample.page")));
return "";
}
public static String  _imgfacebook_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"fb");
return "";
}
public static String  _imghelp_click() throws Exception{
mostCurrent._activity.Finish();
// This handler, also reached from arc position 7, opens frmcontact and does not play the click
// sound.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmcontact.getObject()));
return "";
}
/**
 * Reached from the options-menu item registered under "imghelp1"; it opens frmhelp.
 */
public static String  _imghelp1_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmhelp.getObject()));
return "";
}
public static String  _imghelp1_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"help");
return "";
}
public static String  _imgicon_click() throws Exception{
 anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Sender returns the view that raised the event; it is cast to ImageView to read its tag.
_i.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag holds the item name, so "img<tag>_Click" is the matching handler.
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(frmmenu.getObject()),"img"+BA.ObjectToString(_i.getTag())+"_Click");
return "";
}
public static String  _imgnew_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox("\u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u0634\u0648\u062f","\u067e\u06cc\u0627\u0645",mostCurrent.activityBA);
return "";
}
public static String  _imgnew_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"new");
return "";
}
public static String  _imgproduct_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
mostCurrent._activity.Finish();
// The product item opens frmdownload.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmdownload.getObject()));
return "";
}
public static String  _imgproduct_longclick() throws Exception{
_playitemanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgproduct.getObject()))));
return "";
}
public static String  _imgsearch_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmsearch.getObject()));
return "";
}
public static String  _imgsearch_longclick() throws Exception{
_playitemanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgsearch.getObject()))));
return "";
}
public static String  _imgsetting_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._frmsetting.getObject()));
return "";
}
public static String  _imgsetting_longclick() throws Exception{
_playitemanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgsetting.getObject()))));
return "";
}
public static String  _imgwebsite_click() throws Exception{
 anywheresoftware.b4a.phone.Phone.PhoneIntents _al = null;
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
_al = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens a fixed web page in the browser without finishing this screen.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_al.OpenBrowser("http://www.appsite.example")));
return "";
}
public static String  _imgwebsite_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"url");
return "";
}
public static String  _lblitem_click() throws Exception{
 anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Row labels carry the item name set in _loadmenu. For example, a tag of "download" calls
// "imgdownload_Click", which runs the internet check before opening the update screen.
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(frmmenu.getObject()),"img"+BA.ObjectToString(_l.getTag())+"_Click");
return "";
}
// Builds the list-style menu from the items named in the "list" asset.
public static String  _loadmenu() throws Exception{
mycode._menus[] _emenu = null;
int _i = 0;
int _top = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _color = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colord = null;
String _slist = "";
// Holds nine fixed entries whose icon file names, without ".png", are both the names searched for
// in the "list" asset and the tags used to reach the click handlers.
_emenu = new student.price.mycode._menus[9];
{
int d0 = _emenu.length;
for (int i0 = 0;i0 < d0;i0++) {
_emenu[i0] = new student.price.mycode._menus();
}
}
;
try { 
// The "listsetting" asset gives the row color as a number; if it is missing or unreadable, the
// fallback color below is used.
_color = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"listsetting")));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); // default item color
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB(82,186,12);
 };
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(240,239,237));
_emenu[0].sTitle = "\u0641\u0647\u0631\u0633\u062a";
_emenu[0].sComment = "\u0645\u062c\u0645\u0648\u0639\u0647 \u0645\u0637\u0627\u0644\u0628 \u06a9\u062a\u0627\u0628";
_emenu[0].sIcon = "catalog.png";
_emenu[1].sTitle = "\u0639\u0644\u0627\u0642\u0645\u0646\u062f\u06cc \u0647\u0627";
_emenu[1].sComment = "\u0645\u0637\u0627\u0644\u0628 \u0646\u0634\u0627\u0646\u0647 \u06af\u0630\u0627\u0631\u06cc \u0634\u062f\u0647";
_emenu[1].sIcon = "bookmark.png";
_emenu[2].sTitle = "\u062c\u0633\u062a\u062c\u0648\u06cc";
_emenu[2].sComment = "\u062c\u0633\u062a\u062c\u0648\u06cc \u0645\u0648\u0636\u0648\u0639 \u062e\u0627\u0635";
_emenu[2].sIcon = "search.png";
_emenu[3].sTitle = "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a";
_emenu[3].sComment = "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647";
_emenu[3].sIcon = "setting.png";
_emenu[4].sTitle = "\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc";
_emenu[4].sComment = "\u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0645\u0637\u0627\u0644\u0628 \u06a9\u062a\u0627\u0628";
_emenu[4].sIcon = "download.png";
_emenu[5].sTitle = "\u062f\u0631\u0628\u0627\u0631\u0647 \u06a9\u062a\u0627\u0628";
_emenu[5].sComment = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u062a\u0647\u06cc\u0647 \u06a9\u0646\u0646\u062f\u0647";
_emenu[5].sIcon = "about.png";
_emenu[6].sTitle = "\u062f\u06cc\u06af\u0631 \u06a9\u062a\u0627\u0628 \u0647\u0627";
_emenu[6].sComment = "\u0645\u062c\u0645\u0648\u0639\u0647 \u06a9\u062a\u0627\u0628 \u0647\u0627\u06cc \u062a\u0647\u06cc\u0647 \u0634\u062f\u0647";
_emenu[6].sIcon = "product.png";
_emenu[7].sTitle = "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc";
_emenu[7].sComment = "\u0631\u0627\u0647\u0646\u0645\u0627 \u0648 \u0645\u0646\u0627\u0628\u0639 \u06a9\u062a\u0627\u0628";
_emenu[7].sIcon = "help.png";
_emenu[8].sTitle = "\u062e\u0631\u0648\u062c";
_emenu[8].sComment = "\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647";
_emenu[8].sIcon = "exit.png";
mostCurrent._sv1.getPanel().setColor(_scolor);
try { 
// The old rows are cleared and the height reset so that repeated calls rebuild the list from
// scratch.
mostCurrent._sv1.getPanel().RemoveAllViews();
mostCurrent._sv1.getPanel().setHeight(0);
// ",catalog" is added so the catalog row is always included. The match is a plain substring
// search, so any name found anywhere in the text counts.
_slist = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list")+",catalog";
{
for (_i = 0; _i < _emenu.length; _i++) {
if (_slist.indexOf(_emenu[_i].sIcon.replace(".png",""))!=-1) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_colord = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colord.Initialize(_color,17);
_pnl.Initialize(mostCurrent.activityBA,_emenu[_i].sIcon.replace(".png",""));
_pnl.setTag(_emenu[_i].sIcon);
// Each row panel is 130 dip tall and placed at _top, while _top and the scroll content height both
// grow by 85 dip per row. For example, the third row starts at 170 dip.
mostCurrent._sv1.getPanel().AddView(_pnl.getObject(),0,_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent(98,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(130));
// Loading the row layout rebinds _pnlitem, _pnlbg, _lbltitlecommand, _lblcomment and _imgicon to
// this row's views. That is why they are styled right after this call and before the next row is
// loaded.
_pnl.LoadLayout("frmmenu",mostCurrent.activityBA);
mostCurrent._pnlitem.setColor(_color);
mostCurrent._sv1.getPanel().setHeight(mostCurrent._sv1.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(85));
mostCurrent._pnlbg.setBackground(_colord.getObject());
mostCurrent._lbltitlecommand.setText(_emenu[_i].sTitle);
// The labels and icon are tagged with the bare name, for example "search", which _imgicon_click
// and _lblitem_click turn into "imgsearch_Click".
mostCurrent._lbltitlecommand.setTag((Object)(_emenu[_i].sIcon.replace(".png","")));
mostCurrent._lblcomment.setTag((Object)(_emenu[_i].sIcon.replace(".png","")));
mostCurrent._lbltitlecommand.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
mostCurrent._lblcomment.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
mostCurrent._mycode._playanimationcomplete(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlitem.getObject()))),"translate",700,0);
mostCurrent._lblcomment.setText(_emenu[_i].sComment);
mostCurrent._imgicon.setTag((Object)(_emenu[_i].sIcon.replace(".png","")));
mostCurrent._imgicon.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_emenu[_i].sIcon).getObject()));
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent(85) + _top;
 };
 }
};
 } 
       catch (Exception e71) {
			// A failure on any row is recorded, and the rows already added are kept.
			processBA.setLastException(e71);
 };
return "";
}
public static String  _p1_click() throws Exception{
String _s = "";
// _panel1 is replaced by a wrapper around the view that raised the event, and its tag is used to
// build the handler name.
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_s = BA.ObjectToString(mostCurrent._panel1.getTag());
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(frmmenu.getObject()),"img"+_s+"_Click");
return "";
}
/**
 * Long-clicking an item plays a 1000 ms alpha animation on that item's view.
 */
public static String  _playitemanimation(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
mostCurrent._mycode._playanimation(mostCurrent.activityBA,_v,"alpha",1000);
return "";
}
/**
 * Process-wide objects created once per process; _p1 is used in _activity_create to lock the plain
 * layout to portrait.
 */
public static String  _process_globals() throws Exception{
_ht = new anywheresoftware.b4a.http.HttpClientWrapper();
_p1 = new anywheresoftware.b4a.phone.Phone();
return "";
}
}

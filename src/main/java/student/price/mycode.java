/*
 * Static helpers and global state that the app's screens share: media players, info strings read
 * through mydb, flags, and small key/value map files in internal storage. Bookmarks work on top of
 * those files: _add2bookmark stores a path as a key of bookmark.lst, _getbookmarks turns the keys
 * into mydb records, and _removebookmark drops one key or the whole file. The remaining methods
 * start animations, change fonts and line spacing, and build intents for mail, SMS, video and a
 * launcher shortcut. _process_globals creates the players, the preference manager and the phone
 * list, and _loadsettingapp fills the info strings.
 */
package student.price;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

/**
 * Works as a code module: every helper is static and takes the calling component's BA context,
 * which the code passes on as processBA when that is set.
 */
public class mycode {
	private static mycode mostCurrent = new mycode();
	public static MediaPlayerWrapper _mpaudio = null;
	public static MediaPlayerWrapper _mpbeep = null;
	public static MediaPlayerWrapper _mpbg = null;
	public static String _stitle = "";
	public static String _surl = "";
	public static String _semail = "";
	public static String _scorpname = "";
	public static String _smoto = "";
	public static String _sabout = "";
	public static String _scontent = "";
	public static String _ssms = "";
	public static String _sauthor = "";
	public static String _supdate = "";
	public static String _shelp = "";
	public static preferenceactivity.PreferenceManager _pre = null;
	public static boolean _bgloaded = false;
	public static boolean _nomain = false;
	public static List _listphones1 = null;
	public Common __c = null;
	public main _main = null;
	public frmmenu _frmmenu = null;
	public frmcatalog _frmcatalog = null;
	public frmlist _frmlist = null;
	public frmbookmark _frmbookmark = null;
	public frmshow _frmshow = null;
	public frmsearch _frmsearch = null;
	public frmsetting _frmsetting = null;
	public actvi _actvi = null;
	public frmdownload _frmdownload = null;
	public frmabout _frmabout = null;
	public frmhelp _frmhelp = null;
	public frmupdate _frmupdate = null;
	public frmadd _frmadd = null;
	public frmweb _frmweb = null;
	public frmcontact _frmcontact = null;

	/**
	 * There is no instance to hand out, so every call throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * The path is the map key and "1" is only a placeholder value, so adding the same path twice
	 * still leaves one bookmark.
	 */
	public static String _add2bookmark(BA ba, String _spath) throws Exception {
		_savedata(ba, "bookmark.lst", _spath, "1");
		return "";
	}

	/**
	 * Adds five option-menu items with asset icons. Each second argument is the event name that
	 * the item raises in the activity passed in.
	 */
	public static String _addmenu2activity(BA ba, ActivityWrapper _frm) throws Exception {
		_frm.AddMenuItem2("صفحه اصلی", "btnHome",
				Common.LoadBitmap(Common.File.getDirAssets(), "home.png").getObject());
		_frm.AddMenuItem2("علاقمندی ها", "btnBookmarks",
				Common.LoadBitmap(Common.File.getDirAssets(), "bookmark1.png").getObject());
		_frm.AddMenuItem2("جستجوی", "btnSearch",
				Common.LoadBitmap(Common.File.getDirAssets(), "search1.png").getObject());
		_frm.AddMenuItem2("تنظیمات", "btnSetting",
				Common.LoadBitmap(Common.File.getDirAssets(), "setting1.png").getObject());
		_frm.AddMenuItem2("خروج", "MnuExit",
				Common.LoadBitmap(Common.File.getDirAssets(), "exit1.png").getObject());
		return "";
	}

	/**
	 * Counts the keys in bookmark.lst, so it gives 0 when the file does not exist.
	 */
	public static int _bookmarkcount(BA ba) throws Exception {
		if (Common.File.Exists(Common.File.getDirInternal(), "bookmark.lst")) {
			Map _m = Common.File.ReadMap(Common.File.getDirInternal(), "bookmark.lst");
			return _m.getSize();
		}
		return 0;
	}

	/**
	 * Walks every view in the activity, nested ones included, and gives each TextView-derived view
	 * the BNazanin.ttf typeface from assets. Other view types keep their font.
	 */
	public static String _changeallviewfont(BA ba, ActivityWrapper _frm) throws Exception {
		ConcreteViewWrapper _v = new ConcreteViewWrapper();
		BA.IterableList views = _frm.GetAllViewsRecursive();
		int viewCount = views.getSize();
		for (int i = 0; i < viewCount; i++) {
			_v.setObject((View) (views.Get(i)));
			if (_v.getObjectOrNull() instanceof TextView) {
				LabelWrapper _lbl = new LabelWrapper();
				_lbl.setObject((TextView) (_v.getObject()));
				_lbl.setTypeface(Common.Typeface.LoadFromAssets("BNazanin.ttf"));
			} else if (_v.getObjectOrNull() instanceof Button) {
				ButtonWrapper _btn = new ButtonWrapper();
				_btn.setObject((Button) (_v.getObject()));
				_btn.setTypeface(Common.Typeface.LoadFromAssets("BNazanin.ttf"));
			} else if (_v.getObjectOrNull() instanceof EditText) {
				EditTextWrapper _txt = new EditTextWrapper();
				_txt.setObject((EditText) (_v.getObject()));
				_txt.setTypeface(Common.Typeface.LoadFromAssets("BNazanin.ttf"));
			}
		}
		return "";
	}

	// Maps Persian keyboard characters to the Latin keys at the same positions
	public static String _changelang(BA ba, String _str) throws Exception {
		_str = _str.replace("ض", "q").replace("ص", "w").replace("ث", "e").replace("ق", "r").replace("ف", "t")
				.replace("غ", "y").replace("ع", "u").replace("ه", "i").replace("خ", "o").replace("ح", "p").replace("ج",
						"[")
				.replace("چ", "]").replace("پ", "-").replace("ش", "a").replace("س", "s").replace("\u064a", "d").replace("ب",
						"f")
				.replace("ل", "g").replace("ا", "h").replace("ت", "j").replace("ن", "k").replace("م", "l").replace("ک",
						";")
				.replace("گ", "'").replace("ظ", "z").replace("ط", "x").replace("ز", "c").replace("ر", "v").replace("ذ",
						"b")
				.replace("د", "n").replace("ئ", "m").replace("و", ",").replace("\u06cc", "d").replace("آ", "h").replace("ژ",
						"c");
		return _str;
	}

	/**
	 * The database counts as valid only if it opens and a query on tbl_app succeeds. Any exception
	 * is recorded as the last exception, and the method returns false.
	 */
	public static boolean _checkfileisdb(BA ba, String _path, String _filename) throws Exception {
		SQL _sql = new SQL();
		SQL.CursorWrapper _cursor = new SQL.CursorWrapper();
		try {
			_sql.Initialize(_path, _filename, false);
			_cursor.setObject(_sql.ExecQuery("SELECT * FROM tbl_app"));
			_cursor.Close();
			_sql.Close();
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			// Only a database that actually opened is closed here, because the failure may have
			// come from Initialize itself.
			if (_sql.IsInitialized())
				_sql.Close();
			return false;
		}
		return true;
	}

	/**
	 * True when mobile data reports CONNECTED or the wifi_on system setting reads "1". The Wi-Fi
	 * check is a setting and does not test for a working link.
	 */
	public static boolean _checkinternet(BA ba) throws Exception {
		boolean _hasinternet = Phone.GetDataState().equals("CONNECTED");
		if (Phone.GetSettings("wifi_on").equals(BA.NumberToString(1))) {
			_hasinternet = true;
		}
		return _hasinternet;
	}

	/**
	 * Builds a create-shortcut result. The inner intent launches the component with
	 * from_shortcut=true, and the outer one carries it with the standard shortcut name and icon
	 * extras.
	 */
	public static String _createshortcut(BA ba, ActivityWrapper _frm) throws Exception {
		IntentWrapper _in = new IntentWrapper();
		_in.Initialize("", "");
		_in.SetComponent("student.trick/.main");
		_in.PutExtra("from_shortcut", Common.True);
		IntentWrapper _resultin = new IntentWrapper();
		_resultin.Initialize("", "");
		_resultin.PutExtra("android.intent.extra.shortcut.INTENT", _in.getObject());
		_resultin.PutExtra("android.intent.extra.shortcut.NAME", "ترفندستان");
		_resultin.PutExtra("android.intent.extra.shortcut.ICON",
				Common.LoadBitmap(Common.File.getDirAssets(), "images.png").getObject());
		// The result goes back to whoever started the activity, and only when that activity
		// finishes.
		_frm.SetActivityResult(android.app.Activity.RESULT_OK, _resultin);
		return "";
	}

	/**
	 * Returns null, not an empty array, when bookmark.lst is missing. Callers must check for null
	 * before they loop.
	 */
	public static mydb._data[] _getbookmarks(BA ba) throws Exception {
		mydb._data[] _data = null;
		if (Common.File.Exists(Common.File.getDirInternal(), "bookmark.lst")) {
			mydb __mydb = new mydb();
			__mydb._initialize(ba.processBA == null ? ba : ba.processBA);
			Map _m = Common.File.ReadMap(Common.File.getDirInternal(), "bookmark.lst");
			// The array has one slot per map key. Slot i holds the mydb record for the key at
			// index i, the key being the stored path.
			_data = new mydb._data[_m.getSize()];
			for (int _i = 0; _i <= _m.getSize() - 1; _i++) {
				_data[_i] = __mydb._getsinglerecord(BA.ObjectToString(_m.GetKeyAt(_i)));
			}
		}
		return _data;
	}

	/**
	 * Returns "" both when the file is missing and when the key is absent, so an empty stored
	 * value cannot be told apart from a missing one.
	 */
	public static String _getdata(BA ba, String _sfilepath, String _skey) throws Exception {
		String _retval = "";
		if (Common.File.Exists(Common.File.getDirInternal(), _sfilepath)) {
			Map _m = Common.File.ReadMap(Common.File.getDirInternal(), _sfilepath);
			if (_m.ContainsKey(_skey)) {
				_retval = BA.ObjectToString(_m.Get(_skey));
			}
		}
		return _retval;
	}

	/**
	 * The input first goes through _changelang. Persian typed on the same keys therefore hashes
	 * the same as its Latin equivalent.
	 */
	public static String _getmd5(BA ba, String _spass, boolean _onlynumeric) throws Exception {
		CipherWrapper.MessageDigestWrapper _md = new CipherWrapper.MessageDigestWrapper();
		ByteConverter _b = new ByteConverter();
		// MD5 gives 16 bytes, so the hex string is 32 characters long.
		String _hex = _b.HexFromBytes(_md.GetMessageDigest(_changelang(ba, _spass).getBytes("UTF8"), "MD5"));
		String _result = "";
		// In numeric mode only the digit characters survive, in order. For example, hex "a3f09b"
		// becomes "309", and the result can be anywhere from 0 to 32 characters long.
		if (_onlynumeric) {
			for (int _a = 0; _a < _hex.length(); _a++) {
				if (Common.IsNumber(BA.ObjectToString(_hex.charAt(_a)))) {
					_result = _result + BA.ObjectToString(_hex.charAt(_a));
				}
			}
		} else {
			_result = _hex;
		}
		return _result;
	}

	/**
	 * Any exception from reading the line number is logged and gives "".
	 */
	public static String _getphonenumber(BA ba) throws Exception {
		String _phonenumber = "";
		Phone.PhoneId _phoneid = new Phone.PhoneId();
		try {
			_phonenumber = _phoneid.GetLine1Number();
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.Log(Common.LastException(ba).getMessage());
			_phonenumber = "";
		}
		return _phonenumber;
	}

	/**
	 * Home from a screen that the menu opened, since the menu finished itself: the catalog when
	 * _nomain is set, else the menu, as frmshow's home item goes.
	 */
	public static String _gohome(BA ba, ActivityWrapper _frm) throws Exception {
		_frm.Finish();
		if (_nomain) {
			Common.StartActivity(ba, frmcatalog.getObject());
		} else {
			Common.StartActivity(ba, frmmenu.getObject());
		}
		return "";
	}

	/**
	 * Shrinks the view about its centre from full size to nothing in 80 ms. It plays once.
	 */
	public static String _hideitem(BA ba, ConcreteViewWrapper _v) throws Exception {
		AnimationWrapper _an = new AnimationWrapper();
		_an.InitializeScaleCenter(ba, "", 1, 1, 0, 0, _v.getObject());
		_an.setRepeatCount(0);
		_an.setDuration(80);
		_an.Start(_v.getObject());
		return "";
	}

	/**
	 * The literals are defaults. Each of the eight queries that follows overwrites one of them, so
	 * only _scorpname, _smoto and _sabout keep the values set here.
	 */
	public static String _loadsettingapp(BA ba) throws Exception {
		mydb __mydb = new mydb();
		__mydb._initialize(ba.processBA == null ? ba : ba.processBA);
		_stitle = "کتابچه اندروید";
		_sauthor = "تیم برنامه نویسی نمونه";
		_surl = "http://www.sample.example";
		_scontent = "شامل اطلاعات کاربری";
		_semail = "info@sample.example";
		_scorpname = "شرکت نمونه";
		_smoto = "مجری پروژه های شما";
		_sabout = "تیم نمونه با تشکیل افراد حرفه ای و مجرب آماده انجام پروژه های شما در زمینه های برنامه نویسی نرم افزار،طراحی سایت،ساخت روبات یاری میکند";
		_ssms = "30000000000000";
		_surl = __mydb._getsinglevalue("SELECT sURL FROM tbl_information");
		_scontent = __mydb._getsinglevalue("SELECT sContent FROM tbl_information");
		_semail = __mydb._getsinglevalue("SELECT sEmail FROM tbl_information");
		_ssms = __mydb._getsinglevalue("SELECT sSMS FROM tbl_information");
		_sauthor = __mydb._getsinglevalue("SELECT sAuthor FROM tbl_information");
		_stitle = __mydb._getsinglevalue("SELECT sTitle FROM tbl_information");
		_supdate = __mydb._getsinglevalue("SELECT sURL FROM tbl_information");
		_shelp = __mydb._getsinglevalue("SELECT sHelp FROM tbl_information");
		return "";
	}

	/**
	 * The type string picks the case by position: rotate 0, scale 1, alpha 2, translate 3.
	 */
	public static String _playanimation(BA ba, ConcreteViewWrapper _v, String _stype, int _speed) throws Exception {
		AnimationWrapper _an = new AnimationWrapper();
		switch (BA.switchObjectToInt(_stype, "rotate", "scale", "alpha", "translate")) {
		case 0:
			// Rotate turns the view a full 0 to 360 degrees about its centre, and scale grows it
			// from nothing to full size.
			_an.InitializeRotateCenter(ba, "", 0, 360, _v.getObject());
			break;
		case 1:
			_an.InitializeScaleCenter(ba, "", 0, 0, 1, 1, _v.getObject());
			break;
		case 2:
			_an.InitializeAlpha(ba, "", 0, 1);
			break;
		case 3:
			// Translate moves the view from where it is by deltas equal to its own left and top.
			// For example, a view at left 50, top 20 ends up shifted 50 right and 20 down.
			_an.InitializeTranslate(ba, "", 0, 0, _v.getLeft(), _v.getTop());
			break;
		}
		_an.setRepeatCount(0);
		_an.setDuration(_speed);
		_an.Start(_v.getObject());
		return "";
	}

	/**
	 * Same as _playanimation, except for the translate case; _place is not read.
	 */
	public static String _playanimationcomplete(BA ba, ConcreteViewWrapper _v, String _stype, int _speed, int _place)
			throws Exception {
		AnimationWrapper _an = new AnimationWrapper();
		switch (BA.switchObjectToInt(_stype, "rotate", "scale", "alpha", "translate")) {
		case 0:
			_an.InitializeRotateCenter(ba, "", 0, 360, _v.getObject());
			break;
		case 1:
			_an.InitializeScaleCenter(ba, "", 0, 0, 1, 1, _v.getObject());
			break;
		case 2:
			_an.InitializeAlpha(ba, "", 0, 1);
			break;
		case 3:
			// The view starts one width to its left and slides back into place. For a
			// 200-pixel-wide view it begins at x offset -200.
			_an.InitializeTranslate(ba, "", -_v.getWidth(), 0, 0, 0);
			break;
		}
		_an.setRepeatCount(0);
		_an.setDuration(_speed);
		_an.Start(_v.getObject());
		return "";
	}

	/**
	 * Plays b.mp3 through _mpaudio. _playbeep plays the same file through _mpbeep. Both re-initialise
	 * their player on every call, and errors are only logged.
	 */
	public static String _playaudio(BA ba) throws Exception {
		try {
			if (Common.File.Exists(Common.File.getDirAssets(), "b.mp3")) {
				_mpaudio.Initialize2(ba.processBA == null ? ba : ba.processBA, "");
				_mpaudio.Load(Common.File.getDirAssets(), "b.mp3");
				_mpaudio.Play();
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.Log(Common.LastException(ba).getMessage());
		}
		return "";
	}

	/**
	 * The first call creates and loads the player. Later calls toggle between stop and play.
	 * Looping follows the inverse of the "repeat" preference, and it loops if that preference
	 * cannot be read. The looping flag is set only at that first load, until _process_globals
	 * clears _bgloaded.
	 */
	public static String _playaudiobg(BA ba) throws Exception {
		boolean _repeat = false;
		try {
			_repeat = Common.Not(_pre.GetBoolean("repeat"));
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			_repeat = true;
		}
		try {
			if (!_bgloaded) {
				// The player is created with the event name mp2 and loads bg.mp3 from assets only
				// on this first pass.
				_mpbg.Initialize2(ba.processBA == null ? ba : ba.processBA, "mp2");
				_mpbg.Load(Common.File.getDirAssets(), "bg.mp3");
				_mpbg.setLooping(_repeat);
				_bgloaded = true;
			}
			// IsPlaying is read after the load, so the first call starts playback, the second
			// stops it, the third plays again, and so on.
			if (_mpbg.IsPlaying()) {
				_mpbg.Stop();
			} else {
				_mpbg.Play();
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
		}
		return "";
	}

	public static String _playbeep(BA ba) throws Exception {
		try {
			if (Common.File.Exists(Common.File.getDirAssets(), "b.mp3")) {
				_mpbeep.Initialize2(ba.processBA == null ? ba : ba.processBA, "");
				_mpbeep.Load(Common.File.getDirAssets(), "b.mp3");
				_mpbeep.Play();
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.Log(Common.LastException(ba).getMessage());
		}
		return "";
	}

	public static String _playvideo(BA ba, String _filepath) throws Exception {
		IntentWrapper _i = new IntentWrapper();
		_i.Initialize("android.intent.action.VIEW", _filepath);
		_i.SetType("video/*");
		Common.StartActivity(ba, _i.getObject());
		return "";
	}

	/**
	 * Clearing _bgloaded here makes the next _playaudiobg reload bg.mp3.
	 */
	public static String _process_globals() throws Exception {
		// Until this runs, the three players and _pre are null. The audio helpers then fail inside
		// their try blocks and only record or log the error.
		_mpaudio = new MediaPlayerWrapper();
		_mpbeep = new MediaPlayerWrapper();
		_mpbg = new MediaPlayerWrapper();
		_stitle = "";
		_surl = "";
		_semail = "";
		_scorpname = "";
		_smoto = "";
		_sabout = "";
		_scontent = "";
		_ssms = "";
		_sauthor = "";
		_supdate = "";
		_shelp = "";
		_pre = new preferenceactivity.PreferenceManager();
		_bgloaded = false;
		_nomain = false;
		_listphones1 = new List();
		return "";
	}

	/**
	 * The replacement string follows java.util.regex.Matcher rules, so $1 refers to a group and a
	 * backslash escapes. Every match in _str is replaced.
	 */
	public static String _regexreplace(BA ba, String _str, String _regex, String _replaced) throws Exception {
		Regex.MatcherWrapper _mt = Common.Regex.Matcher(_regex, _str);
		Reflection _r = new Reflection();
		_r.Target = _mt.getObject();
		// replaceAll is called through reflection on the underlying Matcher, with its parameter
		// type given as java.lang.String.
		return BA.ObjectToString(_r.RunMethod2("replaceAll", _replaced, "java.lang.String"));
	}

	/**
	 * An empty name deletes the whole bookmark file, and any other name removes just that key. It
	 * returns true in both cases, even when nothing was there.
	 */
	public static boolean _removebookmark(BA ba, String _filename) throws Exception {
		if (_filename.equals("") == false) {
			_removedata(ba, "bookmark.lst", _filename);
		} else {
			if (Common.File.Exists(Common.File.getDirInternal(), "bookmark.lst")) {
				Common.File.Delete(Common.File.getDirInternal(), "bookmark.lst");
			}
		}
		return true;
	}

	public static String _removedata(BA ba, String _sfilepath, String _skey) throws Exception {
		if (Common.File.Exists(Common.File.getDirInternal(), _sfilepath)) {
			Map _m = Common.File.ReadMap(Common.File.getDirInternal(), _sfilepath);
			if (_m.ContainsKey(_skey)) {
				_m.Remove(_skey);
				// The map is written back only when a key was really removed. A missing file or
				// key leaves the file untouched.
				Common.File.WriteMap(Common.File.getDirInternal(), _sfilepath, _m);
			}
		}
		return "";
	}

	/**
	 * Read, modify, write of the whole map: an existing key is overwritten, and a missing file
	 * starts from an empty map.
	 */
	public static String _savedata(BA ba, String _sfilepath, String _skey, String _svalue) throws Exception {
		Map _m = new Map();
		_m.Initialize();
		if (Common.File.Exists(Common.File.getDirInternal(), _sfilepath)) {
			_m = Common.File.ReadMap(Common.File.getDirInternal(), _sfilepath);
		}
		_m.Put(_skey, _svalue);
		Common.File.WriteMap(Common.File.getDirInternal(), _sfilepath, _m);
		return "";
	}

	public static String _sendmail(BA ba, String _semailaddress, String _msgtext, String _msgsubject) throws Exception {
		try {
			Phone.Email _em = new Phone.Email();
			_em.To.Add(_semailaddress);
			_em.Subject = _msgsubject;
			_em.Body = _msgtext;
			// The dialog is shown and then hidden right after the mail app is asked to open. The
			// catch block also hides it so it cannot stay on screen.
			Common.ProgressDialogShow2(ba, "در حال ارسال", Common.True);
			Common.StartActivity(ba, (Object) (_em.GetIntent()));
			Common.ProgressDialogHide();
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.ProgressDialogHide();
			Common.Log(Common.LastException(ba).getMessage());
		}
		return "";
	}

	/**
	 * Opens an sms: view intent with the number and the text as sms_body. The app that handles it
	 * composes the message.
	 */
	public static String _sendsms(BA ba, String _phone, String _text) throws Exception {
		IntentWrapper _smsintent = new IntentWrapper();
		_smsintent.Initialize("android.intent.action.VIEW", "sms:" + _phone);
		_smsintent.PutExtra("sms_body", _text);
		Common.StartActivity(ba, _smsintent.getObject());
		return "";
	}

	public static String _setanimation(BA ba, String _name, String _type) throws Exception {
		return "";
	}

	/**
	 * Calls TextView.setLineSpacing(add, mult) by reflection with add 1 and mult 1.3, so each line
	 * is 1.3 times the font's line height plus 1 pixel.
	 */
	public static String _setheighttextfont(BA ba, EditTextWrapper _txt) throws Exception {
		Reflection _r = new Reflection();
		_r.Target = _txt.getObject();
		_r.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(1.3),
				"java.lang.float");
		return "";
	}

	/**
	 * The key chooses one short toast by its position in the list. A key that is not in the list
	 * shows nothing.
	 */
	public static String _showhelp(BA ba, String _no) throws Exception {
		switch (BA.switchObjectToInt(_no, "fb", "url", "new", "bookmark", "sendsms", "sendemail", "remove", "add",
				"back", "setrate", "report", "help", "slideshow", "download1")) {
		case 0:
			Common.ToastMessageShow("نمایش صفحه فیس بوک", Common.False);
			break;
		case 1:
			Common.ToastMessageShow("مشاهده وب سایت اندروید ها", Common.False);
			break;
		case 2:
			Common.ToastMessageShow("نمایش جدیدترین برنامه ها", Common.False);
			break;
		case 3:
			Common.ToastMessageShow("اضافه به علاقمندی ها", Common.False);
			break;
		case 4:
			Common.ToastMessageShow("ارسال به کاربر دیگر", Common.False);
			break;
		case 5:
			Common.ToastMessageShow("ارسال به آدرس الکترونیکی", Common.False);
			break;
		case 6:
			Common.ToastMessageShow("حذف این گزینه", Common.False);
			break;
		case 7:
			Common.ToastMessageShow("ارسال ترفند جدید به سرور ترفندستان", Common.False);
			break;
		case 8:
			Common.ToastMessageShow("برگشت به صفحه قبل", Common.False);
			break;
		case 9:
			Common.ToastMessageShow("تعین درجه به این تاپیک", Common.False);
			break;
		case 10:
			Common.ToastMessageShow("ارسال گزارش خطا به سرور", Common.False);
			break;
		case 11:
			Common.ToastMessageShow("راهنمای برنامه", Common.False);
			break;
		case 12:
			Common.ToastMessageShow("با این گزینه،هر 5 ثانیه ترفند بعدی نمایش داده خواهد شد",
					Common.False);
			break;
		case 13:
			Common.ToastMessageShow("دانلود برنامه از اینترنت", Common.False);
			break;
		}
		return "";
	}

	/**
	 * Record for a menu entry: a title, a comment and an icon name.
	 */
	public static class _menus {
		public boolean IsInitialized;
		public String sTitle;
		public String sComment;
		public String sIcon;

		/**
		 * Marks the record as initialised and sets all three strings to "", so none of them is
		 * null.
		 */
		public void Initialize() {
			IsInitialized = true;
			sTitle = "";
			sComment = "";
			sIcon = "";
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
}

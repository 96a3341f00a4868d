/*
 * Wraps the local SQLite file bank.db in internal storage for the rest of the app. _initialize
 * copies the bundled asset copy in on first run and opens the one shared connection _sql1. Readers
 * then turn tbl_app rows into joined strings, _data objects, a count, a single value or list-view
 * items, and writers insert, update, delete or run raw SQL. Each database method catches its own
 * failure, records it with setLastException, restores the asset copy when the file check returns
 * False, and returns a fallback such as a Null-wrapped list, a null record, 0 or "". Call
 * _initialize before any other method, because _sql1 is opened only there.
 */
package student.price;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Access to the local database bank.db. Whenever a database operation fails and bank.db no longer
 * reads as a database, the bundled copy from the assets is copied over the internal one.
 */
public class mydb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub names to reflected methods, shared by every instance. The first instance to
     * initialize fills it, and later instances reuse the loaded map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only once per instance, because the outer check on this.ba skips every
     * later call. In shell mode the method raises CREATE and returns early, so class_globals is
     * not raised on that path.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "student.price.mydb");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            if (BA.isShellModeRuntimeCheck(this.ba)) {
                this.ba.raiseEvent2(null, true, "CREATE", true, "student.price.mydb", this.ba);
                return;
            }
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
    
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Connection opened by _initialize and used by every database method except _removerecord,
     * which opens its own.
     */
    public anywheresoftware.b4a.sql.SQL _sql1 = null;
    /**
     * Decodes the blob columns sTitle, sBody and sUrl as UTF-8 text in the readers that fetch them
     * with GetBlob.
     */
    public anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc1 = null;
    public student.price.main _main = null;
    public student.price.frmmenu _frmmenu = null;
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
/**
 * One tbl_app row with every column held as text. Initialize sets all five fields to "", so fields
 * a reader leaves unset stay empty rather than null.
 */
public static class _data{
public boolean IsInitialized;
public String sID;
public String sTitle;
public String sBody;
public String sRate;
public String sGroupName;
public void Initialize() {
    IsInitialized = true;
    sID = "";
    sTitle = "";
    sBody = "";
    sRate = "";
    sGroupName = "";
}
@Override
public String toString() {
    return BA.TypeToString(this, false);
}
}
/**
 * One row for the product list: the decoded title and the URL that also serves as the list item's
 * value.
 */
public static class _productdata{
public boolean IsInitialized;
public String sTitle;
public String sUrl;
public void Initialize() {
    IsInitialized = true;
    sTitle = "";
    sUrl = "";
}
@Override
public String toString() {
    return BA.TypeToString(this, false);
}
}
/**
 * Creates the SQL and ByteConverter objects without opening anything. _sql1 stays unusable until
 * _initialize opens bank.db.
 */
public String  _class_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_bc1 = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return "";
}
/**
 * Runs caller-supplied SQL that must return sID, sTitle, sGroupName and sRate, and builds one
 * joined string per row. For example, a row with sID 5, sTitle Pen, sGroupName A and sRate 3
 * becomes "5<!>Pen<!>A<!>3". Both a query with no rows and a failed query give a Null-wrapped
 * list, not an empty one, so callers must test IsInitialized before reading it.
 */
public anywheresoftware.b4a.objects.collections.List  _getcustomizerecords(String _sql) throws Exception{
anywheresoftware.b4a.objects.collections.List _aa = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpcursor = null;
student.price.mydb._data _tmpdata = null;
int _tmpi = 0;
_aa = new anywheresoftware.b4a.objects.collections.List();
_tmpcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A single _data object is reused for every row. This works only because each row is turned into a
// new string before the next Initialize call clears the fields.
_tmpdata = new student.price.mydb._data();
_aa.Initialize();
try {
_tmpcursor.setObject(_sql1.ExecQuery(_sql));
if (_tmpcursor.getRowCount()>0) { 
{
for (_tmpi = 0; _tmpi < _tmpcursor.getRowCount(); _tmpi++) {
_tmpcursor.setPosition(_tmpi);
_tmpdata.Initialize();
// sID and sRate are read as integers and then turned into text, so a non-numeric value in those
// columns does not come through as it is stored.
_tmpdata.sID /*String*/  = BA.NumberToString(_tmpcursor.GetInt("sID"));
_tmpdata.sTitle /*String*/  = _tmpcursor.GetString("sTitle");
_tmpdata.sGroupName /*String*/  = _tmpcursor.GetString("sGroupName");
_tmpdata.sRate /*String*/  = BA.NumberToString(_tmpcursor.GetInt("sRate"));
// each entry is "sID<!>sTitle<!>sGroupName<!>sRate"
_aa.Add((Object)(_tmpdata.sID /*String*/ +"<!>"+_tmpdata.sTitle /*String*/ +"<!>"+_tmpdata.sGroupName /*String*/ +"<!>"+_tmpdata.sRate /*String*/ ));
 }
};
_tmpcursor.Close();
 }else {
_tmpcursor.Close();
// Replaces the initialized empty list with a Null-wrapped one. "No rows" therefore looks the same
// to the caller as an error.
_aa = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e41) {
			ba.setLastException(e41);
// A failure overwrites the internal bank.db with the bundled asset copy only if it no longer reads
// as a database; a failed statement leaves the records as they are.
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
_aa = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null);
 };
return _aa;
}
/**
 * Fills the given ListView directly and always returns "". It first styles the
 * two-lines-and-bitmap layout: the image sits at the right edge, 17% of the activity width wide,
 * and both labels start at 0 and take the remaining width. With a 1000 px list on a 1000 px
 * activity, the image's left edge is 830 and each label is 830 wide. Existing items are not
 * cleared, so rows are appended to them.
 */
public String  _getcustomizerecords2(String _sql,anywheresoftware.b4a.objects.ListViewWrapper _lst) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpcursor = null;
student.price.mydb._productdata _tmpdata = null;
int _tmpi = 0;
_tmpcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tmpdata = new student.price.mydb._productdata();
_lst.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_lst.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lst.getTwoLinesAndBitmap().Label.setTextSize((float) (21));
_lst.getTwoLinesAndBitmap().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
_lst.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (19));
_lst.getTwoLinesAndBitmap().ImageView.setLeft((int) (_lst.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),getActivityBA())));
_lst.getTwoLinesAndBitmap().Label.setLeft((int) (0));
_lst.getTwoLinesAndBitmap().SecondLabel.setLeft((int) (0));
_lst.getTwoLinesAndBitmap().Label.setWidth((int) (_lst.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),getActivityBA())));
_lst.getTwoLinesAndBitmap().SecondLabel.setWidth((int) (_lst.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),getActivityBA())));
_lst.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Reads back the size just set to 19 and sets it 7 lower. The final size therefore depends on the
// unit that getTextSize reports, not simply 12.
_lst.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (_lst.getTwoLinesAndBitmap().SecondLabel.getTextSize()-7));
try {
_tmpcursor.setObject(_sql1.ExecQuery(_sql));
if (_tmpcursor.getRowCount()>0) { 
// Logs the row count. Only non-empty results reach this line.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_tmpcursor.getRowCount()));
{
for (_tmpi = 0; _tmpi < _tmpcursor.getRowCount(); _tmpi++) {
_tmpcursor.setPosition(_tmpi);
// _tmpdata is never initialized here. Both fields are overwritten on every row before use, so no
// row sees an earlier row's values.
_tmpdata.sTitle /*String*/  = _bc1.StringFromBytes(_tmpcursor.GetBlob("sTitle"),"UTF8");
_tmpdata.sUrl /*String*/  = _bc1.StringFromBytes(_tmpcursor.GetBlob("sUrl"),"UTF8");
// use the product's own image if the assets contain one, otherwise the default image
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"product_"+_tmpcursor.GetString("sID")+".png")) { 
// The title gets a leading space, and sUrl is both the second line and the item's value returned
// on click. For sID 12 the image looked for is product_12.png.
_lst.AddTwoLinesAndBitmap2(" "+_tmpdata.sTitle /*String*/ ,_tmpdata.sUrl /*String*/ ,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"product_"+_tmpcursor.GetString("sID")+".png").getObject()),_tmpdata.sUrl /*String*/ );
 }else {
_lst.AddTwoLinesAndBitmap2(" "+_tmpdata.sTitle /*String*/ ,_tmpdata.sUrl /*String*/ ,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"product.png").getObject()),_tmpdata.sUrl /*String*/ );
 };
 }
};
_tmpcursor.Close();
 }else {
_tmpcursor.Close();
 };
 } 
       catch (Exception e57) {
			// Rows added before a failure stay in the ListView, because nothing removes them in
			// this handler.
			ba.setLastException(e57);
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
 };
return "";
}
/**
 * Returns one _data per group, with sGroupName and the row count in sBody. All other fields stay
 * "".
 */
public anywheresoftware.b4a.objects.collections.List  _getgrouptrick() throws Exception{
anywheresoftware.b4a.objects.collections.List _aa = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpcursor = null;
student.price.mydb._data _tmpdata = null;
int _tmpi = 0;
_aa = new anywheresoftware.b4a.objects.collections.List();
_tmpcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_aa.Initialize();
try {
// sPriority is not aggregated, so SQLite takes it from one row of each group. The ordering is only
// stable when every row in a group has the same sPriority.
_tmpcursor.setObject(_sql1.ExecQuery("SELECT sGroupName,COUNT(*) AS cnt,sPriority FROM tbl_app GROUP BY sGroupName ORDER BY sPriority ASC"));
if (_tmpcursor.getRowCount()>0) { 
{
for (_tmpi = 0; _tmpi < _tmpcursor.getRowCount(); _tmpi++) {
// A new _data is created for each row, unlike in _getcustomizerecords, because the objects
// themselves are stored in the list.
_tmpdata = new student.price.mydb._data();
_tmpdata.Initialize();
_tmpcursor.setPosition(_tmpi);
// sBody holds the number of records in the group
_tmpdata.sBody /*String*/  = _tmpcursor.GetString("cnt");
_tmpdata.sGroupName /*String*/  = _tmpcursor.GetString("sGroupName");
_aa.Add((Object)(_tmpdata));
 }
};
_tmpcursor.Close();
 }else {
_tmpcursor.Close();
_aa = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e16) {
			ba.setLastException(e16);
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
_aa = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null);
 };
return _aa;
}
/**
 * Counts rows by running the whole query and reading getRowCount, so every matching row is
 * fetched. A failed query returns 0, which looks the same as an empty result.
 */
public int  _getrecordcount(String _sql) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpcursor = null;
int _rcc = 0;
_tmpcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rcc = 0;
try {
_tmpcursor.setObject(_sql1.ExecQuery(_sql));
_rcc = _tmpcursor.getRowCount();
_tmpcursor.Close();
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
// Unlike the other methods, the check-and-copy step has its own try. A failure while copying is
// recorded and swallowed instead of being thrown to the caller.
try {
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
 } 
       catch (Exception e9) {
			ba.setLastException(e9); };
_rcc = (int) (0);
 };
return _rcc;
}
/**
 * Returns full _data rows from tbl_app. A non-empty _gn limits them to that group as a bound
 * parameter, and a non-empty _groupby switches to the GROUP BY form. For example, _groupby "" and
 * _gn "Books" run "SELECT ... FROM tbl_app WHERE sGroupName = ?  ORDER BY sID DESC" with the
 * argument "Books".
 */
public anywheresoftware.b4a.objects.collections.List  _getrecords(String _groupby,String _gn) throws Exception{
anywheresoftware.b4a.objects.collections.List _aa = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpcursor = null;
student.price.mydb._data _tmpdata = null;
int _tmpi = 0;
String _qry = "";
String _o = "";
String[] _args = null;
_aa = new anywheresoftware.b4a.objects.collections.List();
_tmpcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_qry = "";
_aa.Initialize();
try {
_o = "";
// an asset file named "order" turns off the descending order by sID
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"order")==anywheresoftware.b4a.keywords.Common.False) { 
_o = " ORDER BY sID DESC";
 };
if ((_gn).equals("")) { 
_gn = "";
 }else {
// The group name moves into _args before _gn is reused to hold the WHERE clause text. _args stays
// null when no group is given, and that choice later selects ExecQuery or ExecQuery2.
_args = new String[]{_gn};
_gn = " WHERE sGroupName = ? ";
 };
// A non-empty _groupby is pasted into the SQL as the GROUP BY expression, and the group filter
// from _gn is ignored in this branch.
if ((_groupby).equals("") == false) { 
_qry = "SELECT sID,sTitle,sBody,sRate,sGroupName FROM tbl_app GROUP BY "+_groupby+_o;
_tmpcursor.setObject(_sql1.ExecQuery(_qry));
anywheresoftware.b4a.keywords.Common.Log(_qry);
 }else {
_qry = "SELECT sID,sTitle,sBody,sRate,sGroupName FROM tbl_app"+_gn+_o;
if (_args == null) {
_tmpcursor.setObject(_sql1.ExecQuery(_qry));
 }else {
_tmpcursor.setObject(_sql1.ExecQuery2(_qry,_args));
 };
 };
if (_tmpcursor.getRowCount()>0) { 
{
for (_tmpi = 0; _tmpi < _tmpcursor.getRowCount(); _tmpi++) {
_tmpdata = new student.price.mydb._data();
_tmpdata.Initialize();
_tmpcursor.setPosition(_tmpi);
_tmpdata.sID /*String*/  = BA.NumberToString(_tmpcursor.GetInt("sID"));
_tmpdata.sTitle /*String*/  = _bc1.StringFromBytes(_tmpcursor.GetBlob("sTitle"),"UTF8");
_tmpdata.sBody /*String*/  = _bc1.StringFromBytes(_tmpcursor.GetBlob("sBody"),"UTF8");
_tmpdata.sGroupName /*String*/  = _tmpcursor.GetString("sGroupName");
_tmpdata.sRate /*String*/  = BA.NumberToString(_tmpcursor.GetInt("sRate"));
_aa.Add((Object)(_tmpdata));
 }
};
_tmpcursor.Close();
 }else {
_tmpcursor.Close();
_aa = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e36) {
			ba.setLastException(e36);
// Logs the exception message before the file check, so a failed query leaves a trace even when the
// database file is intact.
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage());
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
_aa = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null);
 };
return _aa;
}
/**
 * Reads one column of the row whose sID equals _sid, bound as a parameter. A missing row and a
 * failure both return the same Null string, so callers cannot tell them apart.
 */
public String  _getsinglecolumn(String _sid,String _columnname) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpcursor = null;
String _qry = "";
String _result = "";
_tmpcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_qry = "";
try {
// Only these four columns are selected. A _columnname outside them, including sID, makes GetString
// throw, and the result is the string form of Null.
_qry = "SELECT sTitle,sBody,sRate,sGroupName FROM tbl_app WHERE sID = ?";
_tmpcursor.setObject(_sql1.ExecQuery2(_qry,new String[]{_sid}));
if (_tmpcursor.getRowCount()>0) { 
_tmpcursor.setPosition((int) (0));
_result = _tmpcursor.GetString(_columnname);
_tmpcursor.Close();
return _result;
 }else {
_tmpcursor.Close();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 }
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 }
}
/**
 * Builds a _data for the row with the given sID. sID is not selected, so it is copied from the
 * argument. Unlike _getrecords, sRate is read with GetString instead of through an integer. Both a
 * missing row and a failure return null, so callers must check before using the fields.
 */
public student.price.mydb._data  _getsinglerecord(String _sid) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmpcursor = null;
student.price.mydb._data _tmpdata = null;
String _qry = "";
_tmpcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tmpdata = new student.price.mydb._data();
_qry = "SELECT sTitle,sBody,sRate,sGroupName FROM tbl_app WHERE sID = ?";
try {
_tmpcursor.setObject(_sql1.ExecQuery2(_qry,new String[]{_sid}));
if (_tmpcursor.getRowCount()>0) { 
_tmpcursor.setPosition((int) (0));
_tmpdata.sID /*String*/  = _sid;
_tmpdata.sTitle /*String*/  = _bc1.StringFromBytes(_tmpcursor.GetBlob("sTitle"),"UTF8");
_tmpdata.sBody /*String*/  = _bc1.StringFromBytes(_tmpcursor.GetBlob("sBody"),"UTF8");
_tmpdata.sGroupName /*String*/  = _tmpcursor.GetString("sGroupName");
_tmpdata.sRate /*String*/  = _tmpcursor.GetString("sRate");
_tmpcursor.Close();
return _tmpdata;
 }else {
_tmpcursor.Close();
return (student.price.mydb._data)(anywheresoftware.b4a.keywords.Common.Null);
 }
 } 
       catch (Exception e19) {
			ba.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())));
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
return (student.price.mydb._data)(anywheresoftware.b4a.keywords.Common.Null);
 }
}
/**
 * Returns the first column of the first row of the given query. Any exception turns into "".
 */
public String  _getsinglevalue(String _qry) throws Exception{
try {
return _sql1.ExecQuerySingleResult(_qry);
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
 };
return "";
}
/**
 * Runs innerInitialize first so that ba exists for setLastException. The open uses create False,
 * so bank.db has to be in place before Initialize. If either the first copy or the open throws,
 * the asset is copied over the internal file without any check and the file is opened again. A
 * failure on that second attempt is thrown to the caller.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
try {
// copy the bundled database to internal storage on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db",anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _insertrecord(String _stitle,String _sbody,String _sgroupname) throws Exception{
String _qry = "";
// sRate is fixed at 1 for each new row, and sID is left to the database to assign. The three
// strings are bound as parameters, so quotes in them need no escaping.
_qry = "INSERT INTO tbl_app(sTitle,sBody,sRate,sGroupName) VALUES(?,?,1,?)";
try {
_sql1.ExecNonQuery2(_qry,anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_stitle,_sbody,_sgroupname}));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
 };
return "";
}
/**
 * Runs any statement text as it is and returns nothing from it. Use it only for statements that
 * produce no rows.
 */
public String  _query(String _query) throws Exception{
try {
_sql1.ExecNonQuery(_query);
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
 };
return "";
}
/**
 * Opens a separate connection to bank.db for the delete and closes it afterwards, leaving _sql1
 * untouched. The sID is bound as a parameter.
 */
public String  _removerecord(String _idtodelete) throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
_db = new anywheresoftware.b4a.sql.SQL();
try {
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db",anywheresoftware.b4a.keywords.Common.False);
_db.ExecNonQuery2("DELETE FROM tbl_app WHERE sID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_idtodelete}));
_db.Close();
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
 };
return "";
}
/**
 * Only the new value and sID are bound; the column name is pasted into the statement. For example,
 * ("sRate", "4", "12") runs "UPDATE tbl_app SET sRate = ? WHERE sID = ?" with the values "4" and
 * "12".
 */
public String  _updaterecord(String _columnname,String _newvalue,String _sid) throws Exception{
try {
_sql1.ExecNonQuery2("UPDATE tbl_app SET "+_columnname+" = ? WHERE sID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_newvalue,_sid}));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
if (_mycode._checkfileisdb(ba,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
 };
return "";
}
/**
 * Stores the sender on the shared process BA and reports every sub name as not found. This class
 * therefore handles no call by name itself.
 */
@Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception { 
        ba.sharedProcessBA.sender = sender;
        return BA.SubDelegator.SubNotFound;
    }
}

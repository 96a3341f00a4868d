package student.price;

import android.app.Activity;

public class frmweb extends Activity {
public static String _sid = "";
public static String _stitle = "";
	public static Class<?> getObject() {
		return frmweb.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}

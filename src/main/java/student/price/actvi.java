package student.price;

import android.app.Activity;

public class actvi extends Activity {
public static String _sfilename = "";
public static String _stype = "";
	public static Class<?> getObject() {
		return actvi.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}

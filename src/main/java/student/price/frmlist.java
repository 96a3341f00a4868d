package student.price;

import android.app.Activity;

public class frmlist extends Activity {
public static String _sselectitem = "";
	public static Class<?> getObject() {
		return frmlist.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}

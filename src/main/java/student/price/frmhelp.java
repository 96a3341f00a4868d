package student.price;

import android.app.Activity;

public class frmhelp extends Activity {
	public static Class<?> getObject() {
		return frmhelp.class;
	}
}

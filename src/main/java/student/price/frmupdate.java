package student.price;

import android.app.Activity;

public class frmupdate extends Activity {
	public static Class<?> getObject() {
		return frmupdate.class;
	}
}

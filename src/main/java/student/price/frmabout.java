package student.price;

import android.app.Activity;

public class frmabout extends Activity {
	public static Class<?> getObject() {
		return frmabout.class;
	}
}

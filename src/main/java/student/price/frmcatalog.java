package student.price;

import android.app.Activity;

public class frmcatalog extends Activity {
	public static Class<?> getObject() {
		return frmcatalog.class;
	}
}

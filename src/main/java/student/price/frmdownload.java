package student.price;

import android.app.Activity;

public class frmdownload extends Activity {
	public static Class<?> getObject() {
		return frmdownload.class;
	}
}

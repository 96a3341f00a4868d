package student.price;

import android.app.Activity;

public class frmcontact extends Activity {
	public static Class<?> getObject() {
		return frmcontact.class;
	}
}

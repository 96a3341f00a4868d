package student.price;

import android.app.Activity;

public class frmsetting extends Activity {
	public static Class<?> getObject() {
		return frmsetting.class;
	}
}

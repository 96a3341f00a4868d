package student.price;

import android.app.Activity;

public class frmbookmark extends Activity {
	public static Class<?> getObject() {
		return frmbookmark.class;
	}
}

package student.price;

import android.app.Activity;

public class frmsearch extends Activity {
	public static Class<?> getObject() {
		return frmsearch.class;
	}
}

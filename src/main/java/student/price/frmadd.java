package student.price;

import android.app.Activity;

/**
 * The add-record screen. Nothing opens it; the modules only declare fields of its type.
 */
public class frmadd extends Activity {
}

/*
 * Launches main, follows it to frmmenu, prints every shown non-empty text in the menu's view tree
 * and saves the drawn screen as target/menu.png. GraphicsMode NATIVE makes Robolectric render real
 * pixels into the bitmap.
 */
package student.price;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches main as Android would, follows it to the menu, prints the menu's
 * texts and writes target/menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends Harness {
	@Test
	public void start() throws Exception {
		start(main.class);
		View screen = follow(frmmenu.class).getWindow().getDecorView();
		print(screen);
		// The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if either
		// side is zero.
		Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/menu.png");
	}

	/**
	 * Walks the tree depth first, printing in child order; a TextView that is hidden or empty is
	 * skipped.
	 */
	static void print(View v) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
			System.out.println("menu shows: " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}

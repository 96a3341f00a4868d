/*
 * Checks that launching main lands on frmmenu with the book's title in its title label.
 */
package student.price;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Harness {
	@Test
	public void launcherOpensMenuWithBookTitle() {
		start(main.class);
		frmmenu menu = follow(frmmenu.class);
		assertEquals("کتاب نمونه ترفندها", menu._lbltitle.getText());
	}
}

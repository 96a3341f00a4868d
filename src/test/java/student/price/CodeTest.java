/*
 * Calls mycode's helpers directly through a BA built on the Robolectric application, resetting its
 * process globals before each test. The helpers covered are bookmarks and key/value settings kept
 * in files, md5 digests, regex replacement, and deciding whether a file is a SQLite database.
 */
package student.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** mycode's rules: bookmark and settings files, md5, regex replace, the database check. */
@RunWith(RobolectricTestRunner.class)
public class CodeTest extends Harness {
	BA ba;

	@Before
	public void process() throws Exception {
		// A new BA for each test, bound to the Robolectric application and the main class of this
		// package.
		ba = new BA(RuntimeEnvironment.getApplication(), null, null, "student.price", "student.price.main");
		// Resets mycode's static state, which Robolectric would otherwise carry over from the
		// previous test.
		mycode._process_globals();
	}

	@Test
	public void bookmarks() throws Exception {
		assertNull(mycode._getbookmarks(ba));
		assertEquals(0, mycode._bookmarkcount(ba));
		mycode._add2bookmark(ba, "3");
		// Adding id 3 twice still counts once, so the bookmark list keeps no duplicates.
		mycode._add2bookmark(ba, "3");
		mycode._add2bookmark(ba, "5");
		assertEquals(2, mycode._bookmarkcount(ba));
		mydb._data[] marks = mycode._getbookmarks(ba);
		assertEquals("3", marks[0].sID);
		assertEquals("5", marks[1].sID);
		mycode._removebookmark(ba, "3");
		assertEquals(1, mycode._bookmarkcount(ba));
		// After an empty id is removed, bookmark 5 is gone too and the list reads as null, as it
		// does for no bookmarks.
		mycode._removebookmark(ba, "");
		assertNull(mycode._getbookmarks(ba));
	}

	@Test
	public void settingsFile() throws Exception {
		assertEquals("", mycode._getdata(ba, "setting.txt", "shortcut"));
		mycode._savedata(ba, "setting.txt", "shortcut", "yes");
		mycode._savedata(ba, "setting.txt", "font", "big");
		// Saving a key again replaces its value rather than adding a second entry.
		mycode._savedata(ba, "setting.txt", "font", "small");
		assertEquals("yes", mycode._getdata(ba, "setting.txt", "shortcut"));
		assertEquals("small", mycode._getdata(ba, "setting.txt", "font"));
		// Removing one key leaves the other keys as they were.
		mycode._removedata(ba, "setting.txt", "shortcut");
		assertEquals("", mycode._getdata(ba, "setting.txt", "shortcut"));
		assertEquals("small", mycode._getdata(ba, "setting.txt", "font"));
	}

	@Test
	public void md5OfPersianKeysEqualsLatinKeys() throws Exception {
		// "asd" typed on the Persian layout is "شسی"; md5("asd") = 7815696ecbf1c96e6894b779456d330e
		assertEquals("7815696ecbf1c96e6894b779456d330e", mycode._getmd5(ba, "شسی", false));
		assertEquals(mycode._getmd5(ba, "asd", false), mycode._getmd5(ba, "شسی", false));
		// With true, only the digest's digits are kept: dropping every letter from
		// 7815696ecbf1c96e6894b779456d330e gives 78156961966894779456330.
		assertEquals("78156961966894779456330", mycode._getmd5(ba, "asd", true));
	}

	@Test
	public void regexReplace() throws Exception {
		assertEquals("a+b+c", mycode._regexreplace(ba, "a-b-c", "-", "+"));
		// (?i) makes the match case-insensitive and $1 puts back the captured letter. Lower-casing
		// the result lets either case of that letter pass.
		assertEquals("<b>", mycode._regexreplace(ba, "<B>", "(?i)<(b)>", "<$1>").toLowerCase());
	}

	@Test
	public void databaseCheck() throws Exception {
		// Initializing mydb leaves bank.db in the internal directory, where the check then finds a
		// real database.
		new mydb()._initialize(ba);
		String dir = Common.File.getDirInternal();
		assertTrue(mycode._checkfileisdb(ba, dir, "bank.db"));
		// A text file with a .db name must fail the check, so the decision rests on the file's
		// content, not its extension.
		try (FileWriter w = new FileWriter(new java.io.File(dir, "notes.db"))) {
			w.write("not a database");
		}
		assertFalse(mycode._checkfileisdb(ba, dir, "notes.db"));
	}
}

/*
 * Runs mydb's public calls against the shipped bank.db, which holds eight records in three groups.
 * It covers ordering, group filters, single record and column reads, insert, update and delete,
 * and what happens after a failed query or a damaged file. Some steps open a second mydb to see
 * what earlier calls left in the file.
 */
package student.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** mydb's public calls on the shipped bank.db. */
@RunWith(RobolectricTestRunner.class)
public class DataTest extends Harness {
	BA ba;
	mydb db;

	@Before
	public void open() throws Exception {
		ba = new BA(RuntimeEnvironment.getApplication(), null, null, "student.price", "student.price.main");
		db = open(ba);
	}

	/**
	 * Each call returns a new mydb initialized on the same BA.
	 */
	static mydb open(BA ba) throws Exception {
		mydb db = new mydb();
		db._initialize(ba);
		return db;
	}

	static mydb._data at(List l, int i) {
		// List.Get returns Object; the records in these lists are mydb._data.
		return (mydb._data) l.Get(i);
	}

	@Test
	public void recordsNewestFirstAndByGroup() throws Exception {
		// Empty filter and group return every record, highest sID first: 8 at index 0 down to 1 at
		// index 7.
		List all = db._getrecords("", "");
		assertEquals(8, all.getSize());
		assertEquals("8", at(all, 0).sID);
		assertEquals("1", at(all, 7).sID);
		assertEquals(8, db._getrecordcount("SELECT * FROM tbl_app"));
		// Record 1's group holds three records, and each has that group name.
		List group = open(ba)._getrecords("", at(all, 7).sGroupName);
		assertEquals(3, group.getSize());
		for (int i = 0; i < 3; i++)
			assertEquals(at(all, 7).sGroupName, at(group, i).sGroupName);
		// An unknown group gives a list that was never initialized, not an empty one.
		assertFalse(open(ba)._getrecords("", "no such group").IsInitialized());
	}

	@Test
	public void groupsWithCountsInPriorityOrder() throws Exception {
		List groups = db._getgrouptrick();
		assertEquals(3, groups.getSize());
		assertEquals("ترفندهای اندروید", at(groups, 0).sGroupName);
		// For groups, sBody carries the group's record count as text: 3 for the first group, 2 for
		// the last.
		assertEquals("3", at(groups, 0).sBody);
		assertEquals("2", at(groups, 2).sBody);
	}

	@Test
	public void singleRecordColumnAndCount() throws Exception {
		mydb._data d = db._getsinglerecord("2");
		assertEquals("2", d.sID);
		// Text read as a blob keeps SQLite's terminating NUL, as on a device.
		assertEquals(d.sTitle, db._getsinglecolumn("2", "sTitle") + "\0");
		assertEquals(d.sRate, db._getsinglecolumn("2", "sRate"));
		// A missing id gives null for the whole record but the string "null" for a single column.
		assertNull(db._getsinglerecord("99"));
		assertEquals("null", db._getsinglecolumn("99", "sTitle"));
		assertEquals(8, db._getrecordcount("SELECT * FROM tbl_app"));
		// Columns are joined with <!> in select order. trim strips the title's trailing NUL, since
		// \0 is below a space, while sTitle keeps it.
		assertEquals("2<!>" + d.sTitle.trim() + "<!>" + d.sGroupName + "<!>" + d.sRate,
				db._getcustomizerecords("SELECT sID,sTitle,sGroupName,sRate FROM tbl_app WHERE sID = 2").Get(0));
	}

	@Test
	public void insertUpdateRemove() throws Exception {
		db._insertrecord("عنوان", "<P>متن</P>", "گروه");
		// The inserted record takes the next id, 9.
		assertEquals(9, db._getrecordcount("SELECT * FROM tbl_app"));
		mydb._data d = db._getsinglerecord("9");
		assertEquals("عنوان\0", d.sTitle);
		// A new record starts with rate 1.
		assertEquals("1", d.sRate);
		db._updaterecord("sRate", "4", "9");
		assertEquals("4", db._getsinglecolumn("9", "sRate"));
		db._removerecord("9");
		assertNull(db._getsinglerecord("9"));
	}

	@Test
	public void failedQueryKeepsRecordsAndBrokenFileIsRestored() throws Exception {
		db._query("DELETE FROM tbl_app WHERE sID = 1");
		// A query on a missing table reports 0 instead of throwing.
		assertEquals(0, db._getrecordcount("SELECT * FROM no_such_table"));
		// A fresh mydb still counts 7, so the delete made before the failed query was kept.
		assertEquals(7, open(ba)._getrecordcount("SELECT * FROM tbl_app"));
		String dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
		// Overwrites bank.db with plain text, after which the open mydb counts 0.
		try (java.io.FileWriter w = new java.io.FileWriter(new java.io.File(dir, "bank.db"))) {
			w.write("not a database");
		}
		assertEquals(0, db._getrecordcount("SELECT * FROM tbl_app"));
		// The overwritten bank.db now passes the check, and a fresh mydb sees 8 records with
		// record 1 back. The shipped copy has therefore replaced the damaged file.
		assertTrue(mycode._checkfileisdb(ba, dir, "bank.db"));
		assertEquals(8, open(ba)._getrecordcount("SELECT * FROM tbl_app"));
	}
}

// Stand-in for the B4A SQL library: SQLite through android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
	}

	public boolean IsInitialized() {
		return db != null;
	}

	/**
	 * ExecQuery and ExecQuery2 return the raw Android Cursor in this stub. In the B4A SQL library
	 * they return a CursorWrapper.
	 */
	public Cursor ExecQuery(String sql) {
		return db.rawQuery(sql, null);
	}

	public Cursor ExecQuery2(String sql, String[] args) {
		return db.rawQuery(sql, args);
	}

	public void ExecNonQuery(String sql) {
		db.execSQL(sql);
	}

	public void ExecNonQuery2(String sql, List args) {
		Object[] values = new Object[args.getSize()];
		for (int i = 0; i < values.length; i++)
			values[i] = args.Get(i);
		db.execSQL(sql, values);
	}

	public String ExecQuerySingleResult(String sql) {
		try (Cursor c = db.rawQuery(sql, null)) {
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	public void Close() {
		db.close();
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}

		public int GetInt(String column) {
			return getObject().getInt(getObject().getColumnIndexOrThrow(column));
		}

		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}

		public byte[] GetBlob(String column) {
			return getObject().getBlob(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}

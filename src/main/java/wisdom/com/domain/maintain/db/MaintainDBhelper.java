/*
 * Reads and writes report_tb rows matched by infoId. Each call opens a new DataDBHelper on the
 * wisdom_db file and closes the database in a finally block, so it is closed even when the
 * statement throws. insert adds a row and returns its row id, or -1 on failure. query returns the
 * first match as a map. Update rewrites id and date for every matching row and returns how many
 * changed. delete removes that infoId's rows whose date is below the given value.
 */
package wisdom.com.domain.maintain.db;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.TreeMap;

public class MaintainDBhelper {

	public long insert(Activity mActivity,int id,String infoId,String date) {
		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("infoId", infoId);
		values.put("date", date);
 
		SQLiteDatabase db = new DataDBHelper(mActivity, "wisdom_db").getWritableDatabase();
		try {
			return db.insert("report_tb", null,
					values);
		} finally {
			db.close();
		}
	}

	public TreeMap<String, Object> query(Activity mActivity,String infoId) {
		SQLiteDatabase db = new DataDBHelper(mActivity, "wisdom_db").getReadableDatabase();
		Cursor c = null;
		try {
			c = db.query("report_tb",
					new String[] { "id", "infoId","date" }, "infoId=?",
					new String[] { infoId }, null, null, null);
			// Only the first matching row is read. No match returns null rather than an empty map,
			// so callers must check for null before reading keys.
			if (c.moveToNext()) {

				TreeMap<String, Object> map = new TreeMap<>();
				map.put("id", c.getInt(0));
				map.put("infoId", c.getInt(1));
				map.put("date", c.getLong(2));
				return map;
			}
			return null;
		} finally {
			if (c != null) {
				c.close();
			}
			db.close();
		}

	}

	public int Update(Activity mActivity,int id ,String infoId,String date) {
		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("date",date);
 
		SQLiteDatabase db = new DataDBHelper(mActivity, "wisdom_db").getWritableDatabase();
		try {
			return db.update("report_tb", values,
					"infoId=? ", new String[] { infoId });
		} finally {
			db.close();
		}

	}
	public int delete(Activity mActivity,String infoId,String date) {
		SQLiteDatabase db = new DataDBHelper(mActivity, "wisdom_db").getWritableDatabase();
		try {
			return db.delete("report_tb",
					"infoId=? and date<? ", new String[] { infoId,date });
		} finally {
			db.close();
		}
	}
}

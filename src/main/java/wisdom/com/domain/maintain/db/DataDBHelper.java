/*
 * SQLite open helper for the report_tb table at schema version 1. The two shorter constructors end
 * in the four-argument one with a null cursor factory and VERSION. onCreate makes a table holding
 * an int id, a varchar infoId and an integer date.
 */
package wisdom.com.domain.maintain.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataDBHelper extends SQLiteOpenHelper {
	/** 数据库版本号 */
	private static final int VERSION = 1;

	public DataDBHelper(Context context, String name, int version) {
		this(context, name, null, VERSION);
	}
	public DataDBHelper(Context context, String name){
		this(context, name, VERSION);
	}
	public DataDBHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version );
	}
	@Override
	public void onCreate(SQLiteDatabase db) {//infoId维修单号 id维修状态 date更新时间
		db.execSQL("create table  if not exists  report_tb(id int ,infoId varchar(80),date INTEGER(80))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

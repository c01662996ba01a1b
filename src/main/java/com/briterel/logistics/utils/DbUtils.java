/*
 * Looks up an area code in the app's SQLite database by three index values through one lazily
 * created, shared open helper. Both entry points synchronize on the class, so helper creation and
 * queries do not overlap.
 */
package com.briterel.logistics.utils;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.briterel.logistics.HomePage.db.DataBase;

public class DbUtils {
	private static SQLiteOpenHelper helper ;


/**
 * Creates the helper on the first call and returns the same instance afterwards.
 */
private static SQLiteOpenHelper newInstance(Application app){
	 synchronized (DbUtils.class) {
			if(helper == null){
				helper = new DataBase(app);
			}
}
	return helper ;
}
	
	
	/**
	 * The three placeholders bind op1, op2 and op3 in that order.
	 */
	static String sql = "select area.[a_code] from area where area.[a_p_p_index]=? and area.[a_p_index]=? and area.[a_index]=?";

	/**
	 * a_index = op3 ,a_p_index = op2 , a_p_p_index = op1;
	 * @return  a_code
	 */
	public static synchronized String reaCityCode(Application appli, int op1, int op2, int op3  ){
		// Returns the a_code of the first matching row, or null when no row matches.
		String code = null ;
		SQLiteDatabase writableDatabase = newInstance(appli).getReadableDatabase();
		
		writableDatabase.beginTransaction();
		Cursor cursor = writableDatabase.rawQuery(sql, new String[]{op1+"" , op2+"" , op3+""});
		if(cursor.moveToFirst()){
			code = cursor.getString(cursor.getColumnIndex("a_code"));
		}
		cursor.close();
		writableDatabase.endTransaction();
		// The database is closed after every lookup, and the next call reopens it through the
		// shared helper.
		writableDatabase.close();
		return code ;
	}
	
}

/*
 * Opens or creates area.db at schema version 1; on first creation it makes the area table of code
 * strings with three integer indexes.
 */
package com.briterel.logistics.HomePage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 地区编码库：area表按省、市、区三级下标查地区编码（DbUtils.reaCityCode）
 */
public class DataBase extends SQLiteOpenHelper {
    private static final String NAME = "area.db";
    private static final int VERSION = 1;

    public DataBase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 'if not exists' leaves an area table already in the file untouched.
        db.execSQL("create table if not exists area (a_code text, a_p_p_index integer, a_p_index integer, a_index integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

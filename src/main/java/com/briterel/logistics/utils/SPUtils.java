/*
 * Stores and reads single values in the SharedPreferences that SharePreUtils.getShareHistory
 * returns for FILE_NAME. The typed accessor is chosen from the runtime class of the value being
 * stored, or of the default being read.
 */
package com.briterel.logistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存和读取设置，值的类型由传入的对象决定
 */
public class SPUtils {

    /**
     * put and get both pass this name, so they see the same store.
     */
    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = SharePreUtils.getShareHistory(FILE_NAME, context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types, such as Double, are saved in their String form, and null is saved as
            // "null"; get can read them back only with a String default.
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later get sees the value immediately.
        editor.apply();
    }

    /**
     * 按默认值的类型读取，没有保存过时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = SharePreUtils.getShareHistory(FILE_NAME, context);
        // The default's type must match what was stored; SharedPreferences throws
        // ClassCastException when the key holds another type.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or one of an unsupported type such as Double, returns null without
        // reading.
        return null;
    }
}

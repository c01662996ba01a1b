/*
 * Returns the SharedPreferences file of the given name, opened in private mode so only this app
 * can read it.
 */
package com.briterel.logistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 得到对应名称的SharedPreferences
 */

public class SharePreUtils {
    public static SharedPreferences getShareHistory(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}

/*
 * Sends error logs to Log.e only when BuildConfig.DEBUG is true, so release builds print nothing
 * through this class.
 */
package com.briterel.logistics.utils;

import android.util.Log;

import com.briterel.logistics.BuildConfig;

/**
 * 日志，只在debug包输出
 */
public class L {

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, msg);
        }
    }
}

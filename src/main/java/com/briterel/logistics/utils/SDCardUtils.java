/*
 * Reports whether external storage is in the MEDIA_MOUNTED state; a read-only mount or a removed
 * card gives false.
 */
package com.briterel.logistics.utils;

import android.os.Environment;

/**
 * SD卡状态
 */
public class SDCardUtils {

    /**
     * SD卡是否已挂载可用
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}

package com.briterel.logistics.utils;

import android.content.Context;

/**
 * Same conversion as {@link DensityUtils#dp2px}, under the name part of the app calls.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }
}

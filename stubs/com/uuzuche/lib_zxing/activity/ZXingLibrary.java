// Stand-in for the unserved lib_zxing (cn.yipianfengye zxing-library): the library's start-up,
// which reads the screen's size and density (used by the library's camera scan screen, which the
// app doesn't open).
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {

    private static DisplayMetrics displayMetrics;

    public static void initDisplayOpinion(Context context) {
        displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
    }
}

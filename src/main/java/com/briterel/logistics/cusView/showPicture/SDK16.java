/*
 * Wraps View.postOnAnimation, an API 16 method, so the runnable runs on the next animation frame.
 */
package com.briterel.logistics.cusView.showPicture;

import android.annotation.TargetApi;
import android.view.View;

/**
 * 文件描述：api16的版本的兼容控制
 */
@TargetApi(16)
public class SDK16 {
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}

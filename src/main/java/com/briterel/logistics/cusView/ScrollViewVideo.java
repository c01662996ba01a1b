/*
 * A ScrollView that keeps a dispatch flag set through setDispatch and leaves touch interception to
 * standard ScrollView behaviour.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewVideo extends ScrollView {

    private boolean isDispatch = false;


    public ScrollViewVideo(Context context) {
        super(context);
    }

    public ScrollViewVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDispatch(boolean dispatch){

        // Only stores the flag; it does not request a layout or a redraw.
        this.isDispatch = dispatch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}

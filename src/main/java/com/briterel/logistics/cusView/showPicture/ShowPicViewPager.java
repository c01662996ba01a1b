/*
 * Wraps both of ViewPager's touch entry points in the same catch. On the caught exception it
 * prints the trace and returns false, so the event is not intercepted or not consumed instead of
 * crashing.
 */
package com.briterel.logistics.cusView.showPicture;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 看大图的ViewPager。缩放PhotoView的多指手势可能让ViewPager抛IllegalArgumentException（pointerIndex out of range），这里吞掉
 */
public class ShowPicViewPager extends ViewPager {

    public ShowPicViewPager(Context context) {
        super(context);
    }

    public ShowPicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Not intercepting lets the event carry on to the child page.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Reports this event as not handled by the pager.
            return false;
        }
    }
}

/*
 * A LinearLayout whose flag, set through setFlag, decides whether it takes every touch event away
 * from its children before they can handle it.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * flag为true时拦截全部触摸事件，子控件不可点击、不可编辑
 */
public class InterceptLinearLayout extends LinearLayout {

    private boolean flag;

    public InterceptLinearLayout(Context context) {
        super(context);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When flag is false the default interception applies, so children receive touches as
        // usual.
        return flag || super.onInterceptTouchEvent(ev);
    }
}

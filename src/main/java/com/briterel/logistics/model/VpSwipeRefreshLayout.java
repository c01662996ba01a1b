/*
 * SwipeRefreshLayout that stops intercepting a gesture once it looks horizontal, so a child such
 * as a ViewPager can take the sideways drag. The gesture state lives in startX, startY and
 * mIsVpDragger, and is reset on each ACTION_DOWN and again on UP or CANCEL.
 */
package com.briterel.logistics.model;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 内含ViewPager的下拉刷新：横向拖动交给ViewPager，不触发下拉
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY;
    private float startX;
    private boolean mIsVpDragger;
    /**
     * Minimum sideways travel, in pixels for this screen, before a drag counts as horizontal.
     */
    private final int mTouchSlop;

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is marked horizontal, every later move in it is left to the
                // child.
                if (mIsVpDragger) {
                    return false;
                }
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(ev.getY() - startY);
                // The drag must move more than the slop sideways and also more sideways than
                // vertically. With a slop of 8, dx 20 and dy 5 hands the gesture over, while dx 20
                // and dy 30 stays with pull-to-refresh.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        // Every other case still goes through the parent's own refresh interception.
        return super.onInterceptTouchEvent(ev);
    }
}

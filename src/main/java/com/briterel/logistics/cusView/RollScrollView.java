/*
 * A ScrollView that passes only its new vertical offset to one optional listener on every scroll
 * change, dropping the horizontal and previous values.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动距离的ScrollView
 */
public class RollScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public RollScrollView(Context context) {
        super(context);
    }

    public RollScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 纵向滚动距离
         */
        void onScroll(int scrollY);
    }
}

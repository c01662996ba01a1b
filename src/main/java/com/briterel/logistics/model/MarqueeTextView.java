/*
 * A TextView that always reports itself as focused, so marquee scrolling starts without the view
 * ever taking focus.
 */
package com.briterel.logistics.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯TextView：总是当作有焦点，不用获取焦点也能滚动（布局里需设ellipsize="marquee"、singleLine）
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Anything else that checks isFocused on this view will also see it as focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}

/*
 * Passes the three standard view constructors straight to the superclass and adds no fields or
 * behavior, so it acts exactly like its parent in layouts.
 */
package com.briterel.logistics.cusView.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页资讯分类标签栏，即design库的TabLayout
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

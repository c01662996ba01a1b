/*
 * Asks for all of its rows' height instead of a bounded one, so every row shows when the list sits
 * inside a scrolling parent.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可以放在ScrollView里的ListView，高度随内容全部展开
 */
public class MeasureListView extends ListView {

    public MeasureListView(Context context) {
        super(context);
    }

    public MeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two so it fits the 30 size bits of a MeasureSpec, leaving
        // the mode bits intact.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

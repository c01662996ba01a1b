/*
 * Grows to the full height of its rows, so an outer ScrollView scrolls the whole list as part of
 * its own content.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 与外层ScrollView不冲突的ListView，高度随内容全部展开
 */
public class NoConflictListView extends ListView {

    public NoConflictListView(Context context) {
        super(context);
    }

    public NoConflictListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoConflictListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A huge AT_MOST height lets the list size to its content. The size is shifted by two to
        // fit beside the mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

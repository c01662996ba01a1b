/*
 * Draws a 1px divider under every RecyclerView child. getItemOffsets reserves that space below
 * each item, and onDraw paints a rectangle into it spanning the parent's width inside its padding.
 */
package com.briterel.logistics.cusView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表式RecyclerView的分割线：每项下方一条1px的灰线
 */
public class ListViewDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final int height = 1;

    public ListViewDecoration() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without this bottom offset, the line would be drawn over the next item instead of in its
        // own gap.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin puts the line past the child's margin, inside the reserved
            // offset.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}

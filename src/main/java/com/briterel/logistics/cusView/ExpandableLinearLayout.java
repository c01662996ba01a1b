/*
 * A vertical layout with an inner container for items and a footer toggle below it. Each addItem
 * call and each footer click runs refresh. refresh hides the items after the second unless the
 * list is expanded, shows the footer only when there are more than two items, and sets the footer
 * label from the expanded flag.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的竖向列表：默认只显示前两项，多于两项时底部显示“展开更多”，点它显示全部，再点收起
 */
public class ExpandableLinearLayout extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_ITEM_COUNT = 2;
    private final LinearLayout items;
    private final TextView bottom;
    /**
     * Starts false, so any item added after the first two stays hidden until the footer is
     * clicked.
     */
    private boolean expanded;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bottom = new TextView(context);
        bottom.setGravity(Gravity.CENTER);
        bottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        bottom.setTextColor(Color.parseColor("#666666"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        bottom.setPadding(0, padding, 0, padding);
        bottom.setOnClickListener(this);
        bottom.setVisibility(GONE);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Items must be added through this method. Views added directly to this layout land after the
     * footer and are never counted or hidden.
     */
    public void addItem(View view) {
        items.addView(view);
        refresh();
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        refresh();
    }

    private void refresh() {
        int count = items.getChildCount();
        for (int i = 0; i < count; i++) {
            items.getChildAt(i).setVisibility(expanded || i < DEFAULT_ITEM_COUNT ? VISIBLE : GONE);
        }
        // For example, with three items the footer shows and the third item is hidden until
        // expanded; with two items the footer stays gone.
        bottom.setVisibility(count > DEFAULT_ITEM_COUNT ? VISIBLE : GONE);
        bottom.setText(expanded ? "收起 ▲" : "展开更多 ▼");
    }
}

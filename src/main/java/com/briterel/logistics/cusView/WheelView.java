/*
 * A vertical picker built on ScrollView. setItems pads the list with offset blank rows at each
 * end, fills a LinearLayout with one TextView per entry, measures one row and sizes the view to
 * exactly displayItemCount rows. Scrolling recolors the rows through refreshItemView so the centre
 * row stands out. On finger release, scrollerTask polls the scroll position every 50 ms until it
 * stops, then snaps to the nearest row, updates selectedIndex and calls the listener with an index
 * into the caller's list. setOffset has to come before setItems, because padding and height are
 * computed from offset inside setItems.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示offset*2+1行，中间一行为选中项，松手后停在最近的一项并回调
 */
public class WheelView extends ScrollView {

    private LinearLayout views;
    /**
     * The items with offset blank rows added before and after.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Rows shown above and below the centre, and also the number of blanks padded at each end.
     */
    private int offset = 1;
    /**
     * Always offset*2+1, e.g. 3 rows for offset 1.
     */
    private int displayItemCount;
    /**
     * Index into items (so it includes the leading blanks).
     */
    private int selectedIndex = 1;
    /**
     * Zero until setItems measures a row; refreshItemView and scrollerTask do nothing while it is
     * zero.
     */
    private int itemHeight = 0;
    /**
     * Last sampled scroll Y; scrollerTask compares it with the current value to tell that
     * scrolling has stopped.
     */
    private int initialY;
    private Runnable scrollerTask;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        // Runs until the scroll stops, then snaps to the nearest row and reports it.
        scrollerTask = new Runnable() {
            public void run() {
                int newY = getScrollY();
                // No change over 50 ms means the drag or fling has settled.
                if (initialY - newY == 0) {
                    if (itemHeight == 0) {
                        return;
                    }
                    // Snap example with itemHeight 48: initialY 100 gives divided 2 and remainder
                    // 4, so it scrolls back to 96 and selects padded index 2+offset; initialY 130
                    // gives remainder 34 > 24, so it scrolls on to 144 and selects 3+offset.
                    final int remainder = initialY % itemHeight;
                    final int divided = initialY / itemHeight;
                    if (remainder == 0) {
                        selectedIndex = divided + offset;
                        // Already aligned, so only the selection and the callback are needed.
                        onSelectedCallBack();
                    } else if (remainder > itemHeight / 2) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                smoothScrollTo(0, initialY - remainder + itemHeight);
                                selectedIndex = divided + offset + 1;
                                onSelectedCallBack();
                            }
                        });
                    } else {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                smoothScrollTo(0, initialY - remainder);
                                selectedIndex = divided + offset;
                                onSelectedCallBack();
                            }
                        });
                    }
                } else {
                    // Still moving: record the new position and check again in 50 ms.
                    initialY = getScrollY();
                    postDelayed(scrollerTask, 50);
                }
            }
        };
    }

    /**
     * 选中项上下各显示几行
     */
    public void setOffset(int offset) {
        // Keeps selectedIndex on the same caller item, e.g. index 1 with offset 1 becomes 2 after
        // setOffset(2); items already set are not re-padded.
        selectedIndex = selectedIndex - this.offset + offset;
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        // items becomes the padded list: [A, B] with offset 1 becomes ["", A, B, ""].
        items.clear();
        items.addAll(list);
        // Each pass adds one blank at the front and one at the back.
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // Only the first row is measured; every row is built by createView with the same text
        // size, padding and single line, so one measurement serves all.
        View first = views.getChildAt(0);
        // UNSPECIFIED specs give the row's natural height even before this view has been laid out.
        first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = first.getMeasuredHeight();
        // Height is forced to exactly displayItemCount rows, so the padded blanks let the first
        // and last real items reach the centre row.
        android.view.ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            setLayoutParams(new android.view.ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * displayItemCount));
        } else {
            lp.height = itemHeight * displayItemCount;
            setLayoutParams(lp);
        }
        // Colors the rows for scroll position 0, where the centre row is the first real item.
        refreshItemView(0);
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        // 12dp of padding on each side, converted to pixels for the screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    /**
     * The row in the middle of the window is dark, the others gray.
     */
    private void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        // Same rounding as the snap: y 130 with itemHeight 48 and offset 1 gives 2+1 = 3, and
        // remainder 34 > 24 raises it to padded row 4.
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        if (remainder > itemHeight / 2) {
            position = position + 1;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView itemView = (TextView) views.getChildAt(i);
            itemView.setTextColor(i == position ? Color.parseColor("#111111") : Color.parseColor("#AAAAAA"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only release starts snapping; a fling that continues after release is waited out by
        // scrollerTask's polling.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            // Drops any poll still pending from an earlier release, so only one chain runs.
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    private void onSelectedCallBack() {
        if (onWheelViewListener != null) {
            // Subtracting offset turns the padded index into a position in the caller's list,
            // while items.get uses the padded index so the string matches it.
            onWheelViewListener.onSelected(selectedIndex - offset, items.get(selectedIndex));
        }
    }

    /**
     * @param position 在setItems所给列表中的位置
     */
    public void setSeletion(int position) {
        // selectedIndex changes at once but no callback is sent; the posted scroll uses itemHeight
        // at the time it runs, and p rows down puts item p in the centre, e.g. p 2 with itemHeight
        // 48 scrolls to 96.
        final int p = position;
        selectedIndex = p + offset;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, p * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        // Reads the padded list; with the default offset and selectedIndex of 1 this is the first
        // real item.
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public interface OnWheelViewListener {
        /**
         * @param selectedIndex 在setItems所给列表中的位置
         */
        void onSelected(int selectedIndex, String item);
    }
}

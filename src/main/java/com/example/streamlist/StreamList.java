/*
 * Lays children out left to right and wraps them onto new rows, with one gap (10dp, converted in
 * the constructor) between items and between rows. Children come either from add or from setData,
 * which replaces all of them with TextViews shaped by the type and layout set beforehand. setType
 * and setViewResouce therefore affect only later setData calls. onMeasure and onLayout apply the
 * same wrapping rule, and both cast every child's params to MarginLayoutParams, which the params
 * overrides guarantee.
 */
package com.example.streamlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 流式列表：子控件从左到右排列，放不下时换行，横竖间距10dp。
 * 既可直接add任意控件（如九宫格图片），也可setData一组文字，按{@link Contant}的类型生成每一项：
 * ONLY_TEXT 普通文字，VIEW_TEXT 用setViewResouce给的布局（根为TextView），
 * 带DELETE的类型在右侧多一个删除图标，点它删去该项
 */
public class StreamList extends ViewGroup {

    private int spacing;
    private int type = Contant.ONLY_TEXT;
    private int viewResource;
    /**
     * Kept as the caller's own list: a delete removes the string at the child's index, and the two
     * line up only while every child came from setData.
     */
    private List<String> data;

    public StreamList(Context context) {
        this(context, null);
    }

    public StreamList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(10);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * VIEW_TEXT类型每一项的布局，根控件须为TextView
     */
    public void setViewResouce(int viewResource) {
        this.viewResource = viewResource;
    }

    /**
     * 按当前类型为每个文字生成一项，替换原有的全部子控件
     */
    public void setData(List<String> data) {
        this.data = data;
        removeAllViews();
        for (String s : data) {
            addView(createItem(s));
        }
    }

    public void add(View view) {
        addView(view);
    }

    public void removeAllView() {
        removeAllViews();
    }

    private TextView createItem(String text) {
        TextView item;
        // The layout is used only for the two VIEW types and only once a resource is set; without
        // a resource those types fall back to the built-in grey rounded chip.
        if ((type == Contant.VIEW_TEXT || type == Contant.VIEW_TEXT_DELETE) && viewResource != 0) {
            // Inflated against this parent without attaching, so the root's layout attributes are
            // read into MarginLayoutParams; a root that is not a TextView fails the cast.
            item = (TextView) LayoutInflater.from(getContext()).inflate(viewResource, this, false);
        } else {
            item = new TextView(getContext());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setTextColor(Color.parseColor("#666666"));
            item.setPadding(dp(10), dp(5), dp(10), dp(5));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F0F0F0"));
            background.setCornerRadius(dp(4));
            item.setBackground(background);
        }
        item.setText(text);
        if (type == Contant.TEXT_DELETE || type == Contant.VIEW_TEXT_DELETE) {
            // The bounds are set by hand because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws nothing for a drawable that has no bounds.
            Drawable delete = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            delete.setBounds(0, 0, dp(16), dp(16));
            item.setCompoundDrawables(null, null, delete, null);
            item.setCompoundDrawablePadding(dp(4));
            item.setOnTouchListener(deleteTouch);
        }
        return item;
    }

    /**
     * A tap on the delete icon at the right removes the item from the view and from the data list.
     */
    private final OnTouchListener deleteTouch = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView item = (TextView) v;
            // The icon zone is everything to the right of the width minus the total right padding,
            // which covers the drawable and its padding. Claiming the down event there is what
            // makes the matching up event reach this listener.
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    && event.getX() > item.getWidth() - item.getTotalPaddingRight()) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP
                    && event.getX() > item.getWidth() - item.getTotalPaddingRight()) {
                // The index is read while the view is still a child; an index outside the list
                // leaves the data untouched.
                int index = indexOfChild(item);
                removeView(item);
                if (data != null && index >= 0 && index < data.size()) {
                    data.remove(index);
                }
                return true;
            }
            return false;
        }
    };

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, all children stay on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a child wider than the row on a row of its own, instead
            // of wrapping before it onto an empty row. Example: with a limit of 300, spacing 15
            // and items of 140 then 150, 140 + 15 + 150 = 305 > 300. The second item starts a new
            // row, and the height gains the first row's height plus 15.
            if (lineWidth > 0 && lineWidth + spacing + cw > maxLineWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + spacing;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is kept as given; otherwise the width is the widest row plus padding,
        // limited by the spec.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Matches the measure test. x is the left padding plus the row so far plus one
            // trailing gap, so x + cw > maxRight is the same as lineWidth + spacing + cw exceeding
            // the padded width.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through generateLayoutParams, keeping
        // margins where present. That conversion is what keeps the casts in onMeasure and onLayout
        // valid.
        return p instanceof MarginLayoutParams;
    }
}

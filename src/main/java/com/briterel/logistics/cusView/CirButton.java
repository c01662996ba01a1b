/*
 * A TextView drawn as a pill-shaped outline. The constructor replaces the background with a
 * GradientDrawable whose fill comes from the original background color and whose 1dp stroke uses
 * the current text color. onSizeChanged then sets the corner radius to half the height on every
 * resize, which turns the ends into semicircles.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.briterel.logistics.utils.DensityUtils;

/**
 * 两端为半圆的描边按钮。填充色取布局里设的背景色（没有则透明），描边默认与文字同色
 */
public class CirButton extends TextView {

    private GradientDrawable drawable;

    public CirButton(Context context) {
        this(context, null);
    }

    public CirButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CirButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        drawable = new GradientDrawable();
        Drawable background = getBackground();
        // Only a plain color background is carried over; a drawable or selector background is
        // dropped, and the fill becomes transparent.
        drawable.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT);
        drawable.setStroke(DensityUtils.dp2px(context, 1), getCurrentTextColor());
        setBackground(drawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a height of 40px gives a 20px radius, so the short sides are full
        // half-circles.
        drawable.setCornerRadius(h / 2f);
    }

    /**
     * @param colorRes 颜色资源id，如R.color.maincolor
     */
    public void setStrokeColor(int colorRes) {
        // colorRes is a resource id and is resolved here. The 1dp width is set again because
        // setStroke takes both width and color.
        drawable.setStroke(DensityUtils.dp2px(getContext(), 1), getResources().getColor(colorRes));
        invalidate();
    }
}

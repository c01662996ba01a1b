/*
 * Adds a tap-to-clear icon in the right compound-drawable slot of an edit field. The constructor
 * captures the icon once, either the layout's right drawable or a default sized to 18dp, hides it,
 * and registers the view as its own TextWatcher. After that, focus changes and text changes show
 * or hide the icon by putting clearDrawable or null back into that slot, leaving the left, top and
 * bottom drawables as they were. A release inside the right padding area clears the text, but only
 * while the icon is shown.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.briterel.logistics.R;
import com.briterel.logistics.utils.DensityUtils;

/**
 * 带清除按钮的EditText：有焦点且有内容时右侧显示清除图标，点它清空内容。
 * 图标取布局里的drawableRight，没有时用默认的删除图标
 */
public class PowerfulEditText extends AppCompatEditText implements TextWatcher {

    /**
     * Holds the icon even while it is hidden, because the slot itself holds null then;
     * setClearIconVisible reads it from here.
     */
    private Drawable clearDrawable;

    public PowerfulEditText(Context context) {
        this(context, null);
    }

    public PowerfulEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PowerfulEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.mipmap.shanchu);
            int size = DensityUtils.dp2px(context, 18);
            // setCompoundDrawables draws a drawable with the bounds it already has, so a freshly
            // loaded resource needs bounds set here to be visible.
            clearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        addTextChangedListener(this);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checking the slot rather than clearDrawable means taps where the hidden icon would be
        // fall through to normal editing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone runs from the start of the right drawable area (width minus total right
            // padding) to the inner edge of the plain right padding; e.g. width 300, total right
            // padding 60 and padding right 12 accept x between 240 and 288.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() > start && event.getX() < getWidth() - getPaddingRight()) {
                // Clearing fires onTextChanged with an empty string, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (clearDrawable != null) {
            setClearIconVisible(hasFocus() && s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

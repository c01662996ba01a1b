// Stand-in for the unserved com.bigkoo.pickerview library: the bottom dialog shared by
// TimePickerView and OptionsPickerView. It shows either the caller's layout (setLayoutRes, handed to
// the CustomListener) or a bar with cancel / title / submit, and under it the picker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {

    protected final Context context;
    /** The view whose click submitted the choice (null when the caller's own layout submits). */
    protected View clickView;
    protected final LinearLayout wheels;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(0, dp(8), 0, dp(8));
    }

    /** Hands the current wheel values to the caller's listener. */
    public abstract void returnData();

    /** Builds the dialog; a layoutRes of 0 gives the default bar with cancel / title / submit. */
    protected void initDialog(int layoutRes, CustomListener customListener, String title, String submit,
                              String cancel, boolean outSideCancelable, int dividerColor, Typeface typeface) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(0xFFF5F5F5);
            TextView cancelView = barText(cancel == null ? "取消" : cancel, 0xFF057DFF, typeface);
            TextView titleView = barText(title == null ? "" : title, Color.BLACK, typeface);
            titleView.setGravity(Gravity.CENTER);
            TextView submitView = barText(submit == null ? "确定" : submit, 0xFF057DFF, typeface);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            submitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView = v;
                    returnData();
                    dismiss();
                }
            });
            bar.addView(cancelView);
            bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(submitView);
            content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        View line = new View(context);
        line.setBackgroundColor(dividerColor);
        content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // By default the library lays its picker over the activity's content view with a slide-in
        // animation rather than putting it in a Dialog. This stub always uses a plain Dialog
        // anchored to the bottom of its window.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Adds one wheel to the row. */
    protected NumberPicker addWheel(int textColorCenter, int textSizeSp, Typeface typeface) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                EditText input = (EditText) picker.getChildAt(i);
                input.setTextColor(textColorCenter);
                input.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                if (typeface != null) {
                    input.setTypeface(typeface);
                }
            }
        }
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void show() {
        clickView = null;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    protected static void setRange(NumberPicker picker, int min, int max) {
        int value = picker.getValue();
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    private TextView barText(String text, int color, Typeface typeface) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setPadding(dp(16), 0, dp(16), 0);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        return view;
    }

    protected int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

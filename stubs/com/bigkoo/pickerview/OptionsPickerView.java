// Stand-in for the unserved com.bigkoo.pickerview library (Android-PickerView 3.2.x API): a bottom
// dialog with one wheel per level of linked option lists (the second and third levels follow the
// choice above them), that hands the chosen indexes to OnOptionsSelectListener on submit.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        initDialog(0, null, builder.title, builder.submit, builder.cancel, builder.outSideCancelable,
                builder.dividerColor, builder.typeface);
        wheel1 = addWheel(builder.textColorCenter, builder.contentTextSize, builder.typeface);
        wheel2 = addWheel(builder.textColorCenter, builder.contentTextSize, builder.typeface);
        wheel3 = addWheel(builder.textColorCenter, builder.contentTextSize, builder.typeface);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird();
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items);
        fillSecond();
    }

    private void fillSecond() {
        int i1 = wheel1.getValue();
        fill(wheel2, options2Items != null && i1 < options2Items.size() ? options2Items.get(i1) : null);
        fillThird();
    }

    private void fillThird() {
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<T> third = null;
        if (options3Items != null && i1 < options3Items.size() && options3Items.get(i1) != null
                && i2 < options3Items.get(i1).size()) {
            third = options3Items.get(i1).get(i2);
        }
        fill(wheel3, third);
    }

    /** Shows the labels of items on the wheel from its first item on; a wheel without items is hidden. */
    private void fill(NumberPicker wheel, List<T> items) {
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        wheel.setMinValue(0);
        wheel.setValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setVisibility(View.VISIBLE);
    }

    /** Hands the indexes on the wheels to the OnOptionsSelectListener. */
    @Override
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), clickView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private String submit;
        private String cancel;
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private int contentTextSize = 18;
        private Typeface typeface;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubmitText(String submit) {
            this.submit = submit;
            return this;
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<T>(this);
        }
    }
}

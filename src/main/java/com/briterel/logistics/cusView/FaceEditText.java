/*
 * An EditText that converts between its text and a JSON array of Unicode code points. getFaceText
 * walks the text by code point, so a character outside the basic plane, such as an emoji, becomes
 * one number rather than two chars. setText turns text that starts with "[" back into characters,
 * and that includes text passed in through XML or by any caller.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 可输入表情的EditText。getFaceText()把内容转成码点的JSON数组（如"AB"为[65,66]，空为[]），
 * 与FaceTextView的显示对应；setText收到这样的数组时还原成文字
 */
public class FaceEditText extends AppCompatEditText {

    public FaceEditText(Context context) {
        super(context);
    }

    public FaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || !text.toString().startsWith("[")) {
            super.setText(text, type);
            return;
        }
        try {
            // Gson reads untyped JSON numbers as Double, which is why the loop takes Double and
            // calls intValue.
            List<Double> codes = new Gson().fromJson(text.toString(), List.class);
            StringBuilder builder = new StringBuilder();
            for (Double code : codes) {
                builder.appendCodePoint(code.intValue());
            }
            super.setText(builder, type);
        } catch (Exception e) {
            super.setText(text, type);
        }
    }

    /**
     * 内容的码点JSON数组，空内容为"[]"
     */
    public String getFaceText() {
        String text = getStringText();
        List<Integer> codes = new ArrayList<>();
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            codes.add(codePoint);
            i += Character.charCount(codePoint);
        }
        return new Gson().toJson(codes);
    }

    /**
     * 原样的文字内容
     */
    public String getStringText() {
        return getText() == null ? "" : getText().toString();
    }
}

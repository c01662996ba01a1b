/*
 * Turns text holding a JSON array of numeric code points into the matching characters, and shows
 * any other text unchanged. The overridden setText converts one whole string. setSplitText and
 * setHtmlText convert each argument separately through intText and join the pieces. The joined
 * result then goes through setText again.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

/**
 * Function: 文本表情展示
 */
public class FaceTextView extends AppCompatTextView {

    public FaceTextView(Context context) {
        super(context);
    }

    public FaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null) {
            super.setText(text, type);
        } else {

            String str = text.toString();
            Gson gson = new Gson();
            try {
                // With a raw List target, Gson maps JSON numbers to Double, so "[65, 66]" yields
                // 65.0 and 66.0, which become "AB". A parse error, a null result, a non-number
                // element or an invalid code point throws here, and the catch shows the original
                // text.
                List<Double> strings = gson.fromJson(str, List.class);
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < strings.size(); i++) {
                    long l = strings.get(i).longValue();
                    stringBuffer.append(getEmojiStringByUnicode((int) l));
                }
                // A StringBuffer carries no spans, so on success any styling on the incoming text
                // is dropped. The fallback keeps it.
                super.setText(stringBuffer, type);
            } catch (Exception e) {
                super.setText(text, type);
            }
        }

    }


    public void setSplitText(String... strings) {

        String s = intText(strings);
        setText(s);
    }

    public void setHtmlText(String... strings) {


        String intText = intText(strings);

        setText(Html.fromHtml(intText));
    }

    /**
     * A piece that fails is appended verbatim, while the other pieces are still converted.
     */
    private String intText(String[] strings) {
        StringBuffer stringBuffer = new StringBuffer();
        Gson gson = new Gson();
        for (String str : strings) {
            try {
                List<Double> strings1 = gson.fromJson(str, List.class);
                for (int i = 0; i < strings1.size(); i++) {
                    long l = strings1.get(i).longValue();
                    stringBuffer.append(getEmojiStringByUnicode((int) l));
                }
            } catch (Exception e) {
                stringBuffer.append(str);
            }

        }

        return stringBuffer.toString();
    }

    private String getEmojiStringByUnicode(int unicode) {
        // Code points above U+FFFF give two chars, a surrogate pair.
        return new String(Character.toChars(unicode));
    }


}

/*
 * Checks TextViews for empty text, with an optional toast for the first empty one, and classifies
 * single chars by code range.
 */
package com.briterel.logistics.utils;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.briterel.logistics.cusView.FaceEditText;

public class TextUtils {

    /**
     * 判断 {@link TextView} 中是否有空的，有空的时提示对应文字
     * @param strings 提示文字，可以为null
     * @param context 为null时不提示
     * @param textViews
     * @return
     */
    public static  boolean isEmpty(String[] strings, Context context, TextView...textViews){
        // When strings is given, it must hold one message for each view; a mismatch throws before
        // any view is checked.
        if(strings!=null&&strings.length!=textViews.length){
            throw new RuntimeException("strings length == textViews length");
        }
        boolean empty;
        for(int i=0;i<textViews.length;i++){
            // FaceEditText content is measured through getStringText instead of getText. Only
            // length zero counts as empty, so a view holding spaces passes.
            if(textViews[i] instanceof FaceEditText){
                if(((FaceEditText)textViews[i]).getStringText().length()==0){
                    empty=true;
                }else {
                    empty=false;
                }
            }else {
                if(textViews[i].getText().toString().length()==0){
                    empty=true;
                }else {
                    empty=false;
                }
            }


            // Checking stops at the first empty view; showing a toast needs both context and
            // strings.
            if(empty){
                if(context!=null)
               android.widget.Toast.makeText(context, strings[i],android.widget.Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        return false;
    }

    /**
     * 判断 {@link TextView} 中是否有空的
     * @param textViews
     * @return
     */
    public static  boolean isEmpty(TextView...textViews) {
        return isEmpty(null,null,textViews);
    }

    public static boolean isEmojiCharacter(char codePoint) {
        return (codePoint != 0x0 &&
                (codePoint != 0x9) &&
                (codePoint != 0xA) &&
                (codePoint != 0xD) &&
                ((codePoint < 0x20) || (codePoint > 0xD7FF))) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000)&& (codePoint <= 0x10FFFF));
    }
}

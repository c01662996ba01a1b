/*
 * Pairs an EditText with an image Uri so a layout's text field and its picture path travel
 * together; both are set once, in the constructor.
 */
package com.briterel.logistics.find;

import android.net.Uri;
import android.widget.EditText;

/**
 * 自定义布局类
 * 记录布局上的图片路径
 * 记录布局上的EditText控件
 */
public class CusLayout {
    EditText mEditText;
    Uri mUri;

    public CusLayout(EditText edit_text, Uri uri) {
        mEditText = edit_text;
        mUri = uri;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public Uri getUri() {
        return mUri;
    }
}

/*
 * Passes each of the three standard view constructors straight to the library superclass, adding
 * no fields or behavior.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for {@link com.example.streamlist.StreamList}.
 */
public class StreamList extends com.example.streamlist.StreamList {

    public StreamList(Context context) {
        super(context);
    }

    public StreamList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

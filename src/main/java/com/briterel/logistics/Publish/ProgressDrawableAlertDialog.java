package com.briterel.logistics.Publish;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.briterel.logistics.R;

/**
 * Spinning progress shown while a photo uploads. Back closes it; a touch outside does not.
 */
public class ProgressDrawableAlertDialog extends AlertDialog {

    public ProgressDrawableAlertDialog(Context context) {
        super(context, R.style.custom_dialog2);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_drawable);
    }
}

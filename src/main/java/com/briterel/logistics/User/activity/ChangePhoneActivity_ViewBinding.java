/*
 * Connects ChangePhoneActivity's annotated fields to views under the given root view and sends
 * clicks on the back, send-code and complete views to its onViewClicked. The constructor looks up
 * each required view, casts it to the field's type and keeps the three clickable views. That way
 * unbind can detach their listeners, and it then clears all seven fields and the stored target.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * ChangePhone绑定类
 */
public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view so unbind can remove its click listener.
     */
    private View view2131689738;
    /**
     * Holds the send-code button for the same reason.
     */
    private View view2131689683;
    /**
     * Holds the complete button for the same reason.
     */
    private View view2131689686;

    @UiThread
    public ChangePhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes these lookups fail at once, and the
        // quoted text names the field in that error.
        target.mTitltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'mTitltName'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
        target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
        view2131689738 = view;
        // The debouncing listener drops clicks that follow too closely after an accepted one, so a
        // quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtAccountNum = Utils.findRequiredViewAsType(source, R.id.et_account_num, "field 'mEtAccountNum'", EditText.class);
        target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mEtCaptcha'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sendverificationcode, "field 'mBtnSendverificationcode' and method 'onViewClicked'");
        target.mBtnSendverificationcode = Utils.castView(view, R.id.btn_sendverificationcode, "field 'mBtnSendverificationcode'", Button.class);
        view2131689683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEtSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'mEtSetPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
        target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
        view2131689686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitltName = null;
        target.mTitleBack = null;
        target.mEtAccountNum = null;
        target.mEtCaptcha = null;
        target.mBtnSendverificationcode = null;
        target.mEtSetPassword = null;
        target.mBtnComplete = null;

        view2131689738.setOnClickListener(null);
        view2131689738 = null;
        view2131689683.setOnClickListener(null);
        view2131689683 = null;
        view2131689686.setOnClickListener(null);
        view2131689686 = null;

        this.target = null;
    }
}

/*
 * Binds SETActivity's annotated fields to views found under a given root and routes three
 * clickable views to the activity's onClick. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the target. The three views that get click
 * listeners are also kept in this object's own fields. unbind is meant to be called once, after
 * the views are no longer in use: it clears the target's fields, detaches the listeners and drops
 * the target, and a second call throws.
 */
package com.briterel.logistics.particulars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class SETActivity_ViewBinding<T extends SETActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    protected T target;

    /**
     * Holds the back icon view so unbind can remove its listener. The next two fields do the same
     * for the signature area and the agree button.
     */
    private View view2131690344;

    private View view2131690346;

    private View view2131690349;

    @UiThread
    public SETActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent under source, so
        // a layout lacking any of these ids cannot be bound.
        view = Utils.findRequiredView(source, R.id.iv_back_set, "field 'mIvBackSet' and method 'onClick'");
        target.mIvBackSet = Utils.castView(view, R.id.iv_back_set, "field 'mIvBackSet'", ImageView.class);
        view2131690344 = view;
        // The debouncing listener suppresses rapid repeat clicks and then passes the view to
        // target.onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTitleSet = Utils.findRequiredViewAsType(source, R.id.tv_title_set, "field 'mTvTitleSet'", TextView.class);
        target.mIvSignatureSignDeal = Utils.findRequiredViewAsType(source, R.id.iv_signature_sign_deal, "field 'mIvSignatureSignDeal'", ImageView.class);
        target.mTvSignatureSignDeal = Utils.findRequiredViewAsType(source, R.id.tv_signature_sign_deal, "field 'mTvSignatureSignDeal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_signature_signdeal, "field 'mLlSignatureSigndeal' and method 'onClick'");
        target.mLlSignatureSigndeal = Utils.castView(view, R.id.ll_signature_signdeal, "field 'mLlSignatureSigndeal'", LinearLayout.class);
        view2131690346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree_signdeal, "field 'mBtnAgreeSigndeal' and method 'onClick'");
        target.mBtnAgreeSigndeal = Utils.castView(view, R.id.btn_agree_signdeal, "field 'mBtnAgreeSigndeal'", Button.class);
        view2131690349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mActivitySet = Utils.findRequiredViewAsType(source, R.id.activity_set, "field 'mActivitySet'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvBackSet = null;
        target.mTvTitleSet = null;
        target.mIvSignatureSignDeal = null;
        target.mTvSignatureSignDeal = null;
        target.mLlSignatureSigndeal = null;
        target.mBtnAgreeSigndeal = null;
        target.mActivitySet = null;
        target.webView = null;

        // Detaching the listeners drops their captured reference to target, so these views no
        // longer keep the activity reachable.
        view2131690344.setOnClickListener(null);
        view2131690344 = null;
        view2131690346.setOnClickListener(null);
        view2131690346 = null;
        view2131690349.setOnClickListener(null);
        view2131690349 = null;

        this.target = null;
    }
}

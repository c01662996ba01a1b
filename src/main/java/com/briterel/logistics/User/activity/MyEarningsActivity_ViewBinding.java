/*
 * Connects MyEarningsActivity's annotated fields and click handler to a view tree. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target. For
 * the four clickable ids it also sets a DebouncingOnClickListener that calls target.onClick. Those
 * four views are kept in their own fields so unbind can later detach their listeners. unbind
 * clears every target field, removes the listeners and drops the target; a second call throws
 * IllegalStateException.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;

public class MyEarningsActivity_ViewBinding<T extends MyEarningsActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * These four fields hold the views that get click listeners, so unbind can remove those
     * listeners without looking the views up again.
     */
    private View view2131690877;
    private View view2131690026;
    private View view2131690028;
    private View view2131690030;

    @UiThread
    public MyEarningsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Uses findRequiredView followed by castView, rather than the one-step lookup, because the
        // plain View is also needed to attach the listener. The description names both the field
        // and onClick so a failed lookup can report both.
        view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
        target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
        view2131690877 = view;
        // The debouncing listener ignores a click that arrives before it has re-enabled itself, so
        // a fast double tap on back or on a row calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along, so the switch on getId() in onClick picks the
                // branch.
                target.onClick(p0);
            }
        });
        // Views that only display data get no listener, so the one-step typed lookup is enough for
        // them.
        target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
        target.mMyToobarCirBut = Utils.findRequiredViewAsType(source, R.id.my_toobar_cir_but, "field 'mMyToobarCirBut'", CirButton.class);
        target.mTvMyEarningsMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_earnings_money, "field 'mTvMyEarningsMoney'", TextView.class);
        target.mTvMyEarningsWjssy = Utils.findRequiredViewAsType(source, R.id.tv_my_earnings_wjssy, "field 'mTvMyEarningsWjssy'", TextView.class);
        target.mTvMyEarningsKtxje = Utils.findRequiredViewAsType(source, R.id.tv_my_earnings_ktxje, "field 'mTvMyEarningsKtxje'", TextView.class);
        target.mTvMyEarningsWdtg = Utils.findRequiredViewAsType(source, R.id.tv_my_earnings_wdtg, "field 'mTvMyEarningsWdtg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_earnings_wdtg, "field 'mRlMyEarningsWdtg' and method 'onClick'");
        target.mRlMyEarningsWdtg = Utils.castView(view, R.id.rl_my_earnings_wdtg, "field 'mRlMyEarningsWdtg'", RelativeLayout.class);
        view2131690026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvMyEarningsWdtd = Utils.findRequiredViewAsType(source, R.id.tv_my_earnings_wdtd, "field 'mTvMyEarningsWdtd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_earnings_wdtd, "field 'mRlMyEarningsWdtd' and method 'onClick'");
        target.mRlMyEarningsWdtd = Utils.castView(view, R.id.rl_my_earnings_wdtd, "field 'mRlMyEarningsWdtd'", RelativeLayout.class);
        view2131690028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvMyEarningsSqtx = Utils.findRequiredViewAsType(source, R.id.tv_my_earnings_sqtx, "field 'mTvMyEarningsSqtx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_earnings_sqtx, "field 'mRlMyEarningsSqtx' and method 'onClick'");
        target.mRlMyEarningsSqtx = Utils.castView(view, R.id.rl_my_earnings_sqtx, "field 'mRlMyEarningsSqtx'", RelativeLayout.class);
        view2131690030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second call, because the first call sets this.target to null at its
        // end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this point the activity's view fields are null and must not be used, for example
        // by a response that arrives late.
        target.mMyToobarBack = null;
        target.mMyToobarTitle = null;
        target.mMyToobarCirBut = null;
        target.mTvMyEarningsMoney = null;
        target.mTvMyEarningsWjssy = null;
        target.mTvMyEarningsKtxje = null;
        target.mTvMyEarningsWdtg = null;
        target.mRlMyEarningsWdtg = null;
        target.mTvMyEarningsWdtd = null;
        target.mRlMyEarningsWdtd = null;
        target.mTvMyEarningsSqtx = null;
        target.mRlMyEarningsSqtx = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // back into the activity.
        view2131690877.setOnClickListener(null);
        view2131690877 = null;
        view2131690026.setOnClickListener(null);
        view2131690026 = null;
        view2131690028.setOnClickListener(null);
        view2131690028 = null;
        view2131690030.setOnClickListener(null);
        view2131690030 = null;

        // Cleared last, so the guard at the top trips on any repeat call.
        this.target = null;
    }
}

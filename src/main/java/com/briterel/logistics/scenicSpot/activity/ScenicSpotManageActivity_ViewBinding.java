/*
 * Binds the views of ScenicSpotManageActivity's layout into the activity's fields and routes
 * clicks on seven views to the activity's onViewClicked method. The constructor finds each
 * required view in source, casts it and attaches debouncing listeners. It keeps the clicked views
 * in private fields so unbind can remove the listeners later. Construct once after the layout
 * exists, then unbind once; a repeated unbind throws.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.NoScrollGridView;

/**
 * 景区--景区管理
 */
public class ScenicSpotManageActivity_ViewBinding<T extends ScenicSpotManageActivity> implements Unbinder {
    /**
     * The null state of this field marks that the bindings have been cleared and guards against a
     * second unbind.
     */
    protected T target;

    /**
     * These keep the seven views with listeners and are read only in unbind. The add_city view has
     * no activity field, so this is its only reference.
     */
    private View view2131690978;
    private View view2131690278;
    private View view2131690292;
    private View view2131690291;
    private View view2131690288;
    private View view2131690289;
    private View view2131690279;

    /**
     * Must run on the main thread. A missing id or a type mismatch throws, which leaves the later
     * fields unset.
     */
    @UiThread
    public ScenicSpotManageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack' and method 'onViewClicked'");
        target.mIvScenicSpotToolbarBack = Utils.castView(view, R.id.iv_scenic_spot_toolbar_back, "field 'mIvScenicSpotToolbarBack'", ImageView.class);
        view2131690978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners share this one activity method, which has to branch on the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.mTvScenicSpotToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_scenic_spot_toolbar_title, "field 'mTvScenicSpotToolbarTitle'", TextView.class);
        // The title, introduction, time and zc inputs are FaceEditText, while the price on a later
        // line is a plain EditText, so the layout must declare matching widget types or the cast
        // throws.
        target.mEtScenicManageTitle = Utils.findRequiredViewAsType(source, R.id.et_scenic_manage_title, "field 'mEtScenicManageTitle'", FaceEditText.class);
        // The location text is clickable, unlike the other text fields, and its clicks go to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_scenic_manage_loc, "field 'mTvScenicManageLoc' and method 'onViewClicked'");
        target.mTvScenicManageLoc = Utils.castView(view, R.id.tv_scenic_manage_loc, "field 'mTvScenicManageLoc'", TextView.class);
        view2131690278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtScenicManageJs = Utils.findRequiredViewAsType(source, R.id.et_scenic_manage_js, "field 'mEtScenicManageJs'", FaceEditText.class);
        target.mEtScenicManageTime = Utils.findRequiredViewAsType(source, R.id.et_scenic_manage_time, "field 'mEtScenicManageTime'", FaceEditText.class);
        target.mEtScenicManageZc = Utils.findRequiredViewAsType(source, R.id.et_scenic_manage_zc, "field 'mEtScenicManageZc'", FaceEditText.class);
        target.mEtScenicManagePrice = Utils.findRequiredViewAsType(source, R.id.et_scenic_manage_price, "field 'mEtScenicManagePrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_scenic_manage_finish, "field 'mTvScenicManageFinish' and method 'onViewClicked'");
        target.mTvScenicManageFinish = Utils.castView(view, R.id.tv_scenic_manage_finish, "field 'mTvScenicManageFinish'", TextView.class);
        view2131690292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlConceal and checkLl are bound only as fields, so they have no listener and no private
        // reference.
        target.mLlConceal = Utils.findRequiredViewAsType(source, R.id.ll_conceal, "field 'mLlConceal'", LinearLayout.class);
        target.mScenicManageGridview = Utils.findRequiredViewAsType(source, R.id.scenic_manage_gridview, "field 'mScenicManageGridview'", NoScrollGridView.class);
        // The add-room row is a LinearLayout but still gets a click listener like the buttons.
        view = Utils.findRequiredView(source, R.id.scenic_manage_addroom, "field 'mScenicManageAddroom' and method 'onViewClicked'");
        target.mScenicManageAddroom = Utils.castView(view, R.id.scenic_manage_addroom, "field 'mScenicManageAddroom'", LinearLayout.class);
        view2131690291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The online and offline payment radio buttons each report clicks through onViewClicked;
        // any choice between them is left to the activity.
        view = Utils.findRequiredView(source, R.id.pay_online, "field 'payOnline' and method 'onViewClicked'");
        target.payOnline = Utils.castView(view, R.id.pay_online, "field 'payOnline'", RadioButton.class);
        view2131690288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_no_online, "field 'payNoOnline' and method 'onViewClicked'");
        target.payNoOnline = Utils.castView(view, R.id.pay_no_online, "field 'payNoOnline'", RadioButton.class);
        view2131690289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkLl = Utils.findRequiredViewAsType(source, R.id.check_ll, "field 'checkLl'", LinearLayout.class);
        // add_city is bound only for its click, so there is no field to null in unbind, only its
        // listener to remove.
        view = Utils.findRequiredView(source, R.id.add_city, "method 'onViewClicked'");
        view2131690279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Overrides must call this so that fields and listeners are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated call throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, every bound field on the activity is null, so activity code must not use
        // these views after unbinding.
        target.mIvScenicSpotToolbarBack = null;
        target.mTvScenicSpotToolbarTitle = null;
        target.mEtScenicManageTitle = null;
        target.mTvScenicManageLoc = null;
        target.mEtScenicManageJs = null;
        target.mEtScenicManageTime = null;
        target.mEtScenicManageZc = null;
        target.mEtScenicManagePrice = null;
        target.mTvScenicManageFinish = null;
        target.mLlConceal = null;
        target.mScenicManageGridview = null;
        target.mScenicManageAddroom = null;
        target.payOnline = null;
        target.payNoOnline = null;
        target.checkLl = null;

        // Removing the listeners drops their captured reference to target, so the views no longer
        // keep the activity reachable.
        view2131690978.setOnClickListener(null);
        view2131690978 = null;
        view2131690278.setOnClickListener(null);
        view2131690278 = null;
        view2131690292.setOnClickListener(null);
        view2131690292 = null;
        view2131690291.setOnClickListener(null);
        view2131690291 = null;
        view2131690288.setOnClickListener(null);
        view2131690288 = null;
        view2131690289.setOnClickListener(null);
        view2131690289 = null;
        view2131690279.setOnClickListener(null);
        view2131690279 = null;

        // This is cleared last so that the guard at the top rejects any later call.
        this.target = null;
    }
}

/*
 * Connects SecondSearchActivity's layout views to its fields and routes clicks on three of them to
 * its onClick. The constructor looks up each id under source, casts it to the field's type and
 * keeps the clickable views so their listeners can be removed later. unbind nulls the fields,
 * detaches those listeners and drops the target; calling it a second time throws.
 */
package com.briterel.logistics.secondCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.streamlist.StreamList;
import com.briterel.logistics.R;

public class SecondSearchActivity_ViewBinding<T extends SecondSearchActivity> implements Unbinder {
    /**
     * Set to null by unbind, and that null is what makes a second unbind call fail.
     */
    protected T target;

    /**
     * The three views that get click listeners are kept only so unbind can detach those listeners.
     */
    private View viewSecondCarToobarBack;
    private View viewSecondCarToobarRight;
    private View viewTvSecondSearchClear;

    @UiThread
    public SecondSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string becomes the error text if the id is missing from the layout, so a
        // layout without this view fails here instead of later.
        view = Utils.findRequiredView(source, R.id.second_car_toobar_back, "field 'mSecondCarToobarBack' and method 'onClick'");
        target.mSecondCarToobarBack = Utils.castView(view, R.id.second_car_toobar_back, "field 'mSecondCarToobarBack'", ImageView.class);
        viewSecondCarToobarBack = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to the
        // activity's onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views that take no click handler are looked up and cast in one step.
        target.mEdittSecondHandSearch = Utils.findRequiredViewAsType(source, R.id.editt_second_hand_search, "field 'mEdittSecondHandSearch'", EditText.class);
        target.mEtSecondHandSearch = Utils.findRequiredViewAsType(source, R.id.et_second_hand_search, "field 'mEtSecondHandSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.second_car_toobar_right, "field 'mSecondCarToobarRight' and method 'onClick'");
        target.mSecondCarToobarRight = Utils.castView(view, R.id.second_car_toobar_right, "field 'mSecondCarToobarRight'", TextView.class);
        viewSecondCarToobarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mLlSecondSearchJilu = Utils.findRequiredViewAsType(source, R.id.ll_second_search_jilu, "field 'mLlSecondSearchJilu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_second_search_clear, "field 'mTvSecondSearchClear' and method 'onClick'");
        target.mTvSecondSearchClear = Utils.castView(view, R.id.tv_second_search_clear, "field 'mTvSecondSearchClear'", TextView.class);
        viewTvSecondSearchClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mSlSecondSearch = Utils.findRequiredViewAsType(source, R.id.sl_second_search, "field 'mSlSecondSearch'", StreamList.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against clearing twice, since the view fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSecondCarToobarBack = null;
        target.mEdittSecondHandSearch = null;
        target.mEtSecondHandSearch = null;
        target.mSecondCarToobarRight = null;
        target.mLlSecondSearchJilu = null;
        target.mTvSecondSearchClear = null;
        target.mSlSecondSearch = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity through them.
        viewSecondCarToobarBack.setOnClickListener(null);
        viewSecondCarToobarBack = null;
        viewSecondCarToobarRight.setOnClickListener(null);
        viewSecondCarToobarRight = null;
        viewTvSecondSearchClear.setOnClickListener(null);
        viewTvSecondSearchClear = null;

        this.target = null;
    }
}

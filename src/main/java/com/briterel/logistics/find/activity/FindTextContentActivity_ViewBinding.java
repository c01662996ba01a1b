/*
 * Binds the views of a text-content screen into the fields of a FindTextContentActivity, and sends
 * clicks on five of them to its onClick method. The constructor looks up each view in the given
 * source view and casts it to the field's type. For the clickable views it also stores the view in
 * a private field and attaches a listener. unbind nulls the target's fields, detaches those
 * listeners and drops the target. The constructor must run before the activity uses its view
 * fields, and unbind may run only once per instance.
 */
package com.briterel.logistics.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * Generic over T so the same binding works for the activity and any subclass of it.
 */
public class FindTextContentActivity_ViewBinding<T extends FindTextContentActivity> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Each clickable view is kept here so unbind can remove its listener after the target's fields
     * are cleared.
     */
    private View view2131690768;
    private View view2131690771;
    private View view2131689798;
    private View view2131689799;
    private View view2131689800;

    @UiThread
    public FindTextContentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method from the description string, when
        // the id is absent from the source, so a layout missing any of these views fails at bind
        // time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_find_bar_back, "field 'mIvFindBarBack' and method 'onClick'");
        target.mIvFindBarBack = Utils.castView(view, R.id.iv_find_bar_back, "field 'mIvFindBarBack'", ImageView.class);
        view2131690768 = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // dispatched, so a double tap calls onClick once. Each listener passes on the tapped view
        // so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call and not stored here,
        // since unbind has no listener to clear on them.
        target.mTvFindBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_find_bar_title, "field 'mTvFindBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_find_bar_right, "field 'mIvFindBarRight' and method 'onClick'");
        target.mIvFindBarRight = Utils.castView(view, R.id.iv_find_bar_right, "field 'mIvFindBarRight'", ImageView.class);
        view2131690771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvTextContentHead = Utils.findRequiredViewAsType(source, R.id.iv_text_content_head, "field 'mIvTextContentHead'", ImageView.class);
        target.mTvTextContentName = Utils.findRequiredViewAsType(source, R.id.tv_text_content_name, "field 'mTvTextContentName'", TextView.class);
        target.mTvTextContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_text_content_title, "field 'mTvTextContentTitle'", TextView.class);
        target.mTvTextContentContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content_content, "field 'mTvTextContentContent'", TextView.class);
        target.mTvTextContentTime = Utils.findRequiredViewAsType(source, R.id.tv_text_content_time, "field 'mTvTextContentTime'", TextView.class);
        target.mTvTextContentDate = Utils.findRequiredViewAsType(source, R.id.tv_text_content_date, "field 'mTvTextContentDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_text_content_jubao, "field 'mTvTextContentJubao' and method 'onClick'");
        target.mTvTextContentJubao = Utils.castView(view, R.id.tv_text_content_jubao, "field 'mTvTextContentJubao'", TextView.class);
        view2131689798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text_content_pj, "field 'mTvTextContentPj' and method 'onClick'");
        target.mTvTextContentPj = Utils.castView(view, R.id.tv_text_content_pj, "field 'mTvTextContentPj'", TextView.class);
        view2131689799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text_content_dz, "field 'mTvTextContentDz' and method 'onClick'");
        target.mTvTextContentDz = Utils.castView(view, R.id.tv_text_content_dz, "field 'mTvTextContentDz'", TextView.class);
        view2131689800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here because the first call set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvFindBarBack = null;
        target.mTvFindBarTitle = null;
        target.mIvFindBarRight = null;
        target.mIvTextContentHead = null;
        target.mTvTextContentName = null;
        target.mTvTextContentTitle = null;
        target.mTvTextContentContent = null;
        target.mTvTextContentTime = null;
        target.mTvTextContentDate = null;
        target.mTvTextContentJubao = null;
        target.mTvTextContentPj = null;
        target.mTvTextContentDz = null;

        // Clearing the listeners stops the stored views from keeping the anonymous listeners, and
        // through them the target activity, reachable.
        view2131690768.setOnClickListener(null);
        view2131690768 = null;
        view2131690771.setOnClickListener(null);
        view2131690771 = null;
        view2131689798.setOnClickListener(null);
        view2131689798 = null;
        view2131689799.setOnClickListener(null);
        view2131689799 = null;
        view2131689800.setOnClickListener(null);
        view2131689800 = null;

        this.target = null;
    }
}

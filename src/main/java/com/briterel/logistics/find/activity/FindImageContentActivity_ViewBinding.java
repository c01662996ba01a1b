/*
 * Connects five views in the layout to the target's fields and sends clicks on all five to the
 * single target.onClick handler, which must tell them apart by the view passed in. The
 * constructor, marked @UiThread, finds each view in source, casts it, stores it in the target
 * field, keeps its own reference and attaches a debouncing listener. unbind reverses this: it
 * nulls the target's fields, detaches and drops each listener, and clears target last, so a second
 * call fails.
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
 * Binds the image post views; all five go to onClick.
 */
public class FindImageContentActivity_ViewBinding<T extends FindImageContentActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind treats null here as its
     * already-cleared marker.
     */
    protected T target;

    /**
     * Kept beside the target's field so that unbind can remove the listener after that field has
     * been set to null.
     */
    private View mIvImageContentBackView;
    private View mIvImageContentShareView;
    private View mTvImageContentJubaoView;
    private View mTvImageContentPjView;
    private View mTvImageContentDzView;

    @UiThread
    public FindImageContentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming this field if the layout lacks the id, so a missing
        // view fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_image_content_back, "field 'mIvImageContentBack' and method 'onClick'");
        // Fails with an exception naming the field if the found view is not an ImageView.
        target.mIvImageContentBack = Utils.castView(view, R.id.iv_image_content_back, "field 'mIvImageContentBack'", ImageView.class);
        mIvImageContentBackView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_image_content_share, "field 'mIvImageContentShare' and method 'onClick'");
        target.mIvImageContentShare = Utils.castView(view, R.id.iv_image_content_share, "field 'mIvImageContentShare'", ImageView.class);
        mIvImageContentShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_image_content_jubao, "field 'mTvImageContentJubao' and method 'onClick'");
        target.mTvImageContentJubao = Utils.castView(view, R.id.tv_image_content_jubao, "field 'mTvImageContentJubao'", TextView.class);
        mTvImageContentJubaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_image_content_pj, "field 'mTvImageContentPj' and method 'onClick'");
        target.mTvImageContentPj = Utils.castView(view, R.id.tv_image_content_pj, "field 'mTvImageContentPj'", TextView.class);
        mTvImageContentPjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_image_content_dz, "field 'mTvImageContentDz' and method 'onClick'");
        target.mTvImageContentDz = Utils.castView(view, R.id.tv_image_content_dz, "field 'mTvImageContentDz'", TextView.class);
        mTvImageContentDzView = view;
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
        // A second unbind stops here instead of calling methods on the already-nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvImageContentBack = null;
        target.mIvImageContentShare = null;
        target.mTvImageContentJubao = null;
        target.mTvImageContentPj = null;
        target.mTvImageContentDz = null;

        // Detaching the anonymous listener drops its captured reference to target, so the view no
        // longer keeps the activity reachable.
        mIvImageContentBackView.setOnClickListener(null);
        mIvImageContentBackView = null;
        mIvImageContentShareView.setOnClickListener(null);
        mIvImageContentShareView = null;
        mTvImageContentJubaoView.setOnClickListener(null);
        mTvImageContentJubaoView = null;
        mTvImageContentPjView.setOnClickListener(null);
        mTvImageContentPjView = null;
        mTvImageContentDzView.setOnClickListener(null);
        mTvImageContentDzView = null;

        // Cleared only after every field and listener, so from here on the check above makes any
        // later unbind throw.
        this.target = null;
    }
}

/*
 * Binds the writing screen's views into a FindWritingActivity and sends taps on four of them to
 * its onClick. The constructor looks up and casts each view from the source. The four clickable
 * views are also stored here with a listener attached, while the title label, both edit fields and
 * the block container are only assigned to the target. unbind reverses this once: it nulls the
 * target's fields, detaches the four listeners and clears target, so a second call throws.
 */
package com.briterel.logistics.find.activity;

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

import com.briterel.logistics.R;

public class FindWritingActivity_ViewBinding<T extends FindWritingActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener from each clickable view.
     */
    private View view2131690768;
    private View view2131690770;
    private View view2131689804;
    private View view2131689805;

    @UiThread
    public FindWritingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing view makes findRequiredView throw, naming the field and method from the
        // description string, so the failure happens at bind time.
        view = Utils.findRequiredView(source, R.id.iv_find_bar_back, "field 'mIvFindBarBack' and method 'onClick'");
        target.mIvFindBarBack = Utils.castView(view, R.id.iv_find_bar_back, "field 'mIvFindBarBack'", ImageView.class);
        view2131690768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvFindBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_find_bar_title, "field 'mTvFindBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_find_bar_subhead, "field 'mTvFindBarSubhead' and method 'onClick'");
        target.mTvFindBarSubhead = Utils.castView(view, R.id.tv_find_bar_subhead, "field 'mTvFindBarSubhead'", TextView.class);
        view2131690770 = view;
        // The debouncing listener lets one tap through at a time and passes on the tapped view, so
        // onClick can tell the publish label, the back arrow and the two media icons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEditWritingTitle = Utils.findRequiredViewAsType(source, R.id.edit_writing_title, "field 'mEditWritingTitle'", EditText.class);
        target.mEditWritingContent = Utils.findRequiredViewAsType(source, R.id.edit_writing_content, "field 'mEditWritingContent'", EditText.class);
        // Typed as LinearLayout; the activity's initLayout and block click handler add and remove
        // image blocks in it.
        target.mLlFindWriting = Utils.findRequiredViewAsType(source, R.id.ll_find_writing, "field 'mLlFindWriting'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_find_writing_shipin, "field 'mIvFindWritingShipin' and method 'onClick'");
        target.mIvFindWritingShipin = Utils.castView(view, R.id.iv_find_writing_shipin, "field 'mIvFindWritingShipin'", ImageView.class);
        view2131689804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_find_writing_tu, "field 'mIvFindWritingTu' and method 'onClick'");
        target.mIvFindWritingTu = Utils.castView(view, R.id.iv_find_writing_tu, "field 'mIvFindWritingTu'", ImageView.class);
        view2131689805 = view;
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
        // target is nulled at the end of a successful unbind, so this check stops a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvFindBarBack = null;
        target.mTvFindBarTitle = null;
        target.mTvFindBarSubhead = null;
        target.mEditWritingTitle = null;
        target.mEditWritingContent = null;
        target.mLlFindWriting = null;
        target.mIvFindWritingShipin = null;
        target.mIvFindWritingTu = null;

        // Detaching the listeners means the views no longer keep the target reachable through
        // them.
        view2131690768.setOnClickListener(null);
        view2131690768 = null;
        view2131690770.setOnClickListener(null);
        view2131690770 = null;
        view2131689804.setOnClickListener(null);
        view2131689804 = null;
        view2131689805.setOnClickListener(null);
        view2131689805 = null;

        this.target = null;
    }
}

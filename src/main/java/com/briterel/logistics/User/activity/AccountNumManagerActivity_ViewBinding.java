/*
 * Binds the activity's views by resource id and routes clicks on four of them to onViewClicked,
 * then undoes both in unbind. Each clickable view is also kept in its own field so unbind can
 * remove its listener, while mTvBindOrUnbind is bound as a field only, with no click handler.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;

public class AccountNumManagerActivity_ViewBinding<T extends AccountNumManagerActivity> extends TitleBaseActivity_ViewBinding<T> {
    @UiThread
    public AccountNumManagerActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Throws if the view is absent; the text names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
        target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
        view2131689738 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'mLlChangePassword' and method 'onViewClicked'");
        target.mLlChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'mLlChangePassword'", LinearLayout.class);
        view2131689636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bind_phone, "field 'mLlBindPhone' and method 'onViewClicked'");
        target.mLlBindPhone = Utils.castView(view, R.id.ll_bind_phone, "field 'mLlBindPhone'", LinearLayout.class);
        view2131689637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBindOrUnbind = Utils.findRequiredViewAsType(source, R.id.tv_bind_or_unbind, "field 'mTvBindOrUnbind'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bind_weixin, "field 'mLlBindWeixin' and method 'onViewClicked'");
        target.mLlBindWeixin = Utils.castView(view, R.id.ll_bind_weixin, "field 'mLlBindWeixin'", LinearLayout.class);
        view2131689638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind() runs and that local is used for the
        // clearing below.
        T target = this.target;

        super.unbind();

        // Clears the references so the activity holds no views after unbinding.
        target.mTitleBack = null;
        target.mLlChangePassword = null;
        target.mLlBindPhone = null;
        target.mTvBindOrUnbind = null;
        target.mLlBindWeixin = null;

        // Each stored view loses its listener, which captures target, and then the field is
        // cleared.
        view2131689738.setOnClickListener(null);
        view2131689738 = null;
        view2131689636.setOnClickListener(null);
        view2131689636 = null;
        view2131689637.setOnClickListener(null);
        view2131689637 = null;
        view2131689638.setOnClickListener(null);
        view2131689638 = null;
    }

    private View view2131689738;
    private View view2131689636;
    private View view2131689637;
    private View view2131689638;
}

/*
 * Binds InviteActivity's view fields to views found inside a source view. Clicks on the back icon,
 * the title's right text and tv_look_morel are passed to InviteActivity.onClick. The constructor
 * does every lookup and sets every listener at once, and unbind undoes both; calling unbind a
 * second time throws IllegalStateException.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceTextView;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder
{
    protected T target;

    /**
     * The three clickable views are also kept here, apart from target's fields, so unbind can
     * still remove their listeners after it nulls those fields.
     */
    private View viewTvLookMorel;
    private View viewTitleRightText;
    private View viewTitleBack;

    @UiThread
    public InviteActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view has another
        // type, and the quoted text names the field in the error message.
        target.mIvInviteHead = Utils.findRequiredViewAsType(source, R.id.iv_invite_head, "field 'mIvInviteHead'", ImageView.class);
        target.mTvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'mTvInviteName'", TextView.class);
        target.mIvInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'mIvInviteCode'", ImageView.class);
        target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
        // The clickable views are found first and cast afterwards, because the plain View is
        // needed again to attach the listener.
        View view = Utils.findRequiredView(source, R.id.tv_look_morel, "field 'tvLookMorel' and method 'onClick'");
        target.tvLookMorel = Utils.castView(view, R.id.tv_look_morel, "field 'tvLookMorel'", TextView.class);
        viewTvLookMorel = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }


        });
        target.mPullScrollview = Utils.findRequiredViewAsType(source, R.id.pullScrollview, "field 'mPullScrollview'", PullToRefreshScrollView.class);
        target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", FaceTextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onClick'");
        target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        viewTitleRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }


        });
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }


        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of reaching
        // the null fields below.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mIvInviteHead = null;
        target.mTvInviteName = null;
        target.mIvInviteCode = null;
        target.mTvInviteCode = null;
        target.tvLookMorel = null;
        target.mPullScrollview = null;
        target.titltName = null;
        target.titleRightText = null;
        target.titleRl = null;
        target.titleBack = null;

        // Clearing the listeners drops their references to target, so these views no longer hold
        // on to the activity.
        viewTvLookMorel.setOnClickListener(null);
        viewTvLookMorel = null;
        viewTitleRightText.setOnClickListener(null);
        viewTitleRightText = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;

        this.target = null;
    }
}

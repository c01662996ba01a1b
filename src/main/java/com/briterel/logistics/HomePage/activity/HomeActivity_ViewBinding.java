/*
 * Connects HomeActivity's fields to views found under the source view and wires four tab rows to
 * the activity's onClick. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on target. For the four clickable RelativeLayouts it also keeps the
 * raw View in a private field, so that unbind can later detach the listener. unbind must be called
 * once, after construction, and reverses all of this.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * @Description 首页
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null also marks the
     * bindings as already cleared.
     */
    protected T target;

    /**
     * Raw click views kept only so unbind can remove their listeners; each is assigned in the
     * constructor right after its cast.
     */
    private View llHomeView;
    private View llDiscoverView;
    private View llMeView;
    private View llInviteView;

    @UiThread
    public HomeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is absent
        // or the view has another type, so a layout missing any of these ids stops the activity at
        // binding time.
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", FrameLayout.class);
        target.rbtHome = Utils.findRequiredViewAsType(source, R.id.rbt_home, "field 'rbtHome'", RadioButton.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both; the same local view variable is reused for the next three tabs.
        View view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", RelativeLayout.class);
        llHomeView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after the first one, so a fast double tap calls target.onClick once. All four tabs route
        // to that one method, which tells them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rbtDiscover = Utils.findRequiredViewAsType(source, R.id.rbt_discover, "field 'rbtDiscover'", RadioButton.class);
        target.tvDiscover = Utils.findRequiredViewAsType(source, R.id.tv_discover, "field 'tvDiscover'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_discover, "field 'llDiscover' and method 'onClick'");
        target.llDiscover = Utils.castView(view, R.id.ll_discover, "field 'llDiscover'", RelativeLayout.class);
        llDiscoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rbtMe = Utils.findRequiredViewAsType(source, R.id.rbt_me, "field 'rbtMe'", RadioButton.class);
        target.tvMee = Utils.findRequiredViewAsType(source, R.id.tv_mee, "field 'tvMee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_me, "field 'llMe' and method 'onClick'");
        target.llMe = Utils.castView(view, R.id.ll_me, "field 'llMe'", RelativeLayout.class);
        llMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
        target.rbtInvite = Utils.findRequiredViewAsType(source, R.id.rbt_invite, "field 'rbtInvite'", RadioButton.class);
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onClick'");
        target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", RelativeLayout.class);
        llInviteView = view;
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
        // A second call throws, because this.target was nulled at the end of the first call;
        // without this check the field resets below would hit a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the activity's references to these views once the screen is
        // gone.
        target.rlContainer = null;
        target.rbtHome = null;
        target.tvHome = null;
        target.llHome = null;
        target.rbtDiscover = null;
        target.tvDiscover = null;
        target.llDiscover = null;
        target.rbtMe = null;
        target.tvMee = null;
        target.llMe = null;
        target.rootview = null;
        target.rbtInvite = null;
        target.tvInvite = null;
        target.llInvite = null;

        // The anonymous listeners capture target, so removing them also breaks their link to the
        // activity.
        llHomeView.setOnClickListener(null);
        llHomeView = null;
        llDiscoverView.setOnClickListener(null);
        llDiscoverView = null;
        llMeView.setOnClickListener(null);
        llMeView = null;
        llInviteView.setOnClickListener(null);
        llInviteView = null;

        this.target = null;
    }
}

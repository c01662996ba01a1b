/*
 * Connects RefuelCarDetailsActivity's view fields to the inflated layout. The constructor finds
 * each view in source by id, casts it to the field's type and assigns it on target. Five clickable
 * views also get a DebouncingOnClickListener that forwards to target.onClick, and these five views
 * are kept in fields. unbind nulls every view field on target and then detaches those five
 * listeners, which undoes the constructor, so it must run at most once.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.HomePage.ErQiTitleBaseActivity_ViewBinding;
import com.briterel.logistics.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Lives in the activity's package so it can write the activity's package-private fields directly;
 * T lets a subclass of the activity be bound too.
 */
public class RefuelCarDetailsActivity_ViewBinding<T extends RefuelCarDetailsActivity> extends ErQiTitleBaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View toolbarLogoRefuelView;
    private View titleBackView;
    private View titleShareView;
    private View rlServiceRefuelView;
    private View tvOrderRefuelView;

    @UiThread
    public RefuelCarDetailsActivity_ViewBinding(T target, View source) {
        // The base binding receives target here; unbind later reads it back through this.target.
        super(target, source);

        // Fails with an exception naming the quoted field if the id is missing from source or the
        // view has another type, so a layout without these ids cannot bind.
        target.mXbannerRefuelcar = Utils.findRequiredViewAsType(source, R.id.xbanner_refuelcar, "field 'mXbannerRefuelcar'", XBanner.class);
        target.mTvNameRefuelcar = Utils.findRequiredViewAsType(source, R.id.tv_name_refuelcar, "field 'mTvNameRefuelcar'", TextView.class);
        target.mToolbarRefuelcar = Utils.findRequiredViewAsType(source, R.id.toolbar_refuelcar, "field 'mToolbarRefuelcar'", Toolbar.class);
        target.gvRefuelType = Utils.findRequiredViewAsType(source, R.id.gv_refuel_type, "field 'gvRefuelType'", GridView.class);
        target.refuelLitreEt = Utils.findRequiredViewAsType(source, R.id.refuel_litre_et, "field 'refuelLitreEt'", EditText.class);
        target.refuelMoneyLitreTv = Utils.findRequiredViewAsType(source, R.id.refuel_money_litre_tv, "field 'refuelMoneyLitreTv'", TextView.class);
        target.refuelMoneyTv = Utils.findRequiredViewAsType(source, R.id.refuel_money_tv, "field 'refuelMoneyTv'", TextView.class);
        View view;
        // For views with a click handler the lookup and the cast are separate: the lookup message
        // names both the field and the onClick method, then castView checks the type.
        view = Utils.findRequiredView(source, R.id.toolbar_logo_refuel, "field 'toolbarLogoRefuel' and method 'onClick'");
        target.toolbarLogoRefuel = Utils.castView(view, R.id.toolbar_logo_refuel, "field 'toolbarLogoRefuel'", ImageView.class);
        toolbarLogoRefuelView = view;
        // DebouncingOnClickListener ignores clicks until a runnable it posts to the main thread
        // has run, so a fast double tap calls target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on, so the activity's switch on getId picks the action.
                target.onClick(p0);
            }
        });
        target.toolbarTitleRefuel = Utils.findRequiredViewAsType(source, R.id.toolbar_title_refuel, "field 'toolbarTitleRefuel'", TextView.class);
        target.collapsingRefuelcar = Utils.findRequiredViewAsType(source, R.id.collapsing_refuelcar, "field 'collapsingRefuelcar'", CollapsingToolbarLayout.class);
        target.appbarRefuelcar = Utils.findRequiredViewAsType(source, R.id.appbar_refuelcar, "field 'appbarRefuelcar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_share, "field 'titleShare' and method 'onClick'");
        target.titleShare = Utils.castView(view, R.id.title_share, "field 'titleShare'", ImageView.class);
        titleShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The service row is a RelativeLayout, so castView checks for that type here instead of
        // ImageView.
        view = Utils.findRequiredView(source, R.id.rl_service_refuel, "field 'rlServiceRefuel' and method 'onClick'");
        target.rlServiceRefuel = Utils.castView(view, R.id.rl_service_refuel, "field 'rlServiceRefuel'", RelativeLayout.class);
        rlServiceRefuelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_refuel, "field 'tvOrderRefuel' and method 'onClick'");
        target.tvOrderRefuel = Utils.castView(view, R.id.tv_order_refuel, "field 'tvOrderRefuel'", TextView.class);
        tvOrderRefuelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refurlAddress = Utils.findRequiredViewAsType(source, R.id.refurl_address, "field 'refurlAddress'", TextView.class);
        target.refuelDetailsLv = Utils.findRequiredViewAsType(source, R.id.refuel_details_lv, "field 'refuelDetailsLv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first, so the nulling below does not rely on this.target after
        // super.unbind has run.
        T target = this.target;

        super.unbind();
        // From here on the view fields are null, so activity code must not touch them after
        // unbind.
        target.mXbannerRefuelcar = null;
        target.mTvNameRefuelcar = null;
        target.mToolbarRefuelcar = null;
        target.gvRefuelType = null;
        target.refuelLitreEt = null;
        target.refuelMoneyLitreTv = null;
        target.refuelMoneyTv = null;
        target.toolbarLogoRefuel = null;
        target.toolbarTitleRefuel = null;
        target.collapsingRefuelcar = null;
        target.appbarRefuelcar = null;
        target.titleBack = null;
        target.titleShare = null;
        target.rlServiceRefuel = null;
        target.tvOrderRefuel = null;
        target.refurlAddress = null;
        target.refuelDetailsLv = null;

        // Clearing each listener before nulling its field drops the view's reference to target
        // through the forwarding listener.
        toolbarLogoRefuelView.setOnClickListener(null);
        toolbarLogoRefuelView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleShareView.setOnClickListener(null);
        titleShareView = null;
        rlServiceRefuelView.setOnClickListener(null);
        rlServiceRefuelView = null;
        tvOrderRefuelView.setOnClickListener(null);
        tvOrderRefuelView = null;
    }
}

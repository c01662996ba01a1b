/*
 * Binds RestaurantInfoActivity's views with no parent binding, so it owns the title bar fields and
 * the target reference itself. The constructor fills fourteen fields from source and keeps each
 * clickable view in a field of its own. unbind nulls every field, detaches the five listeners and
 * then drops target, which allows it to run only once.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.MeasureListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds the restaurant detail views; back, call and the three tabs go to onClick.
 */
public class RestaurantInfoActivity_ViewBinding<T extends RestaurantInfoActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared last in unbind; null means the bindings are already gone.
     */
    protected T target;

    /**
     * Each clickable id has one kept view, which unbind uses only to remove the listener after the
     * matching target field is nulled.
     */
    private View ivCallView;
    private View tvDailyNewView;
    private View tvZizhuView;
    private View tvDailyTejiaView;
    private View titleBackView;

    /**
     * Must run on the UI thread with source already holding the inflated layout. A missing id or a
     * wrong type throws at that point, and the fields after it are left unset.
     */
    @UiThread
    public RestaurantInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvServiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_service_address, "field 'tvServiceAddress'", TextView.class);
        // The view is found once and then cast, so the same object serves as both the field value
        // and the listener's host.
        view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
        target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
        ivCallView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks; each click that passes calls
        // target.onClick with the clicked view, so onClick must tell the ids apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
        // The three tab texts are wired the same way, and all of them end in the one onClick.
        view = Utils.findRequiredView(source, R.id.tv_daily_new, "field 'tvDailyNew' and method 'onClick'");
        target.tvDailyNew = Utils.castView(view, R.id.tv_daily_new, "field 'tvDailyNew'", TextView.class);
        tvDailyNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zizhu, "field 'tvZizhu' and method 'onClick'");
        target.tvZizhu = Utils.castView(view, R.id.tv_zizhu, "field 'tvZizhu'", TextView.class);
        tvZizhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_daily_tejia, "field 'tvDailyTejia' and method 'onClick'");
        target.tvDailyTejia = Utils.castView(view, R.id.tv_daily_tejia, "field 'tvDailyTejia'", TextView.class);
        tvDailyTejiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rg is bound as a LinearLayout, so findRequiredViewAsType fails unless the layout has a
        // LinearLayout under this id.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", LinearLayout.class);
        target.pullRefreshScrollview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'", PullToRefreshScrollView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MeasureListView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // This binding handles title_back itself, with no base binding, so the activity's onClick
        // must act on this id.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titltNameLeft = Utils.findRequiredViewAsType(source, R.id.titlt_name_left, "field 'titltNameLeft'", TextView.class);
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end, a second call lands here and throws instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fields are nulled first, while target is still at hand; the kept views below do not
        // depend on these fields.
        target.tvServiceName = null;
        target.tvServiceAddress = null;
        target.ivCall = null;
        target.xbanner = null;
        target.tvDailyNew = null;
        target.tvZizhu = null;
        target.tvDailyTejia = null;
        target.rg = null;
        target.pullRefreshScrollview = null;
        target.lv = null;
        target.tvTime = null;
        target.titleBack = null;
        target.titltNameLeft = null;
        target.tlTitle = null;

        // Clearing each listener releases the anonymous class that captured target, so no view
        // keeps the activity reachable after unbind.
        ivCallView.setOnClickListener(null);
        ivCallView = null;
        tvDailyNewView.setOnClickListener(null);
        tvDailyNewView = null;
        tvZizhuView.setOnClickListener(null);
        tvZizhuView = null;
        tvDailyTejiaView.setOnClickListener(null);
        tvDailyTejiaView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;

        this.target = null;
    }
}

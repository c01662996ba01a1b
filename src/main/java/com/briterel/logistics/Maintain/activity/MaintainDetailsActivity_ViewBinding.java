/*
 * Butter Knife binding for the shop detail screen. The constructor looks up each required view,
 * casts it into the matching target field and hooks the clickable ones to the target's onClick
 * through a debouncing listener. Those clickable views are also kept here, so unbind can detach
 * their listeners after nulling the target's fields. Unbind works only once.
 */
package com.briterel.logistics.Maintain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the shop detail views; back, phone and the shop name go to onClick.
 */
public class MaintainDetailsActivity_ViewBinding<T extends MaintainDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target's fields so their listeners can still be removed in unbind after
     * those fields are nulled.
     */
    private View titleBackView;
    private View maintainDetailsCommercialTvView;
    private View maintainDetailsTvPhoneView;

    @UiThread
    public MaintainDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and this text names the field
        // and method in the error.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        // Butter Knife's debouncing listener lets one click through and drops the rest until it
        // re-enables itself on the next main-thread post, so a quick double tap calls onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onClick can tell the three sources apart by id.
                target.onClick(p0);
            }
        });
        target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
        target.maintainDetailsTitleIv = Utils.findRequiredViewAsType(source, R.id.maintain_details_title_iv, "field 'maintainDetailsTitleIv'", ImageView.class);
        target.maintainDetailsTitleTv = Utils.findRequiredViewAsType(source, R.id.maintain_details_title_tv, "field 'maintainDetailsTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.maintain_details_commercial_tv, "field 'maintainDetailsCommercialTv' and method 'onClick'");
        target.maintainDetailsCommercialTv = Utils.castView(view, R.id.maintain_details_commercial_tv, "field 'maintainDetailsCommercialTv'", TextView.class);
        maintainDetailsCommercialTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.maintainDetailsIvMapLine = Utils.findRequiredViewAsType(source, R.id.maintain_details_iv_map_line, "field 'maintainDetailsIvMapLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.maintain_details_tv_phone, "field 'maintainDetailsTvPhone' and method 'onClick'");
        target.maintainDetailsTvPhone = Utils.castView(view, R.id.maintain_details_tv_phone, "field 'maintainDetailsTvPhone'", TextView.class);
        maintainDetailsTvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pullLvMaintainDetails = Utils.findRequiredViewAsType(source, R.id.pull_lv_maintain_details, "field 'pullLvMaintainDetails'", PullToRefreshListView.class);
        target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBack = null;
        target.titltName = null;
        target.maintainDetailsTitleIv = null;
        target.maintainDetailsTitleTv = null;
        target.maintainDetailsCommercialTv = null;
        target.maintainDetailsIvMapLine = null;
        target.maintainDetailsTvPhone = null;
        target.pullLvMaintainDetails = null;
        target.rootview = null;

        // Removing the listeners drops the anonymous classes' references back to the target.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        maintainDetailsCommercialTvView.setOnClickListener(null);
        maintainDetailsCommercialTvView = null;
        maintainDetailsTvPhoneView.setOnClickListener(null);
        maintainDetailsTvPhoneView = null;

        this.target = null;
    }
}

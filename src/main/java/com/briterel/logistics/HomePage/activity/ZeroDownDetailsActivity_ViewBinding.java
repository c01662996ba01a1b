/*
 * Connects ZeroDownDetailsActivity's annotated fields and click method to its layout. The
 * constructor looks up each view by id in source, stores it in the target's field, and gives each
 * of the five clickable views a listener that forwards to target.onClick. unbind reverses this: it
 * clears the fields and listeners, then drops target, so a second call throws.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * T lets the same binding serve ZeroDownDetailsActivity or a subclass. target stays set until
 * unbind.
 */
public class ZeroDownDetailsActivity_ViewBinding<T extends ZeroDownDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These five references exist only so unbind can remove the click listeners it installed.
   */
  private View viewTlStagesScheme;

  private View viewToolbarLogo;

  private View viewTitleBack;

  private View viewRlService;

  private View viewTvOrder;

  @UiThread
  public ZeroDownDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.xbannerZeroDown = Utils.findRequiredViewAsType(source, R.id.xbanner_ZeroDown, "field 'xbannerZeroDown'", XBanner.class);
    // Clickable views are found and cast in two steps so the same View object can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tl_stages_scheme_ZeroDown, "field 'tlStagesSchemeZeroDown' and method 'onClick'");
    target.tlStagesSchemeZeroDown = Utils.castView(view, R.id.tl_stages_scheme_ZeroDown, "field 'tlStagesSchemeZeroDown'", RelativeLayout.class);
    viewTlStagesScheme = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before handing the click to
    // doClick, which forwards it to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_logo_ZeroDown, "field 'toolbarLogoZeroDown' and method 'onClick'");
    target.toolbarLogoZeroDown = Utils.castView(view, R.id.toolbar_logo_ZeroDown, "field 'toolbarLogoZeroDown'", ImageView.class);
    viewToolbarLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleZeroDown = Utils.findRequiredViewAsType(source, R.id.toolbar_title_ZeroDown, "field 'toolbarTitleZeroDown'", TextView.class);
    target.toolbarZeroDown = Utils.findRequiredViewAsType(source, R.id.toolbar_ZeroDown, "field 'toolbarZeroDown'", Toolbar.class);
    target.collapsingZeroDown = Utils.findRequiredViewAsType(source, R.id.collapsing_ZeroDown, "field 'collapsingZeroDown'", CollapsingToolbarLayout.class);
    target.tbLayoutZeroDown = Utils.findRequiredViewAsType(source, R.id.tb_Layout_ZeroDown, "field 'tbLayoutZeroDown'", TabLayout.class);
    target.appbarZeroDown = Utils.findRequiredViewAsType(source, R.id.appbar_ZeroDown, "field 'appbarZeroDown'", AppBarLayout.class);
    target.viewPagerZeroDown = Utils.findRequiredViewAsType(source, R.id.viewPager_ZeroDown, "field 'viewPagerZeroDown'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back_ZeroDown, "field 'titleBackZeroDown' and method 'onClick'");
    target.titleBackZeroDown = Utils.castView(view, R.id.title_back_ZeroDown, "field 'titleBackZeroDown'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleShareZeroDown = Utils.findRequiredViewAsType(source, R.id.title_share_ZeroDown, "field 'titleShareZeroDown'", ImageView.class);
    target.activityParameterConfigZeroDown = Utils.findRequiredViewAsType(source, R.id.activity_parameter_config_ZeroDown, "field 'activityParameterConfigZeroDown'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_service_zero, "field 'rlService' and method 'onClick'");
    target.rlService = Utils.castView(view, R.id.rl_service_zero, "field 'rlService'", RelativeLayout.class);
    viewRlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_zero, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order_zero, "field 'tvOrder'", TextView.class);
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvFenqifangan = Utils.findRequiredViewAsType(source, R.id.tv_fenqifangan, "field 'tvFenqifangan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are nulled so the activity no longer refers to its views after
    // unbinding.
    target.xbannerZeroDown = null;
    target.tlStagesSchemeZeroDown = null;
    target.toolbarLogoZeroDown = null;
    target.toolbarTitleZeroDown = null;
    target.toolbarZeroDown = null;
    target.collapsingZeroDown = null;
    target.tbLayoutZeroDown = null;
    target.appbarZeroDown = null;
    target.viewPagerZeroDown = null;
    target.titleBackZeroDown = null;
    target.titleShareZeroDown = null;
    target.activityParameterConfigZeroDown = null;
    target.rlService = null;
    target.tvOrder = null;
    target.tvBrand = null;
    target.tvFenqifangan = null;
    target.tvPrice = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the activity.
    viewTlStagesScheme.setOnClickListener(null);
    viewTlStagesScheme = null;
    viewToolbarLogo.setOnClickListener(null);
    viewToolbarLogo = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlService.setOnClickListener(null);
    viewRlService = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;

    // Setting target to null marks the bindings as cleared for the check at the top of unbind.
    this.target = null;
  }
}

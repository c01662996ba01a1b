/*
 * Connects TireFenqiDetailsActivity's annotated fields to views inside the given source view, and
 * wires the clicks of six views to the activity's onClick. Each lookup is required, so a missing
 * id or a view of the wrong type fails while the binding is built rather than later. The base
 * binding runs first, and then this class fills its own fields. unbind reverses the work: it
 * clears the base, nulls every field, and detaches every listener this class attached.
 */
package com.briterel.logistics.HomePage.activity;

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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.HomePage.ErQiTitleBaseActivity_ViewBinding;
import com.briterel.logistics.R;
import com.stx.xhb.xbanner.XBanner;

public class TireFenqiDetailsActivity_ViewBinding<T extends TireFenqiDetailsActivity>
    extends ErQiTitleBaseActivity_ViewBinding<T> {

  /**
   * The clickable views are kept here, not only in the activity, so that unbind can detach their
   * listeners. Two of them have no field in the activity at all.
   */
  private View toolbarLogoView;

  private View ivAddCountView;

  private View ivSubCountView;

  private View tlStagesSchemeView;

  private View rlServiceTireView;

  private View tvOrderTireView;

  @UiThread
  public TireFenqiDetailsActivity_ViewBinding(final T target, View source) {
    // The base binding sets up the inherited views before this class fills its own fields.
    super(target, source);

    target.mXbannerTypefenqi = Utils.findRequiredViewAsType(source, R.id.xbanner_typefenqi, "field 'mXbannerTypefenqi'", XBanner.class);
    target.mToolbarTitleTypefenqi = Utils.findRequiredViewAsType(source, R.id.toolbar_title_typefenqi, "field 'mToolbarTitleTypefenqi'", TextView.class);
    View view;
    // The description string names the field and the method. It is used in the error raised when
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.toolbar_logo_typefenqi, "field 'mToolbarLogoTypefenqi' and method 'onClick'");
    target.mToolbarLogoTypefenqi = Utils.castView(view, R.id.toolbar_logo_typefenqi, "field 'mToolbarLogoTypefenqi'", ImageView.class);
    toolbarLogoView = view;
    // The debouncing listener ignores a click that comes right after another. It then forwards the
    // view to onClick, where the switch on the view's id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbarTypefenqi = Utils.findRequiredViewAsType(source, R.id.toolbar_typefenqi, "field 'mToolbarTypefenqi'", Toolbar.class);
    target.mCollapsingTypefenqi = Utils.findRequiredViewAsType(source, R.id.collapsing_typefenqi, "field 'mCollapsingTypefenqi'", CollapsingToolbarLayout.class);
    target.mTbLayoutTypefenqi = Utils.findRequiredViewAsType(source, R.id.tb_Layout_typefenqi, "field 'mTbLayoutTypefenqi'", TabLayout.class);
    target.mAppbarTypefenqi = Utils.findRequiredViewAsType(source, R.id.appbar_typefenqi, "field 'mAppbarTypefenqi'", AppBarLayout.class);
    target.mViewPagerTypefenqi = Utils.findRequiredViewAsType(source, R.id.viewPager_typefenqi, "field 'mViewPagerTypefenqi'", ViewPager.class);
    target.mRlTitleTypefenqi = Utils.findRequiredViewAsType(source, R.id.rl_title_typefenqi, "field 'mRlTitleTypefenqi'", RelativeLayout.class);
    target.mActivityParameterConfig = Utils.findRequiredViewAsType(source, R.id.activity_parameter_config, "field 'mActivityParameterConfig'", CoordinatorLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tyre_tv_price, "field 'tvPrice'", TextView.class);
    // A click on iv_add_count reaches the activity's onClick, where addCount raises the number in
    // tvBuyCount.
    view = Utils.findRequiredView(source, R.id.iv_add_count, "field 'ivAddCount' and method 'onClick'");
    target.ivAddCount = Utils.castView(view, R.id.iv_add_count, "field 'ivAddCount'", ImageView.class);
    ivAddCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sub_count, "field 'subAddCount' and method 'onClick'");
    target.subAddCount = Utils.castView(view, R.id.iv_sub_count, "field 'subAddCount'", ImageView.class);
    ivSubCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tl_stages_scheme, "field 'tlStagesScheme' and method 'onClick'");
    target.tlStagesScheme = Utils.castView(view, R.id.tl_stages_scheme, "field 'tlStagesScheme'", RelativeLayout.class);
    tlStagesSchemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    target.tvFenqifangan = Utils.findRequiredViewAsType(source, R.id.tv_fenqifangan, "field 'tvFenqifangan'", TextView.class);
    // rl_service_tire and tv_order_tire are looked up only for their clicks, so the activity holds
    // no field for them.
    view = Utils.findRequiredView(source, R.id.rl_service_tire, "method 'onClick'");
    rlServiceTireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_tire, "method 'onClick'");
    tvOrderTireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() runs, so the fields below can still be
    // cleared.
    T target = this.target;

    super.unbind();
    // Nulling the fields drops the activity's references to its views.
    target.mXbannerTypefenqi = null;
    target.mToolbarTitleTypefenqi = null;
    target.mToolbarLogoTypefenqi = null;
    target.mToolbarTypefenqi = null;
    target.mCollapsingTypefenqi = null;
    target.mTbLayoutTypefenqi = null;
    target.mAppbarTypefenqi = null;
    target.mViewPagerTypefenqi = null;
    target.mRlTitleTypefenqi = null;
    target.mActivityParameterConfig = null;
    target.tvBrand = null;
    target.tvPrice = null;
    target.ivAddCount = null;
    target.tvBuyCount = null;
    target.subAddCount = null;
    target.tlStagesScheme = null;
    target.rootview = null;
    target.tvFenqifangan = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    toolbarLogoView.setOnClickListener(null);
    toolbarLogoView = null;
    ivAddCountView.setOnClickListener(null);
    ivAddCountView = null;
    ivSubCountView.setOnClickListener(null);
    ivSubCountView = null;
    tlStagesSchemeView.setOnClickListener(null);
    tlStagesSchemeView = null;
    rlServiceTireView.setOnClickListener(null);
    rlServiceTireView = null;
    tvOrderTireView.setOnClickListener(null);
    tvOrderTireView = null;
  }
}

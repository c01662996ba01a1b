/*
 * Binds TireInstallmentActivity's view fields to views under a given root and routes clicks on six
 * views to its onClick. The constructor looks up each id, fails if a view is missing or of the
 * wrong type, keeps the views that take clicks, and gives each a DebouncingOnClickListener. unbind
 * reverses this: it nulls every field, removes the listeners and drops the target, and a second
 * call throws.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.model.VpSwipeRefreshLayout;

/**
 * T is the activity or a subclass of it, so one binder serves any subclass that inherits these
 * fields.
 */
public class TireInstallmentActivity_ViewBinding<T extends TireInstallmentActivity> implements Unbinder {
  protected T target;

  /**
   * The six view fields hold the clickable views so that unbind can clear their listeners;
   * Tire_toolbar_back is held only here, since the activity has no field for it.
   */
  private View view2131690412;

  private View view2131690413;

  private View view2131690414;

  private View view2131690415;

  private View view2131690408;

  private View view2131690409;

  @UiThread
  public TireInstallmentActivity_ViewBinding(final T target, View source) {
    // Kept so that unbind can null the fields of this same object.
    this.target = target;

    View view;
    target.TireToolbar = Utils.findRequiredViewAsType(source, R.id.Tire_toolbar, "field 'TireToolbar'", Toolbar.class);
    // findRequiredView fails when the id is not under source; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.Tire_rb_guteyi, "field 'TireRbGuteyi' and method 'onClick'");
    target.TireRbGuteyi = Utils.castView(view, R.id.Tire_rb_guteyi, "field 'TireRbGuteyi'", RadioButton.class);
    view2131690412 = view;
    // DebouncingOnClickListener drops clicks that come before it re-enables itself after the
    // current one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tire_rb_miqilin, "field 'TireRbMiqilin' and method 'onClick'");
    target.TireRbMiqilin = Utils.castView(view, R.id.Tire_rb_miqilin, "field 'TireRbMiqilin'", RadioButton.class);
    view2131690413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tire_rb_dalu, "field 'TireRbDalu' and method 'onClick'");
    target.TireRbDalu = Utils.castView(view, R.id.Tire_rb_dalu, "field 'TireRbDalu'", RadioButton.class);
    view2131690414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener here; the activity's init methods set up their behaviour.
    target.TireRg = Utils.findRequiredViewAsType(source, R.id.Tire_rg, "field 'TireRg'", RadioGroup.class);
    target.TireVp = Utils.findRequiredViewAsType(source, R.id.Tire_vp, "field 'TireVp'", ViewPager.class);
    target.TireHorizonScroll = Utils.findRequiredViewAsType(source, R.id.Tire_Horizon_Scroll, "field 'TireHorizonScroll'", HorizontalScrollView.class);
    target.TireAppBarLayout = Utils.findRequiredViewAsType(source, R.id.Tire_AppBarLayout, "field 'TireAppBarLayout'", AppBarLayout.class);
    target.TireSwipe = Utils.findRequiredViewAsType(source, R.id.Tire_Swipe, "field 'TireSwipe'", VpSwipeRefreshLayout.class);
    target.TireToolbarTitle = Utils.findRequiredViewAsType(source, R.id.Tire_toolbar_title, "field 'TireToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Tire_toolbar_logo, "field 'TireToolbarLogo' and method 'onClick'");
    target.TireToolbarLogo = Utils.castView(view, R.id.Tire_toolbar_logo, "field 'TireToolbarLogo'", LinearLayout.class);
    view2131690408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tire_title_back, "field 'TireTitleBack' and method 'onClick'");
    target.TireTitleBack = Utils.castView(view, R.id.Tire_title_back, "field 'TireTitleBack'", ImageView.class);
    view2131690415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the activity's onClick handles this id by finishing.
    view = Utils.findRequiredView(source, R.id.Tire_toolbar_back, "method 'onClick'");
    view2131690409 = view;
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
    // A null target marks a completed unbind, so a second call fails at once instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TireToolbar = null;
    target.TireRbGuteyi = null;
    target.TireRbMiqilin = null;
    target.TireRbDalu = null;
    target.TireRg = null;
    target.TireVp = null;
    target.TireHorizonScroll = null;
    target.TireAppBarLayout = null;
    target.TireSwipe = null;
    target.TireToolbarTitle = null;
    target.TireToolbarLogo = null;
    target.TireTitleBack = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, each of which
    // references target.
    view2131690412.setOnClickListener(null);
    view2131690412 = null;
    view2131690413.setOnClickListener(null);
    view2131690413 = null;
    view2131690414.setOnClickListener(null);
    view2131690414 = null;
    view2131690408.setOnClickListener(null);
    view2131690408 = null;
    view2131690415.setOnClickListener(null);
    view2131690415 = null;
    view2131690409.setOnClickListener(null);
    view2131690409 = null;

    this.target = null;
  }
}

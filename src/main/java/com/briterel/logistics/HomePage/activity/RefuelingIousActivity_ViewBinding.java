/*
 * Binds RefuelingIousActivity's annotated fields and click handler. The constructor looks up each
 * required view in source by id, casts it to the field's type and stores it on the target. Five of
 * those views also get a listener that forwards to target.onClick, and they are kept in private
 * fields so that unbind can detach them. unbind nulls every field and listener, and a second call
 * throws.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * T is bounded by the activity, so any subclass of it can be bound with this same class.
 */
public class RefuelingIousActivity_ViewBinding<T extends RefuelingIousActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views in constructor order: station, tanker, toolbar
   * logo, title back and toolbar back. unbind uses them to remove each listener.
   */
  private View view2131690196;

  private View view2131690197;

  private View view2131690193;

  private View view2131690199;

  private View view2131690194;

  @UiThread
  public RefuelingIousActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.Ious_rb_station, "field 'IousRbStation' and method 'onClick'");
    target.IousRbStation = Utils.castView(view, R.id.Ious_rb_station, "field 'IousRbStation'", RadioButton.class);
    view2131690196 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into a single call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Ious_rb_tanker, "field 'IousRbTanker' and method 'onClick'");
    target.IousRbTanker = Utils.castView(view, R.id.Ious_rb_tanker, "field 'IousRbTanker'", RadioButton.class);
    view2131690197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.IousToolbar = Utils.findRequiredViewAsType(source, R.id.Ious_toolbar, "field 'IousToolbar'", Toolbar.class);
    target.IousVp = Utils.findRequiredViewAsType(source, R.id.Ious_vp, "field 'IousVp'", ViewPager.class);
    target.IousRg = Utils.findRequiredViewAsType(source, R.id.Ious_rg, "field 'IousRg'", RadioGroup.class);
    target.IousAppBarLayout = Utils.findRequiredViewAsType(source, R.id.Ious_AppBarLayout, "field 'IousAppBarLayout'", AppBarLayout.class);
    target.IousSwipe = Utils.findRequiredViewAsType(source, R.id.Ious_Swipe, "field 'IousSwipe'", SwipeRefreshLayout.class);
    target.IousToolbarTitle = Utils.findRequiredViewAsType(source, R.id.Ious_toolbar_title, "field 'IousToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Ious_toolbar_logo, "field 'IousToolbarLogo' and method 'onClick'");
    target.IousToolbarLogo = Utils.castView(view, R.id.Ious_toolbar_logo, "field 'IousToolbarLogo'", LinearLayout.class);
    view2131690193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Ious_title_back, "field 'IousTitleBack' and method 'onClick'");
    target.IousTitleBack = Utils.castView(view, R.id.Ious_title_back, "field 'IousTitleBack'", ImageView.class);
    view2131690199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIousJiamengTv = Utils.findRequiredViewAsType(source, R.id.Ious_jiameng_tv, "field 'mIousJiamengTv'", TextView.class);
    // The toolbar back view has no field on the target; it is looked up only to attach a click
    // listener.
    view = Utils.findRequiredView(source, R.id.Ious_toolbar_back, "method 'onClick'");
    view2131690194 = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.IousRbStation = null;
    target.IousRbTanker = null;
    target.IousToolbar = null;
    target.IousVp = null;
    target.IousRg = null;
    target.IousAppBarLayout = null;
    target.IousSwipe = null;
    target.IousToolbarTitle = null;
    target.IousToolbarLogo = null;
    target.IousTitleBack = null;
    target.mIousJiamengTv = null;

    // Each listener captured the target, so detaching them stops the views from keeping the
    // activity reachable.
    view2131690196.setOnClickListener(null);
    view2131690196 = null;
    view2131690197.setOnClickListener(null);
    view2131690197 = null;
    view2131690193.setOnClickListener(null);
    view2131690193 = null;
    view2131690199.setOnClickListener(null);
    view2131690199 = null;
    view2131690194.setOnClickListener(null);
    view2131690194 = null;

    // Clearing the target is what makes a later unbind call fail the check above.
    this.target = null;
  }
}

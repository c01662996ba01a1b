/*
 * Binds HuoYunLobbyFragment's views by id and sends clicks on both titles to its onClick. It keeps
 * the two clickable views so unbind can remove their listeners, and it clears every bound field. A
 * second unbind throws.
 */
package com.briterel.logistics.HomePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class HuoYunLobbyFragment_ViewBinding<T extends HuoYunLobbyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View viewKeyun;

  private View viewHuoyun;

  @UiThread
  public HuoYunLobbyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_title_keyun, "field 'tvTitleKeyun' and method 'onClick'");
    target.tvTitleKeyun = Utils.castView(view, R.id.tv_title_keyun, "field 'tvTitleKeyun'", TextView.class);
    viewKeyun = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_huoyun, "field 'tvTitleHuoyun' and method 'onClick'");
    target.tvTitleHuoyun = Utils.castView(view, R.id.tv_title_huoyun, "field 'tvTitleHuoyun'", TextView.class);
    viewHuoyun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The container and both underline views are required but get no click handling.
    target.framlayout = Utils.findRequiredViewAsType(source, R.id.huoyun_framlayout, "field 'framlayout'", FrameLayout.class);
    target.viewPer = Utils.findRequiredView(source, R.id.view_per, "field 'viewPer'");
    target.viewCar = Utils.findRequiredView(source, R.id.view_car, "field 'viewCar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleKeyun = null;
    target.tvTitleHuoyun = null;
    target.framlayout = null;
    target.viewPer = null;
    target.viewCar = null;

    // Clearing the listeners drops the references they hold to the fragment.
    viewKeyun.setOnClickListener(null);
    viewKeyun = null;
    viewHuoyun.setOnClickListener(null);
    viewHuoyun = null;

    this.target = null;
  }
}

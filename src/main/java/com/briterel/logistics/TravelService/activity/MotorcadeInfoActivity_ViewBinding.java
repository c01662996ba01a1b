/*
 * Wires MotorcadeInfoActivity's ButterKnife-annotated fields and onClick method to views in a
 * given root view. The constructor finds each required view by id, stores it in the target's
 * field, and installs debouncing listeners on the back, share and call views, all forwarding to
 * target.onClick. unbind reverses this: it nulls the target's fields and detaches the three
 * listeners.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.MeasureListView;

public class MotorcadeInfoActivity_ViewBinding<T extends MotorcadeInfoActivity> extends TitleBaseActivity_ViewBinding<T> {
  /**
   * Keeps the three clickable views so unbind can remove their listeners.
   */
  private View view2131689738;

  private View view2131691440;

  private View view2131690020;

  @UiThread
  public MotorcadeInfoActivity_ViewBinding(final T target, View source) {
    // The base class binding runs first, before this class binds its own views.
    super(target, source);

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is not of the given type.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvTravelName = Utils.findRequiredViewAsType(source, R.id.tv_travel_name, "field 'tvTravelName'", TextView.class);
    target.tvComIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_com_introduce, "field 'tvComIntroduce'", TextView.class);
    target.tvCarIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_car_introduce, "field 'tvCarIntroduce'", TextView.class);
    target.tvMobailIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_mobail_introduce, "field 'tvMobailIntroduce'", TextView.class);
    target.tvTravelPv = Utils.findRequiredViewAsType(source, R.id.tv_motorcade_pv, "field 'tvTravelPv'", TextView.class);
    target.rvMotorcadePhoto = Utils.findRequiredViewAsType(source, R.id.rv_motorcade_photo, "field 'rvMotorcadePhoto'", MeasureListView.class);
    target.motorcadeScroll = Utils.findRequiredViewAsType(source, R.id.motorcade_scroll, "field 'motorcadeScroll'", ScrollView.class);
    // title_right_icon is both a bound field and a click target, so it is found once as a View,
    // then cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.title_right_icon, "field 'titleRightIcon' and method 'onClick'");
    target.titleRightIcon = Utils.castView(view, R.id.title_right_icon, "field 'titleRightIcon'", ImageView.class);
    view2131691440 = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_back and the call icon only need click handling, so no field on the target is set for
    // them.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_motorcade_iv_call_phone, "method 'onClick'");
    view2131690020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so it is still at hand for clearing fields after
    // the base unbind has run.
    T target = this.target;
    super.unbind();

    target.ivBanner = null;
    target.tvTravelName = null;
    target.tvComIntroduce = null;
    target.tvCarIntroduce = null;
    target.tvMobailIntroduce = null;
    target.tvTravelPv = null;
    target.rvMotorcadePhoto = null;
    target.motorcadeScroll = null;
    target.titleRightIcon = null;

    // Removing the listeners breaks the views' references to the target activity, and the views
    // themselves are then released.
    view2131691440.setOnClickListener(null);
    view2131691440 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131690020.setOnClickListener(null);
    view2131690020 = null;
  }
}

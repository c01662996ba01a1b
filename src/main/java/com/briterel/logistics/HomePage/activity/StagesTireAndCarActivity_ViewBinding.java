/*
 * ButterKnife binding for StagesTireAndCarActivity: the constructor finds each bound view in the
 * source view, casts it and writes it into the activity's field, and wires the back button to the
 * activity's onClick. unbind reverses this by nulling every field and removing the click listener.
 * A missing view, or one of the wrong type, makes the lookup throw with the field name in the
 * message.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class StagesTireAndCarActivity_ViewBinding<T extends StagesTireAndCarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the activity's titleBack field has been
   * nulled.
   */
  private View titleBackView;

  @UiThread
  public StagesTireAndCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    View view;
    // The back view is both a bound field and a click source, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts its re-enable, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    target.stagesCarTv = Utils.findRequiredViewAsType(source, R.id.stages_car_tv, "field 'stagesCarTv'", RadioButton.class);
    target.stagesCarIv = Utils.findRequiredViewAsType(source, R.id.stages_car_iv, "field 'stagesCarIv'", ImageView.class);
    target.stagesTireTv = Utils.findRequiredViewAsType(source, R.id.stages_tire_tv, "field 'stagesTireTv'", RadioButton.class);
    target.stagesTireIv = Utils.findRequiredViewAsType(source, R.id.stages_tire_iv, "field 'stagesTireIv'", ImageView.class);
    target.tireandcarFrame = Utils.findRequiredViewAsType(source, R.id.tireandcar_frame, "field 'tireandcarFrame'", FrameLayout.class);
    target.tireandcarRg = Utils.findRequiredViewAsType(source, R.id.tireandcar_rg, "field 'tireandcarRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titltName = null;
    target.titleBack = null;
    target.rootview = null;
    target.stagesCarTv = null;
    target.stagesCarIv = null;
    target.stagesTireTv = null;
    target.stagesTireIv = null;
    target.tireandcarFrame = null;
    target.tireandcarRg = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds
    // target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

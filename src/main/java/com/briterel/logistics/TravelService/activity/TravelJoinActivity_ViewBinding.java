/*
 * Binds the views of the join-form layout into a TravelJoinActivity's fields and routes clicks on
 * six of them to the activity's onViewClicked. The constructor looks up each view by id inside
 * source, in a fixed order. It keeps each clickable view in a private field of its own so that
 * unbind can later detach its listener. unbind clears every bound field on the activity, removes
 * those six listeners and drops the target reference. The expected order is one constructor call
 * on the UI thread, then unbind once; a second unbind throws.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;

public class TravelJoinActivity_ViewBinding<T extends TravelJoinActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays non-null from construction until unbind, and
   * unbind uses null to detect bindings that were already cleared.
   */
  protected T target;

  /**
   * This field and the five private View fields below it each keep one clickable view, only so
   * that unbind can remove its click listener without looking the view up again.
   */
  private View titleBackView;

  private View travelJoinFirmaddresstvView;

  private View travelJoinBusinessIvView;

  private View travelJoinTravelIvView;

  private View btnSubmitView;

  private View llMotorcadeYewufanweiView;

  @UiThread
  public TravelJoinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, which must be stored in two places: the
    // activity's typed field and this object's private field.
    View view;
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    // The description names both the field and onViewClicked, because a missing view would break
    // both the binding and the click handler.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Every clickable view forwards to the same target.onViewClicked with the clicked view, so the
    // activity has to tell them apart by id. The debouncing listener drops a second click that
    // arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four inputs are looked up as FaceEditText and get no listener, so they are only read
    // or written by the activity.
    target.travelJoinPersonEt = Utils.findRequiredViewAsType(source, R.id.travel_join_person_et, "field 'travelJoinPersonEt'", FaceEditText.class);
    target.travelJoinPhonenumberEt = Utils.findRequiredViewAsType(source, R.id.travel_join_phonenumber_et, "field 'travelJoinPhonenumberEt'", FaceEditText.class);
    target.travelJoinFirmnameEt = Utils.findRequiredViewAsType(source, R.id.travel_join_firmname_et, "field 'travelJoinFirmnameEt'", FaceEditText.class);
    target.travelJoinBusinessEt = Utils.findRequiredViewAsType(source, R.id.travel_join_business_et, "field 'travelJoinBusinessEt'", FaceEditText.class);
    view = Utils.findRequiredView(source, R.id.travel_join_firmaddress_tv, "field 'travelJoinFirmaddresstv' and method 'onViewClicked'");
    target.travelJoinFirmaddresstv = Utils.castView(view, R.id.travel_join_firmaddress_tv, "field 'travelJoinFirmaddresstv'", TextView.class);
    travelJoinFirmaddresstvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_join_business_iv, "field 'travelJoinBusinessIv' and method 'onViewClicked'");
    target.travelJoinBusinessIv = Utils.castView(view, R.id.travel_join_business_iv, "field 'travelJoinBusinessIv'", ImageView.class);
    travelJoinBusinessIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_join_travel_iv, "field 'travelJoinTravelIv' and method 'onViewClicked'");
    target.travelJoinTravelIv = Utils.castView(view, R.id.travel_join_travel_iv, "field 'travelJoinTravelIv'", ImageView.class);
    travelJoinTravelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFirmname = Utils.findRequiredViewAsType(source, R.id.tv_firmname, "field 'mTvFirmname'", TextView.class);
    target.mTvFirmaddress = Utils.findRequiredViewAsType(source, R.id.tv_firmaddress, "field 'mTvFirmaddress'", TextView.class);
    target.mTvYingyezhizhao = Utils.findRequiredViewAsType(source, R.id.tv_yingyezhizhao, "field 'mTvYingyezhizhao'", TextView.class);
    target.mTvMentouzhao = Utils.findRequiredViewAsType(source, R.id.tv_mentouzhao, "field 'mTvMentouzhao'", TextView.class);
    target.mLlYewu = Utils.findRequiredViewAsType(source, R.id.ll_yewufanwei, "field 'mLlYewu'", LinearLayout.class);
    // Bound as a plain View, so no type check is made on this id.
    target.mViewYw = Utils.findRequiredView(source, R.id.view_yewufanwei, "field 'mViewYw'");
    // Same pattern as the title back view: a typed field on the activity, a private copy here, and
    // a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_motorcade_yewufanwei, "field 'llMotorcadeYewufanwei' and method 'onViewClicked'");
    target.llMotorcadeYewufanwei = Utils.castView(view, R.id.ll_motorcade_yewufanwei, "field 'llMotorcadeYewufanwei'", LinearLayout.class);
    llMotorcadeYewufanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and are never touched again by this object after
    // construction.
    target.tvMotorcade = Utils.findRequiredViewAsType(source, R.id.tv_motorcade, "field 'tvMotorcade'", TextView.class);
    target.travelJoinFirmaddressEt2 = Utils.findRequiredViewAsType(source, R.id.travel_join_firmaddress_et_2, "field 'travelJoinFirmaddressEt2'", FaceEditText.class);
    target.llMotorcadeXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.ll_motorcade_xiangxidizhi, "field 'llMotorcadeXiangxidizhi'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references so they do not outlive the layout. This must run at
   * most once after the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null target means unbind already ran; throwing here also prevents the null listener fields
    // below from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor set on the activity is nulled, including those that have click
    // listeners.
    target.titltName = null;
    target.titleBack = null;
    target.travelJoinPersonEt = null;
    target.travelJoinPhonenumberEt = null;
    target.travelJoinFirmnameEt = null;
    target.travelJoinBusinessEt = null;
    target.travelJoinFirmaddresstv = null;
    target.travelJoinBusinessIv = null;
    target.travelJoinTravelIv = null;
    target.btnSubmit = null;
    target.mTvFirmname = null;
    target.mTvFirmaddress = null;
    target.mTvYingyezhizhao = null;
    target.mTvMentouzhao = null;
    target.mLlYewu = null;
    target.mViewYw = null;
    target.llMotorcadeYewufanwei = null;
    target.tvMotorcade = null;
    target.travelJoinFirmaddressEt2 = null;
    target.llMotorcadeXiangxidizhi = null;

    // Listeners are detached before the private references are dropped, so the views stop calling
    // back into the activity after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    travelJoinFirmaddresstvView.setOnClickListener(null);
    travelJoinFirmaddresstvView = null;
    travelJoinBusinessIvView.setOnClickListener(null);
    travelJoinBusinessIvView = null;
    travelJoinTravelIvView.setOnClickListener(null);
    travelJoinTravelIvView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llMotorcadeYewufanweiView.setOnClickListener(null);
    llMotorcadeYewufanweiView = null;

    // Clearing the reference last arms the guard at the top, so any later unbind call throws.
    this.target = null;
  }
}

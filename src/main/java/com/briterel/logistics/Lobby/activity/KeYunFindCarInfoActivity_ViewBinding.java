/*
 * ButterKnife binder for the detail screen. The constructor finds each annotated view in source by
 * id, casts it, assigns it to the activity's field, and gives the comment-count and send views
 * debounced listeners that forward to target.onClick. unbind reverses this: it nulls every field
 * and detaches those two listeners. The superclass binds and unbinds its own views first in both
 * directions.
 */
package com.briterel.logistics.Lobby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.StreamList;

public class KeYunFindCarInfoActivity_ViewBinding<T extends KeYunFindCarInfoActivity> extends TitleBaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listeners from these two views.
   */
  private View tvCommentCountView;

  private View tvSendCommentView;

  @UiThread
  public KeYunFindCarInfoActivity_ViewBinding(T target, View source) {
    // Lets the base class bind its own fields before this class binds its fields.
    super(target, source);

    View view;
    // Throws if the id is absent or the view has another type. The quoted text names the field in
    // the error.
    target.tvDesTime = Utils.findRequiredViewAsType(source, R.id.tv_des_time, "field 'tvDesTime'", TextView.class);
    target.tvTimeDiffer = Utils.findRequiredViewAsType(source, R.id.tv_time_differ, "field 'tvTimeDiffer'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", StreamList.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    // Found and cast in two steps because this view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onClick'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    tvCommentCountView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.etCommment = Utils.findRequiredViewAsType(source, R.id.et_commment, "field 'etCommment'", FaceEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment' and method 'onClick'");
    target.tvSendComment = Utils.castView(view, R.id.tv_send_comment, "field 'tvSendComment'", CirButton.class);
    tvSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.carMoneyTv = Utils.findRequiredViewAsType(source, R.id.car_money_tv, "field 'carMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured first because super.unbind clears this.target.
    T target = this.target;
    super.unbind();

    target.tvDesTime = null;
    target.tvTimeDiffer = null;
    target.image = null;
    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.tvCount = null;
    target.message = null;
    target.images = null;
    target.tvLookCount = null;
    target.tvCommentCount = null;
    target.tvShareCount = null;
    target.llComment = null;
    target.etCommment = null;
    target.tvSendComment = null;
    target.timeTv = null;
    target.carMoneyTv = null;

    // Removing the listeners keeps the views from calling back into an unbound activity.
    tvCommentCountView.setOnClickListener(null);
    tvCommentCountView = null;
    tvSendCommentView.setOnClickListener(null);
    tvSendCommentView = null;
  }
}

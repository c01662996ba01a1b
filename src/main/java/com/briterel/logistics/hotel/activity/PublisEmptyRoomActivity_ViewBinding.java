/*
 * Connects PublisEmptyRoomActivity's annotated fields to the views under a given root and routes
 * clicks on four of them to onViewClicked. The constructor looks up each ID and fails when a
 * required view is missing or has the wrong type. It keeps the clickable views in private fields.
 * unbind reverses this: it clears the activity's fields, removes the listeners and drops the
 * target, and a second call throws.
 */
package com.briterel.logistics.hotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.MeasureGridView;

public class PublisEmptyRoomActivity_ViewBinding<T extends PublisEmptyRoomActivity> implements Unbinder {
  protected T target;

  /**
   * The four private View fields keep the views that got listeners so unbind can remove those
   * listeners later.
   */
  private View view2131689738;

  private View view2131690135;

  private View view2131689725;

  private View view2131689726;

  @UiThread
  public PublisEmptyRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'mTitltName'", TextView.class);
    // The view is fetched as a plain View first so the same object can be cast into the activity
    // field, stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    view2131689738 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the clicked view
    // to onViewClicked, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'mTitleRightText' and method 'onViewClicked'");
    target.mTitleRightText = Utils.castView(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    view2131690135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPublishRoom = Utils.findRequiredViewAsType(source, R.id.et_publish_room, "field 'mEtPublishRoom'", FaceEditText.class);
    target.mGvImgPublishRoom = Utils.findRequiredViewAsType(source, R.id.gv_img_publish_room, "field 'mGvImgPublishRoom'", MeasureGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera_publish_room, "field 'mIvCameraPublishRoom' and method 'onViewClicked'");
    target.mIvCameraPublishRoom = Utils.castView(view, R.id.iv_camera_publish_room, "field 'mIvCameraPublishRoom'", ImageView.class);
    view2131689725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_publish_room, "field 'mIvPhotoPublishRoom' and method 'onViewClicked'");
    target.mIvPhotoPublishRoom = Utils.castView(view, R.id.iv_photo_publish_room, "field 'mIvPhotoPublishRoom'", ImageView.class);
    view2131689726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLocationPublish = Utils.findRequiredViewAsType(source, R.id.tv_location_publish, "field 'mTvLocationPublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitltName = null;
    target.mTitleBack = null;
    target.mTitleRightText = null;
    target.mEtPublishRoom = null;
    target.mGvImgPublishRoom = null;
    target.mIvCameraPublishRoom = null;
    target.mIvPhotoPublishRoom = null;
    target.mTvLocationPublish = null;

    // Removing the listeners means the views no longer reach the activity through onViewClicked.
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131690135.setOnClickListener(null);
    view2131690135 = null;
    view2131689725.setOnClickListener(null);
    view2131689725 = null;
    view2131689726.setOnClickListener(null);
    view2131689726 = null;

    this.target = null;
  }
}

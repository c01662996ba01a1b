/*
 * Binds the travel-publishing form into its activity. This covers the title bar, time, start and
 * destination views, people and content fields, a photo grid and two photo icons. Seven views
 * forward clicks to onViewClicked(View): the back image, right-hand title text, time text, start
 * and destination layouts, and the camera and photo icons. The last two are bound for clicks only.
 * Twelve views become activity fields. unbind clears this.target, nulls those twelve fields and
 * detaches all seven listeners.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.MeasureGridView;

public class PublishTravelActivity_ViewBinding<T extends PublishTravelActivity> implements Unbinder {
  protected T target;

  private View viewTitleBack;

  private View viewPublishTravelTimeTv;

  private View viewPublishTravelStartLl;

  private View viewPublishTravelDestinationLl;

  private View viewPublishTravelCameraIv;

  private View viewPublishTravelPhotoIv;

  private View viewTitleRightText;

  @UiThread
  public PublishTravelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // title_back must exist in the layout and be an ImageView. Otherwise findRequiredView or
    // castView throws IllegalStateException with this description in the message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    // Here the right-hand title text is clickable, unlike in the shared title-bar binding, so its
    // taps reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleRl is stored with no listener, so the activity gets a reference to the title bar's
    // layout itself.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_travel_time_tv, "field 'publishTravelTimeTv' and method 'onViewClicked'");
    target.publishTravelTimeTv = Utils.castView(view, R.id.publish_travel_time_tv, "field 'publishTravelTimeTv'", TextView.class);
    viewPublishTravelTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start text and its row are bound separately. The text is a field only, while taps are
    // taken by publish_travel_start_ll below.
    target.publishTravelStartTv = Utils.findRequiredViewAsType(source, R.id.publish_travel_start_tv, "field 'publishTravelStartTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_travel_start_ll, "field 'publishTravelStartLl' and method 'onViewClicked'");
    target.publishTravelStartLl = Utils.castView(view, R.id.publish_travel_start_ll, "field 'publishTravelStartLl'", LinearLayout.class);
    viewPublishTravelStartLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The destination pair repeats that split: the text is field-only and the layout takes the
    // clicks.
    target.publishTravelDestinationTv = Utils.findRequiredViewAsType(source, R.id.publish_travel_destination_tv, "field 'publishTravelDestinationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_travel_destination_ll, "field 'publishTravelDestinationLl' and method 'onViewClicked'");
    target.publishTravelDestinationLl = Utils.castView(view, R.id.publish_travel_destination_ll, "field 'publishTravelDestinationLl'", LinearLayout.class);
    viewPublishTravelDestinationLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The people field, content field and photo grid get no listener. The people field is a plain
    // EditText and the content field a FaceEditText.
    target.publishTravelPeopleEt = Utils.findRequiredViewAsType(source, R.id.publish_travel_people_et, "field 'publishTravelPeopleEt'", EditText.class);
    target.publishTravelContextEt = Utils.findRequiredViewAsType(source, R.id.publish_travel_context_et, "field 'publishTravelContextEt'", FaceEditText.class);
    target.publishTravelPhotoGv = Utils.findRequiredViewAsType(source, R.id.publish_travel_photo_gv, "field 'publishTravelPhotoGv'", MeasureGridView.class);
    // The camera and photo icons are click-only. They have no activity field, so the saved views
    // here are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.publish_travel_camera_iv, "method 'onViewClicked'");
    viewPublishTravelCameraIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_travel_photo_iv, "method 'onViewClicked'");
    viewPublishTravelPhotoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any later unbind fail at the check above instead of writing
    // to an activity that is already cleared.
    this.target = null;

    target.titleBack = null;
    target.titltName = null;
    target.titleRightText = null;
    target.titleRl = null;
    target.publishTravelTimeTv = null;
    target.publishTravelStartTv = null;
    target.publishTravelStartLl = null;
    target.publishTravelDestinationTv = null;
    target.publishTravelDestinationLl = null;
    target.publishTravelPeopleEt = null;
    target.publishTravelContextEt = null;
    target.publishTravelPhotoGv = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewPublishTravelTimeTv.setOnClickListener(null);
    viewPublishTravelTimeTv = null;
    viewPublishTravelStartLl.setOnClickListener(null);
    viewPublishTravelStartLl = null;
    viewPublishTravelDestinationLl.setOnClickListener(null);
    viewPublishTravelDestinationLl = null;
    viewPublishTravelCameraIv.setOnClickListener(null);
    viewPublishTravelCameraIv = null;
    viewPublishTravelPhotoIv.setOnClickListener(null);
    viewPublishTravelPhotoIv = null;
    // The right-hand text's listener is removed last even though it was attached second; each view
    // is independent, so the order has no effect.
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
  }
}

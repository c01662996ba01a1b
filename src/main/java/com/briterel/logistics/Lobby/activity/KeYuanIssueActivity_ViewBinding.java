/*
 * Wires the views of KeYuanIssueActivity's layout into that activity's fields and sends their
 * clicks to its onViewClicked. The constructor looks up each view in the source view, stores it on
 * the target and, for clickable ones, keeps a private reference so unbind can later detach the
 * listener. Seven views forward clicks, all to the same onViewClicked, so the target has to tell
 * them apart by the view passed in. unbind reverses every assignment and may run only once per
 * instance, because it throws once target has been cleared.
 */
package com.briterel.logistics.Lobby.activity;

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

public class KeYuanIssueActivity_ViewBinding<T extends KeYuanIssueActivity> implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind finishes, and
   * unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * This and the other private View fields exist only so unbind can remove the click listeners.
   * Two of them, the camera and photo icons, have no matching field on the target, so these
   * references are the only handle on those views.
   */
  private View titleBackView;

  private View publishTravelTimeTvView;

  private View publishTravelStartLlView;

  private View publishTravelDestinationLlView;

  private View publishTravelCameraIvView;

  private View publishTravelPhotoIvView;

  private View titleRightTextView;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout that lacks any of these ids
   * fails here, and the quoted description names the field or method that expected it.
   */
  @UiThread
  public KeYuanIssueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View and then cast, so the same instance both fills
    // the target field and receives the listener.
    view = Utils.findRequiredView(source, R.id.publish_travel_destination_ll, "field 'publishTravelDestinationLl' and method 'onViewClicked'");
    target.publishTravelDestinationLl = Utils.castView(view, R.id.publish_travel_destination_ll, "field 'publishTravelDestinationLl'", LinearLayout.class);
    publishTravelDestinationLlView = view;
    // A debouncing listener drops rapid repeat taps. Each anonymous listener captures target,
    // which is why unbind must clear the listener as well as the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call, and no private reference
    // is kept for them.
    target.publishTravelDestinationTv = Utils.findRequiredViewAsType(source, R.id.publish_travel_destination_tv, "field 'publishTravelDestinationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_travel_time_tv, "field 'publishTravelTimeTv' and method 'onViewClicked'");
    target.publishTravelTimeTv = Utils.castView(view, R.id.publish_travel_time_tv, "field 'publishTravelTimeTv'", TextView.class);
    publishTravelTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publishTravelPhotoGv = Utils.findRequiredViewAsType(source, R.id.publish_travel_photo_gv, "field 'publishTravelPhotoGv'", MeasureGridView.class);
    target.publishTravelContextEt = Utils.findRequiredViewAsType(source, R.id.publish_travel_context_et, "field 'publishTravelContextEt'", FaceEditText.class);
    view = Utils.findRequiredView(source, R.id.publish_travel_start_ll, "field 'publishTravelStartLl' and method 'onViewClicked'");
    target.publishTravelStartLl = Utils.castView(view, R.id.publish_travel_start_ll, "field 'publishTravelStartLl'", LinearLayout.class);
    publishTravelStartLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.publishTravelPeopleEt = Utils.findRequiredViewAsType(source, R.id.publish_travel_people_et, "field 'publishTravelPeopleEt'", EditText.class);
    target.publishTravelStartTv = Utils.findRequiredViewAsType(source, R.id.publish_travel_start_tv, "field 'publishTravelStartTv'", TextView.class);
    target.llStartEnd = Utils.findRequiredViewAsType(source, R.id.ll_start_end, "field 'llStartEnd'", LinearLayout.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    // The camera icon only forwards clicks. No target field receives it, so only the description
    // names the method.
    view = Utils.findRequiredView(source, R.id.publish_travel_camera_iv, "method 'onViewClicked'");
    publishTravelCameraIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_travel_photo_iv, "method 'onViewClicked'");
    publishTravelPhotoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super. It clears the target's fields before the
   * listeners, and calling it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of dereferencing the
    // cleared private views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the layout views be freed even while the activity object is
    // still referenced.
    target.publishTravelDestinationLl = null;
    target.publishTravelDestinationTv = null;
    target.publishTravelTimeTv = null;
    target.publishTravelPhotoGv = null;
    target.publishTravelContextEt = null;
    target.publishTravelStartLl = null;
    target.titleBack = null;
    target.titltName = null;
    target.titleRightText = null;
    target.titleRl = null;
    target.publishTravelPeopleEt = null;
    target.publishTravelStartTv = null;
    target.llStartEnd = null;
    target.llCount = null;

    // Detaching each listener breaks the captured reference from view to target. Leaving one in
    // place would keep the activity reachable through its view.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    publishTravelTimeTvView.setOnClickListener(null);
    publishTravelTimeTvView = null;
    publishTravelStartLlView.setOnClickListener(null);
    publishTravelStartLlView = null;
    publishTravelDestinationLlView.setOnClickListener(null);
    publishTravelDestinationLlView = null;
    publishTravelCameraIvView.setOnClickListener(null);
    publishTravelCameraIvView = null;
    publishTravelPhotoIvView.setOnClickListener(null);
    publishTravelPhotoIvView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;

    // Setting target to null last marks the binding as cleared for the guard above.
    this.target = null;
  }
}

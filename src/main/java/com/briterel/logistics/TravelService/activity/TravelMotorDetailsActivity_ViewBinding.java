/*
 * Extends the base title-bar binding for TravelMotorDetailsActivity: the superclass binds its own
 * views first, then this class binds the activity's 24 detail fields. It attaches debounced click
 * listeners to title_right_text and title_back, and both forward to onViewClicked. title_back is
 * kept only as a private listener holder here and is not assigned to any field of this activity.
 * unbind lets the base class clean up first, then clears the 24 fields and both listeners.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.FaceTextView;

public class TravelMotorDetailsActivity_ViewBinding<T extends TravelMotorDetailsActivity> extends TitleBaseActivity_ViewBinding<T> {
  /**
   * Both private views are kept only so that unbind can detach their click listeners.
   */
  private View titleRightTextView;

  private View titleBackView;

  @UiThread
  public TravelMotorDetailsActivity_ViewBinding(final T target, View source) {
    // The superclass binds its views first; any of its lookups that fail throw before this class
    // binds anything.
    super(target, source);

    View view;
    // Every lookup throws if the id is missing or the view has another type, so a layout mismatch
    // shows up at bind time and names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", FaceTextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", FaceTextView.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tvComName'", FaceTextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", FaceTextView.class);
    target.tvComAddress = Utils.findRequiredViewAsType(source, R.id.tv_com_address, "field 'tvComAddress'", TextView.class);
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
    target.ivMentou = Utils.findRequiredViewAsType(source, R.id.iv_mentou, "field 'ivMentou'", ImageView.class);
    target.tvComIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_com_introduce, "field 'tvComIntroduce'", FaceTextView.class);
    target.rlComIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_com_introduce, "field 'rlComIntroduce'", RelativeLayout.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", FaceTextView.class);
    target.rlCarInfo = Utils.findRequiredViewAsType(source, R.id.rl_car_info, "field 'rlCarInfo'", RelativeLayout.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", FaceTextView.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    target.llCarImage = Utils.findRequiredViewAsType(source, R.id.ll_car_image, "field 'llCarImage'", LinearLayout.class);
    target.rlCarImage = Utils.findRequiredViewAsType(source, R.id.rl_car_image, "field 'rlCarImage'", RelativeLayout.class);
    // The only view that is both stored in a field and clickable; its clicks reach onViewClicked,
    // which opens the editor only for auth status 3.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text16 = Utils.findRequiredViewAsType(source, R.id.text16, "field 'text16'", TextView.class);
    target.text17 = Utils.findRequiredViewAsType(source, R.id.text17, "field 'text17'", TextView.class);
    target.text18 = Utils.findRequiredViewAsType(source, R.id.text18, "field 'text18'", TextView.class);
    target.text19 = Utils.findRequiredViewAsType(source, R.id.text19, "field 'text19'", TextView.class);
    target.llYewu = Utils.findRequiredViewAsType(source, R.id.ll_yewu, "field 'llYewu'", LinearLayout.class);
    target.ivAddVideoLl = Utils.findRequiredViewAsType(source, R.id.iv_add_video_ll, "field 'ivAddVideoLl'", LinearLayout.class);
    target.vd = Utils.findRequiredViewAsType(source, R.id.vd, "field 'vd'", VideoView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // This description names only the method, because the back view gets a listener here but no
    // field assignment.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must follow the constructor. It releases the base class's bindings first, then this class's
   * views and listeners.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind, so the fields below can still be
    // cleared whatever the base unbind does to its own reference.
    T target = (T) this.target;
    super.unbind();

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind.
    target.tvName = null;
    target.tvMobile = null;
    target.tvComName = null;
    target.tvWorkType = null;
    target.tvComAddress = null;
    target.ivSales = null;
    target.ivMentou = null;
    target.tvComIntroduce = null;
    target.rlComIntroduce = null;
    target.tvCarInfo = null;
    target.rlCarInfo = null;
    target.tvContact = null;
    target.rlContact = null;
    target.llCarImage = null;
    target.rlCarImage = null;
    target.titleRightText = null;
    target.text16 = null;
    target.text17 = null;
    target.text18 = null;
    target.text19 = null;
    target.llYewu = null;
    target.ivAddVideoLl = null;
    target.vd = null;
    target.scroll = null;

    // The listeners are detached so the views stop calling onViewClicked once the bindings are
    // gone.
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

/*
 * Butter Knife binding for IssueRouteActivity. The constructor finds each view in source, assigns
 * it to the target's field with a type check, and sends clicks on the add-image view, the submit
 * text and the title back button to target.onClick. The three clickable views are kept in fields
 * so unbind can detach their listeners. unbind also nulls every view field it set on the target.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.FaceEditText;

public class IssueRouteActivity_ViewBinding<T extends IssueRouteActivity> extends TitleBaseActivity_ViewBinding<T> {
  /**
   * The add-image view, kept only so unbind can remove its click listener.
   */
  private View view2131689913;

  private View view2131689915;

  private View view2131689738;

  @UiThread
  public IssueRouteActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The findRequired helpers throw if the view is missing or has the wrong type. The description
    // string names the field or method in that error.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", FaceEditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etIntroction = Utils.findRequiredViewAsType(source, R.id.et_introction, "field 'etIntroction'", FaceEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onClick'");
    target.ivAddImage = Utils.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    view2131689913 = view;
    // Clicks go through a debouncing listener, so rapid repeat taps are dropped before reaching
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddImage = Utils.findRequiredViewAsType(source, R.id.ll_add_image, "field 'llAddImage'", LinearLayout.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", FaceEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'onClick'");
    target.tvSumbit = Utils.castView(view, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
    view2131689915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field on the target, only the click method, so it is looked up with
    // findRequiredView and kept just for listener removal.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.etTitle = null;
    target.etPrice = null;
    target.etIntroction = null;
    target.ivAddImage = null;
    target.llAddImage = null;
    target.etNote = null;
    target.tvSumbit = null;

    // Listeners are cleared before the references are dropped, so the views no longer point back
    // to the activity.
    view2131689913.setOnClickListener(null);
    view2131689913 = null;
    view2131689915.setOnClickListener(null);
    view2131689915 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
  }
}

/*
 * Binds the person-details screen's views into the target activity and sends clicks on the image,
 * the back icon and the right-hand title text to its onViewClicked. Each clickable view is found,
 * cast, stored in the target and kept here so unbind can drop its listener. The others are bound
 * by a single typed lookup. unbind reverses all of this and then clears target, so it works once
 * per binding.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceTextView;

/**
 * Assigns the activity's fields directly, so they must be visible from this class.
 */
public class PersonDetailsActivity_ViewBinding<T extends PersonDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The three View fields are kept only so unbind can clear their listeners.
   */
  private View viewIv;

  private View viewTitleBack;

  private View viewTitleRightText;

  @UiThread
  public PersonDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If R.id.iv is missing from the layout, the lookup fails and the message names 'iv' and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    viewIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which must branch on the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The cast checks that titlt_name is a FaceTextView; a plain TextView in the layout would fail
    // here.
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", FaceTextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.tv = null;
    target.titltName = null;
    target.titleBack = null;
    target.titleRightText = null;
    target.titleRl = null;
    target.et1 = null;

    // Removing the listeners drops the anonymous classes that capture target.
    viewIv.setOnClickListener(null);
    viewIv = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;

    // Set to null last, once nothing below still needs target.
    this.target = null;
  }
}

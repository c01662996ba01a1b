/*
 * Binds the change-password screen's views into the target activity and sends clicks on the back
 * icon, the right-hand title text and the complete button to its onClick. The three password
 * EditTexts and the title are bound by typed lookup only. Each clickable view is kept here so
 * unbind can drop its listener. unbind then clears target, so it can run once per binding.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * The activity's fields are assigned from outside it, so they cannot be private.
 */
public class UpdatePasswordActivity_ViewBinding<T extends UpdatePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The three View fields exist only so unbind can remove the click listeners.
   */
  private View viewTitleBack;

  private View viewTitleRightText;

  private View viewBtnComplete;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The message names field and method, for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onClick, which must branch on the view received.
        target.onClick(p0);
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onClick'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The old, new and confirm password fields are bound without listeners.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    // The cast requires btn_complete to be a Button, not just any view.
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached again after a first unbind, this throws, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titltName = null;
    target.titleRightText = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etSurePassword = null;
    target.mBtnComplete = null;

    // Clearing the listeners drops the anonymous classes that hold target.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;

    // Cleared last, after every use of target in this method.
    this.target = null;
  }
}

/*
 * Connects JoinActivity to its layout. The constructor fills three fields from the layout and
 * sends clicks on three views, tv01, tv02 and tv03, to the activity's single onClick. unbind
 * clears those fields and listeners and then releases the activity. A second unbind throws.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceTextView;

public class JoinActivity_ViewBinding<T extends JoinActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View viewTv01;

  private View viewTv02;

  private View viewTv03;

  @UiThread
  public JoinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given type, so a layout mismatch fails
    // at bind time.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", FaceTextView.class);
    target.llRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'llRootview'", LinearLayout.class);
    // The three clickable views are not stored as activity fields; onClick tells them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tv01, "method 'onClick'");
    viewTv01 = view;
    // Debounced: further clicks are ignored until the current one has been handled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv02, "method 'onClick'");
    viewTv02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv03, "method 'onClick'");
    viewTv03 = view;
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
    // Guards against a second unbind, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titltName = null;
    target.llRootview = null;

    viewTv01.setOnClickListener(null);
    viewTv01 = null;
    viewTv02.setOnClickListener(null);
    viewTv02 = null;
    viewTv03.setOnClickListener(null);
    viewTv03 = null;

    // Released last, after every field and listener has been cleared through the local copy.
    this.target = null;
  }
}

/*
 * Connects MyReleaseActivity to its layout. The constructor binds the toolbar back icon and two
 * radio buttons as fields and sends their clicks to the activity's onClick. It also binds a list
 * view and a relative layout as plain fields. unbind clears all of these and then releases the
 * activity, and a second call throws.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class MyReleaseActivity_ViewBinding<T extends MyReleaseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener it set.
   */
  private View viewMyReleaseToobarBack;

  private View viewRbReleaseH;

  private View viewRbReleaseK;

  @UiThread
  public MyReleaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A field and a click target at once, so it is looked up once and then cast; castView throws
    // if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.my_release_toobar_back, "field 'mMyReleaseToobarBack' and method 'onClick'");
    target.mMyReleaseToobarBack = Utils.castView(view, R.id.my_release_toobar_back, "field 'mMyReleaseToobarBack'", ImageView.class);
    viewMyReleaseToobarBack = view;
    // Debounced: further clicks are ignored until the current one has been handled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons use a click listener, which fires on every tap even when the button is
    // already checked.
    view = Utils.findRequiredView(source, R.id.rb_release_h, "field 'mRbReleaseH' and method 'onClick'");
    target.mRbReleaseH = Utils.castView(view, R.id.rb_release_h, "field 'mRbReleaseH'", RadioButton.class);
    viewRbReleaseH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_release_k, "field 'mRbReleaseK' and method 'onClick'");
    target.mRbReleaseK = Utils.castView(view, R.id.rb_release_k, "field 'mRbReleaseK'", RadioButton.class);
    viewRbReleaseK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view and the relative layout get no listeners.
    target.mLvRelease = Utils.findRequiredViewAsType(source, R.id.lv_release, "field 'mLvRelease'", ListView.class);
    target.mRlReleaseNo = Utils.findRequiredViewAsType(source, R.id.rl_release_no, "field 'mRlReleaseNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyReleaseToobarBack = null;
    target.mRbReleaseH = null;
    target.mRbReleaseK = null;
    target.mLvRelease = null;
    target.mRlReleaseNo = null;

    // Detaching the listeners drops the anonymous listeners that hold the activity.
    viewMyReleaseToobarBack.setOnClickListener(null);
    viewMyReleaseToobarBack = null;
    viewRbReleaseH.setOnClickListener(null);
    viewRbReleaseH = null;
    viewRbReleaseK.setOnClickListener(null);
    viewRbReleaseK = null;

    this.target = null;
  }
}

/*
 * Butter Knife binding for LandscapeActivity. The constructor finds the signature view, three text
 * buttons and a LinearLayout in the root view, and writes each one into the activity's fields.
 * Each of the three buttons gets a debouncing listener that forwards the click to the activity's
 * single onClick(View). unbind() nulls those fields, detaches the listeners and clears target
 * last, so a second call throws.
 */
package com.briterel.logistics.particulars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class LandscapeActivity_ViewBinding<T extends LandscapeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the listener after the activity's own field has been cleared.
   */
  private View viewClear1;

  private View viewSave1;

  private View viewChangewidth;

  @UiThread
  public LandscapeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id or the view is not a LinePathView,
    // so the layout and the field type must agree.
    target.mLinePathView = Utils.findRequiredViewAsType(source, R.id.linepathview_landscape, "field 'mLinePathView'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.clear1, "field 'mClear1' and method 'onClick'");
    target.mClear1 = Utils.castView(view, R.id.clear1, "field 'mClear1'", TextView.class);
    viewClear1 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, so a fast double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons pass the clicked view to the same onClick(View), so the activity must
        // branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save1, "field 'mSave1' and method 'onClick'");
    target.mSave1 = Utils.castView(view, R.id.save1, "field 'mSave1'", TextView.class);
    viewSave1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changewidth, "field 'mChangewidth' and method 'onClick'");
    target.mChangewidth = Utils.castView(view, R.id.changewidth, "field 'mChangewidth'", TextView.class);
    viewChangewidth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinePathView = null;
    target.mClear1 = null;
    target.mSave1 = null;
    target.mChangewidth = null;
    target.mLl = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    viewClear1.setOnClickListener(null);
    viewClear1 = null;
    viewSave1.setOnClickListener(null);
    viewSave1 = null;
    viewChangewidth.setOnClickListener(null);
    viewChangewidth = null;

    this.target = null;
  }
}

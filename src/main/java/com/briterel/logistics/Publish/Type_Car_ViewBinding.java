/*
 * Binds the title bar and grid of a Type_Car into its fields. The back image and the right-hand
 * title text both forward clicks to onClick(View), which receives the tapped view and can branch
 * on its id. The grid is stored but gets no listener here. unbind nulls the four fields, detaches
 * both listeners and throws IllegalStateException on a repeat call.
 */
package com.briterel.logistics.Publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class Type_Car_ViewBinding<T extends Type_Car> implements Unbinder {
  protected T target;

  private View titleBackView;

  private View titleRightTextView;

  @UiThread
  public Type_Car_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
    // The right-hand text is both a field and a click source, so the same view is held twice: in
    // target.titleRightText for the activity and in titleRightTextView for unbind.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onClick'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType checks the class too, so a type_car_gv that is not a GridView throws
    // IllegalStateException instead of binding.
    target.typeCarGv = Utils.findRequiredViewAsType(source, R.id.type_car_gv, "field 'typeCarGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titltName = null;
    target.titleRightText = null;
    target.typeCarGv = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;

    this.target = null;
  }
}

/*
 * Adds OrderActivity's own views on top of the title-bar binding in TitleBaseActivity_ViewBinding.
 * The constructor first runs the base binding, then binds two tab texts, two plain views and a
 * frame container. Clicks on the two tabs and the back button go to the activity's onClick. unbind
 * runs the base unbind, then clears this class's fields and listeners.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;

public class OrderActivity_ViewBinding<T extends OrderActivity> extends TitleBaseActivity_ViewBinding<T> {
  private View viewTvKongche;

  private View viewTvChedui;

  private View viewTitleBack;

  @UiThread
  public OrderActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its fields are set before this class adds its own.
    super(target, source);

    View view;
    // Fetched once because the view is both a field and a click target; castView throws if it is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_kongche, "field 'tvKongche' and method 'onClick'");
    target.tvKongche = Utils.castView(view, R.id.tv_kongche, "field 'tvKongche'", TextView.class);
    viewTvKongche = view;
    // Debounced: a click is ignored while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chedui, "field 'tvChedui' and method 'onClick'");
    target.tvChedui = Utils.castView(view, R.id.tv_chedui, "field 'tvChedui'", TextView.class);
    viewTvChedui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are kept as plain Views, with no cast.
    target.viewChedui = Utils.findRequiredView(source, R.id.view_chedui, "field 'viewChedui'");
    target.viewKongche = Utils.findRequiredView(source, R.id.view_kongche, "field 'viewKongche'");
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // The back button is wired here only as a click target sent to onClick.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The inherited target is read before super.unbind, so the remaining fields can be cleared
    // through this local copy whatever the base does with the shared field.
    T target = this.target;
    super.unbind();

    target.tvKongche = null;
    target.tvChedui = null;
    target.viewChedui = null;
    target.viewKongche = null;
    target.flContainer = null;

    // Listeners are removed so the views stop holding the anonymous listeners that reference the
    // activity.
    viewTvKongche.setOnClickListener(null);
    viewTvKongche = null;
    viewTvChedui.setOnClickListener(null);
    viewTvChedui = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

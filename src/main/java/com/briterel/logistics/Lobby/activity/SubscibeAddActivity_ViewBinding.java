/*
 * Wires SubscibeAddActivity's layout into its fields and routes four clickable views to its single
 * onClick method. The start and destination texts become fields and also take clicks. The back and
 * right-hand title views only take clicks, so they are reachable only through this class's private
 * references. unbind clears the three fields, detaches all four listeners and throws if called
 * again.
 */
package com.briterel.logistics.Lobby.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class SubscibeAddActivity_ViewBinding<T extends SubscibeAddActivity> implements Unbinder {
  protected T target;

  /**
   * All four references are kept only for unbind. Two of the views have no field on the target at
   * all.
   */
  private View titleBackSubscibeView;

  private View subscibeStartingTvView;

  private View subscibeDestinationTvView;

  private View titleRightTextSubscibeView;

  @UiThread
  public SubscibeAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.subscibe_starting_tv, "field 'subscibeStartingTv' and method 'onClick'");
    target.subscibeStartingTv = Utils.castView(view, R.id.subscibe_starting_tv, "field 'subscibeStartingTv'", TextView.class);
    subscibeStartingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id subscibe_destination_tv is stored in the target field named subscibeEstinationTv, so
    // both names must stay as they are for binding to work.
    view = Utils.findRequiredView(source, R.id.subscibe_destination_tv, "field 'subscibeEstinationTv' and method 'onClick'");
    target.subscibeEstinationTv = Utils.castView(view, R.id.subscibe_destination_tv, "field 'subscibeEstinationTv'", TextView.class);
    subscibeDestinationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titltNameSbuscibe = Utils.findRequiredViewAsType(source, R.id.titlt_name_sbuscibe, "field 'titltNameSbuscibe'", TextView.class);
    // The back button is required but only forwards clicks. No target field receives it.
    view = Utils.findRequiredView(source, R.id.title_back_subscibe, "method 'onClick'");
    titleBackSubscibeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text_subscibe, "method 'onClick'");
    titleRightTextSubscibeView = view;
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subscibeStartingTv = null;
    target.subscibeEstinationTv = null;
    target.titltNameSbuscibe = null;

    // Listeners are detached in a different order from the one used to attach them. Order does not
    // matter, but every one of the four must be cleared or the view keeps a reference to the
    // activity.
    titleBackSubscibeView.setOnClickListener(null);
    titleBackSubscibeView = null;
    subscibeStartingTvView.setOnClickListener(null);
    subscibeStartingTvView = null;
    subscibeDestinationTvView.setOnClickListener(null);
    subscibeDestinationTvView = null;
    titleRightTextSubscibeView.setOnClickListener(null);
    titleRightTextSubscibeView = null;

    this.target = null;
  }
}

/*
 * Binds SubscibeListActivity's title and list views under ButterKnife's Unbinder contract and
 * routes clicks on the back title to the activity's no-argument onClick(). unbind clears the three
 * fields, removes that listener and drops the target, and it throws if called again.
 */
package com.briterel.logistics.Lobby.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class SubscibeListActivity_ViewBinding<T extends SubscibeListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back title's listener.
   */
  private View view2131690385;

  @UiThread
  public SubscibeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_subscibe, "field 'titleBackSubscibe' and method 'onClick'");
    target.titleBackSubscibe = Utils.castView(view, R.id.title_back_subscibe, "field 'titleBackSubscibe'", TextView.class);
    view2131690385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, not the View overload the adapter uses, so a back tap
        // never reaches the delete path.
        target.onClick();
      }
    });
    target.titltNameSbuscibe = Utils.findRequiredViewAsType(source, R.id.titlt_name_sbuscibe, "field 'titltNameSbuscibe'", TextView.class);
    target.subscibeLv = Utils.findRequiredViewAsType(source, R.id.subscibe_lv, "field 'subscibeLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackSubscibe = null;
    target.titltNameSbuscibe = null;
    target.subscibeLv = null;

    view2131690385.setOnClickListener(null);
    view2131690385 = null;

    this.target = null;
  }
}

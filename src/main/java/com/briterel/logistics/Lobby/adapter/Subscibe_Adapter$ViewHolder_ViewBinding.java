/*
 * Binds the three views of Subscibe_Adapter.ViewHolder from a row view and clears them again;
 * ButterKnife.bind creates this object and returns it as the Unbinder.
 */
package com.briterel.logistics.Lobby.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class Subscibe_Adapter$ViewHolder_ViewBinding<T extends Subscibe_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Subscibe_Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or holds another view type;
    // the quoted field names only feed that error text.
    target.subscibeLvLeftTv = Utils.findRequiredViewAsType(source, R.id.subscibe_lv_left_tv, "field 'subscibeLvLeftTv'", TextView.class);
    target.subscibeLvRightTv = Utils.findRequiredViewAsType(source, R.id.subscibe_lv_right_tv, "field 'subscibeLvRightTv'", TextView.class);
    target.ivDeleteLine = Utils.findRequiredViewAsType(source, R.id.iv_delete_line, "field 'ivDeleteLine'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subscibeLvLeftTv = null;
    target.subscibeLvRightTv = null;
    target.ivDeleteLine = null;

    this.target = null;
  }
}

/*
 * Fills the three view fields of RecommedPriceAdater.ViewHolder from an item layout and clears
 * them on unbind. Each lookup throws when the id is absent or the view has another type. Because
 * target is nulled at the end, a second unbind throws.
 */
package com.briterel.logistics.HomePage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class RecommedPriceAdater$ViewHolder_ViewBinding<T extends RecommedPriceAdater.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommedPriceAdater$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCarPicture = Utils.findRequiredViewAsType(source, R.id.tv_car_picture, "field 'mTvCarPicture'", ImageView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'mTvCarPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; the last line of this method sets up the condition.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCarPicture = null;
    target.mTvCarName = null;
    target.mTvCarPrice = null;

    this.target = null;
  }
}

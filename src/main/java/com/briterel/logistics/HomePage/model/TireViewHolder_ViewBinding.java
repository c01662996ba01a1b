/*
 * ButterKnife binding for TireViewHolder. The constructor finds each of the eight views in the
 * source view by id, casts it to the field's type and writes it into the holder's public field.
 * unbind later nulls those same fields and drops the holder reference. The two calls form a pair:
 * construct once, unbind at most once.
 */
package com.briterel.logistics.HomePage.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.model.MarqueeTextView;

public class TireViewHolder_ViewBinding<T extends TireViewHolder> implements Unbinder {
  /**
   * Held so unbind can clear the holder's fields; null after unbind, which marks the binding as
   * finished.
   */
  protected T target;

  @UiThread
  public TireViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the id is absent or the
    // view has another type.
    target.TireGriditemIv = Utils.findRequiredViewAsType(source, R.id.Tire_griditem_iv, "field 'TireGriditemIv'", ImageView.class);
    target.TireGriditemTvTop = Utils.findRequiredViewAsType(source, R.id.Tire_griditem_tv_top, "field 'TireGriditemTvTop'", MarqueeTextView.class);
    target.TireGriditemTvBottom = Utils.findRequiredViewAsType(source, R.id.Tire_griditem_tv_bottom, "field 'TireGriditemTvBottom'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.TireGriditemIv2 = Utils.findRequiredViewAsType(source, R.id.Tire_griditem_iv2, "field 'TireGriditemIv2'", ImageView.class);
    target.TireGriditemTvTop2 = Utils.findRequiredViewAsType(source, R.id.Tire_griditem_tv_top2, "field 'TireGriditemTvTop2'", MarqueeTextView.class);
    target.TireGriditemTvBottom2 = Utils.findRequiredViewAsType(source, R.id.Tire_griditem_tv_bottom2, "field 'TireGriditemTvBottom2'", TextView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.card_view2, "field 'cardView2'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the row views be collected even if the holder object outlives them.
    target.TireGriditemIv = null;
    target.TireGriditemTvTop = null;
    target.TireGriditemTvBottom = null;
    target.cardView = null;
    target.TireGriditemIv2 = null;
    target.TireGriditemTvTop2 = null;
    target.TireGriditemTvBottom2 = null;
    target.cardView2 = null;

    this.target = null;
  }
}

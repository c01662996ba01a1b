/*
 * Connects ten views from an item layout to fields of a ZeroViewHolder and later disconnects them.
 * The constructor looks up each view by resource id beneath the given root view and stores it,
 * typed, in the holder. unbind sets those same fields back to null and then drops the holder
 * reference, so a binding can be released only once.
 */
package com.briterel.logistics.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class ZeroViewHolder_ViewBinding<T extends ZeroViewHolder> implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is what the repeat-call check tests.
   */
  protected T target;

  @UiThread
  public ZeroViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description if the id is absent
    // under source or the view has another type, so the layout must contain all ten ids.
    target.zeroGriditemIv = Utils.findRequiredViewAsType(source, R.id.zero_griditem_iv, "field 'zeroGriditemIv'", ImageView.class);
    target.zeroGriditemTvTitle = Utils.findRequiredViewAsType(source, R.id.zero_griditem_tv_title, "field 'zeroGriditemTvTitle'", TextView.class);
    target.zeroGriditemTvTop = Utils.findRequiredViewAsType(source, R.id.zero_griditem_tv_top, "field 'zeroGriditemTvTop'", TextView.class);
    target.zeroGriditemTvBottom = Utils.findRequiredViewAsType(source, R.id.zero_griditem_tv_bottom, "field 'zeroGriditemTvBottom'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.zeroGriditemIv2 = Utils.findRequiredViewAsType(source, R.id.zero_griditem_iv2, "field 'zeroGriditemIv2'", ImageView.class);
    target.zeroGriditemTvTitle2 = Utils.findRequiredViewAsType(source, R.id.zero_griditem_tv_title2, "field 'zeroGriditemTvTitle2'", TextView.class);
    target.zeroGriditemTvTop2 = Utils.findRequiredViewAsType(source, R.id.zero_griditem_tv_top2, "field 'zeroGriditemTvTop2'", TextView.class);
    target.zeroGriditemTvBottom2 = Utils.findRequiredViewAsType(source, R.id.zero_griditem_tv_bottom2, "field 'zeroGriditemTvBottom2'", TextView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.card_view2, "field 'cardView2'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind reaches here with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zeroGriditemIv = null;
    target.zeroGriditemTvTitle = null;
    target.zeroGriditemTvTop = null;
    target.zeroGriditemTvBottom = null;
    target.cardView = null;
    target.zeroGriditemIv2 = null;
    target.zeroGriditemTvTitle2 = null;
    target.zeroGriditemTvTop2 = null;
    target.zeroGriditemTvBottom2 = null;
    target.cardView2 = null;

    this.target = null;
  }
}

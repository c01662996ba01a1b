/*
 * Binds ImagePagerActivity's picture pager and indicator text to its layout with ButterKnife.
 * Neither view has a listener, so unbind() only nulls the two fields and the target.
 */
package com.briterel.logistics.hotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.showPicture.ShowPicViewPager;

/**
* use butterknife see {@link Unbinder}
*/
public class ImagePagerActivity_ViewBinding<T extends ImagePagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImagePagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong class makes construction throw.
    target.showpicVpImagepager = Utils.findRequiredViewAsType(source, R.id.showpic_vp_imagepager, "field 'showpicVpImagepager'", ShowPicViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target at the end makes any second unbind() call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.showpicVpImagepager = null;
    target.tvIndicator = null;

    this.target = null;
  }
}

/*
 * Connects MyHuankuanjiluActivity's three view fields and its back-button handler to views found
 * under the given root, and clears them in unbind. The findRequired lookups throw, naming the
 * field in the message, when an id is missing or has the wrong type. The back click goes through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks before calling onClick.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.R;

public class MyHuankuanjiluActivity_ViewBinding<T extends MyHuankuanjiluActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View mMyToobarBackView;

  @UiThread
  public MyHuankuanjiluActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "field 'mMyToobarBack' and method 'onClick'");
    target.mMyToobarBack = Utils.castView(view, R.id.my_toobar_back, "field 'mMyToobarBack'", ImageView.class);
    mMyToobarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mMyToobarTitle = Utils.findRequiredViewAsType(source, R.id.my_toobar_title, "field 'mMyToobarTitle'", TextView.class);
    target.mPullLvMyHkjl = Utils.findRequiredViewAsType(source, R.id.pull_lv_my_tuiguang, "field 'mPullLvMyHkjl'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyToobarBack = null;
    target.mMyToobarTitle = null;
    target.mPullLvMyHkjl = null;

    // The listener is removed so the view no longer calls back into the cleared activity.
    mMyToobarBackView.setOnClickListener(null);
    mMyToobarBackView = null;

    this.target = null;
  }
}

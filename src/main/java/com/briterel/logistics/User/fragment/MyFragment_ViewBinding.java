/*
 * Wires MyFragment's layout to its fields and clicks with ButterKnife. The constructor looks up
 * each view by id under source and stores nine RelativeLayout rows and four display views (one
 * ImageView, three TextViews) in the fragment. It also attaches a debounced listener to fourteen
 * views, and every one of them forwards the tapped View to target.onClick. unbind reverses this:
 * it nulls the thirteen fragment fields and detaches each listener, and it may run only once.
 * Because one method serves every row, the fragment's onClick has to tell the rows apart by the id
 * of the View it receives.
 */
package com.briterel.logistics.User.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Each view that gets a listener is also kept in one of these fields so unbind can detach the
   * listener after the fragment fields are nulled. Five of them (user_edit_rl, rl_my_rz,
   * rl_my_wdsq, rl_my_wdfb, rl_my_hy) exist only here and have no fragment field.
   */
  private View viewRlMyWdqb;

  private View viewRlMyWdsq;

  private View viewRlMyWdfb;

  private View viewRlMyHy;

  private View viewRlMyWddd;

  private View viewRlMyFjgl;

  private View viewRlMyJdgl;

  private View viewRlMyRygl;

  private View viewRlMyXcgl;

  private View viewRlMyXtsz;

  private View viewRlMyKfrx;

  private View viewRlVisite;

  private View viewUserEditRl;

  private View viewRlMyRz;

  /**
   * Must run on the main thread. findRequiredView throws if an id is absent from source and uses
   * the quoted description to name the missing field or method, so a layout change that drops any
   * of these ids fails at bind time rather than later.
   */
  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first so the same reference can be cast into the field,
    // saved for unbind and given the listener; the pattern repeats for every clickable row below.
    view = Utils.findRequiredView(source, R.id.rl_my_wdqb, "field 'rlMyWdqb' and method 'onClick'");
    target.rlMyWdqb = Utils.castView(view, R.id.rl_my_wdqb, "field 'rlMyWdqb'", RelativeLayout.class);
    viewRlMyWdqb = view;
    // The debouncing listener suppresses quick repeat taps, and p0 is the tapped view itself,
    // which onClick uses to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wddd, "field 'rlMyWddd' and method 'onClick'");
    target.rlMyWddd = Utils.castView(view, R.id.rl_my_wddd, "field 'rlMyWddd'", RelativeLayout.class);
    viewRlMyWddd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_fjgl, "field 'rlMyFjgl' and method 'onClick'");
    target.rlMyFjgl = Utils.castView(view, R.id.rl_my_fjgl, "field 'rlMyFjgl'", RelativeLayout.class);
    viewRlMyFjgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_jdgl, "field 'rlMyJdgl' and method 'onClick'");
    target.rlMyJdgl = Utils.castView(view, R.id.rl_my_jdgl, "field 'rlMyJdgl'", RelativeLayout.class);
    viewRlMyJdgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_rygl, "field 'rlMyRygl' and method 'onClick'");
    target.rlMyRygl = Utils.castView(view, R.id.rl_my_rygl, "field 'rlMyRygl'", RelativeLayout.class);
    viewRlMyRygl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which finds and casts in one step; a view of
    // a different class throws at bind time.
    target.ivMyTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_my_touxiang, "field 'ivMyTouxiang'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_xcgl, "field 'rlMyXcgl' and method 'onClick'");
    target.rlMyXcgl = Utils.castView(view, R.id.rl_my_xcgl, "field 'rlMyXcgl'", RelativeLayout.class);
    viewRlMyXcgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_xtsz, "field 'rlMyXtsz' and method 'onClick'");
    target.rlMyXtsz = Utils.castView(view, R.id.rl_my_xtsz, "field 'rlMyXtsz'", RelativeLayout.class);
    viewRlMyXtsz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_kfrx, "field 'rlMyKfrx' and method 'onClick'");
    target.rlMyKfrx = Utils.castView(view, R.id.rl_my_kfrx, "field 'rlMyKfrx'", RelativeLayout.class);
    viewRlMyKfrx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyWdqb = Utils.findRequiredViewAsType(source, R.id.tv_my_wdqb, "field 'tvMyWdqb'", TextView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_visite, "field 'rlVisite' and method 'onClick'");
    target.rlVisite = Utils.castView(view, R.id.rl_visite, "field 'rlVisite'", RelativeLayout.class);
    viewRlVisite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only: the description names just the method, and no fragment field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.user_edit_rl, "method 'onClick'");
    viewUserEditRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_rz, "method 'onClick'");
    viewRlMyRz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wdsq, "method 'onClick'");
    viewRlMyWdsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_wdfb, "method 'onClick'");
    viewRlMyWdfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_hy, "method 'onClick'");
    viewRlMyHy = view;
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
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment fields are nulled so the fragment stops holding views of a torn-down layout;
    // reading them after unbind gives null.
    target.rlMyWdqb = null;
    target.rlMyWddd = null;
    target.rlMyFjgl = null;
    target.rlMyJdgl = null;
    target.rlMyRygl = null;
    target.ivMyTouxiang = null;
    target.tvVip = null;
    target.rlMyXcgl = null;
    target.rlMyXtsz = null;
    target.rlMyKfrx = null;
    target.tvMyWdqb = null;
    target.tvMyName = null;
    target.rlVisite = null;

    // Listeners are removed because each anonymous listener holds the fragment through target, so
    // a view that outlives the binding would otherwise keep the fragment reachable.
    viewRlMyWdqb.setOnClickListener(null);
    viewRlMyWdqb = null;
    viewRlMyWddd.setOnClickListener(null);
    viewRlMyWddd = null;
    viewRlMyFjgl.setOnClickListener(null);
    viewRlMyFjgl = null;
    viewRlMyJdgl.setOnClickListener(null);
    viewRlMyJdgl = null;
    viewRlMyRygl.setOnClickListener(null);
    viewRlMyRygl = null;
    viewRlMyXcgl.setOnClickListener(null);
    viewRlMyXcgl = null;
    viewRlMyXtsz.setOnClickListener(null);
    viewRlMyXtsz = null;
    viewRlMyKfrx.setOnClickListener(null);
    viewRlMyKfrx = null;
    viewRlVisite.setOnClickListener(null);
    viewRlVisite = null;
    viewUserEditRl.setOnClickListener(null);
    viewUserEditRl = null;
    viewRlMyRz.setOnClickListener(null);
    viewRlMyRz = null;
    viewRlMyWdsq.setOnClickListener(null);
    viewRlMyWdsq = null;
    viewRlMyWdfb.setOnClickListener(null);
    viewRlMyWdfb = null;
    viewRlMyHy.setOnClickListener(null);
    viewRlMyHy = null;

    // Marks the binding spent; it cannot be bound again, so a new layout needs a new binding
    // object.
    this.target = null;
  }
}

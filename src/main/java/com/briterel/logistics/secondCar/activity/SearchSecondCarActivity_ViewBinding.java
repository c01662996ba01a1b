/*
 * Butter Knife binding for the second-hand car search screen. The constructor finds the
 * pull-to-refresh grid, two toolbar buttons, the search text and box, five SecondTypeSelect filter
 * tabs, their container and an empty-state layout, and stores each one in the activity. Eight of
 * these views get a debouncing listener that passes the clicked view to the activity's single
 * onClick(View), so the activity tells them apart by id. unbind() clears target first, then nulls
 * every field and removes the eight listeners, and a second call throws.
 */
package com.briterel.logistics.secondCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.SecondTypeSelect;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class SearchSecondCarActivity_ViewBinding<T extends SearchSecondCarActivity> implements Unbinder {
  protected T target;

  /**
   * Each view* field keeps a view that received a listener, so unbind() can detach it after the
   * activity's own field has been nulled.
   */
  private View viewLlSearch;

  private View viewSecondCarToobarBack;

  private View viewIvSecondCarToobarRight;

  private View viewSsSearchPaixu;

  private View viewSsSearchPinpai;

  private View viewSsSearchJiage;

  private View viewSsSearchChexing;

  private View viewSsSearchGengduo;

  @UiThread
  public SearchSecondCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up by the id pull_gv_second, so the layout must contain that id or construction
    // throws with the quoted field name.
    target.mPullGvSearch = Utils.findRequiredViewAsType(source, R.id.pull_gv_second, "field 'mPullGvSearch'", PullToRefreshGridView.class);
    // Views that also get a listener go through findRequiredView and then castView: the raw View
    // takes the listener and is kept for removal, and the cast view goes into the field.
    view = Utils.findRequiredView(source, R.id.second_car_toobar_back, "field 'mSecondCarToobarBack' and method 'onClick'");
    target.mSecondCarToobarBack = Utils.castView(view, R.id.second_car_toobar_back, "field 'mSecondCarToobarBack'", ImageView.class);
    viewSecondCarToobarBack = view;
    // Each view gets its own listener instance, but all of them forward to the same onClick(View)
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_second_car_toobar_right, "field 'mIvSecondCarToobarRight' and method 'onClick'");
    target.mIvSecondCarToobarRight = Utils.castView(view, R.id.iv_second_car_toobar_right, "field 'mIvSecondCarToobarRight'", ImageView.class);
    viewIvSecondCarToobarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a TextView with no listener, so an EditText in the layout also passes, since it
    // extends TextView.
    target.mEtSecondHandSearch = Utils.findRequiredViewAsType(source, R.id.et_second_hand_search, "field 'mEtSecondHandSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ss_search_paixu, "field 'mSsSearchPaixu' and method 'onClick'");
    // castView throws with the quoted field name if the view at this id is not a SecondTypeSelect.
    target.mSsSearchPaixu = Utils.castView(view, R.id.ss_search_paixu, "field 'mSsSearchPaixu'", SecondTypeSelect.class);
    viewSsSearchPaixu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ss_search_pinpai, "field 'mSsSearchPinpai' and method 'onClick'");
    target.mSsSearchPinpai = Utils.castView(view, R.id.ss_search_pinpai, "field 'mSsSearchPinpai'", SecondTypeSelect.class);
    viewSsSearchPinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ss_search_jiage, "field 'mSsSearchJiage' and method 'onClick'");
    target.mSsSearchJiage = Utils.castView(view, R.id.ss_search_jiage, "field 'mSsSearchJiage'", SecondTypeSelect.class);
    viewSsSearchJiage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ss_search_chexing, "field 'mSsSearchChexing' and method 'onClick'");
    target.mSsSearchChexing = Utils.castView(view, R.id.ss_search_chexing, "field 'mSsSearchChexing'", SecondTypeSelect.class);
    viewSsSearchChexing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ss_search_gengduo, "field 'mSsSearchGengduo' and method 'onClick'");
    target.mSsSearchGengduo = Utils.castView(view, R.id.ss_search_gengduo, "field 'mSsSearchGengduo'", SecondTypeSelect.class);
    viewSsSearchGengduo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container and the empty view are bound without listeners, so unbind() only nulls their
    // fields.
    target.mLlSearchTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_type_container, "field 'mLlSearchTypeContainer'", LinearLayout.class);
    target.mRlSecondEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_second_empty_view, "field 'mRlSecondEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled just below on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even if a later line throws, while
    // the local copy still reaches the activity.
    this.target = null;

    target.mPullGvSearch = null;
    target.mSecondCarToobarBack = null;
    target.mIvSecondCarToobarRight = null;
    target.mEtSecondHandSearch = null;
    target.mLlSearch = null;
    target.mSsSearchPaixu = null;
    target.mSsSearchPinpai = null;
    target.mSsSearchJiage = null;
    target.mSsSearchChexing = null;
    target.mSsSearchGengduo = null;
    target.mLlSearchTypeContainer = null;
    target.mRlSecondEmptyView = null;

    // Detaching each listener drops an anonymous class that holds the activity, so these views no
    // longer keep it reachable.
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewSecondCarToobarBack.setOnClickListener(null);
    viewSecondCarToobarBack = null;
    viewIvSecondCarToobarRight.setOnClickListener(null);
    viewIvSecondCarToobarRight = null;
    viewSsSearchPaixu.setOnClickListener(null);
    viewSsSearchPaixu = null;
    viewSsSearchPinpai.setOnClickListener(null);
    viewSsSearchPinpai = null;
    viewSsSearchJiage.setOnClickListener(null);
    viewSsSearchJiage = null;
    viewSsSearchChexing.setOnClickListener(null);
    viewSsSearchChexing = null;
    viewSsSearchGengduo.setOnClickListener(null);
    viewSsSearchGengduo = null;
  }
}

/*
 * Binds the settings screen's views to the fields of a SettingActivity and sends clicks on six of
 * them to its onClick, then undoes both in unbind. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it on target. For each clickable view it also
 * keeps its own reference, so unbind can remove the listener later. unbind must follow the
 * constructor and can run only once, because a second call would dereference the view fields it
 * has already nulled.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.CirButton;

/**
 * T is bounded by SettingActivity so the constructor can assign that activity's fields and call
 * its onClick directly.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> extends TitleBaseActivity_ViewBinding<T> {
  /**
   * Each view2131... field holds one clickable view found in the constructor and is kept only so
   * unbind can clear its listener.
   */
  private View view2131690350;

  private View view2131690353;

  private View view2131690355;

  private View view2131690357;

  private View view2131690358;

  private View view2131689738;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws instead of returning null when the id is absent from source, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_update_password, "field 'llUpdatePassword' and method 'onClick'");
    target.llUpdatePassword = Utils.castView(view, R.id.ll_update_password, "field 'llUpdatePassword'", LinearLayout.class);
    view2131690350 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. All six handlers
    // pass the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so unbind only nulls their fields.
    target.cbSystemVerCode = Utils.findRequiredViewAsType(source, R.id.cb_system_ver_code, "field 'cbSystemVerCode'", CirButton.class);
    view = Utils.findRequiredView(source, R.id.ll_system_version, "field 'llSystemVersion' and method 'onClick'");
    target.llSystemVersion = Utils.castView(view, R.id.ll_system_version, "field 'llSystemVersion'", LinearLayout.class);
    view2131690353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    view2131690355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_our, "field 'llAboutOur' and method 'onClick'");
    target.llAboutOur = Utils.castView(view, R.id.ll_about_our, "field 'llAboutOur'", LinearLayout.class);
    view2131690357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_exit_login, "field 'cbExitLogin' and method 'onClick'");
    target.cbExitLogin = Utils.castView(view, R.id.cb_exit_login, "field 'cbExitLogin'", CirButton.class);
    view2131690358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", ImageView.class);
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", Switch.class);
    target.mLlPushSet = Utils.findRequiredViewAsType(source, R.id.ll_push_set, "field 'mLlPushSet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind() so the fields can still be cleared
    // through it, whatever the base unbind does.
    T target = this.target;
    super.unbind();

    target.llUpdatePassword = null;
    target.cbSystemVerCode = null;
    target.llSystemVersion = null;
    target.llClearCache = null;
    target.llAboutOur = null;
    target.cbExitLogin = null;
    target.tvCacheSize = null;
    target.mTitleBack = null;
    target.mSwitchButton = null;
    target.mLlPushSet = null;

    // Listeners are removed only from the six views saved in the constructor. Each of these fields
    // must still be non-null when this runs.
    view2131690350.setOnClickListener(null);
    view2131690350 = null;
    view2131690353.setOnClickListener(null);
    view2131690353 = null;
    view2131690355.setOnClickListener(null);
    view2131690355 = null;
    view2131690357.setOnClickListener(null);
    view2131690357 = null;
    view2131690358.setOnClickListener(null);
    view2131690358 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
  }
}

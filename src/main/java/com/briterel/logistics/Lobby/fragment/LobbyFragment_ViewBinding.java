/*
 * Connects LobbyFragment's annotated fields to views found in a source view, and routes clicks on
 * the four selector views to the fragment's onClick. The constructor looks up each id, casts the
 * view to the field's type and stores it on the target. It also keeps the four clickable views so
 * their listeners can be removed later. unbind reverses all of this and may be called only once
 * per instance.
 */
package com.briterel.logistics.Lobby.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.SecondTypeSelect;

public class LobbyFragment_ViewBinding<T extends LobbyFragment> implements Unbinder {
  /**
   * Null after unbind, so a second unbind call sees null and throws.
   */
  protected T target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listener after those fields
   * are cleared.
   */
  private View stFromAddressView;

  private View stToAddressView;

  private View stGoTimeView;

  private View stPerNumberView;

  @UiThread
  public LobbyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.st_from_address, "field 'stFromAddress' and method 'onClick'");
    target.stFromAddress = Utils.castView(view, R.id.st_from_address, "field 'stFromAddress'", SecondTypeSelect.class);
    stFromAddressView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled in the same main-thread pass, then forwards the view to the fragment's shared
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_to_address, "field 'stToAddress' and method 'onClick'");
    target.stToAddress = Utils.castView(view, R.id.st_to_address, "field 'stToAddress'", SecondTypeSelect.class);
    stToAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_go_time, "field 'stGoTime' and method 'onClick'");
    target.stGoTime = Utils.castView(view, R.id.st_go_time, "field 'stGoTime'", SecondTypeSelect.class);
    stGoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_per_number, "field 'stPerNumber' and method 'onClick'");
    target.stPerNumber = Utils.castView(view, R.id.st_per_number, "field 'stPerNumber'", SecondTypeSelect.class);
    stPerNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views get no listener, so no separate view reference is kept for them.
    target.travelSearchEt = Utils.findRequiredViewAsType(source, R.id.travel_search_et, "field 'travelSearchEt'", EditText.class);
    target.travelSearchIv = Utils.findRequiredViewAsType(source, R.id.travel_search_iv, "field 'travelSearchIv'", ImageView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.travelSearchDeleteIv = Utils.findRequiredViewAsType(source, R.id.travel_search_delete_iv, "field 'travelSearchDeleteIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stFromAddress = null;
    target.stToAddress = null;
    target.stGoTime = null;
    target.stPerNumber = null;
    target.travelSearchEt = null;
    target.travelSearchIv = null;
    target.llInput = null;
    target.llSelect = null;
    target.travelSearchDeleteIv = null;

    // Each listener is removed before its reference is dropped, so the selectors no longer call
    // back into the fragment.
    stFromAddressView.setOnClickListener(null);
    stFromAddressView = null;
    stToAddressView.setOnClickListener(null);
    stToAddressView = null;
    stGoTimeView.setOnClickListener(null);
    stGoTimeView = null;
    stPerNumberView.setOnClickListener(null);
    stPerNumberView = null;

    this.target = null;
  }
}

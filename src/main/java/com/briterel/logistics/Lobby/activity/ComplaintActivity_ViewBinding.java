/*
 * ButterKnife binding for ComplaintActivity, layered on the base title binding. It binds the
 * complaint edit field and the bottom button, and routes button clicks to the activity's onClick.
 * unbind reverses this after the base class cleans up its own views.
 */
package com.briterel.logistics.Lobby.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.FaceEditText;

public class ComplaintActivity_ViewBinding<T extends ComplaintActivity> extends TitleBaseActivity_ViewBinding<T> {
  private View itemBottomBtnView;


  @UiThread
  public ComplaintActivity_ViewBinding(final T target, View source) {
    // The base views are bound first, so the title handling works before these fields are set.
    super(target, source);

    target.etComplain = Utils.findRequiredViewAsType(source, R.id.et_complain, "field 'etComplain'", FaceEditText.class);
    // One lookup serves both the field and the click listener, so the id must exist or binding
    // throws.
    View view = Utils.findRequiredView(source, R.id.item_bottom_btn, "field 'itemBottomBtn' and method 'onClick'");
    target.itemBottomBtn = Utils.castView(view, R.id.item_bottom_btn, "field 'itemBottomBtn'", TextView.class);
    itemBottomBtnView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap triggers one
    // submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    }

  @Override
  public void unbind() {
    // Read before super.unbind() so this class still has the target after the base binding runs
    // its own cleanup.
    T target = (T)this.target;
    super.unbind();

    target.etComplain = null;
    target.itemBottomBtn = null;

    // Removing the listener stops the button from keeping the activity reachable after unbind.
    itemBottomBtnView.setOnClickListener(null);
    itemBottomBtnView = null;
  }
}

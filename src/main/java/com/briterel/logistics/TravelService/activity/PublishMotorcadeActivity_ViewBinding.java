/*
 * Binds the motorcade form into its activity. This covers a title text, three edit fields, two add
 * controls, a second layout, a grid and a submit button. The add text, the add layout and the
 * submit button each forward clicks to onViewClicked(View), which gets the tapped view to tell
 * them apart. unbind clears this.target, nulls all nine fields and detaches the three listeners.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.cusView.MeasureGridView;

public class PublishMotorcadeActivity_ViewBinding<T extends PublishMotorcadeActivity> implements Unbinder {
  protected T target;

  private View viewBtnSubmit;

  private View viewAddLl;

  private View viewAddIv;

  @UiThread
  public PublishMotorcadeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title is looked up as a FaceTextView here, so the view at titlt_name must be of that
    // class or the lookup throws IllegalStateException.
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", FaceTextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onViewClicked'");
    // The view at add_iv is cast to TextView, so the layout must hold a TextView or a subclass
    // there.
    target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", TextView.class);
    viewAddIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ll, "field 'addLl' and method 'onViewClicked'");
    target.addLl = Utils.castView(view, R.id.add_ll, "field 'addLl'", LinearLayout.class);
    viewAddLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addLl1 and gv get no listener; this binding only makes them reachable from the activity.
    target.addLl1 = Utils.findRequiredViewAsType(source, R.id.add_ll1, "field 'addLl1'", LinearLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MeasureGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before the field writes, so a repeated unbind throws at the check
    // above.
    this.target = null;

    target.titltName = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.addIv = null;
    target.addLl = null;
    target.addLl1 = null;
    target.gv = null;
    target.btnSubmit = null;

    // Listeners come off in reverse of bind order; each view is handled on its own, so the order
    // has no effect.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewAddLl.setOnClickListener(null);
    viewAddLl = null;
    viewAddIv.setOnClickListener(null);
    viewAddIv = null;
  }
}

/*
 * Wires WeiXinPayResultActivity to its layout. The constructor looks up the logo, the result text
 * and the bottom button by id and stores them in the target's fields. Clicks on the bottom button
 * and on the toolbar back view both go to the target's single onClick, which tells them apart by
 * the view passed in. unbind undoes all of this after the superclass unbind, nulling the fields
 * and removing both listeners.
 */
package com.briterel.logistics.wxapi;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.CirButton;

public class WeiXinPayResultActivity_ViewBinding<T extends WeiXinPayResultActivity> extends TitleBaseActivity_ViewBinding<T> {
  private View viewItemBottomBtn;

  private View viewMyToobarBack;

  @UiThread
  public WeiXinPayResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.item_bottom_btn, "field 'itemBottomBtn' and method 'onClick'");
    target.itemBottomBtn = Utils.castView(view, R.id.item_bottom_btn, "field 'itemBottomBtn'", CirButton.class);
    viewItemBottomBtn = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_toobar_back, "method 'onClick'");
    viewMyToobarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be nulled on it afterwards.
    T target = this.target;
    super.unbind();

    target.ivLogo = null;
    target.tvPayResult = null;
    target.itemBottomBtn = null;

    viewItemBottomBtn.setOnClickListener(null);
    viewItemBottomBtn = null;
    viewMyToobarBack.setOnClickListener(null);
    viewMyToobarBack = null;
  }
}

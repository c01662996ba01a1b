/*
 * Fills the twelve view fields of a HuoYunFindGoodsAdater.ViewHolder from one inflated row view,
 * looking each up by its id, and clears them again on unbind.
 */
package com.briterel.logistics.Lobby.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class HuoYunFindGoodsAdater$ViewHolder_ViewBinding<T extends HuoYunFindGoodsAdater.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; set to null by unbind, which also marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public HuoYunFindGoodsAdater$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.authMember = Utils.findRequiredViewAsType(source, R.id.iv_auth_mem, "field 'authMember'", ImageView.class);
    target.tvFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_from_address, "field 'tvFromAddress'", TextView.class);
    // ivLineType is bound like the others even though getView never writes to it.
    target.ivLineType = Utils.findRequiredViewAsType(source, R.id.iv_line_type, "field 'ivLineType'", ImageView.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tvToAddress'", TextView.class);
    target.tvIssueTime = Utils.findRequiredViewAsType(source, R.id.tv_issue_time, "field 'tvIssueTime'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.tvResType = Utils.findRequiredViewAsType(source, R.id.tv_res_type, "field 'tvResType'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    target.tvIssueCount = Utils.findRequiredViewAsType(source, R.id.tv_issue_count, "field 'tvIssueCount'", TextView.class);
    target.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_person_info, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the holder's references to the row's views.
    target.ivImage = null;
    target.authMember = null;
    target.tvFromAddress = null;
    target.ivLineType = null;
    target.tvToAddress = null;
    target.tvIssueTime = null;
    target.tvPersonNumber = null;
    target.tvResType = null;
    target.tvUserTime = null;
    target.tvIssueCount = null;
    target.ivCallPhone = null;
    target.linearLayout = null;

    // Cleared last, after the fields, so the null check above can detect a repeat call.
    this.target = null;
  }
}

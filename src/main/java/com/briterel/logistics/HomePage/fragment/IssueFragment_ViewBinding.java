/*
 * Binds IssueFragment's ButterKnife-annotated fields to their views in the inflated layout and
 * clears them again. The constructor fills eighteen fields: tv01 to tv08, ll01 to ll08, the title
 * text and the back icon. unbind nulls the same fields and drops the target, and IssueFragment
 * calls it from onDestroyView.
 */
package com.briterel.logistics.HomePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceTextView;

public class IssueFragment_ViewBinding<T extends IssueFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IssueFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type, so the
    // fragment_issue layout must hold all eighteen ids.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", LinearLayout.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll02, "field 'll02'", LinearLayout.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.ll03 = Utils.findRequiredViewAsType(source, R.id.ll03, "field 'll03'", LinearLayout.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.ll04 = Utils.findRequiredViewAsType(source, R.id.ll04, "field 'll04'", LinearLayout.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.ll05 = Utils.findRequiredViewAsType(source, R.id.ll05, "field 'll05'", LinearLayout.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    target.ll06 = Utils.findRequiredViewAsType(source, R.id.ll06, "field 'll06'", LinearLayout.class);
    target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
    target.ll07 = Utils.findRequiredViewAsType(source, R.id.ll07, "field 'll07'", LinearLayout.class);
    target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", FaceTextView.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv08, "field 'tv08'", TextView.class);
    target.ll08 = Utils.findRequiredViewAsType(source, R.id.ll08, "field 'll08'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after its view is destroyed, and it
    // rebinds them on the next onCreateView.
    target.tv01 = null;
    target.ll01 = null;
    target.tv02 = null;
    target.ll02 = null;
    target.tv03 = null;
    target.ll03 = null;
    target.tv04 = null;
    target.ll04 = null;
    target.tv05 = null;
    target.ll05 = null;
    target.tv06 = null;
    target.ll06 = null;
    target.tv07 = null;
    target.ll07 = null;
    target.titltName = null;
    target.titleBack = null;
    target.tv08 = null;
    target.ll08 = null;

    this.target = null;
  }
}

/*
 * Adds the page's WebView to the binding inherited from TitleBaseActivity_ViewBinding. unbind()
 * copies target to a local before calling super.unbind(), and then nulls webView through that
 * copy.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;

public class SpotInfoWebActivity_ViewBinding<T extends SpotInfoWebActivity> extends TitleBaseActivity_ViewBinding<T> {
  @UiThread
  public SpotInfoWebActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.webView = null;
  }
}

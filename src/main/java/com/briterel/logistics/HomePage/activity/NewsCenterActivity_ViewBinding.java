/*
 * Binds NewsCenterActivity's article views on top of the title-bar binding it extends, and clears
 * them again. It adds no listeners, so unbind only has to null the fields.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;

/**
 * super() binds the title views; this adds the article title, time line and body.
 */
public class NewsCenterActivity_ViewBinding<T extends NewsCenterActivity> extends TitleBaseActivity_ViewBinding<T> {

    @UiThread
    public NewsCenterActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTimePv = Utils.findRequiredViewAsType(source, R.id.tv_time_pv, "field 'tvTimePv'", TextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        // target is captured before super.unbind() runs, so the fields below are cleared on this
        // local even if the parent binding drops its own reference.
        T target = this.target;
        super.unbind();

        target.tvTitle = null;
        target.tvTimePv = null;
        target.wvContent = null;
    }
}

/*
 * Binds the shared title bar for a TitleBaseActivity subclass. The back image, title text and
 * right-hand text go into the activity's fields. Only the back image gets a click listener, and it
 * forwards to onClick(View). Subclass bindings, such as the video one, extend this class. They
 * call this constructor first and rely on this unbind to clear these three fields.
 */
package com.briterel.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TitleBaseActivity_ViewBinding<T extends TitleBaseActivity> implements Unbinder {
    protected T target;

    private View titleBackView;

    @UiThread
    public TitleBaseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
        // The right-hand text is bound as a field only, so this binding routes none of its taps to
        // onClick.
        target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBack = null;
        target.titltName = null;
        target.titleRightText = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;

        this.target = null;
    }
}

/*
 * Connects ErQiTitleBaseActivity's back and share icons to views found under source, and clears
 * them again on unbind. Back-icon taps pass through a debouncing listener to target.onClick, while
 * the share icon only gets its field filled.
 */
package com.briterel.logistics.HomePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import com.briterel.logistics.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ErQiTitleBaseActivity_ViewBinding<T extends ErQiTitleBaseActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.titleBack so unbind can still detach the listener after that field is
     * nulled.
     */
    private View titleBackView;

    @UiThread
    public ErQiTitleBaseActivity_ViewBinding(final T target, View source) {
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
        target.titleshare = Utils.findRequiredViewAsType(source, R.id.title_share, "field 'titleshare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled as the last step, a second unbind stops here before touching
        // any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBack = null;
        target.titleshare = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;

        this.target = null;
    }
}

/*
 * Wires an EnterFragment to its layout: the constructor finds five required TextViews under
 * source, stores each in the fragment's tv01 to tv05 fields and in a private field here, and gives
 * each a debounced listener that passes the tapped view to target.onClick. unbind reverses this
 * once; the private copies let it remove the listeners after the fragment's fields are nulled.
 */
package com.briterel.logistics.HomePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * Binds the five settle-in entries; each one goes to onClick.
 */
public class EnterFragment_ViewBinding<T extends EnterFragment> implements Unbinder {
    /**
     * The bound fragment; null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    private View tv01View;
    private View tv02View;
    private View tv03View;
    private View tv04View;
    private View tv05View;

    /**
     * Must run on the main thread; a missing id or a view that is not a TextView makes Utils
     * throw, so the layout needs all five.
     */
    @UiThread
    public EnterFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description text only feeds the exception message if tv01 is absent or of the wrong
        // class.
        view = Utils.findRequiredView(source, R.id.tv01, "field 'tv01' and method 'onClick'");
        target.tv01 = Utils.castView(view, R.id.tv01, "field 'tv01'", TextView.class);
        tv01View = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes it; all five listeners call the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv02, "field 'tv02' and method 'onClick'");
        target.tv02 = Utils.castView(view, R.id.tv02, "field 'tv02'", TextView.class);
        tv02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv03, "field 'tv03' and method 'onClick'");
        target.tv03 = Utils.castView(view, R.id.tv03, "field 'tv03'", TextView.class);
        tv03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv04, "field 'tv04' and method 'onClick'");
        target.tv04 = Utils.castView(view, R.id.tv04, "field 'tv04'", TextView.class);
        tv04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv05, "field 'tv05' and method 'onClick'");
        target.tv05 = Utils.castView(view, R.id.tv05, "field 'tv05'", TextView.class);
        tv05View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here instead of touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv01 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.tv04 = null;
        target.tv05 = null;

        // Listeners go through the private copies because target's fields were nulled just above.
        tv01View.setOnClickListener(null);
        tv01View = null;
        tv02View.setOnClickListener(null);
        tv02View = null;
        tv03View.setOnClickListener(null);
        tv03View = null;
        tv04View.setOnClickListener(null);
        tv04View = null;
        tv05View.setOnClickListener(null);
        tv05View = null;

        this.target = null;
    }
}

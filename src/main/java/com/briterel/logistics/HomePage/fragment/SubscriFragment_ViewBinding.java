/*
 * Binds a SubscriFragment to its layout: six views are stored in the fragment's fields, and three
 * views, the add-line text, the CirButton and the delete-line icon, get debounced listeners that
 * all call target.onClick. Private copies of those three let unbind remove the listeners after
 * nulling the fields; the delete icon has no fragment field, so only this class holds it.
 */
package com.briterel.logistics.HomePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the subscribed-line views; both add buttons and the delete icon go to onClick.
 */
public class SubscriFragment_ViewBinding<T extends SubscriFragment> implements Unbinder {
    protected T target;

    private View tvAddLineView;
    private View cbAddSubscribView;
    /**
     * Holds the delete-line icon, which is bound for its click only.
     */
    private View viewIvDeleteLine;

    @UiThread
    public SubscriFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_line, "field 'tvAddLine' and method 'onClick'");
        target.tvAddLine = Utils.castView(view, R.id.tv_add_line, "field 'tvAddLine'", TextView.class);
        tvAddLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_add_subscrib, "field 'cbAddSubscrib' and method 'onClick'");
        // castView to CirButton throws if cb_add_subscrib is some other view class.
        target.cbAddSubscrib = Utils.castView(view, R.id.cb_add_subscrib, "field 'cbAddSubscrib'", CirButton.class);
        cbAddSubscribView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.pullListview = Utils.findRequiredViewAsType(source, R.id.pull_listview, "field 'pullListview'", PullToRefreshListView.class);
        // The description names only the method because no fragment field receives this view; it
        // is still required, so a layout without iv_delete_line fails here.
        view = Utils.findRequiredView(source, R.id.iv_delete_line, "method 'onClick'");
        viewIvDeleteLine = view;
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
        // Guards against a second unbind, since target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCancel = null;
        target.tvSubscript = null;
        target.tvAddLine = null;
        target.cbAddSubscrib = null;
        target.llEmpty = null;
        target.pullListview = null;

        // Each listener is detached before its reference is dropped; skipping this would leave the
        // fragment reachable from the views through the captured target.
        tvAddLineView.setOnClickListener(null);
        tvAddLineView = null;
        cbAddSubscribView.setOnClickListener(null);
        cbAddSubscribView = null;
        viewIvDeleteLine.setOnClickListener(null);
        viewIvDeleteLine = null;

        this.target = null;
    }
}

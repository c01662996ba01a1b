/*
 * Fills a NewCenterFragment's tvTitle and lvNewList from the layout and nulls them again in
 * unbind; no listeners are set, so unbind has nothing else to release.
 */
package com.briterel.logistics.HomePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the news tab title and its pull-to-refresh list.
 */
public class NewCenterFragment_ViewBinding<T extends NewCenterFragment> implements Unbinder {
    protected T target;

    @UiThread
    public NewCenterFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Throws if lv_new_list is missing or is not a PullToRefreshListView.
        target.lvNewList = Utils.findRequiredViewAsType(source, R.id.lv_new_list, "field 'lvNewList'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Clearing target at the end of the first unbind makes a second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.lvNewList = null;

        this.target = null;
    }
}

/*
 * Binds and releases the two views that ScenicSpotAllFragment uses. The constructor finds each
 * view by id in the source view, requires it to exist with the stated type, and writes it into the
 * target's field; unbind sets both fields back to null.
 */
package com.briterel.logistics.scenicSpot.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.R;

public class ScenicSpotAllFragment_ViewBinding<T extends ScenicSpotAllFragment>  implements Unbinder {
    protected T target;

    @UiThread
    public ScenicSpotAllFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mPullLvScenicSpotAll = Utils.findRequiredViewAsType(source, R.id.pull_lv_scenic_spot_all, "field 'mPullLvScenicSpotAll'", PullToRefreshListView.class);
        target.mRlScenicEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_scenic_empty_view, "field 'mRlScenicEmptyView'", RelativeLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPullLvScenicSpotAll = null;
        target.mRlScenicEmptyView = null;

        this.target = null;
    }
}

package com.briterel.logistics.User.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;

/**
 * Generated binding for PerMnPerActivity that, after the superclass bindings, assigns the
 * pull-to-refresh list and the empty-view container from the inflated layout; unbind runs the
 * superclass first and then nulls both fields.
 */
public class PerMnPerActivity_ViewBinding<T extends PerMnPerActivity> extends TitleBaseActivity_ViewBinding<T> {
    @UiThread
    public PerMnPerActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Fails with an error naming the field if R.id.pull_ListView is absent or is not a
        // PullToRefreshListView.
        target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_ListView, "field 'pullListView'", PullToRefreshListView.class);
        target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before super.unbind(), and the two fields are then cleared on
        // that local.
        T target = this.target;

        super.unbind();

        target.pullListView = null;
        target.rlEmptyView = null;
    }
}

/*
 * Turns every AppBarLayout offset callback into one of three states and passes the state and the
 * raw offset to the subclass's onStateChanged. It reports on every offset change, not only when
 * the state changes.
 */
package com.briterel.logistics.model;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout展开、折叠状态监听。每次偏移变化都会回调，偏移为0时是展开，
 * 滑到底是折叠，其余为中间状态
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        onStateChanged(appBarLayout, state, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}

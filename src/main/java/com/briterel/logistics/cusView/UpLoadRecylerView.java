/*
 * A RecyclerView that asks its OnUpLoadListener for more data when scrolling stops with the last
 * item visible. It then blocks further requests until onRefreshComplete clears the flag.
 */
package com.briterel.logistics.cusView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class UpLoadRecylerView extends RecyclerView {
    private OnUpLoadListener onUpLoadListener;

    private boolean onRrefresh = false;

    public UpLoadRecylerView(Context context) {
        super(context);
    }

    public UpLoadRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }


    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The flag stops a second request while one is pending. The caller must call
        // onRefreshComplete when loading ends, or no request fires again. The cast below requires
        // a LinearLayoutManager.
        if (state == RecyclerView.SCROLL_STATE_IDLE&&!onRrefresh) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            int totalCount = getAdapter().getItemCount();
            // With 20 items, position 19 must be visible. The request fires only if a listener is
            // set, and the flag is raised first.
            if (lastItemPosition==totalCount-1&&onUpLoadListener!=null){
                onRrefresh = true;
                onUpLoadListener.upLoad();
            }
        }
    }


    public void onRefreshComplete(){
        onRrefresh = false;
    }

    public boolean isRefresh() {
        return onRrefresh;
    }

    public interface OnUpLoadListener {
        void upLoad();
    }
}

// Stand-in for the app's modified PullToRefresh fork (no release has this class): the ScrollView
// inside PullToRefreshScrollView, telling a listener its vertical scroll position on every scroll.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullScrollView extends ScrollView {

    public interface OnScrollYListener {
        void scrolly(int y);
    }

    private OnScrollYListener onScrollYListener;

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollYListener(OnScrollYListener onScrollYListener) {
        this.onScrollYListener = onScrollYListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollYListener != null) {
            onScrollYListener.scrolly(t);
        }
    }
}

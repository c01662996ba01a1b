// Stand-in for recyclerview-swipe's 1.0 API (not served; 1.1.4 dropped it): fills the menus of each row.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}

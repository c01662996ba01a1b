// Stand-in for recyclerview-swipe's 1.0 API (not served; 1.1.4 dropped it): what can close an open swipe menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}

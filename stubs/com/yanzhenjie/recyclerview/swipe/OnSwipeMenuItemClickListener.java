// Stand-in for recyclerview-swipe's 1.0 API (not served; 1.1.4 dropped it): a click on a swipe menu button.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    /**
     * @param closeable       the row whose menu was clicked
     * @param adapterPosition the row's adapter position
     * @param menuPosition    the index of the button in its menu, in the order the buttons were added
     * @param direction       SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}

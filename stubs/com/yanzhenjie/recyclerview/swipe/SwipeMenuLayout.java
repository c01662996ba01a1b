// Stand-in for recyclerview-swipe's 1.0 API (not served; 1.1.4 dropped it): one row, the content
// view with the left menu before it and the right menu after it; dragging the row sideways shows a
// menu (it snaps open past half its width), a tap on a menu button reports the button.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;

class SwipeMenuLayout extends FrameLayout implements Closeable {

    private final View content;
    private final LinearLayout leftMenu;
    private final LinearLayout rightMenu;
    private final OverScroller scroller;
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging;

    SwipeMenuLayout(Context context, View content, SwipeMenu left, SwipeMenu right,
                    final SwipeMenuRecyclerView recyclerView, final RecyclerView.ViewHolder holder) {
        super(context);
        this.content = content;
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int width = params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new RecyclerView.LayoutParams(width, height));
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        leftMenu = menuView(left, recyclerView, holder, SwipeMenuRecyclerView.LEFT_DIRECTION);
        rightMenu = menuView(right, recyclerView, holder, SwipeMenuRecyclerView.RIGHT_DIRECTION);
    }

    private LinearLayout menuView(SwipeMenu menu, final SwipeMenuRecyclerView recyclerView,
                                  final RecyclerView.ViewHolder holder, final int direction) {
        LinearLayout menuView = new LinearLayout(getContext());
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            View button = new View(getContext());
            if (item.backgroundRes != 0) {
                button.setBackgroundResource(item.backgroundRes);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item.width, item.height);
            params.weight = item.weight;
            final int menuPosition = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnSwipeMenuItemClickListener listener = recyclerView.swipeMenuItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(SwipeMenuLayout.this, holder.getAdapterPosition(), menuPosition, direction);
                    }
                }
            });
            menuView.addView(button, params);
        }
        addView(menuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return menuView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        setMeasuredDimension(width, height);
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int menuWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        leftMenu.measure(menuWidth, menuHeight);
        rightMenu.measure(menuWidth, menuHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        content.layout(0, 0, width, height);
        leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, height);
        rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfSideways(ev);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfSideways(ev);
                if (dragging) {
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(-leftMenu.getMeasuredWidth(), Math.min(rightMenu.getMeasuredWidth(), x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row settles by position alone, opening past half the menu's width and
                // closing otherwise. This stub does not measure a quick fling, unlike the library,
                // whose layout tracks the release velocity and opens or closes on a fast swipe.
                int x = getScrollX();
                if (dragging && x > rightMenu.getMeasuredWidth() / 2) {
                    smoothScrollTo(rightMenu.getMeasuredWidth());
                } else if (dragging && x < -leftMenu.getMeasuredWidth() / 2) {
                    smoothScrollTo(-leftMenu.getMeasuredWidth());
                } else {
                    smoothScrollTo(0);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfSideways(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            lastX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }
}

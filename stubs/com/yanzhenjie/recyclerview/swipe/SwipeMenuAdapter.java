// Stand-in for recyclerview-swipe's 1.0 API (not served; 1.1.4 dropped it): an adapter whose rows
// are the caller's content view wrapped, when the SwipeMenuRecyclerView has a SwipeMenuCreator, in a
// SwipeMenuLayout that holds the row's menu buttons.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** The row's own view. */
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /** The holder over the row's own view (the menus are not part of it). */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        VH holder = onCompatCreateViewHolder(content, viewType);
        if (!(parent instanceof SwipeMenuRecyclerView)) {
            return holder;
        }
        SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) parent;
        if (recyclerView.swipeMenuCreator == null) {
            return holder;
        }
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        recyclerView.swipeMenuCreator.onCreateMenu(left, right, viewType);
        if (left.items.isEmpty() && right.items.isEmpty()) {
            return holder;
        }
        SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), content, left, right, recyclerView, holder);
        try {
            // The RecyclerView shows a holder's itemView, so the row becomes the wrapping layout.
            Field itemView = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
            itemView.setAccessible(true);
            itemView.set(holder, layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return holder;
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        if (holder.itemView instanceof SwipeMenuLayout) {
            holder.itemView.scrollTo(0, 0);
        }
    }
}

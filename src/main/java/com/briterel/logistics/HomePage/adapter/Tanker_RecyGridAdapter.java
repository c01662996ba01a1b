/*
 * Supplies grid cells to a RecyclerView. Every cell inflates item_tanker_gridview, and Glide loads
 * the same banner_refuel drawable into its image whatever the position. A click on a cell is
 * passed to the OnItemClickLitener with the cell's view and position. setMlist has to be called
 * before the list is shown, because getItemCount reads the list's size.
 */
package com.briterel.logistics.HomePage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.model.OnItemClickLitener;
import com.briterel.logistics.model.Tanker;

import java.util.ArrayList;

public class Tanker_RecyGridAdapter extends RecyclerView.Adapter<Tanker> {
    private OnItemClickLitener mOnItemClickLitener;
    private ArrayList<String> mlist;
    private Context context;

    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setMlist(ArrayList<String> mlist) {
        this.mlist = mlist;
    }

    @Override
    public Tanker onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Kept for the Glide call in onBindViewHolder. RecyclerView creates a holder before it
        // binds it, so this field is set by then.
        context = parent.getContext();
        View inflate = View.inflate(parent.getContext(), R.layout.item_tanker_gridview, null);
        final Tanker tanker = new Tanker(inflate);
        return tanker;
    }

    @Override
    public void onBindViewHolder(final Tanker holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setmOnItemClickLitener must run
                // before any cell is clicked.
                mOnItemClickLitener.onItemClick(holder.itemView, position);
            }
        });
        Glide.with(context)
                .load(R.drawable.banner_refuel)
                .into(holder.IousGriditemIvTanker);
    }

    @Override
    public int getItemCount() {
        // The count is the list size plus four: a list of two strings gives six cells.
        return mlist.size()+4;
    }


}

/*
 * Wraps the load-more footer view and looks up its tv_add_more TextView once, so adapters can
 * later change its text and visibility.
 */
package com.briterel.logistics.HomePage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.briterel.logistics.R;

public class UpLoadViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public UpLoadViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.tv_add_more);
    }
}

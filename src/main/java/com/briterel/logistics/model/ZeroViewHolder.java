/*
 * View holder for a grid row of two cards, each with an image, a title, a top text and a bottom
 * text. ButterKnife fills every field from its BindView id when the constructor runs, so the
 * fields must stay non-private and non-static. A bound id missing from the item layout makes bind
 * throw.
 */
package com.briterel.logistics.model;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterel.logistics.R;

public class ZeroViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.zero_griditem_iv)
    public ImageView zeroGriditemIv;        //图片
    @BindView(R.id.zero_griditem_tv_top)
    public TextView zeroGriditemTvTop;      //文字
    @BindView(R.id.zero_griditem_tv_bottom)
    public TextView zeroGriditemTvBottom;      //文字
    @BindView(R.id.card_view)
    public CardView cardView;              //列表
    @BindView(R.id.zero_griditem_iv2)
    public ImageView zeroGriditemIv2;        //图片
    @BindView(R.id.zero_griditem_tv_top2)
    public TextView zeroGriditemTvTop2;      //文字
    @BindView(R.id.zero_griditem_tv_bottom2)
    public TextView zeroGriditemTvBottom2;      //文字
    @BindView(R.id.card_view2)
    public CardView cardView2;              //列表
    @BindView(R.id.zero_griditem_tv_title)
    public TextView zeroGriditemTvTitle;
    @BindView(R.id.zero_griditem_tv_title2)
    public TextView zeroGriditemTvTitle2;

    public ZeroViewHolder(View itemView) {
        super(itemView);
        // Binding runs once per holder, so views are looked up only when the holder is created and
        // not on each rebind.
        ButterKnife.bind(this,itemView);
    }
}

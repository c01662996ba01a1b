/*
 * Holds the views of one grid row that shows two cards side by side, each with an image, a
 * scrolling top text and a bottom text. The constructor looks every view up by id once, so an
 * adapter can fill the public fields directly. An id missing from the item layout leaves its field
 * null, and a view of another type fails the cast.
 */
package com.briterel.logistics.model;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;

/**
 * des: 自制ViewHolder,方便对控件进行管理
 */
public class IousViewHolder extends RecyclerView.ViewHolder {
    public ImageView IousGriditemIv;        //图片
    public MarqueeTextView IousGriditemTvTop;      //文字
    public TextView IousGriditemTvBottom;      //文字
    public CardView card1;      //列表
    public ImageView IousGriditemIv2;        //图片
    public MarqueeTextView IousGriditemTvTop2;      //文字
    public TextView IousGriditemTvBottom2;      //文字
    public CardView card2;      //列表

    public IousViewHolder(View itemView) {
        super(itemView);
        IousGriditemIv = (ImageView) itemView.findViewById(R.id.Ious_griditem_iv);
        card1 = (CardView) itemView.findViewById(R.id.refuel_card_view);
        IousGriditemTvTop = (MarqueeTextView) itemView.findViewById(R.id.Ious_griditem_tv_top);
        IousGriditemTvBottom = (TextView) itemView.findViewById(R.id.Ious_griditem_tv_bottom);
        IousGriditemIv2 = (ImageView) itemView.findViewById(R.id.Ious_griditem_iv2);
        IousGriditemTvTop2 = (MarqueeTextView) itemView.findViewById(R.id.Ious_griditem_tv_top2);
        card2 = (CardView) itemView.findViewById(R.id.refuel_card_view2);
        IousGriditemTvBottom2 = (TextView) itemView.findViewById(R.id.Ious_griditem_tv_bottom2);
    }
}

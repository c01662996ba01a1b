/*
 * RecyclerView holder with two parallel sets of views, each an image, a marquee top text, a bottom
 * text and a card, so one row can show two entries. The constructor hands the row view to
 * ButterKnife, and the TireViewHolder_ViewBinding class below then fills all eight public fields.
 */
package com.briterel.logistics.HomePage.model;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterel.logistics.R;
import com.briterel.logistics.model.MarqueeTextView;

public class TireViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.Tire_griditem_iv)
    public  ImageView TireGriditemIv;
    @BindView(R.id.Tire_griditem_tv_top)
    public MarqueeTextView TireGriditemTvTop;
    @BindView(R.id.Tire_griditem_tv_bottom)
    public TextView TireGriditemTvBottom;
    @BindView(R.id.card_view)
    public CardView cardView;

    /**
     * The second set mirrors the first, found by the same ids with a trailing 2.
     */
    @BindView(R.id.Tire_griditem_iv2)
    public  ImageView TireGriditemIv2;
    @BindView(R.id.Tire_griditem_tv_top2)
    public MarqueeTextView TireGriditemTvTop2;
    @BindView(R.id.Tire_griditem_tv_bottom2)
    public TextView TireGriditemTvBottom2;
    @BindView(R.id.card_view2)
    public CardView cardView2;

    public TireViewHolder(View itemView) {
        super(itemView);
        // Every bound id must exist in itemView; ButterKnife's required lookup throws if one is
        // missing.
        ButterKnife.bind(this,itemView);
    }
}

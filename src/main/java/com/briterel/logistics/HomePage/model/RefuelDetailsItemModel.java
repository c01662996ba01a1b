/*
 * RecyclerView row holder for a refuel details item; the constructor binds its single image view
 * from the row layout through ButterKnife, so an adapter can set the picture.
 */
package com.briterel.logistics.HomePage.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briterel.logistics.R;

public class RefuelDetailsItemModel extends RecyclerView.ViewHolder {
    @BindView(R.id.refuel_details_item_iv)
    public  ImageView detailsitemIv;
    public RefuelDetailsItemModel(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}

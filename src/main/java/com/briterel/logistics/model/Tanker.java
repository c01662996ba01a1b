/*
 * View holder that looks up an image, a top text and a bottom text by id from the item layout. The
 * constructor leaves the two centre text fields unassigned, so they stay null and must not be used
 * as they are.
 */
package com.briterel.logistics.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;

public class Tanker  extends RecyclerView.ViewHolder {
    public ImageView IousGriditemIvTanker;        //图片
    public TextView IousGriditemTvTopTanker;      //文字
    public TextView IousGriditemTvBottomTanker;      //文字
    public TextView IousGriditemTvCententLeftTanker;              //文字
    public TextView IousGriditemTvCententRightTanker;         //文字

    public Tanker(View itemView) {
        super(itemView);
        IousGriditemIvTanker = (ImageView) itemView.findViewById(R.id.Ious_griditem_iv_tanker);
        IousGriditemTvTopTanker = (TextView) itemView.findViewById(R.id.Ious_griditem_tv_top_tanker);
        IousGriditemTvBottomTanker = (TextView) itemView.findViewById(R.id.Ious_griditem_tv_bottom_tanker);
    }

}

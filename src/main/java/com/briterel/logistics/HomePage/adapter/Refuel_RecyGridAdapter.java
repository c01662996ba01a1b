/*
 * Shows refuel stations in rows of two cards, followed by one footer row for loading text. Each
 * list element holds up to two stations. onBindViewHolder fills one card for each station present
 * and hides the slot of a missing one. getItemViewType marks the position just past the list as
 * the footer, and that footer's holder is kept so setLoadText and setVisible can change its text
 * later. Card clicks go to the listener passed in, and the row position is stored in each card's
 * tag.
 */
package com.briterel.logistics.HomePage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.briterel.logistics.HomePage.model.RefuelStationModel;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.RefuelStationBean;
import com.briterel.logistics.model.IousViewHolder;

import java.util.ArrayList;

public class Refuel_RecyGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * View type of the trailing footer row; ITEM is the type of every station row.
     */
    private final int ADD_MORE = 1;
    private final int ITEM = 0;
    private ArrayList<RefuelStationModel> list;//加油站集合
    /**
     * The footer holder most recently created; it is null until the footer is first created, and
     * while it is null the two setters do nothing.
     */
    private UpLoadViewHolder upLoadViewHolder;
    private View.OnClickListener onClickListener;

    public Refuel_RecyGridAdapter(ArrayList<RefuelStationModel> list, Context context, View.OnClickListener onClickListener) {
        this.list = list;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Station rows and the footer inflate different layouts, and only the footer's holder is
        // remembered.
        if (viewType == ITEM) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refuel_gridview, parent, false);
            holder = new IousViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_buttom, parent, false);
            upLoadViewHolder = new UpLoadViewHolder(inflate);
            holder = upLoadViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The footer binds nothing here; its text changes only through setLoadText and setVisible.
        if (getItemViewType(position) == ITEM) {
            IousViewHolder iousViewHolder = (IousViewHolder) holder;

            RefuelStationModel IousModel = list.get(position);
            RefuelStationBean.ResultBean.DataBean dataBean01 = IousModel.getDataBean01();
            RefuelStationBean.ResultBean.DataBean dataBean02 = IousModel.getDataBean02();
            if (dataBean01 != null) {
                Glide.with(context)
                        .load(dataBean01.getThumb())
                        .thumbnail(0.2f)
                        .centerCrop()
                        .into(iousViewHolder.IousGriditemIv);
                iousViewHolder.IousGriditemTvTop.setText(dataBean01.getAddress());
                // The tag gives the shared listener the row position; both cards of a row carry
                // the same position, so the listener must tell them apart by the view clicked.
                iousViewHolder.card1.setTag(position);
                iousViewHolder.card1.setVisibility(View.VISIBLE);
                iousViewHolder.card1.setOnClickListener(onClickListener);
            }else {
                // Hiding is needed because a recycled holder may still show an earlier station,
                // and INVISIBLE keeps the slot's space so a lone station stays in its place in the
                // row.
                iousViewHolder.card1.setVisibility(View.INVISIBLE);
            }

            if (dataBean02 != null) {
                Glide.with(context)
                        .load(dataBean02.getThumb())
                        .thumbnail(0.2f)
                        .centerCrop()
                        .into(iousViewHolder.IousGriditemIv2);
                iousViewHolder.IousGriditemTvTop2.setText(dataBean02.getAddress());
                iousViewHolder.card2.setTag(position);
                iousViewHolder.card2.setVisibility(View.VISIBLE);
                iousViewHolder.card2.setOnClickListener(onClickListener);
            }else {
                iousViewHolder.card2.setVisibility(View.INVISIBLE);
            }



        }
    }

    public void setLoadText(String string) {
        if (upLoadViewHolder != null) {
            upLoadViewHolder.textView.setText(string);

        }
    }

    public void setVisible() {
        if (upLoadViewHolder != null) {
            upLoadViewHolder.textView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // One extra item for the footer: 3 rows of stations give 4 items, with positions 0 to 2 as
        // stations and 3 as the footer.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to list.size() is the footer; with 3 rows, position 3 returns
        // ADD_MORE and positions 0 to 2 return ITEM.
        return position == list.size() ? ADD_MORE : ITEM;
    }
}

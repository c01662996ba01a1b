/*
 * Shows rows of up to two tire cards, followed by one footer row used for loading more. Each
 * TireStagesModel fills one row: its first DataBean fills cardView, and its second, when present,
 * fills cardView2. Both cards get the row index as their tag and share one click listener, which
 * can read the index back with getTag. The footer is the last position, data.size(). Its holder is
 * kept in upLoadViewHolder so that setLoadText and setVisible can change it after creation.
 */
package com.briterel.logistics.HomePage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.briterel.logistics.HomePage.model.TireStagesModel;
import com.briterel.logistics.HomePage.model.TireViewHolder;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.ActivityTire;

import java.util.List;

/**
 * recycleGridView上拉加载
 */
public class Tire_RubberRecyGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int ADD_MORE = 1;
    private final int ITEM = 0;
    /**
     * Null until the footer is first created. A later footer holder replaces it.
     */
    private UpLoadViewHolder upLoadViewHolder;
    private Context context;
    private List<TireStagesModel> data;
    private View.OnClickListener onClickListener;

    public Tire_RubberRecyGridAdapter(Context context, List<TireStagesModel> data, View.OnClickListener onClickListener) {
        this.context = context;
        this.data = data;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View inflate;
        if (viewType == ITEM) {
            inflate = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.item_tire_gridview, parent, false);
            holder = new TireViewHolder(inflate);
        } else {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_buttom, parent, false);
            upLoadViewHolder = new UpLoadViewHolder(inflate);
            holder = upLoadViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position has no entry in data, so it must not reach data.get.
        if (getItemViewType(position) == ITEM) {
            TireViewHolder tireViewHolder = (TireViewHolder) holder;
            TireStagesModel tireStagesModel = data.get(position);
            //  肯定不为空
            ActivityTire.ResultBean.DataBean dataBean01 = tireStagesModel.getDataBean01();
            ActivityTire.ResultBean.DataBean dataBean02 = tireStagesModel.getDataBean02();
            //加图片--0.2
            Glide.with(context)
                    .load(dataBean01.getThumb())
                    .thumbnail(0.2f)
                    .centerCrop()
                    .into(tireViewHolder.TireGriditemIv);
            //加标题
            tireViewHolder.TireGriditemTvTop.setText(dataBean01.getBrand());
            //加监听
            tireViewHolder.cardView.setTag(position);
            // The tag is set before the listener, so the shared listener can read the row index
            // from whichever card was clicked.
            tireViewHolder.cardView.setOnClickListener(onClickListener);
            //  不统一为空
            if (dataBean02 != null) {
                //加图片--0.2
                Glide.with(context).load(dataBean02.getThumb())
                        .thumbnail(0.2f)
                        .centerCrop()
                        .into(tireViewHolder.TireGriditemIv2);
                //加标题
                tireViewHolder.TireGriditemTvTop2.setText(dataBean02.getBrand());
                tireViewHolder.cardView2.setTag(position);
                // Set back to VISIBLE because a recycled holder may still have this card hidden
                // from an earlier row that had no second bean.
                tireViewHolder.cardView2.setVisibility(View.VISIBLE);
                tireViewHolder.cardView2.setOnClickListener(onClickListener);
            } else {
                tireViewHolder.cardView2.setVisibility(View.INVISIBLE);
            }
        }
        // Runs on every bind, data rows included. It only recolours the footer text and never sets
        // the text itself.
        if (upLoadViewHolder != null) {
            upLoadViewHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
        }
    }


    /**
     * Text passed while the footer does not exist yet is dropped, and binding does not restore it
     * later.
     */
    public void setLoadText(String string) {
        if (upLoadViewHolder != null) {
            upLoadViewHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
            upLoadViewHolder.textView.setText(string);
        }
    }

    /**
     * Needs the footer to have been created already, since upLoadViewHolder is read here without a
     * null check.
     */
    public void setVisible() {
        upLoadViewHolder.textView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // One extra item for the footer: three rows give four items, with positions 0 to 2 for
        // rows and 3 for the footer.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? ADD_MORE : ITEM;
    }
}

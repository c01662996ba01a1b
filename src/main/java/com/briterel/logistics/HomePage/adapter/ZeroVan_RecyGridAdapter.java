/*
 * Shows rows of up to two car cards through ZeroViewHolder, followed by one footer row used for
 * loading more. Each ZeroBuyCarModel fills one row: its first DataBean fills cardView, and its
 * second, when present, fills cardView2. Both cards carry the row index as their tag for the one
 * shared click listener. The footer sits at position data.size(). Its holder is kept in
 * upLoadViewHolder so that setLoadText and setVisible can update it.
 */
package com.briterel.logistics.HomePage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.briterel.logistics.HomePage.model.ZeroBuyCarModel;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.ActivityZeroDown;
import com.briterel.logistics.model.ZeroViewHolder;

import java.util.List;

/**
 * recycleGridView上拉加载
 */
public class ZeroVan_RecyGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int ADD_MORE = 1;
    private final int ITEM = 0;
    /**
     * Null until the footer holder is first created. A later footer holder replaces it.
     */
    private UpLoadViewHolder upLoadViewHolder;
    private Context context;
    private List<ZeroBuyCarModel> data;
    private View.OnClickListener onClickListener;

    public ZeroVan_RecyGridAdapter(Context context, List<ZeroBuyCarModel> data, View.OnClickListener mOnItemClickLitener) {
        this.context = context;
        this.data = data;
        this.onClickListener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View inflate;
        if (viewType == ITEM) {
            inflate = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.item_zerodown_gridview, parent, false);
            holder = new ZeroViewHolder(inflate);
        } else {
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_buttom, parent, false);
            upLoadViewHolder = new UpLoadViewHolder(inflate);
            holder = upLoadViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips the footer, whose position has no entry in data.
        if (getItemViewType(position) == ITEM) {
            ZeroViewHolder zeroViewHolder = (ZeroViewHolder) holder;
            ZeroBuyCarModel zeroBuyCarModel = data.get(position);
            //  肯定不为空
            ActivityZeroDown.ResultBean.DataBean dataBean01 = zeroBuyCarModel.getDataBean01();
            ActivityZeroDown.ResultBean.DataBean dataBean02 = zeroBuyCarModel.getDataBean02();
            //加图片--0.2
            Glide.with(context)
                    .load(dataBean01.getThumb())
                    .thumbnail(0.2f)
                    .centerCrop()
                    .into(zeroViewHolder.zeroGriditemIv);
            //加标题
            zeroViewHolder.zeroGriditemTvTop.setText(dataBean01.getBrand());
            //加监听
            zeroViewHolder.cardView.setTag(position);
            // The listener reads the row index back from the clicked card's tag.
            zeroViewHolder.cardView.setOnClickListener(onClickListener);
            //  不统一为空
            if (dataBean02 != null) {
                //加图片--0.2
                Glide.with(context).load(dataBean02.getThumb())
                        .thumbnail(0.2f)
                        .centerCrop()
                        .into(zeroViewHolder.zeroGriditemIv2);
                //加标题
                zeroViewHolder.zeroGriditemTvTop2.setText(dataBean02.getBrand());
                zeroViewHolder.cardView2.setTag(position);
                // Made visible again because a recycled holder may keep the hidden state from an
                // earlier row with no second bean.
                zeroViewHolder.cardView2.setVisibility(View.VISIBLE);
                zeroViewHolder.cardView2.setOnClickListener(onClickListener);
            } else {
                // INVISIBLE, unlike GONE, keeps the card's space in the layout.
                zeroViewHolder.cardView2.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Text given before the footer exists is dropped, and onBindViewHolder never sets it.
     */
    public void setLoadText(String string) {
        if (upLoadViewHolder != null) {
            upLoadViewHolder.textView.setText(string);
        }
    }

    /**
     * Throws NullPointerException if the footer has not been created yet.
     */
    public void setVisible() {
        upLoadViewHolder.textView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Adds one item for the footer: two rows give three items, with position 2 as the footer.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? ADD_MORE : ITEM;
    }
}

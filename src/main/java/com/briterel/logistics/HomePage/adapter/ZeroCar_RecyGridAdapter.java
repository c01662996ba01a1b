/*
 * Feeds a RecyclerView grid from a list of DataBeans set with setData. Each cell gets a fixed
 * label and a background colour, picked by position from two parallel arrays. It also shows the
 * bean's gearbox text and its thumbnail, loaded by Glide. Clicks go to the OnItemClickLitener with
 * the cell view and its position.
 */
package com.briterel.logistics.HomePage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.ActivityZeroDown;
import com.briterel.logistics.model.OnItemClickLitener;
import com.briterel.logistics.model.ZeroViewHolder;

import java.util.List;

public class ZeroCar_RecyGridAdapter extends RecyclerView.Adapter<ZeroViewHolder> {
    private OnItemClickLitener mOnItemClickLitener;
    private List<ActivityZeroDown.ResultBean.DataBean> data;
    private Context context;
    /**
     * Parallel to zeroText: both arrays have four entries indexed by position, so at most four
     * cells can be bound.
     */
    private int[] zeroTextColor = {R.color.darkgold,R.color.darkgold,R.color.limegreen,R.color.pink};//商务人士必备 商务人士必备 导游必备 女士最爱
    private String[] zeroText = {"商务人士必备","商务人士必备","导游必备","女士最爱"};

    public ZeroCar_RecyGridAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ActivityZeroDown.ResultBean.DataBean> data) {
        this.data = data;
    }

    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ZeroViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_zerodown_gridview, null);
        final ZeroViewHolder zero = new ZeroViewHolder(inflate);
        return zero;
    }

    @Override
    public void onBindViewHolder(final ZeroViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before any cell
                // is clicked.
                mOnItemClickLitener.onItemClick(holder.itemView, position);
            }
        });
        holder.zeroGriditemTvTitle.setText(zeroText[position]);
        // The array holds colour resource ids, which setBackgroundResource resolves to the colour.
        holder.zeroGriditemTvTitle.setBackgroundResource(zeroTextColor[position]);
        //取数据
        ActivityZeroDown.ResultBean.DataBean dataBean = data.get(position);
        holder.zeroGriditemTvTop.setText(dataBean.getGearbox());
        Glide.with(context)
                .load(dataBean.getThumb())
                .into(holder.zeroGriditemIv);
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData supplies a list.
        return data == null ? 0 : data.size();
    }

}

/*
 * Shows a list of image URLs in a RecyclerView, one picture per item, each loaded by Glide at a
 * fixed size. onCreateViewHolder wraps each inflated item in RefuelDetailsItemModel, and
 * onBindViewHolder casts the holder back to that type to reach its image view.
 */
package com.briterel.logistics.HomePage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.briterel.logistics.HomePage.model.RefuelDetailsItemModel;
import com.briterel.logistics.R;
import com.briterel.logistics.utils.DensityUtils;

import java.util.List;

public class RefuelDetailsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> imgesUrl;

    /**
     * Stores the URLs without notifying, so the caller must refresh the adapter to show them.
     */
    public void setImgesUrl(List<String> imgesUrl) {
        this.imgesUrl = imgesUrl;
    }

    public RefuelDetailsItemAdapter(Context context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.refuel_details_item, parent, false);
        RefuelDetailsItemModel itemModel=new RefuelDetailsItemModel(inflate);
        return itemModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RefuelDetailsItemModel itemModel= (RefuelDetailsItemModel) holder;
        // override requests 300 by 175 dp converted to pixels for the device's density, and
        // thumbnail(0.5f) shows a half-size preview first.
        Glide.with(context)
                .load(imgesUrl.get(position))
                .override(DensityUtils.dp2px(context,300),DensityUtils.dp2px(context,175))
                .thumbnail(0.5f)
                .centerCrop()
                .into(itemModel.detailsitemIv);
    }

    @Override
    public int getItemCount() {
        // A null list gives no items rather than failing.
        return imgesUrl==null?0:imgesUrl.size();
    }
}

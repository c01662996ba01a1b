/*
 * Lists same-price cars as picture, brand name and price, limited to four rows, from the same item
 * layout as the same-brand list. setEqualDataBean stores the list, getCount limits it, and getView
 * binds each entry and loads its picture with Glide.
 */
package com.briterel.logistics.HomePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SecondCarParameterDetailsBean;

import java.util.List;

public class RecommedPriceAdater extends BaseAdapter {

    private Context mContext;
    private List<SecondCarParameterDetailsBean.SamePriceBeam> equalDataBean;

    public RecommedPriceAdater(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the list without refreshing the view; the caller must notify the adapter afterwards.
     */
    public void setEqualDataBean(List<SecondCarParameterDetailsBean.SamePriceBeam> equalDataBean) {
        this.equalDataBean = equalDataBean;
    }

    @Override
    public int getCount() {
        // Null yields 0 and a list of 6 yields 4, so only indexes 0 to 3 are ever read.
        return equalDataBean == null ? 0 : (equalDataBean.size() > 4 ? 4 : equalDataBean.size());
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row keeps its holder in the tag; a new row is inflated only when none is
        // available.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();


        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_info_recommend, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        SecondCarParameterDetailsBean.SamePriceBeam samePriceBeam = equalDataBean.get(position);
        viewHolder.mTvCarName.setText(samePriceBeam.getBrandName());
        // The suffix 万 is appended to the price, so 8 is shown as "8万".
        viewHolder.mTvCarPrice.setText(samePriceBeam.getPrice() + "万");
        // A preview at one fifth of the size appears first, then the full image is center-cropped
        // into the view and faded in.
        Glide.with(mContext).load(samePriceBeam.getCar_pic0())
                .thumbnail(0.2f)
                .centerCrop()
                .crossFade()
                .into(viewHolder.mTvCarPicture);
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_car_picture)
        ImageView mTvCarPicture;
        @BindView(R.id.tv_car_name)
        TextView mTvCarName;
        @BindView(R.id.tv_car_price)
        TextView mTvCarPrice;

        ViewHolder(View view) {
            // Binding goes through RecommedPriceAdater$ViewHolder_ViewBinding, which throws if the
            // item layout lacks one of the ids.
            ButterKnife.bind(this, view);
        }
    }
}

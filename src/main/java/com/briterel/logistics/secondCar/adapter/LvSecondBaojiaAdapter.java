/*
 * Shows a list of dealer entries, each with a name, an address and a price, plus two clickable
 * views that report the row index to a shared listener. The caller supplies the data with
 * setDealerResult and the row count with setQuantity as separate steps. getCount uses only the
 * count, so it must not exceed the list size, or getView reads past the end of the list. Neither
 * setter refreshes the list, so notifyDataSetChanged has to follow them.
 */
package com.briterel.logistics.secondCar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SecondCorDealerBean;

import java.util.List;

public class LvSecondBaojiaAdapter extends BaseAdapter {
    /**
     * Number of rows shown; it stays 0 until setQuantity is called, so an adapter given data but
     * no quantity shows nothing.
     */
    private int quantity = 0;
    private View.OnClickListener mOnClickListener;
    private List<SecondCorDealerBean.ResultBean> mDealerResult;

    public LvSecondBaojiaAdapter(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void setDealerResult(List<SecondCorDealerBean.ResultBean> dealerResult) {
        this.mDealerResult = dealerResult;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int getCount() {
        return quantity;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The view is inflated again when the recycled view carries no ViewHolder tag, so the cast
        // below cannot fail.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_baojia_lv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SecondCorDealerBean.ResultBean resultBean = mDealerResult.get(position);
        viewHolder.mTvSecondBaojiaCompany.setText(resultBean.getName());
        viewHolder.mTvSecondBaojiaAddress.setText(resultBean.getAddress());
        // The price is shown as the bean's value followed by a fixed unit character, with no
        // formatting or rounding here.
        viewHolder.mTvSecondBaojiaPrice.setText(resultBean.getPrice() + "万");
        // Both action views get the same row index and the same listener, so the listener has to
        // tell them apart by the view itself and then use the tag to pick mDealerResult.get(tag).
        viewHolder.mTvSecondBaojiaDial.setTag(position);
        viewHolder.mTvSecondBaojiaAsk.setTag(position);
        viewHolder.mTvSecondBaojiaDial.setOnClickListener(mOnClickListener);
        viewHolder.mTvSecondBaojiaAsk.setOnClickListener(mOnClickListener);
        return convertView;
    }

    static class ViewHolder {
        protected TextView mTvSecondBaojiaCompany;
        protected TextView mTvSecondBaojiaAddress;
        protected TextView mTvSecondBaojiaPrice;
        protected TextView mTvSecondBaojiaDial;
        protected TextView mTvSecondBaojiaAsk;

        ViewHolder(View rootView) {
            this.initView(rootView);
        }

        private void initView(View rootView) {
            mTvSecondBaojiaCompany = (TextView) rootView.findViewById(R.id.tv_second_baojia_company);
            mTvSecondBaojiaAddress = (TextView) rootView.findViewById(R.id.tv_second_baojia_address);
            mTvSecondBaojiaPrice = (TextView) rootView.findViewById(R.id.tv_second_baojia_price);
            mTvSecondBaojiaDial = (TextView) rootView.findViewById(R.id.tv_second_baojia_dial);
            mTvSecondBaojiaAsk = (TextView) rootView.findViewById(R.id.tv_second_baojia_ask);

        }
    }
}

/*
 * List adapter for the wallet's expense record. Each DataBean row shows title, balance, amount and
 * time, and the amount is coloured by its sign. The list is given at construction and held by
 * reference. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.briterel.logistics.User.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.MyExpenseRecordBean;

import java.util.List;

public class WalletListviewAdapter extends BaseAdapter {
    /**
     * The caller's own list, package-private; null yields zero rows.
     */
    List<MyExpenseRecordBean.ResultBean.DataBean> mDataBeen;

    public WalletListviewAdapter(List<MyExpenseRecordBean.ResultBean.DataBean> dataBeen) {
        mDataBeen = dataBeen;
    }

    @Override
    public int getCount() {
        return mDataBeen == null ?0:mDataBeen.size();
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
        // A recycled row reuses its holder from the tag, so view lookups happen once per inflated
        // row.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        MyExpenseRecordBean.ResultBean.DataBean dataBean = mDataBeen.get(position);
        viewHolder.mTvWalletLvTitle.setText(dataBean.getTitle());
        // Shown text comes from the preformatted balance and amount strings, and the raw getMoney
        // value is used only to choose the colour.
        viewHolder.mTvWalletLvYue.setText("余额"+dataBean.getBalanceStr());
        viewHolder.mTvWalletLvCount.setText(dataBean.getMoneyStr());
        // Only strictly positive amounts get the first colour; zero and negative amounts fall into
        // the else branch, so 0 shows like -5. Both branches set a colour because a recycled view
        // keeps the colour of its previous row.
        if (dataBean.getMoney() > 0) {
            viewHolder.mTvWalletLvCount.setTextColor(0xFF17CE77);
        } else {
            viewHolder.mTvWalletLvCount.setTextColor(0xFFFD5A4B);
        }
        viewHolder.mTvWalletLvDate.setText(dataBean.getTimeStr());
        return convertView;
    }

    static class ViewHolder {
        protected TextView mTvWalletLvTitle;
        protected TextView mTvWalletLvYue;
        protected TextView mTvWalletLvCount;
        protected TextView mTvWalletLvDate;


        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mTvWalletLvTitle = (TextView) rootView.findViewById(R.id.tv_wallet_lv_title);
            mTvWalletLvYue = (TextView) rootView.findViewById(R.id.tv_wallet_lv_yue);
            mTvWalletLvCount = (TextView) rootView.findViewById(R.id.tv_wallet_lv_count);
            mTvWalletLvDate = (TextView) rootView.findViewById(R.id.tv_wallet_lv_date);
        }
    }
}

/*
 * Lays a car list out as a two-column grid inside a plain list: each list row shows two
 * consecutive entries, left and right, each with a brand, year-and-mileage text, a price and a
 * picture loaded through Glide. Data comes in through setDataBeanList and clicks go to the
 * listener passed to the constructor. Setting the data does not refresh the list, so
 * notifyDataSetChanged must follow. Both halves of a row report only the row index, so entry i
 * sits in row i / 2, on the left when i is even and on the right when it is odd.
 */
package com.briterel.logistics.secondCar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SecondCarListBean;

import java.util.List;

/*
 *@描述 二手车主页适配器
 */
public class SecondHandAdapter extends BaseAdapter {

    //数据源集合
    private List<SecondCarListBean.DataBean> mDataBeanList;

    /**
     * Keeps the given list as is; a null list gives zero rows.
     */
    public void setDataBeanList(List<SecondCarListBean.DataBean> dataBeanList) {
        mDataBeanList = dataBeanList;
    }

    private Context mContext;

    private View.OnClickListener mOnClickListener;

    public SecondHandAdapter(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        mOnClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // The row count is the entry count divided by two and rounded up: 5 entries give 5 / 2 + 1
        // = 3 rows, and 4 entries give 2.
        return mDataBeanList == null ? 0 : (mDataBeanList.size() % 2 == 1 ? mDataBeanList.size() / 2 + 1 : mDataBeanList.size() / 2 );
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
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_second_han, null);
            viewHolder = new ViewHolder(convertView);
            //给view设置标签
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置tag
        viewHolder.mLinearLayoutLeft.setTag(position);
        // Left and right tiles share the row index as their tag, so a click handler maps a left
        // tile to entry position * 2 and a right tile to position * 2 + 1.
        viewHolder.mLinearLayoutRight.setTag(position);
        //设置监听
        viewHolder.mLinearLayoutLeft.setOnClickListener(mOnClickListener);
        viewHolder.mLinearLayoutRight.setOnClickListener(mOnClickListener);

        // The left entry always exists, because getCount rounds up only to make room for a final
        // odd entry.
        SecondCarListBean.DataBean dataBeanLeft = mDataBeanList.get(position * 2);
        viewHolder.mTextViewInfoLeft.setText(dataBeanLeft.getBrandName());
        viewHolder.mTextViewDateLeft.setText(dataBeanLeft.getYearAndMile());
        viewHolder.mTextViewPriceLeft.setText("￥" + dataBeanLeft.getPrice() + "万");
        // thumbnail(0.2f) first shows a copy at a fifth of the full size while the full image
        // loads, and centerCrop makes the image fill the view.
        Glide.with(mContext).load(dataBeanLeft.getCar_pic0()).
                thumbnail(0.2f).centerCrop().into(viewHolder.mImageViewLeft);

        //加载右边的数据
        if ((position + 1) * 2 <= mDataBeanList.size()) {
            // Visibility must be restored here because a recycled row may have had its right tile
            // hidden.
            viewHolder.mLinearLayoutRight.setVisibility(View.VISIBLE);
            SecondCarListBean.DataBean dataBeanRight = mDataBeanList.get(position * 2 + 1);
            viewHolder.mTextViewInfoRight.setText(dataBeanRight.getBrandName());
            viewHolder.mTextViewDateRight.setText(dataBeanRight.getYearAndMile());
            viewHolder.mTextViewPriceRight.setText("￥" + dataBeanRight.getPrice() + "万");
            Glide.with(mContext).load(dataBeanRight.getCar_pic0()).
                    thumbnail(0.2f).centerCrop().into(viewHolder.mImageViewRight);

        } else {
            //奇数个数据时最后一行没有右边的数据
            viewHolder.mLinearLayoutRight.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the views of both halves, looked up once per inflated row so that rebinding only sets
     * text, images and tags.
     */
    static class ViewHolder {
        //左边的布局和控件
        LinearLayout mLinearLayoutLeft;
        ImageView mImageViewLeft;
        TextView mTextViewInfoLeft;
        TextView mTextViewDateLeft;
        TextView mTextViewPriceLeft;

        //右边的布局和控件
        LinearLayout mLinearLayoutRight;
        ImageView mImageViewRight;
        TextView mTextViewInfoRight;
        TextView mTextViewDateRight;
        TextView mTextViewPriceRight;

        public ViewHolder(View view) {
            mLinearLayoutLeft = (LinearLayout) view.findViewById(R.id.ll_item_second_left);
            mImageViewLeft = (ImageView) view.findViewById(R.id.iv_item_second_left);
            mTextViewInfoLeft = (TextView) view.findViewById(R.id.iv_item_second_info_left);
            mTextViewDateLeft = (TextView) view.findViewById(R.id.iv_item_second_date_left);
            mTextViewPriceLeft = (TextView) view.findViewById(R.id.iv_item_second_price_left);

            mLinearLayoutRight = (LinearLayout) view.findViewById(R.id.ll_item_second_right);
            mImageViewRight = (ImageView) view.findViewById(R.id.iv_item_second_right);
            mTextViewInfoRight = (TextView) view.findViewById(R.id.iv_item_second_info_right);
            mTextViewDateRight = (TextView) view.findViewById(R.id.iv_item_second_date_right);
            mTextViewPriceRight = (TextView) view.findViewById(R.id.iv_item_second_price_right);

        }
    }
}

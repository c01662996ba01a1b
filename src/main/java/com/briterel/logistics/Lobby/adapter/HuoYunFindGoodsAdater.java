/*
 * Turns listing rows of HuoYunFindGoodsBean.DataBean into item_list_huoyun views for a ListView,
 * the same layout the car list uses. The constructor keeps the caller's list reference and
 * getCount reads its size on every call, so the caller changes that list and then calls
 * notifyDataSetChanged. Row views are inflated once, keep their ViewHolder in the tag and are
 * reused, while getView resets the avatar, visibilities, badge and texts on each call. Every row's
 * phone button shares the caller's listener and carries its position as the tag.
 */
package com.briterel.logistics.Lobby.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.HuoYunFindGoodsBean;

import java.util.List;

public class HuoYunFindGoodsAdater extends BaseAdapter{

    /**
     * The caller's list, read directly at each getView, so it must hold at least getCount() items
     * during a layout pass.
     */
    private List<HuoYunFindGoodsBean.DataBean> dataList;
    /**
     * One listener for the phone button of every row; the row is told apart by the button's tag.
     */
    private View.OnClickListener onClickListener;

    public HuoYunFindGoodsAdater(List<HuoYunFindGoodsBean.DataBean> dataList, View.OnClickListener onClickListener) {
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // No item objects or ids are exposed; row position is the only key, which is also what the
        // phone button's tag carries.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view==null) {
            // A null view means no row is free for reuse; a new one is inflated and its holder
            // stored in its tag for later passes.
            view = View.inflate(viewGroup.getContext(), R.layout.item_list_huoyun,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        HuoYunFindGoodsBean.DataBean dataBean = dataList.get(i);

        // A sign_id of 0 gets a fixed drawable and hides the person panel and badge; any other
        // value loads the row's avatar and shows both.
        if (dataBean.getSign_id()==0){
            // The same default avatar serves as the placeholder while loading and as the fallback
            // on failure; a 20%-size thumbnail shows first, then fades to the full image.
            Glide.with(viewGroup.getContext())
                    .load(R.drawable.yihao_issue)
                    .error(R.mipmap.touxiang)
                    .placeholder(R.mipmap.touxiang)
                    .crossFade()
                    .thumbnail(0.2f)
                    .into(viewHolder.ivImage);
            // Both branches set visibility, because a reused view still has the previous row's
            // settings.
            viewHolder.linearLayout.setVisibility(View.GONE);
            viewHolder.authMember.setVisibility(View.GONE);
        }else {
            Glide.with(viewGroup.getContext())
                    .load(dataBean.getAvatar())
                    .error(R.mipmap.touxiang)
                    .placeholder(R.mipmap.touxiang)
                    .crossFade()
                    .thumbnail(0.2f)
                    .into(viewHolder.ivImage);
            viewHolder.linearLayout.setVisibility(View.VISIBLE);
            viewHolder.authMember.setVisibility(View.VISIBLE);
        }
        // The badge image follows authStatus 3 on every row, whether the badge is shown or hidden.
        if (dataBean.getAuthStatus()==3){
            viewHolder.authMember.setImageResource(R.drawable.auth_mem);
        }else {
            viewHolder.authMember.setImageResource(R.drawable.auth_mem_no);
        }

        viewHolder.tvFromAddress.setText(dataBean.getStartPlaceStr());
        viewHolder.tvToAddress.setText(dataBean.getEndPlaceStr());
        viewHolder.tvIssueTime.setText(dataBean.getPublishTime());
        viewHolder.tvPersonNumber.setText(dataBean.getTypeAndLengthStr());
        viewHolder.tvResType.setText(dataBean.getName());
        // Unlike the car list, the register-time string is shown with no prefix.
        viewHolder.tvUserTime.setText(dataBean.getRegisterTimeStr());
        // Example: getTotalGoods() of 12 reads "已发布12条", meaning twelve published items.
        viewHolder.tvIssueCount.setText("已发布"+dataBean.getTotalGoods()+"条");
        viewHolder.ivCallPhone.setOnClickListener(onClickListener);
        // A focusable child would take focus inside the ListView row and keep the row's own item
        // click from firing.
        viewHolder.ivCallPhone.setFocusable(false);
        // The position lets the shared listener find this row in the caller's list.
        viewHolder.ivCallPhone.setTag(i);

        return view;
    }

    /**
     * Holds the row's views so a reused row skips the id lookups; ButterKnife.bind fills its
     * annotated fields from the row view.
     */
    static class ViewHolder {


        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_auth_mem)
        ImageView authMember;
        @BindView(R.id.tv_from_address)
        TextView tvFromAddress;
        @BindView(R.id.iv_line_type)
        ImageView ivLineType;
        @BindView(R.id.tv_to_address)
        TextView tvToAddress;
        @BindView(R.id.tv_issue_time)
        TextView tvIssueTime;
        @BindView(R.id.tv_person_number)
        TextView tvPersonNumber;
        @BindView(R.id.tv_res_type)
        TextView tvResType;
        @BindView(R.id.tv_user_time)
        TextView tvUserTime;
        @BindView(R.id.tv_issue_count)
        TextView tvIssueCount;
        @BindView(R.id.iv_call_phone)
        ImageView ivCallPhone;
        @BindView(R.id.ll_person_info)
        LinearLayout linearLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Builds the recommendation home list as three fixed sections, scenic spots, carpooling and travel
 * agencies, all from one result bean given at construction. Each section shows up to three entries
 * from its own sublist, in three slot groups. Tapping a section title opens the "more" screen with
 * the section index and the whole bean. Tapping a spot slot opens that spot's details by id, a car
 * slot opens the car "more" list, and an agency slot opens the travel info screen by id. An empty
 * sublist shows the empty view and hides the entry container.
 */
package com.briterel.logistics.scenicSpot.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.TravelInfoActivity;
import com.briterel.logistics.entityBean.ScenicSpotRecommend;
import com.briterel.logistics.scenicSpot.activity.ScenicRecommendMoreActivity;
import com.briterel.logistics.scenicSpot.activity.ScenicSpotDetailsActivity;
import com.briterel.logistics.utils.ScenicCodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区主页面（推荐列表）数据适配器。
 */
public class LvTuijianAdapter extends BaseAdapter {


    /**
     * getView reads the three sublists from this bean directly, so it and its lists must be
     * non-null.
     */
    private ScenicSpotRecommend.ResultBean mRecommendBean;
    private Context mContext;
    /**
     * These four lists run in parallel: index i in each refers to the same slot. They are rebuilt
     * on every getView, so they always point into the row built most recently.
     */
    private ArrayList<ImageView> thumbs;
    private ArrayList<TextView> names;
    private ArrayList<TextView> addres;
    private ArrayList<LinearLayout> mLinearLayouts;
    /**
     * These titles set the row count. Positions 0, 1 and 2 also pick the sublist in getView's
     * switch and the tag sent to the "more" screen.
     */
    private String[] mStrings = new String[]{"景点", "拼车", "旅行社"};

    public LvTuijianAdapter(ScenicSpotRecommend.ResultBean recommendBean, Context context) {
        mRecommendBean = recommendBean;
        mContext = context;
    }

    @Override
    public int getCount() {
        // The count is always 3, one row per title.
        return mStrings.length;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. Listeners and visibility
        // changes therefore never carry over from another row.
        View box = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenic_spot_tuijian, null);
        ViewHolder viewHolder = new ViewHolder(box);

        // Slot views are added in a, b, c order, so the loop index i places entry i into slot i.
        thumbs = new ArrayList<>();
        thumbs.add(viewHolder.mIvScenicTuijian1);
        thumbs.add(viewHolder.mIvScenicTuijian2);
        thumbs.add(viewHolder.mIvScenicTuijian3);

        names = new ArrayList<>();
        names.add(viewHolder.mTvScenicTuijianName1);
        names.add(viewHolder.mTvScenicTuijianName2);
        names.add(viewHolder.mTvScenicTuijianName3);

        addres = new ArrayList<>();
        addres.add(viewHolder.mTvScenicTuijianInfo1);
        addres.add(viewHolder.mTvScenicTuijianInfo2);
        addres.add(viewHolder.mTvScenicTuijianInfo3);

        mLinearLayouts = new ArrayList<>();
        mLinearLayouts.add(viewHolder.mLlScenicTuijian1);
        mLinearLayouts.add(viewHolder.mLlScenicTuijian2);
        mLinearLayouts.add(viewHolder.mLlScenicTuijian3);

        // Example: position 1 titles the row with the second string, "拼车", after the fixed prefix.
        viewHolder.mTvTuijian.setText("推荐周边" + mStrings[position]);
        // The section index is captured at bind time. A tap sends it as recommendMoreTag together
        // with the whole bean as recommendMoreBean.
        viewHolder.mTvTuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转推荐列表
                Intent recommendIntent = new Intent(mContext, ScenicRecommendMoreActivity.class);
                recommendIntent.putExtra("recommendMoreTag", position);
                recommendIntent.putExtra("recommendMoreBean", mRecommendBean);
                mContext.startActivity(recommendIntent);
            }
        });

        /**
         * 给UI赋值
         */
        switch (position) {


            case 0:
                List<ScenicSpotRecommend.ResultBean.ScenicListSpotBean> scenicSpotList = mRecommendBean.getScenicSpotList();

                // An empty spot list swaps the slot container for the empty view, and no slot is
                // filled.
                if (scenicSpotList.size() <= 0) {
                    viewHolder.mRlScenicEmpty.setVisibility(View.VISIBLE);
                    viewHolder.mLlSecnicEmpty.setVisibility(View.GONE);
                } else {
                    // At most three slots are filled. Five spots fill slots 0 to 2. Two spots fill
                    // slots 0 and 1, and only those name views are set visible, so the third keeps
                    // whatever the layout gives it.
                    final int index = scenicSpotList.size() > 3 ? 3 : scenicSpotList.size();
                    for (int i = 0; i < index; i++) {
                        final ScenicSpotRecommend.ResultBean.ScenicListSpotBean scenicListSpotBean = scenicSpotList.get(i);
                        names.get(i).setVisibility(View.VISIBLE);
                        names.get(i).setText(scenicListSpotBean.getName());
                        // Spot addresses are passed through ScenicCodeUtils with the parent's
                        // context before display.
                        String s = ScenicCodeUtils.initJsonData(parent.getContext(), scenicListSpotBean.getAddress());
                        addres.get(i).setText(s);
                        Glide.with(mContext).load(scenicListSpotBean.getThumb()).thumbnail(0.2f).into(thumbs.get(i));
                        // The bean is captured per iteration, so each slot opens its own spot,
                        // passing the id under intentSpotDetails.
                        mLinearLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent scenicIntent = new Intent(mContext, ScenicSpotDetailsActivity.class);
                                scenicIntent.putExtra("intentSpotDetails", scenicListSpotBean.getId());
                                mContext.startActivity(scenicIntent);
                            }
                        });
                    }
                }
                break;
            case 1:
                List<ScenicSpotRecommend.ResultBean.CarListBean> carList = mRecommendBean.getCarList();
                // Same empty-state swap as the spot section, for the car list.
                if (carList.size() <= 0) {
                    viewHolder.mRlScenicEmpty.setVisibility(View.VISIBLE);
                    viewHolder.mLlSecnicEmpty.setVisibility(View.GONE);
                } else {
                    int index = carList.size() > 3 ? 3 : carList.size();
                    for (int i = 0; i < index; i++) {
                        final ScenicSpotRecommend.ResultBean.CarListBean carListBean = carList.get(i);
                        names.get(i).setVisibility(View.VISIBLE);
                        names.get(i).setText(carListBean.getName());
                        addres.get(i).setText(carListBean.getAddress());
                        Glide.with(mContext).load(carListBean.getThumb()).thumbnail(0.2f).into(thumbs.get(i));

                        // Every car slot opens the "more" screen with tag 1 and the whole bean,
                        // not a page for that one car.
                        mLinearLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转推荐列表
                                Intent recommendIntent = new Intent(mContext, ScenicRecommendMoreActivity.class);
                                recommendIntent.putExtra("recommendMoreTag", 1);
                                recommendIntent.putExtra("recommendMoreBean", mRecommendBean);
                                mContext.startActivity(recommendIntent);
                            }
                        });
                    }
                }
                break;
            case 2:
                final List<ScenicSpotRecommend.ResultBean.AgencyListBean> agencyList = mRecommendBean.getAgencyList();
                // Same empty-state swap, for the agency list.
                if (agencyList.size() <= 0) {
                    viewHolder.mRlScenicEmpty.setVisibility(View.VISIBLE);
                    viewHolder.mLlSecnicEmpty.setVisibility(View.GONE);
                } else {
                    int index = agencyList.size() > 3 ? 3 : agencyList.size();
                    for (int i = 0; i < index; i++) {
                        final ScenicSpotRecommend.ResultBean.AgencyListBean agencyListBean = agencyList.get(i);

                        names.get(i).setVisibility(View.VISIBLE);
                        names.get(i).setText(agencyListBean.getName());
                        addres.get(i).setText(agencyListBean.getAddress());
                        Glide.with(mContext).load(agencyListBean.getThumb()).thumbnail(0.2f).into(thumbs.get(i));

                        // Each agency slot opens TravelInfoActivity with that agency's id under
                        // the key "id".
                        mLinearLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, TravelInfoActivity.class);
                                intent.putExtra("id", agencyListBean.getId());
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                break;
            // The count is fixed at 3, so positions are only 0 to 2 and this branch does nothing.
            default:
                break;
        }

        return box;
    }

    /**
     * Holds the empty view and its alternative container, the section title, and three slot
     * groups, each with an image, a name, an info text and a clickable container.
     */
    static class ViewHolder {
        private RelativeLayout mRlScenicEmpty;
        private LinearLayout mLlSecnicEmpty;
        protected TextView mTvTuijian;
        protected ImageView mIvScenicTuijian1;
        protected TextView mTvScenicTuijianName1;
        protected TextView mTvScenicTuijianInfo1;
        protected LinearLayout mLlScenicTuijian1;
        protected ImageView mIvScenicTuijian2;
        protected TextView mTvScenicTuijianName2;
        protected TextView mTvScenicTuijianInfo2;
        protected LinearLayout mLlScenicTuijian2;
        protected ImageView mIvScenicTuijian3;
        protected TextView mTvScenicTuijianName3;
        protected TextView mTvScenicTuijianInfo3;
        protected LinearLayout mLlScenicTuijian3;

        ViewHolder(View rootView) {
            initView(rootView);
        }

        private void initView(View rootView) {
            mRlScenicEmpty = (RelativeLayout) rootView.findViewById(R.id.rl_scenic_empty_view);
            mLlSecnicEmpty = (LinearLayout) rootView.findViewById(R.id.ll_secnic_empty);
            mTvTuijian = (TextView) rootView.findViewById(R.id.tv_tuijian);
            mIvScenicTuijian1 = (ImageView) rootView.findViewById(R.id.iv_scenic_tuijian_a);
            mTvScenicTuijianName1 = (TextView) rootView.findViewById(R.id.tv_scenic_tuijian_name_a);
            mTvScenicTuijianInfo1 = (TextView) rootView.findViewById(R.id.tv_scenic_tuijian_info_a);
            mLlScenicTuijian1 = (LinearLayout) rootView.findViewById(R.id.ll_scenic_tuijian_a);
            mIvScenicTuijian2 = (ImageView) rootView.findViewById(R.id.iv_scenic_tuijian_b);
            mTvScenicTuijianName2 = (TextView) rootView.findViewById(R.id.tv_scenic_tuijian_name_b);
            mTvScenicTuijianInfo2 = (TextView) rootView.findViewById(R.id.tv_scenic_tuijian_info_b);
            mLlScenicTuijian2 = (LinearLayout) rootView.findViewById(R.id.ll_scenic_tuijian_b);
            mIvScenicTuijian3 = (ImageView) rootView.findViewById(R.id.iv_scenic_tuijian_c);
            mTvScenicTuijianName3 = (TextView) rootView.findViewById(R.id.tv_scenic_tuijian_name_c);
            mTvScenicTuijianInfo3 = (TextView) rootView.findViewById(R.id.tv_scenic_tuijian_info_c);
            mLlScenicTuijian3 = (LinearLayout) rootView.findViewById(R.id.ll_scenic_tuijian_c);
        }
    }
}

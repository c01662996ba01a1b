/*
 * Lists one kind of nearby recommendation, chosen by the tag extra and filled from the serialized
 * result bean passed in the intent. onCreate sets the toolbar title from the tag, gives the tag
 * and bean to LvScenicRecommendAdapter, and sets an empty view. A row click takes the item at the
 * same position in the bean's list for that tag and opens its detail screen with that item's id.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.TravelInfoActivity;
import com.briterel.logistics.entityBean.ScenicSpotRecommend;
import com.briterel.logistics.scenicSpot.adapter.LvScenicRecommendAdapter;

/**
 * 推荐周边的更多列表：0 景点，1 拼车，2 旅行社
 */
public class ScenicRecommendMoreActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_scenic_spot_toolbar_back)
    ImageView mIvScenicSpotToolbarBack;
    @BindView(R.id.tv_scenic_spot_toolbar_title)
    TextView mTvScenicSpotToolbarTitle;
    @BindView(R.id.lv_scenic_recommend)
    ListView mLvScenicRecommend;
    @BindView(R.id.rl_scenic_empty_view)
    RelativeLayout mRelativeLayout;

    /**
     * Indexed by mRecommendTag to build the toolbar title.
     */
    private String[] mTitles = new String[]{"景点", "拼车", "旅行社"};
    private int mRecommendTag;
    private ScenicSpotRecommend.ResultBean mRecommendBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_recommend_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, the spot list, when the extra is absent.
        mRecommendTag = getIntent().getIntExtra("recommendMoreTag", 0);
        // Null when the extra is absent, and it is passed on to the adapter unchecked.
        mRecommendBean = (ScenicSpotRecommend.ResultBean) getIntent().getSerializableExtra("recommendMoreBean");
        // A tag outside 0..2 leaves the layout's title text as it is, but the tag is still given
        // to the adapter.
        if (mRecommendTag >= 0 && mRecommendTag < mTitles.length) {
            mTvScenicSpotToolbarTitle.setText("推荐周边" + mTitles[mRecommendTag]);
        }

        LvScenicRecommendAdapter adapter = new LvScenicRecommendAdapter(this);
        adapter.setRecommendTag(mRecommendTag);
        adapter.setRecommendMoreBean(mRecommendBean);
        mLvScenicRecommend.setAdapter(adapter);
        // Shown in place of the list whenever the adapter reports zero items.
        mLvScenicRecommend.setEmptyView(mRelativeLayout);
        mLvScenicRecommend.setOnItemClickListener(this);
    }

    @OnClick(R.id.iv_scenic_spot_toolbar_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 景点打开景点详情，旅行社打开旅行社详情；拼车只在行内拨打电话
        switch (mRecommendTag) {
            // position indexes straight into the bean's list for the tag, so adapter rows must
            // follow that list's order. Tag 1 and any other value fall through with no action.
            case 0:
                Intent scenicIntent = new Intent(this, ScenicSpotDetailsActivity.class);
                scenicIntent.putExtra("intentSpotDetails", mRecommendBean.getScenicSpotList().get(position).getId());
                startActivity(scenicIntent);
                break;
            case 2:
                Intent intent = new Intent(this, TravelInfoActivity.class);
                intent.putExtra("id", mRecommendBean.getAgencyList().get(position).getId());
                startActivity(intent);
                break;
        }
    }
}

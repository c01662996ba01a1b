/*
 * Shows one travel agency's details, looked up by the id extra, and lists its trips so each can be
 * opened. onCreate reads the id and starts getData. A successful reply fills the text views, loads
 * the banner image and adds one tappable row per trip to the expandable layout. The trip list is
 * kept in tripList, and the shared row click listener reads it using each row's tag.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.ExpandableLinearLayout;
import com.briterel.logistics.entityBean.TravelInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.MarqueeTextView;
import com.briterel.logistics.utils.UMshareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class TravelInfoActivity extends BaseActivity {

	@BindView(R.id.iv_banner)
	ImageView ivBanner;
	@BindView(R.id.tv_travel_name)
	TextView tvTravelName;
	@BindView(R.id.tv_travel_intro)
	MarqueeTextView tvTravelIntro;
	@BindView(R.id.tv_mobail_introduce)
	TextView tvMobailIntroduce;
	@BindView(R.id.title_right_icon)
	ImageView titleRightIcon;
	@BindView(R.id.travel_expand)
	ExpandableLinearLayout travelExpandable;
	@BindView(R.id.tv_travel_pv)
	TextView tvTravelPv;
	@BindView(R.id.titlt_name)
	TextView titltName;
	@BindView(R.id.tv_firm_info)
	TextView tvFirmInfo;
	private String id;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id must be in the starting intent under "id". It is read before getData, which uses
		// it for the request.
		id = getIntent().getStringExtra("id");
		getData();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_travel_info;
	}

	@OnClick({R.id.title_right_icon, R.id.title_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_back:
				onBackPressed();
				break;
			// Shares to WeChat Moments through UMshareUtils with a fixed link, title and text, not
			// with the data loaded for this screen.
			case R.id.title_right_icon:
				UMshareUtils.share(SHARE_MEDIA.WEIXIN_CIRCLE, R.mipmap.share_lancher, "https://www.baidu.com/index.php?tn=monline_3_dg", "旅行社", "这是哪里去哪里的？", this);
				break;
		}
	}

	private void getData() {
		UrlServiceApi.instance().travelInfo(id)
				.compose(this.<BaseBean<TravelInfoBean>>bindToLifecycle())
				.subscribe(new CusSubScriber<BaseBean<TravelInfoBean>>() {
					@Override
					public void onError(Throwable e) {
						toast("网络异常，请检查网络设置");
					}

					@Override
					public void onNext(BaseBean<TravelInfoBean> travelBean) {
						// Only code 2000 fills the screen. Other codes leave the views as laid
						// out, and a failed request just shows the network toast.
						if (travelBean.getCode() == 2000) {
							TravelInfoBean result = travelBean.getResult();
							TravelInfoBean.DataBean data = result.getData();
							Glide.with(TravelInfoActivity.this).load(data.getPic());
							tvTravelIntro.setText(data.getBusiness_area());
							tvTravelName.setText(data.getName());
							titltName.setText(data.getName());
							tvMobailIntroduce.setText(data.getContact());
							tvTravelPv.setText(data.getPv());
							tvFirmInfo.setText(data.getCom_intro());
							// Glide first shows a thumbnail at 20% of full size while the full
							// picture loads, and centerCrop scales the image to fill the banner,
							// cropping the overflow.
							Glide.with(TravelInfoActivity.this).load(data.getPic())
									.thumbnail(0.2f)
									.centerCrop()
									.into(ivBanner);
							// Stored in the field before any row is created, so the listener can
							// look up a tapped row's trip.
							tripList = result.getTripList();
							if (tripList != null) {
								for (int i = 0; i < tripList.size(); i++) {
									View view = View.inflate(TravelInfoActivity.this, R.layout.item_expandable, null);
									// The row's index in tripList is stored as its tag. For
									// example, the third trip gets tag 2, and the listener then
									// reads tripList.get(2).
									view.setTag(i);
									view.setOnClickListener(listener);
									TextView textView = (TextView) view.findViewById(R.id.item);
									textView.setText(tripList.get(i).getName());
									travelExpandable.addItem(view);
								}
							}

						}
					}
				});
	}

	private List<TravelInfoBean.TripListBean> tripList;
	/**
	 * Opens RouteInfoActivity for the tapped trip, passing its id as routeid and the fixed
	 * routetype 1.
	 */
	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int tag = (int) view.getTag();
			Intent intent = new Intent(TravelInfoActivity.this, RouteInfoActivity.class);
			intent.putExtra("routeid", tripList.get(tag).getId());
			intent.putExtra("routetype", 1);
			startActivity(intent);
		}
	};
}

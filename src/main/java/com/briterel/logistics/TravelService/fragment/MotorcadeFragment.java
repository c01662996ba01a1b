/*
 * Shows a paged list of motorcades fetched for the device location, with pull-down to reload and
 * pull-up to load the next page of ten. initNet takes coordinates from the application's stored
 * location, or uses fixed fallback ones after asking for coarse-location permission. It then
 * requests a page filtered by the search text of the fragment passed as "tag". Its type argument
 * separates reloads (1, replace the list) from page loads (2, append), and a failed page load
 * rolls the page counter back. An EventBus event reloads the list, and tapping a row opens that
 * motorcade's details by id.
 */
package com.briterel.logistics.TravelService.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.amap.api.location.AMapLocation;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.Lobby.fragment.KeCheZuLinFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.MotorcadeInfoActivity;
import com.briterel.logistics.TravelService.adapter.MotorcadeFramentAdapter;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.paramBean.TravelCarPublishBean;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 车队界面
 */

public class MotorcadeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2,
		AdapterView.OnItemClickListener {
	/**
	 * One-based index of the last requested page; raised before a load-more request and lowered
	 * again if that request fails.
	 */
	private int page = 1;
	private List<TravelCarPublishBean.DataBean> data;
	/**
	 * Page count from the last successful response; load-more stops once page reaches it.
	 */
	private int totalPager;
	//车队
	protected View rootView;
	private MotorcadeFramentAdapter motorcadeFramentAdapter;
	private int code;
	/**
	 * Fallback coordinates, reapplied whenever no stored location exists.
	 */
	private double longitude = 116.3973891735;
	private double latitude = 39.9088268555;
	private KeCheZuLinFragment tag;

	protected PullToRefreshListView pullLvMotorcade;

	public static MotorcadeFragment newInstance() {
		MotorcadeFragment fragment = new MotorcadeFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// The root view is kept across view recreation, so the list and the first request are set
		// up only once per fragment instance.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.motorcade_fragment_layout, null);
			initView(rootView);
			initNet(1, page, longitude, latitude, null);
		}
		// The guard avoids registering twice when the view is recreated; unregistration happens
		// only in onDestroy.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		tag = (KeCheZuLinFragment) getArguments().getSerializable("tag");
		return rootView;
	}

	private void initNet(final int type, int page, double longitude, double latitude, String name) {
		AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
		if (aMapLocation == null) {
			// The permission answer only posts event 20001 or shows a toast; the request below is
			// sent right away with the fallback coordinates instead of waiting for that answer.
			RxPermissions rxPermissions = new RxPermissions(getActivity());
			rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
					.subscribe(new Action1<Boolean>() {
						@Override
						public void call(Boolean aBoolean) {
							if (aBoolean) {
								EventBus.getDefault().post(20001);
							} else {
								toast("请在设置中开启定位权限");
							}
						}
					});
			//默认定位
			this.longitude = 116.3973891735;
			this.latitude = 39.9088268555;
		} else {
			this.longitude = aMapLocation.getLongitude();
			this.latitude = aMapLocation.getLatitude();
		}
		// Ties the request to the fragment's lifecycle so its callbacks stop when the fragment
		// goes away.
		UrlServiceApi.instance().travelCarList(page, 10, this.longitude, this.latitude, name)
				.compose(this.<BaseBean<TravelCarPublishBean>>bindToLifecycle())
				.subscribe(new CusSubScriber<BaseBean<TravelCarPublishBean>>() {
					@Override
					public void onError(Throwable e) {
						toast("网络异常，请检查网络设置");
						// Undoes the increment from a failed load-more, e.g. page 3 raised to 4
						// drops back to 3, so the next pull-up asks for page 4 again.
						if (type != 1)
							MotorcadeFragment.this.page -= 1;
						if (pullLvMotorcade.isRefreshing())
							pullLvMotorcade.onRefreshComplete();
					}

					@Override
					public void onNext(BaseBean<TravelCarPublishBean> travelMotorcadeBean) {
						// Only responses with code 2000 or 4042 (nothing found) change the list; every response ends the refresh.
						if (travelMotorcadeBean.getCode() != 2000 && travelMotorcadeBean.getCode() != 4042) {
							if (type != 1)
								MotorcadeFragment.this.page -= 1;
							if (pullLvMotorcade.isRefreshing())
								pullLvMotorcade.onRefreshComplete();
							return;
						}
						code = travelMotorcadeBean.getCode();
						if (code == 2000) {
							totalPager = travelMotorcadeBean.getResult().getTotalPages();
							// A reload replaces the list, while a load-more appends to the rows
							// already shown.
							if (type == 1) {
								data.clear();
							}
							data.addAll(travelMotorcadeBean.getResult().getData());
							motorcadeFramentAdapter.notifyDataSetChanged();
						} else if (code == 4042) {
							data.clear();
							motorcadeFramentAdapter.notifyDataSetChanged();
						}
						if (pullLvMotorcade.isRefreshing())
							pullLvMotorcade.onRefreshComplete();
					}
				});
	}


	@Override
	public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
		// Pull-down always restarts from page one; an empty search box sends null as the name
		// filter.
		page = 1;
		String s = tag.travelSearchEt.getText().toString();
		initNet(1, page, longitude, latitude, s.equals("") ? null : s);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
		// With totalPager 5, pulls from pages 1 to 4 fetch the next page; at page 5 the spinner is
		// closed after a one-second delay and a toast is shown.
		if (page < totalPager) {
			page++;
			String s = tag.travelSearchEt.getText().toString();
			initNet(2, page, longitude, latitude, s.equals("") ? null : s);
		} else {
			pullLvMotorcade.postDelayed(new Runnable() {
				@Override
				public void run() {
					pullLvMotorcade.onRefreshComplete();
					toast("没有更多数据了");
				}
			}, 1000);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getContext(), MotorcadeInfoActivity.class);
		// The clicked position is one ahead of the data index, so position 1 opens the first
		// entry.
		intent.putExtra("id", data.get(position - 1).getId());
		startActivity(intent);
	}

	private void initView(View rootView) {
		pullLvMotorcade = (PullToRefreshListView) rootView.findViewById(R.id.pull_lv_motorcade);
		// BOTH enables both pull directions, which reach the two refresh callbacks through the
		// listener set below.
		pullLvMotorcade.setMode(PullToRefreshBase.Mode.BOTH);
		PullToRefreshUtils.init(pullLvMotorcade);
		pullLvMotorcade.setOnRefreshListener(this);
		// The adapter is given this list, and initNet changes it in place before calling
		// notifyDataSetChanged.
		data = new ArrayList<>();
		motorcadeFramentAdapter = new MotorcadeFramentAdapter(data, getContext());
		pullLvMotorcade.setAdapter(motorcadeFramentAdapter);
		pullLvMotorcade.setOnItemClickListener(this);

	}

	@Subscribe
	public void updateData(EventBusModel eventBusModel) {
		// Only the ZULIN_CHEDUI event triggers a reload; type 1 replaces the list, using the
		// current search text.
		if (eventBusModel.get("event_bus") == EventBusCode.ZULIN_CHEDUI) {
				String s = tag.travelSearchEt.getText().toString();
				initNet(1, page, longitude, latitude, s.equals("") ? null : s);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}

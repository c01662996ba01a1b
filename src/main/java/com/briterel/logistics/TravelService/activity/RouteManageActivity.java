/*
 * Lists the current user's travel routes in a swipe-menu RecyclerView and lets each row be edited
 * or deleted. Every onResume fetches the list through routeQingQiu, and a successful reply
 * rebuilds the whole list and its swipe menu in initSwipeMenuRecyclerView. A swipe-menu click
 * either loads the route's full details in getData and opens PublishRouteActivity with them, or
 * asks for confirmation in initDeleteItem. After confirmation, deleteRoom sends the delete and
 * broadcasts a TRAVEL_UPDATE event. The data field is the same list the adapter shows, so row
 * removals go through it.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.adapter.RouteManageListAdapter;
import com.briterel.logistics.TravelService.bean.PublishRouteDetailsBean;
import com.briterel.logistics.cusView.ListViewDecoration;
import com.briterel.logistics.entityBean.TravelRouteBean;
import com.briterel.logistics.entityBean.TravelRouteInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RouteManageActivity extends BaseActivity {

	@BindView(R.id.title_back)
	ImageView titleBack;
	@BindView(R.id.titlt_name)
	TextView titltName;
	@BindView(R.id.title_right_text)
	TextView titleRightText;
	@BindView(R.id.route_manager_smrv)
	SwipeMenuRecyclerView routeManagerSmrv;

	/**
	 * Rows from the last successful list reply. The same list object is handed to the adapter and
	 * to the swipe-menu listener, so removing from it here removes the row the adapter shows.
	 */
	private List<TravelRouteBean.ResultBean.DataBean> data;
	private RouteManageListAdapter routeManageListAdapter;
	/**
	 * Paging is fixed: every load asks for page 1 with up to 100 routes, and nothing in this class
	 * changes either value.
	 */
	private int page = 1;
	private int pageSize = 100;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		routeManagerSmrv.setFocusable(false);
		routeManagerSmrv.addItemDecoration(new ListViewDecoration());// 添加分割线。
		titltName.setText("行程管理");

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_route_manage;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, not just the first, so a route added or edited in
		// PublishRouteActivity shows up when the user comes back.
		routeQingQiu(page, pageSize);
	}

	/**
	 * Fetches the user's routes for the given page, bound to the activity lifecycle. Only a reply
	 * with code 2000 replaces data and rebuilds the list; any other code is dropped without a
	 * message, and a failed request shows only the network toast.
	 */
	private void routeQingQiu(int page, int pageSize) {
		UrlServiceApi.instance().travelRouteList(getUid(), null, page, pageSize)
				.compose(this.<TravelRouteBean>bindToLifecycle())
				.subscribe(new CusSubScriber<TravelRouteBean>() {
					@Override
					public void onError(Throwable e) {
						toast("网络异常，请检查网络设置");
					}

					@Override
					public void onNext(TravelRouteBean travelRouteBean) {
						if (travelRouteBean.getCode() == 2000) {
							data = travelRouteBean.getResult().getData();
							initSwipeMenuRecyclerView(data);
						}
					}
				});
	}

	/**
	 * Sets up the layout manager, swipe menu, adapter and menu click listener from scratch. It
	 * runs after each successful load, so a fresh adapter replaces the previous one each time.
	 */
	private void initSwipeMenuRecyclerView(final List<TravelRouteBean.ResultBean.DataBean> dataBeen) {
		routeManagerSmrv.setLayoutManager(new LinearLayoutManager(this));
		SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
			@Override
			public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
				int width = 150;
				int height = LinearLayout.LayoutParams.MATCH_PARENT;

				// Both items go into the right-hand menu, so the first one added (R.mipmap.bianji)
				// gets menuPosition 0 and the second (R.mipmap.shanchu) gets menuPosition 1.
				// Reordering these calls swaps which action each icon triggers.
				SwipeMenuItem leftSwipeMenuItem = null;
				leftSwipeMenuItem = new SwipeMenuItem(RouteManageActivity.this)
						.setBackgroundDrawable(R.mipmap.bianji)
						.setWidth(width)
						.setHeight(height);
				swipeRightMenu.addMenuItem(leftSwipeMenuItem);

				SwipeMenuItem rightSwipeMenuItem = new SwipeMenuItem(RouteManageActivity.this)
						.setBackgroundDrawable(R.mipmap.shanchu)
						.setWidth(width)
						.setHeight(height);
				swipeRightMenu.addMenuItem(rightSwipeMenuItem);
			}
		};
		routeManagerSmrv.setSwipeMenuCreator(swipeMenuCreator);
		routeManageListAdapter = new RouteManageListAdapter(dataBeen, this);
		routeManagerSmrv.setAdapter(routeManageListAdapter);
		//设置RecyclerView点击菜单事件
		routeManagerSmrv.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
			@Override
			public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
				// Closes the open menu first, so the row is back in place before it is loaded for
				// editing or removed.
				closeable.smoothCloseMenu();
				TravelRouteBean.ResultBean.DataBean dataBean = dataBeen.get(adapterPosition);
				// Position 0 loads the route's details for editing, position 1 asks to delete it,
				// and any other position does nothing.
				switch (menuPosition) {
					case 0:
						getData(dataBean.getId(), adapterPosition);
						break;
					case 1:
						initDeleteItem(dataBean.getId(),adapterPosition);
						break;
				}
			}
		});
	}

	/**
	 * Shows a confirm dialog that is dismissed on any click, but only the confirm button deletes.
	 * The route id and position are the ones captured when the menu item was tapped.
	 */
	public void initDeleteItem(final String roomId,final int position) {
		showDialog("确定删除此行程?", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dimissDialog();
				switch (view.getId()) {
					case R.id.tv_dialog_sure:
						// The delete request is sent, and the row is then removed from data and
						// the adapter is notified at once, without waiting for the server reply.
						// For example, deleting position 2 of 5 rows leaves 4 rows, and the later
						// rows move up by one.
						deleteRoom(roomId);
						data.remove(position);
						routeManageListAdapter.notifyItemRemoved(position);
						break;
				}
			}
		});
	}
	/**
	 * Sends the delete for the given route id. On code 2000 it posts a TRAVEL_UPDATE event on the
	 * default EventBus with type 2 and an empty name, then shows a success toast.
	 */
	private void deleteRoom(String id) {
		UrlServiceApi.instance().deleteRoute(id)
				.compose(this.<BaseBean<String>>bindToLifecycle())
				.subscribe(new CusSubScriber<BaseBean<String>>() {
					@Override
					public void onError(Throwable e) {
						toast("网络异常，请检查网络设置");
					}

					@Override
					public void onNext(BaseBean<String> stringBaseBean) {
						if (stringBaseBean.getCode() == 2000) {
							EventBusModel event = new EventBusModel(EventBusCode.TRAVEL_UPDATE);
							event.put("type",2);
							event.put("name", "");
							EventBus.getDefault().post(event);
							toast("删除成功");
						}
					}
				});
	}


	/**
	 * Back goes through onBackPressed. The right title text opens PublishRouteActivity with no
	 * extras, unlike the edit path in getData, which passes a body extra.
	 */
	@OnClick({R.id.title_back, R.id.title_right_text})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.title_back:
				onBackPressed();
				break;
			case R.id.title_right_text:
				Intent intent = new Intent(this, PublishRouteActivity.class);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Loads one route's full details and copies them into a PublishRouteDetailsBean, which is
	 * passed to PublishRouteActivity as the body extra. A non-2000 code shows the server's
	 * message, and a failed request shows the network toast.
	 */
	private void getData(String id, final int num) {
		UrlServiceApi.instance().travelRouteInfo(id)
				.compose(this.<TravelRouteInfoBean>bindToLifecycle())
				.subscribe(new CusSubScriber<TravelRouteInfoBean>() {
					@Override
					public void onError(Throwable e) {
						toast("网络异常，请检查网络设置");
					}

					@Override
					public void onNext(TravelRouteInfoBean travelRouteInfoBean) {
						if (travelRouteInfoBean.getCode() == 2000) {
							TravelRouteInfoBean.ResultBean.DataBean data = travelRouteInfoBean.getResult().getData();
							List<TravelRouteInfoBean.ResultBean.DaysBean> days = travelRouteInfoBean.getResult().getDays();
							PublishRouteDetailsBean publishRouteDetailsBean = new PublishRouteDetailsBean();
							publishRouteDetailsBean.setName(data.getName());
							publishRouteDetailsBean.setPic(data.getPic());
							publishRouteDetailsBean.setContain(data.getContain());
							publishRouteDetailsBean.setContent(data.getContent());
							publishRouteDetailsBean.setMarketPrice(data.getMarket_price());
							publishRouteDetailsBean.setTradePrice(data.getTrade_price());
							publishRouteDetailsBean.setIntroPics(data.getIntro_pics());
							publishRouteDetailsBean.setId(data.getId());
							List<PublishRouteDetailsBean.Bean> objects = new ArrayList<>();
							// Builds one Bean per day, in the order the server returns the days;
							// an empty days list gives an empty list.
							for (TravelRouteInfoBean.ResultBean.DaysBean day : days) {
								PublishRouteDetailsBean.Bean bean = new PublishRouteDetailsBean.Bean();
								bean.setTitle(day.getTitle());
								bean.setContent(day.getContent());
								bean.setStay(day.getStay());
								// The meal fields arrive as strings and are turned into Integer
								// here. Each must parse as a whole number, or Integer.valueOf
								// throws NumberFormatException.
								bean.setMorning(Integer.valueOf(day.getMorning()));
								bean.setNoon(Integer.valueOf(day.getNoon()));
								bean.setNight(Integer.valueOf(day.getNight()));
								bean.setTraffic(day.getTraffic());
								// Splits the comma-separated picture list. For example,
								// "a.jpg,b.jpg" gives two entries, while an empty string gives one
								// empty entry, because String.split keeps a lone empty result but
								// drops trailing empty ones.
								String[] split = day.getIntro_pics().split(",");
								List<String> pics = new ArrayList<>();
								for (int i = 0; i < split.length; i++) {
									pics.add(split[i]);
								}
								bean.setPicList(pics);
								objects.add(bean);
							}
							publishRouteDetailsBean.setList(objects);
							Intent intent = new Intent(RouteManageActivity.this, PublishRouteActivity.class);
							intent.putExtra("body", publishRouteDetailsBean);
							startActivity(intent);
						} else {
							String message = travelRouteInfoBean.getMessage();
							toast(message);
						}
					}
				});
	}
}

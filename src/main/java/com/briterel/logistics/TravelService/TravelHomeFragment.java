/*
 * Hosts a three-tab travel home screen inside the lobby layout: a motorcade tab, a travel-agency
 * tab and a route tab, each backed by a child fragment swapped in through FragmentUtils. Tab
 * clicks in onClick set publishSelect, recolour the tab strip, choose which header (select bar or
 * search input) is visible and, for the travel and route tabs, rebind the search box so its text
 * is posted on EventBus as a TRAVEL_UPDATE event tagged with the tab type. The publish button
 * fetches the user's info, then uses publishSelect, the settle-in status and the apply type to
 * open the join, travel-publish or route-publish screen or to show a toast. Setup runs in a fixed
 * order: views are looked up in initdata before initListener attaches handlers and before the
 * travel tab is shown.
 */
package com.briterel.logistics.TravelService;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.HomePage.utils.FragmentUtils;
import com.briterel.logistics.Lobby.fragment.LobbyFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.PublishRouteActivity;
import com.briterel.logistics.TravelService.activity.PublishTravelActivity;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.TravelService.fragment.PartakerFragment;
import com.briterel.logistics.TravelService.fragment.RouteFragment;
import com.briterel.logistics.TravelService.fragment.TravelFragment;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

import rx.functions.Action1;

/**
 * 旅行社首页
 */
public class TravelHomeFragment extends LobbyFragment implements Serializable {
    /**
     * Tab labels for motorcade, travel and route; the selected one is drawn in the main colour by
     * changeTvColorBgm.
     */
    TextView motorcaderb;
    TextView travelrb;
    TextView routerb;
    /**
     * Underline bars under the three tabs; the selected tab's bar takes the main colour, the
     * others light gray.
     */
    View motorcadeIv;
    View travelIv;
    View routeIv;
    /**
     * Root of activity_travel_home, inflated into the inherited rootView; every view lookup in
     * initdata goes through it.
     */
    private View inflate;
    /**
     * Swaps the child fragment in R.id.travel_fragment; indices 0, 1 and 2 in the calls below line
     * up with the motorcade, travel and route tabs.
     */
    private FragmentUtils fragmentUtils;
    /**
     * Watcher currently attached to the search box, kept so searchinitDate can detach it before
     * adding a new one.
     */
    private TextWatcher searchWatcher;

    ImageView publishTravelIv;
    /**
     * Remembers the active tab for the publish button: 1 after the motorcade tab, 2 (the start
     * value) for the travel tab, 3 for the route tab.
     */
    private int publishSelect=2;//1-发布收人拼客;2-入驻;3-发布线路
    FrameLayout travelFragmentlayout;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initdata, since every findViewById there searches this inflated layout.
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.activity_travel_home, rootView);
        initdata(inflate);
        initListener();
        fragmentUtils = new FragmentUtils();
        fragmentUtils.setResouceId(R.id.travel_fragment);
        fragmentUtils.setNeedShowFragment(PartakerFragment.class, TravelFragment.class, RouteFragment.class);
        // Opens on the travel tab (index 1), matching publishSelect's start value of 2 and the
        // styling set in initdata.
        fragmentUtils.showFragment(1, getFragmentManager(), this);

    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.motorcade_rb:
                //车队没有搜索框
                publishSelect=1;
                // The motorcade tab shows the select bar and hides the search input, so its search
                // box is not rebound here.
                fragmentUtils.showFragment(0, getFragmentManager(), this);
                changeTvColorBgm(0);
                publishTravelIv.setImageResource(R.drawable.publish_travel_button);
                llSelect.setVisibility(View.VISIBLE);
                llInput.setVisibility(View.GONE);
                break;
            case R.id.travel_rb:
                publishSelect=2;
                // Clearing the box while the previous watcher is still attached makes that watcher
                // post an event with the previous tab's type and an empty name, before
                // searchinitDate posts again for this tab.
                if (getTravelSearchEt().getText().toString() != null) {
                    travelSearchEt.setText("");
                }
                fragmentUtils.showFragment(1, getFragmentManager(), this);
                changeTvColorBgm(1);
                // Rebinds the search box so its events carry type 1; the route branch below passes
                // 2.
                searchinitDate(1);
                publishTravelIv.setImageResource(R.drawable.publish_travel_checkin);
                llSelect.setVisibility(View.GONE);
                llInput.setVisibility(View.VISIBLE);
                break;
            case R.id.route_rb:
                publishSelect=3;
                if (getTravelSearchEt().getText().toString() != null) {
                    travelSearchEt.setText("");
                }
                publishTravelIv.setImageResource(R.drawable.publish_travel_button);
                fragmentUtils.showFragment(2, getFragmentManager(), this);
                searchinitDate(2);
                changeTvColorBgm(2);
                llSelect.setVisibility(View.GONE);
                llInput.setVisibility(View.VISIBLE);
                break;
            case R.id.publish_travel_iv://发布
                // Without a uid the login screen opens and no user info is requested.
                if(getUid()==null){
                    startLoginActivity(1);
                    break;
                }
                // The user's info is fetched on every publish click, so the decision below uses
                // the server's current settle-in status rather than a cached one.
                UrlServiceApi.instance().getUserInfo(getUid()).subscribe(new Action1<BaseBean<UserInfoBean>>() {
                    @Override
                    public void call(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                        // A null response or null result counts as a failure, the same as the
                        // error callback.
                        if (userInfoBeanBaseBean == null || userInfoBeanBaseBean.getResult() == null) {
                            toast("获取用户信息失败，请稍后重试");
                            return;
                        }
                        // Stores the fresh user info through the inherited setter before it is
                        // read here.
                        setUserMessage(userInfoBeanBaseBean.getResult());
                        UserInfoBean userMessage = userInfoBeanBaseBean.getResult();
                        int ac = userMessage.getAuthStatusCom();

                        // Status 1 or 2 blocks every publish path with a review-pending or
                        // review-failed toast, whichever tab is active.
                        if (ac == 1 || ac == 2) {
                            toast(ac == 0 ? "未认证" : ac == 1 ? "入驻审核中" : "入驻审核失败");
                        } else {
                            //applyType - 0:无; 1:旅行社; 2:车队; 3:景区; 4:酒店; 5:饭店;
                            int applyType = userMessage.getApplyType();
                            // Example: on the route tab (3) with applyType 1 and status 3 the
                            // route-publish screen opens; with applyType 2 the toast names the
                            // motorcade type instead.
                            switch (publishSelect) {
                                case 1://发布收人拼客信息，需已入驻旅行社
                                    // Publishing travel info needs applyType 1 (travel agency) and
                                    // status 3; any other non-zero applyType falls through to the
                                    // toast naming what the user did settle in as.
                                    if (applyType == 0) toast("请先入驻旅行社");
                                    else if (applyType == 1 && ac == 3)
                                        startActivity(new Intent(getContext(), PublishTravelActivity.class));
                                    else {
                                        // Maps applyType to its display name; values outside 1 to
                                        // 5 read as not settled in.
                                        String s= applyType == 1 ? "旅行社" :
                                                applyType == 2 ? "车队" :
                                                        applyType == 3 ? "景区" :
                                                                applyType == 4 ? "酒店" :
                                                                        applyType == 5 ? "饭店" : "未入驻";
                                        toast("您已入驻了" + s + ",\n未入驻旅行社，暂不能发布收人拼客信息");
                                    }
                                    break;
                                case 2://入驻
                                    // The join screen opens only for a user with no apply type and
                                    // status 0; anyone else is told what they already settled in
                                    // as.
                                    if (applyType == 0 && ac == 0)
                                        startActivity(new Intent(getContext(), TravelJoinActivity.class));
                                    else {
                                        String s = applyType == 1 ? "旅行社" :
                                                applyType == 2 ? "车队" :
                                                        applyType == 3 ? "景区" :
                                                                applyType == 4 ? "酒店" :
                                                                        applyType == 5 ? "饭店" : "未入驻";
                                        toast("您已入驻了" + s);
                                    }
                                    break;
                                case 3://发布线路计划
                                    // Same rule as case 1, but it opens the route-publish screen
                                    // and the toast mentions itinerary info.
                                    if (applyType == 0) toast("请先入驻旅行社");
                                    else if (applyType == 1 && ac == 3)
                                        startActivity(new Intent(getContext(), PublishRouteActivity.class));
                                    else {
                                        String s = applyType == 1 ? "旅行社" :
                                                applyType == 2 ? "车队" :
                                                        applyType == 3 ? "景区" :
                                                                applyType == 4 ? "酒店" :
                                                                        applyType == 5 ? "饭店" : "未入驻";
                                        toast("您已入驻了" + s + ",\n未入驻旅行社，暂不能发布行程信息");
                                    }
                                    break;

                            }
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse errors get the same toast as an empty response.
                        toast("获取用户信息失败，请稍后重试");
                    }
                });

                break;
        }
    }


    /**
     * Looks up the header views, then applies the travel tab's default look: highlighted tab,
     * search input shown, check-in button image.
     */
    private void initdata(View inflate) {
        motorcaderb = (TextView) inflate.findViewById(R.id.motorcade_rb);
        travelrb = (TextView) inflate.findViewById(R.id.travel_rb);
        routerb = (TextView) inflate.findViewById(R.id.route_rb);
        motorcadeIv = inflate.findViewById(R.id.motorcade_iv);
        travelIv = inflate.findViewById(R.id.travel_iv);
        routeIv = inflate.findViewById(R.id.route_iv);
        publishTravelIv = (ImageView) inflate.findViewById(R.id.publish_travel_iv);
        travelFragmentlayout = (FrameLayout) inflate.findViewById(R.id.travel_fragment);
        // Posts an initial TRAVEL_UPDATE with type 1 and the current search text via
        // searchinitDate, before any tab click.
        changeTvColorBgm(1);
        searchinitDate(1);
        publishTravelIv.setImageResource(R.drawable.publish_travel_checkin);
        llSelect.setVisibility(View.GONE);
        llInput.setVisibility(View.VISIBLE);
    }


    //改变按钮的颜色,
    private void changeTvColorBgm(int position) {
        // Only positions 0, 1 and 2 change anything; for each, one label and bar get the main
        // colour and the other two are reset.
        switch (position) {
            case 0:
                motorcaderb.setTextColor(getResources().getColor(R.color.maincolor));
                travelrb.setTextColor(getResources().getColor(R.color.black_111));
                routerb.setTextColor(getResources().getColor(R.color.black_111));
                motorcadeIv.setBackgroundColor(getResources().getColor(R.color.maincolor));
                travelIv.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                routeIv.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                break;
            case 1:
                travelrb.setTextColor(getResources().getColor(R.color.maincolor));
                motorcaderb.setTextColor(getResources().getColor(R.color.black_111));
                routerb.setTextColor(getResources().getColor(R.color.black_111));
                travelIv.setBackgroundColor(getResources().getColor(R.color.maincolor));
                motorcadeIv.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                routeIv.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                break;
            case 2:
                routerb.setTextColor(getResources().getColor(R.color.maincolor));
                travelrb.setTextColor(getResources().getColor(R.color.black_111));
                motorcaderb.setTextColor(getResources().getColor(R.color.black_111));
                routeIv.setBackgroundColor(getResources().getColor(R.color.maincolor));
                travelIv.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                motorcadeIv.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                break;
        }
    }


    /**
     * Each call replaces the previous TextWatcher. The key, search and delete click listeners replace
     * the previous ones, because a view holds only one of each.
     */
    private void searchinitDate(final int i) {
        // Posts at once so the newly shown tab's list is refreshed with the current search text.
        postEventBus(i);
        // Without removal, watchers from earlier tabs would keep posting events with their own
        // type on every keystroke.
        if (searchWatcher != null) {
            travelSearchEt.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is shown only while the box holds text.
                if (s.length() == 0) {
                    travelSearchDeleteIv.setVisibility(View.GONE);
                } else {
                    travelSearchDeleteIv.setVisibility(View.VISIBLE);
                }
                // Every edit posts an event, so the list is filtered on each keystroke, not only
                // on submit.
                postEventBus(i);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        travelSearchEt.addTextChangedListener(searchWatcher);
        // Enter on key-down posts the search and returns true to consume the key.
        travelSearchEt.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Returning true also stops the key from reaching the EditText's own handling.
                    postEventBus(i);
                    return true;
                }
                return false;
            }
        });
        travelSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEventBus(i);
            }
        });
        travelSearchDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which already posts once; the explicit post
                // below sends a second event with the same empty name.
                travelSearchEt.setText("");
                postEventBus(i);
            }
        });

    }

    //type：1-旅行社，2-路线
    private void postEventBus(int i) {
        // The event carries type and name keys; listeners tell the travel and route lists apart by
        // type.
        EventBusModel eventBusModel = new EventBusModel(EventBusCode.TRAVEL_UPDATE);
        // Any value other than 1 or 2 builds the event but never posts it.
        switch (i) {
            case 1:
                eventBusModel.put("type", 1);
                eventBusModel.put("name", travelSearchEt.getText().toString());
                EventBus.getDefault().post(eventBusModel);
                break;
            case 2:
                eventBusModel.put("type", 2);
                eventBusModel.put("name", travelSearchEt.getText().toString());
                EventBus.getDefault().post(eventBusModel);
                break;
        }

    }

    @Override
    public void pullRefresh() {
        // Pull-to-refresh only broadcasts a ZULIN_ZHAOREN event with no payload; whichever
        // subscribers handle that code do the reloading.
        EventBus.getDefault().post(new EventBusModel(EventBusCode.ZULIN_ZHAOREN));
    }

    /**
     * Runs after initdata, so these calls replace the search icon listener that searchinitDate set
     * there.
     */
    private void initListener() {
        publishTravelIv.setOnClickListener(this);
        motorcaderb.setOnClickListener(this);
        travelrb.setOnClickListener(this);
        routerb.setOnClickListener(this);
        travelSearchIv.setOnClickListener(this);
    }
}

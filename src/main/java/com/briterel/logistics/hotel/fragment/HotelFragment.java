/*
 * Hosts the hotel section. It has a search box, two tabs that switch the framlayout_hotel
 * container between EmptyRoomMsgFragment and HotelListFragment through FragmentUtils, and two
 * actions: publish an empty room and join as a hotel. The search text is posted on the EventBus as
 * a Hotel_LIST event under "hotelName", once at start and again on every text change. Both actions
 * require a uid; they then fetch the user's info and use its auth status and apply type to decide
 * whether to open the next screen or show a toast.
 */
package com.briterel.logistics.hotel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.HomePage.utils.FragmentUtils;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.hotel.activity.PublisEmptyRoomActivity;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

import rx.functions.Action1;

public class HotelFragment extends BaseFragment implements Serializable {
    @BindView(R.id.edit_search_hotel)
    EditText mEditSearchHotel;
    @BindView(R.id.tv_title_empty_room)
    TextView tvTitleEmptyRoom;
    @BindView(R.id.tv_title_hotel_list)
    TextView tvTitleHotelList;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.view_list)
    View viewList;
    @BindView(R.id.framlayout_hotel)
    FrameLayout framlayoutHotel;
    private View rootView;
    private FragmentUtils fragmentUtils;
    /**
     * Set in onCreateView and released in onDestroyView, so bound fields are only valid between
     * those two calls.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout parameters are not applied to the
        // root view.
        rootView = inflater.inflate(R.layout.hotel_fragment, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentUtils = new FragmentUtils();
        // Must be the id of the FrameLayout in hotel_fragment, which is where the tab fragments
        // are placed.
        fragmentUtils.setResouceId(R.id.framlayout_hotel);
        fragmentUtils.setNeedShowFragment(EmptyRoomMsgFragment.class, HotelListFragment.class);
        // Starts on index 0, the same index the empty-room tab handler uses.
        fragmentUtils.showFragment(0, getFragmentManager(), 1);
        searchListener();
    }

    /**
     * 监听搜索事件
     */
    private void searchListener() {
        // Posts the current text once before any typing, so subscribers get a starting value.
        postEventBus();
        mEditSearchHotel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit and posts the whole current text each time, not just the
                // change.
                postEventBus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void postEventBus() {
        // Each post creates a new model carrying the Hotel_LIST code and the text under
        // "hotelName".
        EventBusModel eventBusModel = new EventBusModel(EventBusCode.Hotel_LIST);
        eventBusModel.put("hotelName", mEditSearchHotel.getText().toString());
        EventBus.getDefault().post(eventBusModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_title_empty_room, R.id.tv_title_hotel_list, R.id.iv_issue_empty_room_msg, R.id.iv_join_in_hotel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_empty_room:
                // Highlights the chosen tab's title and underline and greys out the other tab.
                tvTitleEmptyRoom.setTextColor(getResources().getColor(R.color.maincolor));
                tvTitleHotelList.setTextColor(getResources().getColor(R.color.black_111));
                viewEmpty.setBackgroundColor(getResources().getColor(R.color.maincolor));
                viewList.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                fragmentUtils.showFragment(0, getFragmentManager(), 1);
                // Clearing the box runs the text watcher, which posts an empty search for the
                // newly shown tab.
                mEditSearchHotel.setText("");
                break;
            case R.id.tv_title_hotel_list:
                tvTitleHotelList.setTextColor(getResources().getColor(R.color.maincolor));
                tvTitleEmptyRoom.setTextColor(getResources().getColor(R.color.black_111));
                viewEmpty.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                viewList.setBackgroundColor(getResources().getColor(R.color.maincolor));
                // Shows index 1 with a third argument of 3, where the empty-room tab passes 1.
                fragmentUtils.showFragment(1, getFragmentManager(), 3);
                mEditSearchHotel.setText("");
                break;
            case R.id.iv_issue_empty_room_msg:
                //发布房间信息
                if (getUid() == null) {
                    // Without a uid, opens login instead of fetching user info.
                    startLoginActivity(1);
                } else {
                    // Fetches fresh user info on each click rather than relying on earlier data.
                    UrlServiceApi.instance().getUserInfo(getUid()).subscribe(new Action1<BaseBean<UserInfoBean>>() {
                        @Override
                        public void call(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                            // Stores the result before the null check below, so a null result is
                            // also stored.
                            setUserMessage(userInfoBeanBaseBean.getResult());
                            UserInfoBean userMessage = userInfoBeanBaseBean.getResult();
                            if (userMessage == null) {
                                toast("获取用户信息中");
                                return;
                            }
                            int ac = userMessage.getAuthStatusCom();
                            // Status 1 shows "入驻审核中" (review pending) and 2 shows "入驻审核失败" (review
                            // failed); both stop here.
                            if (ac == 1 || ac == 2) {
                                String s = ac == 0 ? "未认证" : (ac == 1 ? "入驻审核中" : "入驻审核失败");
                                toast(s);
                                return;
                            }
                            int applyType = userMessage.getApplyType();
                            if (applyType == 0) {
                                toast("请先入驻酒店");
                            } else if (applyType == 4 && ac == 3) {
                                startActivity(new Intent(getContext(), PublisEmptyRoomActivity.class));
                            } else {
                                // Types 1–5 map to travel agency, fleet, scenic area, hotel and
                                // restaurant; any other value reads "未入驻" (not joined).
                                String s = applyType == 1 ? "旅行社" : (applyType == 2 ? "车队" : (applyType == 3 ? "景区" : (applyType == 4 ? "酒店" : (applyType == 5 ? "饭店" : "未入驻"))));
                                toast("您已入驻了" + s + ",\n未入驻酒店，暂不能发布房间信息");
                            }


                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The user-info request failed; the publish flow is not opened.
                        }
                    });
                }
                break;
            case R.id.iv_join_in_hotel:
                //我要入驻
                if (getUid() == null) {
                    startLoginActivity(1);
                } else {
                    UrlServiceApi.instance().getUserInfo(getUid()).subscribe(new Action1<BaseBean<UserInfoBean>>() {
                        @Override
                        public void call(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                            setUserMessage(userInfoBeanBaseBean.getResult());
                            UserInfoBean userMessage = userInfoBeanBaseBean.getResult();
                            if (userMessage == null) {
                                toast("获取用户信息中");
                                return;
                            }
                            int ac = userMessage.getAuthStatusCom();
                            // Statuses other than 1 and 2 reach here, but only apply type 0 with
                            // status 0 opens the join screen. For example, type 0 with status 3
                            // shows the "未入驻" toast.
                            if (ac != 1 && ac != 2) {
                                int applyType = userMessage.getApplyType();
                                if (applyType == 0 && ac == 0) {
                                    Intent intent = new Intent(getContext(), TravelJoinActivity.class);
                                    // Passes 4, the same value this file's labels use for hotel.
                                    intent.putExtra("intent", 4);
                                    startActivity(intent);
                                } else {
                                    String s = applyType == 1 ? "旅行社" : (applyType == 2 ? "车队" : (applyType == 3 ? "景区" : (applyType == 4 ? "酒店" : (applyType == 5 ? "饭店" : "未入驻"))));
                                    toast("您已入驻了" + s);
                                }

                            } else {
                                String s = ac == 0 ? "未认证" : (ac == 1 ? "入驻审核中" : "入驻审核失败");
                                toast(s);
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The user-info request failed; the join flow is not opened.
                        }
                    });
                }
                break;
        }
    }
}

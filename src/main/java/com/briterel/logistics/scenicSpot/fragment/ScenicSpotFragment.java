/*
 * Hosts the scenic spot screen: two tabs that swap the child fragment inside a frame layout, a
 * search box and two publish buttons. monitorEt watches the search box and posts a SCENIC_SPOT
 * EventBus event, with the active tab as type and the box text as name; ScenicSpotAllFragment
 * reloads on type 1. Each publish button first checks for a logged-in user. It then fetches the
 * user's info and, from the entry status and entry type, shows a toast, the join screen or the
 * publish screen.
 */
package com.briterel.logistics.scenicSpot.fragment;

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
import android.widget.ImageView;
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
import com.briterel.logistics.hotel.fragment.EmptyRoomMsgFragment;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.scenicSpot.activity.ScenicPublisActivity;

import de.greenrobot.event.EventBus;

import rx.functions.Action1;

public class ScenicSpotFragment extends BaseFragment {

    @BindView(R.id.tv_scenic_spot_whole)
    TextView mTvScenicSpotWhole;
    @BindView(R.id.view_scenic_spot_whole)
    View mViewScenicSpotWhole;
    @BindView(R.id.tv_scenic_spot_act)
    TextView mTvScenicSpotAct;
    @BindView(R.id.view_scenic_spot_act)
    View mViewScenicSpotAct;
    @BindView(R.id.fl_scenic_spot)
    FrameLayout mFlScenicSpot;
    @BindView(R.id.et_scenic_spot)
    EditText mEtScenicSpot;
    @BindView(R.id.iv_delete_et)
    ImageView mIvDeleteEt;

    private Unbinder unbinder;
    private View rootView;
    /**
     * Helper that shows one of the two registered child fragments inside mFlScenicSpot.
     */
    private FragmentUtils fragmentUtils;
    /**
     * The watcher installed last, kept so the next monitorEt call can remove it and only one
     * watcher posts at a time.
     */
    private TextWatcher mEtWatcher;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_scenic_spot, null);
        unbinder = ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Opens on the all-spots tab, index 0.
        fragmentUtils.showFragment(0, getActivity().getSupportFragmentManager(), 3);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_scenic_spot_whole, R.id.tv_scenic_spot_act, R.id.iv_scenic_spot_publish, R.id.iv_scenic_activity_publish})
    public void onViewClicked(View view) {
        // A tab click clears the search box, recolors the tab labels and underlines, binds the
        // search box to the new tab's type and shows that tab's fragment.
        switch (view.getId()) {
            case R.id.tv_scenic_spot_whole:
                // Clearing runs before monitorEt, so the current watcher reports the cleared text
                // under the previous tab's type before it is replaced.
                if (mEtScenicSpot.getText() != null) {
                    mEtScenicSpot.setText("");
                }

                mTvScenicSpotWhole.setTextColor(getResources().getColor(R.color.maincolor));
                mTvScenicSpotAct.setTextColor(getResources().getColor(R.color.black_111));
                mViewScenicSpotWhole.setBackgroundColor(getResources().getColor(R.color.maincolor));
                mViewScenicSpotAct.setBackgroundColor(getResources().getColor(R.color.cut_off_rule));

                monitorEt(1);
                fragmentUtils.showFragment(0, getFragmentManager(), 3);
                break;
            case R.id.tv_scenic_spot_act:
                if (mEtScenicSpot.getText() != null) {
                    mEtScenicSpot.setText("");
                }

                mTvScenicSpotWhole.setTextColor(getResources().getColor(R.color.black_111));
                mTvScenicSpotAct.setTextColor(getResources().getColor(R.color.maincolor));
                mViewScenicSpotWhole.setBackgroundColor(getResources().getColor(R.color.cut_off_rule));
                mViewScenicSpotAct.setBackgroundColor(getResources().getColor(R.color.maincolor));

                monitorEt(2);
                fragmentUtils.showFragment(1, getFragmentManager(), 0);
                break;
            case R.id.iv_scenic_activity_publish:
                // A null uid counts as logged out and sends the user to the login screen.
                boolean login1 = getUid() == null;

                if (login1) {
                    startLoginActivity(1);
                } else {
                    UrlServiceApi.instance().getUserInfo(getUid()).subscribe(new Action1<BaseBean<UserInfoBean>>() {
                        @Override
                        public void call(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                            setUserMessage(userInfoBeanBaseBean.getResult());
                            UserInfoBean userMessage = userInfoBeanBaseBean.getResult();
                            // ac of 1 or 2 blocks publishing with a review-status toast: 1 shows
                            // the in-review text and 2 the failed text.
                            int ac = userMessage.getAuthStatusCom();
                            if(ac==1|| ac==2){
                                String statusReview = "";
                                statusReview = ac == 0 ? "未认证" : ac == 1 ? "入驻审核中" : "入驻审核失败";
                                toast(statusReview);

                            }else {
                                int applyType = userMessage.getApplyType();
                                String entryGroup  = "未入驻";
                                // Publishing an activity needs applyType 3 and ac 3. applyType 0
                                // asks the user to join as a scenic spot first, and any other case
                                // names the group already joined.
                                if(applyType==0) {
                                    toast("请先入驻景点");
                                }else if(applyType==3 && ac==3) {

                                    Intent perssonalIntent = new Intent(getContext(), ScenicPublisActivity.class);
                                    startActivity(perssonalIntent);

                                }else{
                                    // Maps applyType 1 to 5 to a group name; any other value keeps
                                    // the not-joined default.
                                    entryGroup = applyType==1?"旅行社":applyType==2?"车队":applyType==3?"景区":applyType==4?"酒店":applyType==5?"饭店":entryGroup;
                                    toast("您已入驻了"+entryGroup+",\n未入驻景点，暂不能发布景点信息");
                                }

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
            case R.id.iv_scenic_spot_publish:

                boolean login2 = getUid() == null;

                if (login2) {
                    startLoginActivity(1);
                } else {
                    UrlServiceApi.instance().getUserInfo(getUid()).subscribe(new Action1<BaseBean<UserInfoBean>>() {
                        @Override
                        public void call(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                            setUserMessage(userInfoBeanBaseBean.getResult());
                            UserInfoBean userMessage = userInfoBeanBaseBean.getResult();
                            int ac = userMessage.getAuthStatusCom();
                            if(ac==1|| ac==2){
                                String statusReview = "";
                                statusReview = ac == 0 ? "未认证" : ac == 1 ? "入驻审核中" : "入驻审核失败";
                                toast(statusReview);

                            }else {
                                int applyType = userMessage.getApplyType();
                                String entryGroup  = "未入驻";
                                // Only applyType 0 with ac 0 opens the join screen, with the extra
                                // "intent" set to 3; every other case here shows a toast naming
                                // the group already joined.
                                if(applyType==0 && ac==0) {
                                    Intent joinIntent = new Intent(getContext(), TravelJoinActivity.class);
                                    joinIntent.putExtra("intent", 3);
                                    startActivity(joinIntent);
                                }else {
                                    entryGroup = applyType==1?"旅行社":applyType==2?"车队":applyType==3?"景区":applyType==4?"酒店":applyType==5?"饭店":entryGroup;
                                    toast("您已入驻了"+entryGroup);
                                }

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

    private void initView() {

        // Registers the container and the two child fragment classes, ScenicSpotAllFragment first
        // and EmptyRoomMsgFragment second; the tab handlers pass index 0 or 1 to showFragment.
        fragmentUtils = new FragmentUtils();
        fragmentUtils.setResouceId(mFlScenicSpot.getId());
        fragmentUtils.setNeedShowFragment(ScenicSpotAllFragment.class, EmptyRoomMsgFragment.class);

        // Starts on search type 1, matching the all-spots tab shown in onViewCreated.
        monitorEt(1);
    }

    // 监听输入框，发布搜索变化
    private void monitorEt(final int in) {
        // Posts right away, so the active tab gets the current text without waiting for typing.
        postEventBus(in);
        if (mEtWatcher != null) {
            mEtScenicSpot.removeTextChangedListener(mEtWatcher);
        }
        // Each text change toggles the clear icon and posts the new text under the tab type held
        // in in.
        mEtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mIvDeleteEt.setVisibility(View.GONE);
                } else {
                    mIvDeleteEt.setVisibility(View.VISIBLE);
                }

                postEventBus(in);
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEtScenicSpot.addTextChangedListener(mEtWatcher);
        // The clear icon's listener is also replaced on every call and carries the same tab type.
        // Its setText fires the watcher, and then an explicit post follows.
        mIvDeleteEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtScenicSpot.setText("");
                postEventBus(in);
            }
        });

    }

    /**
     * Only 1 and 2 post, and the two cases differ only in the type they store; any other value
     * builds the event but does not post it.
     */
    private void postEventBus(int time ) {
        EventBusModel event = new EventBusModel(EventBusCode.SCENIC_SPOT);
        switch (time) {
            case 1:
                event.put("type", 1);
                event.put("name", mEtScenicSpot.getText().toString());
                EventBus.getDefault().post(event);
                break;
            case 2:
                event.put("type", 2);
                event.put("name", mEtScenicSpot.getText().toString());
                EventBus.getDefault().post(event);
                break;
        }
    }
}

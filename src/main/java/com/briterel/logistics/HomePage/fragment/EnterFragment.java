/*
 * Lets a user choose one of five business types to join, or to open the type already applied for.
 * getUser loads the profile into userInfoBean when the view is created, when the fragment is shown
 * again, on a sticky Integer event 30011 and whenever a launched activity returns. After each
 * load, initView recolours the child views of rootView so the applied type stands out. A tap reads
 * the stored profile: auth status 1 or 3 allows only the detail page for the matching type, and
 * any other status opens the join page. The extra "intent" carries a number from 1 to 5, chosen by
 * the tapped view's id.
 */
package com.briterel.logistics.HomePage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.TravelService.activity.TravelMotorDetailsActivity;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class EnterFragment extends BaseFragment {

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    /**
     * Released in onDestroyView; ButterKnife nulls the bound TextViews at that point.
     */
    Unbinder unbinder;

    /**
     * Cast to LinearLayout because initView walks its direct children by index.
     */
    private LinearLayout rootView;
    /**
     * Null until the first load returns code 2000; onClick refuses taps until then.
     */
    private UserInfoBean userInfoBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_enter, null);
        // Views must be bound before getUser, whose result recolours them through initView.
        unbinder = ButterKnife.bind(this, rootView);

        getUser();
        // EventBus hands a sticky event to a subscriber when it registers, so a stored 30011
        // triggers a second getUser right away.
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * Any Integer other than 30011 is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void update(Integer tag) {
        if (tag == 30011) {
            getUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a switch to visible reloads; hiding does nothing.
        if (!hidden) {
            getUser();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the register in onCreateView; greenrobot EventBus throws if the same
        // subscriber registers twice, which a recreated view would otherwise cause.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv02, R.id.tv03, R.id.tv01, R.id.tv04, R.id.tv05})
    public void onClick(View view) {
        Intent intent;
        // Guards against taps before the profile has loaded, or after every load failed.
        if (userInfoBean == null) {
            toast("获取用户信息失败，请稍后重试");
            return;
        }
        int authStatusCom = userInfoBean.getAuthStatusCom();
        // Status 1 or 3 means the user is already tied to one type; 0, 2 and any other value fall
        // to the join page.
        if (authStatusCom == 1 || authStatusCom == 3) {
            // Each of the five views must carry a numeric String tag; it is compared with the type
            // the user applied as.
            String tag = (String) view.getTag();
            int applyType = userInfoBean.getApplyType();
            if (Integer.valueOf(tag) == applyType) {
                intent = new Intent(getContext(), TravelMotorDetailsActivity.class);
            } else {
                // Turns applyType 0 to 5 into a label for the toast; any other value leaves the
                // label empty.
                String s = "";
                if (applyType == 0) {
                    s = "未入驻";
                } else if (applyType == 1) {
                    s = "旅行社";
                } else if (applyType == 2) {
                    s = "车队";
                } else if (applyType == 3) {
                    s = "景区";
                } else if (applyType == 4) {
                    s = "酒店";
                } else if (applyType == 5) {
                    s = "饭店";
                }
                toast("您已申请入驻了" + s);
                return;
            }
        } else {
            intent = new Intent(getContext(), TravelJoinActivity.class);
        }
        // The id-to-extra mapping is not in id order: tv02 sends 1, tv03 sends 2, tv01 sends 3,
        // tv04 sends 4 and tv05 sends 5.
        switch (view.getId()) {
            case R.id.tv02:
                intent.putExtra("intent", 1);
                break;
            case R.id.tv03:
                intent.putExtra("intent", 2);
                break;
            case R.id.tv01:
                intent.putExtra("intent", 3);
                break;
            case R.id.tv04:
                intent.putExtra("intent", 4);
                break;
            case R.id.tv05:
                intent.putExtra("intent", 5);
                break;
        }
        // Request code 100 routes the return through onActivityResult, which reloads the profile
        // whatever the code or result.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getUser();
    }

    /**
     * Colours the TextView at child index flag*2-2 black_111 and every other TextView text_666.
     * Flag 1 highlights index 0 and flag 3 highlights index 4. Flag 0 matches no index, so all
     * stay grey.
     */
    private void initView(int flag) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof TextView) {
                TextView view = (TextView) child;
                if (i == flag * 2 - 2) {
                    view.setTextColor(getResources().getColor(R.color.black_111));
                } else {
                    view.setTextColor(getResources().getColor(R.color.text_666));
                }
                // Flag -1 marks no applied type; this check runs after the index check and turns
                // every TextView black_111.
                if (flag == -1) {
                    view.setTextColor(getResources().getColor(R.color.black_111));
                }
            }
        }
    }

    /**
     * 获取用户信息.
     */
    private void getUser() {
        // The request is bound to the fragment through bindToLifecycle. A network error shows a
        // toast and keeps any profile loaded earlier.
        UrlServiceApi.instance().getUserInfo(getUid())
                .compose(this.<BaseBean<UserInfoBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<UserInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                        // 2000 is success, 4012 sends the user to login, and any other code shows
                        // the server message.
                        if (userInfoBeanBaseBean.getCode() == 2000) {
                            // setUserMessage is called first; userInfoBean is assigned afterwards,
                            // just before onClick and initView read it.
                            setUserMessage(userInfoBeanBaseBean.getResult());
                            userInfoBean = userInfoBeanBaseBean.getResult();
                            int authStatusCom = userInfoBean.getAuthStatusCom();
                            // An unapproved status shows every label black; otherwise the label
                            // for the applied type is highlighted.
                            if (authStatusCom == 0 || authStatusCom == 2) {
                                initView(-1);
                            } else {
                                initView(userInfoBean.getApplyType());
                            }
                        } else if (userInfoBeanBaseBean.getCode() == 4012) {
                            startLoginActivity(1);
                        } else {
                            toast(userInfoBeanBaseBean.getMessage());
                        }
                    }
                });
    }


}

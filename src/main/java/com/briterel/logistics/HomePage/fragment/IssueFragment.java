/*
 * Builds a "publish" menu whose entries are enabled by the signed-in user's account data. Each
 * time the view is created or shown again, when the token becomes available, or when a 30011 event
 * arrives, getUser fetches the user info and initView recolors the entries. Tapping an enabled
 * entry fetches the user again, and only on a successful reply does click open the publish screen
 * named by the entry's tag. Tapping a greyed entry explains its state through a toast or a dialog.
 */
package com.briterel.logistics.HomePage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.Lobby.activity.IssueActivity;
import com.briterel.logistics.Lobby.activity.KeYuanIssueActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.PublishMotorcadeActivity;
import com.briterel.logistics.TravelService.activity.PublishRouteActivity;
import com.briterel.logistics.TravelService.activity.PublishTravelActivity;
import com.briterel.logistics.cate.fragment.CateInfoActivity;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.hotel.activity.PublisEmptyRoomActivity;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.scenicSpot.activity.ScenicPublisActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class IssueFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.ll02)
    LinearLayout ll02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.ll03)
    LinearLayout ll03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.ll04)
    LinearLayout ll04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.ll05)
    LinearLayout ll05;
    @BindView(R.id.tv06)
    TextView tv06;
    @BindView(R.id.ll06)
    LinearLayout ll06;
    @BindView(R.id.tv07)
    TextView tv07;
    @BindView(R.id.ll07)
    LinearLayout ll07;
    @BindView(R.id.titlt_name)
    FaceTextView titltName;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.tv08)
    TextView tv08;
    @BindView(R.id.ll08)
    LinearLayout ll08;
    Unbinder unbinder;
    LinearLayout rootview;
    private UserInfoBean userInfoBean;
    /**
     * Six entries, at indices 0 to 5, hold tv01, tv02, tv03, tv06, tv07 and tv08 in the order
     * initData adds them. The lists are parallel, so reset pairs index i of both.
     */
    private List<TextView> textViews = new ArrayList<>();
    private List<LinearLayout> linearLayouts = new ArrayList<>();
    /**
     * Listener for greyed entries. The reply depends on the stored authStatusCom: 0 and 2 open a
     * dialog through show, while 1 and 3 toast. It does nothing before user info has loaded.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (userInfoBean != null) {
                if (userInfoBean.getAuthStatusCom() == 0) {
                    show("您还未入驻,请先入驻");
                }
                if (userInfoBean.getAuthStatusCom() == 2) {
                    show("入驻失败,请重新入驻");
                }
                if (userInfoBean.getAuthStatusCom() == 1) {
                    toast("入驻审核中");
                }
                if (userInfoBean.getAuthStatusCom() == 3) {
                    toast("入驻类型不符");
                }
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ll04 and ll05 are outside the managed lists, so they get this listener directly and are
        // never greyed.
        rootview = (LinearLayout) inflater.inflate(R.layout.fragment_issue, null);
        unbinder = ButterKnife.bind(this, rootview);
        initData();
        ll04.setOnClickListener(this);
        ll05.setOnClickListener(this);
        // Registration here is paired with unregister in onDestroyView, so each new view registers
        // once.
        EventBus.getDefault().register(this);
        titltName.setText("发布");
        getUser(null);
        return rootview;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getUser(null);
        }
    }

    private void initView() {
        // Only authStatusCom 3 enables any entries, and applyType picks which list indices to
        // enable. For example applyType 1 enables indices 0 and 1 (ll01, ll02), and applyType 2
        // enables index 5 (ll08).
        int authStatusCom = userInfoBean.getAuthStatusCom();
        List<Integer> list = new ArrayList<>();
        if (authStatusCom == 3) {
            if (userInfoBean.getApplyType() == 1) {
                titltName.setText("旅行社发布");
                list.add(1);
                list.add(2);
            }
            if (userInfoBean.getApplyType() == 2) {
                titltName.setText("车队发布");
                list.add(5);
            }
            if (userInfoBean.getApplyType() == 3) {
                titltName.setText("景区发布");
                list.add(0);
            }
            if (userInfoBean.getApplyType() == 4) {
                titltName.setText("酒店发布");
                list.add(3);
            }
            if (userInfoBean.getApplyType() == 5) {
                titltName.setText("美食发布");
                list.add(4);
            }
        }
        // An empty list greys all six managed entries; a tap on one explains why (onClickListener).
        reset(list);
    }


    @Override
    public void onClick(View v) {
        // The view's tag must be a String, or this cast throws. The click is deferred until a
        // fresh user fetch succeeds.
        String tag = (String) v.getTag();
        getUser(tag);
    }

    private void click(String tag) {
        // Tags "0" to "7" each open one publish screen, and any other tag does nothing.
        switch (tag) {
            case "0":
                //发布景点
                startActivity(new Intent(getContext(), ScenicPublisActivity.class));
                break;
            case "1":
                startActivity(new Intent(getContext(), PublishTravelActivity.class));
                break;
            case "2":
                startActivity(new Intent(getContext(), PublishRouteActivity.class));
                break;
            case "3":
                startActivity(new Intent(getActivity(), KeYuanIssueActivity.class));
                break;
            case "4":
                startActivity(new Intent(getActivity(), IssueActivity.class));
                break;
            case "5":
                //发布空房
                startActivity(new Intent(getContext(), PublisEmptyRoomActivity.class));
                break;
            case "6":
                //美食
                startActivity(new Intent(getActivity(), CateInfoActivity.class));
                break;
            case "7":
                startActivity(new Intent(getActivity(), PublishMotorcadeActivity.class));
                break;
        }
    }

    //获取用户信息
    private void getUser(final String type) {
        UrlServiceApi.instance().getUserInfo(
                getUid()
        )
                .compose(this.<BaseBean<UserInfoBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<UserInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                        if (userInfoBeanBaseBean.getCode() == 2000) {
                            setUserMessage(userInfoBeanBaseBean.getResult());
                            // userInfoBean must be set before initView, which reads it without a
                            // null check.
                            userInfoBean = userInfoBeanBaseBean.getResult();
                            initView();
                            if (type != null) {
                                click(type);
                            }
                        } else if (userInfoBeanBaseBean.getCode() == 4012) {
                            startLoginActivity(1);
                        } else {
                            toast(userInfoBeanBaseBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void tokenAvailable(int code) {
        getUser(null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery means an event posted before registration still reaches this method once
     * onCreateView registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void update(Integer tag) {
        if (tag == 30011) {
            getUser(null);
        }
    }


    private void reset(List<Integer> index) {
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            LinearLayout linearLayout = linearLayouts.get(i);
            // An enabled entry gets black text and this fragment as its listener. Every other
            // entry stays visible but grey and uses onClickListener.
            if (index.contains(i)) {
                textView.setTextColor(getResources().getColor(R.color.black_111));
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.setOnClickListener(this);
            } else {
                textView.setTextColor(getResources().getColor(R.color.gray_aaa));
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.setOnClickListener(onClickListener);
            }
        }
    }

    private void show(String message) {
        showDialog(message, "立即入驻", "取消", R.color.maincolor, R.color.gray_aaa, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button posts 6000 on the event bus, and any button closes the
                // dialog.
                if (v.getId() == R.id.tv_dialog_sure) {
                    //立即入驻
                    EventBus.getDefault().post(6000);
                }
                dimissDialog();
            }
        });
    }

    private void initData() {
        // initData must run after ButterKnife.bind, since it reads the bound views.
        titleBack.setVisibility(View.GONE);
        textViews.add(tv01);
        textViews.add(tv02);
        textViews.add(tv03);
        textViews.add(tv06);
        textViews.add(tv07);
        textViews.add(tv08);
        linearLayouts.add(ll01);
        linearLayouts.add(ll02);
        linearLayouts.add(ll03);
        linearLayouts.add(ll06);
        linearLayouts.add(ll07);
        linearLayouts.add(ll08);

    }
}

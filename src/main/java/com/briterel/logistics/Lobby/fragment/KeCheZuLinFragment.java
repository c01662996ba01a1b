/*
 * Hosts two tabs inside the layout inflated into the inherited rootView, switching fl_container
 * between ZuLinKongCheFragment and MotorcadeFragment through FragmentUtils. The position field
 * records the tab (1 or 2), and the issue button acts on it. Loading is not done here: the
 * fragment posts EventBusModel codes on the default EventBus, ZULIN_KONGCHE on pullRefresh or
 * after a publish, and ZULIN_CHEDUI on any search action, leaving the work to subscribers. The
 * search views, llSelect and llInput are inherited from LobbyFragment.
 */
package com.briterel.logistics.Lobby.fragment;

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
import com.briterel.logistics.Lobby.activity.IssueActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.TravelService.fragment.MotorcadeFragment;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

import rx.functions.Action1;

public class KeCheZuLinFragment extends LobbyFragment implements Serializable {

    TextView tvKongche;
    TextView tvChedui;
    View viewKongche;
    ImageView ivIssue;
    View viewChedui;
    FrameLayout flContainer;
    private FragmentUtils fragmentUtils;
    private View inflate;
    /**
     * 1 while tv_kongche's tab is shown, 2 for tv_chedui's; starts at 1 to match showFragment(0)
     * in onViewCreated.
     */
    private int position = 1;
    private UserInfoBean result;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With rootView as root, inflate attaches the layout to it and returns rootView, so
        // initView searches the whole root.
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_kechezuli, rootView);
        initView(inflate);
        fragmentUtils = new FragmentUtils();
        // The container and the two fragment classes must be set before the first showFragment
        // call; onClick passes 0 for tv_kongche and 1 for tv_chedui.
        fragmentUtils.setResouceId(R.id.fl_container);
        fragmentUtils.setNeedShowFragment(ZuLinKongCheFragment.class, MotorcadeFragment.class);
        fragmentUtils.showFragment(0, getFragmentManager(), this);
        searchinitDate();
    }


    private void initView(View inflate) {
        tvKongche = (TextView) inflate.findViewById(R.id.tv_kongche);
        tvChedui = (TextView) inflate.findViewById(R.id.tv_chedui);
        viewKongche = inflate.findViewById(R.id.view_kongche);
        ivIssue = (ImageView) inflate.findViewById(R.id.iv_issue);
        viewChedui = inflate.findViewById(R.id.view_chedui);
        flContainer = (FrameLayout) inflate.findViewById(R.id.fl_container);
        tvKongche.setOnClickListener(this);
        tvChedui.setOnClickListener(this);
        ivIssue.setOnClickListener(this);
        // travelSearchIv is inherited, but its clicks also reach this onClick and post
        // ZULIN_CHEDUI.
        travelSearchIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_kongche:
                // position must change together with the shown fragment, because the iv_issue case
                // reads it later, when the user-info response arrives.
                position = 1;
                fragmentUtils.showFragment(0, getFragmentManager(), this);
                tvKongche.setTextColor(getResources().getColor(R.color.maincolor));
                tvChedui.setTextColor(getResources().getColor(R.color.black_111));
                viewKongche.setBackgroundColor(getResources().getColor(R.color.maincolor));
                viewChedui.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                llSelect.setVisibility(View.VISIBLE);
                llInput.setVisibility(View.GONE);
                ivIssue.setImageResource(R.drawable.publish_travel_button);
                break;
            case R.id.tv_chedui:
                if (getTravelSearchEt().getText().toString() != null) {
                    // Clearing the box also runs the TextWatcher from searchinitDate, which posts
                    // ZULIN_CHEDUI.
                    travelSearchEt.setText("");
                }
                position = 2;
                fragmentUtils.showFragment(1, getFragmentManager(), this);
                tvChedui.setTextColor(getResources().getColor(R.color.maincolor));
                tvKongche.setTextColor(getResources().getColor(R.color.black_111));
                viewChedui.setBackgroundColor(getResources().getColor(R.color.maincolor));
                viewKongche.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                // The second tab swaps llSelect for llInput; the first tab reverses this.
                llSelect.setVisibility(View.GONE);
                llInput.setVisibility(View.VISIBLE);
                break;
            case R.id.travel_search_iv:
                postEventBus();
                break;
            case R.id.iv_issue:
                // Without a uid, startLoginActivity(1) runs instead and no user info is requested.
                if (getUid() == null) {
                    startLoginActivity(1);
                } else {
                    // A one-element final array lets the anonymous callback assign the Intent,
                    // which it could not do to a plain local variable.
                    final Intent[] intent = {null};
                    // Fresh user info is fetched on every tap; setUserMessage receives the result
                    // before any check, and position is read only when the response arrives.
                    UrlServiceApi.instance().getUserInfo(getUid()).subscribe(new Action1<BaseBean<UserInfoBean>>() {
                        @Override
                        public void call(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                            setUserMessage(userInfoBeanBaseBean.getResult());
                            UserInfoBean userMessage = userInfoBeanBaseBean.getResult();
                            if (position == 1) {
                                intent[0] = new Intent(getActivity(), IssueActivity.class);
                                startActivityForResult(intent[0], 5033);
                            } else {
                                // A null result stops here with a toast, but only on the second
                                // tab; the first tab opens IssueActivity regardless.
                                if (userMessage == null) {
                                    toast("获取用户信息中");
                                    return;
                                }
                                // Example: ac 1 or 2 only shows a status toast; ac 0 with
                                // applyType 0 opens TravelJoinActivity with extra intent=2; ac 0
                                // with applyType 2, or any other ac such as 3, shows the
                                // already-joined toast with applyType's label.
                                int ac = userMessage.getAuthStatusCom();
                                if (ac == 1 || ac == 2) {
                                    // 入驻审核中或 拒绝
                                    String s = ac == 0 ? "未认证" : ac == 1 ? "入驻审核中" : "入驻审核失败";
                                    toast(s);
                                } else {
                                    int applyType = userMessage.getApplyType();
                                    if (applyType == 0 && ac == 0) {
                                        intent[0] = new Intent(getContext(), TravelJoinActivity.class);
                                        intent[0].putExtra("intent", 2);
                                        startActivity(intent[0]);
                                    } else {
                                        // applyType values 1 to 5 each map to a label; every other
                                        // value, including 0 when ac is not 0, gets the last
                                        // label.
                                        String s = applyType == 1 ? "旅行社" : applyType == 2 ? "车队" : applyType == 3 ? "景区" : applyType == 4 ? "酒店" : applyType == 5 ? "饭店" : "未入驻";
                                        toast("您已入驻了" + s);
                                    }
                                }
                            }


                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed request only shows a toast; no activity is started.
                            toast("获取用户信息失败");
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 5033 with result 5044 posts the event; any other result, such as a
        // cancelled publish, does nothing.
        if (requestCode == 5033 && resultCode == 5044) {
            //刷新空车页面
            EventBusModel eventBusModel = new EventBusModel(EventBusCode.ZULIN_KONGCHE);
            EventBus.getDefault().post(eventBusModel);
        }
    }

    @Override
    public void pullRefresh() {
        // Posts the same ZULIN_KONGCHE event as a successful publish, whichever tab is shown.
        EventBusModel eventBusModel = new EventBusModel(EventBusCode.ZULIN_KONGCHE);
        EventBus.getDefault().post(eventBusModel);
    }

    private void postEventBus() {
        // The event carries only the code, not the search text.
        EventBusModel eventBusModel = new EventBusModel(EventBusCode.ZULIN_CHEDUI);
        EventBus.getDefault().post(eventBusModel);
    }

    //搜索
    private void searchinitDate() {


        // afterTextChanged posts on every edit, so each typed or deleted character sends one
        // ZULIN_CHEDUI event.
        travelSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the box holds text.
                if (s.length() == 0) {
                    travelSearchDeleteIv.setVisibility(View.GONE);
                } else {
                    travelSearchDeleteIv.setVisibility(View.VISIBLE);
                }
                postEventBus();
            }
        });

        travelSearchDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") runs afterTextChanged, which posts ZULIN_CHEDUI before the call
                // below runs.
                travelSearchEt.setText("");
                postEventBus();
            }
        });
        //搜索事件
        travelSearchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is consumed; key-up and all other keys return false
                // and reach the EditText as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    postEventBus();
                    return true;
                }
                return false;
            }
        });
    }


}

/*
 * Shows the user's profile page and sends each of its menu rows to another screen. getUserInfo
 * fetches the user record and, on a 2000 reply, stores it in result and passes it to initData,
 * which fills in the avatar, name, status label and balance and shows or hides the management
 * rows. The fetch runs when the view is created, when the fragment is shown again, when
 * tokenAvailable is called and when a USER_FRAGMENT event arrives on the default EventBus. Several
 * rows read result, so they do nothing, or open login, until a fetch has succeeded.
 */
package com.briterel.logistics.User.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.RouteManageActivity;
import com.briterel.logistics.User.activity.InviteActivity;
import com.briterel.logistics.User.activity.JoinActivity;
import com.briterel.logistics.User.activity.MyReleaseActivity;
import com.briterel.logistics.User.activity.MyShangquanActivity;
import com.briterel.logistics.User.activity.MyVipActivity;
import com.briterel.logistics.User.activity.MyWalletActivity;
import com.briterel.logistics.User.activity.OrderActivity;
import com.briterel.logistics.User.activity.PerMnActivity;
import com.briterel.logistics.User.activity.PersonDetailsActivity;
import com.briterel.logistics.User.activity.SettingActivity;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.hotel.activity.RoomManageActivity;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.scenicSpot.activity.ScenicManageActivity;
import com.briterel.logistics.utils.GlideCircleTransform;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rl_my_wdqb)
    RelativeLayout rlMyWdqb;
    @BindView(R.id.rl_my_wddd)
    RelativeLayout rlMyWddd;
    @BindView(R.id.rl_my_fjgl)
    RelativeLayout rlMyFjgl;
    @BindView(R.id.rl_my_jdgl)
    RelativeLayout rlMyJdgl;
    @BindView(R.id.rl_my_rygl)
    RelativeLayout rlMyRygl;
    @BindView(R.id.iv_my_touxiang)
    ImageView ivMyTouxiang;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.rl_my_xcgl)
    RelativeLayout rlMyXcgl;
    @BindView(R.id.rl_my_xtsz)
    RelativeLayout rlMyXtsz;
    @BindView(R.id.rl_my_kfrx)
    RelativeLayout rlMyKfrx;
    /**
     * Holds the last record from a 2000 reply and stays null until one arrives. A failed fetch or
     * a reply with another code keeps the old value, so click handlers may read an earlier record.
     */
    private UserInfoBean result=null;
    public static MyFragment newInstance(){
        Bundle args=new Bundle();
        MyFragment fragment=new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    protected View rootView;
    Unbinder unbinder;
    @BindView(R.id.tv_my_wdqb)
    TextView tvMyWdqb;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.rl_visite)
    RelativeLayout rlVisite;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =inflater.inflate(R.layout.fragment_my,null);
        // This registration pairs with the unregister in onDestroyView, so each created view
        // subscribes once and a destroyed view stops getting events.
        EventBus.getDefault().register(this);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Reloads the user only when the event_bus entry is USER_FRAGMENT. A missing entry compares as
     * null and is ignored, and any other code is ignored too.
     */
    @Subscribe
    public void eventBus(EventBusModel eventBusModel) {
        EventBusCode eventBusCode = (EventBusCode) eventBusModel.get("event_bus");
        if (eventBusCode == EventBusCode.USER_FRAGMENT) {
            getUserInfo();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getUserInfo();

    }

    /**
     * Refetches whenever the base class reports a usable token; the code argument is not read.
     */
    @Override
    public void tokenAvailable(int code) {
        getUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, so changes made on other screens show
        // up on return.
        if (!hidden){
            getUserInfo();

        }
    }

    /**
     * Every one of the fourteen bound ids has its own case in the switch below.
     */
    @OnClick({R.id.user_edit_rl, R.id.rl_my_rz ,R.id.rl_my_wdqb, R.id.rl_my_wddd ,R.id.rl_visite, R.id.rl_my_fjgl, R.id.rl_my_jdgl, R.id.rl_my_rygl, R.id.rl_my_xcgl, R.id.rl_my_xtsz,R.id.rl_my_kfrx, R.id.rl_my_wdsq, R.id.rl_my_wdfb, R.id.rl_my_hy})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.user_edit_rl:
                // The details screen needs both a uid and a loaded record, because the avatar,
                // name and invite code go along as extras. Without either one, login is started
                // with 1.
                if (getUid() != null&&result!=null){
                    Intent intent = new Intent(getActivity(), PersonDetailsActivity.class);
                    intent.putExtra("photo", result.getAvatar());
                    intent.putExtra("name", result.getRealName());
                    intent.putExtra("code", result.getInviteCode());
                startActivity(intent);
            } else {
                startLoginActivity(1);
            }

                break;
            case R.id.rl_my_wdqb:   //我的钱包
                Intent walletIntent = new Intent(getContext(), MyWalletActivity.class);
                // The wallet screen opens only after a record has loaded; before that the tap is
                // dropped without a message, as for the member and order rows below.
                if (result!=null){
                    walletIntent.putExtra("wallet",result.getBalanceDepositStr());
                    startActivity(walletIntent);
                }

                break;
            case R.id.rl_my_rz:     //入驻申请
                    Intent join = new Intent(getContext(),JoinActivity.class);
                    startActivity(join);
                break;
            case R.id.rl_my_wdsq:   //我的商圈
                startActivity(new Intent(getContext(), MyShangquanActivity.class));
                break;
            case R.id.rl_my_wdfb:   //我的发布
                startActivity(new Intent(getContext(), MyReleaseActivity.class));
                break;
            case R.id.rl_my_hy:     //会员
                if (result!=null){
                    // The whole UserInfoBean goes in as the extra, so it must be Serializable or
                    // Parcelable for putExtra to accept it.
                    startActivity(new Intent(getContext(), MyVipActivity.class).putExtra("vip", result));
                }
                break;
            case R.id.rl_my_wddd:   //我的订单
                if (result!=null){
                    Intent intent = new Intent(getActivity(), OrderActivity.class);
                    // The order screen gets the user's applyType, the same value initData uses to
                    // choose which rows to show.
                    intent.putExtra("type",result.getApplyType());
                    startActivity(intent);
                }
                break;
            case R.id.rl_visite:   //邀请
                Intent visite = new Intent(getContext(),InviteActivity.class);
                startActivity(visite);
                break;
            case R.id.rl_my_fjgl:   //房间管理
                Intent roomManage = new Intent(getContext(), RoomManageActivity.class);
                startActivity(roomManage);
                break;
            case R.id.rl_my_jdgl:   //景点管理
                startActivity(new Intent(getContext(), ScenicManageActivity.class));
                break;
            case R.id.rl_my_rygl:   //人员管理
                startActivity(new Intent(getActivity(), PerMnActivity.class));
                break;
            case R.id.rl_my_xcgl:   //行程管理
                startActivity(new Intent(getActivity(), RouteManageActivity.class));
                break;
            case R.id.rl_my_xtsz: //系统设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_my_kfrx:   //客服热线
                callPhone("4000000000");
                break;
        }

    }

    private void callPhone(String num) {
        // ACTION_DIAL needs no permission, so the dial is started on both paths; when the
        // permission is not granted, the request with code 100 is made as well.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
            startActivity(intent);
        } else {
            //请求拨打电话权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num)));
        }
    }


    /**
     * 显示我的信息
     */
    private void initData(UserInfoBean result) {
        // Expects a non-null record, which getUserInfo supplies only after a 2000 reply. Glide
        // first shows a thumbnail at 0.2 of full size, then GlideCircleTransform crops the image
        // round.
        Glide.with(getContext()).load(result.getAvatar()).crossFade().thumbnail(0.2f).transform(
                new GlideCircleTransform(getContext())).into(ivMyTouxiang);
        tvMyName.setText(result.getRealName());

        //入住身份标识
        int b = result.getApplyType();
        //入驻身份审核状态
        int authStatusCom = result.getAuthStatusCom();

        //入驻身份标识
        String s = b == 0 ? "未入驻" : b == 1 ? "旅行社" : b == 2 ? "车队" : b == 3 ? "景区" : b == 4 ? "酒店" : b == 5 ? "饭店" : "";
        //入驻身份审核状态
        tvVip.setText(authStatusCom == 0 ? "未入驻" : authStatusCom == 1 ? "入驻审核中" : authStatusCom == 2 ? "入驻审核失败" : s);

        // Statuses 0, 1 and 2 each get fixed label text, and any other status falls back to s, the
        // label for applyType 0 to 5 (empty for other types). Only status 3 turns rows on: type 4
        // shows the room row, type 3 shows the staff and scenic rows, type 1 shows the staff and
        // route rows, and other types show none. Every other status hides all four rows. Example:
        // status 3 with type 3 makes rlMyRygl and rlMyJdgl visible.
        if (authStatusCom == 3) {
            if (b == 4) {
                rlMyFjgl.setVisibility(View.VISIBLE);
            } else if (b == 3) {
                rlMyRygl.setVisibility(View.VISIBLE);
                rlMyJdgl.setVisibility(View.VISIBLE);
            } else if (b == 1) {
                rlMyRygl.setVisibility(View.VISIBLE);
                rlMyXcgl.setVisibility(View.VISIBLE);
            }
        } else {
            rlMyFjgl.setVisibility(View.GONE);
            rlMyJdgl.setVisibility(View.GONE);
            rlMyRygl.setVisibility(View.GONE);
            rlMyXcgl.setVisibility(View.GONE);
        }

        // The balance is the server's formatted string behind a yuan sign, the same string that is
        // sent to the wallet screen.
        tvMyWdqb.setText("￥" + result.getBalanceDepositStr());
        int authStatusMember = result.getAuthStatusMember();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * A network failure only shows a toast; the screen keeps whatever it showed last.
     */
    public void getUserInfo(){
        UrlServiceApi.instance().getUserInfo(getUid()).compose(bindToLifecycle()).subscribe(new XSubscriber<UserInfoBean>(this) {
            @Override
            public void error(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void success(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
               // setUserMessage gets the record before result is replaced, and then the screen is
               // redrawn from it.
               if (userInfoBeanBaseBean.getCode()==2000){
                   setUserMessage(userInfoBeanBaseBean.getResult());
                     result = userInfoBeanBaseBean.getResult();
                     initData(result);
                }
                // Code 4012 opens login with 1, the same call the profile row makes. Any other
                // code changes nothing.
                if (userInfoBeanBaseBean.getCode()==4012){
                    startLoginActivity(1);
                }
            }
        });
    }

}

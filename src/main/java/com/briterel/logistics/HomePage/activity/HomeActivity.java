/*
 * Main screen that hosts five fragments in one container: four are switched by bottom tabs and a
 * fifth is shown from an EventBus event. It also tracks the device location with an AMap client
 * and rebroadcasts each successful fix. It refreshes the user's info and, on Wi-Fi, asks the
 * server for a newer app version and offers to download it. onCreate sets these up in order
 * (network receiver, user refresh, fragment list, location, first fragment, update check, EventBus
 * registration), and onDestroy releases the receiver, EventBus and location client. Tab clicks,
 * events and location callbacks share the fragmentUtils and mlocationClient fields.
 */
package com.briterel.logistics.HomePage.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.activity.receiver.NetWorkReceiver;
import com.briterel.logistics.HomePage.fragment.EnterFragment;
import com.briterel.logistics.HomePage.fragment.HomeNewFragment;
import com.briterel.logistics.HomePage.fragment.IssueFragment;
import com.briterel.logistics.HomePage.fragment.NewCenterFragment;
import com.briterel.logistics.HomePage.service.UpdateAppService;
import com.briterel.logistics.HomePage.utils.FragmentUtils;
import com.briterel.logistics.R;
import com.briterel.logistics.User.fragment.MyFragment;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.LastAppBean;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.NetUtils;
import com.briterel.logistics.utils.SDCardUtils;
import com.briterel.logistics.utils.UpDateAppUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HomeActivity extends BaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener, AMapLocationListener {


    @BindView(R.id.rl_container)
    FrameLayout rlContainer;

    @BindView(R.id.rbt_home)
    RadioButton rbtHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home)
    RelativeLayout llHome;

    @BindView(R.id.rbt_discover)
    RadioButton rbtDiscover;
    @BindView(R.id.tv_discover)
    TextView tvDiscover;
    @BindView(R.id.ll_discover)
    RelativeLayout llDiscover;

    @BindView(R.id.rbt_invite)
    RadioButton rbtInvite;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.ll_invite)
    RelativeLayout llInvite;

    @BindView(R.id.rbt_me)
    RadioButton rbtMe;
    @BindView(R.id.tv_mee)
    TextView tvMee;
    @BindView(R.id.ll_me)
    RelativeLayout llMe;

    @BindView(R.id.rootview)
    LinearLayout rootview;

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long firstTime;
    /**
     * Both lists are filled in initData and are index-aligned with tab positions 0 to 3.
     */
    private List<RadioButton> radioButtonList;
    private List<TextView> textViewList;
    private FragmentUtils fragmentUtils;
    private AMapLocationClient mlocationClient;
    private NetWorkReceiver netWorkReceiver;
    RelativeLayout llIssue;
    private AMapLocationClientOption mLocationOption = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        // Connectivity changes go to NetWorkReceiver. onDestroy unregisters the receiver, so
        // registration and unregistration must stay paired.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        netWorkReceiver = new NetWorkReceiver();
        registerReceiver(netWorkReceiver, filter);
        updateUser(null);
        initData();
        initLocation();
        // showFragment needs fragmentUtils, which initData creates, so this call must stay after
        // initData.
        fragmentUtils.showFragment(0, getSupportFragmentManager());
        deleteAndUpdateApk();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. It asks for coarse location and, if that is granted, starts the
        // client only when it is not already running, so resuming never restarts an active client.
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean && mlocationClient != null) {
                            if (!mlocationClient.isStarted()) {
                                mlocationClient.startLocation();
                            }
                        }


                    }
                });

    }

    private void initData() {
        fragmentUtils = new FragmentUtils();
        fragmentUtils.setResouceId(R.id.rl_container);
        // The order here sets the indexes that showFragment uses: HomeNewFragment is 0,
        // IssueFragment 1, NewCenterFragment 2, MyFragment 3 and EnterFragment 4. Index 4 has no
        // tab and is shown only from updateLocation.
        fragmentUtils.setNeedShowFragment(HomeNewFragment.class, IssueFragment.class,
                NewCenterFragment.class, MyFragment.class, EnterFragment.class);

        // The @BindView fields are read here, so they must already be bound when initData runs.
        radioButtonList = new ArrayList<>();
        textViewList = new ArrayList<>();
        radioButtonList.add(rbtHome);
        radioButtonList.add(rbtDiscover);
        radioButtonList.add(rbtInvite);
        radioButtonList.add(rbtMe);

        textViewList.add(tvHome);
        textViewList.add(tvDiscover);
        textViewList.add(tvInvite);
        textViewList.add(tvMee);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new Intent delivered to this activity resets it to the first tab and its button
        // state.
        fragmentUtils.showFragment(0, getSupportFragmentManager());
        changeBtnColor(0);

    }

    @OnClick({R.id.ll_home, R.id.ll_discover, R.id.ll_invite, R.id.ll_me})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                fragmentUtils.showFragment(0, getSupportFragmentManager());
                changeBtnColor(0);
                break;
            case R.id.ll_discover:
                // Tabs 1 and 3 require a uid. Without one, the login screen opens and the current
                // fragment and button states stay as they are.
                if (getUid() == null) {
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                } else {
                    fragmentUtils.showFragment(1, getSupportFragmentManager());
                    changeBtnColor(1);
                }
                break;
            case R.id.ll_invite:
                fragmentUtils.showFragment(2, getSupportFragmentManager());
                changeBtnColor(2);
                break;
            case R.id.ll_me:
                if (getUid() == null) {
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                } else {
                    fragmentUtils.showFragment(3, getSupportFragmentManager());
                    changeBtnColor(3);
                }

                break;
        }
    }


    /**
     * 改变按钮的选中状态和文字颜色
     *
     * @param position 选中的位置
     */
    private void changeBtnColor(int position) {
        // Exactly one of the four buttons ends up checked, with the main text color, and the rest
        // are unchecked with the black color. A position outside 0 to 3, such as 4, leaves all of
        // them unchecked.
        for (int i = 0; i < radioButtonList.size(); i++) {
            RadioButton radioButton = radioButtonList.get(i);
            TextView textView = textViewList.get(i);
            if (i == position) {
                radioButton.setChecked(true);
                textView.setTextColor(getResources().getColor(R.color.maincolor));
            } else {
                radioButton.setChecked(false);
                textView.setTextColor(getResources().getColor(R.color.black_111));
            }

        }

    }

    /**
     * This override is empty and does not call super, so nothing is written into outState for this
     * activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    // 设置背景阴影
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Lowers the alpha of the whole window and turns on dimming behind it. onDismiss calls
        // this with 1.0f to restore full opacity when a popup closes.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(HomeActivity.this, 1.0f);
    }

    private void initLocation() {
        // Destroys any previous client first. This method runs again on event 20001, and without
        // this step the old client would stay alive next to the new one.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
//设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(30 * 1000);
//设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
//启动定位
        mlocationClient.startLocation();
    }

    /**
     * Error code 0 is AMap's success value. On success the fix is stored on the application object
     * and broadcast with action YIHAO_LOCATION_SUCCESS, carrying long, lat and city extras. On a
     * null or failed fix, the stored location is cleared to null.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            //可在其中解析amapLocation获取相应内容。
            MyApplicationLike.myApplication.setaMapLocation(amapLocation);

            Intent intent = new Intent();
            intent.putExtra("long", amapLocation.getLongitude());
            intent.putExtra("lat", amapLocation.getLatitude());
            intent.putExtra("city", amapLocation.getCity());
            intent.setAction("YIHAO_LOCATION_SUCCESS");
            sendBroadcast(intent);

        } else {
            MyApplicationLike.myApplication.setaMapLocation(null);
            //定位失败
        }

    }

    private void deleteAndUpdateApk() {
        // The update check runs only on Wi-Fi. A network error shows a toast. Any code other than
        // 2000, or a version that is not newer, shows nothing.
        if (NetUtils.isWifi(this)) {
            UrlServiceApi.instance().downloadLastApp().compose(bindToLifecycle()).
                    subscribe(new CusSubScriber<LastAppBean>() {
                        @Override
                        public void onError(Throwable e) {
                            toast("网络异常，请检查网络设置");
                        }

                        @Override
                        public void onNext(final LastAppBean lastAppBean) {
                            if (lastAppBean.getCode() == 2000) {
                                if (compare(lastAppBean.getResult().getVersion_lastapp())) {
                                    showDialog("发现新版本，现在更新？", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            switch (view.getId()) {
                                                case R.id.tv_dialog_cancel:
                                                    dimissDialog();
                                                    break;
                                                case R.id.tv_dialog_sure:
                                                    File file;
                                                    // The apk goes to the root of external storage when
                                                    // the SD card is available, and to the internal
                                                    // files directory otherwise. An existing file is
                                                    // deleted first, and the download starts only if
                                                    // that delete succeeds. The dialog closes in every
                                                    // case.
                                                    if (SDCardUtils.isSDCardEnable()) {
                                                        file = new File(Environment.getExternalStorageDirectory() + "/yihao.apk");
                                                    } else {
                                                        file = new File(getFilesDir(), "yihao.apk");
                                                    }
                                                    if (file.exists()) {
                                                        if (file.delete()) {
                                                            upload(lastAppBean.getResult().getUrl());
                                                        }
                                                    } else {
                                                        upload(lastAppBean.getResult().getUrl());
                                                    }
                                                    dimissDialog();
                                                    break;
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    }

    private void upload(String url) {
        // The id returned by laodApk is handed to UpdateAppService as the "loadid" extra.
        long loadid = UpDateAppUtils.laodApk(HomeActivity.this, url);
        Intent intent1 = new Intent(HomeActivity.this, UpdateAppService.class);
        intent1.putExtra("loadid", loadid);
        startService(intent1);

    }

    /**
     * Strips the dots and compares the results as integers. For example, server "1.2.4" becomes
     * 124 and local "1.2.3" becomes 123, so 124 > 123 returns true. Any exception while parsing,
     * including a null input, is reported as false, so no update is offered.
     */
    private boolean compare(String version_lastapp) {
        try {
            String appversion = UpDateAppUtils.getAppVersionName(this);
            String string = version_lastapp.replace(".", "");
            String string1 = appversion.replace(".", "");
            int serverVersion = Integer.valueOf(string);
            int apkVersion = Integer.valueOf(string1);
            if (serverVersion > apkVersion) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Double press to exit. A first press at time t shows the hint and records t. A second
        // press within 2000 ms lets the activity close, and a later press shows the hint again.
        if (System.currentTimeMillis() - firstTime > 2000) {
            //弹出提示
            Toast.makeText(HomeActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void updateLocation(Integer tag) {
        // Handles Integer events from EventBus: 20001 rebuilds the location client through
        // initLocation, and 6000 shows fragment 4, which no tab selects. Other values do nothing.
        if (tag == 20001) {
            initLocation();
        } else if (tag == 6000) {
            fragmentUtils.showFragment(4, getSupportFragmentManager());
        }
    }


    @Subscribe
    public void updateUserEve(EventBusModel eventBusModel) {
        // Only models whose "event_bus" entry matches HOME_ACTIVITY trigger a user refresh.
        if (eventBusModel.get("event_bus") == EventBusCode.HOME_ACTIVITY) {
            updateUser(eventBusModel);
        }
    }

    public void updateUser(EventBusModel eventBusModel) {
        // Handles the response the same way as GuidanceActivity: code 2000 stores the user info,
        // code 4012 clears the uid, and errors are dropped silently.
        UrlServiceApi.instance().getUserInfo(getUid()).compose(bindToLifecycle()).
                subscribe(new CusSubScriber<BaseBean<UserInfoBean>>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                        if (userInfoBeanBaseBean.getCode() == 2000) {
                            setUserMessage(userInfoBeanBaseBean.getResult());
                        }
                        if (userInfoBeanBaseBean.getCode() == 4012) {
                            setUid(null);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate registered: EventBus, the connectivity receiver, and finally the
        // location client, so that it stops delivering fixes to this destroyed activity.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(netWorkReceiver);
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }
}

/*
 * Holds session state for the app. uid and resToken go to the private "user" preferences and
 * survive restarts, while personnel and aMapLocation live only in memory and are lost when the
 * process ends. The static myApplication gives global access once onCreate has run.
 */
package com.briterel.logistics.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.briterel.logistics.application.tinker.model.TimeUtil;
import com.briterel.logistics.application.tinker.model.TinkerPatch;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

/**
 * 应用的真正入口，由Tinker的MyApplication代理加载。保存登录状态（uid即accessToken、refreshToken，
 * 重启后仍在）、当前用户和最近一次定位。
 */
public class MyApplicationLike extends DefaultApplicationLike {
    /** 退出登录时保存的标记，读出来就是未登录 */
    private static final String LOGOUT = "null";

    /**
     * Null until onCreate runs, so code reached earlier, such as onBaseContextAttached, cannot use
     * it.
     */
    public static MyApplicationLike myApplication;

    public Application app;

    private UserInfoBean personnel;
    private AMapLocation aMapLocation;

    public MyApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                             long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // TinkerPatch is set up here, before onCreate, with a refresh time of 3 in TimeUtil.HOURS
        // units.
        new TinkerPatch.Builder().refreshTime(TimeUtil.HOURS, 3).builder().init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        app = getApplication();
    }

    private SharedPreferences user() {
        return getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String getUid() {
        String uid = user().getString("uid", null);
        // A stored "null" string and a missing key both come back as null; for example, after
        // setUid("null"), getUid() returns null.
        return LOGOUT.equals(uid) ? null : uid;
    }

    public void setUid(String uid) {
        // apply writes to disk in the background, but a following getUid already sees the new
        // value.
        user().edit().putString("uid", uid).apply();
    }

    public String getResToken() {
        return user().getString("resToken", null);
    }

    public void setResToken(String resToken) {
        user().edit().putString("resToken", resToken).apply();
    }

    public UserInfoBean getPersonnel() {
        return personnel;
    }

    public void setPersonnel(UserInfoBean personnel) {
        this.personnel = personnel;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }
}

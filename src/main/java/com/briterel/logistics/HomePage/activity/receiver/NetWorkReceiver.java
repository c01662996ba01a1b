/*
 * On each received broadcast, asks NetUtils whether the device is connected and, if it is not,
 * shows a short toast; when connected it shows nothing.
 */
package com.briterel.logistics.HomePage.activity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.briterel.logistics.utils.NetUtils;

/**
 * 网络状态变化的监听，HomeActivity动态注册。断网时提示
 */
public class NetWorkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetUtils.isConnected(context)) {
            Toast.makeText(context, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }
}

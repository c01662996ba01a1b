/*
 * Handles JPush broadcasts, and when the stored push switch is on it turns a custom message's JSON
 * into a system notification that opens one of two detail screens. onReceive branches on the
 * intent action. Registration and notification events are only logged, while a received message is
 * parsed and its "type" picks the target activity. Its "id" is passed along as an extra, and the
 * notification is posted through the NotificationManager cached in the field.
 */
package com.briterel.logistics.HomePage.activity.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.briterel.logistics.Lobby.activity.KeYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.activity.KeYunFindPersonInfoActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JpushReceiver extends BroadcastReceiver {
    /**
     * Fetched on the first broadcast and reused afterwards for as long as this receiver instance
     * lives.
     */
    NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            String registrationId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.e("song","JPush用户注册成功  " + registrationId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

            // Passes true as the default, so messages are shown unless the switch has been stored
            // as false.
            boolean pushSwitch = (boolean) SPUtils.get(context, "pushSwitch", true);
            if (pushSwitch) {
                Bundle bundle = intent.getExtras();
                String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);

                try {
                    JSONObject object = new JSONObject(message);
                    // optString returns an empty string for a missing key, so a message lacking a
                    // field still builds a notification with that text blank.
                    String title = object.optString("title");
                    String content = object.optString("content");
                    String ticker = object.optString("ticker");
                    String id = object.optString("id");
                    String type = object.optString("type");

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    Intent intent1 = null;
                    // Only types "21" and "22" produce a notification; any other value, including
                    // a missing type, returns with nothing posted.
                    if ("21".equals(type)) {
                        intent1 = new Intent(context, KeYunFindPersonInfoActivity.class);
                    } else if ("22".equals(type)) {
                        intent1 = new Intent(context, KeYunFindCarInfoActivity.class);
                    } else {
                        return;
                    }

                    // The detail activity receives the message id as a String extra named "id".
                    intent1.putExtra("id", id);

                    // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
                    // PendingIntent whose extras are replaced by the latest message, and
                    // DEFAULT_ALL adds the default sound, vibration and lights.
                    builder.setAutoCancel(true)
                            .setContentTitle(title)
                            .setContentText(content)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                            .setContentIntent(PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT))
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setTicker(ticker);


                    Notification notification = builder.build();
                    // The fixed id 1 means a newer message replaces the notification already shown
                    // rather than adding a second one.
                    nm.notify(1, notification);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("sss", "接受到推送下来的通知");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("sss", "用户点击打开了通知");
        } else {
            Log.d("sss", "Unhandled intent - " + intent.getAction());
        }
    }
}

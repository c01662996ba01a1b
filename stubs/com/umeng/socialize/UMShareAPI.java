// Stand-in for the unserved U-Share SDK (com.umeng.socialize). Sign-in (getPlatformInfo) answers
// with the identity that the System property "umeng.wx.identity" gives for WeChat (a JSON object,
// or key=value pairs split by ',', ';' or '&', e.g. "unionid=ou_test1,name=张三,iconurl=http://127.0.0.1/a.png");
// the map carries each value under both of U-Share's names (uid/unionid, name/screen_name,
// iconurl/profile_image_url). Without it, or for another platform, it reports onError as a phone
// without the app does.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMShareAPI {

    public static final String WX_IDENTITY = "umeng.wx.identity";

    private static final String[][] ALIASES = {
            {"uid", "unionid"}, {"name", "screen_name"}, {"iconurl", "profile_image_url"}};

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Nothing waits on another app's answer here, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> identity = platform == SHARE_MEDIA.WEIXIN ? identity(System.getProperty(WX_IDENTITY)) : null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (identity == null) {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable("错误码：2008 错误信息：没有安装应用"));
                } else {
                    listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, identity);
                }
            }
        });
    }

    /** No sign-in is kept here (each getPlatformInfo reads the setting again), so this only reports done. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, UMAuthListener.ACTION_DELETE, null);
            }
        });
    }

    private static Map<String, String> identity(String setting) {
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        setting = setting.trim();
        if (setting.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(setting);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, json.optString(key));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(WX_IDENTITY + " is not valid JSON: " + setting, e);
            }
        } else {
            for (String pair : setting.split("[,;&]")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }
        for (String[] alias : ALIASES) {
            if (!map.containsKey(alias[0]) && map.containsKey(alias[1])) {
                map.put(alias[0], map.get(alias[1]));
            }
            if (!map.containsKey(alias[1]) && map.containsKey(alias[0])) {
                map.put(alias[1], map.get(alias[0]));
            }
        }
        return map;
    }
}

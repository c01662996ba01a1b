// Stand-in for the unserved U-Share WeChat module (com.umeng.weixin): the screen that WeChat
// returns to after a share or sign-in. No WeChat client runs here, so there is no answer to hand
// on: it closes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

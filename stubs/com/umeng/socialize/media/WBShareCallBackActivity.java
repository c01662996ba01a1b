// Stand-in for the unserved U-Share SDK (com.umeng.socialize): the screen that Weibo returns to
// after a share. No Weibo client runs here, so there is no answer to hand on: it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

/*
 * Base class for payment page helpers. The constructor takes the result callback; the host then
 * calls onCreate with itself and calls onDestory when the host is destroyed.
 */
package com.briterel.logistics.wxapi;

import android.os.Bundle;

import com.briterel.logistics.BaseActivity;

public abstract class BaseCodeUtils {
    public   IWXAPIPayPager iwxapiPayPager;
    public  abstract  void onCreate(Bundle savedInstanceState,BaseActivity context);
    public abstract void onDestory();

    public BaseCodeUtils(IWXAPIPayPager pager) {
        this.iwxapiPayPager=pager;
    }

}

/*
 * Subscriber for BaseBean-wrapped replies: every reply goes to success unless its code is 4012.
 * For code 4012 it instead starts the login action from the Activity or support Fragment passed to
 * the constructor. The Rx callbacks are final, so subclasses implement success and error and may
 * override complete, which runs after normal completion and after an error.
 */
package com.briterel.logistics.http;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import rx.Subscriber;

public abstract class XSubscriber<T> extends Subscriber<BaseBean<T>> {
    /**
     * Screen used to start login; if it is neither an Activity nor a support Fragment, a 4012
     * reply does nothing.
     */
    private Object object;

    public XSubscriber(Object object) {
        this.object = object;
    }

    @Override
    public final void onCompleted() {
        complete();
    }

    @Override
    public final void onError(Throwable e) {
        // error runs first, then complete, so cleanup placed in complete also happens on failure.
        error(e);
        complete();
    }

    @Override
    public final void onNext(BaseBean<T> tBaseBean) {
        // 4012: 未登录，跳转登录页
        if (tBaseBean.getCode() == 4012) {
            if (object instanceof Activity) {
                Activity activity = (Activity) object;
                Intent intent = new Intent("com.briterel.logistics.login_action");
                intent.putExtra("code", 1);
                // Request code 4012 lets the screen's onActivityResult recognize the login's
                // return.
                activity.startActivityForResult(intent, 4012);
            }
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                Intent intent = new Intent("com.briterel.logistics.login_action");
                intent.putExtra("code", 1);
                fragment.startActivityForResult(intent, 4012);

            }
        } else {
            success(tBaseBean);
        }
    }

    public void complete() {
    }

    public abstract void success(BaseBean<T> json);

    public abstract void error(Throwable e);
}

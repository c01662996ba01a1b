/*
 * Handles every call made through a ServiceApi proxy and returns an Observable chosen by network
 * state and method annotations. When offline, the call never reaches serviceApi and the subscriber
 * gets an error. When online, a method marked NeedLogin with no stored uid gets a made-up
 * response; otherwise the real serviceApi method runs. Unless the method carries CusThread, the
 * result subscribes on the io scheduler and delivers on the main thread.
 */
package com.briterel.logistics.model;

import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.ServiceApi;
import com.briterel.logistics.utils.NetUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginInvocationHandler implements InvocationHandler {
    private ServiceApi serviceApi;

    public LoginInvocationHandler(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Object invoke(Object proxy,final Method method, Object[] args) throws Throwable {
        boolean connected = NetUtils.isConnected(MyApplicationLike.myApplication.app);
        Observable observable = null;
        //网络判断
        if(!connected){
            observable = Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    subscriber.onStart();
                    subscriber.onError(new Throwable("无法连接网络"));
                    subscriber.onCompleted();
                }
            });
        }else {  //登录判断
            boolean isAnnotationPresent = method.isAnnotationPresent(NeedLogin.class);
            String uid = MyApplicationLike.myApplication.getUid();
            // Only the presence of the annotation is checked; the made-up bean with code 4012
            // arrives through onNext, so callers handle it like a server reply.
            if(isAnnotationPresent && uid == null) {
                observable = Observable.create(new Observable.OnSubscribe<BaseBean>() {
                    @Override
                    public void call(Subscriber<? super BaseBean> subscriber) {
                        BaseBean<Object> baseBean = new BaseBean<>();
                        baseBean.setCode(4012);
                        baseBean.setMessage("token不可用");
                        subscriber.onStart();
                        subscriber.onNext(baseBean);
                        subscriber.onCompleted();
                    }
                });
            }else{
                // The arguments pass through unchanged to the real service method, whose return
                // value must be an Observable.
                observable = (Observable) method.invoke(serviceApi,args);
            }
        }

        //主线程处理
        boolean isAnnotationPresent = method.isAnnotationPresent(CusThread.class);
        if (!isAnnotationPresent) {
            observable = observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }

        return observable;

    }

}

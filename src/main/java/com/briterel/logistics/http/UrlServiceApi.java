/*
 * Lazily builds one shared ServiceApi from three parts: an OkHttp client with a connect timeout
 * and a disk cache, a Retrofit instance with RxJava call adapting and the custom converters, and a
 * dynamic proxy around the generated service. Every caller gets the proxy, so each service method
 * call passes through LoginInvocationHandler before reaching Retrofit.
 */
package com.briterel.logistics.http;

import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.model.LoginInvocationHandler;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UrlServiceApi extends BaseServiceApi {

    private static Retrofit mRetrofit;
    /**
     * volatile lets the unsynchronized first check see a fully built proxy.
     */
    private static volatile ServiceApi mServiceApi;

    public static ServiceApi instance() {
        if (mServiceApi == null) {
            synchronized (UrlServiceApi.class) {
                // Second check under the lock: a thread that waited while another built the
                // service returns that one instead of building a second.
                if (mServiceApi != null) {
                    return mServiceApi;
                }
                // Responses are cached in a responses folder inside the app cache directory,
                // capped at CACHE_SIZE bytes.
                File httpCacheDirectory = new File(MyApplicationLike.myApplication.app.getCacheDir(), "responses");
                Cache cache = new Cache(httpCacheDirectory, CACHE_SIZE);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                OkHttpClient okHttpClient = builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                        .cache(cache)
                        .build();
                // Retrofit asks converter factories in the order they were added, so the custom
                // factory is asked before the scalars one.
                mRetrofit = new Retrofit.Builder()
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        //自定义json Converter工厂，用于解析
                        .addConverterFactory(DogGsonConverterFactory.create())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .baseUrl(BASE_URL)
                        .client(okHttpClient)
                        .build();

                ServiceApi serviceApi = mRetrofit.create(ServiceApi.class);
                LoginInvocationHandler loginInvocationHandler = new LoginInvocationHandler(serviceApi);
                //通过代理对象拦截接口方法的调用
                mServiceApi = (ServiceApi) Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), serviceApi.getClass().getInterfaces(), loginInvocationHandler);
            }
        }
        return mServiceApi;
    }
}

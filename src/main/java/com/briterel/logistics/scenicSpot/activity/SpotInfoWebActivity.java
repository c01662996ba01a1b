/*
 * Shows a scenic spot detail page in a WebView, loading a page built from the "id" intent extra
 * with JavaScript on. It registers this activity as a JavaScript object named "yihao", so the page
 * can call the five annotated methods, and each of them only writes a log line.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;

public class SpotInfoWebActivity extends TitleBaseActivity {

    /**
     * super.onCreate must fill this before the rest of onCreate runs, because the WebView is used
     * right after it.
     */
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_spot_info_web;
    }

    @Override
    public String getTitleName() {
        return "景点详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent, id is null and the concatenation puts the text "null" into the
        // query string.
        String id=getIntent().getStringExtra("id");
        // JavaScript has to be on for the page's scripts to reach the interface methods below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://203.0.113.15:8020/Second2/index.html?type=1&id="+id);
        // Only public methods with @JavascriptInterface are visible to the page, and they run on a
        // WebView background thread rather than the main thread.
        webView.addJavascriptInterface(this, "yihao");
    }

    @JavascriptInterface
    public void order(String id) {
        //订单
        Log.e("sss", id);
    }

    @JavascriptInterface
    public void recSpot() {
        //景点推荐
        Log.e("sss", "recSpot");
    }

    @JavascriptInterface
    public void recCar() {
        //车辆推荐
        Log.e("sss", "recCar");
    }

    @JavascriptInterface
    public void recTravel() {
        //行程推荐
        Log.e("sss", "recTravel");
    }

    @JavascriptInterface
    public void lookMap() {
        //查看地图
        Log.e("sss", "lookMap");
    }
}

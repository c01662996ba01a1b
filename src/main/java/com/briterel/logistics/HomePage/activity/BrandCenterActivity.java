/*
 * Shows a web page in a WebView, loading the URL passed in the Intent. Each page title the WebView
 * receives replaces the title bar text, while getTitleName supplies the fixed title.
 */
package com.briterel.logistics.HomePage.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;

/**
 * 网页界面：加载Intent中"name"传来的网址（广告链接、下载页、用户协议）
 */
public class BrandCenterActivity extends TitleBaseActivity {
    private WebView wvBrandCenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wvBrandCenter = (WebView) findViewById(R.id.wv_brand_center);
        // JavaScript is switched on so scripted pages can run.
        wvBrandCenter.getSettings().setJavaScriptEnabled(true);
        wvBrandCenter.getSettings().setDefaultTextEncodingName("UTF-8");
        // links open in this page instead of the browser
        wvBrandCenter.setWebViewClient(new WebViewClient());
        // A custom chrome client is needed because the default one does not hand the page title
        // back to the activity.
        wvBrandCenter.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // titltName belongs to TitleBaseActivity, and every newly received page title
                // overwrites it.
                titltName.setText(title);
            }
        });
        wvBrandCenter.loadUrl(getIntent().getStringExtra("name"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_center;
    }

    @Override
    public String getTitleName() {
        return "详情";
    }
}

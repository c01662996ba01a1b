/*
 * Shows a bundled HTML page from the app's assets in a WebView with JavaScript turned on; the view
 * is inflated and set up once and then reused.
 */
package com.briterel.logistics.HomePage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;

/**
 * 零首付tab
 */

public class ZeroDownPayTabFragment extends BaseFragment {

    private View zero;

    public static ZeroDownPayTabFragment newInstance() {

        Bundle args = new Bundle();

        ZeroDownPayTabFragment fragment = new ZeroDownPayTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Caching the inflated view keeps the WebView and its loaded page when the fragment's view
        // is recreated, instead of loading the page again.
        if (zero == null) {
            zero = inflater.inflate(R.layout.fragment_view_zero, null);
            initView(zero);
        }
        return zero;
    }


    private void initView(View view) {
        WebView webView = (WebView) view.findViewById(R.id.wv_zerodown);
        //加载本地html资源
        webView.loadUrl("file:///android_asset/lingshoufu.html");
        //启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
    }
}

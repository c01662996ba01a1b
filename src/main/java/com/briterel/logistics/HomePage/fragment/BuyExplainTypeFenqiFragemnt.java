/*
 * Shows the bundled page luntai.html from the app's assets in a WebView with JavaScript on. The
 * view is inflated once per fragment instance and reused, so the page loads one time.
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

/*
 *@主要功能：说明（轮胎）
 */
public class BuyExplainTypeFenqiFragemnt extends BaseFragment {
    /**
     * The arguments Bundle is empty; it exists so the fragment has one set before it is attached.
     */
    public static BuyExplainTypeFenqiFragemnt newInstance() {

        Bundle args = new Bundle();
        BuyExplainTypeFenqiFragemnt fragment = new BuyExplainTypeFenqiFragemnt();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cached root view; once set, later onCreateView calls return it without inflating again.
     */
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and loads the page; later calls skip initView, so the
        // WebView keeps what it already shows.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_view_buyexplain, null);
            initView(mView);
        }
        return mView;
    }

    @Override
    public void fetchData() {

    }

    /**
     * Same WebView id and layout as the refuel explanation; only the asset file differs.
     */
    private void initView(View mView) {
        WebView wv_luntai = (WebView) mView.findViewById(R.id.wv_luntai);
        wv_luntai.loadUrl("file:///android_asset/luntai.html");
        wv_luntai.getSettings().setJavaScriptEnabled(true);
    }

}

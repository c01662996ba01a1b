/*
 * Shows the about screen. It supplies the layout and title to TitleBaseActivity and fills a text
 * view with the build's version name.
 */
package com.briterel.logistics.User.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.briterel.logistics.BuildConfig;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;

/**
 * 关于我们
 */
public class AboutOurActivity extends TitleBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvVersion = (TextView) findViewById(R.id.tv_about_version);
        // BuildConfig.VERSION_NAME is fixed when the app is built, so this shows the installed
        // build's version.
        tvVersion.setText("版本号 " + BuildConfig.VERSION_NAME);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_our;
    }

    @Override
    public String getTitleName() {
        return "关于我们";
    }
}

/*
 * Base for screens with the shared title bar. After super.onCreate it shows getTitleName() in the
 * title text, and its onClick closes the screen when the back image is tapped.
 */
package com.briterel.logistics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

/**
 * 带标题栏（layout/title_layout：返回、标题、右侧文字）的页面
 */
public abstract class TitleBaseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back)
    protected ImageView titleBack;
    @BindView(R.id.titlt_name)
    protected TextView titltName;
    @BindView(R.id.title_right_text)
    protected TextView titleRightText;

    public abstract String getTitleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titltName must already be bound when super.onCreate returns, or this line throws
        // NullPointerException.
        titltName.setText(getTitleName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}

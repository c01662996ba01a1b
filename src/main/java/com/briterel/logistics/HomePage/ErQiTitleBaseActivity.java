/*
 * Base activity for pages whose title bar has back and share icons; the matching view binding
 * fills both fields and sends back-icon taps to onClick.
 */
package com.briterel.logistics.HomePage;

import android.view.View;
import android.widget.ImageView;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;

import butterknife.BindView;

/**
 * 分期详情页的基类：折叠标题栏上的返回和分享按钮
 */
public abstract class ErQiTitleBaseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back)
    protected ImageView titleBack;
    @BindView(R.id.title_share)
    protected ImageView titleshare;

    @Override
    public void onClick(View view) {
        // Only the back icon's id is matched, so a click from any other view does nothing here.
        if (view.getId() == R.id.title_back) {
            onBackPressed();
        }
    }
}

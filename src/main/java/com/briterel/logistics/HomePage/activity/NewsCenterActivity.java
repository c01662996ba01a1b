/*
 * Shows a single news item whose title, HTML body, read count and update time all arrive as intent
 * extras, so nothing is fetched here. After super.onCreate, onCreate reads the extras and fills
 * the WebView and the two text views.
 */
package com.briterel.logistics.HomePage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.utils.Date_Utils;

/**
 * 广告来源界面
 */
public class NewsCenterActivity extends TitleBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_pv)
    TextView tvTimePv;
    @BindView(R.id.wv_content)
    WebView wvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_center4;
    }

    @Override
    public String getTitleName() {
        return "新闻中心";
    }

    /**
     * 界面初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取值
        Intent intent = getIntent();
        // Missing extras fall back to 0 for pv and update_time and to null for the strings, so the
        // time line then formats time 0.
        int pv = intent.getIntExtra("pv", 0);
        String content = intent.getStringExtra("content");
        String name = intent.getStringExtra("name");
        long update_time = intent.getLongExtra("update_time", 0);

        //属性设置
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        //赋值
        wvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        // update_time is taken as seconds and turned into milliseconds, so 1500000000 becomes
        // 1500000000000 before formatting. The formatted time is followed by two spaces, the read
        // label and the count.
        tvTimePv.setText(Date_Utils.getDataString(update_time * 1000, "yyyy-MM-dd HH:mm") + "  阅读 " + pv);
        tvTitle.setText(name);
    }
}

/*
 * Shows one news article loaded by the id in the launching intent. The screen also has a list of
 * recommended articles, a banner ad, a share button in the title bar and a row that opens the app
 * download page. onCreate calls init, which wires the views and starts two independent requests:
 * getData fills the recommended list and getNewsInfo fills the article. The article response is
 * stored in result, which the banner click handler and share both read; sharing does nothing until
 * result is set. Share choices come back from ShareDialog through onDialog, which maps each
 * position to a platform.
 */
package com.briterel.logistics.HomePage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.HomePage.adapter.NewListAdapter;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.cusView.MeasureListView;
import com.briterel.logistics.cusView.ShareDialog;
import com.briterel.logistics.entityBean.NewsInfoBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.paramBean.NewsRecommend;
import com.briterel.logistics.utils.Date_Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class NewsCenterRecommedActivity extends TitleBaseActivity implements AdapterView.OnItemClickListener, ShareDialog.OnDialogCallback {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_download_app)
    RelativeLayout rlDownloadApp;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.lv_item)
    MeasureListView lvItem;
    private NewListAdapter newListAdapter;
    private ShareDialog shareDialog;

    /**
     * Backing list for newListAdapter: getData clears and refills it in place, and onItemClick
     * indexes it by row position.
     */
    private List<NewsRecommend.ResultBean.DataBean> dataBeen = new ArrayList<>();
    @BindView(R.id.tv_news_main_title)
    TextView tvNewsMainTitle;
    @BindView(R.id.iv_news_title)
    ImageView ivNewsTitle;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_content)
    TextView tvNewsContent;


    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    /**
     * 数据初始化
     */
    private void init() {
        // The title bar's right text serves as the share button; it is made visible here and its
        // clicks reach onClick below.
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setOnClickListener(this);
        titleRightText.setTextColor(getResources().getColor(R.color.maincolor));
        newListAdapter = new NewListAdapter(dataBeen);
        // This is null when the launcher put no string id, and that null is then passed to
        // newsInfo unchanged.
        String id = getIntent().getStringExtra("id");
        lvItem.setOnItemClickListener(this);
        lvItem.setAdapter(newListAdapter);
        WebSettings settings = tvContent.getSettings();
        // These settings are applied before either request starts, so they are in place whenever
        // the article HTML arrives.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // The two requests are not ordered, so either the list or the article may appear first.
        getData(1);
        getNewsInfo(id);

    }

    /**
     * Stays null until a successful article response. While it is null, share returns early and
     * the banner handler is not yet attached.
     */
    private NewsInfoBean.ResultBean result;

    private void getNewsInfo(String id) {

        UrlServiceApi.instance().newsInfo(id)
                .compose(bindToLifecycle())
                .subscribe(new CusSubScriber<NewsInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(NewsInfoBean newsInfoBean) {
                        if (newsInfoBean.getCode() == 2000) {
                            result = newsInfoBean.getResult();
                            // create_time is in seconds. The 1000L literal makes the product long,
                            // so a value like 1500000000, whose millisecond form exceeds the int
                            // range, does not wrap.
                            long time = result.getCreate_time() * 1000L;
                            tvDate.setText(Date_Utils.getDataString(time, "yyyy-MM-dd HH:mm") + "  阅读 " + result.getPv());
                            tvNewsMainTitle.setText(result.getTitle());
                            tvNewsTitle.setText(result.getTitle());
                            tvNewsContent.setText(result.getIntroduce());
                            // The body is HTML text, not a URL; with a null base URL it loads
                            // without a page origin.
                            tvContent.loadDataWithBaseURL(null, result.getContent(),
                                    "text/html", "UTF-8", null);
                            // thumbnail(0.3f) first shows the image decoded at 30% size and then
                            // the full image, each cropped to fill the view.
                            Glide.with(NewsCenterRecommedActivity.this)
                                    .load(result.getDetail_image())
                                    .crossFade()                    // 加载动画效果
                                    .centerCrop()
                                    .thumbnail(0.3f)                 // 设置加载缩略图的比例
                                    .into(ivNewsTitle);             // 目标对象
                            Glide
                                    .with(NewsCenterRecommedActivity.this)
                                    .load(result.getBannerImg())
                                    .crossFade()
                                    .centerCrop()
                                    .thumbnail(0.3f)
                                    .into(ivAd);
                            //设置点击事件
                            ivAd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With no banner content, only the banner name is passed to
                                    // BrandCenterActivity; otherwise NewsCenterActivity gets the
                                    // banner's name and HTML content.
                                    if (result.getBannerContent() == null || result.getBannerContent().length() == 0) {
                                        Intent intent = new Intent(NewsCenterRecommedActivity.this, BrandCenterActivity.class);
                                        intent.putExtra("name", result.getBannerName());
                                        startActivity(intent);
                                    } else {
                                        //跳转新闻中心（详情页面）
                                        Intent intent = new Intent(NewsCenterRecommedActivity.this, NewsCenterActivity.class);
                                        intent.putExtra("name", result.getBannerName());
                                        intent.putExtra("content", result.getBannerContent());
                                        // The read count and update time come from the current
                                        // article, not from the banner; these extra keys match the
                                        // ones NewsCenterActivity reads.
                                        intent.putExtra("pv", result.getPv());
                                        intent.putExtra("update_time", result.getUpdate_time());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 获取网络数据
     */
    private void getData(int type) {
        UrlServiceApi.instance().newsRecommend(1)
                .compose(bindToLifecycle())
                .subscribe(new CusSubScriber<NewsRecommend>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(NewsRecommend newsRecommend) {
                        if (newsRecommend.getCode() == 2000) {
                            // The list is replaced only on code 2000; other codes and errors leave
                            // the previous rows in place.
                            dataBeen.clear();
                            dataBeen.addAll(newsRecommend.getResult().getData());
                            newListAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.title_right_text, R.id.rl_download_app})
    public void onClick(View view) {
        // The base class handles the click first, and then this switch reacts to the two ids bound
        // by @OnClick.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_right_text://分享
                // 分享弹框
                shareDialog = new ShareDialog(NewsCenterRecommedActivity.this, R.style.custom_dialog2);
                shareDialog.show();
                shareDialog.setOnDialogCallback(this);
                break;
            case R.id.rl_download_app:
                // The download row reuses BrandCenterActivity, passing the store page address
                // under the same name key as the banner case.
                Intent intent = new Intent(this, BrandCenterActivity.class);
                intent.putExtra("name", "http://a.app.qq.com/o/simple.jsp?pkgname=com.briterel.logistics");
                startActivity(intent);
                break;
        }
    }

    /**
     * 分享
     *
     * @param share_media 分享平台
     */
    private void share(SHARE_MEDIA share_media) {
        // Picking a platform before the article has loaded returns without sharing, and onDialog
        // still closes the dialog.
        if (result == null) {
            return;
        }
        UMImage image = new UMImage(this, R.mipmap.share_lancher);
        // The shared link carries the article id. The title is also used as the description, and
        // the app icon resource serves as the thumbnail.
        UMWeb web = new UMWeb("http://api.example/views/news.html?id=" + result.getId());
        web.setTitle(result.getTitle());
        web.setThumb(image);
        web.setDescription(result.getTitle());
        new ShareAction(NewsCenterRecommedActivity.this)
                .setPlatform(share_media)
                .withText("星途物流")
                .withMedia(web)
                .share();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_center3;
    }

    @Override
    public String getTitleName() {
        return "新闻中心";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens another instance of this same screen for the tapped recommendation, passing only
        // its id.
        NewsRecommend.ResultBean.DataBean dataBean = dataBeen.get(position);
        Intent intent = new Intent(this, NewsCenterRecommedActivity.class);
        intent.putExtra("id", dataBean.getId());
        startActivity(intent);
    }

    @Override
    public void finish() {
        // Loading a blank page first replaces the article page in the WebView before the activity
        // closes.
        tvContent.loadUrl("about:blank");
        super.finish();
    }

    @Override
    public void onDialog(int position) {
        // Positions 0 to 3 pick WeChat friends, QZone, WeChat moments and Weibo, each shared and
        // then closed. -1 only closes the dialog, and any other value is ignored and leaves it
        // open.
        switch (position) {
            case 1://QQ空间
                share(SHARE_MEDIA.QZONE);
                dimiss();
                break;
            case 0://微信好友
                share(SHARE_MEDIA.WEIXIN);
                dimiss();
                break;
            case -1://取消
                dimiss();
                break;
            case 3://微博
                share(SHARE_MEDIA.SINA);
                dimiss();
                break;
            case 2://朋友圈
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dimiss();
                break;
        }
    }

    //隐藏分享框
    private void dimiss() {
        // Guards against a tap before any dialog was made and against a dialog that is already
        // closed.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }
}

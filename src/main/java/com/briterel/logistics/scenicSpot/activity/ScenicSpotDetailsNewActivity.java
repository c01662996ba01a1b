/*
 * Loads one scenic spot by id, fills the header texts, then requests the general recommendation
 * feed and builds horizontal galleries of spots, agencies and cars. Both requests subscribe on the
 * io scheduler, deliver results on the main thread and pass through bindToLifecycle(). The second
 * request starts only after the first returns code 2000. mDetailsResult stays null until that
 * point, so map and ticket clicks do nothing before the details arrive.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.TravelService.activity.TravelInfoActivity;
import com.briterel.logistics.cusView.ScrollViewVideo;
import com.briterel.logistics.entityBean.ScenicSpotDetailsBean;
import com.briterel.logistics.entityBean.ScenicSpotRecommend;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 景点详情（带标题栏的版本）：地址、讲解词、营业时间、购票，以及周边推荐的横向列表。
 * 景点id由“intentSpotDetails”传入，与ScenicSpotDetailsActivity相同。
 */
public class ScenicSpotDetailsNewActivity extends TitleBaseActivity {

    @BindView(R.id.tv_scenic_details_name)
    TextView mTvScenicDetailsName;
    @BindView(R.id.iv_scenic_details_dingwei)
    ImageView mIvScenicDetailsDingwei;
    @BindView(R.id.tv_jiangdianjieshao_title)
    TextView mTvJiangdianjieshaoTitle;
    @BindView(R.id.linear_scenic_details_jdjs)
    LinearLayout mLinearScenicDetailsJdjs;
    @BindView(R.id.tv_jingdianjieshao)
    TextView mTvJingdianjieshao;
    @BindView(R.id.tv_scenic_video_yysj)
    TextView mTvScenicVideoYysj;
    @BindView(R.id.tv_scenic_details_consult)
    TextView mTvScenicDetailsConsult;
    @BindView(R.id.gallery_scenic_details_tjjd)
    LinearLayout mGalleryScenicDetailsTjjd;
    @BindView(R.id.gallery_scenic_details_tjql)
    LinearLayout mGalleryScenicDetailsTjql;
    @BindView(R.id.gallery_scenic_details_tjms)
    LinearLayout mGalleryScenicDetailsTjms;
    @BindView(R.id.gallery_scenic_details_tjpc)
    LinearLayout mGalleryScenicDetailsTjpc;
    @BindView(R.id.rootview)
    LinearLayout rootview;
    @BindView(R.id.scroll_video)
    ScrollViewVideo scrollVideo;

    /**
     * Null until the details response succeeds, and the map and ticket handlers check it before
     * use.
     */
    private ScenicSpotDetailsBean.ResultBean mDetailsResult;
    /**
     * Starts false to match the 4-line limit set in onCreate.
     */
    private boolean introExpanded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details_new;
    }

    @Override
    public String getTitleName() {
        return "景点详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This value must match the collapsed limit used in the intro toggle.
        mTvJingdianjieshao.setMaxLines(4);
        // A missing extra gives null, which is passed to the request without a check.
        getScenicSpotDetails(getIntent().getStringExtra("intentSpotDetails"));
    }

    @OnClick({R.id.iv_scenic_details_dingwei, R.id.linear_scenic_details_jdjs, R.id.tv_scenic_details_consult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scenic_details_dingwei:
                // 交给系统里的地图应用导航到景点
                if (mDetailsResult != null) {
                    // Example: lat 30.25, lng 120.16 and name X give
                    // "geo:30.25,120.16?q=30.25,120.16(X)". The q part asks the map app to show a
                    // pin labelled with the name.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + mDetailsResult.getLat() + "," + mDetailsResult.getLng()
                            + "?q=" + mDetailsResult.getLat() + "," + mDetailsResult.getLng() + "(" + mDetailsResult.getName() + ")"));
                    // resolveActivity returns null when no installed app handles the geo intent,
                    // so startActivity is skipped and cannot fail for lack of a handler.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        toast("未安装应用");
                    }
                }
                break;
            case R.id.linear_scenic_details_jdjs:
                // 讲解词展开/收起
                introExpanded = !introExpanded;
                // Integer.MAX_VALUE removes the line limit when the intro is expanded.
                mTvJingdianjieshao.setMaxLines(introExpanded ? Integer.MAX_VALUE : 4);
                break;
            case R.id.tv_scenic_details_consult:
                if (mDetailsResult != null) {
                    // A null uid is treated as not logged in and sends the user to the login
                    // screen instead.
                    if (getUid() != null) {
                        Intent intentIndent = new Intent(this, ScenicSpotIndentActivity.class);
                        intentIndent.putExtra("intentScenicIndent", mDetailsResult);
                        // The price string is parsed and divided by 100, so "12345" shows 123.45
                        // and "5000" shows 50.0.
                        intentIndent.putExtra("price", "成人票：" + (Double.parseDouble(mDetailsResult.getPrice()) / 100) + "元/人");
                        startActivity(intentIndent);
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                }
                break;
        }
    }

    private void getScenicSpotDetails(String spotId) {
        // Work runs on the io scheduler and onNext runs on the main thread, so views can be
        // updated directly in the callbacks.
        UrlServiceApi.instance().scenicSpotDetails(spotId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(this.<ScenicSpotDetailsBean>bindToLifecycle()).subscribe(new CusSubScriber<ScenicSpotDetailsBean>() {
            @Override
            public void onError(Throwable e) {
                // Any failure only shows a toast, and mDetailsResult keeps its previous value.
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(ScenicSpotDetailsBean scenicSpotDetailsBean) {
                // Only code 2000 is handled as success, and any other code only shows a toast.
                if (scenicSpotDetailsBean.getCode() == 2000) {
                    mDetailsResult = scenicSpotDetailsBean.getResult();
                    titltName.setText(mDetailsResult.getName());
                    mTvScenicDetailsName.setText(mDetailsResult.getAddress());
                    mTvJiangdianjieshaoTitle.setText("（" + mDetailsResult.getName() + "）");
                    mTvJingdianjieshao.setText(mDetailsResult.getIntroduce());
                    mTvScenicVideoYysj.setText(mDetailsResult.getBusiness_hours());
                    // The ticket button is shown only when support_pay equals 1, and hidden for
                    // every other value.
                    mTvScenicDetailsConsult.setVisibility(mDetailsResult.getSupport_pay() == 1 ? View.VISIBLE : View.GONE);
                    // Chained here so that a failed details load never fills the galleries.
                    getRecommendData();
                } else {
                    toast("服务器忙，请稍后重试");
                }
            }
        });
    }

    private void getRecommendData() {
        // The request takes no spot id, so the feed is the same whichever spot is shown.
        UrlServiceApi.instance().scenicRecommend().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(this.<ScenicSpotRecommend>bindToLifecycle())
                .subscribe(new CusSubScriber<ScenicSpotRecommend>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("暂无推荐");
                    }

                    @Override
                    public void onNext(ScenicSpotRecommend scenicSpotRecommend) {
                        // On any other code the galleries and their sections are left exactly as
                        // they were.
                        if (scenicSpotRecommend.getCode() != 2000) {
                            return;
                        }
                        ScenicSpotRecommend.ResultBean result = scenicSpotRecommend.getResult();
                        // Cleared before refilling so that a repeated response does not duplicate
                        // items.
                        mGalleryScenicDetailsTjjd.removeAllViews();
                        if (result.getScenicSpotList() != null) {
                            for (final ScenicSpotRecommend.ResultBean.ScenicListSpotBean bean : result.getScenicSpotList()) {
                                // bean is final, so each listener captures its own item's id.
                                addGalleryItem(mGalleryScenicDetailsTjjd, bean.getThumb(), bean.getName()).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens another instance of this same screen on top of the
                                        // current one.
                                        Intent intent = new Intent(ScenicSpotDetailsNewActivity.this, ScenicSpotDetailsNewActivity.class);
                                        intent.putExtra("intentSpotDetails", bean.getId());
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                        mGalleryScenicDetailsTjql.removeAllViews();
                        if (result.getAgencyList() != null) {
                            for (final ScenicSpotRecommend.ResultBean.AgencyListBean bean : result.getAgencyList()) {
                                addGalleryItem(mGalleryScenicDetailsTjql, bean.getThumb(), bean.getName()).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ScenicSpotDetailsNewActivity.this, TravelInfoActivity.class);
                                        intent.putExtra("id", bean.getId());
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                        mGalleryScenicDetailsTjpc.removeAllViews();
                        if (result.getCarList() != null) {
                            for (ScenicSpotRecommend.ResultBean.CarListBean bean : result.getCarList()) {
                                // Car items are added without a click listener.
                                addGalleryItem(mGalleryScenicDetailsTjpc, bean.getThumb(), bean.getName());
                            }
                        }
                        // 推荐接口没有美食
                        hideIfEmpty(mGalleryScenicDetailsTjjd);
                        hideIfEmpty(mGalleryScenicDetailsTjql);
                        // Nothing here adds to this gallery, so its section is visible only if the
                        // layout itself gives it children.
                        hideIfEmpty(mGalleryScenicDetailsTjms);
                        hideIfEmpty(mGalleryScenicDetailsTjpc);
                    }
                });
    }

    private View addGalleryItem(LinearLayout gallery, String thumb, String name) {
        // Passing the gallery with attach false applies its layout params, and the item is
        // attached exactly once by addView below.
        View item = getLayoutInflater().inflate(R.layout.item_scenic_details_gallery, gallery, false);
        ImageView imageView = (ImageView) item.findViewById(R.id.iv_scenic_gallery);
        TextView textView = (TextView) item.findViewById(R.id.tv_scenic_gallery);
        // thumbnail(0.2f) first shows a copy at 20% of the size, and centerCrop fills the
        // ImageView by cropping.
        Glide.with(this).load(thumb).thumbnail(0.2f).centerCrop().into(imageView);
        textView.setText(name);
        gallery.addView(item);
        return item;
    }

    private void hideIfEmpty(LinearLayout gallery) {
        // Hides the view two levels above the gallery, so each gallery must sit exactly that deep
        // inside its section.
        View section = (View) gallery.getParent().getParent();
        section.setVisibility(gallery.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }
}

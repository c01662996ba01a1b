/*
 * Shows one restaurant's details, taken from the StationRestaurantModel passed in the "model"
 * intent extra: an image banner, the name and address, a list of nearby restaurants loaded from
 * the server, and a call button. onCreate runs initData before getListData, because the request
 * reads model and its response fills the adapter created in initData. As the scroll view moves
 * between one and two multiples of 90 dp, the back button fades out while the title bar fades in.
 * The three tab labels only change background colours.
 */
package com.briterel.logistics.HomePage.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.adaper.RestaurantAdpter;
import com.briterel.logistics.HomePage.model.StationRestaurantModel;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.MeasureListView;
import com.briterel.logistics.entityBean.NearReturBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.DensityUtils;
import com.briterel.logistics.utils.XbinnerUtils;
import com.stx.xhb.xbanner.XBanner;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 餐厅详情
 */

public class RestaurantInfoActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {


    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_address)
    TextView tvServiceAddress;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.tv_daily_new)
    TextView tvDailyNew;
    @BindView(R.id.tv_zizhu)
    TextView tvZizhu;
    @BindView(R.id.tv_daily_tejia)
    TextView tvDailyTejia;
    @BindView(R.id.rg)
    LinearLayout rg;
    @BindView(R.id.pull_refresh_scrollview)
    PullToRefreshScrollView pullRefreshScrollview;
    @BindView(R.id.lv)
    MeasureListView lv;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name_left)
    TextView titltNameLeft;
    @BindView(R.id.tl_title)
    RelativeLayout tlTitle;
    /**
     * Read from the intent in initData. initHead, the call button and getListData all dereference
     * it, so the extra must be present.
     */
    private StationRestaurantModel model;
    /**
     * Scroll threshold in pixels, set to 90 dp converted for the screen density.
     */
    private float distance;
    /**
     * Assigned in initData, which onCreate runs before onWindowFocusChanged can use this field.
     */
    private PullScrollView refreshableView;
    private RestaurantAdpter adapter;
    /**
     * Passed to the adapter's constructor. getListData appends the server rows here and then
     * notifies the adapter.
     */
    private List<NearReturBean> data = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        getListData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both gaining and losing focus, returning the scroll view to the top each time.
        refreshableView.scrollTo(0, 0);
    }

    private void initData() {
        model = (StationRestaurantModel) getIntent().getSerializableExtra("model");
        distance = DensityUtils.dp2px(this, 90);

        pullRefreshScrollview.setOnRefreshListener(this);

        // 添加Adapter
        adapter = new RestaurantAdpter(data);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        refreshableView = pullRefreshScrollview.getRefreshableView();
        refreshableView.setOnScrollYListener(new PullScrollView.OnScrollYListener() {

            @Override
            public void scrolly(int y) {
                // Example with distance = 270 px: y = 405 gives back-button alpha 1 - 135/270 =
                // 0.5 and title alpha 0.5. Below 270 the back button is opaque and the title
                // hidden. The last branch is reached only when y exceeds 540, where the result is
                // reversed.
                if (y >= distance && y <= 2 * distance) {

                    titleBack.setAlpha(1 - (y - distance) / distance);
                    tlTitle.setAlpha((y - distance) / distance);
                } else if (y < distance) {

                    titleBack.setAlpha(1);
                    tlTitle.setAlpha(0);
                } else if (y > distance) {

                    titleBack.setAlpha(0);
                    tlTitle.setAlpha(1);
                }
            }
        });

        //初始化头部信息
        initHead();
    }

    private void initHead() {

        //初始化Xbinner的图片轮播
        XbinnerUtils.initXbanner(xbanner, model.getImgUrl(), this, 1000, null, null);

        //初始化其他信息
        tvServiceName.setText(model.getName());
        tvServiceAddress.setText(model.getAddress());

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restaurant_info;
    }

    @OnClick({R.id.title_back, R.id.iv_call, R.id.tv_daily_new, R.id.tv_zizhu, R.id.tv_daily_tejia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // Behaves like the system back key.
                onBackPressed();
                break;
            case R.id.iv_call:
                RxPermissions rxPermissions = new RxPermissions(RestaurantInfoActivity.this);
                // The dialer opens after the CALL_PHONE answer, granted or not: ACTION_DIAL fills
                // in the number but does not place the call, so it needs no permission.
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + model.getPhoneNumber()));
                                startActivity(intent);
                            }
                        });
                break;
            case R.id.tv_daily_new:
                // Each tab click turns the chosen label white and the other two gray; the list
                // contents are not changed.
                tvDailyNew.setBackgroundResource(R.color.white_fff);
                tvZizhu.setBackgroundResource(R.color.gray_ddd);
                tvDailyTejia.setBackgroundResource(R.color.gray_ddd);
                break;
            case R.id.tv_zizhu:
                tvZizhu.setBackgroundResource(R.color.white_fff);
                tvDailyNew.setBackgroundResource(R.color.gray_ddd);
                tvDailyTejia.setBackgroundResource(R.color.gray_ddd);
                break;
            case R.id.tv_daily_tejia:
                tvDailyTejia.setBackgroundResource(R.color.white_fff);
                tvZizhu.setBackgroundResource(R.color.gray_ddd);
                tvDailyNew.setBackgroundResource(R.color.gray_ddd);
                break;
        }
    }

    private void getListData() {
        // Requests the nearby restaurants for the model's id, composed with the base class's
        // bindToLifecycle.
        UrlServiceApi.instance().nearRestaurant(model.getId())
                .compose(bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<List<NearReturBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Every error, of any kind, shows the same network-failure toast.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<List<NearReturBean>> s) {
                        // Only code 2000 adds rows, and any other code is dropped without
                        // feedback. Each successful response appends to data rather than replacing
                        // it.
                        if (s.getCode() == 2000) {
                            data.addAll(s.getResult());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

}

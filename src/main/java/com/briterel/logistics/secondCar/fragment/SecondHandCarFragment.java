/*
 * Shows a second-hand vehicle market screen: a header with a banner, category tiles, bus/truck
 * tabs holding price and brand shortcuts, then a pull-to-refresh list of vehicles. onCreateView
 * binds the views, registers with EventBus and starts three asynchronous requests (brand list,
 * vehicle list, banners) before it builds the header and list. The brand response is stored in
 * brandResult, which every search navigation needs; until it arrives those clicks only show a
 * toast. The vehicle response is stored in dataBeen and handed to the adapter, and a pull-down or
 * a SECOND_CAR_LIST event requests the list again.
 */
package com.briterel.logistics.secondCar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.briterel.logistics.HomePage.activity.TireInstallmentActivity;
import com.briterel.logistics.HomePage.activity.ZeroDownPaymentActivity;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SecondCarBannerListBean;
import com.briterel.logistics.entityBean.SecondCarBrandBean;
import com.briterel.logistics.entityBean.SecondCarListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.secondCar.activity.SearchSecondCarActivity;
import com.briterel.logistics.secondCar.activity.SecondCarDetailsActivity;
import com.briterel.logistics.secondCar.activity.SecondHandIssueActivity;
import com.briterel.logistics.secondCar.activity.SecondSearchActivity;
import com.briterel.logistics.secondCar.adapter.SecondHandAdapter;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One onClick handles the toolbar, every header shortcut and the list rows, because the adapter is
 * given this fragment as its listener; of the two refresh callbacks only pull-down does work.
 */
public class SecondHandCarFragment extends BaseFragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
    @BindView(R.id.ll_second_car_toolbar)
    LinearLayout mLayout;
    @BindView(R.id.second_car_toobar_view)
    View mSecondCarToobarView;
    @BindView(R.id.et_second_hand_search)
    TextView mEtSecondHandSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.second_car_toobar_right)
    TextView mSecondCarToobarRight;
    @BindView(R.id.pull_lv_second_hand_new)
    PullToRefreshListView mPullLvSecondHandNew;

    private View rootView;
    Unbinder unbinder;
    private View mHeadView;
    private XBanner mXbannerSH;
    private LinearLayout mLlSecondBus;
    private LinearLayout mLlSecondNewshili;
    private LinearLayout mLlSecondOiltruck;
    private LinearLayout mLlSecondTruck;
    private TextView mTvSecondTypeBus;
    private TextView mTvSecondTypeTruck;
    private TextView mTvSecondMore;
    private ListView mLvSecondHandNew;
    /**
     * Null until the first list response with code 2000, so the adapter first receives null and
     * the detail opener checks for it.
     */
    private List<SecondCarListBean.DataBean> dataBeen = null;
    private SecondHandAdapter mSecondHandAdapter;
    private View mViewColorBus;
    private View mViewColorTruck;
    /**
     * Stays null if the brand request fails or returns a code other than 2000, and then search
     * shortcuts show a toast instead of opening.
     */
    private SecondCarBrandBean brandResult = null;
    /**
     * The bus and truck shortcut panels; the two tab labels make exactly one of them visible.
     */
    private View mInCludeBus;
    private View mInCludeTruck;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_second_hand_car, null);
        unbinder = ButterKnife.bind(this, rootView);
        mEtSecondHandSearch.setGravity(Gravity.CENTER_VERTICAL);
        EventBus.getDefault().register(this);

        // These run asynchronously and deliver on the main thread, so their callbacks cannot run
        // before this method returns; by then initData has created mSecondHandAdapter, which the
        // list callback uses.
        getSecondCarBrand();
        getSecondCarData();
        getSecondCarBanner();

        // Order matters: initView creates mHeadView and the header fields that both initData
        // (addHeaderView) and setListener dereference.
        initView();
        initData();
        setListener();
        return rootView;
    }

    private void setListener() {
        mLlSecondBus.setOnClickListener(this);
        mLlSecondNewshili.setOnClickListener(this);
        mLlSecondOiltruck.setOnClickListener(this);
        mLlSecondTruck.setOnClickListener(this);
        mTvSecondTypeBus.setOnClickListener(this);
        mTvSecondTypeTruck.setOnClickListener(this);
        mTvSecondMore.setOnClickListener(this);
        // The tire and zero-down buttons are not kept in fields; they are looked up once here just
        // to route their clicks to onClick.
        mHeadView.findViewById(R.id.tv_second_hand_tire).setOnClickListener(this);
        mHeadView.findViewById(R.id.tv_second_hand_zero_down).setOnClickListener(this);
    }

    private void initData() {
        // The pull wrapper holds a plain ListView; the header goes onto that inner list, and it is
        // added before setAdapter because older Android versions reject headers added after an
        // adapter is set.
        mLvSecondHandNew = mPullLvSecondHandNew.getRefreshableView();
        // Only pull-down is enabled, so onPullUpToRefresh is never triggered.
        mPullLvSecondHandNew.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        PullToRefreshUtils.init(mPullLvSecondHandNew);
        mPullLvSecondHandNew.setOnRefreshListener(this);
        mSecondHandAdapter = new SecondHandAdapter(getContext(), this);
        mLvSecondHandNew.addHeaderView(mHeadView);
        // dataBeen is normally still null here; the list response fills the adapter later.
        mSecondHandAdapter.setDataBeanList(dataBeen);
        mLvSecondHandNew.setAdapter(mSecondHandAdapter);
    }

    private void initView() {
        // Inflated without a parent because it becomes a ListView header, so the banner and
        // shortcuts scroll with the vehicle rows.
        mHeadView = View.inflate(getContext(), R.layout.seconde_hand_headview, null);
        mXbannerSH = (XBanner) mHeadView.findViewById(R.id.xbanner_seconde_head);
        mLlSecondBus = (LinearLayout) mHeadView.findViewById(R.id.ll_second_hand_bus);
        mLlSecondNewshili = (LinearLayout) mHeadView.findViewById(R.id.ll_second_hand_newshili);
        mLlSecondOiltruck = (LinearLayout) mHeadView.findViewById(R.id.ll_second_hand_oiltruck);
        mLlSecondTruck = (LinearLayout) mHeadView.findViewById(R.id.ll_second_hand_truck);
        mTvSecondTypeBus = (TextView) mHeadView.findViewById(R.id.tv_second_type_bus);
        mTvSecondTypeTruck = (TextView) mHeadView.findViewById(R.id.tv_second_type_truck);
        mViewColorBus = mHeadView.findViewById(R.id.view_color_bus);
        mViewColorTruck = mHeadView.findViewById(R.id.view_color_truck);
        mInCludeBus = mHeadView.findViewById(R.id.ll_include_bus);
        mInCludeTruck = mHeadView.findViewById(R.id.ll_include_truck);
        mTvSecondMore = (TextView) mHeadView.findViewById(R.id.tv_second_hand_new_resource);

        // Wires every price and brand shortcut; the meaning of each view is decided by its id in
        // onClick, not here.
        initViewPriceBrandClick(mHeadView);

        // Shows the right toolbar button that leads to publishing a listing.
        mSecondCarToobarRight.setVisibility(View.VISIBLE);
    }

    /**
     * Routes each shortcut in both tab panels to onClick, which maps its id to a vehicle type plus
     * either a price range or a brand name.
     */
    private void initViewPriceBrandClick(View view) {
        //客车价格级别
        view.findViewById(R.id.tv_bus_price_4_below).setOnClickListener(this);
        view.findViewById(R.id.tv_bus_price_4_8).setOnClickListener(this);
        view.findViewById(R.id.tv_bus_price_8_12).setOnClickListener(this);
        view.findViewById(R.id.tv_bus_price_10_15).setOnClickListener(this);
        view.findViewById(R.id.tv_bus_price_15_20).setOnClickListener(this);
        view.findViewById(R.id.tv_bus_price_20_above).setOnClickListener(this);
        //客车品牌
        view.findViewById(R.id.tv_bus_brand_yutong).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_jinlong).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_zhongtong).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_haige).setOnClickListener(this);
        view.findViewById(R.id.tv_bus_brand_jinlv).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_shaolin).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_qingnian).setOnClickListener(this);
        //更多(客车)
        view.findViewById(R.id.ll_truck_brand).setOnClickListener(this);
        //货车价格级别
        view.findViewById(R.id.tv_truck_price_4_below).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_price_4_8).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_price_8_12).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_price_10_15).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_price_15_20).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_price_20_above).setOnClickListener(this);
        //货车品牌
        view.findViewById(R.id.tv_truck_brand_dongfeng).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_futian).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_jianghuai).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_yiqi).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_tianlong).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_kaima).setOnClickListener(this);
        view.findViewById(R.id.tv_truck_brand_jiefang).setOnClickListener(this);
        //更多(货车)
        view.findViewById(R.id.ll_truck_brand_gengduo).setOnClickListener(this);
    }

    /**
     * Collects image URLs in response order so that banner position n loads result entry n.
     */
    private void initXbanner(List<SecondCarBannerListBean.ResultBean> result) {
        final List<String> imgesUrl = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            imgesUrl.add(result.get(i).getImg());
        }
        mXbannerSH.setData(imgesUrl, null);//第二个参数为提示文字资源集合
        mXbannerSH.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, View view, int position) {
                // Glide first shows a thumbnail at 20% of full size, then swaps in the full image.
                Glide.with(getContext()).load(imgesUrl.get(position))
                        .thumbnail(0.2f)
                        .into(((ImageView) view));
            }
        });
        mXbannerSH.setPageTransformer(Transformer.Default);
        // Page changes animate over 1000 ms.
        mXbannerSH.setPageChangeDuration(1000);
        // Banner clicks are received but do nothing.
        mXbannerSH.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
            }
        });
    }

    /**
     * The annotation only covers the toolbar views bound in the binding class; all other views
     * reach this method through listeners set by hand.
     */
    @OnClick({R.id.second_car_toobar_back, R.id.ll_search, R.id.second_car_toobar_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                Intent intentSecondSearchActivity = new Intent(getContext(), SecondSearchActivity.class);
                // The intent is built even when brandResult is null, but it is only started once
                // the brand list has loaded.
                intentSecondSearchActivity.putExtra("brandResultSearch", brandResult);
                if (brandResult != null) {
                    startActivity(intentSecondSearchActivity);
                } else {
                    toast("网络异常");
                }
                break;
            //客车价格级别
            case R.id.tv_bus_price_4_below:
                openSearchSecond("1", "0", "4", null);
                break;
            case R.id.tv_bus_price_4_8:
                openSearchSecond("1", "4", "8", null);
                break;
            case R.id.tv_bus_price_8_12:
                openSearchSecond("1", "8", "12", null);
                break;
            case R.id.tv_bus_price_10_15:
                openSearchSecond("1", "10", "15", null);
                break;
            case R.id.tv_bus_price_15_20:
                openSearchSecond("1", "15", "20", null);
                break;
            case R.id.tv_bus_price_20_above:
                // The top tier sends 1000 as its end price, so it searches the range 20 to 1000.
                openSearchSecond("1", "20", "1000", null);
                break;
            //客车品牌
            case R.id.tv_bus_brand_yutong:
                openSearchSecond("1", null, null, "宇通");
                break;
            case R.id.tv_truck_brand_jinlong:
                openSearchSecond("1", null, null, "金龙");
                break;
            case R.id.tv_truck_brand_zhongtong:
                openSearchSecond("1", null, null, "中通");
                break;
            case R.id.tv_truck_brand_haige:
                openSearchSecond("1", null, null, "海格");
                break;
            case R.id.tv_bus_brand_jinlv:
                openSearchSecond("1", null, null, "金旅");
                break;
            case R.id.tv_truck_brand_shaolin:
                openSearchSecond("1", null, null, "少林");
                break;
            case R.id.tv_truck_brand_qingnian:
                openSearchSecond("1", null, null, "青年");
                break;
            //客车更多车型
            case R.id.ll_truck_brand:
                openSearchSecond("1", null, null, null);
                break;
            //货车价格级别
            case R.id.tv_truck_price_4_below:
                openSearchSecond("4", "0", "4", null);
                break;
            case R.id.tv_truck_price_4_8:
                openSearchSecond("4", "4", "8", null);
                break;
            case R.id.tv_truck_price_8_12:
                openSearchSecond("4", "8", "12", null);
                break;
            case R.id.tv_truck_price_10_15:
                openSearchSecond("4", "10", "15", null);
                break;
            case R.id.tv_truck_price_15_20:
                openSearchSecond("4", "15", "20", null);
                break;
            case R.id.tv_truck_price_20_above:
                openSearchSecond("4", "20", "1000", null);
                break;
            //货车品牌
            case R.id.tv_truck_brand_dongfeng:
                openSearchSecond("4", null, null, "东风");
                break;
            case R.id.tv_truck_brand_futian:
                openSearchSecond("4", null, null, "福田");
                break;
            case R.id.tv_truck_brand_jianghuai:
                openSearchSecond("4", null, null, "江淮");
                break;
            case R.id.tv_truck_brand_yiqi:
                openSearchSecond("4", null, null, "一汽");
                break;
            case R.id.tv_truck_brand_tianlong:
                openSearchSecond("4", null, null, "天龙");
                break;
            case R.id.tv_truck_brand_kaima:
                openSearchSecond("4", null, null, "凯马");
                break;
            case R.id.tv_truck_brand_jiefang:
                openSearchSecond("4", null, null, "解放");
                break;
            //货车更多品牌
            case R.id.ll_truck_brand_gengduo:
                openSearchSecond("4", null, null, null);
                break;
            //发布信息
            case R.id.second_car_toobar_right:
                // A null uid opens the login screen; otherwise the publish screen opens and
                // receives brandResult, which is not checked here and may still be null.
                if (getUid() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    Intent intentIssue = new Intent(getContext(), SecondHandIssueActivity.class);
                    intentIssue.putExtra("brandResultIssue", brandResult);
                    startActivity(intentIssue);
                }
                break;
            case R.id.ll_item_second_left:
                // The tag must be an Integer or the cast throws. Each row shows two vehicles and
                // the tag is used as the row index, so row 3 opens item 6 on the left and item 7
                // on the right.
                int tagleft = (int) v.getTag();
                openSecondCarDetailsIntent(tagleft * 2);
                break;
            case R.id.ll_item_second_right:
                int tagright = (int) v.getTag();
                openSecondCarDetailsIntent(tagright * 2 + 1);
                break;
            case R.id.ll_second_hand_bus:
                openSearchSecond("1", null, null, null);
                break;
            case R.id.ll_second_hand_newshili:
                openSearchSecond("2", null, null, null);
                break;
            case R.id.ll_second_hand_oiltruck:
                openSearchSecond("3", null, null, null);
                break;
            case R.id.ll_second_hand_truck:
                openSearchSecond("4", null, null, null);
                break;
            case R.id.tv_second_type_bus:
                // Switching tabs only moves the highlight colour and swaps the visible panel; no
                // request is made.
                mViewColorBus.setBackgroundResource(R.color.maincolor);
                mViewColorTruck.setBackgroundResource(R.color.cut_off_rule);
                mInCludeBus.setVisibility(View.VISIBLE);
                mInCludeTruck.setVisibility(View.GONE);
                break;
            case R.id.tv_second_type_truck:
                mViewColorBus.setBackgroundResource(R.color.cut_off_rule);
                mViewColorTruck.setBackgroundResource(R.color.maincolor);
                mInCludeBus.setVisibility(View.GONE);
                mInCludeTruck.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_second_hand_new_resource:
                openSearchSecond("", null, null, null);
                break;
            case R.id.tv_second_hand_tire:
                startActivity(new Intent(getContext(), TireInstallmentActivity.class));
                break;
            case R.id.tv_second_hand_zero_down:
                startActivity(new Intent(getContext(), ZeroDownPaymentActivity.class));
                break;
            default:
                break;
        }
    }

    //打开搜索
    public void openSearchSecond(String carType, String startPrice, String endPrice, String brandName) {
        // Every filter is put on the intent even when it is null, and the intent is started only
        // after brandResult has loaded.
        Intent intentSearchSecond = new Intent(getContext(), SearchSecondCarActivity.class);
        intentSearchSecond.putExtra("carType", carType);//车辆分类
        intentSearchSecond.putExtra("brandResult", brandResult);//品牌集合(供搜索使用)
        intentSearchSecond.putExtra("startPrice", startPrice);//搜索(开始价格)
        intentSearchSecond.putExtra("endPrice", endPrice);//搜索(结束价格)
        intentSearchSecond.putExtra("brandName", brandName);//搜索(品牌名称)
        if (brandResult != null) {
            startActivity(intentSearchSecond);
        } else {
            toast("网络异常");
        }

    }

    //打开车辆详情页
    public void openSecondCarDetailsIntent(int tagLR) {
        // Only a null list is guarded; tagLR must be a valid index into the current dataBeen.
        if (dataBeen != null) {
            Intent secondCarDetailsIntent = new Intent(getContext(), SecondCarDetailsActivity.class);
            secondCarDetailsIntent.putExtra("secondCarId", dataBeen.get(tagLR).getId());
            String new_or_used = dataBeen.get(tagLR).getNew_or_used();
            secondCarDetailsIntent.putExtra("newOrUsed", new_or_used);
            // Only when getNew_or_used() returns "1" is the vehicle's brand added as newBrandId.
            if (new_or_used.equals("1")) {
                secondCarDetailsIntent.putExtra("newBrandId", dataBeen.get(tagLR).getBrand());
            }
            startActivity(secondCarDetailsIntent);
        }
    }

    //获取车辆品牌数据
    public void getSecondCarBrand() {
        // The request runs on an io thread, results arrive on the main thread, and bindToLifecycle
        // ties the subscription to the fragment's lifecycle.
        UrlServiceApi.instance().secondCarBrand()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<SecondCarBrandBean>bindToLifecycle())
                .subscribe(new CusSubScriber<SecondCarBrandBean>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(SecondCarBrandBean secondCarBrandBean) {
                        // Code 2000 is treated as success; any other code leaves brandResult as it
                        // was.
                        if (secondCarBrandBean.getCode() == 2000) {
                            brandResult = secondCarBrandBean;
                        }
                    }
                });
    }

    //获取二手车辆的banner
    public void getSecondCarBanner() {
        // Errors are ignored and no code is checked, so a failed request simply leaves the banner
        // empty.
        UrlServiceApi.instance().secondCarBannerList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<SecondCarBannerListBean>bindToLifecycle())
                .subscribe(new CusSubScriber<SecondCarBannerListBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SecondCarBannerListBean secondCarBannerListBean) {
                        List<SecondCarBannerListBean.ResultBean> result = secondCarBannerListBean.getResult();
                        initXbanner(result);
                    }
                });
    }

    //获取二手车辆的列表
    public void getSecondCarData() {
        // The arguments are fixed, so every refresh asks for the same request and replaces the
        // list instead of appending to it.
        UrlServiceApi.instance().secondCarList(null, null, null, null, null, null, null, null, null, null, 1, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<BaseBean<SecondCarListBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<SecondCarListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // RxJava does not call onCompleted after onError, so the refresh spinner
                        // must be stopped here too.
                        if (mPullLvSecondHandNew != null && mPullLvSecondHandNew.isRefreshing()) {
                            mPullLvSecondHandNew.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<SecondCarListBean> secondCarListBeanBaseBean) {
                        if (secondCarListBeanBaseBean.getCode() == 2000) {
                            dataBeen = secondCarListBeanBaseBean.getResult().getData();
                            // The adapter gets the new list object and is told to redraw; row tags
                            // then index into this list.
                            mSecondHandAdapter.setDataBeanList(dataBeen);
                            mSecondHandAdapter.notifyDataSetChanged();
                        } else {
                            // A non-2000 code shows the same toast as a network failure and keeps
                            // the old list.
                            toast("网络异常，请检查网络设置");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The field can be null once unbind has cleared it, so it is checked
                        // before the spinner is stopped.
                        if (mPullLvSecondHandNew != null && mPullLvSecondHandNew.isRefreshing()) {
                            mPullLvSecondHandNew.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields; unregister pairs with the register call in onCreateView,
        // which runs again if the view is recreated.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        getSecondCarData();
    }

    /**
     * Left empty because the list is set to PULL_FROM_START only.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {

    }

    @Subscribe
    public void update(EventBusModel eventBusModel) {
        // Only events whose event_bus entry is SECOND_CAR_LIST reload the list; all others are
        // ignored.
        if (eventBusModel.get("event_bus") == EventBusCode.SECOND_CAR_LIST) {
            getSecondCarData();
        }
    }
}

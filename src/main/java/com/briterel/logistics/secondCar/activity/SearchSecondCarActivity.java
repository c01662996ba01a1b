/*
 * Shows a paged, filterable grid of second-hand car listings and reloads it whenever a filter, a
 * pull-down or a load-more changes the query. The starting filters and the brand list arrive in
 * the launching Intent. The brand list becomes a name-to-ID map and is also handed to
 * SearchCartPopUtils, whose popups report picks back through the SearchUtils callbacks. Each
 * callback updates its filter field, relabels its selector, resets mPage to 1 and calls
 * getSecondCarData with the whole filter set. Each request is numbered, so only the newest
 * response fills mSecondListData, the list the adapter renders. A toolbar button switches the grid
 * between one and two columns.
 */
package com.briterel.logistics.secondCar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.SecondTypeSelect;
import com.briterel.logistics.entityBean.SecondCarBrandBean;
import com.briterel.logistics.entityBean.SecondCarListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.secondCar.adapter.SecondHandSearchAdapter;
import com.briterel.logistics.secondCar.linkman.SortModel;
import com.briterel.logistics.secondCar.presenter.SearchCartPopUtils;
import com.briterel.logistics.utils.PullToRefreshUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二手车列表搜索
 */

public class SearchSecondCarActivity extends BaseActivity implements SearchCartPopUtils.SearchUtils, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {
    @BindView(R.id.pull_gv_second)
    PullToRefreshGridView mPullGvSearch;
    @BindView(R.id.second_car_toobar_back)
    ImageView mSecondCarToobarBack;
    @BindView(R.id.iv_second_car_toobar_right)
    ImageView mIvSecondCarToobarRight;
    @BindView(R.id.et_second_hand_search)
    TextView mEtSecondHandSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.ss_search_paixu)
    public SecondTypeSelect mSsSearchPaixu;
    @BindView(R.id.ss_search_pinpai)
    public SecondTypeSelect mSsSearchPinpai;
    @BindView(R.id.ss_search_jiage)
    public SecondTypeSelect mSsSearchJiage;
    @BindView(R.id.ss_search_chexing)
    public SecondTypeSelect mSsSearchChexing;
    @BindView(R.id.ss_search_gengduo)
    public SecondTypeSelect mSsSearchGengduo;
    @BindView(R.id.ll_search_type_container)
    LinearLayout mLlSearchTypeContainer;
    private SearchCartPopUtils searchCartPopUtils;
    @BindView(R.id.rl_second_empty_view)
    RelativeLayout mRlSecondEmptyView;
    /**
     * Index last picked in each popup, or -1 before any pick. It is passed to that popup's notify
     * method each time the popup opens.
     */
    private int selectPaiXu = -1;
    private int selectPinPai = -1;
    private int selectJiaGe = -1;
    private int selectCheXing = -1;
    private GridView mGridView;
    private SecondHandSearchAdapter mSecondHandSearchAdapter;
    private String mCarType;
    private String mRank;
    private String mBrand;
    private String mBrandName;
    private String mPrice;
    private String mStartPrice;
    private String mEndPrice;
    private String mMileage;
    private String mAge;
    private String mPfbz;
    /**
     * 1-based page of the latest request. Load-more increments it before requesting, and onError
     * rolls it back for the newest request.
     */
    private int mPage = 1;
    /**
     * The same instance is given to the adapter in initData, so it is changed in place and never
     * reassigned.
     */
    private List<SecondCarListBean.DataBean> mSecondListData;
    private HashMap<String, String> mBrandMap;
    private SecondCarBrandBean mBrandBean;
    /**
     * Rows shown by the brand popup. It must be set through setSourceDateList before a brand pick
     * arrives, because onItemClick(int) indexes into it.
     */
    private List<SortModel> SourceDateList;
    /**
     * Row count the server reported for the current query. Load-more stops once the list holds
     * this many.
     */
    private int mTotal;
    /**
     * Bumped for every request. A callback whose captured number no longer matches belongs to a
     * superseded query.
     */
    private int mRequestSeq;

    public void setSourceDateList(List<SortModel> sourceDateList) {
        SourceDateList = sourceDateList;
    }

    /**
     * These setters only store values. They take effect on the next getSecondCarData call, for
     * example the one from onItemClickConfirm or onItemClickMore.
     */
    public void setStartPrice(String startPrice) {
        mStartPrice = startPrice;
    }

    public void setEndPrice(String endPrice) {
        mEndPrice = endPrice;
    }

    public void setMileage(String mileage) {
        mMileage = mileage;
    }

    public void setAge(String age) {
        mAge = age;
    }

    public void setPfbz(String pfbz) {
        mPfbz = pfbz;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEtSecondHandSearch.setGravity(Gravity.CENTER_VERTICAL);
        mIvSecondCarToobarRight.setVisibility(View.VISIBLE);
        mSecondCarToobarBack.setVisibility(View.VISIBLE);
        // getStringExtra gives null for an absent extra, so the first request sends null for that
        // filter.
        Intent intentSearch = getIntent();
        mCarType = intentSearch.getStringExtra("carType");
        mBrand = intentSearch.getStringExtra("carBrand");
        mStartPrice = intentSearch.getStringExtra("startPrice");
        mEndPrice = intentSearch.getStringExtra("endPrice");
        mBrandName = intentSearch.getStringExtra("brandName");
        // brandResult is required: initBrandMap and initData dereference it without a null check.
        mBrandBean = (SecondCarBrandBean) intentSearch.getSerializableExtra("brandResult");
        mSecondListData = new ArrayList<>();
        initBrandMap();
        // Issued before initData creates the adapter. The result is delivered through the
        // main-thread scheduler, so it cannot arrive until onCreate has returned.
        getSecondCarData(mCarType, mRank, mBrand, mBrandName, mPrice, mStartPrice, mEndPrice, mMileage, mAge, mPfbz, mPage);
        initData();
    }

    /**
     * Maps brand display name to ID, because the brand popup yields a name and the query needs an
     * ID. A repeated name keeps the last ID put.
     */
    private void initBrandMap() {
        mBrandMap = new HashMap<>();
        List<SecondCarBrandBean.ResultBean> mBrandBeanResult = this.mBrandBean.getResult();
        for (int i = 0; i < mBrandBeanResult.size(); i++) {
            String nameMap = mBrandBeanResult.get(i).getNAME();
            String idMap = mBrandBeanResult.get(i).getID();
            mBrandMap.put(nameMap, idMap);
        }
    }

    private void initData() {
        searchCartPopUtils = new SearchCartPopUtils(this, mPullGvSearch);
        searchCartPopUtils.setSearchUtils(this);
        searchCartPopUtils.setBrandBeanData(this.mBrandBean.getResult());
        mGridView = mPullGvSearch.getRefreshableView();
        mPullGvSearch.setEmptyView(mRlSecondEmptyView);
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page,
        // through the OnRefreshListener2 callbacks below.
        mPullGvSearch.setMode(PullToRefreshBase.Mode.BOTH);
        PullToRefreshUtils.init(mPullGvSearch);
        mPullGvSearch.setOnRefreshListener(this);
        mSecondHandSearchAdapter = new SecondHandSearchAdapter(this);
        mSecondHandSearchAdapter.setSecondListData(mSecondListData);
        mGridView.setAdapter(mSecondHandSearchAdapter);
        mGridView.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_second_car;
    }

    @OnClick({R.id.ll_search, R.id.second_car_toobar_back, R.id.iv_second_car_toobar_right, R.id.ss_search_paixu, R.id.ss_search_pinpai, R.id.ss_search_jiage, R.id.ss_search_chexing, R.id.ss_search_gengduo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // Opens the text search screen with the brand list and finishes this one, so Back
                // does not return to these results.
                Intent intentSecondSearch = new Intent(SearchSecondCarActivity.this, SecondSearchActivity.class);
                intentSecondSearch.putExtra("brandResultSearch", mBrandBean);
                startActivity(intentSecondSearch);
                finish();
                break;
            case R.id.ss_search_paixu:
                mSsSearchPaixu.setSelected(true);
                openPopWindowPaiXu();
                break;
            case R.id.ss_search_pinpai:
                mSsSearchPinpai.setSelected(true);
                openPopWindowPinpai();
                break;
            case R.id.ss_search_jiage:
                mSsSearchJiage.setSelected(true);
                openPopWindowJiaGe();
                break;
            case R.id.ss_search_chexing:
                mSsSearchChexing.setSelected(true);
                openPopWindowCheXing();
                break;
            case R.id.ss_search_gengduo:
                mSsSearchGengduo.setSelected(true);
                openPopWindowMore();
                break;
            case R.id.second_car_toobar_back:
                onBackPressed();
                break;
            case R.id.iv_second_car_toobar_right:
                // The flag is flipped, and its old value picks the layout: true gives two columns,
                // false gives one. Setting the adapter again makes the grid rebuild its cells for
                // the new mode.
                boolean isFlag = mSecondHandSearchAdapter.isFlag();
                mSecondHandSearchAdapter.setFlag(!isFlag);
                if (isFlag) {
                    mGridView.setNumColumns(2);
                    mIvSecondCarToobarRight.setImageResource(R.mipmap.single);
                } else {
                    mGridView.setNumColumns(1);
                    mIvSecondCarToobarRight.setImageResource(R.mipmap.doubles);
                }
                mGridView.setAdapter(mSecondHandSearchAdapter);
                break;
        }
    }

    private void openPopWindowJiaGe() {
        searchCartPopUtils.showJiaGe(mLlSearchTypeContainer);
        searchCartPopUtils.notifyJiaGe(selectJiaGe);
    }

    private void openPopWindowPinpai() {
        searchCartPopUtils.showPinPai(mLlSearchTypeContainer);
        searchCartPopUtils.notifyPinPai(selectPinPai);
    }

    private void openPopWindowPaiXu() {
        searchCartPopUtils.showPaiXu(mLlSearchTypeContainer);
        searchCartPopUtils.notifyPaiXu(selectPaiXu);
    }

    private void openPopWindowCheXing() {
        searchCartPopUtils.showCheXing(mLlSearchTypeContainer);
        searchCartPopUtils.notifyCheXing(selectCheXing);
    }

    /**
     * Unlike the other popups, this one is not told of a previous pick.
     */
    private void openPopWindowMore() {
        searchCartPopUtils.showMore(mLlSearchTypeContainer);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mSecondListData != null) {
            Intent secondCarDetailsIntent = new Intent(SearchSecondCarActivity.this, SecondCarDetailsActivity.class);
            SecondCarListBean.DataBean listDataBean = mSecondListData.get(position);
            secondCarDetailsIntent.putExtra("secondCarId", listDataBean.getId());
            secondCarDetailsIntent.putExtra("newOrUsed", listDataBean.getNew_or_used());
            // Only a listing whose new_or_used is "1" also passes its brand to the details screen.
            if (listDataBean.getNew_or_used().equals("1")) {
                secondCarDetailsIntent.putExtra("newBrandId", listDataBean.getBrand());
            }
            startActivity(secondCarDetailsIntent);
        }
    }

    /**
     * Brand pick: the row's name goes back to an ID through mBrandMap, and a name not in the map
     * leaves mBrand null. mBrandName is cleared so a brand name from the Intent no longer goes out
     * with the new ID.
     */
    @Override
    public void onItemClick(int position) {
        searchCartPopUtils.dismissPinPai();
        selectPinPai = position;
        String nameSource = SourceDateList.get(position).getName();
        mBrand = mBrandMap.get(nameSource);
        initSsSearch(mSsSearchPinpai, nameSource);
        mBrandName = null;
        mPage = 1;
        getSecondCarData(mCarType, mRank, mBrand, mBrandName, mPrice, mStartPrice, mEndPrice, mMileage, mAge, mPfbz, mPage);
    }

    @Override
    public void onItemClickJiaGe(int position) {
        searchCartPopUtils.dismissJiaGe();
        selectJiaGe = position;
        // Position 0 means no price limit. Any other index is sent as a string: position 2 sends
        // "2" and labels the selector "5-10万". strings[position] throws for positions outside 0–5.
        if (position == 0) {
            mPrice = null;
        } else {
            mPrice = "" + position;
        }
        String[] strings = {"不限", "5万以内", "5-10万", "10-15万", "15-20万", "20万以上"};
        initSsSearch(mSsSearchJiage, strings[position]);
        mPage = 1;
        getSecondCarData(mCarType, mRank, mBrand, mBrandName, mPrice, mStartPrice, mEndPrice, mMileage, mAge, mPfbz, mPage);
    }

    @Override
    public void onItemClickConfirm() {
        searchCartPopUtils.dismissJiaGe();
        // Custom range: a start of "3" and an end of "8" give the label "3-8万". mPrice goes out
        // unchanged along with them.
        initSsSearch(mSsSearchJiage, mStartPrice + "-" + mEndPrice + "万");
        mPage = 1;
        getSecondCarData(mCarType, mRank, mBrand, mBrandName, mPrice, mStartPrice, mEndPrice, mMileage, mAge, mPfbz, mPage);
    }

    @Override
    public void onItemClickMore() {
        searchCartPopUtils.dismissMore();
        mPage = 1;
        getSecondCarData(mCarType, mRank, mBrand, mBrandName, mPrice, mStartPrice, mEndPrice, mMileage, mAge, mPfbz, mPage);
    }

    @Override
    public void onItemClickPaiXu(int position) {
        searchCartPopUtils.dismissPaixu();
        // Same scheme as price: 0 clears the sort, and any other index is sent as a string.
        // Position 1 sends "1" and shows "按价格". Valid positions are 0–3.
        String[] strings = {"默认", "按价格", "按里程", "按车龄"};
        initSsSearch(mSsSearchPaixu, strings[position]);
        selectPaiXu = position;
        if (position == 0) {
            mRank = null;
        } else {
            mRank = "" + position;
        }
        mPage = 1;
        getSecondCarData(mCarType, mRank, mBrand, mBrandName, mPrice, mStartPrice, mEndPrice, mMileage, mAge, mPfbz, mPage);
    }

    @Override
    public void onItemClickCheXing(int position) {
        searchCartPopUtils.dismissCheXing();
        String[] strings = {"全部", "客车", "新能源", "油罐车", "卡车"};
        initSsSearch(mSsSearchChexing, strings[position]);
        selectCheXing = position;
        // Position 0 clears the type, which also drops a carType received from the Intent. Valid
        // positions are 0–4.
        if (position == 0) {
            mCarType = null;
        } else {
            mCarType = "" + position;
        }
        mPage = 1;
        getSecondCarData(mCarType, mRank, mBrand, mBrandName, mPrice, mStartPrice, mEndPrice, mMileage, mAge, mPfbz, mPage);
    }

    /**
     * Marks a selector as chosen by showing the picked option, with the main colour resource and
     * size 12.
     */
    private void initSsSearch(SecondTypeSelect ssSearch, String stext) {
        ssSearch.setText(stext);
        ssSearch.setTextColor(R.color.maincolor);
        ssSearch.setTextSize(12);
    }

    @Override
    public void onItemClickView(int position) {
        // Closes all five popups, then clears the selected state that onClick set on every
        // selector in the container.
        searchCartPopUtils.dismissPaixu();
        searchCartPopUtils.dismissPinPai();
        searchCartPopUtils.dismissJiaGe();
        searchCartPopUtils.dismissCheXing();
        searchCartPopUtils.dismissMore();
        for (int i = 0; i < mLlSearchTypeContainer.getChildCount(); i++) {
            View childAt = mLlSearchTypeContainer.getChildAt(i);
            if (childAt instanceof SecondTypeSelect) {
                ((SecondTypeSelect) childAt).setSelected(false);
            }
        }
    }

    public void getSecondCarData(String type, String rank, String brand, String brandName, String price, String startPrice, String endPrice, String mileage, String age, String pfbz, int page) {
        // Captured per request. Each callback compares it with mRequestSeq to see whether a newer
        // request has started since.
        final int seq = ++mRequestSeq;
        // Page size is fixed at 10. The network call runs on the io scheduler, and results are
        // handled on the main thread.
        UrlServiceApi.instance().secondCarList(type, rank, brand, brandName, price, startPrice, endPrice, mileage, age, pfbz, page, 10)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<SecondCarListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // Only the newest request rolls the page back, so a stale failure cannot
                        // undo a later page change. A load-more to page 3 that fails returns mPage
                        // to 2. The refresh indicator closes in every case.
                        if (seq == mRequestSeq && mPage > 1) {
                            mPage--;
                        }
                        if (mPullGvSearch.isRefreshing()) {
                            mPullGvSearch.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<SecondCarListBean> secondCarListBeanBaseBean) {
                        // A newer query has been issued, so these rows would belong to the wrong
                        // filters or page.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        int code = secondCarListBeanBaseBean.getCode();
                        if (code == 2000) {
                            mTotal = secondCarListBeanBaseBean.getResult().getTotal();
                            List<SecondCarListBean.DataBean> data = secondCarListBeanBaseBean.getResult().getData();
                            // Page 1 replaces the list, and later pages append to it.
                            if (mPage == 1) {
                                mSecondListData.clear();
                            }
                            mSecondListData.addAll(data);
                            mSecondHandSearchAdapter.notifyDataSetChanged();
                        } else if (code == 4042) {
                            mSecondListData.clear();
                            mSecondHandSearchAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the pull indicator for both directions. This also runs for stale
                        // responses.
                        if (mPullGvSearch.isRefreshing()) {
                            mPullGvSearch.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Pull-down always restarts from page 1 with the current filters.
        mPage = 1;
        getSecondCarData(mCarType, mRank, mBrand, mBrandName, mPrice, mStartPrice, mEndPrice, mMileage, mAge, mPfbz, mPage);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // More rows remain while the list holds fewer than the server total: with 20 of 23 loaded,
        // page 3 is requested. mPage is incremented before the call.
        if (mSecondListData.size() < mTotal) {
            getSecondCarData(mCarType, mRank, mBrand, mBrandName, mPrice, mStartPrice, mEndPrice, mMileage, mAge, mPfbz, ++mPage);
        } else {
            // Nothing is left to load. After one second the indicator is closed and a no-more-data
            // message is shown.
            mPullGvSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullGvSearch.onRefreshComplete();
                    toast("没有更多数据了");
                }
            }, 1000);
        }
    }
}

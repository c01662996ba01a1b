/*
 * Shows one vehicle listing, new or used, chosen by the newOrUsed extra read in onCreate. For a
 * new car getDealerData runs first and always chains into getDetailsData; a used car goes straight
 * to getDetailsData. On a successful details response, fillData fills the value lists and header,
 * initXbanner builds the picture carousel, and addItemData inflates one section per title, reading
 * the lists and recommendation data held in fields. onClick and onItemClick then serve taps on
 * those sections, using view tags as list indexes or list selectors, and open enquiry,
 * related-listing or detail screens from the stored data.
 */
package com.briterel.logistics.secondCar.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.adapter.RecommedAdater;
import com.briterel.logistics.HomePage.adapter.RecommedPriceAdater;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.MeasureListView;
import com.briterel.logistics.entityBean.SecondCarParameterDetailsBean;
import com.briterel.logistics.entityBean.SecondCorDealerBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.secondCar.adapter.LvCarImageAdapter;
import com.briterel.logistics.secondCar.adapter.LvSecondBaojiaAdapter;
import com.briterel.logistics.utils.DensityUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe：二手车详情界面
 */
public class SecondCarDetailsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Section titles for a used car, in display order. addItemData switches on each string, so a
     * title must match one of its case labels exactly; an unmatched title still adds an empty item
     * view.
     */
    private String[] mSecondStr = {"车辆信息", "车主信息", "车辆图片", "同品牌推荐", "同价位推荐"};
    /**
     * Same as mSecondStr for a new car, with the owner section replaced by dealer quotes.
     * getDetailsData picks one array from mNewOrUsed.
     */
    private String[] mNewStr = {"车辆信息", "经销商报价", "车辆图片", "同品牌推荐", "同价位推荐"};
    /**
     * Labels for the vehicle rows. Row j shows mcheliangxinxiValues.get(j), so fillData must add
     * exactly eight values in this order.
     */
    private String[] cheliangxinxiKey = {"发动机品牌：", "驱动形式：", "车辆类型：", "燃料类型：", "排放标准：", "车辆颜色：", "看车地点：", "备注："};
    /**
     * Owner labels, paired by index with mchezhuxinxiValues: name first, then mobile.
     */
    private String[] chezhuxinxiKey = {"姓名：", "手机号："};
    /**
     * Indexed directly by the detail's type number. For example, type 2 shows the entry at index
     * 2. Index 0 is an empty string.
     */
    private String[] chexing = {"", "客车", "新能源", "油罐车", "卡车"};
    /**
     * Set when the dealer-quote section is built. The expand tap hides it after the full list is
     * shown.
     */
    TextView jsxTv;
    /**
     * Made visible only when there are no dealers to list.
     */
    TextView noJsxTv;
    /**
     * Kept so a grid position from onItemClick can be turned into a listing in
     * openSecondCarDetailsIntent. Null until the same-brand section is built.
     */
    private List<SecondCarParameterDetailsBean.SameBrandBean> sameBrand = null;
    /**
     * Same role as sameBrand, for the same-price grid.
     */
    private List<SecondCarParameterDetailsBean.SamePriceBeam> samePrice = null;
    /**
     * Null for used cars and when the dealer request fails. Dial and ask taps use their int tag as
     * an index into it.
     */
    private List<SecondCorDealerBean.ResultBean> mDealerResult;
    /**
     * Stored so the dealer callbacks can request details after the dealer call returns.
     */
    private String mSecondCarId;
    /**
     * Whole details response, read later for recommendations and the more-links.
     */
    private SecondCarParameterDetailsBean DetailsResult;
    /**
     * Detail part of the response. share returns early while it is null.
     */
    private SecondCarParameterDetailsBean.DatailBean ParameterDetail;
    private RecommedAdater recommedAdater;
    private RecommedPriceAdater recommedPriceAdater;
    private List<String> mcheliangxinxiValues;
    private List<String> mchezhuxinxiValues;
    private LvCarImageAdapter mImageAdapter;
    private LvSecondBaojiaAdapter mLvSecondBaojiaAdapter;
    /**
     * One URL array shared by the banner and the image-list section.
     */
    private String[] splitPicUrl;
    /**
     * Number dialled by the consult button until fillData replaces it with the listing's mobile.
     */
    private String phoneNumber = "4000000000";
    /**
     * "0" or "1" from the extra. Decides the request order, the section list and the age text.
     */
    private String mNewOrUsed;
    @BindView(R.id.iv_second_hand_toolbar_back)
    ImageView mIvSecondHandToolbarBack;
    @BindView(R.id.tv_second_hand_toolbar_title)
    TextView mTvSecondInfoTitle;
    @BindView(R.id.iv_second_hand_toolbar_share)
    ImageView mIvSecondHandShare;
    @BindView(R.id.xbanner_seconde_car_info)
    XBanner mXbannerSecondeCarInfo;
    @BindView(R.id.tv_second_car_info_brand)
    TextView mTvSecondCarInfoBrand;
    @BindView(R.id.tv_second_car_info_age)
    TextView mTvSecondCarInfoAge;
    @BindView(R.id.tv_second_car_info_price)
    TextView mTvSecondCarInfoPrice;
    @BindView(R.id.tv_second_car_info_consult)
    TextView mTvSecondCarInfoConsult;
    @BindView(R.id.ll_second_car_info)
    LinearLayout mLlSecondCarInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views are shown for either kind of car. fillData later blanks the age text for new
        // cars.
        mIvSecondHandShare.setVisibility(View.VISIBLE);
        mTvSecondCarInfoAge.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String secondCarId = intent.getStringExtra("secondCarId");
        mNewOrUsed = intent.getStringExtra("newOrUsed");
        // "1" marks a new car, which loads the dealer quotes first and then the details, so that
        // the quotes section is built with them. Any other value is treated as a used car here.
        mSecondCarId = secondCarId;
        if (mNewOrUsed.equals("1")) {
            // The dealer request takes the brand id. The car id waits in mSecondCarId for the
            // details request that follows.
            String brandId = intent.getStringExtra("newBrandId");
            getDealerData(brandId);
        } else {
            getDetailsData(secondCarId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_car_info;
    }

    private void getDetailsData(String carId) {
        // The request runs on the IO scheduler and its results arrive on the main thread.
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        UrlServiceApi.instance().secondCarParameterDetails(carId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<SecondCarParameterDetailsBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown and no sections are built.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<SecondCarParameterDetailsBean> baseBean) {
                        // Only a response with code 2000 fills the screen. Any other code leaves
                        // it unfilled and shows no message.
                        if (baseBean.getCode() == 2000) {
                            DetailsResult = baseBean.getResult();
                            ParameterDetail = DetailsResult.getDetail();
                            // Must run before addItemData, which reads the value lists that
                            // fillData creates.
                            fillData(ParameterDetail);
                            String picUrl = ParameterDetail.getPicUrl();
                            // A comma-separated string becomes several URLs; for example,
                            // "a.jpg,b.jpg" gives two banner pages. A string with no comma becomes
                            // a one-element array.
                            if (picUrl.contains(",")) {
                                splitPicUrl = picUrl.split(",");
                                initXbanner(splitPicUrl);
                            } else {
                                splitPicUrl = new String[]{picUrl};
                                initXbanner(splitPicUrl);
                            }
                            // "0" builds the owner section and "1" the dealer-quote section. Any
                            // other value builds no sections.
                            switch (mNewOrUsed) {
                                case "0":
                                    addItemData(mSecondStr);
                                    break;
                                case "1":
                                    addItemData(mNewStr);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Whether the dealer call succeeds or fails, it continues into getDetailsData, so the details
     * always load. After a failure mDealerResult stays null and the quote section shows its empty
     * state.
     */
    public void getDealerData(String carId) {
        UrlServiceApi.instance().secondCarDealer(carId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .subscribe(new CusSubScriber<SecondCorDealerBean>() {
                    @Override
                    public void onError(Throwable e) {
                        getDetailsData(mSecondCarId);
                    }

                    @Override
                    public void onNext(SecondCorDealerBean secondCorDealerBean) {
                        mDealerResult = secondCorDealerBean.getResult();
                        // The dealer list is stored before the details request, so it is ready
                        // when addItemData builds the quote section.
                        getDetailsData(mSecondCarId);
                    }
                });

    }

    private void fillData(SecondCarParameterDetailsBean.DatailBean resultBean) {
        mcheliangxinxiValues = new ArrayList<>();
        mchezhuxinxiValues = new ArrayList<>();
        // The toolbar title and the brand line both show the brand name.
        mTvSecondInfoTitle.setText(resultBean.getBrandName());
        mTvSecondCarInfoBrand.setText(resultBean.getBrandName());
        // Year and mileage are shown only for used cars. A new car gets an empty age line.
        if (mNewOrUsed.equals("0")) {
            mTvSecondCarInfoAge.setText(resultBean.getYearAndMile());
        } else if (mNewOrUsed.equals("1")) {
            mTvSecondCarInfoAge.setText("");
        }
        // The price is wrapped in a currency sign and a unit suffix. For example, price 12.5 shows
        // as "￥12.5万".
        mTvSecondCarInfoPrice.setText("￥" + resultBean.getPrice() + "万");
        mcheliangxinxiValues.add(resultBean.getEngine());
        mcheliangxinxiValues.add(resultBean.getDriving_mode());
        // The raw type number is shown through the chexing lookup, not as a number.
        mcheliangxinxiValues.add(chexing[resultBean.getType()]);

        mcheliangxinxiValues.add(resultBean.getFuel());
        mcheliangxinxiValues.add(resultBean.getDisplacement_stardard());
        mcheliangxinxiValues.add(resultBean.getColor());
        mcheliangxinxiValues.add(resultBean.getDetail_address());
        mcheliangxinxiValues.add(resultBean.getIntro());
        // Owner values are added name first, then mobile, to match the order of chezhuxinxiKey.
        mchezhuxinxiValues.add(resultBean.getName());
        mchezhuxinxiValues.add(resultBean.getMobile());
        // From here on, the consult button dials this listing's mobile instead of the default.
        phoneNumber = resultBean.getMobile();
    }


    /**
     * Serves the ButterKnife-bound views and the views that addItemData registers with
     * setOnClickListener(this). Both arrive here, and the view id picks the case.
     */
    @OnClick({R.id.tv_second_car_info_consult, R.id.iv_second_hand_toolbar_share, R.id.iv_second_hand_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_second_car_info_consult:
                callPhone(phoneNumber);
                break;
            case R.id.iv_second_hand_toolbar_back:
                finish();
                break;
            case R.id.iv_second_hand_toolbar_share:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_second_baojia_dial:
                // The tag is cast to int, so the view must carry an Integer tag. It indexes
                // mDealerResult.
                int dial = (int) view.getTag();
                callPhone(mDealerResult.get(dial).getMobile());
                break;
            case R.id.tv_second_baojia_ask:
                int ask = (int) view.getTag();
                // The enquiry screen gets the chosen dealer's id together with the current car's
                // brand name and brand id.
                Intent intentEnquiry = new Intent(this, SecondCarEnquiryActivity.class);
                intentEnquiry.putExtra("dealer_id", mDealerResult.get(ask).getId());
                intentEnquiry.putExtra("brand_name", ParameterDetail.getBrandName());
                intentEnquiry.putExtra("brand_id", ParameterDetail.getBrand());
                startActivity(intentEnquiry);
                break;
            case R.id.tv_second_info_jingxiaoshang:
                // The expand link raises the adapter count from the capped 5 to the full dealer
                // list, then hides itself. For example, with 8 dealers the count goes from 5 to 8.
                mLvSecondBaojiaAdapter.setQuantity(mDealerResult.size());
                mLvSecondBaojiaAdapter.notifyDataSetChanged();
                jsxTv.setVisibility(View.GONE);
                break;
            case R.id.tv_item_second_car_info_resource:
                // Tag 1 comes from the same-brand section and tag 2 from the same-price section,
                // both set in addItemData.
                int tag = (int) view.getTag();
                Intent intentEqualMore = new Intent(this, SecondCarEqualMoreActivity.class);
                // The current car's id is sent. equalMoreType tells the next screen which kind of
                // related list to show.
                intentEqualMore.putExtra("equalMoreID", DetailsResult.getDetail().getId());
                if (tag == 1) {
                    intentEqualMore.putExtra("equalMoreType", "1");

                } else if (tag == 2) {
                    intentEqualMore.putExtra("equalMoreType", "2");
                }
                startActivity(intentEqualMore);
                break;
        }
    }

    /**
     * 初始化图片轮播
     */
    private void initXbanner(String[] split) {
        // Copied into a final list so the banner adapter can look up each page's URL by position.
        final List<String> imgesUrl = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            imgesUrl.add(split[i]);
        }
        mXbannerSecondeCarInfo.setData(imgesUrl, null);
        mXbannerSecondeCarInfo.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, View view, int position) {
                // Each page loads the URL at its position, center-cropped, with a 0.2 thumbnail
                // shown first.
                Glide.with(SecondCarDetailsActivity.this)
                        .load(imgesUrl.get(position))
                        .centerCrop()
                        .thumbnail(0.2f)
                        .into((ImageView) view);
            }
        });
        mXbannerSecondeCarInfo.setPageTransformer(Transformer.Default);
        mXbannerSecondeCarInfo.setPageChangeDuration(1000);
        mXbannerSecondeCarInfo.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {

            }
        });
    }

    /**
     * 按分区标题依次添加详情各分区
     */
    private void addItemData(String[] mStrings) {
        // Inflates one item view per title and appends it to mLlSecondCarInfo in array order. The
        // title string picks how the section is filled.
        for (int i = 0; i < mStrings.length; i++) {
            View view = View.inflate(this, R.layout.item_second_car_info, null);
            TextView tvResource = view.findViewById(R.id.tv_item_second_car_info_resource);
            TextView ifTitle = view.findViewById(R.id.tv_item_second_car_info_title);
            LinearLayout ifContainer = view.findViewById(R.id.ll_item_second_car_info);
            switch (mStrings[i]) {
                case "车辆信息":
                    ifTitle.setText("车辆信息");
                    tvResource.setVisibility(View.GONE);
                    // Adds 10dp of bottom padding, converted to pixels for the current screen
                    // density.
                    ifContainer.setPadding(0, 0, 0, DensityUtil.dip2px(this, 10));
                    for (int j = 0; j < cheliangxinxiKey.length; j++) {
                        View itemLsView = View.inflate(this, R.layout.item_second_car_info_parameters, null);
                        TextView key = itemLsView.findViewById(R.id.tv_item_second_info_parameters_key);
                        key.setText(cheliangxinxiKey[j]);
                        TextView value = itemLsView.findViewById(R.id.tv_item_second_info_parameters_value);
                        // Relies on fillData having added the values in the same order as
                        // cheliangxinxiKey.
                        value.setText(mcheliangxinxiValues.get(j));
                        ifContainer.addView(itemLsView);
                    }
                    break;
                case "车主信息":
                    ifTitle.setText("车主信息");
                    tvResource.setVisibility(View.GONE);
                    ifContainer.setPadding(0, 0, 0, DensityUtil.dip2px(this, 10));
                    for (int j = 0; j < chezhuxinxiKey.length; j++) {
                        View itemLsView = View.inflate(this, R.layout.item_second_car_info_parameters, null);
                        TextView key = itemLsView.findViewById(R.id.tv_item_second_info_parameters_key);
                        // Owner rows put the label and value together in the key view. Vehicle
                        // rows use a separate value view.
                        key.setText(chezhuxinxiKey[j] + mchezhuxinxiValues.get(j));
                        ifContainer.addView(itemLsView);
                    }
                    break;
                case "车辆图片":
                    ifTitle.setText("车辆图片");
                    tvResource.setVisibility(View.GONE);
                    MeasureListView measureListView = new MeasureListView(this);
                    // Gets the same URL array as the banner, so both show the same pictures.
                    mImageAdapter = new LvCarImageAdapter(this, splitPicUrl);
                    measureListView.setAdapter(mImageAdapter);
                    ifContainer.addView(measureListView);
                    break;
                case "经销商报价":
                    ifTitle.setText("经销商报价");
                    tvResource.setVisibility(View.GONE);
                    View itemViewRecBaojia = View.inflate(this, R.layout.item_second_info_baojia_view, null);
                    ListView listView = itemViewRecBaojia.findViewById(R.id.lv_second_info_baojia);
                    jsxTv = itemViewRecBaojia.findViewById(R.id.tv_second_info_jingxiaoshang);
                    noJsxTv = itemViewRecBaojia.findViewById(R.id.tv_second_info_jingxiaoshang_no);
                    // Dealer rows come from getDealerData, which answers before the details are
                    // requested. Only new cars request dealers.
                    if (mDealerResult != null && mDealerResult.size() > 0) {
                        mLvSecondBaojiaAdapter = new LvSecondBaojiaAdapter(this);
                        mLvSecondBaojiaAdapter.setDealerResult(mDealerResult);

                        // Up to five dealers are all counted and no expand link is shown. With
                        // more than five, the count is capped at 5 and the link shows the total;
                        // for example, 8 dealers give 5 rows and a link naming 8.
                        if (mDealerResult.size() <= 5) {
                            mLvSecondBaojiaAdapter.setQuantity(mDealerResult.size());
                            jsxTv.setVisibility(View.GONE);
                        } else {
                            mLvSecondBaojiaAdapter.setQuantity(5);
                            jsxTv.setText("共" + mDealerResult.size() + "家经销商");
                            // Only the capped case makes the link clickable, which leads to the
                            // expand case in onClick.
                            jsxTv.setOnClickListener(this);
                        }
                        listView.setAdapter(mLvSecondBaojiaAdapter);
                    } else {
                        // Reached for used cars, a failed dealer request, or an empty dealer list.
                        noJsxTv.setVisibility(View.VISIBLE);
                        jsxTv.setVisibility(View.GONE);
                    }
                    ifContainer.addView(itemViewRecBaojia);
                    break;
                case "同品牌推荐":
                    ifTitle.setText("同品牌推荐");
                    tvResource.setOnClickListener(this);
                    // Tag 1 tells onClick to open the same-brand list. The grid below gets the
                    // same tag for onItemClick.
                    tvResource.setTag(1);
                    View itemViewRecPrice = View.inflate(this, R.layout.item_second_info_recommed_view, null);
                    GridView gridView = itemViewRecPrice.findViewById(R.id.gvsh_item_second_recommed);
                    RelativeLayout rlPrice = itemViewRecPrice.findViewById(R.id.rl_second_info_recommed_empty_view);
                    recommedAdater = new RecommedAdater(this);
                    sameBrand = DetailsResult.getSameBrand();
                    recommedAdater.setEqualDataBean(sameBrand);
                    gridView.setAdapter(recommedAdater);
                    // GridView shows the empty view in place of the grid while the adapter has no
                    // items.
                    gridView.setEmptyView(rlPrice);
                    gridView.setTag(1);
                    gridView.setOnItemClickListener(this);
                    ifContainer.addView(itemViewRecPrice);
                    break;
                case "同价位推荐":
                    ifTitle.setText("同价位推荐");
                    tvResource.setOnClickListener(this);
                    // Tag 2 marks the same-price section, for both the more-link and the grid.
                    tvResource.setTag(2);
                    View itemViewRecPinpai = View.inflate(this, R.layout.item_second_info_recommed_view, null);
                    GridView gridViewPinpai = itemViewRecPinpai.findViewById(R.id.gvsh_item_second_recommed);
                    RelativeLayout rlPinpai = itemViewRecPinpai.findViewById(R.id.rl_second_info_recommed_empty_view);
                    recommedPriceAdater = new RecommedPriceAdater(this);
                    samePrice = DetailsResult.getSamePrice();
                    recommedPriceAdater.setEqualDataBean(samePrice);
                    gridViewPinpai.setAdapter(recommedPriceAdater);
                    gridViewPinpai.setEmptyView(rlPinpai);
                    gridViewPinpai.setTag(2);
                    gridViewPinpai.setOnItemClickListener(this);
                    ifContainer.addView(itemViewRecPinpai);
                    break;
            }
            // Appended even when the title matched no case, so section order follows the array.
            mLlSecondCarInfo.addView(view);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both recommendation grids share one id, so the grid's tag (1 or 2) tells which list the
        // position belongs to.
        switch (parent.getId()) {
            case R.id.gvsh_item_second_recommed:
                int tag = (int) parent.getTag();
                switch (tag) {
                    case 1:
                        openSecondCarDetailsIntent(1, position);
                        break;
                    case 2:
                        openSecondCarDetailsIntent(2, position);
                        break;
                }
                break;
        }
    }

    /**
     * 打开对应车辆详情界面
     */
    public void openSecondCarDetailsIntent(int tagLR, int position) {
        // Opens a fresh instance of this screen for the tapped listing.
        Intent secondCarDetailsIntent = new Intent(this, SecondCarDetailsActivity.class);
        String secondCarId = null, newOrUsed = null, brand = null;
        if (tagLR == 1) {
            // The position indexes the same list that was handed to the grid's adapter.
            SecondCarParameterDetailsBean.SameBrandBean sameBrandBean = sameBrand.get(position);
            secondCarId = sameBrandBean.getId();
            newOrUsed = sameBrandBean.getNew_or_used();
            brand = sameBrandBean.getBrand();
        } else if (tagLR == 2) {
            SecondCarParameterDetailsBean.SamePriceBeam samePriceBeam = samePrice.get(position);
            secondCarId = samePriceBeam.getId();
            newOrUsed = samePriceBeam.getNew_or_used();
            brand = samePriceBeam.getBrand();
        }
        secondCarDetailsIntent.putExtra("secondCarId", secondCarId);
        secondCarDetailsIntent.putExtra("newOrUsed", newOrUsed);
        // Mirrors onCreate: a new car also gets its brand id, so the next screen loads dealers
        // before details.
        if (newOrUsed.equals("1")) {
            secondCarDetailsIntent.putExtra("newBrandId", brand);
        }
        startActivity(secondCarDetailsIntent);
    }

    /**
     * 拨打电话
     */
    private void callPhone(String number) {
        // The dial screen opens on every tap. CALL_PHONE is still asked for when not yet granted.
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
        }
    }

    /**
     * 第三方分享
     */
    private void share(SHARE_MEDIA shareMedia) {
        // Nothing is shared until the details response has arrived.
        if (ParameterDetail == null) {
            return;
        }
        //分享的图标
        UMImage thumb = new UMImage(this, R.mipmap.share_lancher);
        // The shared link ends with the listing's id, so it points at this car.
        String url = "http://share.example/share/carInfo/" + ParameterDetail.getId();
        UMWeb web = new UMWeb(url);
        // The title is a fixed prefix before the brand name. The description is the brand name
        // alone.
        web.setTitle("转让" + ParameterDetail.getBrandName());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(ParameterDetail.getBrandName());//描述

        // Shares the web card, with fixed text, to the platform passed in. onClick passes the
        // moments platform.
        new ShareAction(this)
                .setPlatform(shareMedia)
                .withText("示例物流")
                .withMedia(web)
                .share();
    }
}

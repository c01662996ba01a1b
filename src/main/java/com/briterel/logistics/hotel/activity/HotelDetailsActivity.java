/*
 * Shows one hotel's details and lets the user pick a room to book or start navigation to the
 * hotel. The hotel id arrives as an Intent extra, and each onResume fetches the hotel info again.
 * A successful response fills the image, name, address and room list, and stores the hotel data
 * and room list that later clicks read. Choosing a room, either from a list row through a popup or
 * by a view whose tag holds a room, ends in clickYuDingBtnToJump, which packs hotel and room
 * values into extras for HotelDateActivity. The map text opens an action sheet that hands the
 * hotel's coordinates to one of two map apps.
 */
package com.briterel.logistics.hotel.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.NoConflictListView;
import com.briterel.logistics.cusView.RollScrollView;
import com.briterel.logistics.entityBean.HotelInfoBean;
import com.briterel.logistics.hotel.OrderRoomPopupwindowUtils;
import com.briterel.logistics.hotel.adapter.HotelDetailLvAdapter;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

import java.net.URISyntaxException;
import java.util.List;

public class HotelDetailsActivity extends BaseActivity implements OrderRoomPopupwindowUtils
        .PopupYuDingClickListener,View.OnClickListener {


    /**
     * Intent extra key under which callers pass the hotel id that onCreate reads.
     */
    public static final String HOTEL_ID = "hotel_id";
    @BindView(R.id.tv_name_hotel)
    TextView mTvNameHotel;
    @BindView(R.id.tv_ditu_hotel)
    TextView mTvDituHotel;
    @BindView(R.id.lv_detail_hotel)
    NoConflictListView mLvDetailHotel;
    @BindView(R.id.iv_back_bar)
    ImageView mIvBackBar;
    @BindView(R.id.iv_shoucang_bar)
    ImageView mIvShoucangBar;
    @BindView(R.id.iv_share_hotel_bar)
    ImageView mIvShareHotelBar;
    @BindView(R.id.rl_detail_hotel_bar)
    RelativeLayout mRlDetailHotelBar;
    @BindView(R.id.roll_scrollview)
    RollScrollView mRollScrollview;
    @BindView(R.id.tv_detail_hotel)
    TextView mTvDetailHotel;
    @BindView(R.id.iv_big_hotel)
    ImageView mIvBigHotel;
    @BindView(R.id.tv_address_hotel_detail)
    TextView mTvAddressHotelDetail;
    private HotelDetailLvAdapter mHotelDetailLvAdapter;
    private OrderRoomPopupwindowUtils mPopupwindowUtils;
    /**
     * Set only by a successful info response and null until then. The navigation sheet checks for
     * that null before using coordinates.
     */
    private HotelInfoBean.DataBean mHotelData;
    private String hotelId;
    /**
     * Room list from the same response. Row positions in the list view index into it.
     */
    private List<HotelInfoBean.TripListBean> mTripList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing extra leaves hotelId null, and it is passed to the request as is.
        hotelId = getIntent().getStringExtra(HOTEL_ID);
        initRollScrollView();
        // The list is made non-focusable so it does not take focus inside the scrolling content.
        mLvDetailHotel.setFocusable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the screen after returning from another screen. An
        // open booking popup is dismissed so it is not left showing over the refreshed data.
        getHotelInfoData(hotelId);
        if (mPopupwindowUtils != null) {
            mPopupwindowUtils.dismissPopup();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_details;
    }

    private void getHotelInfoData(String hotelId) {
        // bindToLifecycle ties the subscription to the activity lifecycle, so a response arriving
        // after the activity is gone is not delivered.
        UrlServiceApi.instance().hotelInfo(hotelId).compose(bindToLifecycle()).subscribe
                (new CusSubScriber<BaseBean<HotelInfoBean>>() {


                    @Override
                    public void onError(Throwable e) {
                        // On failure the progress indicator is hidden and the error message is
                        // shown as a toast.
                        dismissProgress();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<HotelInfoBean> hotelInfoBeanBaseBean) {
                        // Only a response code of 2000 updates the screen. Any other code leaves
                        // the fields and views as they were.
                        if (hotelInfoBeanBaseBean.getCode() == 2000) {
                            mHotelData = hotelInfoBeanBaseBean.getResult().getData();
                            mTripList = hotelInfoBeanBaseBean.getResult().getTripList();
                            //获取酒店图片，填充imageView
                            Glide.with(HotelDetailsActivity.this).load(mHotelData.getPic())
                                    .thumbnail(0.5f)
                                    .centerCrop()
                                    .into(mIvBigHotel);
                            mTvNameHotel.setText(mHotelData.getName());
                            mTvAddressHotelDetail.setText(mHotelData.getAddress());
                            // Runs on every successful response, so each resume builds a fresh
                            // adapter over the newest room list.
                            initListView();
                        }


                    }
                });

    }

    private void initListView() {

        mHotelDetailLvAdapter = new HotelDetailLvAdapter(mTripList, this);
        mLvDetailHotel.setAdapter(mHotelDetailLvAdapter);

        mLvDetailHotel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is used directly as an index into mTripList, so the list view must
                // show rows in the same order as that list.
                HotelInfoBean.TripListBean roomBean = mTripList.get(position);

                // A new popup replaces the reference on each row click. The activity serves as
                // both context and booking listener, so the popup's booking button calls back
                // through popupYuDingBtnClick, and mIvBackBar is the view handed to the popup.
                mPopupwindowUtils = new
                        OrderRoomPopupwindowUtils(HotelDetailsActivity.this,
                        HotelDetailsActivity.this, mIvBackBar,roomBean);
                mPopupwindowUtils.showPopup();

            }
        });
    }

    /**
     * 初始化RollScrollView的滑动监听
     */
    private void initRollScrollView() {
        // Puts the content at the top before the scroll listener is attached.
        mRollScrollview.scrollTo(0, 0);  //滚动到顶部
        mRollScrollview.setOnScrollListener(new RollScrollView
                .OnScrollListener() {

            @Override
            public void onScroll(int scrollY) {
                Log.e("scroll", "" + scrollY);
                //滑动变色
                if (scrollY > 255) {
                    // Past 255 the bar gets the white colour and the detail title text is shown.
                    mRlDetailHotelBar.setBackgroundColor(getResources().getColor
                            (R.color.white_fff));
                    mTvDetailHotel.setVisibility(View.VISIBLE);

                } else {
                    mRlDetailHotelBar.setBackgroundColor(getResources().getColor
                            (R.color.white_fff));
                    // setAlpha takes 0 to 255, so the offset maps straight onto opacity. For
                    // example, scrollY 0 leaves the bar transparent and scrollY 128 makes it about
                    // half opaque, while the detail title stays hidden.
                    mRlDetailHotelBar.getBackground().setAlpha(scrollY);

                    mTvDetailHotel.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.tv_ditu_hotel, R.id.iv_back_bar, R.id.iv_shoucang_bar, R.id.iv_share_hotel_bar})
    public void onViewClicked(View view) {
        // Only the map text and the back icon have actions in this switch, and every other id
        // reaches default.
        switch (view.getId()) {
            case R.id.tv_ditu_hotel:
                //地图
                pullUpGuide();
                break;
            case R.id.iv_back_bar:
                // 返回按钮
                finish();
                break;
            default:
                break;
        }
    }

    private void pullUpGuide() {
        // Builds an action sheet with a cancel button and two map choices. The position given to
        // the listener is the index in the choices array, 0 or 1.
        AlertView mAlertView = new AlertView("选择导航方式", null, 0,
                null, 0,
                "取消", null, new String[]{"使用高德地图导航", "使用百度地图导航"},
                HotelDetailsActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Coordinates come from the fetched hotel data, so choosing an entry before the
                // first successful response does nothing.
                if (mHotelData == null) {
                    return;
                }
                switch (position) {
                    case 0:
                        //使用高德地图导航
                        userGaode(mHotelData.getLat(), mHotelData.getLng());
                        break;
                    case 1:
                        //使用百度地图导航
                        userBaidu(mHotelData.getLat(), mHotelData.getLng());
                        break;
                }
            }


        });
        mAlertView.show();

    }

    @Override
    public void popupYuDingBtnClick(HotelInfoBean.TripListBean roomBean) {
        // The popup's booking button leads to the same booking screen as a click on a tagged view.
        clickYuDingBtnToJump(roomBean);
    }

    /**
     * Opens the first map app's navigation to the given point when the app is installed.
     * Otherwise it shows a toast.
     */
    private void userGaode(double latitude, double longitude)//高德地图
    {

        if (isInstallByread("com.autonavi.minimap")) {
            Intent intent = null;
            try {
                // Coordinates are concatenated as decimal strings into the navigation URI, so 30.5
                // and 114.3 give lat=30.5&lon=114.3.
                intent = Intent.getIntent("androidamap://navi?sourceApplication=map&poiname=我的目的地&lat="
                        + latitude + "&lon=" + longitude + "&dev=0");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        } else {
            toast("未安装应用");

        }

    }

    /**
     * Follows the same pattern as userGaode for the second map app. It opens a driving-route
     * intent URI to the given point, or shows a not-installed toast when that package is absent.
     */
    private void userBaidu(double latitude, double longitude)//百度地图
    {

        if (isInstallByread("com.baidu.BaiduMap")) {
            Intent intent = null;
            try {
                // The destination is written as latlng:lat,lng with a name, the route mode is
                // driving and a fixed region is sent. The #Intent;...;end suffix makes
                // Intent.getIntent build an intent for that package and scheme.
                intent = Intent.getIntent("intent://map/direction?" + "destination=latlng:" + latitude + "," + longitude + "|name:我的目的地" +        // 终点
                        "&mode=driving&" +          // 导航路线方式
                        "region=郑州" +
                        "&src=map" +
                        "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            startActivity(intent);
        } else {
            toast("未安装应用");
        }
    }


    /**
     * Detects the app by a package manager query. Returns true only when the package is installed.
     */
    private boolean isInstallByread(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is the only signal used. Flags 0 request no extra details.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to hold a TripListBean. Any other tag makes the cast
        // throw.
        HotelInfoBean.TripListBean roomBean = (HotelInfoBean.TripListBean) v.getTag();
        clickYuDingBtnToJump(roomBean);
    }


    private void clickYuDingBtnToJump(HotelInfoBean.TripListBean roomBean) {
        //点击预定，跳转到预定页面
        Intent intent = new Intent(HotelDetailsActivity.this, HotelDateActivity.class);
        // Reads mHotelData, so it relies on a successful info response having arrived first.
        intent.putExtra("hotelName", mHotelData.getName());
        intent.putExtra("roomName", roomBean.getName());
        // The price is divided by 100 before sending, so 25800 is sent as 258.
        intent.putExtra("roomPrice", roomBean.getPrice() / 100);  //元
        intent.putExtra("roomMsg", roomBean.getConfiguration());  //配置信息
        intent.putExtra("roomId", roomBean.getId());
        intent.putExtra("roomBed", roomBean.getType());  //床
        startActivity(intent);

    }
}

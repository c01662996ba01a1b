/*
 * Shows a bottom-anchored room detail popup over a hotel details activity, filled from one room
 * bean with an image banner, an equipment line, the price and the room and bed names. The first
 * call to showPopup inflates the layout, binds the views and fills them; later calls reuse that
 * window and only show it again if it is hidden. While it is shown the activity window is dimmed,
 * and a dismiss listener restores it. onClick sends the close icon to dismissPopup and hands the
 * booking button's click, with the same bean, to the listener.
 */
package com.briterel.logistics.hotel;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.HotelInfoBean;
import com.briterel.logistics.hotel.activity.HotelDetailsActivity;
import com.briterel.logistics.scenicSpot.activity.ScenicSpotDetailsActivity;
import com.briterel.logistics.utils.XbinnerUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 订房间弹出dialog
 */
public class OrderRoomPopupwindowUtils implements View.OnClickListener {
    protected View rootView;
    protected XBanner mXbannerHotelPopup;
    protected TextView mTvTypeRoomPopup;
    protected TextView mTvTypeBedPopup;
    protected TextView mTvKezhuPopup;
    protected TextView mTvPriceRoomPopup;
    protected ImageView mIvClosePopup;
    protected TextView mTvEquipPopup;
    protected Button mBtnYudingOrders;
    private List<String> mImages = new ArrayList<>();
    private HotelDetailsActivity mContext;
    private PopupWindow mPwShare;
    private PopupYuDingClickListener mPopupYuDingClickListener;
    private View mView;
    private HotelInfoBean.TripListBean mRoomBean;
    /**
     * Configuration codes are 1-based positions in this array, so code "3" selects the third
     * label.
     */
    private String[] equip = {"电视", "空调", "卫浴(独立)", "WIFI和宽带", "窗", "早餐"};

    public OrderRoomPopupwindowUtils(HotelDetailsActivity context, PopupYuDingClickListener popupClickListener, View view, HotelInfoBean.TripListBean roomBean) {
        this.mContext = context;
        this.mPopupYuDingClickListener = popupClickListener;
        this.mView = view;
        this.mRoomBean = roomBean;
    }

    //设置图片数据
    private void getXbinnerImgs() {
        // The list is reused, so old images are dropped before the new ones are added.
        if (mImages.size() != 0) {
            mImages.clear();
        }
        // pic holds comma-separated image entries, one banner page each; "a,b" gives two pages.
        String[] split = mRoomBean.getPic().split(",");
        for (int i = 0; i < split.length; i++) {
            mImages.add(split[i]);
        }
        XbinnerUtils.initXbanner(mXbannerHotelPopup, mImages, mContext, 1000, null, null);
    }

    private void setTrueData() {
        String type = mRoomBean.getType();
        String name = mRoomBean.getName();
        int price = mRoomBean.getPrice();
        String configuration = null;
        // Each code is parsed and shifted to a 0-based index: "1,3,6" becomes "电视 | 卫浴(独立) | 早餐".
        // A non-numeric code throws NumberFormatException, and a code of 0 or above 6 throws
        // ArrayIndexOutOfBoundsException.
        String[] split = mRoomBean.getConfiguration().split(",");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < split.length; i++) {
            // Only the last item is appended without the " | " separator, so the text never ends
            // with one.
            if (i == split.length - 1) {
                configuration = stringBuffer.append(equip[Integer.valueOf(split[i]) - 1]).toString();
            }else {
                configuration = stringBuffer.append(equip[Integer.valueOf(split[i]) - 1] + " | ").toString();
            }
        }
        mTvEquipPopup.setText(configuration);
        // Price is an integer in hundredths and integer division drops the remainder: 12999 shows
        // as "￥129".
        mTvPriceRoomPopup.setText("￥" + price / 100);
        mTvTypeBedPopup.setText(type);
        mTvTypeRoomPopup.setText(name);
    }

    public void showPopup() {
        // The window is built only once per instance; after that only the show step below runs.
        if (mPwShare == null) {
            synchronized (ScenicSpotDetailsActivity.class) {
                //设置contentView
                View view = View.inflate(mContext, R.layout.layout_popup_detail_room, null);
                //创建PopupWindow实例
                mPwShare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);

                //popup的背景
                ColorDrawable dw = new ColorDrawable();
                dw.getTransparentRegion();
                mPwShare.setBackgroundDrawable(dw);

                mPwShare.setAnimationStyle(R.style.PopupAnimation);
                // Must come before the two fill steps, which write to the views it looks up;
                // otherwise they hit null fields.
                initView(view);
                getXbinnerImgs();
                //设置数据
                setTrueData();
            }
        }
        // Skipping an already visible popup avoids showing it twice and registering the dim
        // listener again.
        if (!mPwShare.isShowing()) {
            // Dimming and the restore listener are set before the window appears, so every later
            // dismissal brings the activity back to full opacity.
            primaryPopupWindow(mPwShare);
            mPwShare.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close_popup) {
            dismissPopup();
        } else if (v.getId() == R.id.btn_yuding_orders) {
            // The popup stays open here; closing it is left to the listener or the close icon.
            mPopupYuDingClickListener.popupYuDingBtnClick(mRoomBean);
        }
    }

    /**
     * 弹出时背景变暗，关闭时恢复
     *
     * @param popupWindow
     */
    private void primaryPopupWindow(PopupWindow popupWindow) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // 0.7 dims the activity while the popup is up; onDismiss sets it back to 1.
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }

    //点击确认订单回调
    public interface PopupYuDingClickListener {
        public void popupYuDingBtnClick(HotelInfoBean.TripListBean roomBean);
    }

    //取消窗体
    public void dismissPopup() {
        // The null check makes this safe to call before showPopup has built the window.
        if (mPwShare != null && mPwShare.isShowing()) {
            mPwShare.dismiss();
        }
    }

    /**
     * Both clickable views route to this object's onClick, which tells them apart by view id.
     */
    private void initView(View rootView) {
        mTvTypeRoomPopup = (TextView) rootView.findViewById(R.id.tv_type_room_popup);
        mIvClosePopup = (ImageView) rootView.findViewById(R.id.iv_close_popup);
        mIvClosePopup.setOnClickListener(this);
        mXbannerHotelPopup = (XBanner) rootView.findViewById(R.id.xbanner_hotel_popup);
        mTvTypeBedPopup = (TextView) rootView.findViewById(R.id.tv_type_bed_popup);
        mTvKezhuPopup = (TextView) rootView.findViewById(R.id.tv_kezhu_popup);
        mTvEquipPopup = (TextView) rootView.findViewById(R.id.tv_equip_popup);
        mTvPriceRoomPopup = (TextView) rootView.findViewById(R.id.tv_price_room_popup);
        mBtnYudingOrders = (Button) rootView.findViewById(R.id.btn_yuding_orders);
        mBtnYudingOrders.setOnClickListener(this);
    }
}

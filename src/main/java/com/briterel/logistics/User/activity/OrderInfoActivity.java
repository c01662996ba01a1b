/*
 * Shows the detail of one order, whose id arrives as the "id" intent extra. getData fetches it
 * with orderInfo, keeps the result in mDataBean and passes it to initData; other result codes and
 * network failures only show a toast. initData fills the header block according to the order type
 * (1, 3 or 4), turns the payment voucher into a QR code, and fills the order number, booker,
 * phone, creation time and status. Tapping the header uses mDataBean to open the route, scenic
 * spot or hotel screen for that type.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.RouteInfoActivity;
import com.briterel.logistics.entityBean.OrderListBean;
import com.briterel.logistics.hotel.activity.HotelDetailsActivity;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.scenicSpot.activity.ScenicSpotDetailsActivity;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.DensityUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 订单详情
 */
public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_host)
    RelativeLayout rlHost;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.tv_host_date)
    TextView tvHostDate;
    @BindView(R.id.tv_user_intro)
    TextView tvUserIntro;
    @BindView(R.id.tv_host_count)
    TextView tvHostCount;
    @BindView(R.id.tv_host_price)
    TextView tvHostPrice;
    @BindView(R.id.tv_order_verify)
    TextView tvOrderVerify;
    @BindView(R.id.iv_invite_code)
    ImageView ivInviteCode;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    /**
     * Null until a response with code 2000 arrives, and onClick relies on that to ignore header
     * taps before the data has loaded.
     */
    private OrderListBean.DataBean mDataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the extra is missing, id is null and is passed to the request as is.
        String id = this.getIntent().getStringExtra("id");
        getData(id);
    }


    private void getData(String id) {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so a late response
        // is not delivered to a destroyed screen.
        UrlServiceApi.instance().orderInfo(id)
                .compose(this.<BaseBean<OrderListBean.DataBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<OrderListBean.DataBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<OrderListBean.DataBean> orderListBeanBaseBean) {

                        final int code = orderListBeanBaseBean.getCode();
                        // 2000 is the success code; for any other code the server's message is
                        // shown and the views keep their layout defaults.
                        if (code == 2000) {
                            mDataBean = orderListBeanBaseBean.getResult();
                            initData(mDataBean);
                        } else {
                            toast(orderListBeanBaseBean.getMessage());
                        }
                    }
                });
    }

    private void initData(OrderListBean.DataBean result) {
        // Type 3 fills the header from order_time and adult_count. Times come in seconds and
        // prices in hundredths: order_time 1500000000 becomes 1500000000000 ms, and a total_value
        // of 12345 shows as 123.45.
        if (result.getType() == 3) {
            tvHostName.setText(result.getCom_name());
            // The 1000L literal makes the multiplication run in long, so a seconds value does not
            // overflow when it becomes milliseconds.
            long order_time = result.getOrder_time() * 1000L;
            tvHostDate.setText("门票日期:" + Date_Utils.getDataString(order_time));
            tvHostCount.setText("人数:" + result.getAdult_count());
            // Division binds tighter than +, so this gives the same text as the parenthesised form
            // used for type 1.
            tvHostPrice.setText("价格:" + result.getTotal_value() / 100.0);
            tvUserIntro.setText("景区说明  购买后请按照景区要求使用门票");
        }
        // Type 1 shows the date with no label prefix, unlike type 3.
        if (result.getType() == 1) {
            tvHostName.setText(result.getCom_name());
            long order_time = result.getOrder_time() * 1000L;
            tvHostDate.setText(Date_Utils.getDataString(order_time));
            tvHostCount.setText("人数:" + result.getAdult_count());
            tvHostPrice.setText("价格:" + (result.getTotal_value() / 100.0));
            tvUserIntro.setText("使用说明  指定使用日期当日有效");
        }
        // Type 4 dates the header by create_time instead of order_time and counts rooms instead of
        // adults; a type outside 1, 3 and 4 leaves the header untouched.
        if (result.getType() == 4) {
            tvHostName.setText(result.getCom_name());
            long order_time = result.getCreate_time() * 1000L;
            tvHostDate.setText(Date_Utils.getDataString(order_time));
            tvHostCount.setText("房间数:" + result.getRoom_count());
            tvHostPrice.setText("价格:" + result.getTotal_value() / 100.0);
            tvUserIntro.setText("酒店说明  到店使用,超出住宿时间无效");
        }

        String s = result.getPay_voucher();
        tvOrderVerify.setText("订单凭证  " + (s == null ? "无" : s));
        // A null voucher hides the QR image; any non-null value, even an empty one, makes it
        // visible and renders it.
        if (s == null) {
            ivInviteCode.setVisibility(View.GONE);
        } else {
            ivInviteCode.setVisibility(View.VISIBLE);
            createCode(s);
        }

        tvOrderNum.setText("订单号    " + result.getNum());
        tvOrderName.setText("预订人    " + result.getName());
        tvOrderPhone.setText("联系号码  " + result.getMobile());

        long create_time = result.getCreate_time() * 1000L;
        tvOrderTime.setText("下单时间  " + Date_Utils.getDataString(create_time));
        // Statuses 1 to 5 map to fixed labels and any other value shows an empty string.
        int status = result.getStatus();
        tvOrderStatus.setText(status == 1 ? "待付款" : status == 2 ? "已付款" : status == 3 ? "已完成" : status == 4 ? "已取消"
                : status == 5 ? "退款中" : "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @OnClick({R.id.iv_back, R.id.rl_host})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_host:
                // Until an order has loaded there is nothing to navigate to, so the tap is
                // dropped.
                if (mDataBean == null) {
                    break;
                }

                Intent intent = new Intent();
                int type = mDataBean.getType();
                String ly_id = mDataBean.getLy_id();
                String com_id = mDataBean.getCom_id();
                // Types 1 and 3 pass ly_id, under "id" with routetype 2 and under
                // "intentSpotDetails" respectively, while type 4 passes com_id as "hotel_id";
                // other types start nothing.
                switch (type) {
                    case 1:
                        //跳转到旅游线路
                        intent.setClass(this, RouteInfoActivity.class);
                        intent.putExtra("id", ly_id);
                        intent.putExtra("routetype", 2);
                        startActivity(intent);
                        break;
                    case 3:
                        //景区详情
                        intent.setClass(this, ScenicSpotDetailsActivity.class);
                        intent.putExtra("intentSpotDetails", ly_id);
                        startActivity(intent);
                        break;
                    case 4:
                        //酒店详情
                        intent.setClass(this, HotelDetailsActivity.class);
                        intent.putExtra("hotel_id", com_id);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * ----------------------------------------------------订单二维码生成--------------------------------------------------------------
     */
    public void createCode(String inviteCode) {
        // 150 dp is converted to pixels so the code keeps the same physical size on every screen
        // density; the null argument means no logo is drawn in the middle.
        Bitmap mBitmap = CodeUtils.createImage(inviteCode, DensityUtil.dip2px(this, 150), DensityUtil.dip2px(this, 150),
                null);
        ivInviteCode.setImageBitmap(mBitmap);
    }
}

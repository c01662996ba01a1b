/*
 * Collects a hotel booking order and submits it. Room details and stay dates arrive as intent
 * extras, and the user picks a room count, enters one guest name per room and a mobile number, and
 * the order is posted to the server. onCreate reads the extras, derives the night count through
 * getLiveData and builds one guest-name row. Picking a count in the grid updates roomNum, the
 * total price and the guest rows, which share the list field with getConName. A 2000 response
 * opens WXPayEntryActivity and closes this screen; a 4012 response starts login.
 */
package com.briterel.logistics.hotel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.NoScrollGridView;
import com.briterel.logistics.entityBean.ScenicSubmitIndentBean;
import com.briterel.logistics.hotel.adapter.ApplyOrdersGVAdapter;
import com.briterel.logistics.hotel.consts.RoomConfiguration;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.wxapi.PayBean;
import com.briterel.logistics.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单界面
 *
 */
public class ApplyOrdersActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name_hotel_order)
    TextView mTvNameHotelOrder;
    @BindView(R.id.tv_date_order)
    TextView mTvDateOrder;
    @BindView(R.id.tv_case_room_order)
    TextView mTvCaseRoomOrder;
    @BindView(R.id.tv_total_price_order)
    TextView mTvTotalPriceOrder;
    @BindView(R.id.iv_top_bottom)
    ImageView ivTopBottom;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.view_fegexian)
    View viewFegexian;
    @BindView(R.id.noscroll_gv_orders)
    NoScrollGridView noscrollGvOrders;
    @BindView(R.id.btn_commit_orders)
    Button btnCommitOrders;
    @BindView(R.id.ll_con_name)
    LinearLayout llConName;
    @BindView(R.id.ll_room_num)
    LinearLayout llRoomNum;
    @BindView(R.id.et_mobile)
    EditText editTextMobil;
    private String mHotelName;
    /**
     * Price per room per night as received; the order request multiplies it by 100.
     */
    private int mRoomPrice;
    private String roomName;
    private String roomId;
    private ApplyOrdersGVAdapter applyOrdersGvAdapter;

    /**
     * Starts at 1 to match the single guest row built in onCreate; after each pick it is the grid
     * position plus one.
     */
    private int roomNum = 1;
    private boolean isExpanded = false;

    /**
     * One EditText per guest row in display order; initConName rebuilds it and getConName reads
     * it.
     */
    private List<EditText> list = new ArrayList<>();

    private String roomMsg, roomType;
    /**
     * Check-in and check-out times in seconds, converted from the millisecond extras; getLiveData
     * derives night from them.
     */
    private int come, leave;
    private int night;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("提交订单");
        getIntentData();
        mTvNameHotelOrder.setText(mHotelName);
        // getLiveData also sets night as a side effect, so it must run before the total price
        // below is computed.
        String liveData = getLiveData(come, leave);
        mTvDateOrder.setText(liveData);
        // getSheBei needs roomMsg to be a comma-separated list of 1-based equipment indexes.
        mTvCaseRoomOrder.setText(roomName + " | " + getSheBei(roomMsg));
        // Total for one room: a price of 200 for 3 nights shows ￥600.
        mTvTotalPriceOrder.setText("￥" + mRoomPrice * night);
        initRoomNumGV();
        initConName(1);
    }

    /**
     * Rebuilds the guest rows from scratch, so names typed before a room-count change are
     * discarded; clearing list keeps it in step with the rows on screen.
     */
    private void initConName(int roomNum) {
        llConName.removeAllViews();
        list.clear();
        int i = 0;
        while (i < roomNum) {
            View inflate = View.inflate(this, R.layout.item_lv_ruzhuren_apply_orders, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_ruzhuren);
            textView.setText("入住人" + (i + 1));
            EditText editText = (EditText) inflate.findViewById(R.id.et_ruzhuren_name);
            editText.setMaxLines(1);
            list.add(editText);
            llConName.addView(inflate);
            i++;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_orders;
    }

    private void initRoomNumGV() {
        applyOrdersGvAdapter = new ApplyOrdersGVAdapter();
        noscrollGvOrders.setAdapter(applyOrdersGvAdapter);

        noscrollGvOrders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a count collapses the grid the same way the collapse branch of
                // onViewClicked does.
                noscrollGvOrders.setVisibility(View.GONE);
                ivTopBottom.setImageResource(R.drawable.buttom_arrow);
                viewFegexian.setVisibility(View.GONE);
                isExpanded = false;
                applyOrdersGvAdapter.changeSelected(position);
                TextView textView = (TextView) view.findViewById(R.id.tv_item_gv_apply_orders);
                // Positions are zero-based, so position 2 gives 3 rooms; at 200 per night for 2
                // nights the total becomes 3 × 200 × 2 = ￥1200.
                roomNum = position + 1;
                tvRoomNum.setText(roomNum + "间");
                mTvTotalPriceOrder.setText("￥" + roomNum * mRoomPrice * night);
                initConName(roomNum);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_room_num, R.id.btn_commit_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_room_num:
                // Toggles the room-count grid, its divider and the arrow icon together, and
                // isExpanded records which state is shown.
                if (isExpanded) {
                    ivTopBottom.setImageResource(R.drawable.buttom_arrow);
                    noscrollGvOrders.setVisibility(View.GONE);
                    viewFegexian.setVisibility(View.GONE);
                    isExpanded = false;
                } else {
                    ivTopBottom.setImageResource(R.drawable.top_arrow);
                    noscrollGvOrders.setVisibility(View.VISIBLE);
                    viewFegexian.setVisibility(View.VISIBLE);
                    isExpanded = true;
                }
                break;
            case R.id.btn_commit_orders:
                String mobileNum = editTextMobil.getText().toString();
                // Checks run in order and stop at the first failure: an empty number, then a
                // number rejected by EditCheckUtil.isMobileNO, then any empty guest name.
                if (mobileNum.length() == 0) {
                    toast("请输入联系电话");
                } else if (!EditCheckUtil.isMobileNO(mobileNum)) {
                    toast("手机号码格式不对，请检查后输入");
                } else if (getConName() == null) {
                    toast("请输入房间入驻人姓名");
                } else {
                    showProgressDialog("正在提交订单……", false);
                    commotOrder();
                }
                break;
        }
    }

    /**
     * Builds the order from the intent data and the current selections and posts it; the button
     * stays unclickable while the request runs.
     */
    public void commotOrder() {
        ScenicSubmitIndentBean box = new ScenicSubmitIndentBean();
        box.setType(4);
        box.setInTime(come);
        box.setOutTime(leave);
        box.setRoomName(roomName);
        box.setRoomType(roomType);
        box.setConfiguration(roomMsg);
        box.setRoomCount(roomNum);
        // Price and total are multiplied by 100 before sending: 200 per night with 2 rooms for 3
        // nights sends 20000 and 120000.
        box.setPrice(mRoomPrice * 100);
        box.setTotalValue(mRoomPrice * roomNum * night * 100);
        box.setId(roomId);
        // getConName is read again here; the submit check has already ensured it is not null.
        box.setName(getConName());
        box.setMobile(editTextMobil.getText().toString());
        UrlServiceApi.instance()
                .scenicSubmitIndent(getUid(), box)
                .compose(this.<BaseBean<PayBean>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<PayBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Disabling the button blocks a second submission while this one runs;
                        // onError and onCompleted both re-enable it.
                        btnCommitOrders.setClickable(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        btnCommitOrders.setClickable(true);
                        dismissProgress();
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<PayBean> bean) {
                        // Only codes 2000 and 4012 get handling; for any other code onCompleted
                        // closes the progress dialog and the user stays on this screen.
                        if (bean.getCode() == 2000) {
                            Intent intent = new Intent(ApplyOrdersActivity.this, WXPayEntryActivity.class);
                            intent.putExtra("payWay", 2);
                            intent.putExtra("payBean", bean.getResult());
                            startActivity(intent);
                            // Finishing after starting the pay screen means back navigation does
                            // not return to the submitted order.
                            finish();
                        }
                        if (bean.getCode() == 4012) {
                            startLoginActivity(1);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgress();
                        btnCommitOrders.setClickable(true);
                    }
                });

    }

    /**
     * Formats both dates as yyyy-MM-dd and sets night to the whole days between them, truncated. A
     * gap of 172800 seconds gives 2 nights, and 129600 seconds (1.5 days) gives 1.
     */
    private String getLiveData(long come, long leave) {

        // The fields hold seconds, so they are scaled back to milliseconds for formatting.
        long l = come * 1000;
        long l1 = leave * 1000;
        String ruzhuDate = Date_Utils.getDataString(l, "yyyy-MM-dd");
        String liDianDate = Date_Utils.getDataString(l1, "yyyy-MM-dd");
        night = (int) ((l1 - l) / 1000 / 60 / 60 / 24);
        String liveData = "入住：" + ruzhuDate + " 离店：" + liDianDate + " 共" + night + "晚";
        return liveData;
    }

    private void getIntentData() {
        mHotelName = getIntent().getStringExtra(HotelDateActivity.HOTEL_NAME);
        roomName = getIntent().getStringExtra(HotelDateActivity.ROOM_NAME);
        roomMsg = getIntent().getStringExtra(HotelDateActivity.ROOM_MSG);
        roomType = getIntent().getStringExtra(HotelDateActivity.ROOM_BED);
        roomId = getIntent().getStringExtra(HotelDateActivity.ROOM_ID);
        mRoomPrice = getIntent().getIntExtra(HotelDateActivity.ROOM_PRICE, 0);
        // Missing extras default to 0; dividing by 1000 turns milliseconds into seconds before
        // narrowing to int.
        come = ((int) (getIntent().getLongExtra(HotelDateActivity.COME, 0L) / 1000));
        leave = ((int) (getIntent().getLongExtra(HotelDateActivity.LEAVE, 0L) / 1000));
    }

    /**
     * On each touch-down, hides the soft keyboard if KeyBoardUtils judges the touch to be outside
     * the focused input; the event is always passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Joins guest names with commas and no trailing comma, so "A" and "B" give "A,B". It returns
     * null as soon as any row is empty, which the submit check treats as missing names.
     */
    public String getConName() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            EditText editText = list.get(i);
            String s = editText.getText().toString();
            if (s.length() == 0) {
                return null;
            }
            if (i == list.size() - 1) {
                stringBuffer.append(s);
            } else {
                stringBuffer.append(s + ",");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Maps each comma-separated 1-based index to an entry of RoomConfiguration.equip and joins the
     * entries with " | ", so "1,3" gives equip[0] | equip[2]. A non-numeric entry throws
     * NumberFormatException, and an index outside equip throws ArrayIndexOutOfBoundsException.
     */
    public String getSheBei(String temp) {
        String configuration = null;
        String[] split = temp.split(",");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < split.length; i++) {
            if (i == split.length - 1) {
                configuration = stringBuffer.append(RoomConfiguration.equip[Integer.valueOf(split[i]) - 1]).toString();
            } else {
                configuration = stringBuffer.append(RoomConfiguration.equip[Integer.valueOf(split[i]) - 1] + " | ").toString();
            }
        }
        return configuration;
    }

}

/*
 * Lets the user pick check-in and check-out days on a calendar pager, then passes the booking on
 * to ApplyOrdersActivity. Room details arrive as intent extras and are forwarded unchanged,
 * together with the times of the two selected days, under the keys declared here. Three radio
 * buttons above the pager follow the visible page, and an indicator image is shown under the
 * current month only. Confirming with both days selected starts the order screen and finishes this
 * one.
 */
package com.briterel.logistics.hotel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;

import java.util.Calendar;

import briterel.logistics.mylibrary.CalendarAdater;
import briterel.logistics.mylibrary.Day;

/**
 * 选择酒店入住日期界面
 *
 */
public class HotelDateActivity extends BaseActivity {
    /**
     * Extra keys shared with ApplyOrdersActivity, which reads them back; changing a value here
     * changes both sides of the handoff.
     */
    public static final String HOTEL_NAME = "hotelName";
    public static final String ROOM_NAME = "roomName";
    public static final String ROOM_MSG = "roomMsg";
    public static final String ROOM_BED = "roomBed";
    public static final String ROOM_ID = "roomId";
    public static final String ROOM_PRICE = "roomPrice";
    /**
     * ApplyOrdersActivity reads COME and LEAVE with getLongExtra and divides them by 1000, so they
     * must carry millisecond times put as long.
     */
    public static final String COME = "roomCome";
    public static final String LEAVE = "roomLeave";
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.titlt_name)
    TextView mTitltName;
    @BindView(R.id.title_right_text)
    TextView mTitleRightText;
    @BindView(R.id.calendar_rg)
    RadioGroup mCalendarRg;
    @BindView(R.id.calendar_iv_one)
    ImageView mCalendarIvOne;
    @BindView(R.id.calendar_rb_one)
    RadioButton mCalendarRbOne;
    @BindView(R.id.calendar_iv_two)
    ImageView mCalendarIvTwo;
    @BindView(R.id.calendar_rb_two)
    RadioButton mCalendarRbTwo;
    @BindView(R.id.calendar_iv_three)
    ImageView mCalendarIvThree;
    @BindView(R.id.calendar_rb_three)
    RadioButton mCalendarRbThree;
    @BindView(R.id.calendar_viewPager)
    ViewPager mCalendarViewPager;

    private CalendarAdater mCalendarAdater;

    private String mHotelName;
    private int mRoomPrice;
    private String roomName;
    private String roomMsg;
    private String roomType;
    private String roomId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTitltName.setText("选择入住离开日期");
        Intent intent = getIntent();
        mHotelName = intent.getStringExtra(HOTEL_NAME);
        roomName = intent.getStringExtra(ROOM_NAME);
        roomMsg = intent.getStringExtra(ROOM_MSG);
        roomType = intent.getStringExtra(ROOM_BED);
        roomId = intent.getStringExtra(ROOM_ID);
        mRoomPrice = intent.getIntExtra(ROOM_PRICE, 0);
        mTitleRightText.setText("确定");
        initCalendarView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_date;
    }

    /**
     * The switch acts only on title_back and title_right_text; a click on any other view in this
     * list does nothing here.
     */
    @OnClick({2131689738, 2131690135, 2131691430, 2131691431, 2131691432})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                // Start and end days come from the adapter's selection state. The start day is
                // checked first, so with neither day picked the user is asked for the check-in
                // date.
                Day starSelect = mCalendarAdater.getStarSelect();
                Day endSelect = mCalendarAdater.getEndSelect();
                if (starSelect == null) {
                    toast("请选择入驻日期");
                } else if (endSelect == null) {
                    toast("请选择离开日期");
                } else {
                    // Forwards every room extra under the key it arrived with; the price stays an
                    // int to match getIntExtra on the receiving side.
                    Intent intent = new Intent(HotelDateActivity.this, ApplyOrdersActivity.class);
                    intent.putExtra(HOTEL_NAME, mHotelName);
                    intent.putExtra(ROOM_NAME, roomName);
                    intent.putExtra(ROOM_PRICE, mRoomPrice);
                    intent.putExtra(ROOM_MSG, roomMsg);
                    intent.putExtra(ROOM_ID, roomId);
                    intent.putExtra(ROOM_BED, roomType);
                    intent.putExtra(COME, starSelect.getTime());
                    intent.putExtra(LEAVE, endSelect.getTime());
                    startActivity(intent);
                    // Finishing here means back from the order screen skips this date picker.
                    finish();
                }
                break;
        }
    }

    private void initCalendarView() {
        Calendar instance = Calendar.getInstance();
        int month = instance.get(Calendar.MONTH);
        instance.get(Calendar.DAY_OF_MONTH);
        // The first month starts selected with its indicator shown, because the page listener
        // fires only on later page changes.
        mCalendarRbOne.setChecked(true);
        mCalendarIvOne.setVisibility(View.VISIBLE);

        // Calendar.MONTH is zero-based, and the modulo wraps the labels past December: in December
        // (month 11) they read 12月份, 1月份 and 2月份.
        mCalendarRbOne.setText((month + 1) + "月份");
        mCalendarRbTwo.setText((month + 1) % 12 + 1 + "月份");
        mCalendarRbThree.setText((month + 2) % 12 + 1 + "月份");

        mCalendarAdater = new CalendarAdater(3, this, mCalendarViewPager);
        mCalendarAdater.setTag(0);

        mCalendarViewPager.setAdapter(mCalendarAdater);
        mCalendarViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Assumes the radio group's child at each page index is that page's RadioButton;
                // the cast fails otherwise.
                RadioButton radioButton = (RadioButton) mCalendarRg.getChildAt(position);
                radioButton.setChecked(true);
                // Shows the indicator under the selected month and hides the other two.
                switch (radioButton.getId()) {
                    case R.id.calendar_rb_one:
                        mCalendarIvOne.setVisibility(View.VISIBLE);
                        mCalendarIvTwo.setVisibility(View.GONE);
                        mCalendarIvThree.setVisibility(View.GONE);
                        break;
                    case R.id.calendar_rb_two:
                        mCalendarIvOne.setVisibility(View.GONE);
                        mCalendarIvTwo.setVisibility(View.VISIBLE);
                        mCalendarIvThree.setVisibility(View.GONE);
                        break;
                    case R.id.calendar_rb_three:
                        mCalendarIvOne.setVisibility(View.GONE);
                        mCalendarIvTwo.setVisibility(View.GONE);
                        mCalendarIvThree.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}

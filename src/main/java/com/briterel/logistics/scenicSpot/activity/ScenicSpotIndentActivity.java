/*
 * Lets the user pick a visit date from a three-month calendar, set an adult ticket count and enter
 * contact details, then submits a ticket order and opens the payment screen. onCreate reads a
 * price and the spot's details from the launching Intent, and initView sets up the calendar pager
 * and its month tabs, which are kept in step in both directions. The count buttons change the
 * count text and rewrite the total-price text. submitIndent later parses that total text back, and
 * uses the date kept in time, to build the order. It runs only after the count, contact, phone and
 * login checks pass, and the server's reply code decides whether the user goes to payment, to
 * login, or sees an error toast.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.ScenicSpotDetailsBean;
import com.briterel.logistics.entityBean.ScenicSubmitIndentBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.utils.ArithUtils;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.TextUtils;
import com.briterel.logistics.wxapi.PayBean;
import com.briterel.logistics.wxapi.WXPayEntryActivity;

import java.util.Calendar;
import java.util.Date;

import briterel.logistics.mylibrary.CalendarAdater;
import briterel.logistics.mylibrary.Day;

/**
 * description : 景点门票订单页
 */

public class ScenicSpotIndentActivity extends BaseActivity {


    @BindView(R.id.iv_scenic_spot_toolbar_back)
    ImageView mIvScenicSpotToolbarBack;
    @BindView(R.id.tv_scenic_spot_toolbar_title)
    TextView mTvScenicSpotToolbarTitle;
    @BindView(R.id.tv_scenic_indent_name)
    TextView mTvScenicIndentName;
    @BindView(R.id.tv_scenic_indent_people_price)
    TextView mTvScenicIndentPeoplePrice;
    @BindView(R.id.indent_people_iv_sub_count)
    ImageView mPeopleSub;
    @BindView(R.id.indent_people_tv_buy_count)
    TextView mTvPeopleCount;
    @BindView(R.id.indent_people_iv_add_count)
    ImageView mPeopleAdd;
    @BindView(R.id.et_indent_sub_contact)
    EditText mEtIndentSubContact;
    @BindView(R.id.et_indent_sub_phonenumber)
    EditText mEtIndentSubPhonenumber;
    @BindView(R.id.tv_indent_sub_allprice)
    TextView mTvIndentSubAllprice;
    @BindView(R.id.tv_indent_submit)
    TextView mTvIndentSubmit;
    @BindView(R.id.tv_Scenic_indent_month_day)
    TextView mTvScenicIndentMonthDay;
    @BindView(R.id.calendar_rb_one)
    RadioButton mCalendarRbOne;
    @BindView(R.id.calendar_rb_two)
    RadioButton mCalendarRbTwo;
    @BindView(R.id.calendar_rb_three)
    RadioButton mCalendarRbThree;
    @BindView(R.id.calendar_rg)
    RadioGroup mCalendarRg;
    @BindView(R.id.calendar_viewPager)
    ViewPager mCalendarViewPager;
    @BindView(R.id.calendar_iv_one)
    ImageView mCalendarIvOne;
    @BindView(R.id.calendar_iv_two)
    ImageView mCalendarIvTwo;
    @BindView(R.id.calendar_iv_three)
    ImageView mCalendarIvThree;

    /**
     * count1, price1 and peopleSubtotal are recomputed on every adult count change. childSubtotal
     * is added into the total but keeps its initial value of 0 in this class.
     */
    private CalendarAdater mCalendarAdater;
    private double count1 = 0, count2 = 0;
    private double peopleSubtotal, childSubtotal = 0;
    private String price;
    private String peopleprice, childrenprice;

    /**
     * Comes from the launching Intent. onCreate and initView dereference it at once, so the Intent
     * must carry it.
     */
    private ScenicSpotDetailsBean.ResultBean mDetailsResult;
    private double price1, price2;
    private boolean people = false, childen = false;
    /**
     * time holds the chosen visit date in milliseconds. It starts as the current instant, initView
     * replaces it with the default calendar date, and a day click replaces it again. submitIndent
     * sends it in seconds.
     */
    private String sData;
    private long time = new Date().getTime();

    /**
     * The bound views are used right after super.onCreate, so they must already be bound once it
     * returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        price = intent.getStringExtra("price");
        // This text is overwritten in initView with the per-adult price derived from the details
        // bean, so the "price" extra shows only briefly.
        mTvScenicIndentPeoplePrice.setText(price);
        mDetailsResult = (ScenicSpotDetailsBean.ResultBean) intent.getSerializableExtra("intentScenicIndent");

        mTvScenicSpotToolbarTitle.setText("立即预定");

        // The bean's price string is divided by 100 to get the display price, for example "12800"
        // becomes 128.0, stored as "128.0". The children's price is half of that, 64.0. A price
        // string that is not numeric throws here.
        peopleprice = "" + Double.parseDouble(mDetailsResult.getPrice()) / 100;
        childrenprice = "" + (Double.parseDouble(mDetailsResult.getPrice()) / 100) / 2;
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_indent;
    }

    private void initView() {
        mTvScenicIndentName.setText(mDetailsResult.getName() + "门票");
        mTvScenicIndentPeoplePrice.setText(peopleprice);

        // month is zero-based, so each label adds 1.
        Calendar instance = Calendar.getInstance();
        int month = instance.get(Calendar.MONTH);
        int date = instance.get(Calendar.DATE);
        Date time = instance.getTime();

        //对应RadioButton的名字
        mCalendarRbOne.setChecked(true);
        mCalendarIvOne.setVisibility(View.VISIBLE);
        // The next two labels wrap around the year end. For month 10, the labels are 11, then
        // (10+1)%12+1 = 12, then (10+2)%12+1 = 1.
        mCalendarRbOne.setText(month + 1 + "月份");
        mCalendarRbTwo.setText((month + 1) % 12 + 1 + "月份");
        mCalendarRbThree.setText((month + 2) % 12 + 1 + "月份");

        mTvScenicIndentMonthDay.setText(month + 1 + "月" + date + "日");
        //记得日历默认日期
        String dataString = Date_Utils.getDataString(time);
        //时间转换成毫秒值
        long dateMsec = Date_Utils.getDateMsec(dataString);
        this.time = dateMsec;

        //开始加载日历
        mCalendarAdater = new CalendarAdater(3, this, mCalendarViewPager);
        mCalendarAdater.setTag(1);
        mCalendarViewPager.setAdapter(mCalendarAdater);
        //设置日期点击回调
        mCalendarAdater.setOnDayItemClick(new CalendarAdater.OnDayItemClick() {
            @Override
            public void onclick(Day day) {
                ScenicSpotIndentActivity.this.time = day.getTime();
                sData = day.getMonth().getName() + "月" + day.getName() + "日";
                mTvScenicIndentMonthDay.setText(sData);
            }
        });
        // 监听日历组件页面更换
        mCalendarViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This assumes the RadioGroup's children are RadioButtons in page order, so page 0
                // maps to the first month tab. setChecked does not fire the click listener, so
                // this does not loop back into setCurrentItem.
                RadioButton radioButton = (RadioButton) mCalendarRg.getChildAt(position);
                radioButton.setChecked(true);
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
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @OnClick({R.id.indent_people_iv_sub_count, R.id.indent_people_iv_add_count, R.id.tv_indent_submit,
            R.id.iv_scenic_spot_toolbar_back, R.id.calendar_rb_one,
            R.id.calendar_rb_two, R.id.calendar_rb_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scenic_spot_toolbar_back://返回
                onBackPressed();
                break;
            case R.id.indent_people_iv_sub_count://成人数量-
                // people must be true before the call, because addCount and subCount recompute the
                // total only while it is set, and they reset it afterward.
                people = true;
                subCount(1, mTvPeopleCount);
                break;
            case R.id.indent_people_iv_add_count://成人数量+
                people = true;
                addCount(1, mTvPeopleCount);
                break;
            case R.id.tv_indent_submit://提交订单

                // The count text is parsed as an int, so a count of 0 stops submission before any
                // field validation.
                int anInt = Integer.parseInt(mTvPeopleCount.getText().toString());
                if (anInt == 0) {
                    toast("购买数量至少为1");
                    break;
                }
                // Validation continues only when TextUtils.isEmpty reports false for the contact
                // and phone fields. The two messages are paired with those fields in order.
                boolean empty = TextUtils.isEmpty(new String[]{"请填写联系人姓名", "请填写手机号"},
                        this, mEtIndentSubContact, mEtIndentSubPhonenumber);
                if (!empty) {
                    if (!EditCheckUtil.isMobileNO(mEtIndentSubPhonenumber.getText().toString())) {
                        toast("请输入正确的手机号");
                        break;
                    }
                    // This repeats the count check from above after the phone check, so an order
                    // is never sent with a count of 0 or less.
                    int i = Integer.parseInt(mTvPeopleCount.getText().toString());
                    if (i <= 0) {
                        toast("请选择购票张数");
                        break;
                    }
                    // With no user id, the login screen opens and nothing is submitted, so the
                    // user must tap submit again after logging in.
                    String uid = getUid();
                    if (uid == null) {
                        startActivity(new Intent(this, LoginActivity.class));
                        break;
                    }
                    submitIndent();
                }
                break;
            case R.id.calendar_rb_one:
                mCalendarViewPager.setCurrentItem(0);
                mCalendarIvOne.setVisibility(View.VISIBLE);
                mCalendarIvTwo.setVisibility(View.GONE);
                mCalendarIvThree.setVisibility(View.GONE);
                break;
            case R.id.calendar_rb_two:
                mCalendarViewPager.setCurrentItem(1);
                mCalendarIvOne.setVisibility(View.GONE);
                mCalendarIvTwo.setVisibility(View.VISIBLE);
                mCalendarIvThree.setVisibility(View.GONE);
                break;
            case R.id.calendar_rb_three:
                mCalendarViewPager.setCurrentItem(2);
                mCalendarIvOne.setVisibility(View.GONE);
                mCalendarIvTwo.setVisibility(View.GONE);
                mCalendarIvThree.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * 数量减的方法
     *
     * @param select 是否选择 1是成人，2是儿童
     */
    private void subCount(int select, TextView view) {
        String s = view.getText().toString();
        if (s.length() > 0) {
            int i = Integer.valueOf(s);
            // The count never drops below 0: at 0 the text is left unchanged, a toast is shown,
            // and both flags are reset.
            if (i <= 0) {
                toast("购买数量至少为1");
                people = false;
                childen = false;
            } else {
                view.setText("" + (i - 1));
                // The total is rebuilt from the new count, for example going from 2 to 1 at a
                // price of 128.0 gives 1 × 128.0 + 0 = 128.0. It is rounded to two places before
                // display.
                if (select == 1 && people && !childen) {
                    count1 = Double.parseDouble(view.getText().toString());
                    price1 = Double.parseDouble(peopleprice);
                    peopleSubtotal = ArithUtils.mul(count1, price1);
                    double round = ArithUtils.round(peopleSubtotal + childSubtotal, 2);
                    mTvIndentSubAllprice.setText("" + round);

                    people = false;
                } else if (select == 2 && childen && !people) {
                }

            }
        }
    }


    /**
     * 数量加的方法
     *
     * @param select 是否选择 1是成人，2是儿童
     */
    private void addCount(int select, TextView view) {
        String s = view.getText().toString();
        if (s.length() > 0) {
            int i = Integer.valueOf(s);
            view.setText("" + (i + 1));
            // For example, going from 2 to 3 at a price of 128.0 gives a subtotal of 384.0 and a
            // shown total of 384.0 while childSubtotal is 0.
            if (select == 1 && people && !childen) {
                count1 = Double.parseDouble(view.getText().toString());
                price1 = Double.parseDouble(peopleprice);
                peopleSubtotal = ArithUtils.mul(count1, price1);
                people = false;
                double round = ArithUtils.round(peopleSubtotal + childSubtotal, 2);
                mTvIndentSubAllprice.setText("" + round);
            } else if (select == 2 && childen && !people) {
            }
        }
    }

    /**
     * The order total comes from the displayed total text, not from a fresh calculation, so it
     * matches the last value shown by addCount or subCount. Text that is not numeric throws in
     * parseDouble.
     */
    private void submitIndent() {
        String s = mTvIndentSubAllprice.getText().toString();
        Double people = Double.parseDouble(s);
        Double ticketPrice = Double.parseDouble(peopleprice);

        // Scaled to fen before rounding, e.g. a price of 128.5 is sent as 12850.
        int peopleInt = (int) Math.round(people * 100);
        int ticketPriceInt = (int) Math.round(ticketPrice * 100);

        ScenicSubmitIndentBean indentBean = new ScenicSubmitIndentBean();
        indentBean.setId(mDetailsResult.getId());
        // Milliseconds are divided by 1000 and narrowed to int, for example 86,400,000 ms becomes
        // 86,400.
        indentBean.setOrderTime((int) (time / 1000));//秒值传入
        indentBean.setAdultCount(Integer.parseInt(mTvPeopleCount.getText().toString()));
        indentBean.setPrice(ticketPriceInt);
        indentBean.setType(3);
        indentBean.setTotalValue(peopleInt);
        indentBean.setName(mEtIndentSubContact.getText().toString());
        indentBean.setMobile(mEtIndentSubPhonenumber.getText().toString());

        // bindToLifecycle ties the request to this activity's lifecycle. onStart shows a
        // non-cancelable progress dialog, and both onError and onNext dismiss it.
        UrlServiceApi.instance().scenicSubmitIndent(getUid(), indentBean).compose(bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<PayBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialog("提交订单中", false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("服务器忙，请稍后重试");
                        dismissProgress();
                    }

                    @Override
                    public void onNext(BaseBean<PayBean> payBeanBaseBean) {
                        dismissProgress();
                        int code = payBeanBaseBean.getCode();
                        // Only code 2000 leads to payment, and code 4012 sends the user to login.
                        // Any other code shows the same toast as a network error.
                        if (code == 2000) {
                            Intent intent1 = new Intent(ScenicSpotIndentActivity.this, WXPayEntryActivity.class);
                            intent1.putExtra("payWay", 2);//支付页面需要传个判断值
                            intent1.putExtra("payBean",payBeanBaseBean.getResult());
                            startActivity(intent1);

                            // The order screen closes only on success, so on any other result the
                            // user keeps the entered data and can retry.
                            finish();
                        }else if (code==4012){
                            startLoginActivity(1);
                        } else {
                            toast("服务器忙，请稍后重试");
                        }
                    }
                });
    }

}

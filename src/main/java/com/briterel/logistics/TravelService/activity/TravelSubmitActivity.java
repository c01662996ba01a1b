/*
 * Lets a user book a trip. They pick a departure day on a three-month calendar, set the adult
 * count and fill in contact details, and the order is then sent to the server and handed to
 * payment. Tapping a day in CalendarAdater calls back into onclick, which stores the day and its
 * price through setPrice. The +/- buttons then rebuild the total from that price. A submit from
 * the page or from the summary popup runs the same input checks and then calls initNet. An
 * EventBus ORDER_FINISH event closes the screen.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.calendar.CalendarAdater;
import com.briterel.logistics.calendar.Day;
import com.briterel.logistics.entityBean.ScenicSubmitIndentBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.ArithUtils;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.TextUtils;
import com.briterel.logistics.wxapi.PayBean;
import com.briterel.logistics.wxapi.WXPayEntryActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.Calendar;
import java.util.Date;

public class TravelSubmitActivity extends BaseActivity implements CalendarAdater.OnDayItemClick {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.travel_submit_month_day)
    TextView travelSubmitMonthDay;
    @BindView(R.id.calendar_rb_one)
    RadioButton calendarRbOne;
    @BindView(R.id.calendar_iv_one)
    ImageView calendarIvOne;
    @BindView(R.id.calendar_rb_two)
    RadioButton calendarRbTwo;
    @BindView(R.id.calendar_iv_two)
    ImageView calendarIvTwo;
    @BindView(R.id.calendar_rb_three)
    RadioButton calendarRbThree;
    @BindView(R.id.calendar_iv_three)
    ImageView calendarIvThree;
    @BindView(R.id.calendar_rg)
    RadioGroup calendarRg;
    @BindView(R.id.calendar_viewPager)
    ViewPager calendarViewPager;
    @BindView(R.id.people_iv_sub_count)
    ImageView peopleIvSubCount;
    @BindView(R.id.people_tv_buy_count)
    TextView peopleTvBuyCount;
    @BindView(R.id.people_iv_add_count)
    ImageView peopleIvAddCount;
    @BindView(R.id.travel_sub_contact_et)
    EditText travelSubContactEt;
    @BindView(R.id.travel_sub_phonenumber_et)
    EditText travelSubPhonenumberEt;
    @BindView(R.id.travel_sub_people_price_tv)
    TextView travelSubPeoplePriceTv;
    @BindView(R.id.travel_sub_allprice_tv)
    TextView travelSubAllpriceTv;
    @BindView(R.id.travel_popup_iv)
    ImageView travelPopupIv;
    @BindView(R.id.travel_submit)
    TextView travelSubmit;
    @BindView(R.id.travel_sub_popup_ll)
    LinearLayout travelSubPopupLl;
    /**
     * Departure time in milliseconds, copied from the selected Day; initNet divides it by 1000 for
     * the order.
     */
    private long time;
    private Long sss;
    /**
     * The last day with a trip that was tapped. A null value blocks the add button and page
     * submit.
     */
    private Day Cuday;
    private String sData;
    private CalendarAdater adater;
    private PopupWindow window;
    private TextView popupallprice;
    private TextView popupsub;
    private ImageView popupiv;
    private String s;
    /**
     * Second addend of every total, alongside anInt1. No code in this class assigns it, so it
     * stays 0.
     */
    private double anInt2 = 0;
    private TextView peopleall;
    private Double price1;
    /**
     * Adult subtotal, count1 times price1, recomputed by addCount and subCount.
     */
    private double anInt1;
    private int count1 = 0;
    /**
     * Per-adult price text that setPrice copies from the price TextView. addCount, subCount and
     * initNet parse it, so it must be set before they run.
     */
    private String peopleprice;
    private String price;
    /**
     * Flags that addCount and subCount check before updating totals. The people flag is set just
     * before each +/- call and cleared afterwards.
     */
    private boolean people = false;
    private boolean childen = false;
    /**
     * Product id from the "subid" extra, sent as the order id.
     */
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy so this activity stops
        // receiving events once destroyed.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("subid");
        // Price extra passed to CalendarAdater when initView builds the pages, so it must be read
        // before initView runs.
        price = getIntent().getStringExtra("price");
        titltName.setText("提交订单");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消注册
        EventBus.getDefault().unregister(this);
    }

    /*EvenBus回调*/
    @Subscribe
    public void finish(EventBusModel eventBusModel) {
        // Calls the no-argument Activity.finish(), not this overload, so an ORDER_FINISH event
        // closes the screen.
        if (eventBusModel.get("event_bus") == EventBusCode.ORDER_FINISH) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tracel_submit;
    }


    @OnClick({R.id.title_back, R.id.travel_sub_popup_ll, R.id.travel_submit, R.id.calendar_rb_one, R.id.calendar_rb_two, R.id.calendar_rb_three, R.id.people_iv_sub_count, R.id.people_iv_add_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            // Decrementing needs no chosen date, but incrementing does. Each branch sets the
            // people flag first so that the helper updates the total.
            case R.id.people_iv_sub_count:
                people = true;
                this.subCount(1, peopleTvBuyCount);
                break;
            case R.id.people_iv_add_count:
                if (Cuday == null) {
                    toast("请选择日期");
                } else {
                    people = true;
                    this.addCount(1, peopleTvBuyCount);
                }
                break;
            case R.id.travel_sub_popup_ll:
                this.showPoup();
                // Runs after showPoup because peopleall is only assigned inside it; it shows the
                // per-adult price and count, e.g. "199x3".
                peopleall.setText(peopleprice + "x" + count1);
                break;
            case R.id.travel_submit:
                // Runs the checks only when dbClick(view, 3000) returns true. They go in order:
                // date, whether the day is still marked, count, empty fields, then mobile format.
                // Only when all pass does initNet run.
                if (dbClick(view, 3000)) {
                    if (Cuday == null) {
                        toast("请选择出发天数");
                        return;
                    }
                    // onclick sets isNotOrderSelect to false on the chosen day and flips it back
                    // on a second tap. So a true value here means the stored day was tapped again
                    // and unmarked.
                    if ((Integer.parseInt(travelSubPeoplePriceTv.getText().toString()) != -1) && (Cuday.isNotOrderSelect())) {
                        toast("请选择出发天数");
                        return;
                    }
                    if (Integer.parseInt(peopleTvBuyCount.getText().toString()) == 0) {
                        toast("购买数量至少为1");
                        return;
                    }
                    boolean empty = TextUtils.isEmpty(new String[]{"请填写联系人姓名", "请填写手机号"}, this, travelSubContactEt, travelSubPhonenumberEt);
                    if (!empty) {
                        if (EditCheckUtil.isMobileNO(travelSubPhonenumberEt.getText().toString())) {
                            this.initNet();
                        } else {
                            this.toast("请输入正确的手机号");
                        }
                    }
                }
                break;
            default:
                break;
            // Each month tab moves the pager to its page and shows only that tab's indicator
            // image. onPageSelected keeps the same state when the user swipes instead.
            case R.id.calendar_rb_one:
                calendarViewPager.setCurrentItem(0);
                calendarIvOne.setVisibility(View.VISIBLE);
                calendarIvTwo.setVisibility(View.GONE);
                calendarIvThree.setVisibility(View.GONE);
                break;
            case R.id.calendar_rb_two:
                calendarViewPager.setCurrentItem(1);
                calendarIvOne.setVisibility(View.GONE);
                calendarIvTwo.setVisibility(View.VISIBLE);
                calendarIvThree.setVisibility(View.GONE);
                break;
            case R.id.calendar_rb_three:
                calendarViewPager.setCurrentItem(2);
                calendarIvOne.setVisibility(View.GONE);
                calendarIvTwo.setVisibility(View.GONE);
                calendarIvThree.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initView() {
        Calendar instance = Calendar.getInstance();//当前日期
        // Calendar.MONTH is zero-based. For December (11) the tabs read 12, (12 % 12) + 1 = 1 and
        // (13 % 12) + 1 = 2, wrapping into the next year.
        int month = instance.get(Calendar.MONTH);
        int date = instance.get(Calendar.DATE);
        Date time = instance.getTime();
        //设置日期
        calendarRbOne.setChecked(true);
        calendarIvOne.setVisibility(View.VISIBLE);
        calendarRbOne.setText((month + 1) + "月份");
        calendarRbTwo.setText((month + 1) % 12 + 1 + "月份");
        calendarRbThree.setText((month + 2) % 12 + 1 + "月份");
        travelSubmitMonthDay.setText((month + 1) + "月" + date + "日");
        //获取当天0点日期
        String dataString = Date_Utils.getDataString(time);
        long dateMsec = Date_Utils.getDateMsec(dataString);
        sss = dateMsec;
        // The adapter gets three pages, one per month tab, plus the price extra, and reports day
        // taps back through onclick.
        adater = new CalendarAdater(3, this, calendarViewPager, null, price);
        adater.setOnDayItemClick(this);
        calendarViewPager.setAdapter(adater);
        //ViewPager滑动监听
        calendarViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Assumes the RadioGroup's children are RadioButtons in the same order as the
                // pager pages, so that page n checks child n.
                RadioButton childAt = (RadioButton) calendarRg.getChildAt(position);
                childAt.setChecked(true);
                switch (childAt.getId()) {
                    case R.id.calendar_rb_one:
                        calendarIvOne.setVisibility(View.VISIBLE);
                        calendarIvTwo.setVisibility(View.GONE);
                        calendarIvThree.setVisibility(View.GONE);
                        break;
                    case R.id.calendar_rb_two:
                        calendarIvOne.setVisibility(View.GONE);
                        calendarIvTwo.setVisibility(View.VISIBLE);
                        calendarIvThree.setVisibility(View.GONE);
                        break;
                    case R.id.calendar_rb_three:
                        calendarIvOne.setVisibility(View.GONE);
                        calendarIvTwo.setVisibility(View.GONE);
                        calendarIvThree.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void addCount(int select, TextView tv) {
        // Increments the displayed count by parsing the view text, so that text must stay numeric.
        // Example: text "2" becomes "3". With select 1 and a per-adult price of "199", the total
        // becomes round(3 × 199 + 0, 0), shown as "597.0".
        String s = tv.getText().toString();
        if (s.length() > 0) {
            Integer i = Integer.valueOf(s);
            tv.setText((i + 1) + "");
            if (select == 1 && people && !childen) {
                count1 = Integer.valueOf(tv.getText().toString());
                price1 = Double.parseDouble(peopleprice);
                anInt1 = ArithUtils.mul(count1, price1);
                // Clears the flag so the next change only updates the total if its caller sets the
                // flag again.
                people = false;
                double round = ArithUtils.round(anInt1 + anInt2, 0);
                travelSubAllpriceTv.setText(round + "");
            } else if (select == 2 && childen && !people) {
            }
        }
    }

    private void subCount(int select, TextView tv) {
        String s = tv.getText().toString();
        if (s.length() > 0) {
            Integer i = Integer.valueOf(s);
            // A count at 0 stays at 0 and the flags are reset, so the total is not recomputed.
            if (i <= 0) {
                toast("购买数量至少为1");
                people = false;
                childen = false;
            } else {
                tv.setText((i - 1) + "");
                if (select == 1 && people && !childen) {
                    // Recomputes the subtotal from the new count, not by subtracting one price.
                    // This keeps the total in step with the displayed count.
                    count1 = Integer.valueOf(tv.getText().toString());
                    price1 = Double.parseDouble(peopleprice);
                    anInt1 = ArithUtils.mul(count1, price1);
                    double round = ArithUtils.round(anInt1 + anInt2, 0);
                    travelSubAllpriceTv.setText(round + "");
                    people = false;
                } else if (select == 2 && childen && !people) {
                }
            }
        }
    }

    private void showPoup() {
        //设置Popup布局
        View contentView = View.inflate(this, R.layout.travel_sub_popup_item, null);
        //初始化PopupWindow
        window = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        //初始化透明背景
        ColorDrawable color = new ColorDrawable();
        color.getTransparentRegion();
        window.setBackgroundDrawable(color);
        //实例化Popup控件
        peopleall = (TextView) contentView.findViewById(R.id.travel_sub_popup_people_tv);
        popupallprice = (TextView) contentView.findViewById(R.id.travel_sub_popup_allprice_tv);
        popupsub = (TextView) contentView.findViewById(R.id.travel_submit_popup);
        popupiv = (ImageView) contentView.findViewById(R.id.travel_sub_popup_top_iv);
        //设置监听
        popupiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        popupsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the page submit's count and contact checks but not the date checks, then
                // calls the same initNet.
                if (dbClick(v, 3000)) {
                    //判断是否都选择商品
                    if (Integer.parseInt(peopleTvBuyCount.getText().toString()) == 0) {
                        toast("购买数量至少为1");
                        return;
                    }
                    boolean empty = TextUtils.isEmpty(new String[]{"请填写联系人姓名", "请填写手机号"}, TravelSubmitActivity.this, travelSubContactEt, travelSubPhonenumberEt);
                    if (!empty) {
                        if (EditCheckUtil.isMobileNO(travelSubPhonenumberEt.getText().toString())) {
                            initNet();
                        } else {
                            toast("请输入正确的手机号");
                        }
                    }
                }
            }
        });
        //popup是否显示
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        // Shows the raw sum without the rounding used for the page total, e.g. 597.0.
        popupallprice.setText(anInt1 + anInt2 + "");

        //pupwindow显示的位置,根据parent位置计算
        window.showAtLocation(travelSubPopupLl, Gravity.BOTTOM, 0, 0);
        //设置Popup透明
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the activity while the popup is open; the dismiss listener sets alpha back to 1.0
        // whichever way the popup closes.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        //监听器Popup的消失
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
                attributes1.alpha = 1.0f;
                getWindow().setAttributes(attributes1);
            }
        });
    }

    private void initNet() {

        // Both prices are parsed as doubles and truncated to whole units before scaling by 100. A
        // total of "597.0" is sent as 59700, and a price of "199.5" as 19900.
        String value = (travelSubAllpriceTv.getText().toString());
        Double aDouble = Double.valueOf(value);
        Double aDouble1 = Double.valueOf(peopleprice);
        int i = aDouble.intValue();
        int i1 = aDouble1.intValue();

        ScenicSubmitIndentBean param = new ScenicSubmitIndentBean();

        // Order time is sent in seconds taken from the tapped day's time; 1,700,000,000,000 ms
        // becomes 1,700,000,000.
        int d = (int) (time / 1000);
        param.setOrderTime(d);
        // The adult count is read from the view text again, not from count1, so it matches what
        // the user sees.
        param.setAdultCount(Integer.parseInt(peopleTvBuyCount.getText().toString()));
        param.setTotalValue(i * 100);
        param.setPrice(i1 * 100);
        param.setName(travelSubContactEt.getText().toString());
        param.setMobile(travelSubPhonenumberEt.getText().toString());
        param.setType(1);
        param.setId(id);

        // bindToLifecycle ties the request to this activity's lifecycle, so its callbacks are
        // dropped once the screen ends.
        UrlServiceApi.instance().scenicSubmitIndent(getUid(), param)
                .compose(bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<PayBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<PayBean> stringBaseBean) {
                        int code = stringBaseBean.getCode();
                        // Code 2000 opens the WeChat pay entry screen with payWay 2 and the
                        // returned PayBean. 4042 shows the server message, 4012 goes to login, and
                        // 5054 asks the user to retry later. Any other code does nothing.
                        if (code == 2000) {
                            Intent intent = new Intent(TravelSubmitActivity.this, WXPayEntryActivity.class);
                            intent.putExtra("payWay", 2);
                            intent.putExtra("payBean", stringBaseBean.getResult());
                            startActivity(intent);
                        } else if (code == 4042) {
                            toast(stringBaseBean.getMessage());
                        } else if (code == 4012) {
                            startLoginActivity(1);
                        } else if (code == 5054) {
                            toast("请稍后提交");
                        }
                    }
                });
    }


    @Override
    public void onclick(Day day) {
        // Only a day with a trip is stored, so a day without one leaves the add button asking for a
        // date, as there is no price to count.
        if (!day.isSelect()) {
            toast("请选择有行程日期");
        } else {
            this.Cuday = day;
            if (day.isNotOrderSelect()) {
                this.time = day.getTime();
                this.sData = day.getMonth().getName() + "月" + day.getName() + "日";
                travelSubmitMonthDay.setText(sData);
                // restOrderSelect and setPrice run while this day's isNotOrderSelect is still
                // true. setPrice only copies the price under that condition, so clearing the flag
                // first would skip the price update.
                adater.restOrderSelect();
                this.setPrice(day);
                day.setNotOrderSelect(false);
            } else {
                day.setNotOrderSelect(true);
            }
            // The adapter is refreshed on both branches so the calendar redraws the marked or
            // unmarked day.
            adater.notifyDate();
        }
    }

    private void setPrice(Day day) {
        if (day.isNotOrderSelect()) {
            // Price text is set before this call's watcher is attached, so the first chosen day
            // does not reset the count. Watchers added by earlier calls still fire here.
            travelSubPeoplePriceTv.setText(day.getPrice() + "");
            peopleprice = travelSubPeoplePriceTv.getText().toString();
        }


        // Each call attaches one more watcher. After the first day, any change to the price text
        // resets the shown count to "0" and the total to "0.0", so a new day needs a fresh count.
        travelSubPeoplePriceTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                peopleTvBuyCount.setText("0");
                peopleTvBuyCount.setText("0");
                travelSubAllpriceTv.setText("0.0");

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every touch straight to the default dispatch without changes.
        return super.dispatchTouchEvent(ev);
    }
}

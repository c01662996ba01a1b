/*
 * Lets the user set prices on days across three consecutive months shown in a ViewPager, then
 * sends the chosen days back to the calling screen. The "type" extra picks the mode. Type 1 starts
 * without a month list and shows a clear button in the price dialog. Any other type loads a month
 * list from the intent and only lets the user edit days already marked selected. Day taps arrive
 * from the adapter in onclick, and dialog buttons and the title-right toggle arrive in onClick.
 * The confirm button turns the selected days into JSON, sets result code 50 or 55 and finishes.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.calendar.CalendarAdater;
import com.briterel.logistics.calendar.Day;
import com.briterel.logistics.calendar.Month;
import com.briterel.logistics.cusView.DialogVerify;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class RoutCalendarActivity extends TitleBaseActivity implements View.OnClickListener, CalendarAdater.OnDayItemClick {

    @BindView(R.id.calendar_rb_one)
    RadioButton calendarRbOne;
    @BindView(R.id.calendar_rb_two)
    RadioButton calendarRbTwo;
    @BindView(R.id.calendar_rb_three)
    RadioButton calendarRbThree;
    @BindView(R.id.calendar_rg)
    RadioGroup calendarRg;
    @BindView(R.id.calendar_iv_one)
    ImageView calendarIvOne;
    @BindView(R.id.calendar_iv_two)
    ImageView calendarIvTwo;
    @BindView(R.id.calendar_iv_three)
    ImageView calendarIvThree;
    @BindView(R.id.calendar_viewPager)
    ViewPager calendarViewPager;
    @BindView(R.id.calendar_ok)
    Button calendarOk;
    private int type;

    private List<Day> select = new ArrayList<>();
    private boolean isSelectAll = false;
    private CalendarAdater adater;
    private DialogVerify dialogVerify;
    private Day cuDay;
    //上个页面携带过来的data
    private List<Month> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1, which takes the same path as every other value that is not 1.
        type = getIntent().getIntExtra("type", -1);

        titleRightText.setText("多选");
        titleRightText.setTextColor(getResources().getColor(R.color.interspersecolor1));
        titleRightText.setOnClickListener(this);

        if (type == 1) {//门市价需要设置  清空  事件
            titleRightText.setVisibility(View.VISIBLE);
        }
        initView();
    }

    private void initView() {
        if (type == 1) {
            titltName.setText("门市价");
        } else {
            titltName.setText("同行价");
            // Only non-type-1 screens load this list, and a non-null list is what makes onclick
            // refuse days that are not already selected.
            list = (List<Month>) getIntent().getSerializableExtra("list");
        }

        calendarRbOne.setChecked(true);
        calendarIvOne.setVisibility(View.VISIBLE);
        // Calendar.MONTH counts from zero, hence the +1 and modulo below. For example, month 10
        // gives the labels 11, (10+1)%12+1 = 12 and (10+2)%12+1 = 1, so the labels wrap into the
        // next year.
        int month = Calendar.getInstance().get(Calendar.MONTH);

        calendarRbOne.setText(month + 1 + "月份");
        calendarRbTwo.setText((month + 1) % 12 + 1 + "月份");
        calendarRbThree.setText((month + 2) % 12 + 1 + "月份");
        //3个月的滑动事件
        adater = new CalendarAdater(3, this, calendarViewPager, list, null);
        calendarViewPager.setAdapter(adater);

        calendarViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is used as the RadioGroup child index, so the group's children
                // must follow page order 0 to 2.
                RadioButton childAt = (RadioButton) calendarRg.getChildAt(position);
                childAt.setChecked(true);
                //设置底边...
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
        // From here on, day taps inside the pager call onclick(Day).
        adater.setOnDayItemClick(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rout_calendar;
    }

    @Override
    public String getTitleName() {
        return "";
    }

    /**
     * Also receives the price dialog's button clicks, because showDialog passes this activity to
     * setSureOnClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_text:

                // The first press starts a batch: it empties the previous selection and disables
                // the confirm button until prices are entered. The second press opens one price
                // dialog for the whole batch, but only if at least one day was picked.
                if (!isSelectAll) {
                    select.clear();
                    titleRightText.setText("确定");
                    calendarOk.setBackgroundColor(Color.GRAY);
                    calendarOk.setClickable(false);
                    // This branch only runs when the flag is false, so the toggle always sets it
                    // to true here.
                    isSelectAll = isSelectAll ? false : true;
                } else {
                    if (select.size() == 0) {
                        toast("请选择天数");
                        return;
                    }
                    showDialog();
                }
                break;
            // Removes the price and selection from the day tapped most recently (cuDay), not from
            // a whole batch.
            case R.id.clear://清空当前日期的价格

                cuDay.setSelect(false);
                cuDay.setPrice(null);
                adater.notifyDate();
                dialogVerify.dismiss();

                break;
            case R.id.tv_sure:
                // Rejects empty text and any text starting with "0". For example, "0" and "05"
                // both fail while "50" passes, so a stored price never has a leading zero.
                if (dialogVerify.getEtTextView().length() == 0) {
                    toast("请输入价格");
                    return;
                }
                //输入有效性控制
                if (dialogVerify.getEtTextView().startsWith("0")) {
                    toast("请输入有效价格");
                    return;
                }

                // In single mode only cuDay gets the price. In multi mode the same text goes into
                // every day in select, multi mode ends and the confirm button works again. The
                // select list is only emptied when the next batch starts.
                if (!isSelectAll) {
                    String etTextView = dialogVerify.getEtTextView();
                    cuDay.setPrice(etTextView);
                    cuDay.setSelect(true);
                    adater.notifyDate();
                    dialogVerify.dismiss();
                } else {
                    //多选
                    titleRightText.setText("多选");
                    calendarOk.setBackground(getResources().getDrawable(R.drawable.publish_button_gradient));
                    calendarOk.setClickable(true);
                    isSelectAll = isSelectAll ? false : true;

                    for (Day d : select) {
                        d.setSelect(true);
                        String etTextView = dialogVerify.getEtTextView();
                        d.setPrice(etTextView);
                    }
                    adater.notifyDate();
                    dialogVerify.dismiss();

                }
                break;
        }
    }


    @Override
    public void onclick(Day day) {
        // In non-type-1 mode, a day without a price set earlier cannot be chosen.
        if ((list != null) && (day.isSelect() == false)) {//同行 选择时不能编写价格
            toast("请选择已编写价格");
            return;
        }

        cuDay = day;
        // In multi mode a day that is already selected and priced is refused. Any other day has
        // its selection reset first, and the membership toggle below then decides its final state.
        if (isSelectAll) {//多选时先清除该日期的选中状态
            if (cuDay.isSelect()) {
                if (cuDay.getPrice() != null) {

                    toast("请选择其他日期");
                    return;//  标示以前点击过
                }
            }
            cuDay.setSelect(false);
            adater.notifyDate();
        }

        if (isSelectAll) {//多选

            // Toggles membership in the batch. Tapping the same day twice removes it again, going
            // by Day's equals.
            if (select.contains(day)) {
                //已在集合中则取消选中
                select.remove(day);
                cuDay.setSelect(false);
            } else {
                select.add(day);
                cuDay.setSelect(true);
            }
            adater.notifyDate();

        } else {//单选

            // In single mode every tap opens a fresh dialog, and a day that already has a price
            // fills the input with it.
            showDialog();
            if (cuDay.isSelect()) {//设置过的点击需要弹框键入框内容
                dialogVerify.settEtTextView("" + cuDay.getPrice());
            }

        }


    }

    private void showDialog() {

        // A new dialog is built on every call, and dialogVerify always points to the latest one,
        // which onClick later dismisses.
        dialogVerify = new DialogVerify(this, R.style.custom_dialog2);
        if (type == 1) {
            dialogVerify.setClearVisible();
        }

        dialogVerify.setnumber();
        dialogVerify.setmaxlength();

        dialogVerify.setMess("价格");
        dialogVerify.setSureOnClick(this);
        dialogVerify.show();

    }


    /**
     * Walks every month held by the adapter and skips null entries. Each selected day becomes a
     * map with "price" in cents and "date" in seconds, and the maps are returned as a JSON array.
     * For example, price "25" gives 2500, a null price gives 0, and a time of 86400000 ms gives
     * 86400. parseInt throws NumberFormatException for text that is not a whole number, such as
     * "12.5".
     */
    private String getData() {

        List<HashMap<String, Object>> data = new ArrayList<>();
        List<Month> list = adater.getList();

        for (Month month : list) {
            List<Day> days = month.getDays();
            for (Day day : days) {
                if (day != null) {
                    if (day.isSelect()) {
                        HashMap<String, Object> hashMap = new HashMap<String, Object>();

                        String price = day.getPrice() == null ? "0" : day.getPrice();
                        int i = Integer.parseInt(price);
                        int p = i * 100;
                        hashMap.put("price", p);
                        //元转换为分
                        long time = day.getTime() / 1000;
                        //毫秒转换为秒
                        hashMap.put("date", time);
                        data.add(hashMap);
                    }
                }
            }
        }
        Gson gson = new Gson();
        String s = gson.toJson(data);
        return s;
    }

    @OnClick({R.id.calendar_rb_one, R.id.calendar_rb_two, R.id.calendar_rb_three, R.id.calendar_ok, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.calendar_ok:
                // The JSON is parsed back only to count the entries: an empty array means nothing
                // is selected. The intent below calls getData again to build the extra it sends.
                String data = getData();
                Gson gson = new Gson();
                List<LinkedTreeMap<String, Object>> maps = gson.fromJson(data, List.class);

                if (maps.size() == 0) {
                    toast("请选择日期");
                    return;
                }
                if (isSelectAll) {
                    toast("请填写价格");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("Stringjson", getData());
                    // Type 1 also returns the adapter's month objects and uses result code 50.
                    // Other types return only the JSON, with code 55.
                    if (type == 1) {//将点击的结果对象集合传递到上一个页面
                        intent.putExtra("list", (Serializable) adater.getList());
                        setResult(50, intent);
                    } else {//传递json串
                        setResult(55, intent);
                    }
                    finish();
                }
                break;
            // Tapping a tab moves the pager and sets the indicator here. Swiping the pager sets
            // the same indicators through onPageSelected.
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
}

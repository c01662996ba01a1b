/*
 * Collects search filters for a listing screen: a departure area and a destination area from a
 * three-level area picker, a departure day from a date picker, and a passenger count from a pop-up
 * dialog. A click on one of the four selector views opens the matching picker. fromOrto records
 * which selector opened the shared option picker, so onOptionsSelect knows which label and field
 * to update. Each selection stores its value in a public field (startPlace, endPlace, date,
 * number) and then calls pullRefresh. Views are bound in onCreateView and released in
 * onDestroyView, so the bound fields are usable only between those calls.
 */
package com.briterel.logistics.Lobby.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.SecondTypeSelect;
import com.briterel.logistics.entityBean.JsonBean;
import com.briterel.logistics.model.AreaCodeName;
import com.briterel.logistics.utils.PickerUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class LobbyFragment extends BaseFragment implements OptionsPickerView.OnOptionsSelectListener, AdapterView.OnItemClickListener, View.OnClickListener, TimePickerView.OnTimeSelectListener {


    /**
     * Passenger-count dialog, kept so numberClick can dismiss it; showPop replaces it on every
     * call.
     */
    private Dialog dialog;
    /**
     * Built anew by each showDataSelect call; the cancel and finish cases in onClick act on the
     * latest one and need it to have been built first.
     */
    private TimePickerView pvCustomTime;
    /**
     * date holds the chosen day as epoch seconds in text form; number holds the chosen passenger
     * tag, or null for the "0" option.
     */
    public String date, number;

    @BindView(R.id.st_from_address)
    public SecondTypeSelect stFromAddress;
    @BindView(R.id.st_to_address)
    public SecondTypeSelect stToAddress;

    @BindView(R.id.st_go_time)
    public SecondTypeSelect stGoTime;

    @BindView(R.id.st_per_number)
    public SecondTypeSelect stPerNumber;
    /**
     * Not bound by ButterKnife; it is assigned directly in onCreateView.
     */
    public LinearLayout rootView;
    Unbinder unbinder;

    //搜索框
    @BindView(R.id.travel_search_et)
    public EditText travelSearchEt;
    @BindView(R.id.travel_search_iv)
    public ImageView travelSearchIv;

    public EditText getTravelSearchEt() {
        return travelSearchEt;
    }

    //地址选择
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Area data for the three picker columns, filled in place by PickerUtils on the first
     * showPickerView; options3Items.get(i).get(j).get(k) is the entry read back by
     * onOptionsSelect.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items = new ArrayList<>();

    @BindView(R.id.ll_input)
    public LinearLayout llInput;
    @BindView(R.id.ll_select)
    public LinearLayout llSelect;
    public ListView listView;
    /**
     * 起点终点代号
     */
    public String startPlace, endPlace;

    /**
     * Which selector opened the current picker: 0 for departure, 1 for destination, 2 for date.
     * Only 0 and 1 change anything in onOptionsSelect.
     */
    private int fromOrto = 0;
    @BindView(R.id.travel_search_delete_iv)
    public ImageView travelSearchDeleteIv;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_ke_huo_dating, null);
        // Binding must happen before the view is returned, because every @BindView field stays
        // null until this call.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Besides the four selectors bound here, showDataSelect points the date picker's own finish
     * and cancel views at this method, which is why it also handles iv_cancel and tv_finish.
     */
    @OnClick({R.id.st_from_address, R.id.st_to_address, R.id.st_go_time, R.id.st_per_number})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.st_from_address:
                fromOrto = 0;
                showPickerView();
                break;
            case R.id.st_to_address:
                fromOrto = 1;
                showPickerView();
                break;
            case R.id.st_go_time:
                fromOrto = 2;
                showDataSelect();
                break;
            case R.id.st_per_number:
                showPop();
                break;
            case R.id.iv_cancel:
                pvCustomTime.dismiss();
                break;
            case R.id.tv_finish:
                // returnData reports the picked day to onTimeSelect, and only then does dismiss
                // close the picker.
                pvCustomTime.returnData();
                pvCustomTime.dismiss();
                break;
        }
    }

    /**
     * Shows a day-only date picker opened on today, limited to the range from the fixed start day
     * to one year after today. The confirm and cancel views in its custom layout send their clicks
     * back to onClick instead of using the picker's own buttons.
     */
    public void showDataSelect() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 10 is the eleventh month.
        startDate.set(2016, 10, 1);
        // a year from today, so that today's and coming trips can be picked
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(getContext(), this)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(LobbyFragment.this);
                        ivCancel.setOnClickListener(LobbyFragment.this);
                    }
                }).setDividerColor(Color.BLACK).build();
        pvCustomTime.show();
    }

    /**
     * Loads area data only while the first column is empty, so PickerUtils fills the lists once
     * per fragment instance. The picker itself is rebuilt on every call and reports through
     * onOptionsSelect.
     */
    private void showPickerView() {
        if (options1Items.size() == 0) {
            PickerUtils.initJsonData(getContext(), options1Items, options2Items, options3Items, 1);
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), this)
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTypeface(Typeface.SANS_SERIF)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items); //三级选择器

        pvOptions.show();
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {

        // The three indices address the third-level entry directly, and its code and name decide
        // both the label and the filter value.
        AreaCodeName provinceCode = options3Items.get(options1).get(option2).get(options3);

        if (fromOrto == 0) {
            // The entry whose code is "100000" gets the fixed label "全国" and leaves startPlace
            // null instead of storing that code. Any other entry shows its own name and stores its
            // code.
            if ("100000".equals(provinceCode.getCode())) {
                stFromAddress.setText("全国");
                startPlace = null;
            } else {
                stFromAddress.setText(provinceCode.getName());
                startPlace = provinceCode.getCode();
            }
        } else if (fromOrto == 1) {
            // Same rule for the destination: "100000" leaves endPlace null.
            if ("100000".equals(provinceCode.getCode())) {
                stToAddress.setText("全国");
                endPlace = null;
            } else {
                stToAddress.setText(provinceCode.getName());
                endPlace = provinceCode.getCode();
            }
        }
        // Runs for any fromOrto value, so every selection triggers a refresh, even one that
        // changed no field.
        pullRefresh();
    }

    public void pullRefresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the selector click listeners; after this, the
        // @BindView fields are null.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Shared by every TextView child of the passenger dialog, and the child's tag string is the
     * stored value, with tag "0" mapped to null. Example: a child tagged "4" sets number to "4",
     * refreshes, then closes the dialog.
     */
    private View.OnClickListener numberClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String tag = (String) v.getTag();
            if ("0".equals(tag)) {
                number = null;
            } else {
                number = tag;
            }
            pullRefresh();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    private void showPop() {
        dialog = new Dialog(getContext(), R.style.custom_dialog2);
        View view = View.inflate(getContext(), R.layout.popupwindow_select_keyyun, null);
        LinearLayout viewById = (LinearLayout) view.findViewById(R.id.rg_chexing);
        // Only TextView children get the listener, so other children of the row do nothing when
        // tapped.
        for (int i = 0; i < viewById.getChildCount(); i++) {
            if (viewById.getChildAt(i) instanceof TextView) {
                viewById.getChildAt(i).setOnClickListener(numberClick);
            }
        }
        dialog.setContentView(view);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 左上对齐，定位到人数选择框下方
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        // Puts the dialog's top-left corner at the selector's left edge and halfway down it. With
        // the selector at screen y 300 and 80 px tall, lp.y is 340.
        int[] location = new int[2];
        stPerNumber.getLocationOnScreen(location);
        lp.x = location[0];
        lp.y = location[1]+stPerNumber.getMeasuredHeight()/2;
        dialog.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Stores whole seconds since the epoch as text and drops the milliseconds, so 86400500 ms
        // becomes "86400".
        this.date = date.getTime() / 1000 + "";
        pullRefresh();
    }
}

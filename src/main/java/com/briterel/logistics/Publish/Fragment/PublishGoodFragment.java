/*
 * Collects a freight-cargo listing from a form and sends it to the server. initView binds the
 * widgets and routes clicks to onClick, which opens a three-level region picker for origin and
 * destination, a date picker for departure, an external vehicle-type screen, or submission. Picker
 * callbacks and onActivityResult keep the chosen region codes and the vehicle-type index in
 * fields. issue later reads those fields, together with the text fields and the radio-group
 * values, to build the request. On success it hands the result to the hosting activity.
 */
package com.briterel.logistics.Publish.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.Publish.Adapter.NCFLVJoinAdapter;
import com.briterel.logistics.Publish.Freight_CarActivity;
import com.briterel.logistics.entityBean.IssueGoodsBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.NoConflictListView;
import com.briterel.logistics.entityBean.JsonBean;
import com.briterel.logistics.model.AreaCodeName;
import com.briterel.logistics.paramBean.WlBusFreightCargoPublish;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.PickerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 物流货源发布
 */

public class PublishGoodFragment extends BaseFragment implements
        View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {
    protected View rootView;
    protected TextView StartingTv;
    protected TextView DestinationTv;
    protected NoConflictListView mNcflvApplyjoinin;
    protected Button submitbtn;
    protected LinearLayout shipmentsLlCenter;
    protected LinearLayout shipmentsStartingLl;
    protected LinearLayout shipmentsDestinationLl;
    protected TextView shipmentsTvChufa;
    protected LinearLayout shipmentsChufashijainLl;
    protected TextView shipmentsTvCenter;
    protected EditText shipmentsEtChechang;
    protected EditText shipmentsEtZaizhong;
    protected RadioButton shipmentsRbOneCenter;
    protected RadioButton shipmentsRbTwoCenter;
    protected RadioGroup shipmentsRgCenter;
    protected EditText shipmentsEtLeixing;
    protected EditText shipmentsEtMingcheng;
    protected EditText shipmentsEtKongjian;
    protected RadioButton shipmentsRbOneEnd;
    protected RadioButton shipmentsRbTwoEnd;
    protected RadioGroup shipmentsRgEnd;
    protected EditText shipmentsEtBeizhu;
    /**
     * Adapter for the photo list; each photo slot is keyed by an entry of mName, and num selects
     * which slot a returning camera (100) or gallery (200) result fills.
     */
    private NCFLVJoinAdapter mNCFLVJoinAdapter;
    private File filePicture;
    private int num;
    private HashMap<String, Uri> mMap;
    private String[] mName = {"上传车型照片", "上传前内饰照片", "上传后内饰照片"};

    /**
     * Values sent for the two radio groups; they stay 1 unless the user changes a group, because
     * the listeners fire only on a change.
     */
    private int rgcenterselector = 1;
    private int rgendselector = 1;
    /**
     * Vehicle-type index returned by the type screen as a string and parsed here; it is sent in
     * the request in place of the displayed name.
     */
    private int msg_position;
    private String msg;
    /**
     * Parallel region data for the picker: level-two and level-three lists are indexed by the
     * level-one position and then by the level-two position. A size of zero means the data is not
     * loaded yet.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items = new ArrayList<>();
    /**
     * District codes of the chosen origin and destination, not display names; null until picked or
     * after a same-place rejection.
     */
    private String start;
    private String destina;
    /**
     * 0 when the picker was opened for the origin, 1 for the destination; onOptionsSelect reads it
     * to know which end to fill.
     */
    private int selectEdit;
    private String beizhu = null;
    private TimePickerView pvCustomTime;
    private String id;
    private String shareUrl = "http://api.logistics.example/views/share.html?id=" + id + "&type=goods";


    /**
     * Creates the fragment with an empty argument Bundle, so the fragment reads no arguments.
     */
    public static PublishGoodFragment newInstance() {

        Bundle args = new Bundle();

        PublishGoodFragment fragment = new PublishGoodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout_* attributes on the layout's root are not
        // applied.
        rootView = inflater.inflate(R.layout.publish_cargo_fragment, null);
        initView(rootView);

        // Must run after initView, because both methods attach listeners to radio groups that
        // initView looks up.
        rgCenter_Selector();
        rgEnd_Selector();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (filePicture != null && filePicture.exists()) {
                    mMap.put(mName[num], Uri.fromFile(filePicture));
                    mNCFLVJoinAdapter.notifyDataSetChanged();
                }
                break;
            case 200:
                if (data != null && data.getData() != null) {
                    mMap.put(mName[num], data.getData());
                    mNCFLVJoinAdapter.notifyDataSetChanged();
                }
                break;
            case 300:
                // The type screen signals a pick with result code 200 rather than RESULT_OK.
                // Integer.parseInt throws if the "msg_position" extra is missing or not numeric.
                if (resultCode == 200) {
                    msg = data.getStringExtra("msg");
                    String position = data.getStringExtra("msg_position");
                    msg_position = Integer.parseInt(position);
                    shipmentsTvCenter.setText(msg);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shipments_ll_center:
                //选择车型
                Intent intent = new Intent("selectType");
                startActivityForResult(intent, 300);
                break;
            case R.id.shipments_Starting_ll:
                //出发地
                showPicker(0);
                break;
            case R.id.shipments_Destination_ll:
                //目的地
                showPicker(1);
                break;
            case R.id.shipments_chufashijain_ll:
                //出发时间
                initCustomTimePicker();
                pvCustomTime.show();
                break;
            case R.id.shipments_btn_submit:
                // The submit tap is dropped unless dbClick, given this view and 3000, lets it
                // through; otherwise issue() runs.
                if (!dbClick(v, 3000)) {
                    return;
                }
                issue();
                break;
        }
    }

    private void issue() {
        if (getUid() == null) {
            toast("您还未登录，请先登录");
            // Sends the user to login instead of submitting; nothing in the form is validated or
            // sent.
            startLoginActivity(1);
        } else {
            //信息为空判断
            String msgHints[] = new String[]{"请填写出发地", "请填写目的地",
                    "请选择车型", "请填写车长", "请填写车辆吨位", "请填写货物类型", "请填写货物名称",
                    "请选择出发时间", "请填写空间"};
            // The hint strings are listed in the same order as the views passed after the context,
            // so each hint belongs to the view in its position; reordering one list without the
            // other would pair a hint with the wrong field.
            boolean empty = com.briterel.logistics.utils.TextUtils.isEmpty(msgHints,
                    getContext(), StartingTv, DestinationTv, shipmentsTvCenter,
                    shipmentsEtChechang, shipmentsEtZaizhong, shipmentsEtLeixing,
                    shipmentsEtMingcheng, shipmentsTvChufa, shipmentsEtKongjian);
            if (empty) {
                return;
            }

            beizhu = null;
            // The remark is optional and stays null when the field is empty; text over 80
            // characters stops the submit with a toast.
            if (shipmentsEtBeizhu.getText().length() != 0) {
                beizhu = shipmentsEtBeizhu.getText().toString();
                if (beizhu.length() > 80) {
                    toast("备注最多40字");
                    return;
                }
            }

            // Double.valueOf throws NumberFormatException for non-numeric length, tonnage or space
            // text; the empty check above only rules out blank fields. The departure text is
            // parsed back by Date_Utils and divided by 1000, so it must stay in the format written
            // by onTimeSelect.
            WlBusFreightCargoPublish wlBusFreightCargoPublish_Good = new WlBusFreightCargoPublish(start,
                    destina, Date_Utils.getDateMsec(shipmentsTvChufa.
                    getText().toString()) / 1000, Double.valueOf(shipmentsEtChechang.getText().toString()),
                    msg_position, Double.valueOf(shipmentsEtZaizhong.getText().toString()), rgcenterselector,
                    shipmentsEtLeixing.getText().toString(), shipmentsEtMingcheng.getText().toString(), 0,
                    Double.valueOf(shipmentsEtKongjian.getText().toString()), rgendselector, beizhu);
            // bindToLifecycle ties the request to the fragment's lifecycle. Every error, whatever
            // its cause, is shown as the same network toast.
            UrlServiceApi.instance().freightCargoPublish(getUid(), wlBusFreightCargoPublish_Good)
                    .compose(this.<IssueGoodsBean>bindToLifecycle())
                    .subscribe(new CusSubScriber<IssueGoodsBean>() {
                        @Override
                        public void onError(Throwable e) {
                            toast("网络异常，请检查网络设置");
                        }

                        @Override
                        public void onNext(IssueGoodsBean bean) {
                            ((Freight_CarActivity) getActivity()).published(bean, "huowu", "1", "货源：" + StartingTv.getText() + " → " + DestinationTv.getText(), "goods");
                        }
                    });
        }

    }

    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Sets the last selectable day; the first is today, taken from startDate.
        endDate.set(2027, 3, 28);

        pvCustomTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the formatted day into the departure field, which issue later parses back
                // into a timestamp.
                shipmentsTvChufa.setText(Date_Utils.getDataString(date.getTime()));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the current wheel position
                                // before the dialog closes; cancel only dismisses, so the field
                                // keeps its old value.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(Color.BLACK)
                .build();
    }

    private void showPicker(int flag) {
        selectEdit = flag;
        // Region data is loaded on the first open only. If loading leaves options1Items empty, the
        // next open tries again.
        if (options1Items.size() == 0) {
            //选项1
            PickerUtils.initJsonData(getContext(), options1Items, options2Items, options3Items, 1);
            showPickerView();
        } else {
            showPickerView();
        }
    }

    private void showPickerView() {// 弹出选择器
        //条件选择器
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

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //获取地区--名字

        String tx = options1Items.get(options1).getName()
                + "-" + options2Items.get(options1).get(options2)
                + "-" + options3Items.get(options1).get(options2).get(options3).getName();

        //区编号，用于提交传参
        if (selectEdit == 0) {
            // Only the district code is kept for the request, while the field shows the full path.
            // If the new origin code equals the destination code, the origin is cleared and the
            // destination is kept.
            start = options3Items.get(options1).get(options2).get(options3).getCode();
            if (destina == null || !destina.equals(start)) {
                StartingTv.setText(tx);
            } else {
                toast("出发地与目的地不能相同");
                start = null;
                StartingTv.setText("");
            }
        } else {
            // Same rule from the destination side: choosing the origin's district clears the
            // destination, so the request never carries equal codes from this picker.
            destina = options3Items.get(options1).get(options2).get(options3).getCode();
            if (start == null || !start.equals(destina)) {
                DestinationTv.setText(tx);
            } else {
                toast("出发地与目的地不能相同");
                destina = null;
                DestinationTv.setText("");
            }
        }
    }

    private void rgCenter_Selector() {
        shipmentsRgCenter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.shipments_rb_one_center:
                        rgcenterselector = 1;
                        break;
                    case R.id.shipments_rb_two_center:
                        // The second option maps to 0, so the server receives 1 or 0 for this
                        // group.
                        rgcenterselector = 0;
                        break;
                }
            }
        });
    }

    private void rgEnd_Selector() {
        shipmentsRgEnd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.shipments_rb_one_end:
                        rgendselector = 1;
                        break;
                    case R.id.shipments_rb_two_end:
                        // The second option maps to 3 rather than 0 or 2, so this group sends 1 or
                        // 3.
                        rgendselector = 3;
                        break;
                }
            }
        });
    }

    /**
     * Only the origin, destination, type, departure and submit rows get this fragment as their
     * click listener; onClick handles no other ids.
     */
    private void initView(View view) {
        StartingTv = (TextView) view.findViewById(R.id.shipments_Starting_tv);
        shipmentsStartingLl = (LinearLayout) view.findViewById(R.id.shipments_Starting_ll);
        shipmentsStartingLl.setOnClickListener(this);
        shipmentsTvCenter = (TextView) view.findViewById(R.id.shipments_tv_center);
        shipmentsEtChechang = (EditText) view.findViewById(R.id.shipments_et_chechang);
        shipmentsEtZaizhong = (EditText) view.findViewById(R.id.shipments_et_zaizhong);
        shipmentsRbOneCenter = (RadioButton) view.findViewById(R.id.shipments_rb_one_center);
        shipmentsRbTwoCenter = (RadioButton) view.findViewById(R.id.shipments_rb_two_center);
        shipmentsRgCenter = (RadioGroup) view.findViewById(R.id.shipments_rg_center);
        DestinationTv = (TextView) view.findViewById(R.id.shipments_Destination_tv);
        shipmentsDestinationLl = (LinearLayout) view.findViewById(R.id.shipments_Destination_ll);
        shipmentsDestinationLl.setOnClickListener(this);
        shipmentsEtLeixing = (EditText) view.findViewById(R.id.shipments_et_leixing);
        shipmentsEtMingcheng = (EditText) view.findViewById(R.id.shipments_et_mingcheng);
        shipmentsEtKongjian = (EditText) view.findViewById(R.id.shipments_et_kongjian);
        mNcflvApplyjoinin = (NoConflictListView) view.findViewById(R.id.ncflv_applyjoinin);
        shipmentsRbOneEnd = (RadioButton) view.findViewById(R.id.shipments_rb_one_end);
        shipmentsRbTwoEnd = (RadioButton) view.findViewById(R.id.shipments_rb_two_end);
        shipmentsRgEnd = (RadioGroup) view.findViewById(R.id.shipments_rg_end);
        submitbtn = (Button) view.findViewById(R.id.shipments_btn_submit);
        submitbtn.setOnClickListener(this);
        shipmentsLlCenter = (LinearLayout) view.findViewById(R.id.shipments_ll_center);
        shipmentsLlCenter.setOnClickListener(this);
        shipmentsTvChufa = (TextView) view.findViewById(R.id.shipments_tv_chufa);
        shipmentsChufashijainLl = (LinearLayout) view.findViewById(R.id.shipments_chufashijain_ll);
        shipmentsChufashijainLl.setOnClickListener(this);
        shipmentsEtBeizhu = (EditText) view.findViewById(R.id.shipments_et_beizhu);
    }
}

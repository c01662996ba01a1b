/*
 * Screen for publishing a truck listing. It collects a start and a destination from a three-level
 * region picker, up to two via regions from a two-level picker, a departure date, a vehicle type
 * returned by another activity, length, load, two radio choices, a remark and up to three vehicle
 * photos. Each photo is uploaded as soon as it is taken or picked, apart from the form. Submitting
 * checks the fields, builds a WlBusFreightCarPublish, posts it and passes the response to the
 * hosting Freight_CarActivity. The picker result goes to the slot named by selectEdit, and the
 * photo result goes to the row index held in num.
 */
package com.briterel.logistics.Publish.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.Publish.Adapter.NCFLVJoinAdapter;
import com.briterel.logistics.Publish.ProgressDrawableAlertDialog;
import com.briterel.logistics.Publish.Freight_CarActivity;
import com.briterel.logistics.entityBean.IssueGoodsBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.R;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.cusView.NoConflictListView;
import com.briterel.logistics.entityBean.JsonBean;
import com.briterel.logistics.model.AreaCodeName;
import com.briterel.logistics.paramBean.WlBusFreightCarPublish;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.PickerUtils;
import com.briterel.logistics.utils.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class PublishFreightCarFragment extends BaseFragment implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {
    protected View rootView;
    protected TextView finddeliverStartingTv;
    protected LinearLayout finddeliverStartingLl;
    protected TextView finddeliverDestinationTv;
    protected LinearLayout finddeliverDestinationLl;
    protected RadioButton finddeliverRbOneCenter;
    protected RadioButton finddeliverRbTwoCenter;
    protected RadioGroup finddeliverRgCenter;
    protected TextView finddliveTvCenter;
    protected EditText finddliveEtChechang;
    protected EditText finddliveEtZaizhong;
    protected NoConflictListView ncflvApplyjoinin;
    protected RadioButton finddliverRbOneEnd;
    protected RadioButton finddliverRbTwoEnd;
    protected RadioGroup finddliverRgEnd;
    protected Button finddliverBtnSubmit;
    /**
     * Adapter for the photo rows; it reads the title array and the shared title-to-Uri map set in
     * initNcfLv.
     */
    private NCFLVJoinAdapter mNCFLVJoinAdapter;
    /**
     * Maps each photo title in mName to the Uri shown in its row; each title starts with a null
     * value until a photo is chosen.
     */
    private HashMap<String, Uri> mMap;
    private String[] mName = {"上传车型照片", "上传前内饰照片", "上传后内饰照片"};
    /**
     * Output file of the latest camera capture, set when the camera option is chosen and read back
     * in onActivityResult for request code 100.
     */
    private File mFile;
    /**
     * Region data for the pickers, filled once by PickerUtils.initJsonData on first use. The three
     * lists are indexed in parallel: level one, then level two by level-one index, then level
     * three by both indices.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items = new ArrayList<>();
    /**
     * Which slot the next region pick fills: 0 start, 1 destination, 2 via point. Set in
     * showPicker before the picker opens.
     */
    private int selectEdit;
    /**
     * Region codes of the start and destination, kept apart from the displayed text; these codes
     * are what get sent and compared.
     */
    private String star;
    private String dest;
    protected LinearLayout finddeliverLlCenter;
    /**
     * Vehicle-type text returned by the type-selection activity under request code 300.
     */
    private String msg;
    protected LinearLayout pubdeliverTujingLl;
    protected TextView finddeliverTvChufa;
    //出发时间选择器
    private TimePickerView pvCustomTime;
    protected TextView pubdeliverOneTujingTv;
    protected TextView pubdeliverTwoTujingTv;
    protected ImageView pubdeliverOneTujingIv;
    protected LinearLayout pubdeliverOneTujingLl;
    protected ImageView pubdeliverTwoTujingIv;
    protected LinearLayout pubdeliverTwoTujingLl;
    /**
     * Radio values sent with the listing. Both start at 1 to match the default checked buttons, so
     * an untouched form sends 1 and 1.
     */
    private int rgendselector = 1;
    private int rgcenterselector = 1;
    private int num;
    /**
     * Counts taps on the via-point row and is reset by the remove icons. onOptionsSelect uses it,
     * together with slot visibility, to pick which via slot to fill.
     */
    private int clickcount = 0;
    /**
     * Region codes of the two via points; null when a slot is empty or has been removed.
     */
    private String tujingone;
    private String tujingtwo;
    private String tujing=null;
    protected EditText finddliverEtBeizhu;
    private String beizhu=null;
    private ProgressDrawableAlertDialog dialog;
    private String id;
    private String shareUrl = "http://api1.freight.example/views/share.html?id=" + id + "&type=truck";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run first, because initNcfLv and the two radio-group setups use the views
        // it looks up.
        rootView = inflater.inflate(R.layout.publishdeliver_fragment, null);
        initView(rootView);
        initNcfLv();
        rgCenter_Selector();
        rgEnd_Selector();
        // Progress dialog shown while a photo uploads and dismissed in the upload's complete
        // callback.
        dialog=new ProgressDrawableAlertDialog(getContext());

        return rootView;
    }

    /**
     * Index of the chosen vehicle type, parsed from the string extra returned under request code
     * 300 and sent in place of the text.
     */
    private int msg_position;
    /**
     * Upload path names, parallel to mName by index: row 0 (vehicle photo) uploads under
     * "upTruckTypePic", row 1 under "upTruckTrim1Pic", row 2 under "upTruckTrim2Pic".
     */
    private String[] mPath={"upTruckTypePic","upTruckTrim1Pic","upTruckTrim2Pic"};

    /**
     * Binds the three photo rows and opens a camera-or-gallery action sheet on tap. The tapped row
     * index is kept in num so the later activity result knows which row and upload path to use.
     */
    public void initNcfLv() {
        //2.创建BaseAdapater
        mNCFLVJoinAdapter = new NCFLVJoinAdapter();
        //3.将标题数组传递给Adapter
        mNCFLVJoinAdapter.setName(mName);
        //绑定数据
        mMap = new HashMap<>();
        // Seeds every title with null so the adapter has an entry for each row before any photo is
        // picked.
        for (int i = 0; i < mName.length; i++) {
            mMap.put(mName[i], null);
        }
        //3.1传递URI数据
        mNCFLVJoinAdapter.setUriHashMap(mMap);
        //4.给NoConflictListView设置Adapter
        ncflvApplyjoinin.setAdapter(mNCFLVJoinAdapter);
        //5.给NoConflictListView设置item的点击事件
        ncflvApplyjoinin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //上传图片
                num = position;
                // The action sheet's own listener receives a position that shadows the row
                // position; it means 0 camera, 1 gallery, and is not the row index.
                new AlertView("上传照片", null, 0, null, 0, "取消", null, new String[]{"拍照", "从相册中选择"}, getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Only the camera branch stores a File, because the gallery result arrives
                        // as a content Uri in the Intent instead.
                        switch (position) {
                            case 0:
                                //拍照
                                mFile = CameraUtils.FromCamera(PublishFreightCarFragment.this);
                                break;
                            case 1:
                                //从相册中选择
                                CameraUtils.FromPicture(PublishFreightCarFragment.this);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
            }
        });
    }

    /**
     * Handles three request codes. For 100 and 200 the preview map is updated before the upload
     * starts, so the row shows the image even while sending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case 100 returns early unless the result is OK and the capture file exists; case 200
        // relies only on the returned data, so a cancelled gallery pick exits through the null
        // check.
        switch (requestCode) {
            case 100:
                //100为拍照的请求码
                if (resultCode != Activity.RESULT_OK || mFile == null || !mFile.exists()) {
                    return;
                }
                // num still holds the row tapped before the camera opened, so the Uri and the
                // upload path both line up with that row.
                mMap.put(mName[num], Uri.fromFile(mFile));
                mNCFLVJoinAdapter.notifyDataSetChanged();
                dialog.show();
                publishPic(mFile,mPath[num]);

                break;
            case 200:
                //200为从相册中选择的请求码
                if (data == null || data.getData() == null) {
                    return;
                }
                // The gallery Uri is shown directly, but the upload needs a File, so the Uri is
                // resolved to a filesystem path below.
                mMap.put(mName[num], data.getData());
                mNCFLVJoinAdapter.notifyDataSetChanged();
                //取得图片文件的真实路径
                Uri uri = data.getData();
                File uri_file = new File(FileUtil.getRealFilePath(getContext(), uri));
                dialog.show();
                publishPic(uri_file,mPath[num]);

                break;
            case 300:
                // The type-selection activity reports success with result code 200 rather than
                // RESULT_OK. msg_position comes back as a string, so Integer.parseInt turns it
                // into the index sent on submit.
                if(resultCode==200){
                    msg =data.getStringExtra("msg");
                    String  position =data.getStringExtra("msg_position");
                    msg_position=Integer.parseInt(position);
                    finddliveTvCenter.setText(msg);
                }
            default:
                break;
        }
    }
    /**
     * Sends one photo as a multipart upload. The same path string is used both as the endpoint
     * argument and as a form part, and it is bound to this fragment's lifecycle.
     */
    private void publishPic(File file,String path) {
        UrlServiceApi.instance().PublishDeliverImage(path, getUid(), createPartFromString(path), prepareFilePart(file))
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void complete() {
                        dialog.dismiss();
                    }

                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<String> bean) {
                        // A response code other than 2000 shows the server's message; a 2000
                        // response gives no feedback beyond the dialog closing.
                        if (bean.getCode() != 2000) {
                            toast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Routes clicks from the views registered in initView. The vehicle-type row launches an
     * activity by action name with request code 300, which onActivityResult reads back.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.finddeliver_ll_center:
                //车型选择
                Intent intent = new Intent("selectType");
                startActivityForResult(intent, 300);
                break;
            case R.id.finddeliver_Starting_ll:
                //起始地
                showPicker(0);
                break;
            case R.id.finddeliver_Destination_ll:
                //目的地
                showPicker(1);
                break;
            case R.id.pubdeliver_tujing_ll:
                //途径地
                showPicker(2);
                // The counter is bumped when the picker opens, so by the time onOptionsSelect runs
                // it already counts this tap: the first tap makes it 1, the second 2.
                clickcount++;
                break;
            case R.id.pubdeliver_one_tujing_iv:
                // Removing a slot sets the counter to that slot's number and hides it. Because a
                // hidden slot is filled first, the next pick refills the removed slot.
                clickcount = 1;
                tujingone = null;
                pubdeliverOneTujingTv.setText("");
                pubdeliverOneTujingLl.setVisibility(View.GONE);
                break;
            case R.id.pubdeliver_two_tujing_iv:
                clickcount = 2;
                tujingtwo = null;
                pubdeliverTwoTujingTv.setText("");
                pubdeliverTwoTujingLl.setVisibility(View.GONE);
                break;
            case R.id.finddeliver_tv_chufa:
                //出发时间选择器
                initCustomTimePicker();
                pvCustomTime.show();
                break;

            case R.id.finddliver_btn_submit:
                // issue runs only when dbClick accepts this click, which gates rapid repeat taps
                // on the submit button.
                if (dbClick(view, 3000L)) {
                    issue();
                }

                break;
            default:
                break;
        }

    }

    /**
     * Needs a logged-in uid, otherwise it opens login. It then checks the six required fields,
     * joins the via codes, checks the remark length, converts the numbers and the date, and posts
     * the listing.
     */
    private void issue() {
        //发布找货
        if (getUid() == null) {
            toast("您还未登录，请先登录");
            startLoginActivity(1);
        } else {
            // The six prompts match the six views that follow the context one for one and in
            // order, so a new required field needs both a prompt and a view added at the same
            // position.
            boolean empty = TextUtils.isEmpty(new String[]{"请填写出发地", "请填写目的地", "请选择空车时间", "请选择车型", "请填写车长", "请填写载重"}, getContext(), finddeliverStartingTv, finddeliverDestinationTv, finddeliverTvChufa, finddliveTvCenter, finddliveEtChechang, finddliveEtZaizhong);
            if (!empty) {
                // Reset on each submit so a slot removed since the last attempt is not resent.
                // With both slots set to codes A and B, tujing becomes "A,B"; with only slot two
                // it is "B".
                tujing=null;
                if (tujingone != null) {
                    tujing = tujingone;
                }

                if (tujingtwo != null) {
                    if (tujing!=null){
                        tujing = tujing + ","+tujingtwo;
                    }else {
                        tujing = tujingtwo;
                    }
                }

                beizhu=null;
                // An empty remark stays null. A remark longer than 80 characters stops the submit
                // with a toast.
                if(finddliverEtBeizhu.getText().length()!=0){
                    beizhu=finddliverEtBeizhu.getText().toString();
                    if(beizhu.length()>80){
                        toast("备注最多40字");
                        return;
                    }

                }

                // The departure text is parsed back by Date_Utils.getDateMsec and divided by 1000,
                // so a value of 1,500,000,000,000 is sent as 1,500,000,000. Length and load go
                // through Double.valueOf from the raw text.
                WlBusFreightCarPublish body = new WlBusFreightCarPublish(star, dest, tujing, msg_position, Double.valueOf(finddliveEtChechang.getText().toString()), Double.valueOf(finddliveEtZaizhong.getText().toString()), rgendselector, rgcenterselector,
                        Date_Utils.getDateMsec(finddeliverTvChufa.getText().toString()) / 1000,beizhu);
                UrlServiceApi.instance().freightDeliverPublish(getUid(), body)
                    .compose(this.<IssueGoodsBean>bindToLifecycle())
                    .subscribe(new CusSubScriber<IssueGoodsBean>() {
                        @Override
                        public void onError(Throwable e) {
                            toast("网络异常，请检查网络设置");
                        }

                        // Casts the host to Freight_CarActivity, so this fragment must be hosted
                        // by that activity. The title line shows the displayed start and
                        // destination text joined by an arrow.
                        @Override
                        public void onNext(IssueGoodsBean bean) {
                            ((Freight_CarActivity) getActivity()).published(bean, "huoche", "2", "车源：" + finddeliverStartingTv.getText() + " → " + finddeliverDestinationTv.getText(), "truck");
                        }
                    });
            }
        }
    }
    /**
     * Rebuilds the date picker on each tap, ranging from now to a fixed end date with year, month
     * and day fields. Confirming calls returnData, which fires onTimeSelect and writes the
     * formatted date into the departure text that issue later parses.
     */
    private void initCustomTimePicker() {
        /**
         * @description
         *
         * 注意事项：
         * 1.自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
         * 2.因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
         * setRangDate方法控制起始终止时间
         */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument here is one less than the calendar
        // month it sets.
        endDate.set(2027, 3, 28);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                finddeliverTvChufa.setText(Date_Utils.getDataString(date.getTime()));
            }
        })

                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日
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
                                // returnData must come before dismiss so the selected date reaches
                                // onTimeSelect.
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
    /**
     * Records the target slot, then shows the picker. The region JSON is parsed only when the
     * level-one list is still empty, so later calls reuse the loaded lists.
     */
    private void showPicker(int selectEdit) {
        this.selectEdit = selectEdit;
        if (options1Items.size() == 0) {
            //解析省市区数据
            PickerUtils.initJsonData(getContext(), options1Items, options2Items, options3Items,1);
            showPickerView(selectEdit);
        } else {
            showPickerView(selectEdit);
        }
    }

    /**
     * A new picker is built each time with this fragment as the select listener. Via points (slot
     * 2) get only two levels, while start and destination get all three.
     */
    private void showPickerView(int selectEdit) {
        // 弹出选择器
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
        if (selectEdit == 2) {
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        } else {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }
        pvOptions.show();
    }

    /**
     * Builds display text from the picked indices and stores region codes in the slot chosen by
     * selectEdit. For indices 0, 1, 2, tx is options1Items[0] name + "-" + options2Items[0][1] +
     * "-" + options3Items[0][1][2] name.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        //返回的分别是三个级别的选中位置
        String tx = options1Items.get(options1).getName()
                + "-" + options2Items.get(options1).get(options2)
                + "-" + options3Items.get(options1).get(options2).get(options3).getName();

        // tx_two drops the third level and is the text shown for via points. It uses
        // getPickerViewText for level one, where tx uses getName.
        String tx_two = options1Items.get(options1).getPickerViewText()
                + "-" + options2Items.get(options1).get(options2);

        // Start and destination are compared by region code. A clash clears the slot just picked
        // and its text, leaving the other slot unchanged.
        if (selectEdit == 0) {
            star =options3Items.get(options1).get(options2).get(options3).getCode();
            if(dest!=null&&dest.equals(star)){
                toast("出发地与目的地不能相同");
                star =null;
                finddeliverStartingTv.setText("");
            }else{
                finddeliverStartingTv.setText(tx);
            }
        } else if (selectEdit == 1) {
            dest = options3Items.get(options1).get(options2).get(options3).getCode();
            if(star!=null&&star.equals(dest)){
                toast("出发地与目的地不能相同");
                dest =null;
                finddeliverDestinationTv.setText("");
            }else {
                finddeliverDestinationTv.setText(tx);
            }
        } else {
            // Slot one is filled when it is hidden or the counter is 1. Fresh form: tap one
            // (counter 1) fills slot one, and tap two (counter 2) finds slot one visible and falls
            // through to slot two.
            if (pubdeliverOneTujingLl.getVisibility() == View.GONE || clickcount == 1) {
                pubdeliverOneTujingTv.setText(tx_two);
                pubdeliverOneTujingLl.setVisibility(View.VISIBLE);
                tujingone = options3Items.get(options1).get(options2).get(options3).getCode();
            } else {
                // Slot two is filled when it is hidden or the counter is 2. A third tap (counter
                // 3) with both slots shown reaches the else branch.
                if (pubdeliverTwoTujingLl.getVisibility() == View.GONE || clickcount == 2) {
                    pubdeliverTwoTujingTv.setText(tx_two);
                    pubdeliverTwoTujingLl.setVisibility(View.VISIBLE);
                    tujingtwo = options3Items.get(options1).get(options2).get(options3).getCode();
                } else {
                    // With both slots shown, this compares the two texts already displayed, not
                    // the new pick. Otherwise the counter is set back to 2 and the limit toast is
                    // shown.
                    if(pubdeliverOneTujingTv.getText().equals(pubdeliverTwoTujingTv.getText())){
                        toast("途径地不能相同");
                    }else{
                        clickcount = 2;
                       toast("最多只能添加两条途径地");
                    }

                }
            }
        }
    }

    /**
     * Maps the first radio group to 1 or 3; any other checked id leaves the previous value.
     */
    private void rgCenter_Selector() {
        finddeliverRgCenter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int check_id) {
                switch (check_id) {
                    case R.id.finddeliver_rb_one_center:
                        rgcenterselector = 1;
                        break;
                    case R.id.finddeliver_rb_two_center:
                        // The second button sends 3, not 2.
                        rgcenterselector = 3;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Maps the second radio group to 1 or 0, matching the field's default of 1.
     */
    private void rgEnd_Selector() {
        finddliverRgEnd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.finddliver_rb_one_end:
                        rgendselector = 1;
                        break;
                    case R.id.finddliver_rb_two_end:

                        rgendselector = 0;
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Looks up every view in the inflated layout. Only the rows, icons, date text and submit
     * button get this fragment as click listener, so onClick sees only those ids; the radio groups
     * get their own listeners elsewhere.
     */
    private void initView(View rootView) {
        finddeliverStartingTv = (TextView) rootView.findViewById(R.id.finddeliver_Starting_tv);
        finddeliverStartingLl = (LinearLayout) rootView.findViewById(R.id.finddeliver_Starting_ll);
        finddeliverStartingLl.setOnClickListener(this);
        finddeliverDestinationTv = (TextView) rootView.findViewById(R.id.finddeliver_Destination_tv);
        finddeliverDestinationLl = (LinearLayout) rootView.findViewById(R.id.finddeliver_Destination_ll);
        finddeliverDestinationLl.setOnClickListener(this);
        finddeliverRbOneCenter = (RadioButton) rootView.findViewById(R.id.finddeliver_rb_one_center);
        finddeliverRbTwoCenter = (RadioButton) rootView.findViewById(R.id.finddeliver_rb_two_center);
        finddeliverRgCenter = (RadioGroup) rootView.findViewById(R.id.finddeliver_rg_center);
        finddliveTvCenter = (TextView) rootView.findViewById(R.id.finddeliver_tv_center);
        finddliveEtChechang = (EditText) rootView.findViewById(R.id.finddeliver_et_chechang);
        finddliveEtZaizhong = (EditText) rootView.findViewById(R.id.finddeliver_et_zaizhong);
        ncflvApplyjoinin = (NoConflictListView) rootView.findViewById(R.id.ncflv_applyjoinin);
        finddliverRbOneEnd = (RadioButton) rootView.findViewById(R.id.finddliver_rb_one_end);
        finddliverRbTwoEnd = (RadioButton) rootView.findViewById(R.id.finddliver_rb_two_end);
        finddliverRgEnd = (RadioGroup) rootView.findViewById(R.id.finddliver_rg_end);
        finddliverBtnSubmit = (Button) rootView.findViewById(R.id.finddliver_btn_submit);
        finddliverBtnSubmit.setOnClickListener(this);
        finddeliverLlCenter = (LinearLayout) rootView.findViewById(R.id.finddeliver_ll_center);
        finddeliverLlCenter.setOnClickListener(this);
        finddeliverTvChufa = (TextView) rootView.findViewById(R.id.finddeliver_tv_chufa);
        finddeliverTvChufa.setOnClickListener(this);
        pubdeliverTujingLl = (LinearLayout) rootView.findViewById(R.id.pubdeliver_tujing_ll);
        pubdeliverTujingLl.setOnClickListener(this);
        pubdeliverOneTujingTv = (TextView) rootView.findViewById(R.id.pubdeliver_one_tujing_tv);
        pubdeliverTwoTujingTv = (TextView) rootView.findViewById(R.id.pubdeliver_two_tujing_tv);
        pubdeliverOneTujingIv = (ImageView) rootView.findViewById(R.id.pubdeliver_one_tujing_iv);
        pubdeliverOneTujingIv.setOnClickListener(this);
        pubdeliverOneTujingLl = (LinearLayout) rootView.findViewById(R.id.pubdeliver_one_tujing_ll);
        pubdeliverTwoTujingIv = (ImageView) rootView.findViewById(R.id.pubdeliver_two_tujing_iv);
        pubdeliverTwoTujingIv.setOnClickListener(this);
        pubdeliverTwoTujingLl = (LinearLayout) rootView.findViewById(R.id.pubdeliver_two_tujing_ll);
        finddliverEtBeizhu = (EditText) rootView.findViewById(R.id.finddliver_et_beizhu);
    }
}

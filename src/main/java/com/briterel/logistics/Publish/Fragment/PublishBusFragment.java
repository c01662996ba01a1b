/*
 * Collects a passenger-bus listing and submits it. Region pickers fill in the start, the
 * destination and up to two via points, storing area codes in star, dest, tujingone and tujingtwo
 * while the TextViews show the labels. selectEdit records which field opened the picker so
 * onOptionsSelect knows where to write. num links the photo row that was tapped to the camera or
 * gallery result in onActivityResult, which uploads each image at once. The submit button checks
 * the form, posts it, and hands a successful response to the host Freight_CarActivity.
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
import com.briterel.logistics.paramBean.WlBusFareCarPublish;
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

public class PublishBusFragment extends BaseFragment implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {

    /**
     * Target file for a camera capture. It is set when the camera option is chosen and read back
     * in onActivityResult for request code 100.
     */
    private File file;
    /**
     * Progress dialog that is shown before each image upload and dismissed in the upload's
     * complete callback.
     */
    private ProgressDrawableAlertDialog dialog;

    /**
     * Photo slot labels. Index i pairs with mPath[i] for the upload endpoint, and each label is
     * also a key in mMap.
     */
    private String[] mName = {"上传车型照片", "上传前内饰照片", "上传后内饰照片"};
    private NCFLVJoinAdapter mNCFLVJoinAdapter;
    /**
     * Position of the photo row that was last tapped. When the image comes back, it picks both the
     * label and the upload path.
     */
    private int num;
    protected View rootView;
    protected TextView publishcarStartingTv;
    protected LinearLayout publishcarStartingLl;
    protected TextView publishcarDestinationTv;
    protected LinearLayout publishcarDestinationLl;
    protected EditText publishcarEtPerson;
    protected EditText publishcarEtKongzuo;
    protected EditText publishcarEtPinpai;
    protected NoConflictListView ncflvApplyjoinin;
    protected EditText publishcarEtBeizhu;
    protected RadioButton publishcarRbOneEnd;
    protected RadioButton publishcarRbTwoEnd;
    protected RadioGroup publishcarRgEnd;
    protected Button publishcarBtnSubmit;
    protected TextView publishcarTvChufa;
    protected LinearLayout pubcarTujingLl;
    /**
     * Label-to-URI map shared with the adapter. Every label starts mapped to null, so all rows
     * begin with placeholders.
     */
    private HashMap<String, Uri> mMap;
    private TimePickerView pvCustomTime;
    protected TextView pubcarOneTujingTv;
    protected ImageView pubcarOneTujingIv;
    protected LinearLayout pubcarOneTujingLl;
    protected TextView pubcarTwoTujingTv;
    protected ImageView pubcarTwoTujingIv;
    protected LinearLayout pubcarTwoTujingLl;
    /**
     * dest and star hold area codes, not display text. Null means the field was never chosen or
     * was cleared after a clash with the other one.
     */
    private String dest;
    private String star;
    /**
     * Region data for the picker, loaded on the first open: provinces, then city names per
     * province, then area entries with a name and code per city.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items = new ArrayList<>();

    /**
     * End-type value sent with the listing: 1 for the first radio button, 3 for the second. It
     * starts at 1 to match the first button.
     */
    private int rgendselector = 1;

    /**
     * 0 means start, 1 destination and 2 via point. showPicker sets it, and showPickerView and
     * onOptionsSelect read it.
     */
    private int selectEdit;
    /**
     * Goes up by one each time the via picker opens and is set to 1 or 2 when a via slot is
     * removed. onOptionsSelect uses it to choose which slot a pick fills.
     */
    private int clickcount = 0;
    private String pinpai = null;
    private String id;
    private String shareUrl = "http://api.example/views/share.html?id=" + id + "&type=bus";
    private String beizhu = null;
    /**
     * Comma-joined via codes, rebuilt from tujingone and tujingtwo on each submit.
     */
    private String tujing;
    private String tujingone;
    private String tujingtwo;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run first, because initNcfLv and rgEnd_Selector use the views it looks up.
        rootView = inflater.inflate(R.layout.publishcar_fragment, null);
        initView(rootView);
        initNcfLv();
        rgEnd_Selector();
        dialog = new ProgressDrawableAlertDialog(getContext());
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publishcar_Starting_ll:
                showPicker(0);
                break;
            case R.id.publishcar_Destination_ll:
                showPicker(1);
                break;
            case R.id.publishcar_tv_chufa:
                initCustomTimePicker();
                pvCustomTime.show();
                break;
            case R.id.pubcar_tujing_ll:
                showPicker(2);
                // The counter goes up once the picker is open, but it is only read when a
                // selection arrives in onOptionsSelect.
                clickcount = clickcount + 1;
                break;
            case R.id.pubcar_one_tujing_iv:
                // Removing a via slot clears its code and label and hides it. Setting clickcount
                // makes the next pick refill this slot even while the other slot is showing.
                clickcount = 1;
                tujingone = null;
                pubcarOneTujingTv.setText("");
                pubcarOneTujingLl.setVisibility(View.GONE);
                break;
            case R.id.pubcar_two_tujing_iv:
                clickcount = 2;
                tujingtwo = null;
                pubcarTwoTujingTv.setText("");
                pubcarTwoTujingLl.setVisibility(View.GONE);
                break;
            case R.id.publishcar_btn_submit:
                if (dbClick(view, 3000)) {
                    issue();
                }
                break;
        }
    }

    /**
     * Submits the listing. It needs a logged-in uid, checks the five required fields, builds the
     * optional via, brand and remark values, then posts and passes the response to the host
     * activity.
     */
    private void issue() {
        if (getUid() == null) {
            toast("您还未登录，请先登录");
            startLoginActivity(1);
        } else {
            // The prompts are listed in the same order as the five views passed after the context.
            // Submission goes on only when the check returns false.
            String[] ts = {"请填写出发地", "请填写目的地", "请选择出发时间", "请填写满载人数", "请填写当前空座"};
            boolean empty = TextUtils.isEmpty(ts, getContext(), publishcarStartingTv, publishcarDestinationTv, publishcarTvChufa, publishcarEtPerson, publishcarEtKongzuo);
            if (!empty) {
                // Joins the via codes: codes X and Y give "X,Y", a lone second slot Y gives "Y",
                // and no slots give null.
                tujing = null;
                if (tujingone != null) {
                    tujing = tujingone;
                }
                if (tujingtwo != null) {
                    if (tujing != null) {
                        tujing = tujing + "," + tujingtwo;
                    } else {
                        tujing = tujingtwo;
                    }
                }
                // Brand and remark are reset on each submit so a value from an earlier attempt is
                // not reused. Empty fields are sent as null, not as empty strings.
                pinpai = null;
                if (publishcarEtPinpai.getText().length() != 0) {
                    pinpai = publishcarEtPinpai.getText().toString();
                }
                beizhu = null;
                if (publishcarEtBeizhu.getText().length() != 0) {
                    beizhu = publishcarEtBeizhu.getText().toString();
                    // A remark longer than 80 characters stops the submit after a toast.
                    if (beizhu.length() > 80) {
                        toast("备注最多40字");
                        return;
                    }
                }
                // The listing carries area codes from star and dest, not the labels. Seat counts
                // go through Integer.parseInt, so text that is not a whole number throws
                // NumberFormatException here.
                WlBusFareCarPublish wlBusFareCarPublish = new WlBusFareCarPublish(star, dest, tujing, Date_Utils.getDateMsec(publishcarTvChufa.getText().toString()), Integer.parseInt(publishcarEtPerson.getText().toString()), Integer.parseInt(publishcarEtKongzuo.getText().toString()), pinpai, rgendselector, beizhu);
                // bindToLifecycle ends the subscription with the fragment's lifecycle, so the
                // callbacks do not run against a destroyed view.
                UrlServiceApi.instance().passengerCarPublish(getUid(), wlBusFareCarPublish)
                    .compose(this.<IssueGoodsBean>bindToLifecycle())
                    .subscribe(new CusSubScriber<IssueGoodsBean>() {
                        @Override
                        public void onError(Throwable e) {
                            toast("网络异常，请检查网络设置");
                        }

                        // The success result goes to the host activity together with a route
                        // summary built from the start and destination labels. The cast requires
                        // the fragment to be hosted by Freight_CarActivity.
                        @Override
                        public void onNext(IssueGoodsBean bean) {
                            ((Freight_CarActivity) getActivity()).published(bean, "keche", "4", "客车：" + publishcarStartingTv.getText() + " → " + publishcarDestinationTv.getText(), "bus");
                        }
                    });
            }
        }

    }

    /**
     * Builds a new day-level date picker on each tap. It starts at today, is bounded from now to a
     * fixed end date, and uses a custom layout whose finish button commits the date and whose
     * cancel icon only closes.
     */
    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 3, 28);
        pvCustomTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted into the departure text, and issue later turns that
                // text back into milliseconds with Date_Utils.getDateMsec.
                publishcarTvChufa.setText(Date_Utils.getDataString(date.getTime()));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's date to onTimeSelect. Dismissing
                                // alone, as the cancel icon does, leaves the departure text
                                // unchanged.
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
     * selectEdit is stored before the picker shows, because the selection callback has no other
     * way to know which field it serves.
     */
    private void showPicker(int selectEdit) {
        this.selectEdit = selectEdit;
        if (options1Items.size() == 0) {//防止无结果的二次点击，无限加载本地json，执行下列代码
            PickerUtils.initJsonData(getContext(), options1Items, options2Items, options3Items, 1);
            showPickerView();
        } else {
            showPickerView();
        }
    }

    /**
     * Sets up the three photo rows. The adapter and this fragment share mMap, so putting a URI in
     * it and notifying is enough to show the image. Tapping a row records its position in num and
     * offers camera or gallery.
     */
    public void initNcfLv() {
        mNCFLVJoinAdapter = new NCFLVJoinAdapter();
        mNCFLVJoinAdapter.setName(mName);
        mMap = new HashMap<>();
        for (int i = 0; i < mName.length; i++) {
            mMap.put(mName[i], null);
        }
        mNCFLVJoinAdapter.setUriHashMap(mMap);
        ncflvApplyjoinin.setAdapter(mNCFLVJoinAdapter);
        ncflvApplyjoinin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                num = position;
                new AlertView("上传照片", null, 0, null, 0, "取消", null, new String[]{"拍照", "从相册中选择"}, getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0:
                                // Only the camera path keeps a File, which onActivityResult needs
                                // to read the capture back. Gallery results arrive as a URI in the
                                // Intent.
                                file = CameraUtils.FromCamera(PublishBusFragment.this);
                                break;

                            case 1:
                                CameraUtils.FromPicture(PublishBusFragment.this);
                                break;

                        }
                    }
                }).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches store the image under the label at num, refresh the list, open the
        // progress dialog and upload to the endpoint at mPath[num].
        switch (requestCode) {
            case 100:///相机
                // The camera branch needs RESULT_OK and an existing file, so a cancelled capture
                // leaves the slot unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    if (file != null && file.exists()) {
                        mMap.put(mName[num], Uri.fromFile(file));
                        //更新适配器
                        mNCFLVJoinAdapter.notifyDataSetChanged();
                        dialog.show();
                        publishPic(file, mPath[num]);
                    }
                }
                break;
            case 200://相册
                // The gallery branch does not check resultCode. It depends on the Intent and its
                // URI being non-null, and it turns the URI into a file path before uploading.
                if (data != null) {
                    if (data.getData() != null) {
                        mMap.put(mName[num], data.getData());
                        //更新适配器
                        mNCFLVJoinAdapter.notifyDataSetChanged();
                        Uri uri = data.getData();
                        File uri_file = new File(FileUtil.getRealFilePath(getContext(), uri));
                        dialog.show();
                        publishPic(uri_file, mPath[num]);
                    }
                }
                break;
        }

    }

    /**
     * Upload endpoint names per slot, aligned by index with mName, so slot 0 uses the first name.
     */
    private String[] mPath = {"upBusTypePic", "upBusTrim1Pic", "upBusTrim2Pic"};

    /**
     * Uploads one image as multipart, passing the endpoint name both as the path argument and as a
     * form part. A response code other than 2000 shows the server's message, and complete
     * dismisses the progress dialog.
     */
    private void publishPic(File file, String abs) {
        UrlServiceApi.instance().PublishCarImage(abs, getUid(), createPartFromString(abs), prepareFilePart(file))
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
                        if (bean.getCode() != 2000) {
                            toast(bean.getMessage());
                        }
                    }
                });
    }


    /**
     * Builds a new picker on each open. Via points use two levels, province and city, while start
     * and destination use three levels because their area code comes from the third.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), this)
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTypeface(Typeface.SANS_SERIF)
                .setOutSideCancelable(true)
                .build();
        if (selectEdit == 2) {
            pvOptions.setPicker(options1Items, options2Items);//二级选择器
        } else {
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        pvOptions.show();
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // tx is province-city-area and labels the start and destination. tx_two is province-city
        // and labels via slots. Both index each list by the selected positions, so every level
        // must line up by position with its parent.
        String tx = options1Items.get(options1).getName()
                + "-" + options2Items.get(options1).get(options2)
                + "-" + options3Items.get(options1).get(options2).get(options3).getName();
        String tx_two = options1Items.get(options1).getPickerViewText()
                + "-" + options2Items.get(options1).get(options2);
        if (selectEdit == 0) {
            // Start and destination are compared by area code. On a clash the new code and the
            // label of that field are cleared.
            star = options3Items.get(options1).get(options2).get(options3).getCode();
            if (dest != null && dest.equals(star)) {
                toast("出发地与目的地不能相同");
                star = null;
                publishcarStartingTv.setText("");
            } else {
                publishcarStartingTv.setText(tx);
            }
        } else if (selectEdit == 1) {
            // The destination side follows the same clash rule: a code equal to star is cleared
            // along with its label.
            dest = options3Items.get(options1).get(options2).get(options3).getCode();
            if (star != null && star.equals(dest)) {
                toast("出发地与目的地不能相同");
                dest = null;
                publishcarDestinationTv.setText("");
            } else {
                publishcarDestinationTv.setText(tx);
            }
        } else {
            // Slot one is filled when it is hidden or clickcount is 1, and slot two when it is
            // hidden or clickcount is 2. For example, the first open makes clickcount 1 and fills
            // slot one, and the second makes it 2 and fills slot two. A third open makes it 3, so
            // the pick is refused: equal labels get a duplicate warning, otherwise clickcount goes
            // back to 2 and a limit message shows.
            if ((pubcarOneTujingLl.getVisibility() == View.GONE) || (clickcount == 1)) {
                pubcarOneTujingTv.setText(tx_two);
                pubcarOneTujingLl.setVisibility(View.VISIBLE);
                tujingone = options3Items.get(options1).get(options2).get(options3).getCode();
            } else {
                if ((pubcarTwoTujingLl.getVisibility() == View.GONE) || (clickcount == 2)) {
                    pubcarTwoTujingTv.setText(tx_two);
                    pubcarTwoTujingLl.setVisibility(View.VISIBLE);
                    tujingtwo = options3Items.get(options1).get(options2).get(options3).getCode();
                } else {
                    if (pubcarOneTujingTv.getText().equals(pubcarTwoTujingTv.getText())) {
                        toast("途径地不能相同");
                    } else {
                        clickcount = 2;
                        toast("最多只能添加两条途径地");
                    }
                }
            }
        }
    }

    /**
     * The listener fires only on changes, so rgendselector keeps its starting 1 until the other
     * button is picked.
     */
    private void rgEnd_Selector() {
        publishcarRgEnd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.publishcar_rb_one_end:
                        rgendselector = 1;
                        break;
                    case R.id.publishcar_rb_two_end:
                        rgendselector = 3;
                        break;
                }
            }
        });
    }


    /**
     * Looks up every view and registers this fragment as click listener on the start, destination,
     * date, via, via-remove and submit views. onClick then dispatches by view id.
     */
    private void initView(View rootView) {
        publishcarStartingTv = (TextView) rootView.findViewById(R.id.publishcar_Starting_tv);
        publishcarStartingLl = (LinearLayout) rootView.findViewById(R.id.publishcar_Starting_ll);
        publishcarStartingLl.setOnClickListener(this);
        publishcarDestinationTv = (TextView) rootView.findViewById(R.id.publishcar_Destination_tv);
        publishcarDestinationLl = (LinearLayout) rootView.findViewById(R.id.publishcar_Destination_ll);
        publishcarDestinationLl.setOnClickListener(this);
        publishcarEtPerson = (EditText) rootView.findViewById(R.id.publishcar_et_person);
        publishcarEtKongzuo = (EditText) rootView.findViewById(R.id.publishcar_et_kongzuo);
        publishcarEtPinpai = (EditText) rootView.findViewById(R.id.publishcar_et_pinpai);
        ncflvApplyjoinin = (NoConflictListView) rootView.findViewById(R.id.ncflv_applyjoinin);
        publishcarRbOneEnd = (RadioButton) rootView.findViewById(R.id.publishcar_rb_one_end);
        publishcarRbTwoEnd = (RadioButton) rootView.findViewById(R.id.publishcar_rb_two_end);
        publishcarRgEnd = (RadioGroup) rootView.findViewById(R.id.publishcar_rg_end);
        publishcarBtnSubmit = (Button) rootView.findViewById(R.id.publishcar_btn_submit);
        publishcarBtnSubmit.setOnClickListener(this);
        publishcarTvChufa = (TextView) rootView.findViewById(R.id.publishcar_tv_chufa);
        publishcarTvChufa.setOnClickListener(this);
        pubcarTujingLl = (LinearLayout) rootView.findViewById(R.id.pubcar_tujing_ll);
        pubcarTujingLl.setOnClickListener(this);
        pubcarOneTujingTv = (TextView) rootView.findViewById(R.id.pubcar_one_tujing_tv);
        pubcarOneTujingIv = (ImageView) rootView.findViewById(R.id.pubcar_one_tujing_iv);
        pubcarOneTujingIv.setOnClickListener(this);
        pubcarOneTujingLl = (LinearLayout) rootView.findViewById(R.id.pubcar_one_tujing_ll);
        pubcarTwoTujingTv = (TextView) rootView.findViewById(R.id.pubcar_two_tujing_tv);
        pubcarTwoTujingIv = (ImageView) rootView.findViewById(R.id.pubcar_two_tujing_iv);
        pubcarTwoTujingIv.setOnClickListener(this);
        pubcarTwoTujingLl = (LinearLayout) rootView.findViewById(R.id.pubcar_two_tujing_ll);
        publishcarEtBeizhu = (EditText) rootView.findViewById(R.id.publishcar_et_beizhu);
    }
}

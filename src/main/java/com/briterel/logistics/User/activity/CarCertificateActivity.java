/*
 * Runs the vehicle certification screen: the driver enters a plate, plate colour, vehicle type,
 * length, load or seat count, cargo space and agency flag, and attaches three document photos.
 * onCreate reads the "certificate" status extra and the network state; for the certified and
 * in-progress statuses, requestData fetches the saved record and fillMsg copies it into the
 * widgets and gives the server picture URLs to the adapter. Tapping a photo row stores the row
 * index in num and opens a camera-or-gallery sheet. The result comes back through
 * onActivityResult, goes into the shared mMap under that row's name, and is uploaded straight
 * away. The submit button runs the checks in a fixed order, each one writing an m-field, then
 * posts SubmitCarCerMsgParam.
 */
package com.briterel.logistics.User.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.subcribers.ProgressSubscriber;
import com.briterel.logistics.cusView.InterceptLinearLayout;
import com.briterel.logistics.cusView.NoConflictListView;
import com.briterel.logistics.cusView.WheelView;
import com.briterel.logistics.entityBean.CarMsgBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.SubmitCarCerMsgParam;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.DensityUtils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.NetUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 车辆认证界面
 */
public class CarCertificateActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife; onCreate uses several of them right after super.onCreate, so
     * binding must already be done at that point.
     */
    @BindView(R.id.iv_back_loginandregister)
    ImageView mIvBackLoginandregister;
    @BindView(R.id.tv_title_loginandregister)
    TextView mTvTitleLoginandregister;
    @BindView(R.id.ncflv_carcertificate)
    NoConflictListView mNcflvCarcertificate;
    @BindView(R.id.tv_chepaiguishudi)
    TextView mTvChepaiguishudi;
    @BindView(R.id.et_carbrand_num)
    EditText mEtCarbrandNum;
    @BindView(R.id.rb_blue_chepai)
    RadioButton mRbBlueChepai;
    @BindView(R.id.rb_yellow_chepai)
    RadioButton mRbYellowChepai;
    @BindView(R.id.tv_carselect)
    TextView mTvCarselect;
    @BindView(R.id.tv_carlongselect)
    TextView mTvCarLongselect;
    @BindView(R.id.et_load)
    EditText mEtLoad;
    @BindView(R.id.et_vacant_seat)
    EditText mEtVacantSeat;
    @BindView(R.id.rb_yes_agency)
    RadioButton mRbYesAgency;
    @BindView(R.id.rb_no_agency)
    RadioButton mRbNoAgency;
    @BindView(R.id.btn_next_carcertificate)
    Button mBtnNextCarcertificate;
    /**
     * Receives setFlag(true) for the certified status, when offline or when no status was passed,
     * and setFlag(false) for the uncertified, failed and in-progress statuses.
     */
    @BindView(R.id.ll_intercept_carcertificate)
    InterceptLinearLayout mLlInterceptCarcertificate;
    /**
     * Holds the submit area; it is hidden in the certified, offline and no-status cases and shown
     * for uncertified or failed records.
     */
    @BindView(R.id.ll_intercept_submit_carcer)
    InterceptLinearLayout mLlInterceptSubmitCarcer;
    @BindView(R.id.et_space)
    EditText mEtSpace;
    /**
     * The space row is toggled together with ll_full_load and ll_load: passenger types show only
     * the full-load row, every other type shows load and space.
     */
    @BindView(R.id.ll_space)
    LinearLayout mLlSpace;
    @BindView(R.id.activity_certificate)
    LinearLayout mActivityCertificate;
    @BindView(R.id.et_full_load_person)
    EditText mEtFullLoadPerson;
    @BindView(R.id.ll_full_load)
    LinearLayout mLlFullLoad;
    @BindView(R.id.et_brand)
    EditText mEtBrand;
    @BindView(R.id.ll_load)
    LinearLayout mLlLoad;
    /**
     * mIsAgency: 是否是中介
     * mStyle: 车型
     * mLoad: 载重
     * mSpace: 空间大小
     * mLength: 车长
     * mPlateType: 车牌类型
     * mPlateNum: 车牌号
     */
    private int mIsAgency;
    /**
     * Numeric vehicle type from getCarStyle: 1 to 10 for the non-passenger labels, 21 to 23 for
     * the three passenger labels, 0 for an unknown label; setCarStyle maps the codes back to
     * labels.
     */
    private int mStyle;
    /**
     * One field for two meanings: the full-load seat count for passenger types, or the entered
     * load otherwise; both are sent as the same load value.
     */
    private int mLoad;
    /**
     * Written only on the non-passenger path of truckOrCar, so a passenger submission sends its
     * previous value, which is 0 unless a freight type was validated earlier in this activity.
     */
    private float mSpace;
    /**
     * Parsed from the length label after its last character is dropped, e.g. "4.2米" gives 4.2.
     */
    private float mLength;
    /**
     * 1 for blue, 2 for yellow, -1 when neither radio button is checked.
     */
    private int mPlateType;
    /**
     * Prefix label plus the six-character remainder, e.g. "沪" + "A12345" gives "沪A12345".
     */
    private String mPlateNum;
    /**
     * 车牌的具体数据
     */
    private static final String[] PLANETS = new String[]{"京", "沪", "津", "渝",
            "冀", "晋", "蒙", "辽", "吉", "黑", "苏", "浙", "皖", "闽",
            "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "川", "贵",
            "云", "藏", "陕", "甘", "宁", "青", "新"};
    /**
     * mName: 上传图片的名字
     */
    private String[] mName = {"上传行驶证", "上传营运证", "上传保险单"};
    /**
     * Maps each entry of mName to the Uri of a locally chosen picture, or null. The adapter holds
     * this same map object, so a put followed by notifyDataSetChanged redraws the row.
     */
    private HashMap<String, Uri> mMap;
    /**
     * mPath: 图片的路径，存储在服务器的位置
     */
    private String[] mPath = {"upCarDrivePic", "upCarLicensePic", "upCarPolicyPic"};
    /**
     * 当前第几张图片需要上传
     */
    private int num;
    /**
     * Set by CameraUtils.FromCamera when the camera option is picked, and read in the request-code
     * 100 branch; a gallery result replaces it with the resolved file.
     */
    private File mFile = null;
    /**
     * 判断是否有网的返回值
     */
    private boolean ifNetLinked;
    /**
     * 上传认证的adapter
     */
    private NCFLVCertificateAdapter mNCFLVCertificateAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_carcertificate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initNcfLv runs first because requestData's callback later writes into the adapter it
        // creates.
        super.onCreate(savedInstanceState);
        initNcfLv();
        mTvTitleLoginandregister.setText("车辆认证");
        mTvChepaiguishudi.setText(PLANETS[0]);
              /*
          判断网络是否连接, 是获取服务器的认证信息
         */
        ifNetLinked = NetUtils.isConnected(this);
        // Null when the screen is opened without the extra, which falls into the same branch as
        // being offline.
        String certificate = getIntent().getStringExtra("certificate");
        if (ifNetLinked) {
            if (certificate != null) {
                // Certified records load with ifClickable true, in-progress records with false. A
                // non-null status that matches none of the four strings leaves the flag and submit
                // area at their layout defaults.
                if (certificate.equals("已认证")) {
                    requestData(true);
                } else if (certificate.equals("认证中")) {
                    requestData(false);
                } else if (certificate.equals("未认证") || certificate.equals("认证失败")) {
                    mLlInterceptCarcertificate.setFlag(false);
                    mLlInterceptSubmitCarcer.setVisibility(View.VISIBLE);
                }
            } else {
                // No status: the same flag and visibility as the offline case, but without a
                // server fetch.
                mLlInterceptCarcertificate.setFlag(true);
                mLlInterceptSubmitCarcer.setVisibility(View.GONE);
            }
        } else {
            mLlInterceptCarcertificate.setFlag(true);
            mLlInterceptSubmitCarcer.setVisibility(View.GONE);
        }

    }

    /**
     *  flag 为true时，为已认证状态；为false时，为认证中状态
     * @param ifClickable: flag: 是否可点击
     */
    private void requestData(final boolean ifClickable) {
        // Fetches the saved certification for the current uid; bindToLifecycle ties the
        // subscription to this activity's lifecycle.
        UrlServiceApi.instance()
                .getCarVerInfo(getUid())
                .compose(this.bindToLifecycle())
                .subscribe(new XSubscriber<CarMsgBean>(this) {
                    @Override
                    public void error(Throwable e) {
                        String message = e.getMessage();
                        Log.e("onError", String.valueOf(message));
                    }

                    @Override
                    public void success(BaseBean<CarMsgBean> carMsgBeanBaseBean) {
                        // Only code 2000 fills the form; any other code is ignored without
                        // feedback.
                        if (carMsgBeanBaseBean.getCode() == 2000) {
                            CarMsgBean result = carMsgBeanBaseBean.getResult();
                            fillMsg(result, ifClickable);
                        }
                    }
                });
    }

    /**
     *  将从服务器获取的数据填充到控件中
     */
    private void fillMsg(CarMsgBean result, boolean ifClickable) {
        // A null result changes nothing, including the flag on the intercept layout.
        if (result != null) {
            mLlInterceptCarcertificate.setFlag(ifClickable);
            // Only the certified case hides the submit area here; in the in-progress case it stays
            // as the layout defines it.
            if (ifClickable) {
                mLlInterceptSubmitCarcer.setVisibility(View.GONE);
            }

            // Assumes a non-null plate with at least one character; the first character becomes
            // the prefix label and the rest goes into the edit field, e.g. "沪A12345" gives "沪" and
            // "A12345".
            String pn = result.getPlateNum();
            String substring = pn.substring(0, 1);
            String breed = pn.substring(1);
            mTvChepaiguishudi.setText(substring);
            mEtCarbrandNum.setText(breed);
            int pt = result.getPlateType();
            // Codes other than 1 and 2 leave both radio buttons as they were.
            if (pt == 1) {
                mRbBlueChepai.setChecked(true);
                mRbYellowChepai.setChecked(false);
            } else if (pt == 2) {
                mRbYellowChepai.setChecked(true);
                mRbBlueChepai.setChecked(false);
            }

            int style = result.getStyle();
            // Must run before the label is read below, because the passenger/freight choice
            // depends on the label that setCarStyle has just written.
            setCarStyle(style);

            float len = result.getLength();
            // The "米" suffix added here is the single character that getInputMsgAndSubmit strips
            // before parsing the length.
            mTvCarLongselect.setText(len + "米");

            int load = result.getLoad();
            String charSequence = mTvCarselect.getText().toString();
            float space = result.getSpace();
            // For passenger types the server load is shown as the full-load seat count and the
            // space value is not shown.
            if ("小型客车(9座以下)".equals(charSequence)
                    || "中型客车(10-19座)".equals(charSequence)
                    || "大型客车(20座以上)".equals(charSequence)) {
                mLlFullLoad.setVisibility(View.VISIBLE);
                mLlLoad.setVisibility(View.GONE);
                mLlSpace.setVisibility(View.GONE);
                mEtFullLoadPerson.setText(load + "");
            } else {
                mLlFullLoad.setVisibility(View.GONE);
                mLlLoad.setVisibility(View.VISIBLE);
                mLlSpace.setVisibility(View.VISIBLE);
                mEtLoad.setText(load + "");
                mEtSpace.setText(space + "");
            }

            int vs = result.getLoadLeave();
            mEtVacantSeat.setText(vs + "");

            String brand = result.getBrand();
            mEtBrand.setText(brand);

            int ia = result.getIsAgency();
            // 0 checks "no agency" and 1 checks "agency"; other values leave both radio buttons
            // untouched.
            if (ia == 0) {
                mRbNoAgency.setChecked(true);
                mRbYesAgency.setChecked(false);
            } else if (ia == 1) {
                mRbYesAgency.setChecked(true);
                mRbNoAgency.setChecked(false);
            }

            String dp = result.getDrivingPic();
            String lp = result.getLicensePic();
            String pp = result.getPolicyPic();
            // URLs in the same order as mName (driving, operating, insurance); the adapter uses
            // one only when that row has no local Uri in mMap.
            mNCFLVCertificateAdapter.setUploadPic(new String[]{dp, lp, pp});
            mNCFLVCertificateAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.btn_next_carcertificate, R.id.iv_back_loginandregister, R.id.tv_chepaiguishudi,
            R.id.tv_carselect, R.id.tv_carlongselect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chepaiguishudi:
                LayoutInflater inflater = LayoutInflater.from(this);
                View outerView = inflater.inflate(R.layout.wheelview_applylimit, null);

                // Builds the plate-prefix picker inside a dialog.
                final WheelView wv = (WheelView) outerView.findViewById(R.id.wv_dialog_carcertificate);
                wv.setOffset(3);
                wv.setItems(Arrays.asList(PLANETS));
                // Selecting index 0 and writing it to the label right away means opening the
                // picker resets the prefix to the first entry before the user scrolls.
                wv.setSeletion(0);
                String item_cal = wv.getSeletedItem();
                mTvChepaiguishudi.setText(item_cal);
                // The label follows each wheel selection live, so the dialog's button only has to
                // close the dialog.
                wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        Log.e("wv", "[Dialog]selectedIndex: " + selectedIndex + ", item_cal: " + item);
                        mTvChepaiguishudi.setText(item);
                    }
                });

                // Not cancelable, so the confirm button is the only way to close it; the label
                // already holds the last selection.
                new android.support.v7.app.AlertDialog.Builder(this)
                        .setTitle("选择车牌归属地")
                        .setView(outerView)
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        })
                        .show();

                break;
            case R.id.tv_carselect:
                Intent intent = new Intent(this, CarSelectActivity.class);
                // Request code 300 is handled in onActivityResult, where result code 1 carries the
                // "chexing" extra.
                startActivityForResult(intent, 300);
                break;
            case R.id.tv_carlongselect:
                Intent intent_long = new Intent(this, CarLongActivity.class);
                // Request code 400 expects result code 2 with the "chechang" extra.
                startActivityForResult(intent_long, 400);
                break;
            case R.id.btn_next_carcertificate:
                // The network is checked again at tap time, because the value from onCreate may be
                // out of date.
                ifNetLinked = NetUtils.isConnected(this);
                if (ifNetLinked) {
                    getInputMsgAndSubmit();
                } else {
                    Toast.makeText(this, "网络异常,请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_back_loginandregister:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 300:
                // A new vehicle type also sets which of the load, space and full-load rows are
                // visible.
                if (resultCode == 1) {
                    String extra = data.getStringExtra("chexing");
                    if (extra != null) {
                        mTvCarselect.setText(extra);
                        if ("小型客车(9座以下)".equals(extra)
                                || "中型客车(10-19座)".equals(extra)
                                || "大型客车(20座以上)".equals(extra)) {
                            mLlFullLoad.setVisibility(View.VISIBLE);
                            mLlLoad.setVisibility(View.GONE);
                            mLlSpace.setVisibility(View.GONE);
                        } else {
                            mLlFullLoad.setVisibility(View.GONE);
                            mLlLoad.setVisibility(View.VISIBLE);
                            mLlSpace.setVisibility(View.VISIBLE);
                        }
                        mTvCarselect.setTextColor(Color.parseColor("#111111"));
                        // The old length is cleared after each type change, so submission stops at
                        // the length check until a new length is picked.
                        mTvCarLongselect.setText(null);
                        mTvCarLongselect.setHint("请选择");
                    }
                }
                break;
            case 400:
                if (resultCode == 2) {
                    String chechang = data.getStringExtra("chechang");
                    if (chechang != null) {
                        // Shown as received; submission drops its last character before parsing,
                        // so the value must end in one unit character, e.g. "6.8米".
                        mTvCarLongselect.setText(chechang);
                        mTvCarLongselect.setTextColor(Color.parseColor("#111111"));
                    }
                }
                break;
            case 100:
                // Camera result: the photo is expected in mFile, and num still holds the index of
                // the row that was tapped.
                if (resultCode == RESULT_OK && mFile != null) {
                    if (mFile.exists()) {
                        mMap.put(mName[num], Uri.fromFile(mFile));
                        mNCFLVCertificateAdapter.notifyDataSetChanged();
                        upLoadPicture(mFile, mPath[num]);
                    }
                }
                break;
            case 200:
                // Gallery result: the content Uri is stored for display, while the upload uses the
                // file resolved from it by FileUtil.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String realFilePath = FileUtil.getRealFilePath(this, data.getData());
                    mFile = new File(realFilePath);
                    mMap.put(mName[num], data.getData());
                    mNCFLVCertificateAdapter.notifyDataSetChanged();
                    upLoadPicture(mFile, mPath[num]);
                }
                break;
        }
    }

    /**
     * 上传汽车照片
     */
    private void upLoadPicture(File file, String path) {
        if (file != null) {
            // The row name is captured now, so the callbacks clear the right row even if num
            // changes while the upload is in flight.
            final String name = mName[num];
            UrlServiceApi.instance()
                    .uploadImage(path,
                            getUid(),
                            createPartFromString("this is" + path),
                            prepareFilePart(BitmapSizeUtils.toByte(file, 720, 440), file.getName()))
                    .compose(this.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                        @Override
                        public void onError(Throwable e) {
                            Log.e("onError", String.valueOf(e.getMessage()));
                            // Setting the row back to null makes the adapter fall back to the
                            // server picture or the placeholder.
                            mMap.put(name, null);
                            mNCFLVCertificateAdapter.notifyDataSetChanged();
                            toast("上传失败！");
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            int code = stringBaseBean.getCode();
                            String message = stringBaseBean.getMessage();
                            Log.e("onNext", code + "--" + message);
                            // Code 2000 shows a toast. Any other code clears the local picture.
                            if (code == 2000) {
                                toast("上传成功！");
                            } else {
                                mMap.put(name, null);
                                mNCFLVCertificateAdapter.notifyDataSetChanged();
                                toast("上传失败！");
                            }
                        }
                    });
        }
    }

    /**
     * 获取填写的信息并提交
     */
    private void getInputMsgAndSubmit() {
        /**
         * chepaiguishudi：车牌归属地
         * breed：车牌号(除掉归属地)
         */
        String chepaiguishudi = mTvChepaiguishudi.getText().toString();
        String breed = mEtCarbrandNum.getText().toString();
        // 车牌号
        if (TextUtils.isEmpty(breed)) {
            toast("车牌号不能为空！");
            return;
        } else if (breed.length() != 6) {
            toast("请填入正确的车牌号！");
            return;
        } else {
            mPlateNum = chepaiguishudi + breed;
        }
        // 车牌类型
        if (mRbYellowChepai.isChecked()) {
            mPlateType = 2;
        } else if (mRbBlueChepai.isChecked()) {
            mPlateType = 1;
        } else {
            mPlateType = -1;
            toast("请选择车牌类型！");
            return;
        }
        // 车型
        if (!getCarStyle()) {
            return;
        }
        // 车长(要去掉最后一个米)
        String length = mTvCarLongselect.getText().toString();
        if (TextUtils.isEmpty(length)) {
            toast("请选择车长！");
            return;
        } else {
            // Drops the last character (the unit) and parses the rest as a float, so the remainder
            // must be numeric, e.g. "4.2米" gives 4.2.
            String substring = length.substring(0, length.length() - 1);
            mLength = Float.parseFloat(substring);
        }
        // 载重
        if (!truckOrCar()) {
            return;
        }
        // 车辆所属(是否是中介)
        if (mRbNoAgency.isChecked()) {
            mIsAgency = 0;
        } else if (mRbYesAgency.isChecked()) {
            mIsAgency = 1;
        } else {
            mIsAgency = -1;
            toast("请选择是否是中介！");
            return;
        }
        /**
         * 提交汽车认证的信息
         */
        SubmitCarCerMsgParam bean = new SubmitCarCerMsgParam(mPlateNum, mPlateType, mStyle, mLength, mLoad, mSpace, mIsAgency);
        UrlServiceApi.instance()
                .submitCarVerInfo(getUid(), bean)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new XSubscriber<SubmitCarCerMsgParam>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The button cannot be clicked from the start of the request until
                        // complete() runs, which blocks repeated taps while the request is in
                        // flight.
                        mBtnNextCarcertificate.setClickable(false);
                    }

                    @Override
                    public void complete() {
                        mBtnNextCarcertificate.setClickable(true);
                    }

                    @Override
                    public void error(Throwable e) {
                        Log.e("onError", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void success(BaseBean<SubmitCarCerMsgParam> submitCarCerMsgParamBaseBean) {
                        int code = submitCarCerMsgParamBaseBean.getCode();
                        Log.e("code", code + "");
                        // On code 2000 the screen opens the certificate info page and closes
                        // itself; other codes are only logged.
                        if (code == 2000) {
                            toast("上传成功！");
                            startActivity(new Intent(CarCertificateActivity.this, CertificateMsgActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * 根据是客车还是货车获取满载人数或载重、空间大小
     */
    private boolean truckOrCar() {
        String load = mEtLoad.getText().toString();
        String fullLoad = mEtFullLoadPerson.getText().toString();
        String charSequence = mTvCarselect.getText().toString();
        String space = mEtSpace.getText().toString();
        // Also makes the visible rows match the current type label, then reads whichever fields
        // that type uses.
        if ("小型客车(9座以下)".equals(charSequence)
                || "中型客车(10-19座)".equals(charSequence)
                || "大型客车(20座以上)".equals(charSequence)) {
            mLlFullLoad.setVisibility(View.VISIBLE);
            mLlLoad.setVisibility(View.GONE);
            mLlSpace.setVisibility(View.GONE);
            if (TextUtils.isEmpty(fullLoad)) {
                toast("请输入满载人数");
                return false;
            } else {
                // Integer.parseInt needs whole-number text, e.g. "7" gives 7; decimal text such as
                // "1.5" would throw.
                mLoad = Integer.parseInt(fullLoad);
            }
        } else {
            mLlFullLoad.setVisibility(View.GONE);
            mLlLoad.setVisibility(View.VISIBLE);
            mLlSpace.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(load)) {
                toast("请输入载重");
                return false;
            } else {
                mLoad = Integer.parseInt(load);

                if (TextUtils.isEmpty(space)) {
                    toast("请输入空间大小！");
                    return false;
                } else {
                    // Space is only needed when a load was entered; an empty space field stops
                    // submission after mLoad has already been set.
                    mSpace = Float.parseFloat(space);
                }
            }
        }
        return true;
    }

    /**
     * 获取车型
     */
    private boolean getCarStyle() {
        String charSequence = mTvCarselect.getText().toString();
        if (TextUtils.isEmpty(charSequence)) {
            toast("请选择车型！");
            return false;
        }
        // A switch on a String compares with equals, so only exact label matches set a nonzero
        // code.
        switch (charSequence) {
            case "平板":
                mStyle = 1;
                break;
            case "高栏":
                mStyle = 2;
                break;
            case "厢式":
                mStyle = 3;
                break;
            case "高低板":
                mStyle = 4;
                break;
            case "低温":
                mStyle = 5;
                break;
            case "冷藏":
                mStyle = 6;
                break;
            case "危险品":
                mStyle = 7;
                break;
            case "自卸车":
                mStyle = 8;
                break;
            case "中卡":
                mStyle = 9;
                break;
            case "面包":
                mStyle = 10;
                break;
            case "小型客车(9座以下)":
                mStyle = 21;
                break;
            case "中型客车(10-19座)":
                mStyle = 22;
                break;
            case "大型客车(20座以上)":
                mStyle = 23;
                break;
            default:
                mStyle = 0;
                break;
        }
        return true;
    }

    /**
     * 根据值显示在textView上面
     */
    private void setCarStyle(int s) {
        // Codes not listed, including 0, leave the label as it was.
        switch (s) {
            case 1:
                mTvCarselect.setText("平板");
                break;
            case 2:
                mTvCarselect.setText("高栏");
                break;
            case 3:
                mTvCarselect.setText("厢式");
                break;
            case 4:
                mTvCarselect.setText("高低板");
                break;
            case 5:
                mTvCarselect.setText("低温");
                break;
            case 6:
                mTvCarselect.setText("冷藏");
                break;
            case 7:
                mTvCarselect.setText("危险品");
                break;
            case 8:
                mTvCarselect.setText("自卸车");
                break;
            case 9:
                mTvCarselect.setText("中卡");
                break;
            case 10:
                mTvCarselect.setText("面包");
                break;
            case 21:
                mTvCarselect.setText("小型客车(9座以下)");
                break;
            case 22:
                mTvCarselect.setText("中型客车(10-19座)");
                break;
            case 23:
                mTvCarselect.setText("大型客车(20座以上)");
                break;
            default:
                break;
        }
    }

    /**
     *  初始化 行驶证、营运证、保险单
     */
    public void initNcfLv() {
        // Builds the three photo rows; every name starts with a null Uri so each row first shows
        // the server picture or the placeholder.
        mNCFLVCertificateAdapter = new NCFLVCertificateAdapter();
        mNCFLVCertificateAdapter.setName(mName);
        mMap = new HashMap<>();
        for (int i = 0; i < mName.length; i++) {
            mMap.put(mName[i], null);
        }
        // The adapter gets this same map object, which is how onActivityResult and the upload
        // callbacks change what the rows display.
        mNCFLVCertificateAdapter.setUriHashMap(mMap);
        mNcflvCarcertificate.setAdapter(mNCFLVCertificateAdapter);
        mNcflvCarcertificate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position is saved in num, and later steps use it to pick the mName key
                // and the mPath upload endpoint.
                num = i;
                //动态选择弹出框中展示的条目
                initAlertView(3, CarCertificateActivity.this);
            }
        });
    }

    /**
     * 弹出选择拍照或者图库选择的选择框
     */
    private void initAlertView(int i, final Activity activity) {
        // Action-sheet position 0 opens the camera and 1 opens the gallery; the result returns
        // through onActivityResult.
        AlertView as = new AlertView(null, mName, num, "以下图片不会通过审核哦!",
                i, "取消", null, new String[]{"拍照", "从相册中选择"},
                activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // The returned file is kept so the request-code 100 branch can find the
                        // photo, because that branch does not read the result Intent.
                        mFile = CameraUtils.FromCamera(activity);
                        break;
                    case 1:
                        CameraUtils.FromPicture(activity);
                        break;
                }
            }
        });
        as.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, closing the keyboard when KeyBoardUtils decides the touch
        // should hide it; the event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Each row picks its picture in priority order: a local Uri from the shared map, then the
     * server URL from uploadPic, then the placeholder icon and text.
     */
    static class NCFLVCertificateAdapter extends BaseAdapter {

        private String[] mNames;
        private HashMap<String, Uri> mUriHashMap;
        private String[] uploadPic;

        public void setUploadPic(String[] uploadPic) {
            this.uploadPic = uploadPic;
        }

        public void setUriHashMap(HashMap<String, Uri> uriHashMap) {
            mUriHashMap = uriHashMap;
        }

        public void setName(String[] name) {
            mNames = name;
        }

        @Override
        public int getCount() {
            // Zero until setName has been called.
            return mNames == null ? 0 : mNames.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the passed-in view is not reused, so no
            // state from an earlier row carries over.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ncflv_carcertificate, null);
            ViewHolder viewHolder = new ViewHolder(view);
            /**
             * name: 上传的行驶证、营运证、保险单名字
             * uri: 选择上传的图片的Uri
             */
            String name = mNames[i];
            // Looked up by the row's name, the same key that onActivityResult and upLoadPicture
            // write.
            Uri uri = mUriHashMap.get(name);

            viewHolder.mTvWutuLvCertificate.setText(mNames[i]);
            if (uri != null) {
                viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);
                viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);
                Glide.with(viewGroup.getContext())
                        .load(uri)
                        .override(DensityUtils.dp2px(viewGroup.getContext(), 300), DensityUtils.dp2px(viewGroup.getContext(), 175))
                        .centerCrop()
                        .into(viewHolder.mIvPhotoLvCertificate);
            } else if (uploadPic != null) {
                // An empty or null URL shows the placeholder and hides the photo view. When there
                // is no local Uri and uploadPic is still null, neither branch runs and the row
                // keeps its layout defaults.
                if (uploadPic[i] != null && uploadPic[i].length() > 0) {
                    viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                    viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);
                    viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);
                    Glide.with(viewGroup.getContext())
                            .load(uploadPic[i])
                            .override(DensityUtils.dp2px(viewGroup.getContext(), 300), DensityUtils.dp2px(viewGroup.getContext(), 175))
                            .thumbnail(0.5f)
                            .centerCrop()
                            .into(viewHolder.mIvPhotoLvCertificate);
                } else {
                    viewHolder.mIvWutuLvCertificate.setVisibility(View.VISIBLE);
                    viewHolder.mTvWutuLvCertificate.setVisibility(View.VISIBLE);
                    viewHolder.mIvPhotoLvCertificate.setVisibility(View.GONE);
                }
            }
            return view;
        }

        /**
         * Holds the four views of one inflated row, looked up once in the constructor.
         */
        static class ViewHolder {
            protected ImageView mIvPhotoLvCertificate;
            protected ImageView mIvWutuLvCertificate;
            protected TextView mTvWutuLvCertificate;
            protected LinearLayout mLlNcflvUploadPic;


            ViewHolder(View rootView) {
                initView(rootView);
            }

            private void initView(View rootView) {
                mLlNcflvUploadPic = (LinearLayout) rootView.findViewById(R.id.ll_ncflv_uploadpic);
                mIvPhotoLvCertificate = (ImageView) rootView.findViewById(R.id.iv_photo_lv_certificate);
                mIvWutuLvCertificate = (ImageView) rootView.findViewById(R.id.iv_wutu_lv_certificate);
                mTvWutuLvCertificate = (TextView) rootView.findViewById(R.id.tv_wutu_lv_certificate);
            }
        }
    }
}

/*
 * Lets a user apply to register a service area. Four photos are picked from the camera or gallery
 * and each is uploaded on its own as soon as it is chosen; then a form of text fields, a
 * map-picked address and three extra-service checkboxes is sent in one request. The list rows, the
 * label-to-Uri map mMap and the tapped row index num tie the flow together. A row tap stores num
 * and opens the picker dialog; onActivityResult writes the chosen image into mMap under that row's
 * label, refreshes the adapter and starts the upload, and a failed upload clears the entry again.
 * submitMsg reads mMap and the fields filled by getInputMsg and onActivityResult before sending
 * the application.
 */
package com.briterel.logistics.User.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.paramBean.ApplySerStationParam;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.DensityUtils;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Inherits getUid, toast, startLoginActivity and bindToLifecycle from BaseActivity; the content
 * layout is named by getLayoutId.
 */
public class ApplyLeagueActivity extends BaseActivity {


    @BindView(R.id.iv_back_loginandregister)
    ImageView mIvBackLoginandregister;
    @BindView(R.id.tv_title_loginandregister)
    TextView mTvTitleLoginandregister;
    @BindView(R.id.ncflv_applyleague)
    NoConflictListView mNcflvApplyleague;
    @BindView(R.id.et_name_league)
    EditText mEtNameLeague;
    @BindView(R.id.et_idcard_league)
    EditText mEtIdcardLeague;
    @BindView(R.id.et_linkway_league)
    EditText mEtLinkwayLeague;
    @BindView(R.id.et_shopname_league)
    EditText mEtShopnameLeague;
    @BindView(R.id.tv_address_league)
    TextView mTvAddressLeague;
    @BindView(R.id.btn_submit_applyleague)
    Button mBtnSubmitApplyleague;
    @BindView(R.id.ll_intercept_applyleague)
    InterceptLinearLayout mLlInterceptApplyleague;
    @BindView(R.id.cb1_extra_service)
    CheckBox mCb1ExtraService;
    @BindView(R.id.cb2_extra_service)
    CheckBox mCb2ExtraService;
    @BindView(R.id.cb3_extra_service)
    CheckBox mCb3ExtraService;
    @BindView(R.id.ll_intercept_btn_league)
    InterceptLinearLayout mLlInterceptBtnLeague;
    /**
     * Labels for the four photo rows. Each label is also the key of its row's entry in mMap, and
     * index i lines up with mPath[i], so the two arrays must keep the same order and length.
     */
    private String[] mName = {"上传身份证正面照", "上传身份证反面照", "上传营业执照", "上传服务区照片"};
    /**
     * Index of the last tapped row, set before the picker dialog opens; the camera and gallery
     * results use it to choose the label and the upload path.
     */
    private int num;
    /**
     * Image file of the current pick: the File returned by CameraUtils.FromCamera, the file the
     * request-code-3 bitmap is saved to, or the file resolved from a gallery Uri.
     */
    private File mFile;
    /**
     * Maps each row label to its chosen image Uri and is shared by reference with the adapter. A
     * null value means no picture, either never chosen or cleared after a failed upload.
     */
    private HashMap<String, Uri> mMap;
    private NCFLvApplyLeagueAdapter mNCFLvApplyLeagueAdapter;
    /**
     * Upload path names sent as the first argument of uploadBusinessImage, one per row in mName
     * order.
     */
    private String[] mPath = {"upIdcardPicFront", "upIdcardPicReverse", "upBusiLicensePic", "upDetailPic"};
    private String realName;
    private String idCardNum;
    private String tel;
    private String name;
    private String address;
    /**
     * Coordinates as text. They are set only by a result from the map screen and are not cleared
     * by getInputMsg, so they stay null until an address has been picked.
     */
    private String lng;
    private String lat;
    private String service_note;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initNcfLv has to run during creation because it builds mMap and the adapter that
        // onActivityResult and submitMsg use.
        initNcfLv();
        mTvTitleLoginandregister.setText("服务区入驻");
        initCheckBox();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_league;
    }

    /*设置checkbox点击颜色*/
    private void initCheckBox() {
        // Each box shows the main color while checked and gray when not; the checked state itself
        // is read later by getInputMsg.
        mCb1ExtraService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb1ExtraService.setTextColor(getResources().getColor(R.color.maincolor));
                } else {
                    mCb1ExtraService.setTextColor(getResources().getColor(R.color.gray_aaa));
                }
            }
        });
        mCb2ExtraService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb2ExtraService.setTextColor(getResources().getColor(R.color.maincolor));
                } else {
                    mCb2ExtraService.setTextColor(getResources().getColor(R.color.gray_aaa));
                }
            }
        });
        mCb3ExtraService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb3ExtraService.setTextColor(getResources().getColor(R.color.maincolor));
                } else {
                    mCb3ExtraService.setTextColor(getResources().getColor(R.color.gray_aaa));
                }
            }
        });

    }

    /*回调*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 always fills the fourth row, 100 and 200 fill row num from the camera
        // file or the gallery Uri, and 300 brings back the address. Other codes, or a resultCode
        // that does not match, leave everything unchanged.
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        // The bitmap comes from the "data" extra and is written by
                        // FileUtil.saveBitmapFile; the File it returns replaces mFile before the
                        // image is displayed and uploaded.
                        Bitmap bitmap = data.getExtras().getParcelable("data");
                        mFile = FileUtil.saveBitmapFile(bitmap, mFile);
                        mMap.put(mName[3], Uri.fromFile(mFile));
                        mNCFLvApplyLeagueAdapter.notifyDataSetChanged();
                        upLoadPicture(mFile, mPath[3]);
                    }
                }
                break;
            // mFile is not read from the Intent here; it is the File returned by
            // CameraUtils.FromCamera when the camera option was chosen, and only a file that
            // exists is stored and uploaded.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (mFile != null) {
                        if (mFile.exists()) {
                            mMap.put(mName[num], Uri.fromFile(mFile));
                            mNCFLvApplyLeagueAdapter.notifyDataSetChanged();
                            upLoadPicture(mFile, mPath[num]);
                        }
                    }
                }
                break;
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        Uri uri1 = data.getData();
                        if (uri1 != null) {
                            // The Uri itself goes into mMap for display, but the upload needs a
                            // File, so the Uri is resolved to a path through
                            // FileUtil.getRealFilePath.
                            mFile = new File(FileUtil.getRealFilePath(this, uri1));
                            mMap.put(mName[num], data.getData());
                            mNCFLvApplyLeagueAdapter.notifyDataSetChanged();
                            upLoadPicture(mFile, mPath[num]);
                        }
                    }
                }
                break;
            case 300://选择地址
                // The map screen answers with resultCode 1, not RESULT_OK.
                if (resultCode == 1) {
                    String selectLocation = data.getStringExtra("selectLocation");
                    // Keeps up to six decimal places and uses US symbols so the separator is
                    // always a dot. For example, 31.2304167 becomes "31.230417", and a missing
                    // extra gives the default 0, formatted as "0".
                    DecimalFormat df = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US));
                    lat = df.format(data.getDoubleExtra("latitude", 0));
                    lng = df.format(data.getDoubleExtra("longitude", 0));
                    if (selectLocation != null) {
                        mTvAddressLeague.setText(selectLocation);
                    }
                }
                break;
        }
    }

    /**
     * Sends one picture to the upload endpoint; a null file sends nothing. On error, the row's
     * mMap entry is reset to null, so the tile returns to its empty state and submitMsg reports
     * the picture as missing.
     */
    private void upLoadPicture(File file, String path) {
        if (file != null) {
            // Position of the path in mPath, which equals the row index because both arrays share
            // the same order; the error handler uses it to find the row label.
            final int index = Arrays.asList(mPath).indexOf(path);
            String upLoadpuc = "";
            // The third and fourth paths send "2" as the second argument; the two ID card sides
            // send an empty string.
            if (path.equals(mPath[2]) || path.equals(mPath[3])) {
                upLoadpuc = "2";
            }
            // The image goes through BitmapSizeUtils.toByte with 800 by 800 before it is wrapped
            // as a file part named after the file.
            UrlServiceApi.instance()
                    .uploadBusinessImage(path, upLoadpuc, getUid(), createPartFromString("this is " + path), prepareFilePart(BitmapSizeUtils.toByte(file, 800, 800), file.getName()))
                    .compose(this.<BaseBean<String>>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                        @Override
                        public void onError(Throwable e) {
                            Log.e("onError", String.valueOf(e.getMessage()));
                            mMap.put(mName[index], null);
                            mNCFLvApplyLeagueAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNext(BaseBean<String> baseBean) {
                            int code = baseBean.getCode();
                            String message = baseBean.getMessage();
                            Log.e("onNext", code + "--" + message);
                            // Only code 2000 shows the success toast; any other code is only
                            // logged, and the picture stays in mMap.
                            if (code == 2000) {
                                toast("上传成功！");
                            }
                        }
                    });
        }
    }

    /**
     * Checks each ACTION_DOWN and closes the soft keyboard for the focused view when
     * KeyBoardUtils.isShouldHideInput says so.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /*隐藏软键盘*/
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        // The super call runs for every event, so the touch still reaches its target after the
        // keyboard is closed.
        return super.dispatchTouchEvent(ev);
    }

    /*
    设置嵌套的ListView
    */
    public void initNcfLv() {
        mNCFLvApplyLeagueAdapter = new NCFLvApplyLeagueAdapter();
        mNCFLvApplyLeagueAdapter.setName(mName);
        // Every label is put with a null value so each row starts without a picture.
        mMap = new HashMap<>();
        for (int i = 0; i < mName.length; i++) {
            mMap.put(mName[i], null);
        }
        // The adapter keeps this same map, so later puts from onActivityResult appear after
        // notifyDataSetChanged.
        mNCFLvApplyLeagueAdapter.setUriHashMap(mMap);
        mNcflvApplyleague.setAdapter(mNCFLvApplyLeagueAdapter);
        mNcflvApplyleague.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tapped position is kept in num before the dialog opens, because the picker
                // results arrive later in onActivityResult and rely on it.
                num = position;
                initAlertView(3, ApplyLeagueActivity.this);
            }
        });
    }

    /**
     * 初始化AlertView
     */
    private void initAlertView(int modelPicNum, final Activity activity) {
        // Builds an action sheet with a cancel button and two choices, camera and gallery; mName,
        // num, a prompt string and the count 3 are passed to the AlertView constructor.
        new AlertView(null, mName, num
                , "以下图片不会通过审核哦!", modelPicNum, "取消", null
                , new String[]{"拍照", "从相册中选择"}, activity
                , AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0: // 拍照
                        // The camera choice keeps the returned File in mFile, which
                        // onActivityResult reads back for request code 100.
                        mFile = CameraUtils.FromCamera(activity);
                        break;
                    case 1: // 从相册中选择
                        // The gallery choice leaves mFile alone; the result for request code 200
                        // sets it from the returned Uri.
                        CameraUtils.FromPicture(activity);
                        break;
                }
            }
        }).show();
    }

    @OnClick({R.id.tv_address_league, R.id.btn_submit_applyleague,R.id.iv_back_loginandregister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_loginandregister:
                finish();
                break;
            case R.id.btn_submit_applyleague: //提交信息点击事件
                submitMsg();
                break;
            case R.id.tv_address_league:
                // Request code 300 routes the map screen's answer to the address branch of
                // onActivityResult.
                Intent intent = new Intent(ApplyLeagueActivity.this, MapMarkerActivity.class);
                startActivityForResult(intent, 300);
                break;
        }
    }

    //提交信息点击事件
    private void submitMsg() {
        // getInputMsg toasts the first empty or invalid field and returns. Fields before it keep
        // their new values, and it and later fields are left null.
        getInputMsg();
        // Images are checked first, so a missing picture is reported even when text fields are
        // also empty. An entry counts as soon as it is picked, unless its upload request ends
        // with an error.
        if (mMap.get(mName[0]) == null || mMap.get(mName[1]) == null || mMap.get(mName[2]) == null || mMap.get(mName[3]) == null) {
            toast("请上传图片");
            return;
        }
        // A null field means getInputMsg has already shown a toast, or, for lng and lat, that no
        // address has been picked yet, so the method returns without a further message.
        if (realName == null || idCardNum == null || tel == null || name == null || address == null || lng == null || lat == null) {
            return;
        }
        ApplySerStationParam bean = new ApplySerStationParam(realName, idCardNum, tel, name, address, lng, lat, service_note);
        // service_note may be null here, which happens when no box is checked.
        UrlServiceApi.instance().applySerStation(getUid(), bean)
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The button is disabled while the request runs so the form cannot be sent
                        // twice. onCompleted and onError turn it back on.
                        mBtnSubmitApplyleague.setClickable(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("onError", String.valueOf(e.getMessage()));
                        mBtnSubmitApplyleague.setClickable(true);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mBtnSubmitApplyleague.setClickable(true);
                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        int code = baseBean.getCode();
                        // Code 2000 shows a success toast and closes the screen, and 4012 opens
                        // the login screen with argument 1; other codes change nothing here.
                        if (code == 2000) {
                            toast("提交信息成功，请等待审核结果！");
                            finish();
                        } else if (code == 4012) {
                            startLoginActivity(1); //登陆
                        }

                    }
                });
    }

    //点击按钮获取输入信息
    private void getInputMsg() {
        // The five text fields are reset on each attempt, so a value from an earlier valid input
        // cannot reach submitMsg once its field is emptied; lng, lat and service_note are not
        // reset here.
        realName = idCardNum = tel = name = address = null;
        String inputName = mEtNameLeague.getText().toString();
        if (TextUtils.isEmpty(inputName)) {
            toast("请输入姓名");
            return;
        } else {
            realName = inputName;
        }

        // The ID number must be non-empty and must pass EditCheckUtil.IDCardValidate; each failure
        // gets its own toast.
        String inputIdCard = mEtIdcardLeague.getText().toString();
        if (TextUtils.isEmpty(inputIdCard)) {
            toast("请输入身份证号");
            return;
        } else if (!EditCheckUtil.IDCardValidate(inputIdCard)) {
            toast("请输入正确的身份证号");
            return;
        } else {
            idCardNum = inputIdCard;
        }
        String inputTel = mEtLinkwayLeague.getText().toString();
        if (TextUtils.isEmpty(inputTel)) {
            toast("请输入联系方式");
            return;
        } else {
            tel = inputTel;
        }
        String inputShopName = mEtShopnameLeague.getText().toString();
        if (TextUtils.isEmpty(inputShopName)) {
            toast("请输入服务区名称");
            return;
        } else {
            name = inputShopName;
        }
        String inputAddress = mTvAddressLeague.getText().toString();
        // The address view is compared only with its fixed prompt string, so any other text, even
        // an empty one, is accepted as the address.
        if ("请选择地址".equals(inputAddress)) {
            toast("请选择服务区地址");
            return;
        } else {
            address = inputAddress;
        }

        // The eight branches cover every combination of the three boxes and build a comma list of
        // the checked box numbers in ascending order. For example, boxes 1 and 3 checked give
        // "1,3", and none checked gives null. This runs only when all earlier fields pass.
        if (mCb1ExtraService.isChecked() && !mCb2ExtraService.isChecked() && !mCb3ExtraService.isChecked()) {
            service_note = "1";
        } else if (mCb1ExtraService.isChecked() && mCb2ExtraService.isChecked() && !mCb3ExtraService.isChecked()) {
            service_note = "1,2";
        } else if (mCb1ExtraService.isChecked() && mCb2ExtraService.isChecked() && mCb3ExtraService.isChecked()) {
            service_note = "1,2,3";
        } else if (!mCb1ExtraService.isChecked() && mCb2ExtraService.isChecked() && mCb3ExtraService.isChecked()) {
            service_note = "2,3";
        } else if (!mCb1ExtraService.isChecked() && !mCb2ExtraService.isChecked() && mCb3ExtraService.isChecked()) {
            service_note = "3";
        } else if (!mCb1ExtraService.isChecked() && !mCb2ExtraService.isChecked() && !mCb3ExtraService.isChecked()) {
            service_note = null;
        } else if (mCb1ExtraService.isChecked() && !mCb2ExtraService.isChecked() && mCb3ExtraService.isChecked()) {
            service_note = "1,3";
        } else if (!mCb1ExtraService.isChecked() && mCb2ExtraService.isChecked() && !mCb3ExtraService.isChecked()) {
            service_note = "2";
        }
    }

    /**
     * nestedListView Adapter
     */
    static class NCFLvApplyLeagueAdapter extends BaseAdapter {

        /**
         * Row labels, the same array as the activity's mName.
         */
        private String[] mNames;
        private HashMap<String, Uri> mUriHashMap;
        /**
         * Optional image source strings per row, used only for rows with no Uri in mUriHashMap.
         */
        private String[] upLoadPic;

        public void setUpLoadPic(String[] upLoadPic) {
            this.upLoadPic = upLoadPic;
        }

        public void setUriHashMap(HashMap<String, Uri> uriHashMap) {
            mUriHashMap = uriHashMap;
        }

        public void setName(String[] name) {
            mNames = name;
        }

        /**
         * One row per label, or none until setName has been called.
         */
        public int getCount() {
            return mNames == null ? 0 : mNames.length;
        }

        /**
         * Items and ids are not needed because the click handler works from the position alone.
         */
        public Object getItem(int i) {
            return null;
        }

        public long getItemId(int i) {
            return 0;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and builds a new ViewHolder for it rather than reusing
            // convertView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ncflv_carcertificate, null);
            ViewHolder viewHolder = new ViewHolder(view);
            String stringName = mNames[position];
            Uri uri = mUriHashMap.get(stringName);
            viewHolder.mTvWutuLvCertificate.setText(mNames[position]);
            // A picked Uri hides the placeholder icon and label, adds 10 px padding and loads the
            // image with Glide. It is sized to 300 by 175 dp converted to pixels and
            // center-cropped.
            if (uri != null) {
                viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);
                viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);
                Glide.with(parent.getContext()).load(uri)
                        .override(DensityUtils.dp2px(parent.getContext(), 300), DensityUtils.dp2px(parent.getContext(), 175))
                        .centerCrop()
                        .into(viewHolder.mIvPhotoLvCertificate);
            } else {
                // With no Uri, the row falls back to upLoadPic when it is set. A non-empty string
                // is loaded like a Uri but with a half-size thumbnail first; otherwise the
                // placeholder is shown and the photo view hidden. When upLoadPic is null, the row
                // keeps the inflated layout as it is.
                if (upLoadPic != null) {
                    upLoadPic[position].length();
                    if (upLoadPic[position] != null && upLoadPic[position].length() > 0) {
                        viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                        viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);
                        viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);
                        Glide.with(parent.getContext()).load(upLoadPic[position])
                                .override(DensityUtils.dp2px(parent.getContext(), 300), DensityUtils.dp2px(parent.getContext(), 175))
                                .thumbnail(0.5f)
                                .centerCrop()
                                .into(viewHolder.mIvPhotoLvCertificate);

                    } else {
                        viewHolder.mIvWutuLvCertificate.setVisibility(View.VISIBLE);
                        viewHolder.mTvWutuLvCertificate.setVisibility(View.VISIBLE);
                        viewHolder.mIvPhotoLvCertificate.setVisibility(View.GONE);

                    }
                }
            }
            return view;
        }

        /**
         * Holds the four views of one row, looked up once by id when the holder is created.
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
                mLlNcflvUploadPic = ((LinearLayout)
                        rootView.findViewById(R.id.ll_ncflv_uploadpic));
                mIvPhotoLvCertificate = ((ImageView)
                        rootView.findViewById(R.id.iv_photo_lv_certificate));
                mIvWutuLvCertificate = ((ImageView)
                        rootView.findViewById(R.id.iv_wutu_lv_certificate));
                mTvWutuLvCertificate = ((TextView)
                        rootView.findViewById(R.id.tv_wutu_lv_certificate));
            }
        }

    }
}

/*
 * Shows and submits a user's identity details: name, ID number, gender, agency status, an avatar
 * and three ID pictures. On create, a status string from the launching Intent decides whether
 * saved details are fetched and which setFlag values the InterceptLinearLayout rows receive.
 * Tapping a picture row or the avatar text opens an action sheet that starts the camera or
 * gallery, and onActivityResult previews and uploads the picture at once. The confirm button
 * validates the text fields and radio groups, submits them, and on success opens
 * CertificateMsgActivity and finishes.
 */
package com.briterel.logistics.User.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.briterel.logistics.entityBean.PersonnelMsgBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.UploadUserInfo;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.DensityUtil;
import com.briterel.logistics.utils.DensityUtils;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.GlideCircleTransform;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.NetUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.HashMap;

import rx.functions.Action1;

/**
 * Picture state is shared across callbacks: num and index are written when a picker opens, mFile
 * is written by the camera launch or the gallery result, and onActivityResult reads all three, so
 * a result goes to whichever picker was opened last.
 */
public class PersonnelMsgActivity extends BaseActivity {
    @BindView(R.id.tv_title_loginandregister)
    TextView mTvTitleLoginandregister;
    @BindView(R.id.iv_back_loginandregister)
    ImageView mIvBackLoginandregister;
    @BindView(R.id.activity_personnel_msg)
    LinearLayout mActivityPersonnelMsg;
    @BindView(R.id.tv_upload_headpic)
    TextView mTvUploadHeadpic;
    @BindView(R.id.ncflv_personnelmsg)
    NoConflictListView mNcflvPersonnelmsg;
    @BindView(R.id.btn_confirm_personnelmsg)
    Button mBtnConfirmPersonnelmsg;
    @BindView(R.id.ll_intercept)
    InterceptLinearLayout mLlIntercept;
    @BindView(R.id.ll_intercept1)
    InterceptLinearLayout mLlIntercept1;
    @BindView(R.id.ll_intercept2)
    InterceptLinearLayout mLlIntercept2;
    @BindView(R.id.rb_men_sex)
    RadioButton mRbMenSex;
    @BindView(R.id.rb_women_sex)
    RadioButton mRbWomenSex;
    @BindView(R.id.iv_touxiang_pmsg)
    ImageView mTouxiangPmsg;
    private NCFLVPersonnelMsgAdapter mNCFLVPersonnelMsgAdapter;
    /**
     * Connection state from NetUtils; read once in onCreate and again on each confirm tap, so a
     * dropped connection is caught before submitting.
     */
    private boolean ifNetLinked;
    @BindView(R.id.et_bindtel)
    EditText mEtBindtel;
    @BindView(R.id.rb_yes_agent)
    RadioButton mRbYesAgent;
    @BindView(R.id.rb_no_agent)
    RadioButton mRbNoAgent;
    @BindView(R.id.ll_intercept3)
    InterceptLinearLayout mLlIntercept3;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_idcard)
    EditText mEtIdcard;
    /**
     * Validated form values; getInputMsg resets both to null and sets each only when its field
     * passes, and submitMsg treats null as not ready.
     */
    private String mRealName;
    private String mIdCardNum;
    /**
     * 1 for the men button, 2 for the women button, -1 when neither is checked; set by getInputMsg
     * only after the ID number validates.
     */
    private int mGender;
    /**
     * 1 for yes, 0 for no, -1 when neither agency button is checked.
     */
    private int mIsAgency;
    /**
     * Keyed by the labels in mName; a null value means no new picture was chosen for that slot.
     * The same instance is handed to the adapter, so puts here appear in the list after
     * notifyDataSetChanged.
     */
    private HashMap<String, Uri> mMap;
    /**
     * Row labels for the three ID pictures; a label's position is the slot index num, and the
     * server picture array built in fillMsg uses the same order.
     */
    private String[] mName = new String[]{"上传手持身份证照", "上传身份证正面照", "上传身份证反面照"};
    // upload path for each picture in mName, same order
    private String[] mPath = new String[]{"upDrivingPic", "upIdcardPicFront", "upIdcardPicReverse"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_personnel_msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvTitleLoginandregister.setText("人员信息");
        // The status chooses the setup: certified fetches the data with ifClickable true, under
        // review fetches it with false, not certified or failed fetches it with false, calls
        // setFlag(false) on the outer row and shows mLlIntercept3. Any other non-null value does
        // nothing here.
        String certificate = getIntent().getStringExtra("certificate");
        ifNetLinked = NetUtils.isConnected(this);
        Log.e("ifNetLinked", "" + ifNetLinked);
        if (ifNetLinked) {
            if (certificate != null) {
                if (certificate.equals("已认证")) {
                    requestData(true);
                } else if (certificate.equals("认证中")) {
                    requestData(false);
                } else if (certificate.equals("未认证") || certificate.equals("认证失败")) {
                    requestData(false);
                    mLlIntercept.setFlag(false);
                    mLlIntercept3.setVisibility(View.VISIBLE);
                }
            } else {
                // With no status no request is made: the outer row gets setFlag(true),
                // mLlIntercept3 is hidden and the form stays empty.
                mLlIntercept.setFlag(true);
                mLlIntercept3.setVisibility(View.GONE);
            }
        } else {
            // Same setup as a missing status; no server request is attempted while offline.
            mLlIntercept.setFlag(true);
            mLlIntercept3.setVisibility(View.GONE);

        }
        // fillMsg dereferences the adapter created here, so the success callback of requestData
        // must arrive after this line.
        initNcfLv();
    }

    /**
     * Fetches the saved verification info for getUid() and passes it to fillMsg with ifClickable
     * unchanged; bindToLifecycle ties the subscription to this activity. Only code 2000 fills the
     * form; other codes leave it untouched and errors only toast.
     */
    private void requestData(final boolean ifClickable) {
        UrlServiceApi.instance()
                .getUserVerInfo(getUid())
                .compose(this.<BaseBean<PersonnelMsgBean>>bindToLifecycle())
                .subscribe(new XSubscriber<PersonnelMsgBean>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<PersonnelMsgBean> personnelMsgBeanBaseBean) {
                        if (personnelMsgBeanBaseBean.getCode() == 2000) {
                            PersonnelMsgBean personnelMsgBean = personnelMsgBeanBaseBean.getResult();
                            fillMsg(personnelMsgBean, ifClickable);
                        }
                    }
                });


    }

    /**
     * The avatar and mobile extras of the launching Intent are applied even when the bean is null;
     * the bean's values, when present, set the setFlag calls, the adapter's server pictures, the
     * text fields and the radio buttons.
     */
    private void fillMsg(PersonnelMsgBean personnelMsgBean, boolean ifClickable) {
        String avatar = getIntent().getStringExtra("avatar");
        Log.e("avatar", "" + avatar);
        final String mobile = getIntent().getStringExtra("mobile");

        if (avatar != null)
            Glide.with(this).load(avatar).centerCrop().transform(new GlideCircleTransform(this)).into(mTouxiangPmsg);
        if (mobile != null) {
            mEtBindtel.setText(mobile);
        }
        if (personnelMsgBean != null) {
            mLlIntercept1.setFlag(ifClickable);
            mLlIntercept2.setFlag(ifClickable);
            mLlIntercept3.setFlag(ifClickable);
            // Only ifClickable true hides mLlIntercept3; false leaves its visibility as onCreate
            // set it.
            if (ifClickable) {
                mLlIntercept3.setVisibility(View.GONE);
            }
            String realName = personnelMsgBean.getRealName();
            String idcardNum = personnelMsgBean.getIdcardNum();
            int gender = personnelMsgBean.getGender();
            int isAgency = personnelMsgBean.getIsAgency();
            String drivingPic = personnelMsgBean.getDrivingPic();
            String idcardPicFront = personnelMsgBean.getIdcardPicFront();
            String idcardPicReverse = personnelMsgBean.getIdcardPicReverse();
            // Order must match mName and mPath: slot 0 is drivingPic, 1 the front and 2 the
            // reverse of the ID card.
            String[] upLoadPic = new String[]{drivingPic, idcardPicFront, idcardPicReverse};
            mNCFLVPersonnelMsgAdapter.setUpLoadPic(upLoadPic);
            mNCFLVPersonnelMsgAdapter.notifyDataSetChanged();

            mEtName.setText(realName);
            mEtIdcard.setText(idcardNum);


            // Gender 1 checks men, 2 checks women, 0 clears both; any other value leaves the
            // buttons as they were.
            if (gender == 1) {
                mRbMenSex.setChecked(true);
                mRbWomenSex.setChecked(false);
            } else if (gender == 2) {
                mRbWomenSex.setChecked(true);
                mRbMenSex.setChecked(false);
            } else if (gender == 0) {
                mRbMenSex.setChecked(false);
                mRbWomenSex.setChecked(false);
            }

            // isAgency 0 checks no and 1 checks yes; other values leave both buttons unchanged.
            if (isAgency == 0) {
                mRbNoAgent.setChecked(true);
                mRbYesAgent.setChecked(false);
            } else if (isAgency == 1) {
                mRbYesAgent.setChecked(true);
                mRbNoAgent.setChecked(false);
            }


        }
    }

    /**
     * Sends name, ID number, gender and agency only when all four are set and the ID number
     * validates; otherwise getInputMsg has already toasted the first failing field and nothing is
     * sent.
     */
    private void submitMsg() {
        getInputMsg();
        if ((mRealName != null) && (mIdCardNum != null) && (EditCheckUtil.IDCardValidate(mIdCardNum)) && (mGender != -1) && (mIsAgency != -1)) {

            UploadUserInfo bean = new UploadUserInfo(
                    mRealName, mIdCardNum, mGender, mIsAgency);

            UrlServiceApi.instance()
                    .submitUserVerInfo(getUid(), bean)
                    .compose(this.<BaseBean<UploadUserInfo>>bindToLifecycle())
                    .subscribe(new XSubscriber<UploadUserInfo>(this) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // The confirm button stays unclickable while the request runs and is
                            // restored in complete, so repeated taps do not send duplicate
                            // submissions.
                            mBtnConfirmPersonnelmsg.setClickable(false);
                        }

                        @Override
                        public void complete() {
                            mBtnConfirmPersonnelmsg.setClickable(true);
                        }

                        @Override
                        public void error(Throwable e) {
                            Log.e("onError", "" + e.getMessage());
                            toast("网络异常，请检查网络设置");
                        }


                        @Override
                        public void success(BaseBean<UploadUserInfo> uploadUserInfoBaseBean) {
                            int code = uploadUserInfoBaseBean.getCode();
                            String message = uploadUserInfoBaseBean.getMessage();
                            Log.e("code", "" + code);
                            Log.e("message", message);
                            // Code 2000 moves on to CertificateMsgActivity and finishes this
                            // screen, so back does not return to the submitted form; any other
                            // code only toasts.
                            if (code == 2000) {
                                toast("上传成功！");
                                startActivity(new Intent(PersonnelMsgActivity.this, CertificateMsgActivity.class));
                                finish();
                            } else {
                                toast("上传失败！");
                            }
                        }
                    });


        }

    }

    /**
     * Checks name, ID number, gender, then agency, stopping at the first problem. Example: a
     * filled name with an empty ID field sets mRealName, leaves mIdCardNum null and shows one
     * toast; gender and agency are not read.
     */
    private void getInputMsg() {
        // drop values from an earlier attempt so invalid input is not submitted
        mRealName = null;
        mIdCardNum = null;
        String s = mEtName.getText().toString();
        String s1 = mEtIdcard.getText().toString();
        if (TextUtils.isEmpty(s)) {
            toast("姓名不能为空！");
        } else {
            mRealName = s;
            if (TextUtils.isEmpty(s1)) {
                toast("身份证号不能为空！");
            } else {
                if (EditCheckUtil.IDCardValidate(s1)) {
                    mIdCardNum = s1;
                    if (mRbMenSex.isChecked()) {
                        mGender = 1;
                    } else if (mRbWomenSex.isChecked()) {
                        mGender = 2;
                    } else {
                        // Returning skips the agency check so only the gender toast shows;
                        // mIsAgency keeps its old value, but submitMsg already stops on mGender.
                        mGender = -1;
                        toast("请选择性别！");
                        return;
                    }
                    if (mRbYesAgent.isChecked()) {
                        mIsAgency = 1;
                    } else if (mRbNoAgent.isChecked()) {
                        mIsAgency = 0;
                    } else {
                        // No return is needed here: -1 alone makes submitMsg skip the request.
                        mIsAgency = -1;
                        toast("请选择是否是中介！");
                    }

                } else {
                    toast("请输入正确的身份证号！");
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // index picks the target: 3 means certificate slot num, 5 means the avatar; any other
        // value, such as the initial 0, ignores the result.
        switch (requestCode) {
            case 200:
                // picked from gallery
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        // mFile is replaced with the picked file's real path so the upload reads
                        // it from disk.
                        mFile = new File(FileUtil.getRealFilePath(this, data.getData()));
                        if (index == 3) {
                            // Example: tapping row 1 sets num to 1, so the Uri is stored under
                            // mName[1] for the preview and the file is sent to mPath[1],
                            // upIdcardPicFront.
                            mMap.put(mName[num], data.getData());
                            mNCFLVPersonnelMsgAdapter.notifyDataSetChanged();

                            upLoadPicture(mFile, mPath[num]);
                        } else if (index == 5) {
                            Glide.with(this).load(data.getData()).centerCrop()
                                    .transform(new GlideCircleTransform(this))
                                    .override(DensityUtil.dip2px(this, 60), DensityUtil.dip2px(this, 60))
                                    .thumbnail(0.5f)
                                    .into(mTouxiangPmsg);
                            // Passing the ImageView selects the upload branch that encodes with
                            // BitmapSizeUtils.toByte given the view instead of the fixed 720 by
                            // 440.
                            upLoadPicture(mFile, "upAvatar", mTouxiangPmsg);
                        }
                    }
                }
                break;
            case 100:
                // taken with the camera
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result carries no Uri here; the photo is read from mFile,
                    // returned by CameraUtils.FromCamera when capture started, and a missing file
                    // skips the update.
                    if (mFile != null && mFile.exists()) {
                        if (index == 3) {
                            mMap.put(mName[num], Uri.fromFile(mFile));
                            mNCFLVPersonnelMsgAdapter.notifyDataSetChanged();
                            upLoadPicture(mFile, mPath[num]);
                        } else if (index == 5) {
                            Glide.with(this).load(Uri.fromFile(mFile)).centerCrop()
                                    .transform(new GlideCircleTransform(this))
                                    .override(DensityUtil.dip2px(this, 60), DensityUtil.dip2px(this, 60))
                                    .thumbnail(0.5f)
                                    .into(mTouxiangPmsg);
                            upLoadPicture(mFile, "upAvatar", mTouxiangPmsg);
                        }
                    }
                }
                break;

        }

    }

    /**
     * Uploads one picture to the endpoint named by path, with a text part of "this is" plus path
     * and a file part named after the file. With an ImageView the bytes come from toByte(absolute
     * path, view); without one, from toByte(file, 720, 440). Errors toast; success codes other
     * than 2000 are only logged.
     */
    private void upLoadPicture(File file, String path, ImageView imageView) {
        Log.e("path", path);
        if (file != null && imageView != null)
            UrlServiceApi.instance()
                    .uploadImage(path, getUid(), createPartFromString("this is" + path),
                            prepareFilePart(BitmapSizeUtils.toByte(file.getAbsolutePath(), imageView), file.getName()))
                    .compose(this.<BaseBean<String>>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                        @Override
                        public void onError(Throwable e) {
                            Log.e("onError", String.valueOf(e.getMessage()));
                            toast("上传失败！");
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            int code = stringBaseBean.getCode();
                            String message = stringBaseBean.getMessage();
                            Log.e("onNext", code + "--" + message);
                            // Only code 2000 gets a toast; other codes are only logged.
                            if (code == 2000) {
                                toast("上传成功！");
                            }
                        }
                    });
        else
            UrlServiceApi.instance()
                    .uploadImage(path, getUid(), createPartFromString("this is" + path),
                            prepareFilePart(BitmapSizeUtils.toByte(file, 720, 440), file.getName()))
                    .compose(this.<BaseBean<String>>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                        @Override
                        public void onError(Throwable e) {
                            Log.e("onError", "" + e.getMessage());
                            toast("上传失败！");
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            int code = stringBaseBean.getCode();
                            String message = stringBaseBean.getMessage();

                            Log.e("onNext", code + "--" + message);
                            if (code == 2000) {
                                toast("上传成功！");
                            }
                        }
                    });

    }

    /**
     * Camera target or picked file, kept between launching a picker and handling its result.
     */
    private File mFile = null;

    /**
     * Certificate pictures use this overload, which takes the fixed 720 by 440 branch.
     */
    private void upLoadPicture(File file, String path) {
        upLoadPicture(file, path, null);

    }

    /**
     * Seeds mMap with a null entry for every label so getView finds a key for each row before any
     * picture is chosen. A row click stores its position in num and opens the picker with index 3.
     */
    public void initNcfLv() {
        mNCFLVPersonnelMsgAdapter = new NCFLVPersonnelMsgAdapter();
        mNCFLVPersonnelMsgAdapter.setNames(mName);
        mMap = new HashMap<>();
        for (int i = 0; i < mName.length; i++) {
            mMap.put(mName[i], null);
        }
        mNCFLVPersonnelMsgAdapter.setUriHashMap(mMap);
        mNcflvPersonnelmsg.setAdapter(mNCFLVPersonnelMsgAdapter);
        mNcflvPersonnelmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                num = position;
                initAlertView(3, null, PersonnelMsgActivity.this);
                // Set after show() returns but before any option can be picked, so the later
                // result sees 3.
                index = 3;
            }
        });
    }

    /**
     * Position of the last tapped picture row; indexes mName, mPath and the keys of mMap.
     */
    private int num;
    /**
     * Which picker opened last: 3 for a certificate row, 5 for the avatar, 0 before any.
     */
    private int index = 0;

    /**
     * Shows an action sheet with take-photo and choose-from-album options. With a title, the
     * avatar case, each option first requests the camera or storage permission through
     * RxPermissions and toasts on denial; without one, the certificate rows, mName and num go to
     * the sheet and the camera or gallery starts directly.
     */
    private void initAlertView(int modelPicNum, final String upAvatar, final Activity activity) {
        if (upAvatar != null) {
            new AlertView(upAvatar, null, 0, "以下图片不会通过审核哦!", modelPicNum, "取消", null,
                    new String[]{"拍照", "从相册中选择"}, activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    switch (position) {
                        case 0:
                            new RxPermissions(PersonnelMsgActivity.this)
                                    .request(android.Manifest.permission.CAMERA)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            if (aBoolean) {
                                                // The returned file is kept so the camera branch of
                                                // onActivityResult can find the photo.
                                                mFile = CameraUtils.FromCamera(activity);
                                            } else {
                                                toast("相机权限获取失败，请在设置中开启");
                                            }

                                        }
                                    });
                            break;
                        case 1:
                            new RxPermissions(PersonnelMsgActivity.this)
                                    .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            if (aBoolean) {
                                                CameraUtils.FromPicture(activity);
                                            } else {
                                                toast("存储权限获取失败，请在设置中开启");
                                            }

                                        }
                                    });
                            break;
                    }
                }
            }).show();
        } else {
            new AlertView(null, mName, num, "以下图片不会通过审核哦!", modelPicNum, "取消", null,
                    new String[]{"拍照", "从相册中选择"}, activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    switch (position) {
                        case 0:
                            // Same as the permission path: the returned file is kept for the
                            // camera result.
                            mFile = CameraUtils.FromCamera(activity);
                            break;
                        case 1:
                            CameraUtils.FromPicture(activity);
                            break;
                    }
                }
            }).show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN the keyboard is closed when KeyBoardUtils.isShouldHideInput is true
        // for the focused view; the event still goes to super so normal touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {

                KeyBoardUtils.closeKeyBoard(v, PersonnelMsgActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ids listed here without a case in the switch, such as the picture buttons and tv_rule, do
     * nothing on click.
     */
    @OnClick({R.id.tv_upload_headpic, R.id.bt_photopic, R.id.bt_bankpic,
            R.id.bt_transportationpic, R.id.iv_back_loginandregister, R.id.btn_confirm_personnelmsg,
            R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_headpic:
                initAlertView(5, "上传头像", this);
                // index 5 routes the next camera or gallery result to the avatar.
                index = 5;
                break;
            case R.id.btn_confirm_personnelmsg:
                // Connectivity is read again at tap time since it may have changed after onCreate.
                ifNetLinked = NetUtils.isConnected(this);
                if (ifNetLinked) {
                    submitMsg();
                } else {
                    Toast.makeText(this, "网络异常,请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_back_loginandregister:
                onBackPressed();
                break;

        }
    }


    /**
     * Lists the three certificate picture slots. Each row prefers the locally chosen Uri from the
     * shared map, else the server URL from upLoadPic, else the placeholder icon and label.
     */
    static class NCFLVPersonnelMsgAdapter extends BaseAdapter {
        private String[] upLoadPic;

        public void setUpLoadPic(String[] upLoadPic) {
            this.upLoadPic = upLoadPic;
        }

        public void setUriHashMap(HashMap<String, Uri> uriHashMap) {
            mUriHashMap = uriHashMap;
        }

        private HashMap<String, Uri> mUriHashMap;

        public void setNames(String[] names) {
            mNames = names;
        }

        private String[] mNames;

        @Override
        public int getCount() {
            // Zero rows until setNames has been called.
            return mNames == null ? 0 : mNames.length;
        }

        @Override
        public Object getItem(int i) {
            // getView reads the arrays by position, so no item object or stable id is provided.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the passed view is not reused, so no
            // padding or visibility set on an earlier row carries over.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ncflv_carcertificate, null);
            ViewHolder viewHolder = new ViewHolder(view);
            String name = mNames[position];
            // A null here, for an unchosen slot, falls back to the server picture.
            Uri uri = mUriHashMap.get(name);
            viewHolder.mTvWutuLvCertificate.setText(mNames[position]);
            if (uri != null) {
                viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);
                viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);

                // Both sources load at 300 by 175 dp converted to pixels, center-cropped, with a
                // half-size thumbnail shown first.
                Glide.with(viewGroup.getContext())
                        .load(uri)
                        .override(DensityUtils.dp2px(viewGroup.getContext(), 300), DensityUtils.dp2px(viewGroup.getContext(), 175))
                        .thumbnail(0.5f)
                        .centerCrop()
                        .into(viewHolder.mIvPhotoLvCertificate);

            } else if (upLoadPic != null) {
                // A null or empty URL counts as no picture and shows the placeholder. While
                // upLoadPic is still null and no Uri is set, none of these visibility calls run
                // and the inflated layout's defaults stand.
                if ((upLoadPic[position] != null) && (upLoadPic[position].length() != 0)) {
                    viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                    viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);
                    viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);

                    Glide.with(viewGroup.getContext())
                            .load(upLoadPic[position])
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
         * Holds the four row views, looked up once per inflated row.
         */
        static class ViewHolder {
            protected LinearLayout mLlNcflvUploadPic;
            protected ImageView mIvWutuLvCertificate;
            protected TextView mTvWutuLvCertificate;
            protected ImageView mIvPhotoLvCertificate;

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

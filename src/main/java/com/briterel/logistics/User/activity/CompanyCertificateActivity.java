/*
 * Runs a company certification form with five text fields, a yes/no agency radio pair and a
 * three-row list of picture slots whose labels come from mName. On creation it checks the network
 * and the "certificate" Intent extra. For two of the status strings it fetches the stored data
 * through requestData, and fillMsg puts that data into the form. Tapping a row stores its index in
 * num and opens a camera/gallery chooser; onActivityResult previews the chosen image at once, and
 * upLoadPicture sends it under that row's mPath key, clearing the preview again on failure. The
 * confirm button runs getInputMsg's checks, and submitMsg opens CertificateMsgActivity when the
 * server answers with code 2000.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.subcribers.ProgressSubscriber;
import com.briterel.logistics.cusView.InterceptLinearLayout;
import com.briterel.logistics.cusView.NoConflictListView;
import com.briterel.logistics.entityBean.CompanyMsgBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.SubmitComCerMsgParam;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.DensityUtils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.NetUtils;

import java.io.File;
import java.util.HashMap;

public class CompanyCertificateActivity extends BaseActivity {
    @BindView(R.id.iv_back_loginandregister)
    ImageView mIvBackLoginandregister;
    @BindView(R.id.tv_title_loginandregister)
    TextView mTvTitleLoginandregister;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_linkman_name)
    EditText mEtLinkmanName;
    @BindView(R.id.et_linkman_phone)
    EditText mEtLinkmanPhone;
    @BindView(R.id.et_business_license)
    EditText mEtBusinessLicense;
    @BindView(R.id.et_company_legal_person)
    EditText mEtCompanyLegalPerson;
    @BindView(R.id.rb_yes_agent)
    RadioButton mRbYesAgent;
    @BindView(R.id.rb_no_agent)
    RadioButton mRbNoAgent;
    @BindView(R.id.ncflv_company_certificate)
    NoConflictListView mNcflvCompanyCertificate;
    @BindView(R.id.btn_confirm_company_certificate)
    Button mBtnConfirmCompanyCertificate;
    //我的认证界面点击图片，实现透明层拦截及一个按钮
    @BindView(R.id.ll_intercept_btn_com)
    InterceptLinearLayout mLlInterceptBtnCom;
    @BindView(R.id.ll_intercept_com_certificate)
    InterceptLinearLayout mLlInterceptComCertificate;
    //点击上传图片的条目的数目 0~2
    private int num;
    /**
     * mName and mPath are parallel arrays indexed by row position: mName gives a row's label and
     * its key in mMap, and mPath gives the key sent with that row's upload. The server picture
     * array built in fillMsg uses the same order, so reordering one means reordering all of them.
     */
    private String[] mName = {"上传法人身份证", "上传资质1", "上传资质2"};
    private String[] mPath = {"upComIdcardPic", "upZizhi1Pic", "upZizhi2Pic"};
    private NCFLVCompanyCertificateAdapter mCompanyCertificateAdapter;
    /**
     * Set in onCreate and read again on each confirm click, so a submit does not rely on the
     * connection state seen at startup.
     */
    private boolean ifNetLinked;
    /**
     * Shows one row per label. Each row prefers a local Uri from the shared map, then a server
     * picture URL from upLoadPic, and otherwise shows the placeholder icon and text. setName and
     * setUriHashMap must be called before the list asks for rows, because getView reads both
     * without a null check.
     */
    static class NCFLVCompanyCertificateAdapter extends BaseAdapter{
        /**
         * This is the same map instance as the activity's mMap, so puts made there show up after
         * notifyDataSetChanged.
         */
        private HashMap<String, Uri> mUriHashMap;
        private String[] mNames;
        /**
         * Server picture URLs by row index; stays null until fillMsg supplies them.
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

        @Override
        public int getCount() {
            // With no labels the list is simply empty instead of throwing.
            return mNames == null ? 0 : mNames.length;
        }

        @Override
        public Object getItem(int i) {
            // The click listener in initNcfLv works from the position alone, so no item object or
            // id is provided.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is ignored, so each row starts
            // from the layout's default visibility and padding.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ncflv_carcertificate, null);
            ViewHolder viewHolder = new ViewHolder(view);
            String name = mNames[position];
            // The lookup is by label; a label that was reset to null after a failed upload falls
            // through to the server picture.
            Uri uri = mUriHashMap.get(name);
            viewHolder.mTvWutuLvCertificate.setText(mNames[position]);
            // A local pick wins over the server picture, so a newly chosen image is previewed even
            // when the server already has one. When there is neither a Uri nor an upLoadPic array,
            // the row keeps the layout defaults.
            if (uri != null) {
                viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);
                viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);
                // Glide scales to the pixel sizes DensityUtils gives for 300 by 175 dp and crops
                // to fill.
                Glide.with(parent.getContext()).load(uri)
                        .override(DensityUtils.dp2px(parent.getContext(), 300), DensityUtils.dp2px(parent.getContext(), 175))
                        .centerCrop()
                        .into(viewHolder.mIvPhotoLvCertificate);
            } else if (upLoadPic != null) {
                // An empty string counts as no picture, the same as null.
                if (upLoadPic[position] != null && upLoadPic[position].length() > 0) {
                    viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                    viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);
                    viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);
                    Glide.with(parent.getContext()).load(upLoadPic[position]).override(DensityUtils.dp2px(parent.getContext(), 300), DensityUtils.dp2px(parent.getContext(), 175)).thumbnail(0.5f).centerCrop()
                            .into(viewHolder.mIvPhotoLvCertificate);
                } else {
                    // Placeholder case: the photo view is hidden so only the icon and label show.
                    viewHolder.mIvWutuLvCertificate.setVisibility(View.VISIBLE);
                    viewHolder.mTvWutuLvCertificate.setVisibility(View.VISIBLE);
                    viewHolder.mIvPhotoLvCertificate.setVisibility(View.GONE);
                }
            }
            return view;
        }

        /**
         * Holds the four views of one inflated row, looked up once per row.
         */
        static class ViewHolder {
            protected LinearLayout mLlNcflvUploadPic;
            protected ImageView mIvPhotoLvCertificate;
            protected ImageView mIvWutuLvCertificate;
            protected TextView mTvWutuLvCertificate;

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

    /**
     * Maps each row label to a locally picked image Uri. initNcfLv puts every label with null, and
     * a null value means no local preview.
     */
    private HashMap<String, Uri> mMap;
    /**
     * The picture file for the current pick. It is set when the camera option is chosen and when a
     * gallery result arrives, and it survives recreation as its absolute path.
     */
    private File mFile = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_certificate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the row index and the pending camera file, so a result delivered after the
        // activity was recreated still goes to the right row and file. The previews in mMap are
        // not restored; initNcfLv starts them all at null.
        if (savedInstanceState != null) {
            num = savedInstanceState.getInt("num");
            if (savedInstanceState.getString("mFile") != null) {
                mFile = new File(savedInstanceState.getString("mFile"));
            }
        }
        // Must come before every use of the bound views below.
        ButterKnife.bind(this);
        mTvTitleLoginandregister.setText("公司认证");
        // The adapter and mMap must exist before requestData's callback can reach fillMsg.
        initNcfLv();
        ifNetLinked = NetUtils.isConnected(this);
        String certificate = getIntent().getStringExtra("certificate");
        // Offline, or online without the extra, ends in setFlag(true) and a hidden button. An
        // extra matching none of the four strings leaves both as the layout set them.
        if (ifNetLinked){
            if (certificate != null){
                if (certificate.equals("已认证")) {//证实——用户点击屏幕不响应点击事件
                    // fillMsg later receives true, which also hides the button, but only once the
                    // fetch succeeds with a non-null result.
                    requestData(true);
                } else if (certificate.equals("认证中")) {//证实——用户点击屏幕响应点击事件——可以修改并重新上传认证信息
                    // With false, fillMsg leaves the button visibility as the layout set it.
                    requestData(false);
                } else if (certificate.equals("未认证") || certificate.equals("认证失败")) {
                    // No server fetch in this case; the form stays empty for fresh input.
                    mLlInterceptComCertificate.setFlag(false);
                    mLlInterceptBtnCom.setVisibility(View.VISIBLE);
                }
            }else {
                mLlInterceptComCertificate.setFlag(true);
                mLlInterceptBtnCom.setVisibility(View.GONE);
            }
        }else {
            mLlInterceptComCertificate.setFlag(true);
            mLlInterceptBtnCom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; mFile is stored only when it exists, so restoring
        // leaves it null otherwise.
        outState.putInt("num", num);
        if (mFile != null) {
            outState.putString("mFile", mFile.getAbsolutePath());
        }
    }

    /**
     * Fetches the stored certification for the current uid. Only code 2000 reaches fillMsg; any
     * other code is only logged, and the form keeps whatever onCreate set.
     */
    private void requestData(final boolean ifClickable) {
        UrlServiceApi.instance().getComVerInfo(getUid())
                .compose(bindToLifecycle())
                .subscribe(new XSubscriber<CompanyMsgBean>(this) {
                    @Override
                    public void error(Throwable e) {
                        String message = e.getMessage();
                        Log.e("onError", message);
                    }

                    @Override
                    public void success(BaseBean<CompanyMsgBean> companyMsgBeanBaseBean) {
                        companyMsgBeanBaseBean.getMessage();
                        int code = companyMsgBeanBaseBean.getCode();
                        CompanyMsgBean result = companyMsgBeanBaseBean.getResult();
                        Log.e("code", code + "+");
                        if (code == 2000){
                            fillMsg(result,ifClickable);
                            String contactsMobile = result.getContactsMobile();
                            Log.e("contactsMobile", contactsMobile + "-");
                        }
                    }
                });
    }

    /**
     * A null result leaves the form and intercept state untouched. Otherwise it sets the intercept
     * flag, copies each text field and checks the radio matching isAgency (0 for no, 1 for yes;
     * any other value leaves both radios as they were). It then hands the three server picture
     * URLs to the adapter.
     */
    private void fillMsg(CompanyMsgBean result, boolean ifClickable) {
        if (result != null) {
            mLlInterceptComCertificate.setFlag(ifClickable);
            if (ifClickable) {
                mLlInterceptBtnCom.setVisibility(View.GONE);
            }
            String comName = result.getComName();
            mEtCompanyName.setText(comName);
            String contacts = result.getContacts();
            mEtLinkmanName.setText(contacts);
            String contactsMobile = result.getContactsMobile();
            mEtLinkmanPhone.setText(contactsMobile);
            String licenseNum = result.getLicenseNum();
            mEtBusinessLicense.setText(licenseNum);
            String corporation = result.getCorporation();
            mEtCompanyLegalPerson.setText(corporation);
            int isAgency = result.getIsAgency();
            if (isAgency == 0) {
                mRbNoAgent.setChecked(true);
                mRbYesAgent.setChecked(false);
            } else if (isAgency == 1) {
                mRbYesAgent.setChecked(true);
                mRbNoAgent.setChecked(false);
            }
            String idcardPic = result.getIdcardPic();
            String zizhi1Pic = result.getZizhi1Pic();
            String zizhi2Pic = result.getZizhi2Pic();
            // Same order as mName and mPath, which is what lets the adapter index this array by
            // row position.
            String[] upLoadPic = new String[]{idcardPic, zizhi1Pic, zizhi2Pic};
            mCompanyCertificateAdapter.setUpLoadPic(upLoadPic);
            mCompanyCertificateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The radio buttons are bound here but fall through to default, so clicking them only changes
     * their own checked state.
     */
    @OnClick({R.id.iv_back_loginandregister,R.id.rb_yes_agent, R.id.rb_no_agent, R.id.btn_confirm_company_certificate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_loginandregister:
                onBackPressed();
                break;
            case R.id.btn_confirm_company_certificate:
                // Connectivity is read again at click time; when offline, only a toast is shown.
                ifNetLinked = NetUtils.isConnected(this);
                if (ifNetLinked) {
                    submitMsg();
                } else {
                    Toast.makeText(this, "网络异常,请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * mComName through mCorporation are filled by getInputMsg and read right after by submitMsg.
     */
    private String mComName;//公司名称
    private String mContacts;//联系人
    private String mLinkmanNum;//联系人号码
    private String mLicenseNum;//营业执照号
    private String mCorporation;//法人
    /**
     * 0 means no agency, 1 means agency, and -1 means no radio was checked.
     */
    private int mIsAgency;//是否是代理
    /**
     * Sends the request only when getInputMsg's checks all passed. mContacts is assigned last in
     * getInputMsg, so any failed text check leaves it null and blocks the request; a missing radio
     * choice is caught by mIsAgency being -1.
     */
    private void submitMsg() {
        getInputMsg();
        if (mComName != null && mContacts != null && mLinkmanNum != null && mLicenseNum != null && mIsAgency != -1) {
            SubmitComCerMsgParam bean = new SubmitComCerMsgParam(mComName, mContacts, mLinkmanNum, mLicenseNum, mCorporation, mIsAgency);
            UrlServiceApi.instance().submitComVerInfo(getUid(), bean).compose(bindToLifecycle())
                    .subscribe(new XSubscriber<SubmitComCerMsgParam>(this) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // The button is unclickable while the request runs, so a second tap
                            // cannot send it twice; complete makes it clickable again.
                            mBtnConfirmCompanyCertificate.setClickable(false);
                        }

                        @Override
                        public void complete() {
                            mBtnConfirmCompanyCertificate.setClickable(true);
                        }

                        @Override
                        public void error(Throwable e) {
                            Log.e("onError", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void success(BaseBean<SubmitComCerMsgParam> submitComCerMsgParamBaseBean) {
                            int code = submitComCerMsgParamBaseBean.getCode();
                            String message = submitComCerMsgParamBaseBean.getMessage();
                            Log.e("onNext", code + message);
                            // Only code 2000 moves on to CertificateMsgActivity and closes this
                            // screen. Other codes are logged and the form stays as it is.
                            if (code == 2000) {
                                toast("提交成功！");
                                startActivity(new Intent(CompanyCertificateActivity.this, CertificateMsgActivity.class));
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * Checks the fields in screen order and stops at the first empty one with a toast. Example:
     * company name filled and contact empty leaves mComName set, mContacts, mLinkmanNum and
     * mLicenseNum null, and shows one toast, so submitMsg sends nothing.
     */
    private void getInputMsg() {
        // Reset so that values from an earlier attempt cannot pass the null checks in submitMsg.
        mComName = mContacts = mLinkmanNum = mLicenseNum = null;
        String comNameText = mEtCompanyName.getText().toString();
        if (TextUtils.isEmpty(comNameText)) {
            toast("公司名字不能为空！");
        } else {
            mComName = comNameText;
            String contactsText = mEtLinkmanName.getText().toString();
            if (TextUtils.isEmpty(contactsText)) {
                toast("联系人不能为空！");
            } else {
                String linkmanPhoneText = mEtLinkmanPhone.getText().toString();
                if (TextUtils.isEmpty(linkmanPhoneText)) {
                    toast("联系人号码不能为空！");
                } else {
                    mLinkmanNum = linkmanPhoneText;
                    String licenseText = mEtBusinessLicense.getText().toString();
                    if (TextUtils.isEmpty(licenseText)) {
                        toast("营业号不能为空！");
                    } else {
                        mLicenseNum = licenseText;
                        String legalPersonText = mEtCompanyLegalPerson.getText().toString();
                        if (TextUtils.isEmpty(legalPersonText)) {
                            toast("公司法人不能为空！");
                        } else {
                            mCorporation = legalPersonText;
                            // The contact name is stored only after every later field passes,
                            // which makes it the guard that submitMsg relies on.
                            mContacts = contactsText;
                            if (mRbNoAgent.isChecked()) {
                                mIsAgency = 0;
                            } else if (mRbYesAgent.isChecked()) {
                                mIsAgency = 1;
                            } else {
                                // -1 blocks submitMsg even when every text field is filled.
                                mIsAgency = -1;
                                toast("请选择是否是中介！");
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 expects the picture to be at mFile already. Code 200 expects a content Uri in
        // data, which is resolved to a file path for the upload.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && mFile != null && mFile.exists()) {
                    // The preview is shown as soon as the result arrives; upLoadPicture clears it
                    // again if the upload fails.
                    mMap.put(mName[num], Uri.fromFile(mFile));
                    mCompanyCertificateAdapter.notifyDataSetChanged();
                    // num still names the row tapped before the chooser opened, restored from
                    // saved state if the activity was recreated.
                    upLoadPicture(mFile,mPath[num]);
                }
                break;
            case 200:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    // mFile is replaced by the gallery file so the upload reads it, while the
                    // preview uses the returned Uri.
                    mFile = new File(FileUtil.getRealFilePath(this, data.getData()));
                    mMap.put(mName[num], data.getData());
                    mCompanyCertificateAdapter.notifyDataSetChanged();
                    upLoadPicture(mFile,mPath[num]);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing for a null file. Otherwise it sends the bytes from BitmapSizeUtils.toByte with
     * bounds 720 and 440, a text part made from "this is" plus the path key, and the row's path
     * key. Success only shows a toast, while an error or a code other than 2000 puts null back for
     * that row so its preview disappears.
     */
    private void upLoadPicture(File file, String path) {
        if (file != null) {
            // The row label is captured now because num changes if another row is tapped before
            // the response arrives, and the reset must hit the row that was actually uploaded.
            final String name = mName[num];
            UrlServiceApi.instance().uploadImage(path, getUid(),
                    createPartFromString("this is" + path),prepareFilePart(BitmapSizeUtils.toByte(file, 720, 440), file.getName()))
                    .compose(bindToLifecycle())
                    .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                @Override
                public void onError(Throwable e) {
                    Log.e("onError", String.valueOf(e.getMessage()));
                    mMap.put(name, null);
                    mCompanyCertificateAdapter.notifyDataSetChanged();
                    toast("上传失败！");
                }

                @Override
                public void onNext(BaseBean<String> stringBaseBean) {
                    int code = stringBaseBean.getCode();
                    String message = stringBaseBean.getMessage();
                    Log.e("onNext", code + "--" + message);
                    // Code 2000 shows a toast. Any other code clears the local picture.
                    if (code == 2000){
                        toast("上传成功！");
                    } else {
                        mMap.put(name, null);
                        mCompanyCertificateAdapter.notifyDataSetChanged();
                        toast("上传失败！");
                    }
                }
            });
        }
    }

    /**
     * Creates the adapter and seeds mMap with a null entry per label so every row starts without a
     * local preview, then shares that map with the adapter. A row tap records its position in num
     * before the chooser opens.
     */
    public void initNcfLv() {
        mCompanyCertificateAdapter = new NCFLVCompanyCertificateAdapter();
        mCompanyCertificateAdapter.setName(mName);
        mMap = new HashMap<>();
        for (int i = 0; i < mName.length; i++) {
            mMap.put(mName[i], null);
        }
        mCompanyCertificateAdapter.setUriHashMap(mMap);
        mNcflvCompanyCertificate.setAdapter(mCompanyCertificateAdapter);
        mNcflvCompanyCertificate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                num = position;
                initAlertView(3, CompanyCertificateActivity.this);
            }
        });
    }

    /**
     * Shows an action sheet with a cancel entry and two options. Position 0 starts the camera and
     * keeps the returned file in mFile for onActivityResult to read; position 1 opens the picture
     * chooser; any other position does nothing.
     */
    private void initAlertView(int modelPicNum, final Activity activity) {
        new AlertView(null, mName, num, "以下图片不会通过审核哦!", modelPicNum, "取消", null, new String[]{"拍照", "从相册中选择"},
                activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        mFile = CameraUtils.FromCamera(activity);
                        break;
                    case 1:
                        CameraUtils.FromPicture(activity);
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the keyboard is closed when KeyBoardUtils.isShouldHideInput
        // approves. The event is always passed to super, so normal touch handling still runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

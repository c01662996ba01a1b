/*
 * Runs a shop sign-up form: a name, an ID card number, a contact, a shop name, an address with
 * coordinates from MapMarkerActivity, an optional service station, and four photos. Tapping a
 * photo row stores its index in num and opens a picture-source sheet. onActivityResult then stores
 * the image Uri in mMap under that row's label and uploads it at once under the matching mPath
 * key, and a failed upload empties the slot again. mName, mPath and the adapter rows share
 * indices, and mMap is state shared between the activity and the adapter. submitMsg re-reads the
 * inputs and sends applyRestaurant only when every photo and required field is present.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.ApplyRestaurantParam;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.DensityUtils;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

/**
 * 商铺入驻Activity
 */

public class StoreEnterActivity extends BaseActivity {
    @BindView(R.id.iv_back_loginandregister)
    ImageView mIvBackLoginandregister;
    @BindView(R.id.tv_title_loginandregister)
    TextView mTvTitleLoginandregister;
    @BindView(R.id.activity_apply_join_in)
    LinearLayout mActivityApplyJoinIn;
    @BindView(R.id.ncflv_applyjoinin)
    NoConflictListView mNcflvApplyjoinin;
    @BindView(R.id.btn_submit_applyjoinin)
    Button mBtnSubmitApplyjoinin;
    @BindView(R.id.ll_intercept_btn_joinin)
    InterceptLinearLayout mLlInterceptBtnJoinin;
    @BindView(R.id.ll_intercept_applyjoinin)
    InterceptLinearLayout mLlInterceptApplyjoinin;
    @BindView(R.id.et_name_joinin)
    EditText mEtNameJoinin;
    @BindView(R.id.et_idcard_joinin)
    EditText mEtIdcardJoinin;
    @BindView(R.id.et_linkway_joinin)
    EditText mEtLinkwayJoinin;
    @BindView(R.id.et_shopname_joinin)
    EditText mEtShopnameJoinin;
    @BindView(R.id.tv_address_joinin)
    TextView mTvAddressJoinin;
    @BindView(R.id.rb_yes_serve_station)
    RadioButton mRbYesServeStation;
    @BindView(R.id.rb_no_serve_station)
    RadioButton mRbNoServeStation;
    @BindView(R.id.tv_selectstation)
    TextView mTvSelectstation;
    @BindView(R.id.ll_serve_station_select)
    LinearLayout mLlServeStationSelect;
    private NCFLvApplyJoinInAdapter mNCFLvApplyJoinInAdapter;
    /**
     * Maps each mName label to its image Uri. initNcfLv seeds every label with null, and null
     * means an empty slot to both submitMsg and the adapter.
     */
    private HashMap<String, Uri> mMap;
    /**
     * mName and mPath are parallel arrays. For example, index 2 is listed as 上传营业执照 and uploaded
     * under upBusiLicensePic.
     */
    private String[] mName = {"上传身份证正面照", "上传身份证反面照", "上传营业执照", "上传商铺照片"};
    private String[] mPath = {"upIdcardPicFront", "upIdcardPicReverse", "upBusiLicensePic", "upDetailPic"};
    /**
     * The image file for the current slot. It is set when the camera option is picked or resolved
     * from a returned Uri, and it is read back in onActivityResult.
     */
    private File mFile = null;
    /**
     * Index of the last tapped row. It selects the slot when an image result arrives.
     */
    private int num;
    private String realName;
    private String idCardNum;
    private String tel;
    private String name;
    private String address;
    /**
     * lng and lat are set only together, formatted in onActivityResult case 300, and stay null
     * until an address is picked.
     */
    private String lng;
    private String lat;
    /**
     * Id returned by SelectStationActivity. It is cleared when "yes" is unchecked and is passed to
     * ApplyRestaurantParam even when null.
     */
    private String serviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so they must be bound by then.
        // initNcfLv creates mMap and the adapter, which every image result needs.
        mTvTitleLoginandregister.setText("商铺入驻");
        initNcfLv();
        initRadioButton();
    }

    private void initRadioButton() {
        // "No" is checked before the listener is attached, so this call does not change the
        // station row's visibility itself.
        mRbNoServeStation.setChecked(true);
        mRbYesServeStation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLlServeStationSelect.setVisibility(View.VISIBLE);
                } else {
                    // Unchecking "yes" hides the row and drops serviceId, so a station chosen
                    // earlier is not sent.
                    mLlServeStationSelect.setVisibility(View.GONE);
                    serviceId = null;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_enter;
    }


    @OnClick({R.id.tv_address_joinin, R.id.ll_serve_station_select, R.id.btn_submit_applyjoinin, R.id.iv_back_loginandregister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address_joinin:
                Intent intent = new Intent(this, MapMarkerActivity.class);
                // 300 is handled in onActivityResult, which accepts only resultCode 1 for it.
                startActivityForResult(intent, 300);
                break;
            case R.id.ll_serve_station_select:
                Intent stationIntent = new Intent(this, SelectStationActivity.class);
                // lat and lng are only ever assigned together, so this test amounts to "no address
                // picked yet".
                if (lat == null && lng == null) {
                    toast("请选择餐厅地址");
                } else {
                    // Sent as "lng,lat", for example "121.473701,31.230416", as the nearby lists send
                    // the phone's fix to the same business/serStationList.
                    stationIntent.putExtra("location", lng + "," + lat);
                    // 400 is handled in onActivityResult, which reads the station only when
                    // resultCode is 2.
                    startActivityForResult(stationIntent, 400);
                }

                break;
            case R.id.btn_submit_applyjoinin:
                submitMsg();
                break;
            case R.id.iv_back_loginandregister:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * getInputMsg refills the text fields before the photo check, so a missing photo can produce
     * its toast as well as an input toast. When any required field stays null, nothing is sent and
     * getInputMsg's toast is the only feedback.
     */
    private void submitMsg() {
        getInputMsg();
        if (mMap.get(mName[0]) != null
                && mMap.get(mName[1]) != null
                && mMap.get(mName[2]) != null
                && mMap.get(mName[3]) != null
                ) {
            if (realName != null && idCardNum != null && tel != null && name != null && address != null && lng != null && lat != null) {
                //提交信息
                ApplyRestaurantParam bean = new ApplyRestaurantParam(realName, idCardNum, tel, name, address, lng, lat,serviceId);
                UrlServiceApi.instance()
                        .applyRestaurant(getUid(), bean)
                        .compose(this.<BaseBean<String>>bindToLifecycle())
                        .subscribe(new XSubscriber<String>(this) {
                            @Override
                            public void onStart() {
                                mBtnSubmitApplyjoinin.setClickable(false);
                            }

                            @Override
                            public void error(Throwable e) {
                                Log.e("onError", String.valueOf(e.getMessage()));
                            }

                            @Override
                            public void complete() {
                                mBtnSubmitApplyjoinin.setClickable(true);
                            }

                            @Override
                            public void success(BaseBean<String> stringBaseBean) {
                                int code = stringBaseBean.getCode();
                                if (code == 2000) {
                                    toast("提交信息成功，请等待审核结果！");
                                    finish();
                                }
                            }
                        });
            }
        } else {
            toast("请上传图片");
        }
    }

    /**
     * 获取输入框信息
     */
    private void getInputMsg() {
        // Fields are nulled first so no value from an earlier attempt survives. Each check runs
        // only if the previous one passed, so after the first failure every later field stays
        // null. For example, with an empty ID card, realName is set, the other four stay null, and
        // submitMsg sends nothing.
        realName = idCardNum = tel = name = address = null;
        String realNameText = mEtNameJoinin.getText().toString();
        if (TextUtils.isEmpty(realNameText)) {
            toast("请输入姓名");
        } else {
            realName = realNameText;
            String idCardText = mEtIdcardJoinin.getText().toString();
            if (TextUtils.isEmpty(idCardText)) {
                toast("请输入身份证号");
            } else if (!EditCheckUtil.IDCardValidate(idCardText)) {
                toast("请输入有效的身份证号");
            } else {
                idCardNum = idCardText;
                String linkwayText = mEtLinkwayJoinin.getText().toString();
                if (TextUtils.isEmpty(linkwayText)) {
                    toast("请输入联系方式");
                } else {
                    tel = linkwayText;
                    String shopNameText = mEtShopnameJoinin.getText().toString();
                    if (TextUtils.isEmpty(shopNameText)) {
                        toast("请输入店铺名称");
                    } else {
                        name = shopNameText;
                        String addressText = mTvAddressJoinin.getText().toString();
                        // The address counts as unset while the text view still shows its
                        // placeholder text.
                        if ("请选择地址".equals(addressText)) {
                            toast("请选择餐厅地址");
                        } else {
                            address = addressText;
                            if (mRbYesServeStation.isChecked()) {
                                String stationText = mTvSelectstation.getText().toString();
                                if ("请选择服务区".equals(stationText)) {
                                    toast("请选择服务区");
                                }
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
        // -1 is Activity.RESULT_OK.
        switch (requestCode) {
            case 100:
                if (resultCode == -1) {
                    // This case reads no Intent data. It relies on the mFile kept when the camera
                    // option was picked, and fills slot num only if that file exists.
                    if (mFile != null && mFile.exists()) {
                        mMap.put(mName[num], Uri.fromFile(mFile));
                        mNCFLvApplyJoinInAdapter.notifyDataSetChanged();
                        upLoadPicture(mFile, mPath[num]);
                    }
                }
                break;
            case 200:
                if (resultCode == -1) {
                    if (data != null) {
                        if (data.getData() != null) {
                            // The returned Uri is stored for display, while the upload uses a File
                            // resolved from it through FileUtil.getRealFilePath.
                            mFile = new File(FileUtil.getRealFilePath(StoreEnterActivity.this, data.getData()));
                            mMap.put(mName[num], data.getData());
                            mNCFLvApplyJoinInAdapter.notifyDataSetChanged();
                            upLoadPicture(mFile, mPath[num]);
                        }
                    }
                }
                break;
            case 3:
                // This case always fills slot 3 and uploads under mPath[3], whatever num holds. It
                // takes a Bitmap from the "data" extra and saves it into mFile.
                if (resultCode == -1) {
                    if (data != null) {
                        Bitmap bitmap = (Bitmap) data.getExtras().getParcelable("data");
                        mFile = FileUtil.saveBitmapFile(bitmap, mFile);
                        mMap.put(mName[3], Uri.fromFile(mFile));
                        mNCFLvApplyJoinInAdapter.notifyDataSetChanged();
                        upLoadPicture(mFile, mPath[3]);
                    }
                }
                break;
            case 300:
                if (resultCode == 1) {
                    String selectLocation = data.getStringExtra("selectLocation");
                    // At most six decimals are kept, and the US locale makes the separator a dot:
                    // 31.2304163 becomes "31.230416" and 120.5 stays "120.5". A missing extra
                    // gives 0, formatted as "0".
                    DecimalFormat df = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US));
                    lat = df.format(data.getDoubleExtra("latitude", 0));
                    lng = df.format(data.getDoubleExtra("longitude", 0));

                    if (selectLocation != null) {
                        mTvAddressJoinin.setText(selectLocation);
                    }
                }
                break;
            case 400:
                if (resultCode == 2) {
                    String stationName = data.getStringExtra("stationName");
                    // serviceId is taken even if stationName is absent. The label changes only
                    // when a name comes back.
                    serviceId = data.getStringExtra("serviceId");
                    if (stationName != null) {
                        mTvSelectstation.setText(stationName);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The second argument is "1" for slots 2 and 3 and empty for slots 0 and 1. The file is
     * converted through BitmapSizeUtils.toByte(file, 800, 800) and sent as a file part. The Uri is
     * already in mMap, so the row shows the picture during the upload. clearSlot removes it on an
     * error or on any code other than 2000.
     */
    private void upLoadPicture(File file, final String path) {
        if (file != null) {
            UrlServiceApi.instance()
                    .uploadBusinessImage(path, (path.equals(mPath[2]) || path.equals(mPath[3])) ? "1" : "", getUid(), createPartFromString("this is " + path),
                            prepareFilePart(BitmapSizeUtils.toByte(file, 800, 800), file.getName()))
                    .compose(this.<BaseBean<String>>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                        @Override
                        public void onError(Throwable e) {
                            Log.e("onError", String.valueOf(e.getMessage()));
                            clearSlot(path);
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            int code = stringBaseBean.getCode();
                            String message = stringBaseBean.getMessage();
                            Log.e("onNext", code + "--" + message);
                            if (code == 2000) {
                                toast("上传成功！");
                            } else {
                                clearSlot(path);
                            }
                        }
                    });
        }
    }

    /**
     * Sets the matching label back to null instead of removing the key, so every label stays
     * present as initNcfLv set it up. For example, "upBusiLicensePic" clears slot 2.
     */
    private void clearSlot(String path) {
        for (int i = 0; i < mPath.length; i++) {
            if (mPath[i].equals(path)) {
                mMap.put(mName[i], null);
            }
        }
        mNCFLvApplyJoinInAdapter.notifyDataSetChanged();
    }

    /**
     * On ACTION_DOWN, before any view sees the touch, it decides whether to close the keyboard for
     * the focused view. The event is always passed on to super, so the touch still takes effect.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The adapter receives this same mMap instance, not a copy, so changes made in
     * onActivityResult and clearSlot show up after notifyDataSetChanged.
     */
    public void initNcfLv() {
        mNCFLvApplyJoinInAdapter = new NCFLvApplyJoinInAdapter();
        mNCFLvApplyJoinInAdapter.setName(mName);
        mMap = new HashMap<>();
        for (int i = 0; i < mName.length; i++) {
            mMap.put(mName[i], null);
        }
        mNCFLvApplyJoinInAdapter.setUriHashMap(mMap);
        mNcflvApplyjoinin.setAdapter(mNCFLvApplyJoinInAdapter);
        mNcflvApplyjoinin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position works as the slot index because rows follow mName order.
                StoreEnterActivity.this.num = i;
                initAlertView(3, StoreEnterActivity.this);
            }
        });
    }

    /**
     * mName, num and modelPicNum go to AlertView's constructor as given. Choice 0 keeps the File
     * returned by CameraUtils.FromCamera in mFile for a later result. Choice 1 starts the picker,
     * whose result returns through onActivityResult.
     */
    private void initAlertView(int modelPicNum, final Activity activity) {
        new AlertView(null, mName, num, "以下图片不会通过审核哦!", modelPicNum, "取消", null, new String[]{"拍照", "从相册中选择"}, activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        mFile = CameraUtils.FromCamera(activity);
                        break;
                    case 1:
                        CameraUtils.FromPicture(activity);
                        break;
                }
            }
        }).show();
    }

    /**
     * Shows one row per mName label. A row shows its mapped Uri if one is set, otherwise a
     * non-empty upLoadPic string when that array is given. StoreEnterActivity never calls
     * setUpLoadPic, so here empty rows keep the inflated layout as it is.
     */
    static class NCFLvApplyJoinInAdapter extends BaseAdapter {
        private String[] mNames;
        private HashMap<String, Uri> mUriHashMap;
        private String[] upLoadPic;

        public void setUpLoadPic(String[] upLoadPic) {
            this.upLoadPic = upLoadPic;
        }

        public void setUriHashMap(HashMap<String, Uri> uriHashMap) {
            mUriHashMap = uriHashMap;
        }

        public void setName(String[] names) {

            mNames = names;
        }


        @Override
        public int getCount() {
            // Null names give an empty list. getItem and getItemId return fixed values, so
            // positions reach the activity only through the click listener's index.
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

            // A new row is inflated on every call and the passed-in view is ignored. That is why
            // each branch only sets what it needs, without resetting anything left over from
            // another row.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ncflv_carcertificate, null);
            ViewHolder viewHolder = new ViewHolder(view);
            //数据加载
            String name = mNames[i];
            Uri uri = mUriHashMap.get(name);
            viewHolder.mTvWutuLvCertificate.setText(mNames[i]);
            if (uri != null) {
                // A set Uri takes priority over upLoadPic. The image is loaded center-cropped at
                // 300 by 175 dp.
                viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);
                viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);
                Glide.with(viewGroup.getContext()).load(uri).override(DensityUtils.dp2px(viewGroup.getContext(), 300f), DensityUtils.dp2px(viewGroup.getContext(), 175f)).centerCrop().into(viewHolder.mIvPhotoLvCertificate);

            } else {

                if (upLoadPic != null) {
                    upLoadPic[i].length();
                    if (upLoadPic[i] != null && upLoadPic[i].length() > 0) {
                        viewHolder.mIvWutuLvCertificate.setVisibility(View.GONE);
                        viewHolder.mTvWutuLvCertificate.setVisibility(View.GONE);
                        viewHolder.mLlNcflvUploadPic.setPadding(10, 10, 10, 10);
                        // URL strings load the same way, but a half-size thumbnail is shown first.
                        Glide.with(viewGroup.getContext()).load(upLoadPic[i]).override(DensityUtils.dp2px(viewGroup.getContext(), 300f), DensityUtils.dp2px(viewGroup.getContext(), 175f)).thumbnail(0.5f).centerCrop().into(viewHolder.mIvPhotoLvCertificate);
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
         * Holds the four views of one row. It is created on each getView call and never stored on
         * the view, so it lives only for that call.
         */
        static class ViewHolder {
            protected ImageView mIvPhotoLvCertificate;
            protected ImageView mIvWutuLvCertificate;
            protected TextView mTvWutuLvCertificate;
            protected LinearLayout mLlNcflvUploadPic;

            ViewHolder(View view) {
                initView(view);
            }

            private void initView(View view) {
                mLlNcflvUploadPic = (LinearLayout) view.findViewById(R.id.ll_ncflv_uploadpic);
                mIvPhotoLvCertificate = (ImageView) view.findViewById(R.id.iv_photo_lv_certificate);
                mIvWutuLvCertificate = (ImageView) view.findViewById(R.id.iv_wutu_lv_certificate);
                mTvWutuLvCertificate = (TextView) view.findViewById(R.id.tv_wutu_lv_certificate);
            }
        }
    }
}

/*
 * Adds a new scenic spot or edits one passed in through the "scenicManageBianJi" intent extra. The
 * form collects a title, intro, opening hours, discount, ticket price, city, service checkboxes,
 * payment mode and up to nine pictures. Pictures gather in mPicStr from the camera, the gallery
 * or, when editing, the existing comma-separated URL string. On finish, a new spot uploads every
 * picture and then chains the publish request. An edit uploads only the local pictures, merges
 * them with the kept remote URLs into pic, then sends the text. Both paths read the shared fields
 * pic, Citycode, thumb and payOnlineCode, and a successful save posts SCENIC_SPOT_ALL on EventBus
 * and finishes.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.NoScrollGridView;
import com.briterel.logistics.entityBean.JsonBean;
import com.briterel.logistics.entityBean.MyScenicListBean;
import com.briterel.logistics.entityBean.ScenicSpotIssueBean;
import com.briterel.logistics.entityBean.SecondCarPploadingPicture;
import com.briterel.logistics.hotel.adapter.AddRoomGvAdapter;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.AreaCodeName;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.PickerUtils;
import com.briterel.logistics.utils.ScenicCodeUtils;
import com.briterel.logistics.utils.TextUtils;
import com.briterel.logistics.utils.UuidUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *景点管理
 */

public class ScenicSpotManageActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener {

    @BindView(R.id.iv_scenic_spot_toolbar_back)
    ImageView mIvScenicSpotToolbarBack;
    @BindView(R.id.tv_scenic_spot_toolbar_title)
    TextView mTvScenicSpotToolbarTitle;
    @BindView(R.id.et_scenic_manage_title)//输入标题
            FaceEditText mEtScenicManageTitle;
    @BindView(R.id.et_scenic_manage_js)//输入介绍
            FaceEditText mEtScenicManageJs;
    @BindView(R.id.et_scenic_manage_time)//输入时间
            FaceEditText mEtScenicManageTime;
    @BindView(R.id.et_scenic_manage_zc)//输入政策
            FaceEditText mEtScenicManageZc;
    @BindView(R.id.scenic_manage_gridview)
    NoScrollGridView mScenicManageGridview;
    @BindView(R.id.et_scenic_manage_price)//输入门票价格
            EditText mEtScenicManagePrice;
    @BindView(R.id.tv_scenic_manage_loc)
    TextView mTvScenicManageLoc;
    @BindView(R.id.scenic_manage_addroom)
    LinearLayout mScenicManageAddroom;
    @BindView(R.id.tv_scenic_manage_finish)
    TextView mTvScenicManageFinish;
    private AddRoomGvAdapter mAddRoomGvAdapter;
    /**
     * Filled only by fillEditData, in layout order, so that service number n maps to the checkbox
     * at index n - 1.
     */
    private List<CheckBox> cbList=new ArrayList<>();

    @BindView(R.id.ll_conceal)
    LinearLayout mLlConceal;

    /**
     * Passed to the gallery picker as its "default_list" of preselected paths.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Backing list shared with mAddRoomGvAdapter. It mixes remote "http" URIs from an edited spot
     * with local file URIs from the camera or gallery, and the upload methods tell them apart by
     * that prefix.
     */
    private List<Uri> mPicStr;
    private String location_x;
    private String location_y;
    private String thumb = null;
    /**
     * Output file of the current camera capture. It is saved in onSaveInstanceState and restored
     * in onCreate so that the result for request 100 can still find it after the activity is
     * recreated.
     */
    private File mFilePhoto = null;
    /**
     * Payment mode sent with the spot: 1 when the pay_online radio is chosen, 2 for pay_no_online.
     */
    private int payOnlineCode = 1;
    /**
     * Non-null only in edit mode. Its presence decides the toolbar title, the prefill and which
     * publish path doneAddScenic takes.
     */
    private MyScenicListBean.DataBean myDataBean;

    /**
     * Three parallel lists filled by PickerUtils. Province i has its cities at
     * options2Items.get(i), and the districts of city j at options3Items.get(i).get(j);
     * onOptionsSelect indexes them with the same positions.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items = new ArrayList<>();//区
    /**
     * Set by showPicker; showPickerView only supplies picker data when this is 1.
     */
    private int selectEdit;//选择要选哪一个

    @BindView(R.id.pay_online)
    RadioButton payOnline;
    @BindView(R.id.pay_no_online)
    RadioButton payNoOnline;

    /**
     * Area code sent with the spot. It is assigned only in onOptionsSelect, so it stays null until
     * the user picks a city.
     */
    private String Citycode;
    @BindView(R.id.check_ll)
    LinearLayout checkLl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path so that a photo taken while the activity was destroyed is
        // still added when the result for request 100 arrives.
        if (savedInstanceState != null && savedInstanceState.getString("mFilePhoto") != null) {
            mFilePhoto = new File(savedInstanceState.getString("mFilePhoto"));
        }
        myDataBean = (MyScenicListBean.DataBean) getIntent().getSerializableExtra("scenicManageBianJi");
        //初始化图片GridView，根据是否编辑
        initGridView();
        if (myDataBean != null) {
            mTvScenicSpotToolbarTitle.setText("编辑景点");
            //填充数据
            fillEditData();
        } else {
            mTvScenicSpotToolbarTitle.setText("添加景点");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_manage;
    }

    private int selectCount;

    /**
     * 初始化图片GridView
     */
    private void initGridView() {
        mSelectPath = new ArrayList<>();
        mPicStr = new ArrayList<>();
        // The adapter holds the same list object, so any change to mPicStr shows after
        // notifyDataSetChanged.
        mAddRoomGvAdapter = new AddRoomGvAdapter(mPicStr);
        mScenicManageGridview.setAdapter(mAddRoomGvAdapter);

        // Tapping any picture asks for confirmation and then removes it.
        mScenicManageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                showDialog("确定删除图片", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.tv_dialog_sure) {
                            // Removes by the captured grid position, which matches the index in
                            // mPicStr because the adapter is built on that list.
                            mPicStr.remove(position);
                            mAddRoomGvAdapter.notifyDataSetChanged();
                            dimissDialog();
                        } else if (v.getId() == R.id.tv_dialog_cancel) {
                            dimissDialog();
                        }
                    }
                });

            }
        });
    }

    /**
     * Comma-joined picture string. It is loaded from the bean when editing and replaced by the
     * upload result before publishing.
     */
    private String pic;

    private void fillEditData() {
        pic = myDataBean.getPic();
        // "a,b,c" becomes three Uri entries, while a string without a comma becomes a single
        // entry.
        boolean contains = pic.contains(",");
        if (contains) {//如果有逗号分隔
            String[] picSplit = pic.split(",");
            for (int i = 0; i < picSplit.length; i++) {
                mPicStr.add(Uri.parse(picSplit[i]));
                mAddRoomGvAdapter.notifyDataSetChanged();
            }
        } else {
            mPicStr.add(Uri.parse(pic));
            mAddRoomGvAdapter.notifyDataSetChanged();
        }

        //获取编辑页面的条件，提前填好
        String configuration = myDataBean.getSpot_service();
        // No stored services means every checkbox starts unchecked.
        if (configuration == null){
            for (int i = 0; i < checkLl.getChildCount(); i++){
                    CheckBox box = (CheckBox) checkLl.getChildAt(i);
                    box.setChecked(false);
            }
        }else {
            // A string containing "1,2,3,4" checks every box at once; the split loop below then
            // checks the listed boxes again.
            if (configuration.contains("1,2,3,4")){
                    for (int i = 0; i < checkLl.getChildCount(); i++){
                        CheckBox box = (CheckBox) checkLl.getChildAt(i);
                        box.setChecked(true);
                    }

            }
            // Each number n checks the n-th checkbox. For example, "2,4" checks the second and
            // fourth boxes in layout order.
            String[] split = configuration.split(",");
            //将所有勾选框存进来
            for (int i = 0; i < checkLl.getChildCount(); i++){
                CheckBox box = (CheckBox) checkLl.getChildAt(i);
                cbList.add(box);
            }
            for (int i = 0; i < split.length; i++) {
                cbList.get(Integer.valueOf(split[i]) -1).setChecked(true);
            }
        }

        mEtScenicManageTitle.setText(myDataBean.getName());
        if (myDataBean.getAddress()!=null){
            // ScenicCodeUtils turns the stored address value into the text shown in the location
            // field.
            String s = ScenicCodeUtils.initJsonData(this, myDataBean.getAddress());
            mTvScenicManageLoc.setText(s);
            mTvScenicManageLoc.setVisibility(View.VISIBLE);
        }else {
            mTvScenicManageLoc.setVisibility(View.GONE);
        }
        mEtScenicManageJs.setText(myDataBean.getIntroduce());
        mEtScenicManageTime.setText(myDataBean.getBusiness_hours());
        mEtScenicManageZc.setText(myDataBean.getDiscount());
        // The price is kept in hundredths on the server and shown here divided by 100. For
        // example, a stored 1550 shows as 15.5; uploadScenicText multiplies by 100 again on save.
        mEtScenicManagePrice.setText(myDataBean.getPrice() / 100.0 + "");
        // Keeps the stored payment mode, so saving without touching the radios sends the same
        // value. Values other than 1 or 2 leave both radios as the layout sets them.
        payOnlineCode = myDataBean.getSupport_pay();
        switch (payOnlineCode) {
            case 1:
                payOnline.setChecked(true);
                payNoOnline.setChecked(false);
                break;
            case 2:
                payOnline.setChecked(false);
                payNoOnline.setChecked(true);
                break;
        }

    }


    /**
     * One handler for all tappable views, dispatched by view id.
     */
    @OnClick({R.id.tv_scenic_manage_finish, R.id.iv_scenic_spot_toolbar_back, R.id.pay_online,
            R.id.pay_no_online, R.id.scenic_manage_addroom, R.id.add_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_city://城市选择
                showPicker(1);
                break;
            case R.id.pay_online:
                payOnlineCode = 1;
                payOnline.setChecked(true);
                payNoOnline.setChecked(false);
                break;
            case R.id.pay_no_online:
                payOnlineCode = 2;
                payOnline.setChecked(false);
                payNoOnline.setChecked(true);
                break;
            case R.id.scenic_manage_addroom://添加图片
                // Caps the form at nine pictures. For example, with 6 already added, selectCount
                // becomes 3 and the gallery allows three more.
                if (mPicStr.size() >= 9) {
                    toast("最多上传9张图片");
                } else {
                    selectCount = 9 - mPicStr.size();
                    initAlertView(this);
                }
                break;
            case R.id.tv_scenic_manage_finish://完成并发布
                // Publishing only proceeds when dbClick(view, 3000) returns true.
                if (dbClick(view, 3000)) {
                    doneAddScenic();
                }
                break;
            case R.id.iv_scenic_spot_toolbar_back://返回
                onBackPressed();
                break;
        }
    }

    /**
     * 完成并发布
     */
    private void doneAddScenic() {
        // Each message pairs by position with the view that follows in the same order. Publishing
        // continues only when this returns false.
        boolean empty = TextUtils.isEmpty(new String[]{"请填写景点标题", "请添加景点位置", "请填写景点介绍", "请填写营业时间", "请填写优惠政策", "请填写门票价格"}, this,
                mEtScenicManageTitle, mTvScenicManageLoc, mEtScenicManageJs, mEtScenicManageTime, mEtScenicManageZc, mEtScenicManagePrice);
        if (!empty) {//不为空的时候。
            // The price text is parsed as a double, and zero or negative amounts stop here with a
            // toast.
            if (Double.parseDouble(mEtScenicManagePrice.getText().toString()) <= 0) {
                toast("请填写正确门票价格");
            }else {//如果编辑页传递过来的值不为空，则走编辑景点发布信息
                // Edit mode skips the picture-count check here; uploadEditAndPublish reports an
                // empty picture list itself.
                if (myDataBean != null){//可以编辑，可以发布
                    String id = myDataBean.getId();
                    showProgressDialog("正在发布……", false);
                    uploadEditAndPublish(id);
                }else {
                    if (mPicStr.size() == 0) {
                        //没上传图片
                        toast("请上传景点图片");
                    } else {
                        //上传图片
                        showProgressDialog("正在发布……", false);
                        uploadImageAndPublish();
                    }

                }
            }
        }
    }

    /**
     * Builds the 1-based positions of the checked service boxes. For example, second and third
     * checked gives "2,3", and none checked returns null.
     */
    private String initcheck() {
        String box = "";
        //带逗号的字符串
        for (int i = 0; i < checkLl.getChildCount(); i++){
            CheckBox childAt = (CheckBox) checkLl.getChildAt(i);
            if (childAt.isChecked()){
                box += (i + 1) + ",";
            }
        }
        if (box.length() == 0) return null;
        return box.substring(0,box.length() -1);
    }

    /**
     * Remote URLs kept during an edit, in mPicStr order.
     */
    private List<String> tempPic = new ArrayList<>();
    /**
     * 上传编辑图片并且发布
     * @param id 编辑景点id
     */
    private void uploadEditAndPublish(final String id){
        // The list is a field reused across calls, so it is emptied before collecting.
        tempPic.clear();
        Map<String, RequestBody> map = new HashMap<>();
        for (Uri imgPath : mPicStr) {
            String s = imgPath.toString();
            // Entries whose string starts with "http" are already uploaded and go into tempPic
            // unchanged. Everything else is shrunk through BitmapSizeUtils to 300x300 and added to
            // the upload map.
            if(!s.startsWith("http")){
                byte[] bytes = BitmapSizeUtils.toByte(this, imgPath, 300, 300);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bytes);
                // Each picture gets a fresh short UUID key, so parts in the map do not overwrite
                // one another.
                map.put(UuidUtil.generateShortUuid(), requestBody);
            } else {
                tempPic.add(imgPath.toString());
            }

        }
        // Sizes differ only when at least one local picture was added, and only then is an upload
        // needed before the text.
        if(tempPic.size() != mPicStr.size()){//添加了新的图片
            UrlServiceApi.instance().usedCarUpCarPic(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CusSubScriber<SecondCarPploadingPicture>() {
                        @Override
                        public void onError(Throwable e) {
                            dismissProgress();
                            toast("网络异常，请检查网络设置");
                        }

                        @Override
                        public void onNext(SecondCarPploadingPicture secondCarPploadingPicture) {
                            String tem = "";
                            for(String s : tempPic){
                                tem += s + ",";
                            }
                            // The server's result for the new uploads comes first, followed by the
                            // kept entries. For example, result "a" plus kept "b" and "c" gives
                            // "a,b,c"; with none kept, "a" alone.
                            pic = tem.isEmpty() ? secondCarPploadingPicture.getResult() : secondCarPploadingPicture.getResult() + "," + tem.substring(0, tem.length() - 1);
                            uploadScenicText(id);
                        }
                    });
        } else {
            // Every picture is already remote, so the kept URLs are joined directly. For example,
            // "a" and "b" give "a,b".
            if(tempPic.size() != 0){
                String tem = "";
                for(String s : tempPic){
                    tem += s + ",";
                }
                pic = tem.substring(0, tem.length()-1);
                uploadScenicText(id);
            } else {
                dismissProgress();
                toast("请上传景点图片");
            }
        }
    }
    /**
     * 上传编辑文本再发布
     * @param id 编辑的id
     */
    private void uploadScenicText(String id){
        // The price goes back to hundredths with rounding. For example, "15.5" becomes 1550.
        ScenicSpotIssueBean scenicSpotIssueBean = new ScenicSpotIssueBean(mEtScenicManageTitle.getStringText(), Citycode, mEtScenicManageJs.getStringText(), mEtScenicManageTime.getStringText(), mEtScenicManageZc.getStringText(),
                (int) Math.round(Double.parseDouble(mEtScenicManagePrice.getText().toString()) * 100), pic, thumb, payOnlineCode, initcheck());
        UrlServiceApi.instance().editScenicSpot(id, scenicSpotIssueBean)
                .subscribe(new CusSubScriber<BaseBean<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // Only a response code of 2000 counts as success. The activity then closes
                        // and posts SCENIC_SPOT_ALL on the default EventBus.
                        if (stringBaseBean.getCode() == 2000) {
                            dismissProgress();
                            finish();
                            toast("编辑成功");
                            EventBusModel eventBusModel = new EventBusModel(EventBusCode.SCENIC_SPOT_ALL);
                            EventBus.getDefault().post(eventBusModel);
                        } else {
                            dismissProgress();
                            toast("服务器忙，请稍后重试");
                        }
                    }
                });
    }


    /**
     * 上传图片
     */
    private void uploadImageAndPublish() {
        // A new spot has only local pictures, so every entry is shrunk to 300x300 and uploaded.
        Map<String, RequestBody> map = new HashMap<>();
        for (Uri imgPath : mPicStr) {
            byte[] bytes = BitmapSizeUtils.toByte(ScenicSpotManageActivity.this, imgPath, 300, 300);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bytes);
            map.put(UuidUtil.generateShortUuid(), requestBody);
        }
        // flatMap chains the publish request onto the picture upload, so the spot is sent only
        // after the server returns the picture result.
        UrlServiceApi.instance().usedCarUpCarPic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<SecondCarPploadingPicture, Observable<BaseBean<String>>>() {
                    @Override
                    public Observable<BaseBean<String>> call(SecondCarPploadingPicture secondCarPploadingPicture) {
                        // The upload result becomes pic, which is stored in the field and sent in
                        // the same request.
                        pic = secondCarPploadingPicture.getResult();
                        ScenicSpotIssueBean scenicSpotIssueBean = new ScenicSpotIssueBean(mEtScenicManageTitle.getText().toString(), ""+Citycode, mEtScenicManageJs.getText().toString(), mEtScenicManageTime.getText().toString(),
                                mEtScenicManageZc.getText().toString(), (int) Math.round(Double.parseDouble(mEtScenicManagePrice.getText().toString()) * 100),
                                pic, thumb, payOnlineCode, initcheck());
                        // Publishes under the current user id from getUid.
                        return UrlServiceApi.instance().scenicSpotIssue(getUid(), scenicSpotIssueBean);

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<String>(this) {

                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void complete() {
                        dismissProgress();
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        // On a non-2000 code, the server's own message is shown and the activity
                        // stays open.
                        if (stringBaseBean.getCode() == 2000) {
                            dismissProgress();
                            finish();
                            toast("发布成功");
                            EventBusModel eventBusModel = new EventBusModel(EventBusCode.SCENIC_SPOT_ALL);
                            EventBus.getDefault().post(eventBusModel);
                        } else {
                            toast(stringBaseBean.getMessage());
                        }
                        dismissProgress();
                    }
                });
    }

    /**
     * 添加图片：选择拍照还是从相册中选择
     */
    private void initAlertView(Activity context) {
        // Index 0 of the action sheet opens the camera and index 1 opens the gallery.
        new AlertView("上传图片", null, 0, null, 0,
                "取消", null, new String[]{"拍照", "从相册中选择"}, context,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int i) {
                switch (i) {
                    case 0://相机拍照
                        openGameraAlbum(0);
                        break;
                    case 1://选择相册
                        openGameraAlbum(1);
                        break;
                }
            }
        }).show();
    }

    /**
     * 打开相册或者相机
     *
     * @param code 0表示相机，1表示相册
     */
    private void openGameraAlbum(int code) {
        // Each source first requests its runtime permission, and the action runs only when it is
        // granted.
        switch (code) {
            case 0:
                new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // The returned file is remembered so that the camera result can append
                            // it in onActivityResult.
                            mFilePhoto = CameraUtils.FromCamera(ScenicSpotManageActivity.this);
                        } else {
                            toast("相机权限获取失败，请在设置中开启");
                        }
                    }
                });
                break;
            case 1:
                final Intent intentMulti = new Intent(this, MultiImageSelectorActivity.class);
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //是否显示照片。false代表不显示（只显示相册），true代表显示
                            intentMulti.putExtra("show_camera", false);
                            //最多选择照片数量
                            intentMulti.putExtra("max_select_count", selectCount);
                            //选择模式，1代表可以多选，0代表单选
                            intentMulti.putExtra("select_count_mode", 1);
                            //默认选择的数据，已有图片的集合。
                            intentMulti.putStringArrayListExtra("default_list", mSelectPath);
                            // Request code 200 is matched by the gallery branch of
                            // onActivityResult.
                            startActivityForResult(intentMulti, 200);
                        } else {
                            toast("存储权限获取失败，请在设置中开启");
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code used to launch each picker screen.
        switch (requestCode) {
            case 50:
                if (resultCode == 60) {
                    String name = data.getStringExtra("name");
                    // When the "lat" or "long" extras are missing, the fixed defaults are used.
                    // Latitude is stored in location_y and longitude in location_x.
                    location_y = data.getDoubleExtra("lat", 39.9086704905) + "";//纬度
                    location_x = data.getDoubleExtra("long", 116.3975340128) + "";//经度
                    mTvScenicManageLoc.setText(name);
                }
                break;
            case 100://从相机中获取图片
                if (resultCode == RESULT_OK) {
                    // The captured file is added only if it exists, so a cancelled or failed
                    // capture adds nothing.
                    if (mFilePhoto != null && mFilePhoto.exists()) {
                        mPicStr.add(Uri.fromFile(mFilePhoto));
                        mAddRoomGvAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 200://选择相册中的图片
                if (resultCode == RESULT_OK) {
                    //选择结果
                    ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");
                    // Each selected path is wrapped as a file Uri and added after any pictures
                    // already present.
                    for (String s : arrayList) {
                        mPicStr.add(Uri.fromFile(new File(s)));
                    }
                    mAddRoomGvAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //手势
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps only the path, which onCreate turns back into a File.
        if (mFilePhoto != null) {
            outState.putString("mFilePhoto", mFilePhoto.getAbsolutePath());
        }
    }

    /**
     * 显示城市选择器
     */
    private void showPicker(int i) {
        selectEdit = i;
        // The region data is loaded only on the first open and reused afterwards.
        if (options1Items.size() == 0) {
            PickerUtils.initJsonData(this, options1Items, options2Items, options3Items, 1);
            showPickerView();
        } else {
            showPickerView();
        }
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, this)
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTypeface(Typeface.SANS_SERIF)
                .setOutSideCancelable(true)
                .build();
        // Only the province and city levels are given to the picker.
        if (selectEdit == 1) {
            pvOptions.setPicker(options1Items, options2Items);
        }
        pvOptions.show();

    }

    /**
     * 省市区滚动获取值
     *
     * @param options1 省
     * @param option2  市
     * @param options3 区
     */
    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String city = options2Items.get(options1).get(option2);
        // The code comes from the third-level AreaCodeName at the chosen positions, while the
        // field shows the city name.
        Citycode = options3Items.get(options1).get(option2).get(options3).getCode();
        mTvScenicManageLoc.setVisibility(View.VISIBLE);
        mTvScenicManageLoc.setText(city);
    }

}

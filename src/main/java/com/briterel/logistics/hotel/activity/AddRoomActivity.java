/*
 * Provides the screen for publishing a new hotel room or, when a room bean arrives in the
 * launching intent under DATABEAN, editing that room. Room images are held as Uris in one list
 * that backs a grid: remote URLs come from the bean, and local ones come from the camera or
 * gallery. Six facility checkboxes and a select-all box are kept consistent by change listeners.
 * On submit, the checked boxes become a comma-separated id string and the inputs are validated.
 * Then the local images are uploaded and an RxJava flatMap chains the publish or edit request. An
 * edit whose images are all remote skips the upload.
 */
package com.briterel.logistics.hotel.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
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
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.NoScrollGridView;
import com.briterel.logistics.entityBean.RoomListBean;
import com.briterel.logistics.entityBean.SecondCarPploadingPicture;
import com.briterel.logistics.hotel.adapter.AddRoomGvAdapter;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.EditRoomParams;
import com.briterel.logistics.paramBean.RoomPublishParams;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.TextUtils;
import com.briterel.logistics.utils.UuidUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 添加房间
 */
public class AddRoomActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_uploadpic_addroom)
    LinearLayout mLlUploadpicAddroom;
    @BindView(R.id.noscroll_gridview)
    NoScrollGridView mNoscrollGridview;
    @BindView(R.id.et_type_room)
    FaceEditText mEtTypeRoom;//房间类型
    @BindView(R.id.et_type_bed)
    FaceEditText mEtTypeBed;//床型
    @BindView(R.id.cb_tv)
    CheckBox mCbTv;
    @BindView(R.id.cb_air)
    CheckBox mCbAir;
    @BindView(R.id.cb_washroom)
    CheckBox mCbWashroom;
    @BindView(R.id.cb_network)
    CheckBox mCbNetwork;
    @BindView(R.id.cb_window)
    CheckBox mCbWindow;
    @BindView(R.id.cb_breakfast)
    CheckBox mCbBreakfast;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.et_price_room)
    EditText mEtPriceRoom;//房间价格
    @BindView(R.id.btn_submit_add_room)
    Button mBtnSubmitAddRoom;
    /**
     * File the camera writes to, set by CameraUtils.FromCamera before the capture intent returns;
     * onActivityResult reads it for request code 100.
     */
    private File mFile;
    /**
     * Comma-separated picture string: read from the bean when editing, then overwritten with the
     * string sent to the server.
     */
    private String pic;
    /**
     * Shared image list handed to the grid adapter; entries whose string starts with "http" are
     * treated as already uploaded, all others as local files to compress and upload.
     */
    private List<Uri> mStringList = new ArrayList<>();
    private AddRoomGvAdapter mAddRoomGvAdapter;
    /**
     * Per-facility fragments such as "1," or "", rebuilt on every submit by
     * initCheckBoxOfEquipment and concatenated into allCbChecked.
     */
    private String cbTvChecked, cbAirChecked, cbWashroomChecked,
            cbNetworkChecked, cbWindowChecked, cbBreakfastChecked, allCbChecked;
    /**
     * Filled only in fillData, in facility-id order, so index 0 holds the box for id 1 and index 5
     * the box for id 6.
     */
    private List<CheckBox> cbList = new ArrayList<>();
    /**
     * Remote URLs kept during an edit; cleared at the start of each editRoomAndUpload so repeated
     * submits do not accumulate entries.
     */
    private List<String> tempPic = new ArrayList<>();
    /**
     * Room being edited; null means publish mode, and its id is the target of editRoom.
     */
    private RoomListBean.DataBean mBean;
    /**
     * Result of initCheckBoxOfEquipment, for example "1,5" or null when nothing is checked, sent
     * as the facility field of both requests.
     */
    private String configuration;//设施id
    /**
     * Intent extra key under which callers pass a Serializable RoomListBean.DataBean to open the
     * screen in edit mode.
     */
    public static final String DATABEAN = "dataBean";


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_room;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before fillData runs, because fillData calls notifyDataSetChanged
        // on it.
        initNoScrollGv();

        mBean = (RoomListBean.DataBean) getIntent().getSerializableExtra(DATABEAN);
        //如果有传递对象就填充数据没有就判断为发布
        if (mBean != null) {
            //有传递过来的数据则为编辑房间
            mTvTitle.setText("编辑房间");
            // tag selects the submit path in onViewClicked: 1 calls editRoomAndUpload, 2 calls
            // uploadPictureAndPublishRoom.
            tag = 1;
            // Runs before the checkbox listeners are attached below, so its setChecked calls fire
            // no select-all cascade; each box is set directly instead.
            fillData(mBean);
        } else {
            tag = 2;
            mTvTitle.setText("发布房间");
        }

        //监听每个cb
        checkBoxListener(mCbTv);
        checkBoxListener(mCbAir);
        checkBoxListener(mCbWashroom);
        checkBoxListener(mCbNetwork);
        checkBoxListener(mCbWindow);
        checkBoxListener(mCbBreakfast);
        //监听全选
        cbAllListener();

        //点击删除图片
        clickToDeletePic();
    }

    /*点击删除图片*/
    private void clickToDeletePic() {
        // Tapping a grid cell asks for confirmation; only the confirm button removes the image at
        // the tapped position.
        mNoscrollGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                showDialog("确定删除？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_dialog_cancel:
                                dimissDialog();
                                break;
                            case R.id.tv_dialog_sure:
                                // Removing from the shared list and notifying keeps the grid and
                                // the later upload in step, since both read mStringList.
                                mStringList.remove(position);
                                mAddRoomGvAdapter.notifyDataSetChanged();
                                dimissDialog();
                                break;
                        }
                    }
                });
            }
        });
    }

    /*填充数据*/
    private void fillData(RoomListBean.DataBean bean) {
        //-----》图片
        pic = bean.getPic();
        // Splitting on commas turns "u1,u2" into two Uris; a string without a comma becomes a
        // single entry.
        if (pic.contains(",")) {
            String[] picSplit = pic.split(",");
            for (int i = 0; i < picSplit.length; i++) {
                mStringList.add(Uri.parse(picSplit[i]));
                mAddRoomGvAdapter.notifyDataSetChanged();
            }
        } else {
            mStringList.add(Uri.parse(pic));
            mAddRoomGvAdapter.notifyDataSetChanged();
        }
        // -----》设施
        String configuration = bean.getConfiguration();
        if (configuration == null) {
            mCbAll.setChecked(false);
        } else {
            // A substring match, so the select-all box is ticked only when the ids appear in
            // exactly this sequence; the loop below still ticks each box individually.
            if (configuration.contains("1,2,3,4,5,6")) {
                mCbAll.setChecked(true);
            }

            String[] split = configuration.split(",");
            cbList.add(mCbTv);
            cbList.add(mCbAir);
            cbList.add(mCbWashroom);
            cbList.add(mCbNetwork);
            cbList.add(mCbWindow);
            cbList.add(mCbBreakfast);
            for (int i = 0; i < split.length; i++) {
                //设施id 1~6 依次对应 cbList 中的 cb
                String id = split[i].trim();
                // Maps a one-character id to its cbList slot, for example "4" gives index 3, the
                // network box; the length check rejects multi-character ids such as "12", which
                // indexOf would otherwise find at 0.
                int index = "123456".indexOf(id);
                if (id.length() == 1 && index >= 0) {
                    cbList.get(index).setChecked(true);
                }
            }
        }
        // -----》名称
        String name = bean.getName();
        mEtTypeRoom.setText(name);
        //------》床类型
        String type = bean.getType();
        mEtTypeBed.setText(type);
        //------》房间价格 分
        int price = bean.getPrice() / 100;
        mEtPriceRoom.setText(price + "");

    }


    /*监听checkbox*/
    private void checkBoxListener(final CheckBox checkBox) {
        // Unchecking any single facility clears select-all, so select-all only stays ticked while
        // every box is ticked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 即：只要取消某个cb（不包括全选）那么全选的cb就要不选上
                if (!isChecked)
                    mCbAll.setChecked(false);
            }
        });

    }

    /*监听全选*/
    private void cbAllListener() {
        mCbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                /*点击全选则所有设施都要被勾选*/
                if (isChecked) {
                    // Ticking select-all ticks all six; each of these fires its own listener, but
                    // only with isChecked true, so nothing loops back.
                    mCbTv.setChecked(true);
                    mCbAir.setChecked(true);
                    mCbWashroom.setChecked(true);
                    mCbNetwork.setChecked(true);
                    mCbWindow.setChecked(true);
                    mCbBreakfast.setChecked(true);
                } else if (mCbTv.isChecked() && mCbAir.isChecked() && mCbWashroom.isChecked()
                        && mCbNetwork.isChecked() && mCbWindow.isChecked() && mCbBreakfast.isChecked()) {
                    // Select-all is cleared in two ways: by the user, when all six are still
                    // ticked, or by a single box being unchecked, when at least one is already
                    // off. This condition clears the six only in the first case. For example,
                    // unchecking TV clears select-all, but the other five stay ticked.
                    mCbTv.setChecked(false);
                    mCbAir.setChecked(false);
                    mCbWashroom.setChecked(false);
                    mCbNetwork.setChecked(false);
                    mCbWindow.setChecked(false);
                    mCbBreakfast.setChecked(false);
                }
            }
        });
    }

    /*初始化所有选中设备的id*/
    private void initCheckBoxOfEquipment() {

        // Facility ids 1 to 6 follow the box order TV, air conditioning, washroom, network,
        // window, breakfast; the same order is used in fillData.
        if (mCbTv.isChecked()) {
            cbTvChecked = "1,";
        } else cbTvChecked = "";

        if (mCbAir.isChecked()) {
            cbAirChecked = "2,";
        } else cbAirChecked = "";

        if (mCbWashroom.isChecked()) {
            cbWashroomChecked = "3,";
        } else cbWashroomChecked = "";

        if (mCbNetwork.isChecked()) {
            cbNetworkChecked = "4,";
        } else cbNetworkChecked = "";

        if (mCbWindow.isChecked()) {
            cbWindowChecked = "5,";
        } else cbWindowChecked = "";

        if (mCbBreakfast.isChecked()) {
            cbBreakfastChecked = "6,";
        } else cbBreakfastChecked = "";

        // A ticked select-all short-circuits to the full list even though the six individual flags
        // were computed above.
        if (mCbAll.isChecked()) {
            configuration = "1,2,3,4,5,6";
        } else {
            /*得到所有选中的设施的id*/
            allCbChecked = cbTvChecked + cbAirChecked + cbWashroomChecked + cbNetworkChecked
                    + cbWindowChecked + cbBreakfastChecked;
            /*这里的判断是为了去掉allCbChecked最后一个逗号*/
            boolean endsWith = allCbChecked.endsWith(",");
            // With TV and window ticked, allCbChecked is "1,5,", so configuration becomes "1,5";
            // with nothing ticked it is empty and configuration becomes null.
            if (endsWith) {
                configuration = allCbChecked.substring(0, allCbChecked.length() - 1);
            } else {
                configuration = null;
            }
        }


    }

    /*初始化geidview*/
    private void initNoScrollGv() {
        // The adapter receives the same list the activity later adds to and removes from, so
        // notifyDataSetChanged is enough to refresh it.
        mAddRoomGvAdapter = new AddRoomGvAdapter(mStringList);
        mNoscrollGridview.setAdapter(mAddRoomGvAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 100 and 200 correspond to the camera and gallery launches made through
        // CameraUtils in initAlertView.
        switch (requestCode) {
            case 100://拍照
                if (resultCode == Activity.RESULT_OK) {
                    // The photo is added only if the camera result is OK and the file was actually
                    // written.
                    if (mFile != null && mFile.exists()) {
                        mStringList.add(Uri.fromFile(mFile));
                        mAddRoomGvAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 200://相册选取
                // A cancelled gallery pick can deliver a null intent, which is ignored here.
                if (data == null)
                    return;
                if (data.getData() != null) {
                    mStringList.add(data.getData());
                    mAddRoomGvAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * alertview上传图片
     *
     * @param context
     */
    private void initAlertView(final Activity context) {
        // Action sheet with two choices; position 0 is camera and position 1 is gallery, matching
        // the switch below.
        new AlertView("上传图片", null, 0, null, 0, "取消", null,
                new String[]{"拍照", "从相册中选择"},
                context, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // The three-image limit is checked before launching, so it counts both
                        // remote images and new ones already in the list.
                        if (mStringList.size() >= 3) {
                            toast("最多上传3张图片");
                        } else {
                            // Keeps the returned file so onActivityResult can add it once the
                            // capture succeeds.
                            mFile = CameraUtils.FromCamera(context);
                        }
                        break;
                    case 1:
                        if (mStringList.size() >= 3) {
                            toast("最多上传3张图片");
                        } else {
                            // The gallery result arrives through onActivityResult as
                            // data.getData().
                            CameraUtils.FromPicture(context);
                        }

                        break;
                }
            }
        }).show();

    }

    //1 编辑房间，2 发布房间
    int tag;

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_uploadpic_addroom, R.id.btn_submit_add_room,
            R.id.iv_back})
    public void onViewClicked(View view) {
        // Handles the back arrow, the upload box and the submit button bound by @OnClick.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_uploadpic_addroom://上传图片加号所在的框框
                initAlertView(this);
                break;
            case R.id.btn_submit_add_room://提交
                //先把选中的设施变成id形式，然后提交到服务器中
                initCheckBoxOfEquipment();
                //检查输入框不为空
                boolean empty = TextUtils.isEmpty(new String[]{"请输入房间类型", "请输入床型", "请输入房间价格"},
                        this, mEtTypeRoom, mEtTypeBed, mEtPriceRoom);
                // TextUtils.isEmpty is given one prompt per field, in the same order as the
                // fields; a true result stops the submit.
                if (empty) {
                    break;
                }
                // At least one image is required in both modes.
                if (mStringList.size() == 0) {
                    toast("请上传房间图片");
                    break;
                }
                // The progress dialog is dismissed in the subscriber callbacks of whichever
                // request path runs.
                showProgressDialog("正在发布……", false);
                // Any other tag value leaves the progress dialog showing with no request sent.
                if (tag == 1) {//编辑房间
                    editRoomAndUpload();
                } else if (tag == 2) {//发布房间
                    uploadPictureAndPublishRoom();
                }
                break;
        }
    }

    /*编辑房间并上传新图片*/
    private void editRoomAndUpload() {
        // Each submit rebuilds the kept-URL list from the current image list.
        tempPic.clear();
        //已有图片放入tempPic，新图片放入map上传
        Map<String, RequestBody> map = new HashMap<>();

        // Splits the images into kept remote URLs, which go into tempPic, and new local files,
        // which go into the upload map.
        for (Uri uri : mStringList) {
            if (uri.toString().startsWith("http")) {
                tempPic.add(uri.toString());
            } else {
                //压缩图片，获取二进制编码并上传
                byte[] bytes = BitmapSizeUtils.toByte(this, uri, 720, 440);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bytes);
                map.put(UuidUtil.generateShortUuid(), requestBody);
            }
        }

        Observable<BaseBean<String>> baseBeanObservable;
        // If every image is remote, nothing is uploaded and the edit is sent directly with the
        // kept URLs joined by commas.
        if (tempPic.size() == mStringList.size()) {
            String tem = "";
            for (String s : tempPic) {
                tem += s + ",";
            }
            // Drops the trailing comma from the loop, for example "a,b," becomes "a,b"; tempPic is
            // non-empty here because the image list was checked to be non-empty.
            pic = tem.substring(0, tem.length() - 1);
            // The entered price is multiplied by 100 back into fen, the inverse of fillData's
            // division.
            EditRoomParams editRoomParams = new EditRoomParams(mEtTypeRoom.getStringText(), mEtTypeBed.getStringText(), configuration, Integer.parseInt(mEtPriceRoom.getText().toString()) * 100, pic);
            baseBeanObservable = UrlServiceApi.instance().editRoom(mBean.getId(), editRoomParams).compose(this.<BaseBean<String>>bindToLifecycle());
        } else {
            // The upload runs first, and its result feeds the edit request through flatMap, so the
            // edit is sent only after the upload emits.
            baseBeanObservable = (UrlServiceApi.instance().usedCarUpCarPic(map).
                    subscribeOn(Schedulers.io()).
                    observeOn(Schedulers.io()).
                    flatMap(new Func1<SecondCarPploadingPicture, Observable<BaseBean<String>>>() {

                        @Override
                        public Observable<BaseBean<String>> call(SecondCarPploadingPicture secondCarPploadingPicture) {

                            // The upload response's result string holds the server URLs of the new
                            // images.
                            String picUrls = secondCarPploadingPicture.getResult();

                            String tem = "";
                            for (String s : tempPic) {
                                tem += s + ",";
                            }
                            // New URLs come first and kept ones follow, for example "n1" plus kept
                            // "h1" gives "n1,h1"; with no kept URLs the upload result is used
                            // alone.
                            String allPic = tem.isEmpty() ? picUrls : picUrls + "," + tem.substring(0, tem.length() - 1);
                            EditRoomParams editRoomParams = new EditRoomParams(mEtTypeRoom.getStringText(), mEtTypeBed.getStringText(), configuration, Integer.parseInt(mEtPriceRoom.getText().toString()) * 100, allPic);
                            // The edit request is returned unscheduled, so it runs on the io
                            // thread of the upload chain.
                            Observable<BaseBean<String>> roomPublishObservable = UrlServiceApi.instance().editRoom(mBean.getId(), editRoomParams);
                            return roomPublishObservable;

                        }
                    }));
        }
        // Both branches meet here; results are delivered on the main thread so dialogs, toasts and
        // finish can touch the UI.
        baseBeanObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CusSubScriber<BaseBean<String>>() {


            @Override
            public void onError(Throwable e) {
                dismissProgress();
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                // Only code 2000 closes the dialog and the screen; any other code leaves the
                // progress dialog showing.
                if (stringBaseBean.getCode() == 2000) {
                    dismissProgress();
                    finish();
                    toast("发布成功");
                }
            }

        });
    }


    /*先上传图片再发布房间信息*/
    public void uploadPictureAndPublishRoom() {
        // Unlike editing, publishing uploads every image in the list, since there are no existing
        // URLs.
        Map<String, RequestBody> map = new HashMap<>();

        for (Uri uri : mStringList) {
            //压缩图片，获取二进制编码并上传
            byte[] bytes = BitmapSizeUtils.toByte(this, uri, 720, 440);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bytes);
            map.put(UuidUtil.generateShortUuid(), requestBody);
        }
        // Uploading the images first means publishing always uses server URLs returned by the
        // upload.
        UrlServiceApi.instance().usedCarUpCarPic(map).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                flatMap(new Func1<SecondCarPploadingPicture, Observable<BaseBean<String>>>() {

                    @Override
                    public Observable<BaseBean<String>> call(SecondCarPploadingPicture secondCarPploadingPicture) {

                        // The upload result is stored in pic and used as the picture field of the
                        // publish request.
                        pic = secondCarPploadingPicture.getResult();
                        Log.e("pic", pic);
                        RoomPublishParams roomPublishParams = new RoomPublishParams(mEtTypeRoom.getStringText(), mEtTypeBed.getStringText(),
                                configuration, Integer.parseInt(mEtPriceRoom.getText().toString()) * 100, pic);
                        // Publishes under the current user id from getUid, on the io thread of the
                        // upload chain.
                        Observable<BaseBean<String>> roomPublishObservable = UrlServiceApi.instance().roomPublish(getUid(), roomPublishParams);
                        return roomPublishObservable;

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<String>(this) {
                    // On error only a toast is shown here; dismissing the progress dialog is left
                    // to XSubscriber.
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void complete() {
                        // Dismisses the progress dialog once the chain completes, whatever code
                        // was returned.
                        dismissProgress();

                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        // Code 2000 means the publish succeeded: the screen closes and a success
                        // toast is shown.
                        if (stringBaseBean.getCode() == 2000) {
                            dismissProgress();
                            finish();
                            toast("发布成功");
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, KeyBoardUtils decides from the focused view and the touch whether
        // to close the soft keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
            // The event is always passed on to super, so closing the keyboard never consumes the
            // touch.
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}

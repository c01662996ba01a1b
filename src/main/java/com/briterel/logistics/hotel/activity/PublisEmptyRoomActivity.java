/*
 * Lets the user write a text, attach up to nine photos from the camera or the multi-image picker,
 * and publish them as an empty-room post. Photos from either source are added to mPhotoFiles in
 * onActivityResult, and the grid adapter is notified after each batch. Pressing the right title
 * text checks the text and the photo count. uploadingPicture then uploads the compressed photos
 * first and sends the returned result string, together with the text, in the publish request. On a
 * 2000 code the activity posts an EventBus message and closes.
 */
package com.briterel.logistics.hotel.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.adapter.Publish_Travel_GridAdapter;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.MeasureGridView;
import com.briterel.logistics.entityBean.SecondCarPploadingPicture;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.paramBean.PublishEmptyRoomParams;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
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

/*
* 发布空房
* */
public class PublisEmptyRoomActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.titlt_name)
    TextView mTitltName;
    @BindView(R.id.title_right_text)
    TextView mTitleRightText;
    @BindView(R.id.et_publish_room)
    FaceEditText mEtPublishRoom;
    @BindView(R.id.gv_img_publish_room)
    MeasureGridView mGvImgPublishRoom;
    @BindView(R.id.iv_camera_publish_room)
    ImageView mIvCameraPublishRoom;
    @BindView(R.id.iv_photo_publish_room)
    ImageView mIvPhotoPublishRoom;
    @BindView(R.id.tv_location_publish)
    TextView mTvLocationPublish;

    /**
     * Holds the camera output file between openCamera and the request-100 result; the gallery
     * branch also reassigns it, so afterwards it names the last picked file.
     */
    private File mFile;
    private Publish_Travel_GridAdapter mPublish_travel_gridAdapter;
    /**
     * Photos chosen so far, in pick order; handed to the grid adapter in initGrid, kept at nine or
     * fewer by onActivityResult, and uploaded in this order.
     */
    private List<File> mPhotoFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTitltName.setText("发布");
        mTitleRightText.setText("确定");
        // Uses the location the application object already holds; when it is null the label keeps
        // its layout text.
        AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
        if (aMapLocation != null) {
            mTvLocationPublish.setText(aMapLocation.getAddress());
        }
        initGrid();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publis_empty_room;
    }

    /*
    * 初始化图片选择
    * */
    private void initGrid() {
        // Creates the list before any result or click handler reads it.
        mPhotoFiles = new ArrayList<>();
        mPublish_travel_gridAdapter = new Publish_Travel_GridAdapter(this);
        mPublish_travel_gridAdapter.setPhotos(mPhotoFiles);
        mGvImgPublishRoom.setAdapter(mPublish_travel_gridAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 100 is a camera result; it relies on mFile set in openCamera and accepts the
            // file only when the result is OK and the file exists on disk.
            case 100:
                if (resultCode == RESULT_OK && mFile != null && mFile.exists()) {
                    // At nine photos the new one is dropped with a toast; the grid is refreshed in
                    // both cases.
                    if (mPhotoFiles.size() == 9) {
                        toast("最多九张");
                    } else {
                        mPhotoFiles.add(mFile);
                    }
                    mPublish_travel_gridAdapter.notifyDataSetChanged();
                }
                break;
            // Request 200 comes from the picker started in openPhoto; each returned path string is
            // parsed as a Uri and resolved to a real file path.
            case 200:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                    for (String path : strings) {
                        mFile = new File(FileUtil.getRealFilePath(this, Uri.parse(path)));
                        // The picker was capped at 9 minus the current count, so with 4 photos at
                        // most 5 come back; the count is still checked for each path.
                        if (mPhotoFiles.size() == 9) {
                            toast("最多九张");
                        } else {
                            mPhotoFiles.add(mFile);
                        }
                    }
                    mPublish_travel_gridAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /*
    * 打开相机
    *
    * */
    private void openCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Camera and storage permissions are asked together; RxPermissions emits a single true
        // only when all of them are granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // The returned file is kept in mFile for onActivityResult to check and
                            // add.
                            mFile = CameraUtils.FromCamera(PublisEmptyRoomActivity.this);
                        } else {
                            toast("相机权限获取失败，请在设置中开启");
                        }
                    }
                });
    }

    /*
     * 打开相册，图片多选
     * */
    private void openPhoto() {
        // Built outside the callback and declared final so the permission callback can fill and
        // start it.
        final Intent intentMulti = new Intent(this, MultiImageSelectorActivity.class);
        RxPermissions rxpermission = new RxPermissions(this);
        rxpermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            intentMulti.putExtra("show_camera", false);
                            // Caps the picker to the remaining slots: with 3 photos already
                            // chosen, 9 - 3 = 6 more may be selected.
                            intentMulti.putExtra("max_select_count", 9 - mPhotoFiles.size());
                            intentMulti.putExtra("select_count_mode", 1);
                            // Request code 200 routes the picked paths to the matching branch in
                            // onActivityResult.
                            startActivityForResult(intentMulti, 200);
                        } else {
                            toast("存储权限获取失败，请在设置中开启");
                        }
                    }
                });
    }

    @OnClick({R.id.title_back, R.id.title_right_text, R.id.iv_camera_publish_room, R.id.iv_photo_publish_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                // The text is rejected only when getFaceText() has length exactly 2; the text
                // check runs before the photo check, so its message wins when both fail.
                boolean empty = mEtPublishRoom.getFaceText().length()==2;
                if (empty) {
                    toast("好歹写点什么吧……");
                } else if (mPhotoFiles.size() <= 0) {
                    toast("不要忘记还有图哦");
                } else {
                    // The non-cancelable dialog stays up during both requests and is closed by the
                    // subscriber's complete() or by success.
                    showProgressDialog("正在发布……",false);
                    uploadingPicture();
                }
                break;
            case R.id.iv_camera_publish_room://打开相机
                openCamera();
                break;
            case R.id.iv_photo_publish_room://打开相册
                openPhoto();
                break;
        }
    }

    /*
    * 上传图片
    * */
    public void uploadingPicture() {
        // Parts are keyed by file name. A repeated name gets a numeric prefix so every photo stays
        // in the map.
        Map<String, RequestBody> map = new HashMap<>();
        for (File photoFile : mPhotoFiles) {
            byte[] bytes = BitmapSizeUtils.toByte(photoFile, 300, 300);

            RequestBody requestBodyPosition = RequestBody.create(MediaType.parse("image/*"), bytes);
            putByFileName(map, photoFile, requestBodyPosition);
        }

        // Two requests run in sequence: the picture upload, then, inside flatMap on the io thread,
        // the publish call built from its result; only the final response is observed on the main
        // thread.
        UrlServiceApi.instance().usedCarUpCarPic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<SecondCarPploadingPicture, Observable<BaseBean<String>>>() {
                    @Override
                    public Observable<BaseBean<String>> call(SecondCarPploadingPicture secondCarPploadingPicture) {
                        // The upload's result string becomes the picture field of the publish
                        // params, next to the text read at this moment, so edits made during the
                        // upload are included.
                        String pic = secondCarPploadingPicture.getResult();
                        PublishEmptyRoomParams publishEmptyRoomParams = new PublishEmptyRoomParams(mEtPublishRoom.getFaceText(), pic);
                        Observable<BaseBean<String>> baseBeanObservable = UrlServiceApi.instance().publishEmptyRoom(getUid(), publishEmptyRoomParams);
                        return baseBeanObservable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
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
                        // Only code 2000 closes the screen; with any other code the screen stays
                        // open and the dialog is closed by complete().
                        if (stringBaseBean.getCode() == 2000) {
                            dismissProgress();
                            toast("发布成功");
                            postEvent();
                            finish();
                        }
                    }
                });
    }

    /*
     * 发送刷新空房列表
     * */
    private void postEvent() {
        EventBusModel eventBusModel = new EventBusModel(EventBusCode.EMPTY_ROOM_MSG);
        EventBus.getDefault().post(eventBusModel);
    }

    /**
     * 拦截触摸事件,隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //如果点击的是非EditText区域（认为是输入区域）,则隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Only ACTION_DOWN is checked, so the keyboard is closed once per touch rather than on
            // every move.
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        // The event is always passed on, so closing the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }
}

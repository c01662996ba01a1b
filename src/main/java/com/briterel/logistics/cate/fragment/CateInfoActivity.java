/*
 * Lets the user publish a food post made of text and up to six images. Each image, from the camera
 * or the gallery, is shrunk and uploaded as soon as it is picked. The server's reply is added to
 * the comma-separated `pic` string, and its Uri is added to the grid's `list`, so the two grow
 * together. Tapping the right title text sends the text and `pic` through issue(). The camera's
 * target `file` is kept in the saved state so a recreated activity can still read the photo in
 * onActivityResult.
 */
package com.briterel.logistics.cate.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.TimePickerView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.cate.fragment.adpter.CateInfoAdater;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.MeasureGridView;
import com.briterel.logistics.entityBean.CateMsgBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.CateMsgIssue;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.UuidUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CateInfoActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.et_publish_room)
    FaceEditText etPublishRoom;
    @BindView(R.id.iv_camera_publish_room)
    ImageView ivCameraPublishRoom;
    @BindView(R.id.iv_photo_publish_room)
    ImageView ivPhotoPublishRoom;
    @BindView(R.id.gv_img_publish_room)
    MeasureGridView gvImgPublishRoom;
    @BindView(R.id.tv_location_publish)
    TextView tvLocationPublish;
    /**
     * Also serves as the image count for the six-image limit. It grows only after an upload
     * succeeds, in step with `pic`.
     */
    private List<Uri> list;//展示图片GV集合
    private CateInfoAdater adater;
    /**
     * Photo target from CameraUtils.FromCamera, read back under request code 100.
     */
    private File file;
    private TimePickerView pvCustomTime;

    /**
     * Comma-separated results of successful uploads, e.g. "a" after the first and "a,b" after the
     * second. Empty means no image yet, and that blocks publishing.
     */
    private String pic = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path if the activity was recreated while the camera was open.
        // Without it `file` would be null and the photo would be ignored in onActivityResult.
        if (savedInstanceState != null && savedInstanceState.getString("file") != null) {
            file = new File(savedInstanceState.getString("file"));
        }

        list = new ArrayList<>();//初始化展示图片gv集合
        adater = new CateInfoAdater(list);//初始化适配器
        gvImgPublishRoom.setAdapter(adater);
        titltName.setText("发布美食");
        titleRightText.setText("发布");

        long time = System.currentTimeMillis();
        // The location comes from the application object and may be null, in which case the
        // location text is left as the layout sets it.
        AMapLocation aMapLocation = MyApplicationLike.myApplication.getaMapLocation();
        if (aMapLocation != null){
            // City and address are joined with no separator.
            tvLocationPublish.setText(aMapLocation.getCity() + aMapLocation.getAddress());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (file != null) {
            outState.putString("file", file.getAbsolutePath());
        }
    }

    /**
     * Formats a date as four-digit year, month and day joined by dashes. A new formatter is built
     * on each call, so callers share no formatter state.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_cate_info;
    }

    @OnClick({R.id.iv_camera_publish_room, R.id.iv_photo_publish_room, R.id.title_back, R.id.title_right_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_camera_publish_room:
                // The limit is checked against images already uploaded and shown in the grid.
                if (list.size() >= 6) {
                    toast("最多上传6张图片");
                } else {
                    // Stored in the field so the result handler, and onSaveInstanceState, can
                    // reach the photo.
                    file = CameraUtils.FromCamera(this);
                }
                break;
            case R.id.iv_photo_publish_room:
                if (list.size() >= 6) {
                    toast("最多上传6张图片");
                } else {
                    CameraUtils.FromPicture(CateInfoActivity.this);
                }
                break;
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.title_right_text:
                String s = etPublishRoom.getFaceText();

                // Publishing needs text whose face-text form is not exactly two characters long,
                // and at least one uploaded image in `pic`.
                if (s.length() == 2) {
                    toast("请说点什么吧");
                } else if (pic.length() == 0) {
                    toast("请选择图片");
                } else {
                    // The dialog opened here is closed by issue()'s complete callback.
                    showProgressDialog("上传中", false);
                    issue();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only `requestCode` is checked, not `resultCode`. The file and data null checks below are
        // what skip a cancelled pick.
        switch (requestCode) {
            case 100:
                // The file must exist, so no upload starts when no photo was written to it.
                if (file != null && file.exists()) {
                    // The photo is scaled down to 300 by 300 bounds before upload.
                    byte[] bytes = BitmapSizeUtils.toByte(file, 300, 300);
                    showProgressDialog("上传中", false);
                    Uri uri = Uri.fromFile(file);
                    uploadImage(bytes, uri);
                }
                break;
            case 200:
                // A gallery pick returns a content Uri in `data`; without one there is nothing to
                // upload.
                if (data != null && data.getData() != null) {
                    Uri imageUri = data.getData();
                    byte[] bytes = BitmapSizeUtils.toByte(CateInfoActivity.this, imageUri, 300, 300);
                    showProgressDialog("上传中", false);
                    uploadImage(bytes, imageUri);
                }
                break;
        }
    }

    /**
     * Uploads one image as a multipart request. One short UUID string is used both as the
     * description part and when building the file part. On success it adds the result to `pic` and
     * `uri` to the grid.
     */
    private void uploadImage(byte[] bytes, final Uri uri) {
        String descriptionString = UuidUtil.generateShortUuid();
        RequestBody description = createPartFromString(descriptionString);
        MultipartBody.Part body = prepareFilePart(bytes, descriptionString);

        // bindToLifecycle ties the request to this activity's lifecycle.
        UrlServiceApi.instance().uploadSingleImage
                (description, body).compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {

                        // Code 2000 is success. The first result is stored bare and later ones get
                        // a leading comma, so `pic` never starts with a comma.
                        if (stringBaseBean.getCode() == 2000) {//上传多张图片是需要字符串拼接,不需要截取
                            if (pic.length() == 0) {
                                pic = pic + stringBaseBean.getResult();
                            } else {
                                pic = pic + "," + stringBaseBean.getResult();
                            }
                            list.add(uri);
                            adater.notifyDataSetChanged();
                        } else {
                            toast("图片上传失败");
                        }


                        // The progress dialog is closed on both a success and a failure code;
                        // onError closes it too.
                        dismissProgress();
                    }
                });
    }

    /**
     * Sends the post text and `pic` for the current user. Code 2000 finishes the screen with
     * result 5012, and 4012 opens the login screen. Any other code shows the server's message.
     */
    public void issue() {
        CateMsgIssue cateMsgIssue = new CateMsgIssue(etPublishRoom.getFaceText().toString(), pic);
        UrlServiceApi.instance().issueFood(getUid(), cateMsgIssue).compose(this.<BaseBean<CateMsgBean>>bindToLifecycle()).
                subscribe(new XSubscriber<CateMsgBean>(this) {
                    @Override
                    public void error(Throwable e) {
                        // Only a toast here; the dialog is dismissed in complete().
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void complete() {
                        dismissProgress();
                    }

                    @Override
                    public void success(BaseBean<CateMsgBean> cateMsgBeanBaseBean) {

                        if (cateMsgBeanBaseBean.getCode() == 2000) {
                            toast("发布成功");
                            // Result 5012 tells the launching screen that a post was published.
                            setResult(5012);
                            finish();
                        } else if (cateMsgBeanBaseBean.getCode() == 4012) {
                            startLoginActivity(1);
                        } else {
                            toast(cateMsgBeanBaseBean.getMessage());
                        }
                    }
                });
    }

}

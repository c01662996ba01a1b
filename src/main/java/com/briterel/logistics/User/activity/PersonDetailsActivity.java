/*
 * Shows and edits the user's profile: the name, code and avatar come in as intent extras, a new
 * avatar can be taken with the camera or picked from the gallery, and the right title text saves.
 * A chosen picture is compressed, shown with a circular crop and uploaded at once. The URL the
 * server returns is kept and sent with the entered name on save. A successful save posts a
 * USER_FRAGMENT event and closes the screen.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.subcribers.ProgressSubscriber;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.paramBean.UserInfoParam;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.GlideCircleTransform;
import com.briterel.logistics.utils.UuidUtil;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonDetailsActivity extends BaseActivity {
    /**
     * Picture file from the camera or gallery; kept in saved state so the camera result can still
     * find it if the activity is recreated during capture.
     */
    private File filePicture;
    private String photo;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.titlt_name)
    FaceTextView titltName;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.et1)
    EditText et1;
    private String name;
    private String code;
    /**
     * Stays null until an upload succeeds, so saving before then sends a null avatar.
     */
    private String avatarUrl;
    /**
     * Compressed image set in onActivityResult just before uploadAvatar sends it.
     */
    private byte[] bytes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the bundle and the key are checked, because onSaveInstanceState writes the key only
        // when a file exists.
        if (savedInstanceState != null && savedInstanceState.getString("filePicture") != null) {
            filePicture = new File(savedInstanceState.getString("filePicture"));
        }
        // The photo extra is only displayed; the avatar sent on save comes solely from a new
        // upload.
        photo = getIntent().getStringExtra("photo");
        name = getIntent().getStringExtra("name");
        name = getIntent().getStringExtra("name");
        code = getIntent().getStringExtra("code");
        tv.setText(code);
        Glide.with(this).load(photo).crossFade().thumbnail(0.2f).transform(new GlideCircleTransform(this)).into(iv);
        et1.setText(name);

        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("保存");
        titltName.setText("个人信息");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (filePicture != null) {
            outState.putString("filePicture", filePicture.getAbsolutePath());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_details;
    }

    /**
     * One handler for the three bound views, dispatched by view id.
     */
    @OnClick({R.id.title_back, R.id.iv, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.iv:
                addImage();
                break;
            case R.id.title_right_text:
                UserInfoParam userInfoParam = new UserInfoParam();
                // Either value may be null here: no successful upload leaves the avatar null, and
                // an empty name field becomes null, for example saving a blank field with no new
                // picture sends both as null.
                userInfoParam.setAvatar(avatarUrl == null ? null : avatarUrl);
                userInfoParam.setRealName(et1.getText().toString().equals("") ? null : et1.getText().toString());
                UrlServiceApi.instance().submitUserInfo(getUid(),userInfoParam).subscribe(new XSubscriber<String>(PersonDetailsActivity.this) {

                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        // Only a code of 2000 counts as success; any other code shows the server
                        // message and keeps the screen open for another try.
                        if (stringBaseBean.getCode() == 2000) {
                            // Listeners for USER_FRAGMENT are notified before this screen
                            // finishes.
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.USER_FRAGMENT));
                            toast("保存成功");
                            finish();
                        }else {
                            toast(stringBaseBean.getMessage());
                        }
                    }
                });
                break;
        }
    }

    private void addImage() {
        // Position 0 is the camera item and 1 the gallery item; any other position falls to
        // default and does nothing.
        new AlertView("选择图片方式", null, 0, null, 0, "取消", null, new String[]{"从相机选择", "从图库选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // The camera helper returns the target file up front, since the camera
                        // case below reads no intent data and relies on this file.
                        filePicture = CameraUtils.FromCamera(PersonDetailsActivity.this);
                        break;
                    case 1:
                        // Nothing is stored here; the gallery result arrives as a URI in the
                        // result intent.
                        CameraUtils.FromPicture(PersonDetailsActivity.this);
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: //相机拍摄图片
                // The existence of the file decides whether the capture is used.
                if (filePicture != null && filePicture.exists()) {
                    bytes = BitmapSizeUtils.toByte(filePicture,720,440);
                    Glide.with(this).load(bytes).crossFade().thumbnail(0.2f).transform(new GlideCircleTransform(this)).into(iv);
                    uploadAvatar();
                }
                break;

            case 200: //从图库选择图片
                if (data != null && data.getData() != null) {
                    // Resolved from the URI so uploadAvatar has a file name for the multipart
                    // part, while the bytes themselves are read from the URI below.
                    filePicture = new File(FileUtil.getRealFilePath(this, data.getData()));

                    Uri uri = data.getData();
                    // Uses the same 720 and 440 arguments as the camera path so both sources are
                    // compressed alike.
                    bytes = BitmapSizeUtils.toByte(this, uri,720,440);
                    Glide.with(this).load(bytes).crossFade().thumbnail(0.2f).transform(new GlideCircleTransform(this)).into(iv);
                    uploadAvatar();
                }
                break;
        }
    }

    private void uploadAvatar(){
        // filePicture must be set before this call; both result cases set it first.
        MultipartBody.Part filePart = prepareFilePart(bytes,filePicture.getName());
        // A fresh short UUID is sent as the description part on every upload.
        RequestBody descriptionString = createPartFromString(UuidUtil.generateShortUuid());
        // bindToLifecycle ends the subscription with the activity's lifecycle, so the callbacks do
        // not run after the screen is gone.
        UrlServiceApi.instance().uploadSingleImage(descriptionString,filePart).compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new ProgressSubscriber<BaseBean<String>>(PersonDetailsActivity.this) {

                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // Codes other than 2000 are ignored silently, leaving the previous
                        // avatarUrl unchanged.
                        if (stringBaseBean.getCode() == 2000) {
                            avatarUrl = stringBaseBean.getResult();
                            toast("上传成功！");
                        }
                    }
                });
    }
}

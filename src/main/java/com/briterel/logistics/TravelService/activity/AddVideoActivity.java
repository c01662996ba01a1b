/*
 * Lets the user pick a video with the system chooser, uploads it to Qiniu storage using a token
 * from the server, and then submits a travel-service enrollment, either as a new entry or as an
 * edit of an existing one. The intent extra "select" sets the mode: 1 edits the entry passed as
 * "result", and 2 creates a new one. Both modes read the PublishTravelEnterBean passed as
 * "content". The chain onActivityResult → getToken → uploadVideo stores the uploaded video's
 * public address in bean. The submit button later sends bean, or an EditEnterDetailsBean built
 * from it in edit mode. On server code 2000 several EventBus events are posted and the activity
 * closes.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.cusView.PropressBar;
import com.briterel.logistics.entityBean.EditEnterDetailsBean;
import com.briterel.logistics.entityBean.EnterDetailsBean;
import com.briterel.logistics.entityBean.PublishTravelEnterBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.BitmapUtils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.UuidUtil;

import de.greenrobot.event.EventBus;

import java.io.File;

import org.json.JSONObject;

public class AddVideoActivity extends TitleBaseActivity {


    /**
     * Public address of the last successful upload: the configured base address followed by the
     * upload key. It is also copied into bean.
     */
    private String video;
    /**
     * Enrollment data passed in under "content". Its video stays null until an upload succeeds,
     * and the new-entry submit path checks that before sending.
     */
    private PublishTravelEnterBean bean;
    /**
     * Mode taken from the intent, or -1 when the extra is absent. Only 1 switches submit to
     * editUpload.
     */
    private int select;

    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private PropressBar propressBar;
    /**
     * Details of the existing entry, set only in mode 1. editUpload falls back to its video when
     * no new one was uploaded, and takes its coordinates when location is 0.
     */
    private EnterDetailsBean result;
    /**
     * Chooses where editUpload takes coordinates from: 0 uses result, 1 uses bean, and any other
     * value (including the default -1) leaves them unset.
     */
    private int location;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        select = getIntent().getIntExtra("select",-1);
        location = getIntent().getIntExtra("location",-1);
        switch (select){
            case 1:
                bean = (PublishTravelEnterBean) getIntent().getSerializableExtra("content");
                result = (EnterDetailsBean) getIntent().getSerializableExtra("result");
                // In edit mode the thumbnail of the existing video is shown. With no video a toast
                // reports that none was obtained yet.
                if (result.getVideo()==null){
                    toast("暂未获取到视频文件");
                }else {
                    ivAddVideo.setImageBitmap(BitmapUtils.getVideoThumbnail(result.getVideo()));
                }
                break;
            case 2:
                bean = (PublishTravelEnterBean) getIntent().getSerializableExtra("content");
                break;
        }
        // The bean is tagged with type 3, the same type editUpload sends.
        bean.setType(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_video;
    }

    @Override
    public String getTitleName() {
        return "添加视频";
    }

    @OnClick({R.id.iv_add_video, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_video:
                /*  调用系统文件选择器选择视频     */
                Intent openCameraIntent = new Intent(Intent.ACTION_GET_CONTENT);
                openCameraIntent.setType("video/*");//选择视频
                openCameraIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // The chooser accepts only video content that can be opened as a stream. Its
                // result arrives in onActivityResult.
                startActivityForResult(openCameraIntent, 1);
                break;
            case R.id.btn_submit:
               // Edit mode may submit without a new upload because editUpload falls back to the
               // existing video. A new entry needs bean's video, which is set only by a successful
               // upload.
               if (select==1){
                   editUpload();
               }else {
                   if (bean.getVideo() == null) {
                       toast("请上传视频");
                   } else {
                       upload();
                   }
               }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result is used. The content Uri is turned into a real file path so both
        // the uploader and MediaMetadataRetriever can read the file directly.
        if (resultCode == RESULT_OK) {
            Uri videoUri = data.getData();
            String filePath = FileUtil.getRealFilePath(this, videoUri);
            File file = new File(filePath);
            getToken(file);
        }
    }

    /**
     * Requests an upload token from the server. The subscription is bound to the activity
     * lifecycle. Only code 2000 starts the upload, other codes are ignored without feedback, and a
     * stream error shows a network toast.
     */
    private void getToken(final File file) {
        UrlServiceApi.instance().upVideoToken()
                .compose(this.bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                            if (stringBaseBean.getCode() == 2000) {
                                uploadVideo(file, stringBaseBean.getResult());
                            }
                    }
                });
    }

    /**
     * Shows a progress dialog and uploads the file under a random short UUID key that keeps the
     * original extension. For "trip.mp4" the suffix is "mp4", the key is "<uuid>.mp4" and the MIME
     * type is "video/mp4". If the name has no dot, lastIndexOf gives -1, so the whole name becomes
     * the suffix.
     */
    private void uploadVideo(final File file, String token) {
        propressBar = new PropressBar(this, R.style.custom_dialog2);
        propressBar.show();
        String path = file.getName();
        String suffix = path.substring(path.lastIndexOf(".") + 1);
        // Files over 1 MB go up in 512 KB chunks. The zone is FixedZone.zone1 unless the system
        // property qiniu.upload_host names an upload host.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时（秒）
                .useHttps(false)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时（秒）
                .zone(System.getProperty("qiniu.upload_host") == null ? FixedZone.zone1 // 设置区域
                        : new FixedZone(new String[]{System.getProperty("qiniu.upload_host")}))
                .build();
        UploadManager uploadManager = new UploadManager(config);
        uploadManager.put(file, UuidUtil.generateShortUuid() + "." + suffix, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // The dialog is dismissed first so it closes on both success and failure.
                propressBar.dismiss();
                if (info.isOK()) {
                    // The key returned by the uploader is appended to the base address from the
                    // qiniu.video_url system property, or to a built-in default.
                    video = System.getProperty("qiniu.video_url", "http://video.example/") + key;
                    bean.setVideo(video);
                    // The preview frame is read from the local file, not from the uploaded copy.
                    // An exception while releasing the retriever is ignored so the thumbnail and
                    // toast still appear.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(file.getAbsolutePath());
                    Bitmap bitmap = media.getFrameAtTime();
                    try {
                        media.release();
                    } catch (Exception ignored) {
                    }
                    ivAddVideo.setImageBitmap(bitmap);
                    toast("视频上传成功");
                } else {
                    toast("视频上传失败");
                }
            }
        }, new UploadOptions(null, "video/" + suffix, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // Each progress callback passes the uploader's percent value to the dialog as a
                // float.
                propressBar.setProgress((float) percent);
            }
        }, null));
    }

    /**
     * Submits bean as a new enrollment for the current user. Code 2000 notifies the other screens
     * and closes the activity, 4038 shows the server's message, and any other code does nothing.
     */
    public void upload(){
        UrlServiceApi.instance().entertravel(getUid(),bean)
                .compose(bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getCode()==2000){
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.HOME_ACTIVITY));
                            // postSticky keeps this event so that subscribers registering later
                            // still receive it, unlike the plain posts around it.
                            EventBus.getDefault().postSticky(30011);
                            EventBus.getDefault().post(1003);
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.JOIN_FINISH));
                            toast("入驻成功");
                            finish();
                        }else if (stringBaseBean.getCode()==4038){
                            toast(stringBaseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds the edit request from bean. bean's thumb becomes pic, the type is fixed at 3, and
     * coordinates and video are chosen by location and by whether a new video was uploaded.
     */
    public void editUpload(){
        EditEnterDetailsBean entityBean = new EditEnterDetailsBean();
        entityBean.setContactName(bean.getContactName());
        entityBean.setContactMobile(bean.getContactMobile());
        entityBean.setAddress(bean.getAddress());
        entityBean.setLicensePic(bean.getLicensePic());
        entityBean.setName(bean.getName());
        entityBean.setPic(bean.getThumb());
        entityBean.setBusinessArea(bean.getBusinessArea());
        entityBean.setType(3);
        switch (location){
            case 0:
                // With location 0 the existing entry's coordinates are kept, converted with
                // Double.valueOf.
                entityBean.setLng(Double.valueOf(result.getLng()));
                entityBean.setLat(Double.valueOf(result.getLat()));
                break;
            case 1:
                entityBean.setLng(bean.getLng().doubleValue());
                entityBean.setLat(bean.getLat().doubleValue());
                break;
        }
        // A newly uploaded video takes priority, otherwise the existing entry's video is sent
        // again.
        if (bean.getVideo()!=null){
            entityBean.setVideo(bean.getVideo());
        }else {
            entityBean.setVideo(result.getVideo());
        }
        UrlServiceApi.instance().editJoin(getUid(),entityBean)
                .compose(bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getCode()==2000){
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.HOME_ACTIVITY));
                            EventBus.getDefault().postSticky(30011);
                            EventBus.getDefault().post(1003);
                            // Unlike upload(), this path also posts EDIT_DETAILS along with the
                            // shared events.
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.EDIT_DETAILS));
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.JOIN_FINISH));
                            toast("成功");
                            finish();
                        }else if (stringBaseBean.getCode()==4038){
                            toast(stringBaseBean.getMessage());
                        }
                    }
                });
    }
}

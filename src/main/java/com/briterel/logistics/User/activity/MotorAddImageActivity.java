/*
 * Collects up to six vehicle pictures, shows each one as an ImageView inserted before the last
 * child of motorLlAddImage, and hands them back to the caller with result code 2014. Pictures come
 * in three ways: the "list" extra in onCreate, a camera capture (request code 100) and a gallery
 * pick (request code 200), and each way appends to mStringList and to the layout together.
 * Deleting a picture removes the view and the mStringList entry at the same position, so the two
 * must stay in step. On confirm, edit mode (list_int 1) keeps "http" Uris as they are and uploads
 * only local ones; any other mode uploads every picture through usedCarUpCarPic.
 */
package com.briterel.logistics.User.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.briterel.logistics.entityBean.SecondCarPploadingPicture;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.DensityUtil;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.UuidUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @类描述：车辆图片上传展示
 */

public class MotorAddImageActivity extends BaseActivity {

    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.motor_iv_add_image)
    ImageView motorIvAddImage;
    @BindView(R.id.motor_ll_add_image)
    LinearLayout motorLlAddImage;

    /**
     * Set to the camera target file before the camera opens and read back by the request-code-100
     * branch; the gallery branch also overwrites it, so afterwards it points at the last picked
     * file.
     */
    private File filePicture;
    /**
     * Uris of the shown pictures in display order; its size enforces the six-picture cap and it is
     * returned under the "list" extra.
     */
    private List<Uri> mStringList = new ArrayList<>();
    /**
     * Rebuilt on every edit-mode upload with the Uris whose string starts with "http", which are
     * sent back as text rather than uploaded.
     */
    private List<String> tempPic = new ArrayList<>();
    /**
     * Comma-joined Uri strings with no trailing comma, e.g. Uris a and b give "a,b"; it stays ""
     * outside edit mode.
     */
    private String tem = "";
    /**
     * Comes from the "list_int" extra and is -1 when that extra is absent; only 1 selects edit
     * mode, thumbnail loading and edituploadImages.
     */
    private int list_int;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titltName.setText("车辆图片");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("确定");
        titleRightText.setTextColor(getResources().getColor(R.color.maincolor));
        list_int = getIntent().getIntExtra("list_int", -1);
        if (list_int == 1) {
            ArrayList<Uri> list = (ArrayList<Uri>) getIntent().getSerializableExtra("list");
            if (list != null && list.size()>0) {
                for (Uri s : list
                        ) {
                    ImageView image = getImage();
                    Glide.with(this).load(s).centerCrop().thumbnail(0.3f).into(image);
                    image.setOnClickListener(onClickListener);
                    // Inserting at childCount - 1 keeps whatever child is last in the layout at
                    // the end, after every picture.
                    motorLlAddImage.addView(image, motorLlAddImage.getChildCount() - 1);
                    mStringList.add(s);
                    tem+=(s.toString())+",";
                }
                // Drops the trailing comma left by the loop, e.g. "a,b," becomes "a,b"; the size >
                // 0 guard means tem is never empty here.
                tem=tem.substring(0,tem.length()-1);
            }
        } else {
            // Non-edit mode loads the same extra but does not build tem.
            ArrayList<Uri> list = (ArrayList<Uri>) getIntent().getSerializableExtra("list");
            if (list != null) {
                for (Uri file : list
                        ) {
                    ImageView image = getImage();
                    Glide.with(this).load(file).centerCrop().into(image);
                    image.setOnClickListener(onClickListener);
                    motorLlAddImage.addView(image, motorLlAddImage.getChildCount() - 1);
                    mStringList.add(file);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_motor_add_image;
    }

    /**
     * 添加照片
     */
    private void addImage() {
        // The action sheet reports position 0 for the camera and 1 for the gallery; any other
        // position matches no case and does nothing.
        new AlertView("选择图片方式", null, 0, null, 0, "取消", null, new String[]{"从相机选择", "从图库选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // The capture is handled by the request-code-100 branch of
                        // onActivityResult, which reads this field.
                        filePicture = CameraUtils.FromCamera(MotorAddImageActivity.this);
                        break;
                    case 1:
                        // Asks only for the free slots, e.g. 2 pictures leave a limit of 4;
                        // onViewClicked opens this sheet only below six pictures, so the count is
                        // at least 1.
                        openPhoto(6 - mStringList.size());
                        break;
                }
            }
        }).show();

    }

    //打开图库
    private void openPhoto(final int count) {
        final Intent intentMulti = new Intent(this, MultiImageSelectorActivity.class);
        //选择图片
        RxPermissions rxPermissions = new RxPermissions(this);
        // The picker starts only after storage permission is granted; a denial shows a toast and
        // opens nothing.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    //不显示相机
                    intentMulti.putExtra("show_camera", false);
                    //最大选择图片数量
                    intentMulti.putExtra("max_select_count", count);
                    //选择模式：多选
                    intentMulti.putExtra("select_count_mode", 1);
                    startActivityForResult(intentMulti, 200);
                } else {
                    toast("存储权限获取失败，请在设置中开启");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                // A non-OK result, or a capture whose file does not exist, adds no picture.
                if (resultCode == Activity.RESULT_OK && filePicture != null && filePicture.exists()) {
                    ImageView image = getImage();
                    image.setOnClickListener(onClickListener);
                    Glide.with(this).load(filePicture).centerCrop().into(image);
                    motorLlAddImage.addView(image, motorLlAddImage.getChildCount() - 1);
                    mStringList.add(Uri.fromFile(filePicture));
                }
            }
            break;
            case 200:

                if (resultCode == Activity.RESULT_OK) {
                    // Each selected string is turned into a real file path and stored as a file
                    // Uri, so gallery picks and camera captures are held in the same form.
                    ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");

                    for (String s : arrayList) {
                        String realFilePath = FileUtil.getRealFilePath(this, Uri.parse(s));
                        filePicture = new File(realFilePath);
                        ImageView image = getImage();
                        image.setOnClickListener(onClickListener);
                        Glide.with(this).load(filePicture).centerCrop().into(image);
                        motorLlAddImage.addView(image, motorLlAddImage.getChildCount() - 1);
                        mStringList.add(Uri.fromFile(filePicture));
                    }
                }
                break;
        }
    }

    /**
     * 获取ImageView 对象
     *
     * @return image对象
     */
    private ImageView getImage() {
        ImageView imageView = new ImageView(this);
        // Each picture is full width and 150dp high, with 15dp margins and 1dp padding; dip2px
        // converts dp to pixels for this screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 150));
        int p = DensityUtil.dip2px(this, 15);
        int p1 = DensityUtil.dip2px(this, 1);
        params.setMargins(p, p, p, p);
        imageView.setLayoutParams(params);
        imageView.setPadding(p1, p1, p1, p1);
        return imageView;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            showDialog("确定删除？", "是", "否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.tv_dialog_sure:
                            // The view's position in the layout is also used as its position in
                            // mStringList, which only works while the two stay in step.
                            int index = motorLlAddImage.indexOfChild(view);
                            motorLlAddImage.removeView(view);
                            mStringList.remove(index);
                            // Rebuilds tem without the deleted entry. For "a,b,c" and index 2, the
                            // loop gives "a," then "b", so tem becomes "a,b". For index 1 it gives
                            // "a," then "c", so tem becomes "a,c".
                            String[] split = tem.split(",");
                            tem="";
                            for (int i = 0; i < split.length; i++) {
                                if (index!=i){
                                    if (index==split.length-1){
                                        if (i==split.length-2){
                                            tem+=split[i];
                                        }else {
                                            tem+=split[i]+",";
                                        }
                                    }else {
                                        if (i==split.length-1){
                                            tem+=split[i];
                                        }else {
                                            tem+=split[i]+",";
                                        }
                                    }
                                }
                            }



                            break;
                    }
                    // Runs for every button, so choosing "否" also just closes the dialog.
                    dimissDialog();
                }
            });
        }
    };

    @OnClick({R.id.title_back, R.id.motor_iv_add_image, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.motor_iv_add_image:
                // Six is the cap here, and openPhoto's selection limit is derived from it.
                if (mStringList.size() >= 6) {
                    toast("最多上传6张图片");
                } else {
                    addImage();
                }
                break;
            case R.id.title_right_text:
                if (mStringList.size() == 0) {
                    toast("请选择上传图片");
                } else {
                    // Both upload paths call dismissProgress on success, on a non-2000 code and on
                    // error.
                    showProgressDialog("上传中...", false);
                    if (list_int == 1) {
                        edituploadImages();
                    } else {
                        uploadImages();
                    }
                }
                break;
        }
    }

    /**
     * 编辑输入状态下
     * 图片上传
     */
    private void edituploadImages() {
        // Clearing first keeps a repeated confirm from carrying over URLs from an earlier attempt.
        tempPic.clear();
        Map<String, RequestBody> map = new HashMap<>();
        for (Uri file : mStringList
                ) {
            if (file.toString().startsWith("http")) {
                tempPic.add(file.toString());
            } else {
                byte[] bytes = BitmapSizeUtils.toByte(this, file, 720f, 440f);
                MediaType mediaType = MediaType.parse("image/*");
                RequestBody requestBody = RequestBody.create(mediaType, bytes);
                map.put(UuidUtil.generateShortUuid(), requestBody);
            }
        }
        // When every picture is already remote, no request is made: tem is rebuilt from tempPic,
        // e.g. [u1, u2] gives "u1,u2", and the result carries setint 1 with "image2".
        if (tempPic.size() == mStringList.size()) {
            tem = "";
            for (int i = 0; i < tempPic.size(); i++) {
                if (tempPic.size() == 1) {
                    tem = tempPic.get(i);
                } else if (i == tempPic.size() - 1) {
                    tem = tem + tempPic.get(i);
                } else {
                    tem = tem + tempPic.get(i) + ",";
                }
            }
            Intent intent = new Intent();
            intent.putExtra("setint", 1);
            intent.putExtra("image2",tem);
            intent.putExtra("list", (Serializable) mStringList);
            setResult(2014, intent);
            finish();
        } else {
            // Remote URLs are joined here so they can be appended after the server's result once
            // the upload succeeds.
            tem = "";
            for (int i = 0; i < tempPic.size(); i++) {
                //已上传的网络图片拼接成逗号分隔的字符串
                if (tempPic.size() == 1) {
                    tem = tempPic.get(i);
                } else if (i == tempPic.size() - 1) {
                    tem = tem + tempPic.get(i);
                } else {
                    tem = tem + tempPic.get(i) + ",";
                }
            }
            // Runs on the io scheduler and delivers callbacks on the main thread, so the callbacks
            // can change views and finish the activity.
            UrlServiceApi.instance().usedCarUpCarPic(map)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CusSubScriber<SecondCarPploadingPicture>() {
                        @Override
                        public void onError(Throwable e) {
                            // On a network error the progress dialog closes and the page stays
                            // open, so the user can confirm again.
                            dismissProgress();
                            toast("网络异常，请检查网络设置");
                        }

                        @Override
                        public void onNext(SecondCarPploadingPicture secondCarPploadingPicture) {
                            // Only code 2000 closes the page with a result. Any other code
                            // dismisses the progress dialog and shows a message.
                            if (secondCarPploadingPicture.getCode() == 2000) {
                                dismissProgress();
                                String result = secondCarPploadingPicture.getResult();
                                Intent intent = new Intent();
                                intent.putExtra("setint", 2);
                                // The uploaded result comes first, then the remote URLs, e.g. "r"
                                // and "u1,u2" give "r,u1,u2".
                                if (tempPic.size() > 0) {
                                    intent.putExtra("image", result + "," + tem);
                                } else {
                                    intent.putExtra("image", result);
                                }
                                intent.putExtra("list", (Serializable) mStringList);
                                setResult(2014, intent);
                                finish();
                            } else {
                                dismissProgress();
                                toast("图片上传失败");
                            }
                        }
                    });
        }
    }


    /**
     * 新添加  图片上传
     * <p>
     * 发布-界面
     */
    private void uploadImages() {
        Map<String, RequestBody> map = new HashMap<>();
        for (Uri file : mStringList
                ) {
            // In this mode every Uri in mStringList is converted and uploaded, whatever its
            // scheme.
            byte[] bytes = BitmapSizeUtils.toByte(this, file, 720f, 440f);
            MediaType mediaType = MediaType.parse("image/*");
            RequestBody requestBody = RequestBody.create(mediaType, bytes);
            map.put(UuidUtil.generateShortUuid(), requestBody);
        }
        UrlServiceApi.instance().usedCarUpCarPic(map)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CusSubScriber<SecondCarPploadingPicture>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(SecondCarPploadingPicture secondCarPploadingPicture) {
                        if (secondCarPploadingPicture.getCode() == 2000) {
                            dismissProgress();
                            String result = secondCarPploadingPicture.getResult();
                            Intent intent = new Intent();
                            // Only the server's result string is returned as "image", together
                            // with setint 2.
                            intent.putExtra("image", result);
                            intent.putExtra("setint", 2);
                            intent.putExtra("list", (Serializable) mStringList);
                            setResult(2014, intent);
                            finish();
                        } else {
                            dismissProgress();
                            toast("图片上传失败");
                        }
                    }
                });
    }


}

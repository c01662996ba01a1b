/*
 * Form screen for a route post, with title, price, introduction and note fields and a row of
 * picked images. The add-image view opens an action sheet that hands off to CameraUtils for either
 * the camera or the gallery. onActivityResult handles request code 100 (camera) and 200 (gallery)
 * and shows each image in a new ImageView inside llAddImage. The camera output file filePicture is
 * saved and restored with instance state, because Android can recreate the activity while the
 * camera app is in front.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.DensityUtil;

import java.io.File;

public class IssueRouteActivity extends TitleBaseActivity {

    @BindView(R.id.et_title)
    FaceEditText etTitle;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_introction)
    FaceEditText etIntroction;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.ll_add_image)
    LinearLayout llAddImage;
    @BindView(R.id.et_note)
    FaceEditText etNote;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    /**
     * Target file of the last camera capture. It is set when the camera option is chosen and read
     * when result code 100 arrives.
     */
    private File filePicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path saved in onSaveInstanceState. Without it a recreated
        // activity could not find the captured photo.
        if (savedInstanceState != null && savedInstanceState.getString("filePicture") != null) {
            filePicture = new File(savedInstanceState.getString("filePicture"));
        }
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
        return R.layout.activity_issue_route;
    }

    @Override
    public String getTitleName() {
        return "去求";
    }

    @OnClick({R.id.title_back, R.id.iv_add_image, R.id.tv_sumbit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.iv_add_image:
                addImage();
                break;
            case R.id.tv_sumbit:
                Toast.makeText(this, "传哪去", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 选择图片
     */
    private void addImage() {
        // Action sheet with a cancel button and two items: position 0 starts the camera and keeps
        // its returned output file, and position 1 opens the gallery, whose pick arrives as the
        // result's data Uri.
        new AlertView("选择图片方式", null, 0, null, 0, "取消", null, new String[]{"从相机选择", "从图库选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        filePicture = CameraUtils.FromCamera(IssueRouteActivity.this);
                        break;
                    case 1:
                        CameraUtils.FromPicture(IssueRouteActivity.this);
                        break;
                }
            }
        }).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //相机
            case 100:
                // A camera result is checked through the saved file, not the intent data, because
                // the photo is written to filePicture. A missing file adds nothing.
                if (filePicture != null && filePicture.exists()) {
                    ImageView imageView = getImage();
                    Glide.with(this).load(filePicture).centerCrop().into(imageView);
                    // Inserting at index childCount - 1 places each image before the current last
                    // child, so that child stays at the end. With one child, the image goes to
                    // index 0.
                    llAddImage.addView(imageView, llAddImage.getChildCount() - 1);
                }
                break;
            //相册
            case 200:
                // A gallery result without data or without a Uri adds nothing.
                if (data != null && data.getData() != null) {
                    ImageView imageView = getImage();
                    Glide.with(this).load(data.getData()).centerCrop().into(imageView);
                    llAddImage.addView(imageView, llAddImage.getChildCount() - 1);
                }
                break;
        }
    }

    /*
    隐藏键盘
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.et_title, R.id.et_price, R.id.et_introction, R.id.et_note};
    }


    /**
     * Builds one preview view: full width, 150dp tall, 15dp margins on every side and 1dp padding.
     * DensityUtil converts dp to pixels so the size matches across screen densities.
     */
    private ImageView getImage() {
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 150));
        int dp15 = DensityUtil.dip2px(this, 15);
        int dp1 = DensityUtil.dip2px(this, 1);
        layoutParams.setMargins(dp15, dp15, dp15, dp15);
        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(dp1, dp1, dp1, dp1);
        return imageView;
    }
}

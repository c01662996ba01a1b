/*
 * Shows a content detail screen whose bottom bar has a like toggle and a report link. isAssist
 * records whether the like is on. Each tap on tv_image_content_dz flips isAssist and swaps the
 * icon drawn left of the text. The report link opens FindComplainActivity, and the back icon
 * finishes the screen.
 */
package com.briterel.logistics.find.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;

public class FindImageContentActivity extends BaseActivity {


    @BindView(R.id.iv_image_content_back)
    ImageView mIvImageContentBack;
    @BindView(R.id.iv_image_content_share)
    ImageView mIvImageContentShare;
    @BindView(R.id.tv_image_content_jubao)
    TextView mTvImageContentJubao;
    @BindView(R.id.tv_image_content_pj)
    TextView mTvImageContentPj;
    @BindView(R.id.tv_image_content_dz)
    TextView mTvImageContentDz;
    /**
     * Starts false, which matches the unliked icon set in onCreate.
     */
    private boolean isAssist = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCompoundDrawables uses the drawable's own bounds, so bounds of 48 by 48 pixels are
        // set before the icon is attached.
        Drawable drawable = getResources().getDrawable(R.mipmap.find_bottom_dianzanqian);
        drawable.setBounds(0, 0, 48, 48);
        mTvImageContentDz.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_image_content;
    }

    @OnClick({R.id.iv_image_content_back, R.id.iv_image_content_share, R.id.tv_image_content_jubao, R.id.tv_image_content_pj, R.id.tv_image_content_dz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image_content_back:
                finish();
                break;
            case R.id.tv_image_content_jubao:
                startActivity(new Intent(this,FindComplainActivity.class));
                break;
            case R.id.tv_image_content_dz:
                // Flips the like: when false, isAssist becomes true and the liked icon is shown;
                // when true, it becomes false and the unliked icon returns. Each branch's ternary
                // simply yields the negation.
                if (!isAssist){
                    isAssist = !isAssist ? true: false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.find_bottom_dianzanhou);
                    drawable.setBounds(0, 0, 48, 48);
                    mTvImageContentDz.setCompoundDrawables(drawable,null,null,null);
                }else if (isAssist){
                    isAssist = !isAssist ? true: false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.find_bottom_dianzanqian);
                    drawable.setBounds(0, 0, 48, 48);
                    mTvImageContentDz.setCompoundDrawables(drawable,null,null,null);
                }
                break;
        }
    }
}

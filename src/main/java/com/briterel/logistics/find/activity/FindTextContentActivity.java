/*
 * Shows a text post's detail screen with a share icon in the bar, a like toggle and a report link.
 * It follows the same like pattern as FindImageContentActivity: isAssist starts false, and the
 * unliked icon is drawn at 48 by 48 pixels in onCreate. Each tap on tv_text_content_dz flips the
 * flag and swaps the icon. Report opens FindComplainActivity, and back finishes the screen.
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

public class FindTextContentActivity extends BaseActivity {


    @BindView(R.id.iv_find_bar_back)
    ImageView mIvFindBarBack;
    @BindView(R.id.iv_find_bar_right)
    ImageView mIvFindBarRight;
    @BindView(R.id.iv_text_content_head)
    ImageView mIvTextContentHead;
    @BindView(R.id.tv_text_content_name)
    TextView mTvTextContentName;
    @BindView(R.id.tv_text_content_title)
    TextView mTvTextContentTitle;
    @BindView(R.id.tv_text_content_content)
    TextView mTvTextContentContent;
    @BindView(R.id.tv_find_bar_title)
    TextView mTvFindBarTitle;
    @BindView(R.id.tv_text_content_date)
    TextView mTvTextContentDate;
    @BindView(R.id.tv_text_content_time)
    TextView mTvTextContentTime;
    @BindView(R.id.tv_text_content_jubao)
    TextView mTvTextContentJubao;
    @BindView(R.id.tv_text_content_pj)
    TextView mTvTextContentPj;
    @BindView(R.id.tv_text_content_dz)
    TextView mTvTextContentDz;
    /**
     * Tracks the like state; it starts false, which matches the unliked icon attached in onCreate.
     */
    private boolean isAssist = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar's right icon is set to the share image in code, after super.onCreate has made
        // the views available.
        mIvFindBarRight.setImageResource(R.mipmap.find_share);
        // Bounds must be set before setCompoundDrawables, which draws the drawable at its own
        // bounds; here 48 by 48 pixels, left of the text.
        Drawable drawable = getResources().getDrawable(R.mipmap.find_bottom_dianzanqian);
        drawable.setBounds(0, 0, 48, 48);
        mTvTextContentDz.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_text_content;
    }

    /**
     * Five views route here, and the clicked view's id selects the case.
     */
    @OnClick({R.id.iv_find_bar_back, R.id.iv_find_bar_right, R.id.tv_text_content_jubao, R.id.tv_text_content_pj, R.id.tv_text_content_dz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_find_bar_back:
                finish();
                break;
            case R.id.tv_text_content_jubao:
                startActivity(new Intent(this,FindComplainActivity.class));
                break;
            case R.id.tv_text_content_dz:
                // First tap: false becomes true and the liked icon shows. Next tap: true becomes
                // false and the unliked icon returns. Each branch's ternary reduces to negating
                // isAssist.
                if (!isAssist) {
                    isAssist = !isAssist ? true : false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.find_bottom_dianzanhou);
                    drawable.setBounds(0, 0, 48, 48);
                    mTvTextContentDz.setCompoundDrawables(drawable, null, null, null);
                } else if (isAssist) {
                    isAssist = !isAssist ? true : false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.find_bottom_dianzanqian);
                    drawable.setBounds(0, 0, 48, 48);
                    mTvTextContentDz.setCompoundDrawables(drawable, null, null, null);
                }
                break;
        }
    }
}

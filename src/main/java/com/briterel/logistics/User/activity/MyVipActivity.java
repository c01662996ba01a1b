/*
 * Shows the membership page for a user passed in the "vip" intent extra: name, round avatar, and
 * the expiry state of the passenger and freight memberships. Each expiry string is parsed as
 * yyyy-MM-dd and compared with the current time to choose which labels, crown and renewal texts
 * appear. The renewal buttons open WXPayEntryActivity with the same user and an ishk value of 1 or
 * 2 that tells the two apart. The two tab rows switch highlight colours, the underline and the
 * benefits text built from TEQUAN_A, one character and TEQUAN_B.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.utils.GlideCircleTransform;
import com.briterel.logistics.wxapi.WXPayEntryActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyVipActivity extends BaseActivity {

    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.iv_vip_head)
    ImageView mIvVipHead;
    @BindView(R.id.tv_vip_name)
    TextView mTvVipName;
    @BindView(R.id.tv_vip_dredge_hy)
    TextView mTvVipDredgeHy;
    @BindView(R.id.but_vip_huoyun)
    CirButton mButVipHuoyun;
    @BindView(R.id.but_vip_keyun)
    CirButton mButVipKeyun;
    @BindView(R.id.tv_vip_hytq)
    TextView mTvVipHytq;
    @BindView(R.id.view_vip_hytq)
    View mViewVipHytq;
    @BindView(R.id.rl_vip_hytq)
    RelativeLayout mRlVipHytq;
    @BindView(R.id.tv_vip_kytq)
    TextView mTvVipKytq;
    @BindView(R.id.view_vip_kytq)
    View mViewVipKytq;
    @BindView(R.id.rl_vip_kytq)
    RelativeLayout mRlVipKytq;
    @BindView(R.id.tv_vip_dredge_ky)
    TextView mTvVipDredgeKy;
    @BindView(R.id.iv_vip_crown)
    ImageView mIvVipCrown;
    @BindView(R.id.tv_vip_tequan)
    TextView mTvVipTequan;
    /**
     * User read from the intent in onCreate; the renewal handlers pass it on only when it is
     * non-null.
     */
    private UserInfoBean mVip;
    /**
     * Prefix and suffix of the benefits text; onClick joins them around a single character, so
     * both tabs share one text.
     */
    private String TEQUAN_A = "【会员特权】\n1 ";
    private String TEQUAN_B = "运信息 一键注册发布\n2 海量资源 一键智能优选\n3 在线沟通 一键提交下单\n4 活动支持 会员专享优惠\n5 邀请好友 坐享无限返点\n6 资质审核 承诺信息精准";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mMyToobarTitle.setText("会员中心");
        mVip = (UserInfoBean) getIntent().getSerializableExtra("vip");
        initData(mVip);

    }

    private void initData(UserInfoBean vip) {
        //头像+名字
        mTvVipName.setText(vip.getRealName());
        Glide.with(this).load(vip.getAvatar()).crossFade().thumbnail(0.2f).transform(new GlideCircleTransform(this)).into(mIvVipHead);

        //天数
        long presentM = new Date().getTime();
        String expirePassengerStr = vip.getExpirePassengerStr();
        String expireFreightStr = vip.getExpireFreightStr();

        // A missing or unparsable date leaves 0, which is before now, so that membership counts as
        // expired.
        long passengerM = 0;
        long freightM = 0;
        if (expirePassengerStr != null) {
            try {
                passengerM = getDateMsec(expirePassengerStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (expireFreightStr != null) {
            try {
                freightM = getDateMsec(expireFreightStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Both expired: only the open-membership prompt shows, in the passenger label. Example: a
        // freight date of yesterday and no passenger date give two negative differences.
        if (((passengerM - presentM) < 0) && ((freightM - presentM) < 0)) {//都没权限
            mTvVipDredgeKy.setVisibility(View.VISIBLE);
            mTvVipDredgeKy.setText("开通会员\n尽享特权");
        } else {//有权限的
            // Each membership is checked on its own, so both labels and the crown can show
            // together. Today's date parses to midnight, so later that same day the difference is
            // negative and the membership counts as expired.
            if ((passengerM - presentM) >= 0) {
                mIvVipCrown.setVisibility(View.VISIBLE);
                mTvVipDredgeKy.setVisibility(View.VISIBLE);
                mTvVipDredgeKy.setText("客运会员到期：" + vip.getExpirePassengerStr());
                mButVipKeyun.setText("续费客运会员");
            }
            if ((freightM - presentM) >= 0) {
                mIvVipCrown.setVisibility(View.VISIBLE);
                mTvVipDredgeHy.setVisibility(View.VISIBLE);
                mTvVipDredgeHy.setText("货运会员到期：" + vip.getExpireFreightStr());
                mButVipHuoyun.setText("续费货运会员");
            }
        }
    }


    @OnClick({R.id.my_toobar_back, R.id.but_vip_huoyun, R.id.but_vip_keyun, R.id.rl_vip_hytq, R.id.rl_vip_kytq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_toobar_back:
                finish();
                break;
            case R.id.but_vip_huoyun:
                // The two renewal cases differ only in ishk, which is 1 here and 2 for the other
                // button; payWay is 2 in both.
                Intent startIntentH = new Intent(MyVipActivity.this, WXPayEntryActivity.class);
                if (mVip != null) {
                    startIntentH.putExtra("mVip", mVip);
                    startIntentH.putExtra("ishk", 1);
                    startIntentH.putExtra("payWay", 2);
                    startActivity(startIntentH);
                }
                break;
            case R.id.but_vip_keyun:
                Intent startIntentK = new Intent(MyVipActivity.this, WXPayEntryActivity.class);
                if (mVip != null) {
                    startIntentK.putExtra("mVip", mVip);
                    startIntentK.putExtra("ishk", 2);
                    startIntentK.putExtra("payWay", 2);
                    startActivity(startIntentK);
                }
                break;
            case R.id.rl_vip_hytq:
                // The selected tab's text uses 0xFF12C37B and the other 0xFF666666; the matching
                // underline is shown and the other is set to GONE, so it takes no layout space.
                mTvVipHytq.setTextColor(0xFF12C37B);
                mTvVipKytq.setTextColor(0xFF666666);
                mViewVipHytq.setVisibility(View.VISIBLE);
                mViewVipKytq.setVisibility(View.GONE);
                mTvVipTequan.setText(TEQUAN_A + "货" + TEQUAN_B);
                break;
            case R.id.rl_vip_kytq:
                mTvVipHytq.setTextColor(0xFF666666);
                mTvVipKytq.setTextColor(0xFF12C37B);
                mViewVipHytq.setVisibility(View.GONE);
                mViewVipKytq.setVisibility(View.VISIBLE);
                mTvVipTequan.setText(TEQUAN_A + "客" + TEQUAN_B);

                break;

        }
    }

    /**
     * Parses a yyyy-MM-dd string in the default time zone to the epoch milliseconds of that day's
     * midnight, using a new formatter on each call; throws ParseException when the text does not
     * begin with that pattern.
     */
    public long getDateMsec(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = sdf.parse(date);
        long time = d.getTime();
        return time;
    }
}

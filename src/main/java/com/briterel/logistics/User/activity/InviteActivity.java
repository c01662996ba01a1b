/*
 * Shows the signed-in user's name, avatar, invite code and a QR image of that code, and lets the
 * user share an invite page or open MyEarningsActivity. onCreate styles the title bar and, when a
 * uid exists, calls getUserInfo. Pull-to-refresh and tokenAvailable call getUserInfo again. Its
 * success and error callbacks both end a running refresh. Tapping the title's right text opens a
 * ShareDialog, and the choice made there comes back through onDialog, which calls share for one
 * platform and then dimiss.
 */
package com.briterel.logistics.User.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.cusView.ShareDialog;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.utils.DensityUtil;
import com.briterel.logistics.utils.GlideCircleTransform;
import com.briterel.logistics.utils.PullToRefreshUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class InviteActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, View.OnClickListener, ShareDialog.OnDialogCallback {
    /**
     * These fields are set by InviteActivity_ViewBinding and reset to null by its unbind, so they
     * are only usable while the activity is bound.
     */
    @BindView(R.id.iv_invite_head)
    ImageView mIvInviteHead;
    @BindView(R.id.tv_invite_name)
    TextView mTvInviteName;
    @BindView(R.id.iv_invite_code)
    ImageView mIvInviteCode;
    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;
    @BindView(R.id.tv_look_morel)
    TextView tvLookMorel;
    @BindView(R.id.pullScrollview)
    PullToRefreshScrollView mPullScrollview;
    @BindView(R.id.titlt_name)
    FaceTextView titltName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.title_back)
    ImageView titleBack;
    /**
     * Holds the most recent dialog opened from the title bar; each share tap replaces it, and
     * dimiss acts only on the one held here.
     */
    private ShareDialog shareDialog;

    private int tag=0;
    private PopupWindow popupWindow;
    private ViewGroup rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        // Runs before any createCode call, which draws the QR image through the same library.
        ZXingLibrary.initDisplayOpinion(this);
        mPullScrollview.setOnRefreshListener(this);
        PullToRefreshUtils.init(mPullScrollview);

        titleRl.setBackground(getResources().getDrawable(R.drawable.gradient));
        titltName.setText("邀请");
        titltName.setTextColor(Color.WHITE);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("分享");
        titleRightText.setTextColor(Color.WHITE);
        titleBack.setImageResource(R.drawable.back_arrows_white);

        // Without a uid no request is made here, so the views keep their layout defaults until a
        // refresh or tokenAvailable.
        if (getUid() != null){
            getUserInfo();
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }


    @Override
    public void onRefresh(PullToRefreshBase pullToRefreshBase) {
        getUserInfo();

    }
    @Override
    public void tokenAvailable(int requestCode) {
        getUserInfo();
    }
    /**
     * 生成二维码
     */
    public void createCode(String code){
        //生成二维码
        Bitmap codeBitmap= CodeUtils.createImage(code,
                DensityUtil.dip2px(this,150),DensityUtil.dip2px(this,150),
                null);
        // The image is a square 150 dp wide, converted to pixels by DensityUtil, and the null
        // argument adds no logo on top of the code.
        mIvInviteCode.setImageBitmap(codeBitmap);

    }

    /**
     * 分享
     * @param type  分享平台
     * */
    private void share(SHARE_MEDIA type) {
        // Every share sends the same page, title, description and launcher thumbnail; only the
        // target platform changes.
        UMImage image = new UMImage(InviteActivity.this, R.mipmap.share_lancher);
        UMWeb web = new UMWeb("http://share.example/invite");
        web.setTitle(getString(R.string.share_tlte));//标题
        web.setThumb(image);  //缩略图
        web.setDescription(getString(R.string.share_descript));//描述
        // Posts to the single platform passed in.
        new ShareAction(this).setPlatform(type)
                .withText("示例物流")
                .withMedia(web)
                .share();

    }

    @Override
    public void onDialog(int tag) {

        // Tag -1 only closes the dialog, and tags 0 to 3 share to WeChat, Qzone, WeChat Moments
        // and Sina Weibo before closing it. Any other tag does nothing and leaves the dialog open.
        switch (tag) {
            case -1:
                dimiss();
                break;
            case 0:
                share(SHARE_MEDIA.WEIXIN);
                dimiss();
                break;
            case 1:
                share(SHARE_MEDIA.QZONE);
                dimiss();
                break;
            case 2:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dimiss();
                break;
            case 3:
                share(SHARE_MEDIA.SINA);
                dimiss();
                break;
        }

    }

    private void dimiss() {
        // Checks for both a dialog that was never created and one that is already closed.
        if (shareDialog != null && shareDialog.isShowing())
            shareDialog.dismiss();
    }


    @OnClick({R.id.title_back,R.id.title_right_text,R.id.tv_look_morel})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_back:
                //返回
                onBackPressed();
                break;
            case R.id.title_right_text:
                //分享
                MobclickAgent.onEvent(this, "1");
                // A new dialog is built on every tap and its callback is set right after show, so
                // the option picked in it reaches onDialog.
                shareDialog = new ShareDialog(InviteActivity.this, R.style.custom_dialog2);
                shareDialog.show();
                shareDialog.setOnDialogCallback(InviteActivity.this);
                break;
            case R.id.tv_look_morel:
                startActivity(new Intent(this, MyEarningsActivity.class));
                break;
        }
    }

    /***
     * 获取用户信息
     */
    public void getUserInfo(){
        // bindToLifecycle ties the request to this activity's lifecycle, so a response that
        // arrives after the activity ends does not reach its views.
        UrlServiceApi.instance().getUserInfo(getUid())
                .compose(this.<BaseBean<UserInfoBean>>bindToLifecycle())
                .subscribe(new XSubscriber<UserInfoBean>(this) {
                    @Override
                    public void success(BaseBean<UserInfoBean> response) {
                        // Only code 2000 updates the views. Code 4012 calls startLoginActivity(1),
                        // and any other code changes nothing and shows no message.
                        if (response.getCode() == 2000){
                            UserInfoBean infoBean = response.getResult();
                            mTvInviteName.setText(infoBean.getRealName());

                            // Shows a copy at 0.2 of full size first, then cross-fades to the full
                            // avatar cropped by GlideCircleTransform.
                            Glide.with(InviteActivity.this).load(infoBean.getAvatar())
                                    .crossFade()
                                    .thumbnail(0.2f)
                                    .transform(new GlideCircleTransform(InviteActivity.this))
                                    .into(mIvInviteHead);
                            String inviteCode = infoBean.getInviteCode();
                            mTvInviteCode.setText(inviteCode);

                            // The text and the QR image come from the same invite code, so they
                            // match after each successful load.
                            createCode(inviteCode);




                        }else if (response.getCode() == 4012){
                            startLoginActivity(1);
                        }

                        // Runs for every response code, so a pull-to-refresh always ends once the
                        // server answers.
                        if (mPullScrollview.isRefreshing())
                            mPullScrollview.onRefreshComplete();

                    }

                    @Override
                    public void error(Throwable e) {
                        // A failed request shows a toast and stops the pull indicator.
                        toast("网络异常，请检查网络设置");
                        if (mPullScrollview.isRefreshing())
                            mPullScrollview.onRefreshComplete();

                    }
                });
    }

}

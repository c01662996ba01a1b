/*
 * Shows the current user's entry details, with sections chosen by an integer type taken from the
 * launching intent. On creation it sets section visibility, registers on EventBus, then fetches
 * user info. A successful user fetch stores the user and triggers the details fetch, which fills
 * the views. When an EDIT_DETAILS event arrives, the same two-step fetch runs again. When the
 * user's company auth status is 3, the title's right text opens TravelJoinActivity for editing
 * with the loaded details. The fields userInfoBean, result and type are shared between the network
 * callbacks, initData and the click handler.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.entityBean.EnterDetailsBean;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.DensityUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class TravelMotorDetailsActivity extends TitleBaseActivity implements MediaPlayer.OnCompletionListener {
    @BindView(R.id.tv_name)
    FaceTextView tvName;
    @BindView(R.id.tv_mobile)
    FaceTextView tvMobile;
    @BindView(R.id.tv_com_name)
    FaceTextView tvComName;
    @BindView(R.id.tv_work_type)
    FaceTextView tvWorkType;
    @BindView(R.id.tv_com_address)
    TextView tvComAddress;
    @BindView(R.id.iv_sales)
    ImageView ivSales;
    @BindView(R.id.iv_mentou)
    ImageView ivMentou;
    @BindView(R.id.tv_com_introduce)
    FaceTextView tvComIntroduce;
    @BindView(R.id.rl_com_introduce)
    RelativeLayout rlComIntroduce;
    @BindView(R.id.tv_car_info)
    FaceTextView tvCarInfo;
    @BindView(R.id.rl_car_info)
    RelativeLayout rlCarInfo;
    @BindView(R.id.tv_contact)
    FaceTextView tvContact;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.ll_car_image)
    LinearLayout llCarImage;
    @BindView(R.id.rl_car_image)
    RelativeLayout rlCarImage;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.text16)
    TextView text16;
    @BindView(R.id.text17)
    TextView text17;
    @BindView(R.id.text18)
    TextView text18;
    @BindView(R.id.text19)
    TextView text19;
    @BindView(R.id.ll_yewu)
    LinearLayout llYewu;
    @BindView(R.id.iv_add_video_ll)
    LinearLayout ivAddVideoLl;
    @BindView(R.id.vd)
    VideoView vd;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Set only by a successful getUser; it is null before that, and initData refuses to fill views
     * while it is null.
     */
    private UserInfoBean userInfoBean;
    /**
     * Last details received from enterDetails; it is forwarded to the editor as the "result"
     * extra.
     */
    private EnterDetailsBean result;
    /**
     * From the "intent" extra, or -1 when absent. It picks the visible sections in initView,
     * enables video playback in initData, and is sent to enterDetails.
     */
    private int type;
    /**
     * Never reassigned, so the editor always receives 1 as its "select" extra.
     */
    private int select = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("intent",-1);
        // Visibility is set before any network call, so the layout already has its final shape
        // when data arrives.
        initView(type);
        // Registered before the first fetch, so an edit event posted while that fetch is running
        // still triggers a refresh.
        EventBus.getDefault().register(this);
        getUser(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering update calls to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void update(EventBusModel eventBusModel) {
        // Any other event code is ignored. On a match the whole chain reruns, user info first and
        // then details, because initData depends on userInfoBean.
        if (eventBusModel.get("event_bus") == EventBusCode.EDIT_DETAILS) {
            getUser(type);
        }
    }

    @Override
    public String getTitleName() {
        return "入驻信息";
    }

    /**
     * Only changes the views named in each case; all other views keep their layout visibility. For
     * example, type 2 shows the intro, contact, car info and car image sections and hides the
     * video row. Type 3 shows the video row and hides llYewu. Any other value, including -1, shows
     * llYewu. Cases 1 and 2 leave llYewu as the layout sets it.
     */
    private void initView(int type) {
        switch (type){
            case 1:
                rlComIntroduce.setVisibility(View.VISIBLE);
                rlContact.setVisibility(View.VISIBLE);
                ivAddVideoLl.setVisibility(View.GONE);
                break;
            case 2:
                rlComIntroduce.setVisibility(View.VISIBLE);
                rlContact.setVisibility(View.VISIBLE);
                rlCarInfo.setVisibility(View.VISIBLE);
                ivAddVideoLl.setVisibility(View.GONE);
                rlCarImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivAddVideoLl.setVisibility(View.VISIBLE);
                llYewu.setVisibility(View.GONE);

                break;
            default:
                llYewu.setVisibility(View.VISIBLE);

        }
        // Being selected is what lets a TextView with marquee ellipsizing scroll a long address.
        tvComAddress.setSelected(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_travel_motor_details;
    }

    @OnClick({R.id.title_back, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.title_right_text:
                // Editing is offered only at company auth status 3; for any other status the click
                // does nothing. The user's apply type goes to the editor as its "intent" extra, so
                // the editor picks its own mode.
                if (userInfoBean.getAuthStatusCom() == 3) {
                    Intent intent = new Intent(this, TravelJoinActivity.class);
                    intent.putExtra("select", select);
                    intent.putExtra("result", result);
                    intent.putExtra("intent",userInfoBean.getApplyType());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 获取入驻详情
     */
    public void getJoinData(int type) {
        // Bound to the activity's lifecycle so that the result is not delivered after the activity
        // ends. Code 2000 stores the result and fills the views. Any other code shows the server
        // message, and a failure shows the exception message.
        UrlServiceApi.instance().enterDetails(getUid(),type)
                .compose(this.<BaseBean<EnterDetailsBean>>bindToLifecycle())
                .subscribe(new XSubscriber<EnterDetailsBean>(TravelMotorDetailsActivity.this) {
                    @Override
                    public void error(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void success(final BaseBean<EnterDetailsBean> enterDetailsBeanBaseBean) {
                        if (enterDetailsBeanBaseBean.getCode() == 2000) {
                            result = enterDetailsBeanBaseBean.getResult();
                            initData(result);
                        } else {
                            toast(enterDetailsBeanBaseBean.getMessage());
                        }
                    }
                });
    }


    private void initData(EnterDetailsBean result) {
        // Scrolls back to the top, so a refresh after an edit starts from the first section.
        scroll.smoothScrollTo(0,0);
        if (userInfoBean == null) {
            toast("获取用户信息失败，请稍后重试");
        } else {
            // The edit link is only ever made visible here, never hidden, so it stays visible
            // across refreshes.
            if (userInfoBean.getAuthStatusCom() == 3) {
                titleRightText.setVisibility(View.VISIBLE);
                titleRightText.setTextColor(getResources().getColor(R.color.maincolor));
                titleRightText.setText("编辑资料");
            }
            // Video is loaded only in mode 3. The MediaController is attached but hidden, so the
            // user gets no playback controls, and playback starts immediately.
            if (type == 3){
                if (result.getVideo() == null){
                    toast("暂无视频数据");
                }else {
                    vd.setVideoPath(result.getVideo());
                    MediaController mediaController = new MediaController(TravelMotorDetailsActivity.this);
                    mediaController.setVisibility(View.GONE);
                    vd.setMediaController(mediaController);
                    vd.start();
                    vd.setOnCompletionListener( this );
                }

            }

            tvName.setText(result.getContact_name());
            tvMobile.setText(result.getContact_mobile());
            tvComName.setText(result.getName());
            tvWorkType.setText(result.getBusiness_area());
            tvComAddress.setText(result.getAddress());
            // thumbnail(0.3f) first shows a copy at 30% of full size while the full image loads.
            Glide.with(this).load(result.getLicense_pic()).centerCrop().thumbnail(0.3f).into(ivSales);
            Glide.with(this).load(result.getPic()).centerCrop().thumbnail(0.3f).into(ivMentou);
            tvComIntroduce.setText(result.getCom_intro());
            tvCarInfo.setText(result.getCar_intro());
            tvContact.setText(result.getContact());
            String car_pic = result.getCar_pic();
            // Clear images from a previous load so a refresh does not duplicate them
            llCarImage.removeAllViews();
            // car_pic holds comma-separated URLs; for example, "a.jpg,b.jpg" splits into two
            // entries and adds two image views. Null or empty adds none.
            if (car_pic != null && car_pic.length() > 0) {
                String[] s = car_pic.split(",");
                for (int i = 0; i < s.length; i++) {
                    ImageView image = getImage();
                    Glide.with(this).load(s[i]).centerCrop().thumbnail(0.3f).into(image);
                    llCarImage.addView(image);
                }
            }

        }


    }

    /**
     * Each car image is full width and 180dp tall, with 5dp above and below. DensityUtil.dip2px
     * converts the dp values to pixels for the layout params.
     */
    private ImageView getImage() {
        ImageView imageView = new ImageView(this);
        LinearLayout .LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 180));
        int margin = DensityUtil.dip2px(this, 5);
        layoutParams.setMargins(0, margin, 0, margin);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * First step of every load: code 2000 stores the user and only then calls getJoinData, so
     * initData sees a non-null userInfoBean. Code 4012 sends the user to login with 1, and any
     * other code shows the server message.
     */
    private void getUser(final int type) {
        UrlServiceApi.instance().getUserInfo(getUid()).compose(this.<BaseBean<UserInfoBean>>bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<UserInfoBean>>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                if (userInfoBeanBaseBean.getCode() == 2000) {
                    setUserMessage(userInfoBeanBaseBean.getResult());
                    // Assigned before getJoinData is called, so the details callback always runs
                    // with the user set from this response.
                    userInfoBean = userInfoBeanBaseBean.getResult();
                    getJoinData(type);
                } else if (userInfoBeanBaseBean.getCode() == 4012) {
                    startLoginActivity(1);
                } else {
                    toast(userInfoBeanBaseBean.getMessage());
                }
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        vd.start();
        mp.setLooping(true);
    }

}

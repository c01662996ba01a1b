/*
 * Shows one scenic spot's details, read aloud by speech synthesis, with an embedded video player
 * and a list of recommended spots. onCreate takes a screen wake lock, then initView reads the spot
 * id from the launching intent, starts the details request and sets up the synthesizer and share
 * popup. When the details response has code 2000, fillViewData fills the text views, builds the
 * player and only then requests the recommendation list. The click handlers read mDetailsResult
 * and the coordinate fields, which stay null until that response arrives. onPause, onResume and
 * onDestroy pause, resume and release the wake lock, player and synthesizer together.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dou361.ijkplayer.listener.OnPlayerBackListener;
import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;
import com.iflytek.cloud.SpeechSynthesizer;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.MeasureListView;
import com.briterel.logistics.entityBean.ScenicSpotDetailsBean;
import com.briterel.logistics.entityBean.ScenicSpotRecommend;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.scenicSpot.SharePopupwindowUtils;
import com.briterel.logistics.scenicSpot.adapter.LvTuijianAdapter;

import java.net.URISyntaxException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 景点详情页
 */

public class ScenicSpotDetailsActivity extends BaseActivity implements SharePopupwindowUtils.PopupClickListener {

    @BindView(R.id.tv_scenic_spot_toolbar_right)
    TextView mTvScenicSpotToolbarRight;
    @BindView(R.id.tv_scenic_details_name)
    TextView mTvScenicDetailsName;
    @BindView(R.id.iv_scenic_details_dingwei)
    ImageView mIvScenicDetailsDingwei;
    @BindView(R.id.tv_jiangdianjieshao_title)
    TextView mTvJiangdianjieshaoTitle;
    @BindView(R.id.linear_scenic_details_jdjs)
    LinearLayout mLinearScenicDetailsJdjs;
    @BindView(R.id.tv_jingdianjieshao)
    TextView mTvJingdianjieshao;
    @BindView(R.id.tv_scenic_video_yysj)
    TextView mTvScenicVideoYysj;
    @BindView(R.id.tv_scenic_details_consult)
    TextView mTvScenicDetailsConsult;
    @BindView(R.id.tv_scenic_spot_toolbar_title)
    TextView mTvScenicSpotToolbarTitle;
    @BindView(R.id.tv_scenic_video_yyzc)
    TextView mTvScenicVideoYyzc;
    @BindView(R.id.tv_scenic_video_mpjg_cr)
    TextView mTvScenicVideoMpjgCr;
    @BindView(R.id.lv_scenic_details)
    MeasureListView mLvScenicDetails;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.rootview)
    LinearLayout rootview;
    @BindView(R.id.spot_toolbar)
    RelativeLayout spotToolbar;

    ImageView mIvScenicSpotToolbarBack;
    /**
     * The coordinates are kept as the strings from the response and go into the navigation URIs
     * unchanged. Both are null until details load.
     */
    private String longitude;
    private String latitudel;
    /**
     * Null until a details response with code 2000 arrives. The consult click does nothing while
     * it is null.
     */
    private ScenicSpotDetailsBean.ResultBean mDetailsResult;//详情
    private ScenicSpotRecommend.ResultBean mRecommendBean;//推荐列表

    private SharePopupwindowUtils mSharePopupwindowUtils;



    /**
     * Created only in initXbanner after details load, so each lifecycle method checks it for null
     * first.
     */
    private PlayerView player;

    private PowerManager.WakeLock wakeLock;


    /**
     * The wake lock keeps the screen at full brightness while this screen is resumed; onPause
     * releases it and onResume takes it again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // The lock is acquired with no timeout. It is held until onPause releases it.
        wakeLock.acquire();

        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_spot_details;
    }

    /**
     * 按钮点击事件
     */

    @OnClick({R.id.iv_scenic_details_dingwei, R.id.linear_scenic_details_jdjs, R.id.tv_scenic_details_consult
            , R.id.iv_scenic_spot_toolbar_back, R.id.tv_scenic_spot_toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scenic_details_dingwei:

                openNavigation();

                break;
            case R.id.linear_scenic_details_jdjs:

                // A tap on the introduction toggles it: it stops speech that is playing, or
                // otherwise reads aloud the introduction text currently shown.
                if (mTts != null) {
                    if (mTts.isSpeaking()) {
                        mTts.stopSpeaking();
                    } else {
                        // No synthesizer listener is passed, so completion and errors of this
                        // speech are not reported here.
                        mTts.startSpeaking(mTvJingdianjieshao.getText().toString(), null);
                    }
                }

                break;
            case R.id.tv_scenic_details_consult:

                // A consult tap before details load does nothing. With details loaded, a null uid
                // leads to the login screen instead of the order screen.
                if (mDetailsResult != null) {
                    if (getUid() != null) {
                        Intent intentIndent = new Intent(this, ScenicSpotIndentActivity.class);
                        intentIndent.putExtra("intentScenicIndent", mDetailsResult);
                        // The price extra is the label text built in fillViewData, not a number.
                        // For example, a price field of "1250" gives "成人票：12.5元/人".
                        intentIndent.putExtra("price", mTvScenicVideoMpjgCr.getText().toString());
                        startActivity(intentIndent);
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                }

                break;
            case R.id.iv_scenic_spot_toolbar_back:

                // Goes through onBackPressed so the player can consume back first, for example to
                // leave full screen.
                this.onBackPressed();

                break;
            case R.id.tv_scenic_spot_toolbar_right:

                //分享
                mSharePopupwindowUtils.showPopup();

                break;
            default:
                break;
        }
    }


    /**
     * 初始化组件
     */
    private void initView() {
        // The share entry is labelled but set to GONE. While it stays GONE it cannot be tapped, so
        // the share case in onViewClicked does not run.
        mTvScenicSpotToolbarRight.setVisibility(View.GONE);
        mTvScenicSpotToolbarRight.setText("分享");
        // The id comes from the "intentSpotDetails" extra and is passed to the request as is,
        // including null when the extra is absent.
        String spotDetailsId = getIntent().getStringExtra("intentSpotDetails");

        // The response is delivered through the main looper, so its callbacks cannot run before
        // initView returns.
        getScenicSpotDetails(spotDetailsId);

        // Every later use of mTts checks it for null before calling it.
        mTts = SpeechSynthesizer.createSynthesizer(this, null);

        // setParam calls mTts directly, so it must run after the synthesizer is created.
        setParam();

        // This activity is passed as the popup's click listener, so item taps come back to
        // popupItemClick.
        mSharePopupwindowUtils = new SharePopupwindowUtils(this, this, mTvScenicDetailsConsult);

    }


    /**
     * 获取景点详情数据
     */
    private void getScenicSpotDetails(String spotId) {
        // The request runs on the io scheduler and the callbacks run on the main thread, where
        // views may be touched. bindToLifecycle unsubscribes at the matching lifecycle event, so
        // no callback fires after the activity is gone.
        UrlServiceApi.instance().scenicSpotDetails(spotId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle()).subscribe(new CusSubScriber<ScenicSpotDetailsBean>() {
            @Override
            public void onError(Throwable e) {
                // subscribe wraps the subscriber, so an exception thrown inside onNext also ends
                // up here and shows the network message. One example is a price string that
                // parseDouble rejects.
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(ScenicSpotDetailsBean scenicSpotDetailsBean) {
                // 2000 is the only code treated as success. Any other code leaves mDetailsResult
                // null, so the consult and navigation actions stay inert.
                if (scenicSpotDetailsBean.getCode() == 2000) {
                    //成功
                    mDetailsResult = scenicSpotDetailsBean.getResult();

                    fillViewData();

                } else {
                    toast("服务器忙，请稍后重试");
                }
            }
        });
    }


    /**
     * 推荐列表数据加载
     */
    private void getRecommendData() {
        // Called only from fillViewData, so it runs once per successful details load, with the
        // same threading and lifecycle binding as the details request.
        UrlServiceApi.instance().scenicRecommend().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .subscribe(new CusSubScriber<ScenicSpotRecommend>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("暂无推荐");
                    }

                    @Override
                    public void onNext(ScenicSpotRecommend scenicSpotRecommend) {
                        if (scenicSpotRecommend.getCode() == 2000) {
                            // A new adapter is built from each successful response and replaces
                            // the list's previous adapter.
                            mRecommendBean = scenicSpotRecommend.getResult();
                            //填充推荐
                            LvTuijianAdapter lvTuijianAdapter = new LvTuijianAdapter(mRecommendBean, ScenicSpotDetailsActivity.this);
                            mLvScenicDetails.setAdapter(lvTuijianAdapter);

                        } else {
                            toast("暂无推荐数据");
                        }
                    }
                });
    }


    /**
     * 设置控件数据
     */
    private void fillViewData() {
        //名称
        mTvScenicSpotToolbarTitle.setText(mDetailsResult.getName() + "详情");
        //地址
        mTvScenicDetailsName.setText(mDetailsResult.getAddress());
        //讲解词标题
        mTvJiangdianjieshaoTitle.setText("（" + mDetailsResult.getName() + "）");
        //讲解词内容
        mTvJingdianjieshao.setText(mDetailsResult.getIntroduce());
        //营业时间
        mTvScenicVideoYysj.setText(mDetailsResult.getBusiness_hours());
        //优惠政策
        mTvScenicVideoYyzc.setText(mDetailsResult.getDiscount());

        //咨询
        if (mDetailsResult.getSupport_pay() == 1) {
            // The consult entry is shown only when support_pay is exactly 1. Any other value hides
            // it and with it the path to ordering.
            mTvScenicDetailsConsult.setVisibility(View.VISIBLE);
        } else {
            mTvScenicDetailsConsult.setVisibility(View.GONE);
        }

        //拨打
        tvPhone.setText(mDetailsResult.getMobile());

        //门票价格 除以100换算为元 /人
        mTvScenicVideoMpjgCr.setText("成人票：" + (Double.parseDouble(mDetailsResult.getPrice()) / 100) + "元/人");

        //地图定位经纬度
        longitude = mDetailsResult.getLng();
        // Stored for the navigation dialog, which ignores a choice while either coordinate is
        // null.
        latitudel = mDetailsResult.getLat();

        //获取首张图片用于视频封面
        String picUrl = mDetailsResult.getPic().split(",")[0];

        //视频列表
        initXbanner(mDetailsResult.getVideo(), picUrl, mDetailsResult.getName());

        // Recommendations are requested only after the details views are filled, so a failed
        // details load leaves the list empty.
        getRecommendData();
    }

    /**
     * 初始化视频播放器
     */
    private void initXbanner(String video,final String pic,String videoName) {


            // Each call builds a new player inside rootview, titled with the spot name. The menu,
            // back, rotation and center play controls are hidden.
            player=new com.dou361.ijkplayer.widget.PlayerView(ScenicSpotDetailsActivity.this,rootview)
                    .setTitle(videoName)
                    .setScaleType(0)
                    .forbidTouch(false)
                    .hideMenu(true)
                    .hideBack(true)
                    .hideRotation(true)
                    .hideCenterPlayer(true)
                    .showThumbnail(new OnShowThumbnailListener() {
                        @Override
                        public void onShowThumbnail(ImageView ivThumbnail) {
                            // pic is the first entry of the comma-separated picture field. For
                            // "a.jpg,b.jpg" it is "a.jpg", and a value without a comma is used
                            // whole.
                            Glide.with(ScenicSpotDetailsActivity.this)
                                    .load(pic)
                                    .into(ivThumbnail);

                            // The thumbnail tap is wired here to start playback of the video
                            // source.
                            ivThumbnail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    player.startPlay();
                                }
                            });
                        }
                    })
                    .setPlaySource(video)
                    .setPlayerBackListener(new com.dou361.ijkplayer.listener.OnPlayerBackListener() {
                        @Override
                        public void onPlayerBack() {
                            // The player's back action closes the whole activity.
                            finish();
                        }
                    });

    }

    @Override
    public void popupItemClick(int position) {
        // Only shows the tapped position, for example "0" for the first item.
        toast("" + position);
    }

    //讯飞语音
    //语音合成
    private SpeechSynthesizer mTts;

    @Override
    protected void onPause() {
        super.onPause();
        // The isHeld check keeps release matched to acquire, since a reference-counted wake lock
        // throws if it is released more often than it was acquired.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (player != null) {
            player.onPause();
        }
        //暂停播放
        if (mTts != null) {
            // Speech is paused only while it is playing, so onResume can pick it up again.
            if (mTts.isSpeaking()) {
                mTts.pauseSpeaking();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate already acquired the lock before the first onResume. Without the isHeld check
        // the count would reach two, and the single release in onPause would not free it.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        if (player != null) {
            player.onResume();
        }
        if (mTts != null) {
            // resumeSpeaking is called whenever the synthesizer reports it is not speaking, which
            // includes the case where nothing was ever started.
            if (!mTts.isSpeaking()) {
                //继续播放
                mTts.resumeSpeaking();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The wake lock is not touched here because onPause, which always runs before onDestroy,
        // has already released it.
        if (player != null) {
            player.onDestroy();
        }
        if (mTts != null) {
            mTts.stopSpeaking();
            mTts.destroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player is told about the change first, and the toolbar is then adjusted to match.
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }

        // The toolbar is hidden in landscape and shown in portrait. Any other orientation value
        // leaves its visibility unchanged.
        if (newConfig.orientation == this.getResources().getConfiguration().ORIENTATION_PORTRAIT) {
            spotToolbar.setVisibility(View.VISIBLE);
        } else if (newConfig.orientation == this.getResources().getConfiguration().ORIENTATION_LANDSCAPE) {
            spotToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {

        if (player != null) {
            // The player gets the first chance at the back press. If it returns true, the activity
            // stays open.
            if (player.onBackPressed())
                return;
        }
        super.onBackPressed();
    }


    //参数设置
    private void setParam() {
        // 清空参数
        mTts.setParameter("params", null);

        // Each synthesizer setting is passed as a string key and string value.
        String VOICE_NAME = "xiaoyan";//发音人

        // 设置引擎
        mTts.setParameter("engine_type", "cloud");
        // 设置发音人
        mTts.setParameter("voice_name", VOICE_NAME);

        // 设置语速
        mTts.setParameter("speed", "50");

        // 设置音调
        mTts.setParameter("pitch", "50");

        // 设置音量
        mTts.setParameter("volume", "50");

        // 设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");

        // 设置音频保存格式和保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mTts.setParameter("audio_format", "wav");
        // The audio path is built from the external storage directory, with the file name fixed as
        // msc/tts.wav.
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.wav");
    }

    //打开导航
    private void openNavigation() {
        // 列表
        new AlertView("选择导航方式", null, 0, null, 0, "取消", null, new String[]{"使用高德地图导航", "使用百度地图导航"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Until details load, picking either map app returns here silently.
                if (latitudel == null || longitude == null) {
                    return;
                }
                // Position 0 opens the Gaode app and position 1 opens Baidu. Any other position
                // matches no case and does nothing.
                switch (position) {
                    case 0:
                        // 跳转高德
                        userGaode(latitudel, longitude);
                        break;
                    case 1:
                        // 跳转百度
                        userBaidu(latitudel, longitude);
                        break;
                }
            }
        }).show();
    }


    /**
     * 跳转到高德导航
     */
    private void userGaode(String latitude, String longitude) {
        // The URI is built only when the app's package is installed. Otherwise a toast is shown.
        if (isInstallByread("com.autonavi.minimap")) {
            Intent intent = null;
            try {
                // The coordinates are concatenated without escaping. For lat "34.75" and lon
                // "113.62" the URI ends "&lat=34.75&lon=113.62&dev=0".
                intent = Intent
                        .getIntent("androidamap://navi?sourceApplication=map&poiname=" + "我的目的地" + "&lat="
                                + latitude + "&lon=" + longitude + "&dev=0");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            startActivity(intent); // 启动调用

        } else {
            //未安装
            toast("未安装应用");
        }
    }

    /**
     * 跳转到百度地图
     */
    private void userBaidu(String latitude, String longitude) {
        if (isInstallByread("com.baidu.BaiduMap")) {
            Intent intent = null;
            try {
                intent = Intent.getIntent("intent://map/direction?" +
                        "destination=" + "latlng:" + latitude + "," + longitude + "|name:我的目的地" +        //终点
                        "&mode=driving&" +          //导航路线方式
                        "region=" + "郑州" + "&" +
                        "src=map#Intent;" +
                        "scheme=bdapp;package=com.baidu.BaiduMap;end");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            startActivity(intent); // 启动调用

        } else {
            //未安装
            toast("未安装应用");
        }
    }

    /**
     * 根据包名判断相应的apk是否已经安装,通过PackageManager查询包信息的方式判断
     *
     * @param packageName 包名
     * @return true表示已安装，false表示未安装
     */
    private boolean isInstallByread(String packageName) {
        // Returns true exactly when the package manager reports <packageName> as installed.
        try {
            // Flags 0 ask for no extra package details; only whether the lookup throws matters.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

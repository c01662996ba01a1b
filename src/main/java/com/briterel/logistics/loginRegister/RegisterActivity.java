/*
 * Runs the sign-up screen, where a user enters a phone number, name, SMS code and password and
 * uploads an avatar before registering. Text watchers copy field input into member fields, and
 * register() later sends those fields rather than the live text. Tapping the avatar asks for
 * camera or storage permission and opens the camera or the gallery. onActivityResult receives the
 * image and uploads it, and the URL the server returns goes into avatarUrl, which register()
 * requires. The send-code button starts a 60-second countdown run by mHandler, which onDestroy
 * clears; a successful registration saves tokens, opens the home screen, posts a sticky event and
 * closes this screen.
 */
package com.briterel.logistics.loginRegister;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.activity.BrandCenterActivity;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.subcribers.ProgressSubscriber;
import com.briterel.logistics.cusView.PowerfulEditText;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.paramBean.Login;
import com.briterel.logistics.paramBean.RegisterParam;
import com.briterel.logistics.paramBean.SendCodeParam;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.TextUtils;
import com.briterel.logistics.utils.UuidUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These views are looked up in initView, which must run before the watcher setup methods
     * dereference them.
     */
    protected PowerfulEditText mEtAccountNum;
    protected PowerfulEditText mEtRealName;
    protected ImageView mIvAvatar;
    protected EditText mEtCaptchaRegisterFragment;
    protected Button mBtnSendverificationcode;
    protected EditText mEtPassword;
    protected Button mBtnLastStep;
    protected Button mBtnNextStep;
    protected TextView mTvXieyi;


    /**
     * Seconds left on the send-code countdown, shared with the countdown runnable; it is reset to
     * 60 when it reaches 0, so a later send starts again from 60.
     */
    int time = 60;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * countdown runnable touches the button on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays null until the first edit of the account field; the send-code click checks for null
     * and for the mobile format before using it.
     */
    private String mPhoneNum;
    /**
     * Overwritten on every name edit, including an edit that leaves the field empty.
     */
    private String mRealName = "1";
    /**
     * Sent as the type both in the captcha request and in the registration request; nothing in
     * this class changes it.
     */
    private int mType = 1;
    /**
     * Holds "1" except while the captcha field has exactly 4 characters.
     */
    private String mCaptcha = "1";
    /**
     * The starting and fallback value has 3 characters, below the 6-character check in register(),
     * so registration is refused until the password watcher stores at least 6 characters.
     */
    private String mPassword = "123";
    /**
     * Passed into RegisterParam as null because nothing in this class assigns it.
     */
    private String mInviteCode = null;

    /**
     * On the camera path this is set when capture starts; on the gallery path onActivityResult
     * sets it from the returned URI.
     */
    private File mFile = null;
    /**
     * Null until an upload returns code 2000; register() refuses to continue while it is null.
     */
    private String avatarUrl;


    /**
     * The order matters: the watcher setup calls dereference the views that initView assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getName();
        getPhoneNum();
        getCaptcha();
        getPassword();
    }

    /**
     * 加载布局
     */
    @Override
    public int getLayoutId() {

        return R.layout.activity_register;
    }

    /**
     * Dispatches by view id; initView registers this activity as the listener on all five
     * clickable views.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_avatar) {//头像
            initAlertView(5, "上传头像", (this));
        } else if (v.getId() == R.id.btn_sendverificationcode) {//发送验证码
            // Checks the watcher's stored copy of the number rather than reading the EditText.
            if (mPhoneNum == null || !EditCheckUtil.isMobileNO(mPhoneNum)) {
                Toast.makeText(RegisterActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            } else {
                sendCaptcha(mPhoneNum, mType, mBtnSendverificationcode);
            }
        } else if (v.getId() == R.id.btn_last_step) {//上一步
            // The previous-step button only closes this screen.
            finish();
        } else if (v.getId() == R.id.btn_next_step) {//注册
            register();
        } else if (v.getId() == R.id.tv_xieyi) {//注册协议跳转
            // Opens the user agreement page in BrandCenterActivity, passing its address under the
            // "name" extra.
            String xieyiUrl = "http://203.0.113.10/agreement.example/views/userAgreement.html";
            Intent intent = new Intent(this, BrandCenterActivity.class);
            intent.putExtra("name", xieyiUrl);
            startActivity(intent);
        }
    }

    /**
     * 注册-点击按钮
     */
    private void register() {
        // The avatar is checked first, so a completely empty form still only shows the avatar
        // prompt.
        if (avatarUrl == null) {
            toast("请上传头像");
        } else {//校验
            // The four prompts are listed in the same order as the four views they belong to:
            // phone, captcha, password, name.
            boolean empty = TextUtils.isEmpty(new String[]{"请输入手机号", "请输入验证码", "请输入密码", "请输入姓名"},
                    this, mEtAccountNum, mEtCaptchaRegisterFragment, mEtPassword, mEtRealName);
            if (!empty) {//验证成功
                // For example, if the user typed "12345", the watcher kept "123", whose length is
                // 3, so this shows the six-character prompt and returns.
                if (mPassword.length() < 6) {
                    toast("请设置6位以上密码");
                    return;
                }
                // These values come from the fields kept by the text watchers, not from reading
                // the EditTexts at submit time. The captcha and password watchers store input
                // only once it passes their length rules.
                RegisterParam bean = new RegisterParam(mPhoneNum, mType, mCaptcha, mPassword, mInviteCode, JPushInterface.getRegistrationID(RegisterActivity.this), avatarUrl, mRealName);
                // The request is composed with the activity's bindToLifecycle transformer, so its
                // callbacks are tied to this activity's lifecycle.
                UrlServiceApi.instance().register(bean)
                        .compose(this.<BaseBean<Login>>bindToLifecycle())
                        .subscribe(new CusSubScriber<BaseBean<Login>>() {
                            @Override
                            public void onError(Throwable e) {
                                toast("网络异常，请检查网络设置");
                            }

                            @Override
                            public void onNext(BaseBean<Login> registerParamBaseBean) {
                                // Only code 2000 counts as success. Any other code shows the
                                // server's message and the user stays on this screen.
                                if (registerParamBaseBean.getCode() == 2000) {
                                    toast("注册成功！");
                                    // Both tokens are saved before HomeActivity starts.
                                    String accessToken = registerParamBaseBean.getResult().getAccessToken();
                                    String refreshToken = registerParamBaseBean.getResult().getRefreshToken();
                                    setUid(accessToken);
                                    setRefreshToken(refreshToken);
                                    Intent intent = new Intent(RegisterActivity.this, HomeActivity.class);
                                    startActivity(intent);
                                    // Posted sticky, so EventBus also hands it to subscribers that
                                    // register after this post.
                                    EventBus.getDefault().postSticky(new EventBusModel(EventBusCode.LOGIN_ACTIVITY));
                                    finish();
                                } else {
                                    toast(registerParamBaseBean.getMessage());
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to UMShareAPI for every request code, before this screen's own cases
        // run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera result does not read data; the photo path comes from mFile, which was
            // assigned when capture began.
            case 100://照相返回
                if (resultCode == RESULT_OK) {
                    if (mFile != null && mFile.exists()) {
                        Glide.with(this).load(Uri.fromFile(mFile)).centerCrop().thumbnail(0.5f).into(mIvAvatar);
                        //上传图片
                        upLoadPicture(mFile, "upRegisterAvatar", mIvAvatar);
                    }
                }
                break;

            case 200://图库返回
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        // Replaces mFile with the file path resolved from the gallery URI, then
                        // previews the URI and uploads that file.
                        mFile = new File(FileUtil.getRealFilePath(this, data.getData()));
                        Glide.with(this).load(data.getData()).centerCrop().thumbnail(0.5f).into(mIvAvatar);
                        //上传图片
                        upLoadPicture(mFile, "upRegisterAvatar", mIvAvatar);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传单张图片
     */
    private void upLoadPicture(File mFile, String id, ImageView view) {
        // The mFile parameter shadows the field, so this method uploads whichever file the caller
        // passes.
        if (mFile != null) {
            //image
            byte[] bytes = BitmapSizeUtils.toByte(mFile.getAbsolutePath(), view);
            MultipartBody.Part file = prepareFilePart(bytes, mFile.getName());
            RequestBody descriptionString = createPartFromString(UuidUtil.generateShortUuid());
            UrlServiceApi.instance().uploadRegisterImage(descriptionString, file)
                    .compose(this.<BaseBean<String>>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                        @Override
                        public void onError(Throwable e) {
                            toast("网络异常，请检查网络设置");
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            // Any other code leaves avatarUrl unchanged and shows nothing, so the
                            // URL from an earlier successful upload stays in force.
                            if (stringBaseBean.getCode() == 2000) {
                                avatarUrl = stringBaseBean.getResult();
                                toast("上传成功！");
                            }
                        }
                    });
        }
    }

    /**
     * 相册/相机弹框
     */
    private void initAlertView(final int modelPicNum, String info, final Activity activity) {
        // A null info skips the dialog entirely.
        if (info != null) {
            //添加提示
            new AlertView(info, null, 0, "以下图片不会通过审核哦!", modelPicNum, "取消", null, new String[]{"拍照", "从相册中选择"}, activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Positions 0 and 1 match the two sheet buttons; any other position matches no
                    // case, so nothing happens.
                    switch (position) {
                        case 0:    //拍照
                            //校验
                            new RxPermissions(activity)
                                    .request(Manifest.permission.CAMERA)//权限控制
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            if (aBoolean) {
                                                // The capture file is stored before the camera
                                                // returns, so case 100 in onActivityResult can find
                                                // it.
                                                mFile = CameraUtils.FromCamera(activity);
                                            } else {
                                                toast("相机权限获取失败，请在设置中开启");
                                            }
                                        }
                                    });
                            break;
                        case 1:    //相册
                            //校验
                            new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            if (aBoolean) {
                                                // Opening the gallery leaves mFile alone;
                                                // onActivityResult sets it from the URI that comes
                                                // back.
                                                CameraUtils.FromPicture(activity);
                                            } else {
                                                toast("存储权限获取失败，请在设置中开启");
                                            }
                                        }
                                    });
                            break;
                    }
                }
            }).show();
        }
    }

    /**
     * 注册-发送验证码
     */

    private void sendCaptcha(String mPhoneNum, int mType, final Button mBtnSendverificationcode) {
        // The parameters shadow the fields of the same names; the caller passes the stored phone
        // number, type and button.
        SendCodeParam bean = new SendCodeParam(mPhoneNum, mType);
        UrlServiceApi.instance().captcha(bean)
                .compose(this.<BaseBean<SendCodeParam>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<SendCodeParam>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Captcha request failures are logged and reported with a toast.
                        Log.e("onError", String.valueOf(e.getMessage()));
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<SendCodeParam> sendCodeParamBaseBean) {
                        SendCodeParam result = sendCodeParamBaseBean.getResult();
                        String message = sendCodeParamBaseBean.getMessage();
                        // The countdown starts only on code 2000; any other code shows the
                        // server's message and leaves the button as it was.
                        if (sendCodeParamBaseBean.getCode() == 2000) {
                            // 倒计时，每秒刷新一次按钮文字
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Trace: the first run sees time 60, shows "60s" and leaves
                                    // 59; the run that sees 1 shows "1s" and leaves 0; the next
                                    // run shows the resend text, makes the button clickable again
                                    // and resets time to 60.
                                    if (time > 0) {
                                        mBtnSendverificationcode.setClickable(false);
                                    }
                                    if (time <= 0) {
                                        mBtnSendverificationcode.setText("重新发送");
                                        mBtnSendverificationcode.setClickable(true);
                                        time = 60;
                                    } else {
                                        mBtnSendverificationcode.setText(time-- + "s");
                                        // The runnable reposts itself every 1000 ms until time
                                        // reaches 0, or until onDestroy removes it.
                                        mHandler.postDelayed(this, 1000);
                                    }
                                }
                            });

                        } else {
                            toast(message);
                        }
                    }
                });

    }

    private void getName() {
        mEtRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String realname = s.toString();
                // The name is stored as entered.
                mRealName = realname;
            }
        });
    }


    private void getPhoneNum() {
        // 帐号--手机号码
        mEtAccountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNum = s.toString();
                // The number is stored whatever its format; of the code shown, only the send-code
                // click checks it against the mobile format.
                mPhoneNum = phoneNum;
                boolean mobileNO = EditCheckUtil.isMobileNO(phoneNum);
                // 获取EditText的文字
                if (phoneNum.length() == 11) {
                    // 如果手机号码正确，记录现在填写的手机号码，并判断密码是否合法，验证码是否符合
                    if (mobileNO) {
                        mPhoneNum = phoneNum;
                        if (mPassword.length() >= 6 && mCaptcha.length() == 4) {

                        }
                    } else {
                        Toast.makeText(RegisterActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void getCaptcha() {
        //验证码
        mEtCaptchaRegisterFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String captcha = s.toString();
                // 获取EditText的文字
                mCaptcha = "1";
                if (captcha.length() == 4) {
                    mCaptcha = captcha;
                }
            }
        });

    }


    private void getPassword() {
        // 密码
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                // Like the captcha, every edit resets the stored password, so shortening it below
                // 6 characters brings back the 3-character fallback.
                mPassword = "123";
                // 密码至少6位
                if (password.length() >= 6) {
                    mPassword = password;
                    if (mPhoneNum != null && EditCheckUtil.isMobileNO(mPhoneNum) && mCaptcha.length() == 4) {
                    }
                }
            }
        });

    }

    /**
     * 注册按钮---点击与否状态
     */
    private void btnIfClickable(boolean clickable) {
        // Switches the next-step button between an active look and an inactive look by changing
        // its clickability, text color and background drawable together.
        if (clickable) {
            mBtnNextStep.setClickable(true);
            mBtnNextStep.setTextColor(getResources().getColor(R.color.white_fff));
            mBtnNextStep.setBackground(getResources().getDrawable(R.drawable.shape_longbutton));
        } else {
            mBtnNextStep.setClickable(false);
            mBtnNextStep.setTextColor(getResources().getColor(R.color.white_fafa));
            mBtnNextStep.setBackground(getResources().getDrawable(R.drawable.shape_unclick_btn));

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is closed for the focused view when KeyBoardUtils says
        // so; the event is still passed on to super either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {// 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, including the countdown runnable that would
        // otherwise keep reposting itself and updating the button.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Only the clickable views get this activity as their click listener here; the text fields get
     * their watchers in the getter methods that onCreate calls afterwards.
     */
    private void initView() {
        mEtAccountNum = (PowerfulEditText) findViewById(R.id.et_account_num);
        mEtRealName = (PowerfulEditText) findViewById(R.id.et_real_name);
        mIvAvatar = (ImageView) findViewById(R.id.iv_avatar);
        mIvAvatar.setOnClickListener(this);
        mEtCaptchaRegisterFragment = (EditText) findViewById(R.id.et_captcha_register_fragment);
        mBtnSendverificationcode = (Button) findViewById(R.id.btn_sendverificationcode);
        mBtnSendverificationcode.setOnClickListener(this);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mBtnLastStep = (Button) findViewById(R.id.btn_last_step);
        mBtnLastStep.setOnClickListener(this);
        mBtnNextStep = (Button) findViewById(R.id.btn_next_step);
        mBtnNextStep.setOnClickListener(this);
        mTvXieyi = (TextView) findViewById(R.id.tv_xieyi);
        mTvXieyi.setOnClickListener(this);
    }
}

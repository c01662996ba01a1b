/*
 * Lets the user change their password: the three fields are read when the complete button is
 * tapped, checked locally, and only then sent to the server through UrlServiceApi. Each failed
 * check shows its own toast without leaving the method, so a second, combined condition further
 * down decides whether the request goes out. The reply is judged by its code field. On 2000 the
 * screen closes; any other code shows the server's message and leaves the screen open.
 */
package com.briterel.logistics.User.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.UpdatePassword;

public class UpdatePasswordActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_sure_password)
    EditText etSurePassword;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }


    /**
     * Dispatches taps by view id: the back arrow goes through onBackPressed and the complete
     * button runs the check and request.
     */
    @OnClick({R.id.title_back, R.id.btn_complete, R.id.title_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.btn_complete:
                updatePassword();
                break;

        }
    }

    private void updatePassword() {
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String surePassword = etSurePassword.getText().toString();
        // These checks only warn and never return, so with all three fields empty three toasts
        // appear in a row; the mismatch check stays quiet in that case because two empty strings
        // are equal.
        if (TextUtils.isEmpty(oldPassword)) {
            toast("原密码不能为空");
        }
        if (TextUtils.isEmpty(newPassword)) {
            toast("新密码不能为空");
        }
        if (TextUtils.isEmpty(surePassword)) {
            toast("确认密码不能为空");
        }
        if (!(newPassword.equals(surePassword))) {
            toast("两次输入密码不一样");
        }

        // The request is sent only when all three fields are non-empty and the new and confirm
        // entries match exactly; String.equals is case- and whitespace-sensitive, so "abc" and
        // "abc " count as different.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(surePassword)) {
            if (newPassword.equals(surePassword)) {
                // The confirm value is sent as the new password; here it is equal to newPassword,
                // so the two are interchangeable.
                UpdatePassword bean = new UpdatePassword(oldPassword,surePassword);
                // The call is composed with bindToLifecycle so the subscription is tied to this
                // activity's lifecycle.
                UrlServiceApi.instance()
                        .updatePassword(getUid(), bean)
                        .compose(this.<BaseBean<String>>bindToLifecycle())
                        .subscribe(new XSubscriber<String>(this) {
                            @Override
                            public void error(Throwable e) {
                                toast("网络异常，请检查网络设置");
                            }

                            @Override
                            public void success(BaseBean<String> stringBaseBean) {
                                // A reply can arrive and still report a failed change. Any code
                                // other than 2000 shows the server's message and keeps the form
                                // open for another try.
                                if (stringBaseBean.getCode() != 2000) {
                                    toast(stringBaseBean.getMessage());
                                    return;
                                }
                                toast("修改成功！");
                                finish();
                            }
                        });
            }
        }
    }
}

/*
 * Shows an agreement screen where the user signs in a separate landscape activity and then uploads
 * that signature. Tapping the signature area starts LandscapeActivity. When it returns result code
 * 101, the saved image at Constant.SIGNATURE replaces the placeholder text and isSign is set. The
 * agree button uploads the file only when it exists and isSign is true. On server code 2000 the
 * screen finishes with result 10 and passes the server's returned string under the extra "siga";
 * on code 4012 it sends the user to login instead.
 */
package com.briterel.logistics.particulars;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.constant.Constant;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;

import java.io.File;

/**
 * 功能:协议详情
 */

public class SETActivity extends BaseActivity {
    @BindView(R.id.iv_back_set)
    ImageView mIvBackSet;
    @BindView(R.id.tv_title_set)
    TextView mTvTitleSet;
    @BindView(R.id.iv_signature_sign_deal)
    ImageView mIvSignatureSignDeal;
    @BindView(R.id.tv_signature_sign_deal)
    TextView mTvSignatureSignDeal;
    @BindView(R.id.ll_signature_signdeal)
    LinearLayout mLlSignatureSigndeal;
    @BindView(R.id.btn_agree_signdeal)
    Button mBtnAgreeSigndeal;
    @BindView(R.id.activity_set)
    LinearLayout mActivitySet;

    @BindView(R.id.webView)
    WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_set;
    }

    @OnClick({R.id.iv_back_set, R.id.ll_signature_signdeal, R.id.btn_agree_signdeal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_set:
                onBackPressed();
                break;
            case R.id.ll_signature_signdeal:
                startActivityForResult(new Intent(this, LandscapeActivity.class), 1);
                break;
            case R.id.btn_agree_signdeal:
                upLoadSiImage();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 101, which LandscapeActivity sets after a successful save, counts here. Its default
        // of 50 leaves the placeholder text in place.
        if (resultCode == 101) {
            mTvSignatureSignDeal.setVisibility(View.GONE);
            mIvSignatureSignDeal.setVisibility(View.VISIBLE);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 decodes half the width and half the height, so an 800x400
            // signature becomes a 400x200 bitmap using a quarter of the memory.
            options.inSampleSize = 2;
            Bitmap bm = BitmapFactory.decodeFile(Constant.SIGNATURE, options);
            mIvSignatureSignDeal.setImageBitmap(bm);
            isSign = true;
        }
    }

    /**
     * Starts false for each new instance, so a signature file left on disk from earlier does not
     * allow an upload until a signature is saved from this screen.
     */
    private boolean isSign;

    private void upLoadSiImage() {

        File file = new File(Constant.SIGNATURE);
        if (file.exists() && isSign) {
            // The request carries the action name, the user id, a "signature" text part and the
            // file part. bindToLifecycle ends the subscription according to this activity's
            // lifecycle.
            UrlServiceApi.instance()
                    .PublishImage("signUpload",getUid(),createPartFromString("signature"), prepareFilePart(file))
                    .compose(this.bindToLifecycle())
                    .subscribe(new XSubscriber<String>(this) {
                        @Override
                        public void error(Throwable e) {
                            toast("网络异常，请检查网络设置");
                        }

                        @Override
                        public void success(BaseBean<String> stringBaseBean) {
                            // Codes other than 2000 and 4012 leave the screen open and show no
                            // message.
                            if (stringBaseBean.getCode() == 2000) {
                                Intent data = new Intent();
                                data.putExtra("siga",stringBaseBean.getResult());
                                setResult(10, data);
                                finish();
                            }
                            if(stringBaseBean.getCode() == 4012){
                                startLoginActivity(1);
                            }
                        }
                    });

        } else {
            // Reached when the file is missing or when no signature has been saved since this
            // screen was created.
            toast("签名失败");
        }
    }
}

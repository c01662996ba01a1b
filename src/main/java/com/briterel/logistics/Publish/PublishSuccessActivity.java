/*
 * Shown after a successful publish, with an option to share it as a web link to the WEIXIN_CIRCLE
 * platform. onCreate copies the intent extras into fields: four candidate titles, an "int"
 * selector, the item id and a type. share then builds the link from id and type and uses the
 * selector to choose which candidate becomes the title. The share outcome is reported through the
 * listener's toasts, and onActivityResult passes results back to the share library so its
 * callbacks can fire.
 */
package com.briterel.logistics.Publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class PublishSuccessActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.share_wx_btn)
    Button shareWxBtn;
    private String id;
    private String huowu;
    private String huoche;
    private String zhaoche;
    private String keche;
    private String Type;
    private String number;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            /*
        设置标题栏
         */
        titltName.setText("发布成功");
        titltName.setTextColor(getResources().getColor(R.color.black));

        Intent intent = getIntent();
        huowu = intent.getStringExtra("huowu");
        huoche = intent.getStringExtra("huoche");
        zhaoche = intent.getStringExtra("zhaoche");
        keche = intent.getStringExtra("keche");
        // This is a string extra under the key "int", and share compares it with "1" to "4".
        number = intent.getStringExtra("int");
        id = intent.getStringExtra("id");
        Type = intent.getStringExtra("type");



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_success;
    }

    @OnClick({R.id.title_back, R.id.share_wx_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.share_wx_btn:
                // The back arrow only finishes this screen, and the share button is the only path
                // that starts a share.
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }
    private void share(SHARE_MEDIA share_meida) {
        UMImage image = new UMImage(this, R.mipmap.ic_launcher);
        // The link carries the published item's id and the type extra as query parameters.
        UMWeb web = new UMWeb("http://logistics.example/" + "views/share.html?id="+id+"&type="+Type);
        // "1" picks huowu, "2" huoche, "3" zhaoche and "4" keche; any other value leaves the link
        // without a title.
        switch (number){
            case "1":
                web.setTitle(huowu);
                break;
            case "2":
                web.setTitle(huoche);
                break;
            case "3":
                web.setTitle(zhaoche);
                break;
            case "4":
                web.setTitle(keche);
                break;
        }
        web.setThumb(image);
        web.setDescription(getString(R.string.share_descript));
        new ShareAction(this)
                .setPlatform(share_meida)
                .withText("sfff")
                .setCallback(listener)
                .withMedia(web)
                .share();

    }
    /**
     * Each share outcome shows a short toast: success, failure or cancellation; onStart does
     * nothing.
     */
    private UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(PublishSuccessActivity.this, " 分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(PublishSuccessActivity.this, " 分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(PublishSuccessActivity.this, " 取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library needs the activity result passed on to it; without this the listener
        // above may never learn the outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}

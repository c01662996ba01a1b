/*
 * Shows one message in full: it reads the message id from the launching intent, fetches the title,
 * push time and content, and fills the three text views. Any way of leaving the screen goes
 * through onBackPressed, which always sets result 200, so MessageActivity reloads its first page
 * whenever this screen closes.
 */
package com.briterel.logistics.Publish;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.MessageContent;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

public class MessageContentActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.titlt_name)
    TextView titltName;



    private String id;
    @BindView(R.id.tv_msgconcentitem_title)
    TextView tvMsgconcentitemTitle;
    @BindView(R.id.tv_msgcontentitem_date)
    TextView tvMsgcontentitemDate;
    @BindView(R.id.tv_msgconcentitem_content)
    TextView tvMsgconcentitemContent;
    private String pushTimeStr;
    private String title;
    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        titltName.setText("消息中心");
        titltName.setTextColor(getResources().getColor(R.color.black));
        titleBack.setImageResource(R.drawable.back_arrows);
        // The id is put in the intent by MessageActivity when a row is tapped.
        id = getIntent().getStringExtra("id");

        UrlServiceApi.instance().messageXiangQing(getUid(),id).compose(bindToLifecycle())
        .subscribe(new CusSubScriber<MessageContent>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(MessageContent messageContent) {

                // Code 2000 stores the three fields and shows them. Code 4012 opens the login
                // screen, and any other code shows the server's message and leaves the views
                // unchanged.
                if (messageContent.getCode() == 2000){
                     pushTimeStr = messageContent.getResult().getPushTimeStr();
                     title = messageContent.getResult().getTitle();
                     content = messageContent.getResult().getContent();
                    MessageContent();
                }else if (messageContent.getCode() == 4012){
                    startLoginActivity(1);
                }else {
                    toast(messageContent.getMessage());
                }
            }
        });

    }

    /**
     * Copies the fields that were just set in onNext into the views, so it must run only after a
     * 2000 response has filled them.
     */
    private void MessageContent() {
        tvMsgconcentitemTitle.setText(title);
        tvMsgcontentitemDate.setText(pushTimeStr);
        tvMsgconcentitemContent.setText(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_content;
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller always
        // receives 200, from the title arrow as well as the system back key.
        setResult(200);
        super.onBackPressed();
    }
}

/*
 * One text-entry page serves five kinds of field, chosen by the int extra INTENT_FROM. The type
 * sets the title and hint, and on confirm it picks the result code (1011, 1012, 2011, 2012 or
 * 2013) under which the text is returned as "edittext". INTENT_MSG pre-fills the box, and a
 * counter shows how many of 1000 characters remain. Empty text is refused with a toast and the
 * page stays open.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;

/**
 * @类描述：车队/旅游信息文本编辑页
 */

public class MotorOrTravelDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.motor_or_travel_et_context)
    FaceEditText motorOrTravelEtContext;
    @BindView(R.id.motor_or_travel_tv_number)
    TextView motorOrTravelTvNumber;
    /**
     * 传入的页面类型
     */
    private int type;
    /**
     * Text to pre-fill; when it is null the box keeps its layout content.
     */
    private String name;
    private Intent intent;
    /**
     * Intent extra key for the page type, 1 to 5.
     */
    public static final String INTENT_FROM = "intent";
    /**
     * Intent extra key for the text to pre-fill.
     */
    public static final String INTENT_MSG = "msg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_motor_or_travel_details;
    }

    private void initData() {
        // Defaults to 0 when the extra is absent. 0, or any value outside 1 to 5, matches no case:
        // the title, hint and confirm button keep their layout settings, and confirming does
        // nothing.
        type = getIntent().getIntExtra(INTENT_FROM, 0);
        name = getIntent().getStringExtra(INTENT_MSG);
        if (name != null) {
            // The pre-fill happens before the watcher is attached below, so it does not update the
            // remaining-character counter.
            motorOrTravelEtContext.setText(name);
        }
        // Types 1 and 3 show the same title and hint, and 2 and 5 differ only in the example in
        // the hint; each still returns its own result code.
        switch (type) {
            case 1:
                titltName.setText("公司简介");
                titleRightText.setVisibility(View.VISIBLE);
                titleRightText.setText("确定");
                titleRightText.setTextColor(getResources().getColor(R.color.maincolor));
                motorOrTravelEtContext.setHint("请填写公司简介");
                break;
            case 2:
                titltName.setText("联系方式");
                titleRightText.setVisibility(View.VISIBLE);
                titleRightText.setText("确定");
                titleRightText.setTextColor(getResources().getColor(R.color.maincolor));
                motorOrTravelEtContext.setHint("请填写联系方式 (例:李经理: 188****8888)");
                break;
            case 3:
                titltName.setText("公司简介");
                titleRightText.setVisibility(View.VISIBLE);
                titleRightText.setText("确定");
                titleRightText.setTextColor(getResources().getColor(R.color.maincolor));
                motorOrTravelEtContext.setHint("请填写公司简介");
                break;
            case 4:
                titltName.setText("车型介绍");
                titleRightText.setVisibility(View.VISIBLE);
                titleRightText.setText("确定");
                titleRightText.setTextColor(getResources().getColor(R.color.maincolor));
                motorOrTravelEtContext.setHint("请填写拥有的车型");
                break;
            case 5:
                titltName.setText("联系方式");
                titleRightText.setVisibility(View.VISIBLE);
                titleRightText.setText("确定");
                titleRightText.setTextColor(getResources().getColor(R.color.maincolor));
                motorOrTravelEtContext.setHint("请填写联系方式 (例:王经理: 188****8888)");
                break;
        }
        motorOrTravelEtContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows 1000 minus the length, e.g. 250 characters show "750". Past 1000 only a
                // toast appears and the counter keeps its last value; this watcher does not cut
                // the text.
                int length = s.length();
                if (length <= 1000 && length >= 0) {
                    Log.e("length", length + "");
                    motorOrTravelTvNumber.setText((1000 - length) + "");
                } else if (length > 1000) {
                    toast("字数已达到上限");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.title_back, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.title_right_text:
                // Each type returns under its own code (1 → 1011, 2 → 1012, 3 → 2011, 4 → 2012, 5
                // → 2013), so the caller can tell which field was edited.
                switch (type) {
                    case 1:
                        //公司简介
                        if (motorOrTravelEtContext.length() == 0) {
                            toast("请填写公司简介");
                        } else {
                            intent = new Intent();
                            intent.putExtra("edittext", motorOrTravelEtContext.getStringText());
                            setResult(1011, intent);
                            finish();

                        }
                        break;
                    case 2:
                        //联系方式
                        if (motorOrTravelEtContext.length() == 0) {
                            toast("请填写联系方式");
                        } else {
                            intent = new Intent();
                            intent.putExtra("edittext", motorOrTravelEtContext.getStringText());
                            setResult(1012, intent);
                            finish();
                        }
                        break;
                    case 3:
                        //公司简介
                        if (motorOrTravelEtContext.length() == 0) {
                            toast("请填写公司简介");
                        } else {
                            intent = new Intent();
                            intent.putExtra("edittext", motorOrTravelEtContext.getStringText());
                            setResult(2011, intent);
                            finish();

                        }
                        break;
                    case 4:
                        //车型
                        if (motorOrTravelEtContext.length() == 0) {
                            toast("请填写车型");
                        } else {
                            intent = new Intent();
                            intent.putExtra("edittext", motorOrTravelEtContext.getStringText());
                            setResult(2012, intent);
                            finish();
                        }
                        break;
                    case 5:
                        //联系方式
                        if (motorOrTravelEtContext.length() == 0) {
                            toast("请填写联系方式");
                        } else {
                            intent = new Intent();
                            intent.putExtra("edittext", motorOrTravelEtContext.getStringText());
                            setResult(2013, intent);
                            finish();
                        }
                        break;
                }
                break;
        }
    }
}

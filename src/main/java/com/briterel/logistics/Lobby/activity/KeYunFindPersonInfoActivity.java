/*
 * Shows one passenger-source listing, fetched by the id passed in the intent, and lets the user
 * sign and submit a paid order for it. onCreate reads the intent, then getData loads the listing
 * into mKeYunFindPersonInfoBean and setData fills the views from it. The signature screen returns
 * a URL into signUrl through onActivityResult, and submitOrder needs both the loaded listing and
 * that URL before it converts the entered fees and sends the order. A successful order opens the
 * payment screen; a login-required response opens login, and tokenAvailable reloads the listing
 * afterwards.
 */
package com.briterel.logistics.Lobby.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.activity.CertificateMsgActivity;
import com.briterel.logistics.entityBean.KeYunFindPersonInfoBean;
import com.briterel.logistics.entityBean.SubmitOrderBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.KeyunFindPersonParam;
import com.briterel.logistics.particulars.SETActivity;
import com.briterel.logistics.wxapi.WXPayEntryActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * Views are bound by Butter Knife to ids in the layout returned by getLayoutId.
 */
public class KeYunFindPersonInfoActivity extends BaseActivity {


    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.btn_pay_particulars)
    TextView btnPayParticulars;
    @BindView(R.id.iv_back_particulars)
    ImageView ivBackParticulars;
    @BindView(R.id.iv_map_line)
    ImageView ivMapLine;
    @BindView(R.id.tv_from_address)
    TextView tvFromAddress;
    @BindView(R.id.tv_to_address)
    TextView tvToAddress;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_is_geren)
    TextView tvIsGeren;
    @BindView(R.id.tv_user_time)
    TextView tvUserTime;
    @BindView(R.id.tv_issue_count)
    TextView tvIssueCount;
    @BindView(R.id.tv_go_time)
    TextView tvGoTime;
    @BindView(R.id.ll_keyun_find_person_info_a)
    LinearLayout mLlKeyunFindPersonInfoA;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_sign_she)
    LinearLayout llSignShe;
    @BindView(R.id.et_pay_count)
    EditText etPayCount;
    @BindView(R.id.space_view)
    View spaceView;
    @BindView(R.id.et_pay_message)
    EditText etPayMessage;
    @BindView(R.id.activity_particulars)
    LinearLayout mActivityParticulars;
    @BindView(R.id.tv_renshu)
    TextView mTvRenshu;
    @BindView(R.id.ll_sign_id)
    LinearLayout llSignId;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.iv_single_top)
    ImageView mIvSingleTop;
    @BindView(R.id.tv_singleorround)
    TextView mTvSingleorround;
    @BindView(R.id.iv_single_bottom)
    ImageView mIvSingleBottom;
    @BindView(R.id.ll_huoyun_fandgoods_info)
    RelativeLayout mLlKeyunFindPersonInfo;

    @BindView(R.id.tv_keyun_find_person_info_tishi)
    TextView mTvKeyunFindPersonInfoTishi;
    @BindView(R.id.view_keyun_find_person_a)
    View mViewKeyunFindPersonA;
    @BindView(R.id.view_keyun_find_person_b)
    View mViewKeyunFindPersonB;
    @BindView(R.id.view_keyun_find_person_c)
    View mViewKeyunFindPersonC;
    @BindView(R.id.view_keyun_find_person_d)
    View mViewKeyunFindPersonD;
    /**
     * Holds the last successful response and is null until getData succeeds, so the map, phone and
     * submit actions return early before then.
     */
    private KeYunFindPersonInfoBean mKeYunFindPersonInfoBean;
    /**
     * Listing id read from the intent extra "id"; it is sent with the user id on every detail
     * request.
     */
    private String personId;
    /**
     * Signature URL returned by the signature screen; submitOrder refuses to send the order while
     * it is null.
     */
    private String signUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("客源详情");
        // init must run first because getData sends personId, which init reads from the intent.
        init();
        getData();
    }

    private void init() {
        Intent intent = getIntent();
        personId = intent.getStringExtra("id");
        String source = intent.getStringExtra("source");
        // The source extra is optional; without it every view keeps its layout visibility.
        if (source != null) {
            initSource(source);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ke_yun_find_person_info;
    }

    /**
     * Each listed view routes here, and the switch picks the action by view id.
     */
    @OnClick({2131689838, 2131689840, 2131689853, 2131689874, 2131689864, 2131691142, 2131691143, 2131691171})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_particulars: //返回
                onBackPressed();
                break;
            case R.id.tv_complaint: //投诉商家
                startActivity(new Intent(KeYunFindPersonInfoActivity.this, ComplaintActivity.class));
                break;
            case R.id.iv_map_line: //查看地图
                if (mKeYunFindPersonInfoBean != null) {
                    String from = mKeYunFindPersonInfoBean.getStartPlaceStr();
                    String to = mKeYunFindPersonInfoBean.getEndPlaceStr();
                    // The route needs both ends, so a missing end does nothing.
                    if (from == null || to == null) {
                        return;
                    }
                    Intent intent = new Intent(KeYunFindPersonInfoActivity.this, MapLineActivity.class);
                    intent.putExtra("from", from);
                    intent.putExtra("to", to);
                    startActivity(intent);
                }
                break;
            case R.id.ll_sign_she: //签名
                Intent intent = new Intent(KeYunFindPersonInfoActivity.this, SETActivity.class);
                // Request code 20 is the one onActivityResult checks to pick up the signature URL.
                startActivityForResult(intent, 20);
                break;
            case R.id.tv_phone:
                // The number to dial comes from the loaded listing, so nothing happens before it
                // loads.
                if (mKeYunFindPersonInfoBean == null) {
                    return;
                }
                //拨号
                RxPermissions rxPermissions = new RxPermissions(this);
                // The dialer is opened inside the subscription, so it waits until the permission
                // request emits its result.
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mKeYunFindPersonInfoBean.getConfirmedMobile()));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.btn_pay_particulars:
                submitOrder();
                break;
            // Repeats the detail request.
            case R.id.tv_refresh:
                getData();
                break;

        }
    }

    //网络请求详情界面信息
    private void getData() {
        // bindToLifecycle ties the request to this activity's lifecycle, so the callbacks stop
        // once the activity ends.
        UrlServiceApi.instance().keYunDaTingFindPersonInfo(personId, getUid()).compose(bindToLifecycle())
                .subscribe(new XSubscriber<KeYunFindPersonInfoBean>(this) {

                    @Override
                    public void onStart() {
                        showProgressDialog("加载中", false);
                    }

                    @Override
                    public void complete() {
                        dismissProgress();
                    }

                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        dismissProgress();
                        rlNetError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void success(BaseBean<KeYunFindPersonInfoBean> response) {
                        // Code 2000 is treated as success; 4012 sends the user to log in with
                        // request code 1, which tokenAvailable answers by reloading; any other
                        // code shows the server message and the error layer.
                        if (response.getCode() == 2000) {
                            rlNetError.setVisibility(View.GONE);
                            mKeYunFindPersonInfoBean = response.getResult();
                            // A success with no result hides the error layer but leaves the views
                            // as they were.
                            if (mKeYunFindPersonInfoBean != null) {
                                setData(mKeYunFindPersonInfoBean);
                            }
                        } else if (response.getCode() == 4012) {
                            startLoginActivity(1);
                        } else {
                            toast(response.getMessage());
                            rlNetError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //提交订单
    private void submitOrder() {
        // Checks run in order: listing loaded, signature present, guarantee fee entered, numeric
        // and at least one fen, then the information fee only when pay_sign is 1; the first
        // failure toasts and stops.
        if (mKeYunFindPersonInfoBean == null) {
            return;
        }
        if (signUrl == null) {
            toast("签名失败");
            return;
        }
        String payCount = etPayCount.getText().toString();
        String payMsg = etPayMessage.getText().toString();
        if (payCount != null) {
            if (payCount.length() == 0) {
                toast("请输入担保费金额");
                return;
            }
        }
        // The entered amount is in yuan and is sent in fen, so "12.5" becomes 1250. The conversion below
        // drops the fraction, so "0.015" gives 1.5 and is sent as 1.
        double payAmount;
        try {
            payAmount = Double.valueOf(payCount);
        } catch (NumberFormatException e) {
            toast("请输入担保费金额");
            return;
        }
        // The minimum is tested on the raw double: "0.005" gives 0.5 and is rejected, while "0.01"
        // gives 1.0 and passes.
        double foundingFee = payAmount * 100;
        if (foundingFee < 1) {
            toast("支付金额最少为0.01元");
            return;
        }
        // BigDecimal.valueOf uses the double's shortest decimal form, so "0.29" becomes 29 rather
        // than the 28.999… that multiplying the double by 100 gives.
        int foundingFees = BigDecimal.valueOf(payAmount).movePointRight(2).intValue();
        // Stays 0 unless pay_sign is 1.
        int infoFees = 0;
        // When pay_sign is 1, the second field must hold an information fee, validated and
        // converted the same way as the guarantee fee.
        if (mKeYunFindPersonInfoBean.getPay_sign() == 1) {
            if (payMsg != null) {
                if (payMsg.length() == 0) {
                    toast("请输入信息费金额");
                    return;
                }
            }
            double infoFee;
            try {
                infoFee = Double.valueOf(payMsg) * 100;
            } catch (NumberFormatException e) {
                toast("请输入信息费金额");
                return;
            }
            if (infoFee < 1) {
                toast("支付金额最少为0.01元");
                return;
            }
            infoFees = BigDecimal.valueOf(Double.valueOf(payMsg)).movePointRight(2).intValue();
        }
        // The information fee is sent as null when pay_sign is 0; for any other value the
        // converted infoFees is sent, which is 0 if pay_sign is neither 0 nor 1.
        KeyunFindPersonParam param = new KeyunFindPersonParam(mKeYunFindPersonInfoBean.getStartPlaceStr(), mKeYunFindPersonInfoBean.getEndPlaceStr(),
                mKeYunFindPersonInfoBean.getId(), signUrl, mKeYunFindPersonInfoBean.getPay_sign() == 0 ? null : Integer.valueOf(infoFees), foundingFees);
        UrlServiceApi.instance().submitOrderKePerson(getUid(), param).compose(bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<SubmitOrderBean>>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog("提交订单", false);
            }

            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
                dismissProgress();
            }

            @Override
            public void onNext(BaseBean<SubmitOrderBean> s) {
                // On 2000 the returned order model is handed to the payment screen with payWay 4.
                if (s.getCode() == 2000) {
                    Intent intent = new Intent(KeYunFindPersonInfoActivity.this, WXPayEntryActivity.class);
                    intent.putExtra("payModel", s.getResult());
                    intent.putExtra("payWay", 4);
                    startActivity(intent);
                } else if (s.getCode() == 4012) {
                    startLoginActivity(1);
                } else if (s.getCode() == 4028) {
                    showDialog("车辆信息未认证", "去认证", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_dialog_cancel:

                                    dimissDialog();
                                    break;
                                case R.id.tv_dialog_sure:
                                    dimissDialog();
                                    startActivity(new Intent(KeYunFindPersonInfoActivity.this, CertificateMsgActivity.class));
                                    break;
                            }
                        }
                    });
                } else {
                    toast("支付定金失败");
                }
                // The progress dialog closes after every response code, including the dialog
                // branch; onError closes it for failed requests.
                dismissProgress();
            }
        });
    }

    @Override
    public void tokenAvailable(int requestCode) {
        super.tokenAvailable(requestCode);
        if (requestCode == 1) {
            getData();
        }
    }

    //设置数据
    private void setData(KeYunFindPersonInfoBean result) {
        // The default avatar shows while the image loads and when it fails.
        Glide.with(this).load(result.getAvatar()).crossFade().thumbnail(0.2f).error(R.mipmap.touxiang).placeholder(R.mipmap.touxiang).into(ivImage);
        tvFromAddress.setText(result.getStartPlaceStr());
        tvToAddress.setText(result.getEndPlaceStr());
        int Count = result.getCount();
        mTvRenshu.setText("" + Count);
        int InfoType = result.getInfoType();
        // Only types 1 and 3 set a label; any other value keeps the layout text.
        if (InfoType == 1) {
            mTvName.setText("个人");
        } else if (InfoType == 3) {
            mTvName.setText("旅行社");
        }
        String name = result.getName();
        tvIsGeren.setText(name);
        String SingleOrRound = result.getSingleOrRound();
        mTvSingleorround.setText(SingleOrRound);
        // Exactly one of the two arrow icons is hidden: the bottom one for a one-way trip, the top
        // one for anything else, including null.
        if ("单程".equals(SingleOrRound)) {
            mIvSingleBottom.setVisibility(View.GONE);
        } else {
            mIvSingleTop.setVisibility(View.GONE);
        }
        String registerTimeStr = result.getRegisterTimeStr();
        tvUserTime.setText("已注册" + registerTimeStr);
        int totals = result.getTotals();
        tvIssueCount.setText("已发布" + totals + "条");
        String departureTimeStr = result.getDepartureTimeStr();
        tvGoTime.setText("出发时间：" + departureTimeStr);
        String description = result.getDescription();
        tvContent.setText(description);
        // A null note and an empty note both show the "none" remark.
        if (result.getNote() != null) {
            if (result.getNote().length() > 0) {
                tvRemark.setText("备注:" + result.getNote());
            } else {
                tvRemark.setText("备注: 无");
            }
        } else {
            tvRemark.setText("备注: 无");
        }
        String confirmedMobile = result.getConfirmedMobile();
        tvPhone.setText(confirmedMobile);
        tvIsGeren.setText(result.getName());
        tvUserTime.setText("已注册" + result.getRegisterTimeStr());
        tvIssueCount.setText("已发布" + result.getTotals() + "条");
        // pay_sign 0 hides the information fee field, matching submitOrder, which then skips that
        // fee.
        if (result.getPay_sign() == 0) {
            etPayMessage.setVisibility(View.GONE);
            spaceView.setVisibility(View.GONE);
            btnPayParticulars.setText("提交订单");
        } else {
            btnPayParticulars.setText("支付信息费");
        }
        // These checks run in order and each later one overwrites the button text, so an already
        // submitted order shows "已提交" even on a sign_id 0 listing.
        if (result.getSign_id() == 0) {
            llSignId.setVisibility(View.GONE);
            llOrderInfo.setVisibility(View.INVISIBLE);
            btnPayParticulars.setText("示例官方发布");
            btnPayParticulars.setClickable(false);
        }
        if (result.getOrderSign() == 1) {
            btnPayParticulars.setText("已提交");
            btnPayParticulars.setClickable(false);
        }
    }

    //返回签名
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 20 with result code 10 counts as a returned signature; any other result
        // leaves signUrl unchanged.
        if (requestCode == 20) {
            if (resultCode == 10) {
                signUrl = data.getStringExtra("siga");
                // After this the signature row stops responding to clicks, so it cannot be signed
                // again from this screen.
                llSignShe.setClickable(false);
                ((TextView) llSignShe.getChildAt(1)).setText("已签订");
            }
        }
    }

    private void initSource(String source) {
        // Only "myPublish" changes anything: it hides the complaint link, both fee fields, the
        // signature row and the containers and divider views bound above. setData never makes
        // these visible again, so the hiding survives the load.
        if (source.equals("myPublish")) {
            tvComplaint.setVisibility(View.GONE);
            etPayCount.setVisibility(View.GONE);
            etPayMessage.setVisibility(View.GONE);
            mLlKeyunFindPersonInfoA.setVisibility(View.GONE);
            llSignShe.setVisibility(View.GONE);
            mLlKeyunFindPersonInfo.setVisibility(View.GONE);
            mViewKeyunFindPersonA.setVisibility(View.GONE);
            mViewKeyunFindPersonB.setVisibility(View.GONE);
            mViewKeyunFindPersonC.setVisibility(View.GONE);
            mViewKeyunFindPersonD.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows the details of one freight goods listing, fetched by the id passed in the launching
 * intent, and lets the viewer sign and pay an amount against it. onCreate reads the extras, may
 * hide the ordering controls, and then loads the listing. A successful load stores the listing in
 * the result field, which the click handlers use only when it is non-null. Paying needs a
 * signature first: the signing screen returns a URL through onActivityResult, and submitOrder
 * stops until that URL is set. The order request turns the typed yuan amount into whole fen and,
 * on success, opens the payment screen.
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
import com.briterel.logistics.entityBean.HuoYunFindGoodsInfoBean;
import com.briterel.logistics.entityBean.SubmitOrderBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.KeyunFindPersonParam;
import com.briterel.logistics.particulars.SETActivity;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.wxapi.WXPayEntryActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class HuoYunFindGoodInfoActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_back_particulars)
    ImageView ivBackParticulars;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.iv_one_way)
    ImageView ivOneWay;
    @BindView(R.id.iv_two_way)
    ImageView ivTwoWay;
    @BindView(R.id.iv_map_line)
    ImageView ivMapLine;
    @BindView(R.id.tv_from_address)
    TextView tvFromAddress;
    @BindView(R.id.tv_to_address)
    TextView tvToAddress;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_user_time)
    TextView tvUserTime;
    @BindView(R.id.tv_issue_count)
    TextView tvIssueCount;
    @BindView(R.id.tv_go_time)
    TextView tvGoTime;
    @BindView(R.id.tv_is_geren)
    TextView tvIsGeren;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_sign_she)
    LinearLayout llSignShe;
    @BindView(R.id.ll_sign_id)
    LinearLayout llSignId;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.et_pay_count)
    EditText etPayCount;
    @BindView(R.id.btn_pay_particulars)
    TextView btnPayParticulars;

    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;

    /**
     * Listing id read from the "id" extra in init; it is sent unchanged with each load request,
     * even when it is null.
     */
    private String goodsId;
    /**
     * Set only by onActivityResult after a successful signing; while null, submitOrder shows the
     * signing-failure toast and sends nothing.
     */
    private String signUrl;

    /**
     * Holds the last listing the server accepted with code 2000; it stays null until then, so the
     * map, phone and pay handlers do nothing.
     */
    private HuoYunFindGoodsInfoBean result;
    @BindView(R.id.view_huoyun_a)
    View mViewHuoyunA;
    @BindView(R.id.view_huoyun_d)
    View mViewHuoyunD;
    @BindView(R.id.view_huoyun_e)
    View mViewHuoyunE;
    @BindView(R.id.view_huoyun_g)
    View mViewHuoyunG;
    @BindView(R.id.view_huoyun_f)
    View mViewHuoyunF;
    @BindView(R.id.ll_huoyun_fandgoods_info)
    RelativeLayout mLlHuoyunFandgoodsInfo;
    @BindView(R.id.ll_huoyun_fandgoods_info_a)
    LinearLayout mLlHuoyunFandgoodsInfoA;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before getData because it fills goodsId, which the request sends.
        init();
        getData();
    }

    private void init() {
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("id");
        String source = intent.getStringExtra("source");
        // Without a "source" extra every control stays visible; only the value handled in
        // initSource changes the layout.
        if (source != null) {
            initSource(source);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huoyun_fandgoods_info;
    }


    @OnClick({2131689838, 2131689840, 2131689853, 2131689874, 2131689864, 2131691142, 2131691143, 2131691171})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_particulars:
                onBackPressed();
                break;
            case R.id.tv_complaint:
                startActivity(new Intent(this, ComplaintActivity.class));
                break;
            case R.id.iv_map_line:
                // The route screen gets the same start and end place strings that setData shows.
                if (result != null) {
                    Intent intent = new Intent(this, MapLineActivity.class);
                    intent.putExtra("from", result.getStartPlaceStr());
                    intent.putExtra("to", result.getEndPlaceStr());
                    this.startActivity(intent);
                }
                break;
            case R.id.ll_sign_she:
                Intent intent = new Intent(this, SETActivity.class);
                // Request code 20 is the value onActivityResult checks before it reads the
                // signature.
                this.startActivityForResult(intent, 20);
                break;
            case R.id.tv_phone:
                // The dialer opens whether CALL_PHONE is granted or not. ACTION_DIAL fills in the
                // number without placing the call.
                if (result != null) {
                    // The permission result is not checked; the dialer is opened for either
                    // answer.
                    RxPermissions mRxPermissions = new RxPermissions(this);
                    mRxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            Intent intent = new Intent(
                                    Intent.ACTION_DIAL, Uri.parse("tel:" + result.getConfirmedMobile()));
                            startActivity(intent);
                        }
                    });

                }
                break;
            case R.id.btn_pay_particulars:
                // submitOrder needs the loaded listing for the places and id it sends.
                if (result != null) {
                    submitOrder();
                }
                break;
            case R.id.tv_refresh:
                getData();
                break;

        }
    }

    private void getData() {
        // bindToLifecycle ties the request to this activity, so callbacks stop once the activity
        // is torn down.
        UrlServiceApi.instance().HuoYunFindGoodsInfo(goodsId, getUid()).compose(this.bindToLifecycle())
                .subscribe(new XSubscriber<HuoYunFindGoodsInfoBean>(this) {


                    @Override
                    public void onStart() {
                        HuoYunFindGoodInfoActivity.this.showProgressDialog("加载中", false);
                    }

                    @Override
                    public void complete() {
                        dismissProgress();
                    }

                    // Any transport failure shows the network-error overlay; the refresh case in
                    // onClick calls getData again.
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        dismissProgress();
                        rlNetError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void success(BaseBean<HuoYunFindGoodsInfoBean> huoYunFindGoodsInfoBeanBaseBean) {
                        // Code 2000 counts as success; the overlay is hidden before the view is
                        // filled, and an empty result leaves the screen as it is.
                        if (huoYunFindGoodsInfoBeanBaseBean.getCode() == 2000) {
                            rlNetError.setVisibility(View.GONE);
                            HuoYunFindGoodInfoActivity.this.result = huoYunFindGoodsInfoBeanBaseBean.getResult();

                            if (HuoYunFindGoodInfoActivity.this.result != null) {
                                HuoYunFindGoodInfoActivity.this.setData(HuoYunFindGoodInfoActivity.this.result);
                            }

                        } else if (huoYunFindGoodsInfoBeanBaseBean.getCode() == 4012) {
                            // Code 4012 sends the user to log in with code 1, the same value
                            // tokenAvailable checks before reloading.
                            startLoginActivity(1);
                        } else {
                            toast(huoYunFindGoodsInfoBeanBaseBean.getMessage());
                            rlNetError.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    @Override
    public void tokenAvailable(int code) {
        if (code == 1) {
            getData();
        }
    }

    private void submitOrder() {

        // The signature is checked before the amount, so an unsigned user gets the signing message
        // even when the amount is empty.
        if (signUrl == null) {
            toast("签名失败");
        } else {
            String trim = etPayCount.getText().toString();
            // An empty field gets a prompt here; text that is not a number reaches the catch below
            // and gets the same prompt.
            if (trim != null && trim.length() == 0) {
                toast("请输入支付金额");
            } else {
                double parseDouble;
                try {
                    // Parsed as yuan; the check below works in fen.
                    parseDouble = Double.valueOf(trim);//元
                } catch (NumberFormatException e) {
                    toast("请输入支付金额");
                    return;
                }
                parseDouble = parseDouble * 100;
                // Amounts under one fen are rejected, along with zero and negative values: "0.005"
                // becomes 0.5 and stops here, while "12.5" becomes 1250 and goes on.
                if (parseDouble < 1) {
                    toast("支付金额最少为0.01元");
                    return;
                }
                // The conversion drops fractions of a fen, so 0.019 gives 1.9, which becomes 1.
                int i = BigDecimal.valueOf(Double.valueOf(trim)).movePointRight(2).intValue();
                // The amount goes over as an int count of fen, for example 1250 for "12.5"; the
                // fifth constructor argument is null.
                KeyunFindPersonParam param = new KeyunFindPersonParam(result.getStartPlaceStr(), result.getEndPlaceStr(), result.getId(), signUrl, null, i);
                UrlServiceApi.instance().submitOrderHuoHuo(getUid(), param)
                        .compose(bindToLifecycle())
                        .subscribe(new CusSubScriber<BaseBean<SubmitOrderBean>>() {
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
                                // Code 2000 hands the server's payment model to the payment
                                // screen; the other codes lead to login, a certification prompt or
                                // a failure toast.
                                if (s.getCode() == 2000) {
                                    Intent intent = new Intent(HuoYunFindGoodInfoActivity.this, WXPayEntryActivity.class);
                                    intent.putExtra("payModel", s.getResult());
                                    intent.putExtra("payWay", 4);
                                    startActivity(intent);

                                } else if (s.getCode() == 4012) {
                                    startLoginActivity(1);
                                } else if (s.getCode() == 4028) {
                                    // Code 4028 offers to open vehicle certification; the dialog's
                                    // cancel and confirm buttons both close it first.
                                    showDialog("车辆信息未认证", "去认证", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            switch (view.getId()) {
                                                case R.id.tv_dialog_cancel:
                                                    dimissDialog();
                                                    break;
                                                case R.id.tv_dialog_sure:
                                                    dimissDialog();
                                                    startActivity(new Intent(HuoYunFindGoodInfoActivity.this, CertificateMsgActivity.class));
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    toast("支付定金失败");
                                }

                                // Runs after every branch, so the progress dialog closes whatever
                                // code comes back.
                                dismissProgress();
                            }
                        });
            }
        }
    }

    private void setData(HuoYunFindGoodsInfoBean result) {
        // Only the exact one-way label keeps the one-way icon; any other value, null included,
        // hides it and keeps the round-trip icon.
        if ("单程".equals(result.getSingleOrRound())) {
            ivTwoWay.setVisibility(View.GONE);
        } else {
            ivOneWay.setVisibility(View.GONE);
        }

        Glide.with(this).load(result.getAvatar()).crossFade().thumbnail(0.2f).error(R.mipmap.touxiang).placeholder(R.mipmap.touxiang).into(ivImage);
        tvFromAddress.setText(result.getStartPlaceStr());
        tvToAddress.setText(result.getEndPlaceStr());
        tvCarInfo.setText(result.getTypeAndLengthStr());
        String registerTimeStr = result.getRegisterTimeStr();
        tvUserTime.setText("已使用" + registerTimeStr);
        int totalGoods = result.getTotalGoods();
        tvIssueCount.setText("已发布" + totalGoods + "条");
        long test = result.getDeparture_time();

        // The departure time is multiplied by 1000 before formatting, so the server value is in
        // seconds and the formatter takes milliseconds.
        String month = Date_Utils.getDataString(test * 1000, "MM");
        String day = Date_Utils.getDataString(test * 1000, "dd");

        tvGoTime.setText("发货时间:" + month + "月" + day + "日   " + result.getStartPlaceStr() + "到" + result.getEndPlaceStr());

        String description = result.getDescription();
        tvContent.setText(description);
        // A null or empty note shows the no-remark text instead of an empty label.
        if ((result.getNote() != null) && (result.getNote().length() > 0)) {
            tvRemark.setText("备注:" + result.getNote());
        } else {
            tvRemark.setText("备注: 无");
        }
        String confirmedMobile = result.getConfirmedMobile();
        tvPhone.setText(confirmedMobile);
        // With a sign id of 0 the signing row is removed, the order-info block is hidden but keeps
        // its space, and the pay button gets fixed text and stops taking clicks.
        if (result.getSign_id() == 0) {
            llSignId.setVisibility(View.GONE);
            llOrderInfo.setVisibility(View.INVISIBLE);
            btnPayParticulars.setText("示例官方发布");
            btnPayParticulars.setClickable(false);
        }
        tvIsGeren.setText(result.getName());


        // This check runs after the sign-id check, so for an order already submitted its label
        // replaces the sign-id text.
        if (result.getOrderSign() == 1) {
            btnPayParticulars.setText("已提交");
            btnPayParticulars.setClickable(false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 counts as a signature; any other result, a cancel included, leaves
        // signUrl null.
        if ((requestCode == 20) && (resultCode == 10)) {
            signUrl = data.getStringExtra("siga");
            llSignShe.setClickable(false);
            // The second child of the signing row must be a TextView, or this cast fails.
            TextView textView = (TextView) llSignShe.getChildAt(1);
            textView.setText("已签订");
        }
    }

    private void initSource(String source) {
        // For "myPublish" the complaint, amount, signing and related rows are hidden, so the
        // viewer cannot order; any other source changes nothing.
        if (source.equals("myPublish")) {
            tvComplaint.setVisibility(View.GONE);
            etPayCount.setVisibility(View.GONE);
            mLlHuoyunFandgoodsInfoA.setVisibility(View.GONE);
            llSignShe.setVisibility(View.GONE);
            mLlHuoyunFandgoodsInfo.setVisibility(View.GONE);
            mViewHuoyunA.setVisibility(View.GONE);
            mViewHuoyunD.setVisibility(View.GONE);
            mViewHuoyunE.setVisibility(View.GONE);
            mViewHuoyunG.setVisibility(View.GONE);
            mViewHuoyunF.setVisibility(View.GONE);
        }

    }
}

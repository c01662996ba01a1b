/*
 * Collects a withdrawal request: the user picks one of three account kinds from an action sheet,
 * fills in the account and the amounts, and submits to the server. onCreate reads the balance
 * extra and installs a watcher on mEtSqtxTxje. onClick handles back, submit and the method choice.
 * Submit runs getEditText, which validates whichever account layout is visible and then calls
 * postData, whose reply decides whether MyTixianActivity opens. The visibility of weixin1Ll,
 * zhifubaoLl and yinhangkaLl is the shared state that links the action sheet, the validation and
 * the account string that is posted.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.MyShenqingtixianBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.paramBean.MyApplyWithdraw;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.TextUtils;

/**
 * 申请提现
 */
public class MyShenqingtixianActivity extends BaseActivity {
    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.et_sqtx_txje)
    EditText mEtSqtxTxje;
    @BindView(R.id.et_sqtx_khm)
    EditText mEtSqtxKhm;
    @BindView(R.id.item_bottom_btn)
    TextView mItemBottomBtn;
    /**
     * Balance passed in by the caller under "balanceDeposit", or 0 when absent. It is read only on
     * the rejection path in getEditText.
     */
    private int mBalanceDeposit;
    @BindView(R.id.tixian_tv)
    TextView tixianTv;
    @BindView(R.id.weixin)
    EditText weixin;
    @BindView(R.id.weixin1_ll)
    LinearLayout weixin1Ll;
    @BindView(R.id.zhifubao)
    EditText zhifubao;
    @BindView(R.id.zhifubao_ll)
    LinearLayout zhifubaoLl;
    @BindView(R.id.yinhangka)
    EditText yinhangka;
    @BindView(R.id.yinhangka_ll)
    LinearLayout yinhangkaLl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent txIntent = getIntent();
        mBalanceDeposit = txIntent.getIntExtra("balanceDeposit", 0);
        mMyToobarTitle.setText("申请提现");

        mItemBottomBtn.setText("确定提交");
        initEditText();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shenqingtixian;
    }

    @OnClick({R.id.my_toobar_back, R.id.item_bottom_btn, R.id.tixian_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_toobar_back:
                finish();
                break;
            case R.id.item_bottom_btn:
                getEditText();
                break;
            case R.id.tixian_ll:
                AlertView alertView = new AlertView("选择提现方式", null, 0,
                        null, 0, "取消", null,
                        new String[]{"微信", "支付宝", "银行卡"}, MyShenqingtixianActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Positions 0, 1 and 2 each make one layout VISIBLE and the other two
                        // GONE, so after any choice exactly one layout counts as selected in
                        // getEditText. tixianTv shows the label that postData later sends. Other
                        // positions change nothing.
                        switch (position) {
                            case 0:
                                tixianTv.setText("微信");
                                weixin1Ll.setVisibility(View.VISIBLE);
                                zhifubaoLl.setVisibility(View.GONE);
                                yinhangkaLl.setVisibility(View.GONE);
                                break;
                            case 1:

                                tixianTv.setText("支付宝");
                                weixin1Ll.setVisibility(View.GONE);
                                zhifubaoLl.setVisibility(View.VISIBLE);
                                yinhangkaLl.setVisibility(View.GONE);
                                break;
                            case 2:
                                tixianTv.setText("银行卡");
                                weixin1Ll.setVisibility(View.GONE);
                                zhifubaoLl.setVisibility(View.GONE);
                                yinhangkaLl.setVisibility(View.VISIBLE);
                                break;

                        }

                    }
                });
                alertView.show();
                break;
        }
    }


    private void initEditText() {
        mEtSqtxTxje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Puts a 0 before a leading point, so ".5" becomes "0.5". setText runs this
                // watcher again, but the point is then at index 1, so the rewrite happens only
                // once. The cursor is moved to the end because setText resets it.
                int i = s.toString().indexOf(".");
                if (i == 0) {
                    mEtSqtxTxje.setText("0" + mEtSqtxTxje.getText().toString());
                    mEtSqtxTxje.setSelection(mEtSqtxTxje.getText().length());
                }
            }
        });
    }

    private void getEditText() {
        // The second prompt and the second checked view are picked by the same order of tests: the
        // first visible of weixin1Ll, zhifubaoLl and yinhangkaLl, falling back to tixianTv when
        // none is visible. This keeps the message matched to the field being checked.
        String[] args = {"请填写姓名", hideShow(weixin1Ll) == 0 ? "请填写微信号" : (hideShow(zhifubaoLl) == 0 ? "请填写支付宝号" : (hideShow(yinhangkaLl) == 0 ? "请填写银行卡号" : "请选择一种提现方式")), "请填写提现金额"};
        boolean empty = TextUtils.isEmpty(args, MyShenqingtixianActivity.this, mEtSqtxTxje, hideShow(weixin1Ll) == 0 ? weixin : (hideShow(zhifubaoLl) == 0 ? zhifubao : (hideShow(yinhangkaLl) == 0 ? yinhangka : tixianTv)), mEtSqtxKhm);
        // Validation continues only when TextUtils.isEmpty returns false.
        if (!empty) {
            // After an action-sheet choice, exactly one of these three flags is true, so only one
            // account check below runs.
            boolean wei = hideShow(weixin1Ll) == 0 ? true : false;
            boolean zhi = hideShow(zhifubaoLl) == 0 ? true : false;
            boolean ka = hideShow(yinhangkaLl) == 0 ? true : false;
            if (wei) {
                String yhmc = weixin.getText().toString();
                // isWeixinId must pass or the submit stops with a toast.
                boolean b = isWeixinId(yhmc);
                if (!b) {
                    toast("请核对微信号码");
                    return;
                }
            }
            if (zhi) {
                String yhmc = zhifubao.getText().toString();
                // An all-digit entry must be 11 characters long and pass isMobileNO, so "12345"
                // fails the length test. Any other entry must pass checkEmail.
                boolean NumericNO = EditCheckUtil.isNumeric(yhmc);
                if (NumericNO) {
                    if (yhmc.length() != 11) {
                        toast("请填写正确支付宝号");
                        return;
                    }
                    boolean mobileNO = EditCheckUtil.isMobileNO(yhmc);
                    if (!mobileNO) {
                        toast("请填写正确支付宝号");
                        return;
                    }
                } else {
                    boolean b = EditCheckUtil.checkEmail(yhmc);
                    if (!b) {
                        toast("请填写正确支付宝号");
                        return;
                    }
                }
            }
            if (ka) {
                String yhmc = yinhangka.getText().toString();
                boolean b = EditCheckUtil.checkBankCard(yhmc);
                if (!b) {
                    toast("请填写正确银行卡号");
                    return;
                }
            }
            // The posted amount is parsed as a whole number from mEtSqtxKhm, and the text of
            // mEtSqtxTxje is passed on as khm.
            int money = Integer.valueOf(mEtSqtxKhm.getText().toString());
            String khm = mEtSqtxTxje.getText().toString();
            // Only amounts of at least 1 are posted. Smaller values get a toast, chosen by
            // comparing the amount with mBalanceDeposit.
            if (money >= 1) {
                // Uses the same first-visible order as the prompt, so the posted account string
                // comes from the field that was just validated.
                String s = (hideShow(weixin1Ll) == 0 ? weixin.getText().toString() : (hideShow(zhifubaoLl) == 0 ? zhifubao.getText().toString() : (hideShow(yinhangkaLl) == 0 ? yinhangka.getText().toString() : "请填写提现账户信息")));
                postData(money, tixianTv.getText().toString(),s, khm);
            } else {
                if (money > mBalanceDeposit) {
                    toast("提现金额超出可提现金额");
                } else {
                    toast("请输入有效金额");
                }
            }
        }
    }

    /**
     * Reduces the view's visibility to one of the three View constants. Callers compare the result
     * with 0, which is View.VISIBLE.
     */
    private int hideShow(View view) {
        int visibility = view.getVisibility();
        if (visibility == View.VISIBLE) {
            return View.VISIBLE;
        } else if (visibility == View.INVISIBLE) {
            return View.INVISIBLE;
        }
        return View.GONE;
    }

    private static boolean isWeixinId(String s) {
        // Accepts a letter followed by 5 to 19 letters, digits, hyphens or underscores, which is 6
        // to 20 characters in all, so "a_b123" passes. Anything else is accepted only if
        // isMobileNO does.
        return s.matches("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$") || EditCheckUtil.isMobileNO(s);
    }

    private void postData(final int money, String yhmc, String skzh, String khm) {
        // The amount is multiplied by 100 before sending, so 50 goes out as 5000. The method
        // label, the account string and khm complete the request.
        UrlServiceApi.instance().myShenqingtixian(getUid(), new MyApplyWithdraw(money * 100, yhmc, skzh, khm)).compose(MyShenqingtixianActivity.this.<MyShenqingtixianBean>bindToLifecycle()).subscribe(new CusSubScriber<MyShenqingtixianBean>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(MyShenqingtixianBean bean) {
                // 2000 opens MyTixianActivity with the unscaled amount under "txje" and the
                // returned balance under "dqje", then closes this screen. 4030, 4035 and 5002 show
                // toasts, 4012 calls startLoginActivity(1), and any other code does nothing.
                int code = bean.getCode();
                if (code == 2000) {
                    Intent txIntent = new Intent(MyShenqingtixianActivity.this, MyTixianActivity.class);
                    txIntent.putExtra("txje", money);
                    txIntent.putExtra("dqje", bean.getResult().getBalance());
                    startActivity(txIntent);
                    finish();
                } else if (code == 4030) {
                    toast("账户余额不足");
                } else if (code == 4035) {
                    toast("您已有一笔提现申请正在处理中");
                } else if (code == 5002) {
                    toast("服务器忙！");
                } else if (code == 4012) {
                    startLoginActivity(1);
                }

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, hides the soft keyboard when KeyBoardUtils.isShouldHideInput says
        // so for the focused view. The event always goes on to super, so taps still reach their
        // views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Hosts the freight publish forms (goods, truck and a third bus form) in dispatch_frame, switched
 * with replace, so only the chosen form is attached. onCreate inflates and binds views itself,
 * attaches the goods form, then wires the RadioGroup. Back asks for confirmation with a title that
 * depends on whether the goods form is attached. The forms report server replies through
 * published, which on success opens PublishSuccessActivity and finishes. Touches outside a focused
 * input close the keyboard, and activity results are passed on to UMShareAPI.
 */
package com.briterel.logistics.Publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Publish.Fragment.PublishBusFragment;
import com.briterel.logistics.Publish.Fragment.PublishFreightCarFragment;
import com.briterel.logistics.Publish.Fragment.PublishGoodFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.IssueGoodsBean;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.umeng.socialize.UMShareAPI;

public class Freight_CarActivity extends BaseActivity {


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.dispatch_rb_one)
    RadioButton dispatchRbOne;
    @BindView(R.id.dispatch_rb_two)
    RadioButton dispatchRbTwo;
    @BindView(R.id.dispatch_rg)
    RadioGroup dispatchRg;
    @BindView(R.id.dispatch_frame)
    FrameLayout dispatchFrame;

    private PublishGoodFragment shipments;
    private PublishFreightCarFragment fragment;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The bound views are usable only after this line, so every view access in onCreate comes
        // after it.
        ButterKnife.bind(this);
        titltName.setText("货运信息平台");
        titltName.setTextColor(getResources().getColor(R.color.black));
        // Checked before the listener is set at the end of onCreate, so it triggers no
        // transaction; the goods form is attached explicitly below instead.
        dispatchRbOne.setChecked(true);
        shipments = new PublishGoodFragment();
        fragment = new PublishFreightCarFragment();
        manager = getSupportFragmentManager();
        fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.dispatch_frame, shipments);
        fragmentTransaction.commit();
        Fragment_Select();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch__car;
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        String title;
        // 切换用 replace，货源页不在时是被移除而非隐藏
        if (shipments.isHidden() == false && shipments.isAdded()) {
            title = "确定退出货源编辑?";
        } else {
            title = "确定退出货车编辑?";
        }
        // A click on tv_dialog_cancel leaves the screen and one on tv_dialog_sure only dismisses,
        // whatever the button labels say.
        showDialog(title, "取消", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //确定
                    case R.id.tv_dialog_cancel:
                        // Calls the superclass method directly; calling onBackPressed here would
                        // reach this override again and reopen the dialog.
                        Freight_CarActivity.super.onBackPressed();
                        break;
                    //取消
                    case R.id.tv_dialog_sure:
                        dimissDialog();
                        break;
                }
            }
        });

    }

    public void Fragment_Select() {
        dispatchRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                fragmentTransaction = manager.beginTransaction();
                switch (checkedId) {
                    case R.id.dispatch_rb_one:
                        // Reusing the same instance keeps the goods form's object and fields
                        // across switches, though replace removes it and its view is rebuilt on
                        // return.
                        if (shipments == null) {
                            shipments = new PublishGoodFragment();
                        }
                        fragmentTransaction.replace(R.id.dispatch_frame, shipments);
                        break;
                    case R.id.dispatch_rb_two:
                        if (fragment == null) {
                            fragment = new PublishFreightCarFragment();
                        }
                        fragmentTransaction.replace(R.id.dispatch_frame, fragment);
                        break;
                    case R.id.dispatch_rb_three:
                        // A new bus form is made on every selection, so anything entered there is
                        // lost when switching away and back.
                        fragmentTransaction.replace(R.id.dispatch_frame, new PublishBusFragment());
                        break;
                    default:
                        break;
                }
                // An unknown id still commits, which gives an empty transaction.
                fragmentTransaction.commit();
            }
        });
    }

    /**
     * The forms' answer to a publish: 2000 opens PublishSuccessActivity ("int" 1 goods, 2 truck,
     * 4 bus, with that kind's title extra) and closes the form with RESULT_OK; else the message.
     */
    public void published(IssueGoodsBean bean, String kind, String number, String title, String type) {
        if (bean.getCode() == 2000) {
            startActivity(new Intent(this, PublishSuccessActivity.class).putExtra(kind, title)
                    .putExtra("int", number).putExtra("id", bean.getResult()).putExtra("type", type));
            // The result is set before finish so the screen that started this one receives
            // RESULT_OK.
            setResult(RESULT_OK);
            finish();
        } else if (bean.getCode() == 4012) {
            // Code 4012 hands over to startLoginActivity with 1 and leaves the form open for a
            // retry.
            startLoginActivity(1);
        } else {
            // Any other code shows the server's message and keeps the entries.
            toast(bean.getMessage());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Checked only on ACTION_DOWN, so this runs once per gesture, not on every move event.
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        // The event is always passed on, so closing the keyboard does not swallow the tap.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the Umeng share SDK so that share or auth flows started from
        // this screen or its forms receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}

/*
 * Shows a centered dialog with one text field and one button, and the button only reacts to clicks
 * and takes its active style while the field holds text. onCreate inflates the layout, looks up
 * the two views and installs the text watcher. It then sizes the window to 90% of the screen width
 * and finally wires the button click. A click is passed to whatever OnClickBottomListener is
 * stored at that moment, so the listener may be set before or after the dialog is shown. The host
 * Activity is used only to read the screen width.
 */
package com.briterel.logistics.particulars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.briterel.logistics.R;

/**
 * 自定义对话类
 */
public class CusPayDialog extends Dialog {
    protected EditText mEtCusPayDialog;
    protected Button mBtnCusPayDialog;
    private Activity mActivity;


    /**
     * The style resource goes to Dialog's theme constructor. The activity is kept separately
     * because sizing reads its WindowManager during onCreate.
     */
    public CusPayDialog(Context context, Activity activity) {
        super(context, R.style.CusPayDialog);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_cus_pay_dialog);
        setCanceledOnTouchOutside(true);
        initView();
        setDialogDaXiao(mActivity); //设置对话框的大小
        initEvent();
    }
    /**
     * 初始化监听事件点击事件
     */
    public void initEvent() {
        mBtnCusPayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickBottomListener != null) {
                    mOnClickBottomListener.onBottomBtnClick();
                }
            }
        });
        // Clickability is set again here because setOnClickListener makes a view clickable.
        // Without this line the button would accept clicks while the field is still empty.
        mBtnCusPayDialog.setClickable(mEtCusPayDialog.getText().length() > 0);
    }

    private void initView() {
        mEtCusPayDialog = (EditText) findViewById(R.id.et_cus_pay_dialog);
        mBtnCusPayDialog = (Button) findViewById(R.id.btn_cus_pay_dialog);
        mBtnCusPayDialog.setClickable(false);
        // Captures the button's original text colors and background before any change, so emptying
        // the field can restore the idle look exactly.
        final ColorStateList idleTextColors = mBtnCusPayDialog.getTextColors();
        final Drawable idleBackground = mBtnCusPayDialog.getBackground();
        mEtCusPayDialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // The button is enabled and restyled only while the field holds text.
                if (string.length() > 0) {
                    mBtnCusPayDialog.setClickable(true);
                    mBtnCusPayDialog.setTextColor(getContext().getResources().getColor(R.color.white_fff));
                    mBtnCusPayDialog.setBackground(getContext().getResources().getDrawable(R.drawable.shape_longbutton));
                } else {
                    mBtnCusPayDialog.setClickable(false);
                    mBtnCusPayDialog.setTextColor(idleTextColors);
                    mBtnCusPayDialog.setBackground(idleBackground);
                }
            }

        });

    }

    /**
     * 设置对话框的大小
     */
    private void setDialogDaXiao(Activity mContext) {
        Window window = getWindow();
        WindowManager windowManager = mContext.getWindowManager();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置dialog在屏幕中的位置
        window.setGravity(Gravity.CENTER);
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高
        // For a 1080-pixel-wide display the dialog becomes (int)(1080 * 0.9) = 972 pixels wide.
        // Height keeps whatever the window attributes already held.
        layoutParams.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        window.setAttributes(layoutParams);

    }

    public OnClickBottomListener mOnClickBottomListener;

    /**
     * 设置按钮的监听事件
     */
    public CusPayDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        mOnClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * 定义监听接口
     */
    public interface OnClickBottomListener {
        /**
         * 按钮被点击
         */
        void onBottomBtnClick();

    }


}

/*
 * A single-input dialog, 80% of the screen width, that the caller sets up before showing it:
 * prompt text, an optional 8-character limit, number-only input and an optional clear button. One
 * listener serves both buttons, so it must branch on the clicked view's id. It reads the input
 * through getEtTextView and reports the outcome with setResult, which changes the prompt text and
 * color.
 */
package com.briterel.logistics.cusView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.utils.ScreenUtils;

/**
 * 单行输入框对话框（凭证、价格、景点等）。确定按钮为tv_sure，清空按钮为clear（默认隐藏），
 * 二者的点击都交给setSureOnClick给的监听
 */
public class DialogVerify extends Dialog {

    private static final int MAX_LENGTH = 8;

    private TextView tvMess;
    private EditText etVerify;
    private TextView tvClear;
    private TextView tvSure;

    public DialogVerify(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        View v = LayoutInflater.from(context).inflate(R.layout.cus_dialog_verify, null);
        tvMess = (TextView) v.findViewById(R.id.tv_verify_mess);
        etVerify = (EditText) v.findViewById(R.id.et_verify);
        tvClear = (TextView) v.findViewById(R.id.clear);
        tvSure = (TextView) v.findViewById(R.id.tv_sure);
        setContentView(v);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        getWindow().setAttributes(params);
    }

    /**
     * 标题提示文字
     */
    public void setMess(String mess) {
        tvMess.setText(mess);
    }

    /**
     * 输入最多8个字符
     */
    public void setmaxlength() {
        // setFilters replaces any filters already on the field rather than adding to them.
        etVerify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    /**
     * 只能输入数字
     */
    public void setnumber() {
        // TYPE_CLASS_NUMBER with no variation flags accepts digits only, without a sign or decimal
        // point.
        etVerify.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setClearVisible() {
        tvClear.setVisibility(View.VISIBLE);
    }

    public void setSureOnClick(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
        tvClear.setOnClickListener(listener);
    }

    public String getEtTextView() {
        // Leading and trailing spaces are trimmed, so input made only of spaces returns an empty
        // string.
        return etVerify.getText().toString().trim();
    }

    public void settEtTextView(String text) {
        etVerify.setText(text);
        // Moves the cursor after the last character, so typing continues at the end of the set
        // text.
        etVerify.setSelection(etVerify.getText().length());
    }

    /**
     * 显示验证结果：正确时清空输入框，错误时保留以便修改
     */
    public void setResult(boolean result) {
        if (result) {
            tvMess.setText("凭证正确");
            tvMess.setTextColor(Color.parseColor("#2EA04B"));
            // Only the input is cleared. The success text and green color stay until setMess or
            // setResult replaces them, and setMess does not reset the color.
            etVerify.setText("");
        } else {
            tvMess.setText("凭证错误，请重新输入");
            tvMess.setTextColor(Color.parseColor("#E53935"));
        }
    }
}

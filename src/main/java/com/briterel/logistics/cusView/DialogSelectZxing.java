/*
 * A dialog holding a radio group and a confirm button, sized to 80% of the screen width. The
 * caller passes a listener for the confirm button through setClick and reads getSelect inside it
 * to learn which option is checked. Nothing here dismisses the dialog on confirm, so the caller's
 * listener decides when it closes.
 */
package com.briterel.logistics.cusView;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.utils.ScreenUtils;

/**
 * 选择验证凭证的方式：1 输入凭证码，2 扫描二维码。确定按钮为select_tv_sure
 */
public class DialogSelectZxing extends Dialog {

    private RadioGroup rgSelect;
    private TextView tvSure;

    public DialogSelectZxing(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        View v = LayoutInflater.from(context).inflate(R.layout.cus_dialog_select_zxing, null);
        rgSelect = (RadioGroup) v.findViewById(R.id.rg_select_zxing);
        tvSure = (TextView) v.findViewById(R.id.select_tv_sure);
        setContentView(v);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example, a 1080px-wide screen gives an 864px-wide dialog; the int cast drops any
        // fraction.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        getWindow().setAttributes(params);
    }

    /**
     * @return 1 输入凭证码，2 扫描二维码，0 未选
     */
    public int getSelect() {
        // With no option checked, getCheckedRadioButtonId returns -1, which falls through to the
        // default case.
        switch (rgSelect.getCheckedRadioButtonId()) {
            case R.id.rb_select_input:
                return 1;
            case R.id.rb_select_scan:
                return 2;
            default:
                return 0;
        }
    }

    public void setClick(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
    }
}

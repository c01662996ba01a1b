/*
 * A dialog at the bottom of the screen with four withdrawal inputs (amount, method, account
 * number, account name) and a confirm button. A click runs sumit. sumit passes the fields and
 * their matching prompts to TextUtils.isEmpty, and only when that returns false does it read the
 * values and build a MyApplyWithdraw from them.
 */
package com.briterel.logistics.cusView;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.paramBean.MyApplyWithdraw;
import com.briterel.logistics.utils.TextUtils;

public class VerifyResultDialog extends Dialog implements View.OnClickListener {

    private EditText editText;
    private EditText ettype;
    private EditText etNumber;
    private EditText etName;
    private BaseActivity context;

    public VerifyResultDialog(@NonNull Context context) {
        super(context);
    }

    public VerifyResultDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        // This cast means the dialog must be created from a BaseActivity. The activity is later
        // handed to TextUtils.isEmpty.
        this.context = (BaseActivity) context;



        View v = LayoutInflater.from(context).inflate(R.layout.item_verify_result, null);

        editText = (EditText) v.findViewById(R.id.et_number);
        ettype = (EditText) v.findViewById(R.id.et_type);
        etNumber = (EditText) v.findViewById(R.id.et_account_num);
        etName = (EditText) v.findViewById(R.id.et_name);
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);

        tvSure.setOnClickListener(this);


        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        setContentView(v);


    }



    @Override
    public void onClick(View v) {
        // Only the confirm button has this listener, so every click means submit.
        sumit();
    }


    private void sumit(){
        // The prompts follow the same order as the fields passed below: amount, method, account
        // number, name.
        String[] nulText = {"请输入提现金额", "请输入提现方式", "请输入提现账号", "请输入账号姓名"};


        boolean flag = TextUtils.isEmpty(nulText, context, editText,ettype,etNumber,etName);


        if (!flag)  {
            // Integer.valueOf throws NumberFormatException for non-integer or out-of-range input,
            // such as "12.5".
            Integer money = Integer.valueOf(editText.getText().toString());
            String type = ettype.getText().toString();
            String number = etNumber.getText().toString();
            String name = etName.getText().toString();

            new MyApplyWithdraw(money,type,number,name);

        }

    }
}

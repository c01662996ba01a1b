/*
 * A full-width share sheet at the bottom of the screen, with four share targets and a close icon.
 * Each click becomes an integer flag passed to the OnDialogCallback set through
 * setOnDialogCallback. The dialog never dismisses itself on a click, so closing is left to the
 * callback.
 */
package com.briterel.logistics.cusView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.briterel.logistics.R;
import com.briterel.logistics.utils.ScreenUtils;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private OnDialogCallback onDialogCallback;

    public void setOnDialogCallback(OnDialogCallback onDialogCallback) {
        this.onDialogCallback = onDialogCallback;
    }

    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and wires the clicks; the single-argument
     * constructor shows no content.
     */
    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }


    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.popup_home_share, null);
        ImageView weixin = (ImageView) v.findViewById(R.id.iv_share_weixin);
        ImageView qq = (ImageView) v.findViewById(R.id.iv_share_qqzone);
        ImageView pengyouquan = (ImageView) v.findViewById(R.id.iv_share_bengyouquan);
        ImageView weixiao = (ImageView) v.findViewById(R.id.iv_share_weibo);
        ImageView iv = (ImageView) v.findViewById(R.id.iv_issue_dismiss);
        weixin.setOnClickListener(this);
        qq.setOnClickListener(this);
        pengyouquan.setOnClickListener(this);
        weixiao.setOnClickListener(this);
        iv.setOnClickListener(this);

        setContentView(v);
        setCancelable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 设置window属性
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        params.width = ScreenUtils.getScreenWidth(getContext());
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Flags 0 to 3 follow the order in the interface comment, and -1 means the close icon. The
        // callback is called without a null check, so it must be set before the user can click.
        switch (v.getId()) {
            case R.id.iv_share_weixin:
                onDialogCallback.onDialog(0);
                break;
            case R.id.iv_share_qqzone:
                onDialogCallback.onDialog(1);
                break;
            case R.id.iv_share_bengyouquan:
                onDialogCallback.onDialog(2);
                break;
            case R.id.iv_share_weibo:
                onDialogCallback.onDialog(3);
                break;
            case R.id.iv_issue_dismiss:
                onDialogCallback.onDialog(-1);
                break;
        }

    }

    public interface OnDialogCallback {
        /**
         * 0:微信，1：qq，2：朋友圈，3：微博
         */
        void onDialog(int flag);
    }
}

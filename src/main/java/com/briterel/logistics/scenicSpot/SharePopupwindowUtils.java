/*
 * Shows a bottom share sheet over a ScenicSpotDetailsActivity and reports which of the four share
 * rows was tapped. The constructor only stores the activity, the callback and the anchor view.
 * showPopup builds the PopupWindow on its first call and reuses it afterwards, dims the activity
 * window, then shows the sheet at the bottom of the window that holds the anchor. Taps on the rows
 * go through onClick to PopupClickListener as indexes 0 to 3, and the exit text dismisses the
 * sheet. The dismiss listener installed before each show puts the window's opacity back.
 */
package com.briterel.logistics.scenicSpot;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.scenicSpot.activity.ScenicSpotDetailsActivity;

public class SharePopupwindowUtils implements View.OnClickListener {
    /**
     * Built on the first showPopup call and kept for the life of this helper, so its view tree and
     * listeners are set up only once.
     */
    private PopupWindow mPwShare;
    private ScenicSpotDetailsActivity mContext;
    private PopupClickListener mPopupClickListener;
    private View mView;

    /**
     * 构造方法
     *
     * @param context            上下文
     * @param popupClickListener 点击事件
     * @param view               anchor锚点
     */
    public SharePopupwindowUtils(ScenicSpotDetailsActivity context, PopupClickListener popupClickListener, View view) {
        mContext = context;
        mPopupClickListener = popupClickListener;
        this.mView = view;
    }

    /**
     * 点击显示popupwindow初始化
     */
    public void showPopup() {
        if (mPwShare == null) {
            synchronized (ScenicSpotDetailsActivity.class) {
                View view = View.inflate(mContext, R.layout.popupwindow_scenic_share, null);
                // Full width, content height, and focusable so the popup takes touch and key focus
                // while it is open.
                mPwShare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                ColorDrawable dw = new ColorDrawable();
                dw.getTransparentRegion();
                mPwShare.setBackgroundDrawable(dw);
                mPwShare.setAnimationStyle(R.style.PopupAnimation);
                // Listeners are attached here, inside the one-time build, so repeat calls do not
                // wire the rows again.
                initPopupView(view);
            }
        }

        // Skips a repeat show while the sheet is already up, which also avoids dimming the window
        // a second time.
        if (!mPwShare.isShowing()) {
            primaryPopupWindow(mPwShare);
            mPwShare.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        }
    }

    private void initPopupView(View view) {
        //popupwindow样式布局初始化
        LinearLayout llWeibo = (LinearLayout) view.findViewById(R.id.ll_pop_share_weibo);
        LinearLayout llQq = (LinearLayout) view.findViewById(R.id.ll_pop_share_qq);
        LinearLayout llWeiXin = (LinearLayout) view.findViewById(R.id.ll_pop_share_weixin);
        LinearLayout llFriends = (LinearLayout) view.findViewById(R.id.ll_pop_share_friends);
        TextView tvExit = (TextView) view.findViewById(R.id.tv_pop_share_exit);
        //设置监听
        llWeibo.setOnClickListener(this);
        llQq.setOnClickListener(this);
        llWeiXin.setOnClickListener(this);
        llFriends.setOnClickListener(this);
        tvExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The four share rows map to 0, 1, 2 and 3 in that order, and the listener must use the
        // same numbering; a row tap does not close the sheet, only the exit text does.
        switch (v.getId()) {
            case R.id.ll_pop_share_weibo:
                mPopupClickListener.popupItemClick(0);
                break;
            case R.id.ll_pop_share_qq:
                mPopupClickListener.popupItemClick(1);
                break;
            case R.id.ll_pop_share_weixin:
                mPopupClickListener.popupItemClick(2);
                break;
            case R.id.ll_pop_share_friends:
                mPopupClickListener.popupItemClick(3);
                break;
            case R.id.tv_pop_share_exit:
                dismissPopup();
                break;
        }
    }

    /**
     * pop弹窗背景
     *
     * @param popupWindow PopupWindow
     */
    private void primaryPopupWindow(PopupWindow popupWindow) {
        // Window attributes only take effect once written back with setAttributes; 0.7 dims the
        // whole activity behind the sheet.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mContext.getWindow().setAttributes(lp);

        // Set again on every show, replacing the earlier listener, so each dismissal puts alpha
        // back to 1 however it was triggered.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 消除popupwindow
     */
    public void dismissPopup() {
        // Does nothing if the sheet was never built or is already hidden, so callers need not
        // check first.
        if (mPwShare != null && mPwShare.isShowing()) {
            mPwShare.dismiss();
        }
    }

    /**
     * 点击item的回调
     */
    public interface PopupClickListener {
        /**
         * Receives 0 to 3 for the share rows; it is never called for the exit text.
         */
        void popupItemClick(int position);
    }
}

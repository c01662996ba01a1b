/*
 * Ties the dialog to one request's subscription. onCompleted, onError and the unsubscribe action
 * added in onStart all call dismissProgressDialog, so it may run more than once for the same
 * request.
 */
package com.briterel.logistics.User.subcribers;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.briterel.logistics.R;
import com.briterel.logistics.http.CusSubScriber;

import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * 请求过程中显示加载框的Subscriber：订阅时弹出，请求结束(完成、出错)或取消订阅时关闭。
 * 子类重写onNext，需要时重写onError。
 */
public abstract class ProgressSubscriber<T> extends CusSubScriber<T> {

    private Context mContext;
    /**
     * Null whenever no dialog is up; it is cleared on every dismissal, so a repeated dismiss does
     * nothing.
     */
    private Dialog mDialog;

    public ProgressSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on the thread that calls subscribe, so the subscription has to start on the
        // main thread for the dialog to be created and shown.
        showProgressDialog();
        // 完成、出错后以及页面销毁(bindToLifecycle)时都会取消订阅，在此关闭加载框
        add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                dismissProgressDialog();
            }
        }));
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        Toast.makeText(mContext, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    private void showProgressDialog() {
        mDialog = new Dialog(mContext, R.style.custom_dialog2);
        View view = View.inflate(mContext, R.layout.progress_dialog, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_dialog_message);
        textView.setText("加载中...");
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    private void dismissProgressDialog() {
        // Callbacks may arrive on a worker thread. In that case the call re-posts itself to the
        // main looper and returns, so the dialog is only touched on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            });
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}

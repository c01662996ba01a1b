/*
 * Base class for fragments hosted in a BaseActivity, repeating that activity's toast, dialog,
 * progress, multipart, click-throttle and 4012/4013 login helpers. uid is read through the host
 * activity, and user info comes from MyApplicationLike.myApplication. It adds lazy loading:
 * setUserVisibleHint and onActivityCreated each record state and call prepareFetchData. That
 * method runs the fetchData hook once, only after the view exists and the fragment is visible.
 * Analytics page tracking starts in onCreate and ends in onDestroy.
 */
package com.briterel.logistics;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseFragment extends RxFragment {

    private Dialog alertDialog;
    private Dialog progress;
    /**
     * Last value passed to setUserVisibleHint.
     */
    protected boolean isVisibleToUser;
    /**
     * Set in onActivityCreated and never reset in this class.
     */
    protected boolean isViewInitiated;
    /**
     * Set after the first fetchData so later visibility changes do not reload; only
     * prepareFetchData(true) loads again.
     */
    protected boolean isDataInitiated;
    /**
     * Last accepted click time in milliseconds per view hashCode, used by dbClick.
     */
    private Map<Integer,Long> dbclick = new HashMap<>();

    //  吐丝
    public void toast(String message) {
        // getContext is null once detached, so call this only while attached.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onPageStart(this.toString());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        MobclickAgent.onPageEnd(this.toString());
    }
    public String getUid() {

        // Casts the host, so the fragment must sit in a BaseActivity; any other host throws
        // ClassCastException.
        return ((BaseActivity) getActivity()).getUid();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached because startLoginActivity uses the fragment's own startActivityForResult; data
        // is read without a null check, and a missing extra gives -1.
        if (requestCode == 4012 && resultCode == 4013) {//重新获取accesstoken后变成可用
            int code = data.getIntExtra("code", -1);
            tokenAvailable(code);
        }
    }

    /**
     * Empty by default; subclasses override it to react to the returned code.
     */
    public void tokenAvailable(int code) {

    }


    public void startLoginActivity(int code) {
        Intent intent = new Intent("com.briterel.logistics.login_action");
        intent.putExtra("code", code);
        // Request code 4012 is what onActivityResult checks for.
        startActivityForResult(intent, 4012);
    }

    @NonNull
    public RequestBody createPartFromString(String descriptionString) {

        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    @NonNull
    public MultipartBody.Part prepareFilePart(File file) {
        // create RequestBody instance from file
        MediaType mediaType = MediaType.parse("image/*");
        RequestBody requestFile = RequestBody.create(mediaType, file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("img", file.getName(), requestFile);
    }

    @NonNull
    public MultipartBody.Part prepareFilePart(byte[] bytes, String fileName) {
        MediaType mediaType = MediaType.parse("image/*");
        RequestBody requestFile = RequestBody.create(mediaType, bytes);
        // For in-memory images; the caller names the file.
        return MultipartBody.Part.createFormData("img", fileName, requestFile);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is recorded before prepareFetchData, because the hint can arrive before the
        // view exists; in that case loading waits for onActivityCreated.
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: a true hint that arrives first finds isViewInitiated false and loads nothing;
        // this line then sets the flag and the call below loads.
        isViewInitiated = true;
        prepareFetchData(false);
    }

    /**
     * Empty hook for subclasses to load their data.
     */
    public void fetchData() {

    }

    public void prepareFetchData(boolean forceUpdate) {
        // All three must hold: view created, visible, and either not yet loaded or forceUpdate.
        // The flag is set only after fetchData returns, so a fetchData that throws leaves it
        // false.
        if (isViewInitiated && isVisibleToUser && (!isDataInitiated || forceUpdate)) {
            fetchData();
            isDataInitiated = true;
        }
    }
    public void showDialog(String title, View.OnClickListener onClickListener) {
        // Fixed confirm and cancel labels, with maincolor on both buttons.
        showDialog(title, "确定", "取消",R.color.maincolor,R.color.maincolor ,onClickListener);
    }

    /**
     * Same two-button dialog as BaseActivity.showDialog but built from getContext, so the fragment
     * must be attached; one listener serves both buttons.
     */
    public void showDialog(String title, String sure, String cancel,int colorSure,int colorCancel, View.OnClickListener onClickListener) {
        View view = View.inflate(getContext(), R.layout.dialog_view, null);
        TextView textViewtitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView textViewSure = (TextView) view.findViewById(R.id.tv_dialog_sure);
        TextView textViewCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        textViewtitle.setText(title);
        textViewSure.setText(sure);
        textViewCancel.setText(cancel);
        textViewSure.setTextColor(getResources().getColor(colorSure));
        textViewCancel.setTextColor(getResources().getColor(colorCancel));
        textViewSure.setOnClickListener(onClickListener);
        textViewCancel.setOnClickListener(onClickListener);

        alertDialog = new Dialog(getContext(), R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public void showDialog2(String title, View.OnClickListener onClickListener) {
        // Fixed confirm label in maincolor.
        showDialog2(title, "确定",R.color.maincolor, onClickListener);
    }

    public void showDialog2(String title, String sure,int colorSure, View.OnClickListener onClickListener) {
        View view = View.inflate(getContext(), R.layout.dialog_view, null);
        TextView textViewtitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView textViewSure = (TextView) view.findViewById(R.id.tv_dialog_sure);
        TextView textViewCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        // Single-button variant: the cancel view is hidden, and only the confirm button is shown.
        textViewCancel.setVisibility(View.GONE);
        textViewtitle.setText(title);
        textViewSure.setText(sure);
        textViewSure.setTextColor(getResources().getColor(colorSure));
        textViewSure.setOnClickListener(onClickListener);
        textViewCancel.setOnClickListener(onClickListener);
        // Replaces alertDialog, so dimissDialog closes this dialog and no earlier one.
        alertDialog = new Dialog(getContext(), R.style.custom_dialog2);
        alertDialog.setContentView(view);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
    public void showProgressDialog(String message, boolean cancle) {
        // Each call replaces progress; cancle only controls closing on an outside touch.
        progress = new Dialog(getContext(), R.style.custom_dialog2);
        View view = View.inflate(getContext(), R.layout.progress_dialog, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_dialog_message);
        textView.setText(message);
        progress.setContentView(view);
        progress.setCanceledOnTouchOutside(cancle);
        progress.show();
    }


    public void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    public void dimissDialog() {
        // Reaches only the dialog from the latest showDialog or showDialog2 call.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
    public void setUserMessage(UserInfoBean personnel) {
        // Writes to the shared application object that BaseActivity reads as well.
        MyApplicationLike.myApplication.setPersonnel(personnel);
    }

    public UserInfoBean getUserMessage() {

        return MyApplicationLike.myApplication.getPersonnel();

    }
    public boolean dbClick(View view,long delay){
      // Unlike the activity version, a null view counts as an accepted click. Otherwise a click
      // passes when first seen or more than delay ms after the last accepted one; for example,
      // with delay 500, taps at 0, 300 and 600 pass, fail and pass.
      if (view!=null){
          boolean flag = false;
          Long lastClickTime = dbclick.get(view.hashCode());
          if (lastClickTime==null){
              dbclick.put(view.hashCode(),System.currentTimeMillis());
              flag=true;
          }else {
              if ((System.currentTimeMillis() - lastClickTime)>delay){
                  dbclick.put(view.hashCode(),System.currentTimeMillis());
                  flag = true;
              }
          }
          return flag;
      }else {
          return true;
      }
    }
}

/*
 * Base class for the app's screens. onCreate inflates the layout a subclass names in getLayoutId,
 * binds views with ButterKnife and starts analytics page tracking, which onDestroy ends.
 * Subclasses get helpers for toasts, confirm and progress dialogs, multipart upload parts and a
 * click throttle. The uid, refresh token and user info accessors read and write the shared
 * MyApplicationLike.myApplication object directly. Token renewal is a round trip:
 * startLoginActivity launches the login action with request code 4012, and onActivityResult passes
 * the returned code to the overridable tokenAvailable hook.
 */
package com.briterel.logistics;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.utils.DensityUtils;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.L;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BaseActivity extends RxAppCompatActivity {


    /**
     * Layout set as content in onCreate before binding, so it must contain every view the subclass
     * binds.
     */
    public abstract int getLayoutId();

    /**
     * Shared by showDialog and detailsDialog; each call replaces the reference, so dimissDialog
     * reaches only the most recently shown dialog.
     */
    private Dialog alertDialog;
    /**
     * Replaced on every showProgressDialog call; dismissProgress acts on whichever dialog it
     * holds.
     */
    private Dialog progress;

    /**
     * Last accepted click time in milliseconds, keyed by the view's hashCode, read and updated by
     * dbClick.
     */
    private Map<Integer,Long> dbclick = new HashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content has to be set before ButterKnife.bind, otherwise the binder finds no views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        MobclickAgent.onPageStart(this.toString());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobclickAgent.onPageEnd(this.toString());
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void Log(String tag, String message) {
        L.e(tag, message);
    }
    public String getRefreshToken() {
        return MyApplicationLike.myApplication.getResToken();
    }

    public void setRefreshToken(String refreshToken) {
        MyApplicationLike.myApplication.setResToken(refreshToken);
    }

    public String getUid() {
        return MyApplicationLike.myApplication.getUid();
    }

    public void setUid(String uid) {
        MyApplicationLike.myApplication.setUid(uid);
    }


    /**
     * Both buttons share one listener, so the listener must tell them apart by view id; the color
     * arguments are color resource ids resolved here, not color values.
     */
    public void showDialog(String title, String sure, String cancel, int colorSure,int colorCancel,View.OnClickListener onClickListener) {
        View view = View.inflate(BaseActivity.this, R.layout.dialog_view, null);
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

        alertDialog = new Dialog(BaseActivity.this, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        // Touches outside the dialog do not close it; a button handler has to call dimissDialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public void dimissDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public void showDialog(String title, View.OnClickListener onClickListener) {
        // Defaults to the fixed confirm and cancel labels with maincolor on both buttons.
        showDialog(title, "确定", "取消",R.color.maincolor,R.color.maincolor ,onClickListener);
    }

    public void showDialog(String title, String sure, String cancel, View.OnClickListener onClickListener) {
        showDialog(title, sure, cancel,R.color.maincolor,R.color.maincolor, onClickListener);
    }

 //分期额度弹窗
    public void detailsDialog(String limit, View.OnClickListener sureonClickListener, View.OnClickListener fenqionClickListener) {
        // Builds the credit-limit dialog from dialog_details; the two listeners go to the confirm
        // and instalment buttons respectively.
        View view = View.inflate(BaseActivity.this, R.layout.dialog_details, null);
        final TextView dialog_tv = (TextView) view.findViewById(R.id.details_dialog_tv4);
        final  TextView title = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView dialog_tv2 = (TextView) view.findViewById(R.id.details_dialog_tv2);
        TextView dialog_fenqi = (TextView) view.findViewById(R.id.details_dialog_fenqi);
        TextView dialog_true = (TextView) view.findViewById(R.id.details_dialog_true);
        // A null limit displays as 0.
        if (limit==null){
            dialog_tv.setText("0");
        }else {
            dialog_tv.setText(limit);
        }

          // The title changes only when the displayed limit matches the text that
          // details_dialog_tv2 already carries from the layout.
          if(dialog_tv.getText().equals(dialog_tv2.getText())){
              title.setText("恭喜您,额度已达到");
          }
        dialog_true.setOnClickListener(sureonClickListener);
        dialog_fenqi.setOnClickListener(fenqionClickListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        // The dialog must be shown first, because builder.show() creates the window whose size and
        // content are set below; the builder itself gets no content view.
        alertDialog = builder.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // The fixed 330 by 280 size passes through DensityUtils.dp2px before being set on the
        // window.
        attr.width = DensityUtils.dp2px(this, 330);//所占屏幕宽度
        attr.height = DensityUtils.dp2px(this, 280);
        window.setAttributes(attr);
        window.setContentView(view);
    }

    public void detailsShowDialog(String limit, View.OnClickListener sureonClickListener,View.OnClickListener fenqionClickListener) {
        detailsDialog(limit, sureonClickListener,fenqionClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 4012 from startLoginActivity paired with result 4013 reaches the hook. data
        // is read without a null check, and a missing extra yields -1.
        if (requestCode == 4012 && resultCode == 4013) {//重新获取accesstoken后变成可用
            int code = data.getIntExtra("code", -1);
            tokenAvailable(code);
        }
    }

    /**
     * Empty by default; subclasses override it to react to the code returned by the login screen.
     */
    public void tokenAvailable(int code) {

    }


    public void startLoginActivity(int code) {
        // An implicit intent by action string, so an activity must declare this action, or
        // startActivityForResult throws ActivityNotFoundException.
        Intent intent = new Intent("com.briterel.logistics.login_action");
        intent.putExtra("code", code);
        startActivityForResult(intent, 4012);
    }

    @NonNull
    public RequestBody createPartFromString(String descriptionString) {

        // MultipartBody.FORM gives the plain text field the multipart/form-data media type.
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    @NonNull
    public MultipartBody.Part prepareFilePart(File file) {
        // create RequestBody instance from file
        MediaType mediaType = MediaType.parse("image/*");
        // A File-backed body reads the file when the request is written, not here, so the file
        // must still exist at send time.
        RequestBody requestFile = RequestBody.create(mediaType, file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part img = MultipartBody.Part.createFormData("img", file.getName(), requestFile);

        return img;
    }
    @NonNull
    public MultipartBody.Part prepareVideoFilePart(File file) {
        // create RequestBody instance from file
        MediaType mediaType = MediaType.parse("video/*");
        RequestBody requestFile = RequestBody.create(mediaType, file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part vid = MultipartBody.Part.createFormData("video", file.getName(), requestFile);

        return vid;
    }

    /**
     * Each image body is keyed by file name through putByFileName; an empty list gives an empty
     * map.
     */
    @NonNull
    public Map<String, RequestBody> prepareFilePart(List<File> file) {
        // create RequestBody instance from file
        MediaType mediaType = MediaType.parse("image/*");

        Map<String, RequestBody> map = new HashMap<>();

        for (File data : file) {
            RequestBody requestFile = RequestBody.create(mediaType, data);
            putByFileName(map, data, requestFile);
        }

        return map;
    }

    /** Puts the part under the file's name, prefixed with a counter when the name is already taken. */
    public static void putByFileName(Map<String, RequestBody> map, File file, RequestBody part) {
        String key = file.getName();
        int n = 1;
        // Probes prefixed keys until one is free. Example: three files all named a.jpg get the
        // keys a.jpg, 1_a.jpg and 2_a.jpg, because the counter restarts at 1 on every call.
        while (map.containsKey(key)) {
            key = n++ + "_" + file.getName();
        }
        map.put(key, part);
    }

    /**
     * For in-memory images; the caller supplies the file name sent with the img field.
     */
    @NonNull
    public MultipartBody.Part prepareFilePart(byte[] bytes, String fileName) {
        MediaType mediaType = MediaType.parse("image/*");
        RequestBody requestFile = RequestBody.create(mediaType, bytes);
        return MultipartBody.Part.createFormData("img", fileName, requestFile);
    }

    /**
     * Each call creates a new dialog and replaces progress, so a second call before
     * dismissProgress leaves the first dialog out of reach. cancle only decides whether an outside
     * touch closes it.
     */
    public void showProgressDialog(String message, boolean cancle) {
        progress = new Dialog(BaseActivity.this, R.style.custom_dialog2);
        View view = View.inflate(BaseActivity.this, R.layout.progress_dialog, null);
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

    /**
     * 禁止字体随系统变大变小
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config=new Configuration();
        // Resets the whole configuration, not only font scale, on every call, and every resource
        // lookup through this method, including the dialog colors, reapplies it.
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }


    /**
     * 保存登陆信息
     */

    public void setUserMessage(UserInfoBean personnel) {
        // Stored on the shared application object, so BaseFragment.getUserMessage sees the same
        // value.
        MyApplicationLike.myApplication.setPersonnel(personnel);
    }

    public UserInfoBean getUserMessage() {
        return MyApplicationLike.myApplication.getPersonnel();
    }
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Acts only on ACTION_DOWN, and the event always goes on to super, so child views still
        // receive it. Filtered views are checked first, so touching one never hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // 过滤掉指定的View
            if (isTouchView(filterViewByIds(), ev)) return super.dispatchTouchEvent(ev);

            // 判断是否Touch在EditText以外范围
            if ((hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0)) {
                // With no ids supplied, keyboard hiding is off.
                return super.dispatchTouchEvent(ev);

            } else {
                View v = getCurrentFocus();

                // Hides the keyboard and drops focus only when the focused view is an EditText
                // whose id is listed; the touch position is not compared with that field.
                if (isFocusEditText(v, hideSoftByEditViewIds())) {
                    KeyBoardUtils.hide(this);
                    clearViewFocus(v, hideSoftByEditViewIds());
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * 隐藏软键盘需要的EditText
     */
    public int[] hideSoftByEditViewIds() {
        // Default null disables keyboard hiding; subclasses return the EditText ids to act on.
        return null;
    }

    /**
     * 获取点击事件需要处理的布局（View）
     */
    public View[] filterViewByIds() {
        // Default null filters nothing.
        return null;
    }

    /**
     * 判断Touch的点是否在View范围内
     */
    public boolean isTouchView(View[] views, MotionEvent ev) {
        // Bounds come from getLocationOnScreen and exclude the edges. Example: a view at (0,100),
        // 200 wide and 50 high, matches a touch at (10,120) but not at (10,100).
        if (views == null || views.length == 0) return false;
        int[] location = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            if (ev.getX() > x && ev.getX() < (x + view.getWidth())
                    && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否输入框
     */
    public boolean isFocusEditText(View v, int... ids) {
        // A null or non-EditText view gives false.
        if (v instanceof EditText) {
            EditText tmp_et = (EditText) v;
            for (int id : ids) {
                if (tmp_et.getId() == id) return true;
            }
        }
        return false;
    }

    /**
     * 清除View的焦点
     */
    public void clearViewFocus(View v, int... ids) {
        // Stops at the first matching id; a null view or empty ids does nothing.
        if (null != v && null != ids && ids.length > 0) {
            for (int id : ids) {
                if (v.getId() == id) {
                    v.clearFocus();
                    break;
                }
            }
        }
    }

    /**
     * Accepts a click when the view is first seen or more than delay ms after the last accepted
     * click. Example: with delay 500, taps at 0, 300, 500 and 600 give pass, fail, fail, pass,
     * because rejected taps do not move the stored time and the gap must strictly exceed delay.
     */
    public boolean dbClick(View view,long delay){
        // view must be non-null here, since its hashCode is read at once.
        Long lastClickTime = dbclick.get(view.hashCode());
        if (lastClickTime==null){
            dbclick.put(view.hashCode(),System.currentTimeMillis());
            return true;
        }
        if ((System.currentTimeMillis() - lastClickTime)>delay){
            dbclick.put(view.hashCode(),System.currentTimeMillis());
            return true;
        }else {
            return false;
        }
    }
    public EditText[] getEditTexts(){
        return null;
    }

}

/*
 * Lets the user publish a new goods item or edit an existing one, chosen by the integer "source"
 * extra: 1 publishes, and 2 loads the item named by the "shangpinId" extra into the form. In
 * publish mode, the bottom button checks name and price, uploads the picked picture, and only
 * after a 2000 reply posts name, price and the first restaurant's id. In edit mode it posts name
 * and price directly while fromNet is true, or uploads the newly picked picture first and then
 * posts. Pictures come from the camera or the gallery through a bottom popup, and onActivityResult
 * stores them in mFile. The user's restaurant list is fetched on every start and kept in mResult
 * for publishing.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.subcribers.ProgressSubscriber;
import com.briterel.logistics.entityBean.MyRestaurntListBean;
import com.briterel.logistics.entityBean.ShangpinMsgBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.EditShangpinMsgBean;
import com.briterel.logistics.paramBean.PublishShangpinParam;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.DensityUtils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;

import java.io.File;

/**
 * The activity is the click listener for its own views and also for the three popup entries, so
 * every tap is routed through onClick by view id.
 */
public class MyFabuxinxiActivity extends BaseActivity implements View.OnClickListener {
    protected ImageView mMyToobarBack;
    protected TextView mMyToobarTitle;
    protected EditText mEtFbxxSpbt;
    protected EditText mEtFbxxJg;
    protected TextView mItemBottomBtn;
    protected TextView mTvAddpoptoPz;
    protected TextView mTvAddpoptoXc;
    protected TextView mTvAddpoptoQx;
    /**
     * Recreated on each tap of the picture area by initPopupwindow, so it is null until the first
     * tap.
     */
    private PopupWindow mPopupWindow;
    /**
     * Popup content inflated once in onCreate and reused by every PopupWindow built later.
     */
    private View mPopupwindow;
    protected ImageView mIvFbxxAdd;
    /**
     * Picture to upload; stays null until a camera or gallery result arrives, which makes
     * publishing stop with a prompt.
     */
    private File mFile = null;
    /**
     * Target file of the last camera request; it is taken as the picture only if it exists when
     * the result comes back.
     */
    private File mCameraFile = null;
    /**
     * Stays -1 when the extra is missing; then the title is left as is and the bottom button does
     * nothing.
     */
    private int source;
    /**
     * Null until the restaurant list reply with code 2000 arrives.
     */
    private MyRestaurntListBean mResult;
    /**
     * name, price and restaurantId are copied here by the validation methods and read later by the
     * request methods.
     */
    private String name;
    private String price;
    private String restaurantId;
    private String mShangpinId;
    private ShangpinMsgBean mShangpinResult;
    /**
     * Stays true while no local picture has been picked. Once a camera or gallery result arrives
     * it becomes false, and editing then uploads the new picture before saving the text.
     */
    private boolean fromNet = true;
    /**
     * Server URL of the current picture; it is only used to display it.
     */
    private String food_pic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which looks up the popup buttons inside this view.
        mPopupwindow = View.inflate(MyFabuxinxiActivity.this, R.layout.item_popupwindow_addpopto, null);
        initView();
        source = getIntent().getIntExtra("source", -1);
        switch (source) {
            case 1://发布
                mMyToobarTitle.setText("发布信息");
                mItemBottomBtn.setText("发布商品");
                break;
            case 2://修改
                mMyToobarTitle.setText("编辑信息");
                mItemBottomBtn.setText("完成");
                mShangpinId = getIntent().getStringExtra("shangpinId");
                Log.e("mShangpinId",mShangpinId);
                // The request is asynchronous, so the form is filled later in fillMsg.
                getShangpinMsg();
                break;
            default:
                break;

        }
        // Runs in both modes; a publish tap made before the reply arrives sees mResult as null,
        // and restaurantId is then not set.
        getMyRestaurantList();
    }

    /**
     * On code 2000 it stores the item and fills the form; other codes and errors are only logged,
     * so the form stays empty.
     */
    private void getShangpinMsg() {
        UrlServiceApi.instance().getShangpinMsg(mShangpinId).compose(bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<ShangpinMsgBean>>() {
            @Override
            public void onError(Throwable e) {
                Log.e("onError", String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(final BaseBean<ShangpinMsgBean> shangpinMsgBeanBaseBean) {
                if (shangpinMsgBeanBaseBean.getCode() == 2000) {
                    mShangpinResult = shangpinMsgBeanBaseBean.getResult();
                    Log.e("onNext", mShangpinResult.getName());
                    fillMsg(mShangpinResult);
                }
            }
        });
    }

    /**
     * The picture is loaded at 300 x 175 dp with centerCrop, the same size initPicture uses for
     * local files.
     */
    private void fillMsg(ShangpinMsgBean shangpinResult) {
        if (shangpinResult != null) {
            String name = shangpinResult.getName();
            mEtFbxxSpbt.setText(name);
            String price = shangpinResult.getPrice();
            mEtFbxxJg.setText(price);
            food_pic = shangpinResult.getFood_pic();
            Glide.with(this).load(food_pic).override(DensityUtils.dp2px(this, 300), DensityUtils.dp2px(this, 175)).centerCrop().into(mIvFbxxAdd);
        }
    }

    /**
     * Keeps the result only on code 2000; errors are only logged.
     */
    private void getMyRestaurantList() {
        UrlServiceApi.instance().myRestaurantList(getUid())
                .compose(bindToLifecycle())
                .subscribe(new XSubscriber<MyRestaurntListBean>(MyFabuxinxiActivity.this) {
                    @Override
                    public void error(Throwable e) {
                        Log.e("onError", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void success(BaseBean<MyRestaurntListBean> myRestaurntListBeanBaseBean) {
                        if (myRestaurntListBeanBaseBean.getCode() == 2000) {
                            mResult = myRestaurntListBeanBaseBean.getResult();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fabuxinxi;
    }

    /**
     * onClick always passes position 0, so the first restaurant in the list is used. With a null
     * or empty result, restaurantId keeps its previous value, which is null on the first call.
     */
    private void publishMsg(MyRestaurntListBean result, int position) {
        if (result != null && result.getData() != null && result.getData().size() > position) {
            restaurantId = result.getData().get(position).getId();
        }
        // Name is checked and stored before price, so a missing price still leaves name updated.
        // Each failed check shows a prompt and returns.
        String nameText = mEtFbxxSpbt.getText().toString();
        if (TextUtils.isEmpty(nameText)) {
            toast("请输入商品名");
            return;
        }
        name = nameText;
        String priceText = mEtFbxxJg.getText().toString();
        if (TextUtils.isEmpty(priceText)) {
            toast("请输入商品价格");
            return;
        }
        price = priceText;

        // Publishing always starts with the picture upload; netPublishMsg runs only from the
        // upload's success callback.
        if (source == 1) {//发布上传图片
            upLoadPicture(mFile);
        }
    }

    /**
     * The button is unclickable from onStart to complete, so repeated taps cannot send a second
     * publish while one is pending. On code 2000 it toasts and closes the screen.
     */
    private void netPublishMsg() {
        PublishShangpinParam bean = new PublishShangpinParam(name, price, restaurantId);
        UrlServiceApi.instance().publishShangpin(getUid(), bean)
                .compose(bindToLifecycle())
                .subscribe(new XSubscriber<String>(MyFabuxinxiActivity.this) {
                    @Override
                    public void onStart() {
                        mItemBottomBtn.setClickable(false);
                    }

                    @Override
                    public void complete() {
                        mItemBottomBtn.setClickable(true);
                    }

                    @Override
                    public void error(Throwable e) {
                        Log.e("onError", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getCode() == 2000) {
                            toast("商品发布成功");
                            finish();
                        }
                    }
                });
    }

    private void netEditShangpinMsg() {
        // The picture is not part of this request; when it changed, updateFoodPic has already
        // uploaded it.
        EditShangpinMsgBean bean = new EditShangpinMsgBean(mShangpinId, name, price);
        UrlServiceApi.instance().saveEditShangpinMsg(getUid(), bean).compose(bindToLifecycle()).subscribe(new ProgressSubscriber<BaseBean<String>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                mItemBottomBtn.setClickable(false);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("商品编辑保存失败", String.valueOf(e.getMessage()));
                // The button is re-enabled on the error path as well as in onCompleted, so a
                // failed save leaves it usable.
                mItemBottomBtn.setClickable(true);
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                Log.e("onNext", "onNext");
                if (stringBaseBean.getCode() == 2000) {
                    toast("商品编辑保存成功");
                    finish();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mItemBottomBtn.setClickable(true);
            }
        });
    }

    /**
     * Uses the same name-then-price checks as publishMsg, but needs no restaurant id and no
     * picture.
     */
    private void editShangpinMsg() {
        String nameText = mEtFbxxSpbt.getText().toString();
        if (TextUtils.isEmpty(nameText)) {
            toast("请输入商品名");
            return;
        }
        name = nameText;
        String priceText = mEtFbxxJg.getText().toString();
        if (TextUtils.isEmpty(priceText)) {
            toast("请输入商品价格");
            return;
        }
        price = priceText;
        if(source==2){
            // For example, editing only the price keeps fromNet true and sends one request.
            // Picking a gallery image first sends the picture, and the text follows only on a 2000
            // reply.
            if(fromNet){
               netEditShangpinMsg();
            }else{
                updateFoodPic(mFile);
            }
        }


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.my_toobar_back) {//后退
            finish();
        } else if (view.getId() == R.id.item_bottom_btn) {//发布或完成编辑
            switch (source) {
                case 1:
                    // Position 0 selects the first restaurant in mResult.
                    publishMsg(mResult, 0);
                    break;
                case 2:
                    editShangpinMsg();
                    break;
                default:
                    break;

            }
        } else if (view.getId() == R.id.tv_addpopto_pz) {//拍照
            // The capture target file is chosen here. onActivityResult takes it as the picture
            // under request code 100, and only if the file exists.
            mCameraFile = CameraUtils.FromCamera(MyFabuxinxiActivity.this);
            mPopupWindow.dismiss();
        } else if (view.getId() == R.id.tv_addpopto_xc) {//相册
            // The picked gallery image is handled in onActivityResult under request code 200.
            CameraUtils.FromPicture(MyFabuxinxiActivity.this);
            mPopupWindow.dismiss();
        } else if (view.getId() == R.id.tv_addpopto_qx) {//取消
            mPopupWindow.dismiss();
        } else if (view.getId() == R.id.iv_fbxx_add) {
            initPopupwindow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100://相机
                if (resultCode == RESULT_OK) {
                    // The file exists only if the capture wrote to it, so the picture is accepted
                    // only when it does.
                    if (mCameraFile != null && mCameraFile.exists()) {
                        mFile = mCameraFile;
                        initPicture(mFile);
                        fromNet = false;
                    }
                }
                break;
            case 200://相册
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    // The content Uri is turned into a file path so the picture can be sent as a
                    // multipart file part.
                    mFile = new File(FileUtil.getRealFilePath(this, data.getData()));
                    initPicture(mFile);
                    fromNet = false;
                }
                break;
        }
    }

    /**
     * The image is sent as multipart with a text description part. On code 2000 the publish
     * request follows; any other code or an error shows a failure toast and stops.
     */
    private void upLoadPicture(File file) {
        if (file != null) {
            UrlServiceApi.instance().uploadShangpinImage(getUid(), createPartFromString("商品图"), prepareFilePart(file))
                    .compose(bindToLifecycle())
                    .subscribe(new ProgressSubscriber<BaseBean<String>>(this) {
                        @Override
                        public void onError(Throwable e) {
                            Log.e("onError", String.valueOf(e.getMessage()));
                            toast("上传失败！");
                        }

                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            int code = stringBaseBean.getCode();
                            String message = stringBaseBean.getMessage();
                            Log.e("onNext", code + "--" + message);
                            if (code == 2000) {
                                toast("上传成功！");
                                netPublishMsg();
                            } else {
                                toast("上传失败！");
                            }
                        }
                    });
        } else {
            toast("请上传商品图片");
        }
    }

    /**
     * Runs only when fromNet is false, so mFile was set by onActivityResult. Success chains
     * netEditShangpinMsg to save name and price.
     */
    private void updateFoodPic(File file) {
        UrlServiceApi.instance().updateFoodPic(mShangpinId,getUid(),createPartFromString("更新的商品图片"),prepareFilePart(file)).compose(bindToLifecycle()).subscribe(new ProgressSubscriber<BaseBean<String>>(this){
            @Override
            public void onError(Throwable e) {
                Log.e("图片更新失败",String.valueOf(e.getMessage()));
                toast("上传失败！");
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                int code = stringBaseBean.getCode();
                String message = stringBaseBean.getMessage();
                Log.e("修改图片",code+"--"+message);
                if (code==2000){
                    toast("图片更新成功！");
                    netEditShangpinMsg();
                }else{
                    toast("上传失败！");
                }
            }
        });
    }

    /**
     * Shows the local picture in the add area right after it is picked, before anything is
     * uploaded.
     */
    private void initPicture(File file) {
        Glide.with(this)
                .load(file)
                .override(DensityUtils.dp2px(this, 300), DensityUtils.dp2px(this, 175))
                .centerCrop()
                .into(mIvFbxxAdd);
    }

    /**
     * On each touch down it hides the keyboard when KeyBoardUtils decides the touch is outside the
     * focused input. The event is always passed on, so normal touch handling continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The popup buttons are looked up in mPopupwindow rather than in the activity layout.
     */
    private void initView() {
        mMyToobarBack = (ImageView) findViewById(R.id.my_toobar_back);
        mMyToobarBack.setOnClickListener(this);
        mMyToobarTitle = (TextView) findViewById(R.id.my_toobar_title);
        mEtFbxxSpbt = (EditText) findViewById(R.id.et_fbxx_spbt);
        mEtFbxxJg = (EditText) findViewById(R.id.et_fbxx_jg);
        mItemBottomBtn = (TextView) findViewById(R.id.item_bottom_btn);
        mItemBottomBtn.setOnClickListener(this);
        mTvAddpoptoPz = (TextView) mPopupwindow.findViewById(R.id.tv_addpopto_pz);
        mTvAddpoptoPz.setOnClickListener(this);
        mTvAddpoptoXc = (TextView) mPopupwindow.findViewById(R.id.tv_addpopto_xc);
        mTvAddpoptoXc.setOnClickListener(this);
        mTvAddpoptoQx = (TextView) mPopupwindow.findViewById(R.id.tv_addpopto_qx);
        mTvAddpoptoQx.setOnClickListener(this);
        mIvFbxxAdd = (ImageView) findViewById(R.id.iv_fbxx_add);
        mIvFbxxAdd.setOnClickListener(this);
    }

    /**
     * The window alpha is lowered to 0.7 when the popup is shown, and only the dismiss listener
     * sets it back to 1.0. Any path that closes the popup through dismiss restores the brightness.
     */
    private void initPopupwindow() {
        // 创建 Popupwindow 实例
        mPopupWindow = new PopupWindow(mPopupwindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 点击外部关闭
        mPopupWindow.setFocusable(true);
        // 透明背景
        ColorDrawable dw = new ColorDrawable();
        dw.getTransparentRegion();
        mPopupWindow.setBackgroundDrawable(dw);
        // 底部弹出显示
        mPopupWindow.showAtLocation(mItemBottomBtn, Gravity.BOTTOM, 0, 0);
        // 设置背景变半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 关闭时恢复背景
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

    }

}

/*
 * Collects the first page of a route listing into a PublishRouteDetailsBean and passes it to the
 * next publish screen. The page holds a title, one uploaded cover image, retail and trade price
 * data from RoutCalendarActivity, and a set of itinerary tags. If the launching intent carries a
 * "body" bean, the form is filled from it and the flow is marked as an edit. The retail price must
 * be entered before the trade price screen opens, because the month list returned with it is
 * passed along. Images from the camera or gallery are converted to bytes and uploaded, and only
 * the path the server returns is stored on the bean.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.bean.PublishRouteDetailsBean;
import com.briterel.logistics.calendar.Month;
import com.briterel.logistics.cusView.DialogVerify;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.FlowLayout;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.TextUtils;
import com.briterel.logistics.utils.UuidUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件描述：发布路线
 */

public class PublishRouteActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.publish_route_iv_add_image)
    ImageView publishRouteIvAddImage;
    @BindView(R.id.publish_route_ll_add_image)
    LinearLayout publishRouteLlAddImage;
    @BindView(R.id.publish_route_et)
    FaceEditText publishRouteEt;
    @BindView(R.id.menshijia_select)
    TextView menshijiaSelect;
    @BindView(R.id.tonghangjai_select)
    TextView tonghangjaiSelect;
    @BindView(R.id.flow)
    FlowLayout flow;
    /**
     * Retail price string returned by the calendar screen with result code 50. It must be non-null
     * before the trade price screen opens and before the form can proceed.
     */
    private String markPrice;
    /**
     * Trade price string returned with result code 55. It must be non-null before the form can
     * proceed.
     */
    private String stringjson;
    /**
     * Target file for a camera capture. Its path is saved in onSaveInstanceState so the result for
     * request code 100 can still find it after the activity is recreated.
     */
    private File filePicture;
    private DialogVerify dialogVerify;
    /**
     * Month list returned with the retail price and forwarded unchanged to the trade price screen.
     */
    private List<Month> list;
    /**
     * Collects the form values. Its pic is set only after an upload succeeds.
     */
    private PublishRouteDetailsBean publishRouteDetailsBean;
    private boolean isEdit = false;//是否是编辑状态

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path if the activity was recreated while the camera app was
        // open.
        if (savedInstanceState != null && savedInstanceState.getString("filePicture") != null) {
            filePicture = new File(savedInstanceState.getString("filePicture"));
        }
        // Registered here and unregistered in onDestroy, so FINISH events are received only while
        // this screen exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        titltName.setText("发布");
        // A bean in the intent means an existing route is being edited; otherwise an empty bean is
        // used and isEdit stays false.
        publishRouteDetailsBean = ((PublishRouteDetailsBean) getIntent().getSerializableExtra("body"));
        if (publishRouteDetailsBean == null) {
            publishRouteDetailsBean = new PublishRouteDetailsBean();
        } else {
            // Only the title, image and tags are restored from the bean; markPrice and stringjson
            // stay null, so both prices must be entered again when editing.
            initEditData(publishRouteDetailsBean);
            isEdit = true;
        }
    }

    /**
     * Rebuilds tags from the comma-separated contain string: "A,B" adds two tags and "A" adds one.
     * A null contain adds none.
     */
    private void initEditData(PublishRouteDetailsBean bean) {
        publishRouteEt.setText(bean.getName());
        Glide.with(this).load(bean.getPic()).centerCrop().thumbnail(0.3f).into(publishRouteIvAddImage);
        String label = bean.getContain();
        if (label != null) {
            if (label.contains(",")) {
                String[] split = label.split(",");
                for (int j = 0; j < split.length; j++) {
                    addTextView(split[j]);
                }
            } else {
                addTextView(label);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (filePicture != null) {
            outState.putString("filePicture", filePicture.getAbsolutePath());
        }
    }

    /**
     * Closes this screen when the posted model's "event_bus" value equals EventBusCode.FINISH by
     * reference; any other value is ignored.
     */
    @Subscribe
    public void thisFinish(EventBusModel eventBusModel) {
        if (eventBusModel.get("event_bus") == EventBusCode.FINISH)
            finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_route;
    }


    @OnClick({R.id.title_back, R.id.publish_route_iv_add_image, R.id.menshi_ll, R.id.tonghang_ll, R.id.add_view, R.id.publish_route_btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.publish_route_iv_add_image:
                addImage();
                break;
            // Both price screens use request code 60; onActivityResult tells them apart by result
            // code, 50 for retail and 55 for trade.
            case R.id.menshi_ll://门市价
                Intent menshi = new Intent(this, RoutCalendarActivity.class);
                menshi.putExtra("type", 1);
                startActivityForResult(menshi, 60);
                break;
            case R.id.tonghang_ll://同行价
                // The trade screen needs the retail month list, so it opens only after a retail
                // price has been returned.
                if (markPrice != null) {
                    Intent tonghang = new Intent(this, RoutCalendarActivity.class);
                    tonghang.putExtra("type", 2);
                    tonghang.putExtra("list", (Serializable) list);
                    startActivityForResult(tonghang, 60);
                } else {
                    toast("请先编写门市价");
                }
                break;
            case R.id.add_view:
                dialog();
                break;
            case R.id.publish_route_btn_next:
                // The checks run in order: title, image, retail price, trade price, then at least
                // one tag. The first failure shows a toast and stops.
                boolean TextUtilsError = TextUtils.isEmpty(new String[]{"请输入标题"}, this, publishRouteEt);
                if (TextUtilsError) return;
                if (publishRouteDetailsBean.getPic() == null) {
                    toast("请选择图片");
                    return;
                }
                if (markPrice == null) {
                    toast("请编写门市价");
                    return;
                }
                if (stringjson == null) {
                    toast("请编写同行价");
                    return;
                }
                if (flow.getChildCount() == 0) {
                    toast("请添加至少一条行程标签");
                    return;
                }
                // Values are copied into the bean only after every check passes. The bean and the
                // edit flag then go to PublistRouteNextActivity.
                publishRouteDetailsBean.setName(publishRouteEt.getStringText());
                publishRouteDetailsBean.setMarketPrice(markPrice);
                publishRouteDetailsBean.setTradePrice(stringjson);
                publishRouteDetailsBean.setContain(initFlow());

                Intent intent = new Intent(this, PublistRouteNextActivity.class);
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("body", publishRouteDetailsBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * 选择图片方式对话框
     */
    private void addImage() {
        // Option 0 creates the capture file up front and keeps it in filePicture, because the
        // camera result is read from that file under request code 100. Option 1 expects the
        // gallery to return a Uri under request code 200.
        new AlertView("选择图片方式", null, 0, null, 0, "取消", null, new String[]{"从相机选择", "从图库选择"}, PublishRouteActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        filePicture = CameraUtils.FromCamera(PublishRouteActivity.this);
                        break;
                    case 1:
                        CameraUtils.FromPicture(PublishRouteActivity.this);
                        break;
                }
            }
        }).show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 60:
                // A retail result stores the price and the month list; the label changes only if a
                // price came back.
                if (resultCode == 50) {
                    markPrice = data.getStringExtra("Stringjson");
                    list = (List<Month>) data.getSerializableExtra("list");
                    if (markPrice != null) {
                        menshijiaSelect.setText("已完成编辑");
                    }
                }
                if (resultCode == 55) {
                    stringjson = data.getStringExtra("Stringjson");
                    if (stringjson != null) {
                        tonghangjaiSelect.setText("已完成编辑");
                    }
                }
                break;
            case 100://相机
                // Uploads only if the capture file exists, so a cancelled capture does nothing.
                if (filePicture != null && filePicture.exists()) {
                    // The file is converted to bytes by BitmapSizeUtils with size arguments 720
                    // and 440, and the progress dialog stays up until the upload callback
                    // dismisses it.
                    byte[] bytes = BitmapSizeUtils.toByte(filePicture, 720, 440);
                    showProgressDialog("上传中...", false);
                    uploadImage(bytes, publishRouteIvAddImage);
                }

                break;
            case 200://图库
                // Gallery results need both the intent and its Uri; if either is missing, nothing
                // is uploaded.
                if (data != null) {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        byte[] bytes = BitmapSizeUtils.toByte(this, uri, 720, 440);
                        showProgressDialog("上传中...", false);
                        uploadImage(bytes, publishRouteIvAddImage);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the bytes as a multipart file part. The same short UUID names the part and is also
     * sent as the text part. bindToLifecycle ties the request to this activity's lifecycle.
     */
    private void uploadImage(final byte[] bytes, final ImageView iv) {
        String description = UuidUtil.generateShortUuid();
        RequestBody descriptionString = createPartFromString(description);
        MultipartBody.Part body = prepareFilePart(bytes, description);
        UrlServiceApi.instance().uploadSingleImage(descriptionString, body).compose(bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<String>>() {
            @Override
            public void onError(Throwable e) {
                dismissProgress();
                toast("图片上传失败");
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                // Code 2000 is the only success. The returned path goes into the bean and the
                // local bytes are shown in the image view. The progress dialog is dismissed on
                // success, on any other code and on error.
                if (stringBaseBean.getCode() == 2000) {
                    publishRouteDetailsBean.setPic(stringBaseBean.getResult());
                    Glide.with(PublishRouteActivity.this).load(bytes).thumbnail(0.2f).centerCrop().into(iv);
                    dismissProgress();
                } else {
                    dismissProgress();
                    toast("图片上传失败");
                }
            }
        });
    }

    //隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden if KeyBoardUtils decides the touch fell
        // outside the focused view. The event is always passed on to the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 添加景点
     */
    private void dialog() {
        // A new dialog is built on every tap. setmaxlength is called after show.
        dialogVerify = new DialogVerify(this, R.style.custom_dialog2);
        dialogVerify.setMess("请输入景点");
        dialogVerify.show();
        dialogVerify.setmaxlength();
        dialogVerify.setSureOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_sure:
                        String etTextView = dialogVerify.getEtTextView();
                        // An empty entry shows a toast and leaves the dialog open. Otherwise the
                        // text becomes a tag and the dialog closes.
                        if (etTextView.length() == 0) {
                            toast("请填写景点");
                            break;
                        }
                        addTextView(etTextView);
                        dialogVerify.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Each tag is a flow_tv FrameLayout: its first child is the label and its second a delete
     * icon. Tapping the icon removes the frame from the flow. Names are not checked for
     * duplicates, so the same tag can appear twice.
     */
    public void addTextView(String tvName) {
        // Inflating with flow as parent but not attached gives the frame flow's layout params;
        // addView then attaches it.
        FrameLayout frame = (FrameLayout) LayoutInflater.from(this)
                .inflate(R.layout.flow_tv, flow, false);
        TextView textView = (TextView) frame.getChildAt(0);
        ImageView img = (ImageView) frame.getChildAt(1);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flow.removeView((ViewGroup) v.getParent());
            }
        });
        textView.setText(tvName);
        flow.addView(frame);
    }


    /**
     * Joins the tag labels with commas and drops the trailing one: tags A and B build "A,B," and
     * return "A,B". With no tags it shows a toast and returns null.
     */
    private String initFlow() {
        String s = null;
        String ss = "";
        for (int i = 0; i < flow.getChildCount(); i++) {
            FrameLayout fram = (FrameLayout) flow.getChildAt(i);
            TextView t = (TextView) fram.getChildAt(0);
            s = t.getText().toString();
            ss += s + ",";
        }
        if (ss.length() == 0) {
            toast("请添加景点标签");
            s = null;
        } else {
            s = ss.substring(0, ss.length() - 1);
        }
        return s;
    }


}

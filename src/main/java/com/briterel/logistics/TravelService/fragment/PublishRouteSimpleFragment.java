/*
 * Edits the short form of a trip: an introduction text and one picture, both written into the
 * PublishRouteDetailsBean owned by the PublistRouteNextActivity host. A picture comes from the
 * camera or the gallery. It is compressed and uploaded, and the returned value is stored as the
 * bean's introPics. Submitting checks the text and the picture, then either creates or edits the
 * trip depending on the activity's isEdit flag. On success it closes the activity and posts FINISH
 * and TRAVEL_UPDATE events.
 */
package com.briterel.logistics.TravelService.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.PublistRouteNextActivity;
import com.briterel.logistics.TravelService.bean.PublishRouteDetailsBean;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.TextUtils;
import com.briterel.logistics.utils.UuidUtil;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

//发布路线简洁型fragment

public class PublishRouteSimpleFragment extends BaseFragment {

    @BindView(R.id.publish_route_simple_iv)
    ImageView publishRouteSimpleIv;
    @BindView(R.id.publish_route_simple_et_context)
    FaceEditText publishRoutesimpleEtContext;
    @BindView(R.id.publish_route_simple_tv_number)
    TextView publishRouteSimpleTvNumber;
    Unbinder unbinder;
    /**
     * Target file for a camera shot; it is kept in the saved state so onActivityResult can still
     * find it if the fragment is recreated while the camera is open.
     */
    private File filePicture;
    /**
     * Shared with the activity, not copied: setContent and setIntroPics here change the bean the
     * activity returned.
     */
    private PublishRouteDetailsBean publishRouteDetailsBean;
    private boolean isEdit;
    private String photo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.publish_route_simple_fragment, null);
        unbinder = ButterKnife.bind(this, inflate);
        // Restores the camera file path written by onSaveInstanceState under the same key.
        if (savedInstanceState != null && savedInstanceState.getString("filePicture") != null) {
            filePicture = new File(savedInstanceState.getString("filePicture"));
        }
        initChange();
        PublistRouteNextActivity activity = (PublistRouteNextActivity) getActivity();
        // The cast requires this fragment to be hosted by PublistRouteNextActivity.
        publishRouteDetailsBean = activity.getPublishRouteDetailsBean();
        isEdit = activity.isEdit;/**判断是编辑跳转过来还是新建跳转过来的*/
        String content = publishRouteDetailsBean.getContent();
        // The form is prefilled only when the bean already has content; the stored introPics is
        // then shown, and because it stays on the bean, submit accepts it without a new upload.
        if (content!=null&&content.length()>0){
            publishRoutesimpleEtContext.setText(content);
            photo = publishRouteDetailsBean.getIntroPics();
            Glide.with(getContext()).load(photo).centerCrop().into(publishRouteSimpleIv);

        }
        return inflate;
    }

    private void initChange() {
        publishRoutesimpleEtContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the characters left out of 1000: 240 typed gives 760. Above 1000 the
                // counter keeps its last value and a limit toast is shown on each change.
                int length = s.length();
                if (length <= 1000 && length >= 0) {
                    publishRouteSimpleTvNumber.setText("" + (1000 - length));
                } else if (length > 1000) {
                    toast("字数已达到上限");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (filePicture != null) {
            outState.putString("filePicture", filePicture.getAbsolutePath());
        }
    }

    @OnClick({R.id.publish_route_simple_ll, R.id.publish_route_btn_submit_simple})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_route_simple_ll:
                addImage();
                break;
            case R.id.publish_route_btn_submit_simple:
                boolean parent = TextUtils.isEmpty(new String[]{"请输入行程介绍"}, getContext(), publishRoutesimpleEtContext);
                if (!parent) {
                    // The picture check looks only at the bean's introPics, which only a code-2000
                    // upload or an existing trip sets.
                    if (publishRouteDetailsBean.getIntroPics()==null) {
                        toast("请上传图片");
                        return;
                    }
                    // getFaceText is stored rather than getText, so the content comes from the
                    // FaceEditText's own conversion.
                    publishRouteDetailsBean.setContent(publishRoutesimpleEtContext.getFaceText());
                    issueRoute(publishRouteDetailsBean);
                }
                break;

        }
    }

    private void addImage() {
        new AlertView("选择图片方式", null, 0, null, 0, "取消", null, new String[]{"从相机选择", "从图库选择"}, getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // Only the camera choice returns a file to remember; the gallery result
                        // arrives as a Uri in onActivityResult.
                        filePicture = CameraUtils.FromCamera(PublishRouteSimpleFragment.this);
                        break;
                    case 1:
                        CameraUtils.FromPicture(PublishRouteSimpleFragment.this);
                        break;
                }
            }
        }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 100 is handled as a camera result read from filePicture, and code 200 as a
            // gallery Uri; both are scaled with 720 and 440 as the size arguments before upload.
            case 100:
                if (filePicture != null && filePicture.exists()) {
                    byte[] bytes = BitmapSizeUtils.toByte(filePicture, 720f, 440f);
                    showProgressDialog("上传中...", false);
                    uploadImage(bytes, publishRouteSimpleIv);
                }
                break;
            case 200:
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    byte[] bytes = BitmapSizeUtils.toByte(getContext(), uri, 720f, 440f);
                    showProgressDialog("上传中...", false);
                    uploadImage(bytes, publishRouteSimpleIv);
                }
                break;
        }
    }

    private void uploadImage(byte[] by, ImageView imag) {
        // The same generated id is sent as the description part and passed to prepareFilePart for
        // the file part.
        String descriptionString = UuidUtil.generateShortUuid();
        RequestBody description = createPartFromString(descriptionString);
        MultipartBody.Part body = prepareFilePart(by, descriptionString);
        UrlServiceApi.instance().uploadSingleImage(description, body).compose(bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<String>>() {
            @Override
            public void onError(Throwable e) {
                dismissProgress();
                toast("图片上传失败");
            }

            @Override
            public void onNext(BaseBean<String> stringBaseBean) {
                // On code 2000 the server result becomes introPics and the local compressed bytes
                // are shown; every path closes the progress dialog opened by onActivityResult.
                if (stringBaseBean.getCode() == 2000) {
                    publishRouteDetailsBean.setIntroPics(stringBaseBean.getResult());
                    Glide.with(PublishRouteSimpleFragment.this).load(by).centerCrop().into(imag);
                    dismissProgress();
                } else {
                    dismissProgress();
                    toast("图片上传失败");
                }
            }
        });
    }

    private void issueRoute(PublishRouteDetailsBean param) {
        showProgressDialog(isEdit?"编辑中":"发布中",false);
        Observable<BaseBean<String>> baseBeanObservable;
        // Editing sends the bean's id, while a new trip is posted under the current user's getUid.
        if (isEdit)
            baseBeanObservable = UrlServiceApi.instance().editTravelTrip(param.getId(), param);
        else
            baseBeanObservable = UrlServiceApi.instance().travelTrip(getUid(), param);
        baseBeanObservable.compose(bindToLifecycle()).subscribe(new XSubscriber<String>(this) {
            @Override
            public void error(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void complete() {
                // The progress dialog opened at the start of issueRoute is closed in complete.
                dismissProgress();
            }

            @Override
            public void success(BaseBean<String> stringBaseBean) {
                if (stringBaseBean.getCode()==2000){
                    // On success the activity is finished first, then FINISH and a TRAVEL_UPDATE
                    // event with type 2 and an empty name are posted for other subscribers.
                    getActivity().finish();
                    EventBusModel busModel = new EventBusModel(EventBusCode.FINISH);
                    EventBus.getDefault().post(busModel);
                    EventBusModel event = new EventBusModel(EventBusCode.TRAVEL_UPDATE);
                    event.put("type",2);
                    event.put("name","");
                    EventBus.getDefault().post(event);
                    toast(isEdit?"编辑成功":"发布成功");
                }
                else {
                    // Any code other than 2000 shows the server's message and leaves the form open
                    // for another try.
                    toast(stringBaseBean.getMessage());
                }
            }
        });
    }
}

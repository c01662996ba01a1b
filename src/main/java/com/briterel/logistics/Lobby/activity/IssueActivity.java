/*
 * Builds a form for publishing a trip: origin and destination areas, departure time, duration,
 * seat count, ticket price, a note and up to nine photos, which it then sends to the server. Area
 * choice goes through showPicker, which loads the three-level area lists once, and
 * onOptionsSelect, which stores area codes in star and dest and keeps them different. Photos come
 * back through onActivityResult into mPhotoFiles, a list shared by reference with the grid
 * adapter. The send button validates the fields in onViewClicked. uploadingPicture then uploads
 * the photos, puts the returned picture value into the publish request and acts on the server's
 * result code.
 */
package com.briterel.logistics.Lobby.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Publish.PublishSuccessActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.adapter.Publish_Travel_GridAdapter;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.MeasureGridView;
import com.briterel.logistics.entityBean.JsonBean;
import com.briterel.logistics.entityBean.PublishTravelFindPeopleBean;
import com.briterel.logistics.entityBean.SecondCarPploadingPicture;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.AreaCodeName;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.PickerUtils;
import com.briterel.logistics.utils.TextUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the options-picker listener itself, so every area picker built in showPickerView
 * reports back to onOptionsSelect on this activity.
 */
public class IssueActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.publish_travel_destination_tv)
    TextView publishTravelDestinationTv;
    @BindView(R.id.publish_travel_start_tv)
    TextView publishTravelStartTv;
    @BindView(R.id.publish_travel_time_tv)
    TextView publishTravelTimeTv;
    @BindView(R.id.hour_et)
    EditText hourEt;
    @BindView(R.id.minute_et)
    EditText minuteEt;
    @BindView(R.id.publish_travel_people_et)
    EditText publishTravelPeopleEt;
    @BindView(R.id.carmoney_et)
    EditText carmoneyEt;
    @BindView(R.id.publish_travel_context_et)
    FaceEditText publishTravelContextEt;
    @BindView(R.id.publish_travel_photo_gv)
    MeasureGridView publishTravelPhotoGv;
    /**
     * Rebuilt on each tap of the time view by initCustomTimePicker; the custom layout's buttons
     * call back into this field, so it is assigned before they can be clicked.
     */
    private TimePickerView pvCustomTime;
    /**
     * Both hold area codes from the third picker level, not display names, and are null until
     * chosen or after a rejected pick.
     */
    private String dest, star;//目的地，出发地
    private int selectEdit;//0 为出发，1为目的地
    /**
     * The three lists are parallel levels: options2Items.get(i) holds the second-level names under
     * first-level item i, and options3Items.get(i).get(j) holds the third-level areas under that
     * pair; PickerUtils.initJsonData fills them once.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items = new ArrayList<>();
    /**
     * The same list object is handed to the adapter in initGrid, so adding to it and calling
     * notifyDataSetChanged updates the grid; its size also enforces the nine-photo limit.
     */
    private List<File> mPhotoFiles;
    private Publish_Travel_GridAdapter adapter;
    /**
     * Holds the camera output file between openCamera and the request-code 100 result; the gallery
     * branch in onActivityResult also overwrites it.
     */
    private File mFilePhoto;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleRl.setBackgroundColor(getResources().getColor(R.color.maincolor));
        titltName.setText("发布");
        titltName.setTextColor(getResources().getColor(R.color.white));
        titleRightText.setText("发送");
        titleRightText.setTextColor(getResources().getColor(R.color.white));
        titleBack.setImageResource(R.drawable.back_arrows_white);
        titleRightText.setVisibility(View.VISIBLE);
        // Uses the same two-space pattern as getTime, so the default text and picked times share
        // one format for parsing in uploadingPicture.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        publishTravelTimeTv.setText(formatter.format(curDate));
        // Must run here, before any photo result or click arrives, because onActivityResult and
        // the photo checks use mPhotoFiles and adapter directly.
        initGrid();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue;
    }


    private void initGrid() {
        mPhotoFiles = new ArrayList<>();
        adapter = new Publish_Travel_GridAdapter(this);
        adapter.setPhotos(mPhotoFiles);
        publishTravelPhotoGv.setAdapter(adapter);
    }

    @OnClick({R.id.title_back, R.id.publish_travel_time_tv, R.id.publish_travel_start_ll, R.id.publish_travel_destination_ll, R.id.publish_travel_camera_iv, R.id.publish_travel_photo_iv, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.publish_travel_time_tv:
                // The picker is rebuilt on every tap, so its default value and start bound are the
                // current moment each time it opens.
                initCustomTimePicker();
                pvCustomTime.show();
                break;
            case R.id.publish_travel_start_ll:
                showPicker(0);
                break;
            case R.id.publish_travel_destination_ll:
                showPicker(1);
                break;
            case R.id.publish_travel_camera_iv:
                // Camera and gallery both refuse once nine photos are held; openPhoto also caps
                // each gallery pick by the room left.
                if (mPhotoFiles.size() >= 9) {
                    toast("最多上传9张图片");
                    return;
                }
                openCamera();
                break;
            case R.id.publish_travel_photo_iv:
                if (mPhotoFiles.size() >= 9) {
                    toast("最多上传9张图片");
                    return;
                }
                openPhoto();
                break;
            case R.id.title_right_text:
                if (dbClick(view, 3000)) {
                    // The hint strings line up in order with the five views: time, minutes, seats,
                    // price, note. The hour field is not among them because uploadingPicture
                    // treats an empty hour as 0.
                    boolean anyEmpty = TextUtils.isEmpty(new String[]{"请选择时间", "请输入大约时长", "请输入座位数量", "请输入车票价格", "请填写内容"}, this, publishTravelTimeTv, minuteEt, publishTravelPeopleEt, carmoneyEt, publishTravelContextEt);
                    if (!anyEmpty) {
                        // Places are checked separately because they live in star and dest, not in
                        // the text of a view.
                        if (star == null) {
                            toast("请选择出发地");
                            return;
                        }
                        if (dest == null) {
                            toast("请选择目的地");
                            return;
                        }
                        // A leading zero rejects both "0" and values like "05"; for example, seats
                        // "0" shows the seat error and stops before any upload.
                        boolean peopleIsZero = publishTravelPeopleEt.getText().toString().startsWith("0");
                        boolean carIsZero = carmoneyEt.getText().toString().startsWith("0");
                        if (peopleIsZero) {
                            toast("请输入正确座位数量");
                            return;
                        }
                        if (carIsZero) {
                            toast("请输入正确车票价格");
                            return;
                        }
                        // At least one photo is required, so from here uploadingPicture always
                        // receives a non-empty photo list.
                        if (mPhotoFiles.size() == 0) {
                            toast("请上传至少一张图片");
                            return;
                        }
                        // uploadingPicture subscribes to the request and returns at once; the
                        // dialog shown next is closed by the subscriber's complete callback.
                        uploadingPicture();
                        showProgressDialog("上传中...", false);
                    }
                }

                break;
        }
    }


    /**
     * selectEdit is set before showing because onOptionsSelect reads it to decide whether star or
     * dest gets the code; the area lists are loaded only on the first call, judged by
     * options1Items being empty.
     */
    private void showPicker(int i) {
        selectEdit = i;
        if (options1Items.size() == 0) {
            PickerUtils.initJsonData(this, options1Items, options2Items, options3Items, 1);
            showPickerView();
        } else {
            showPickerView();
        }
    }


    /**
     * A new picker is built on each call, with this activity as listener, and fed the three
     * parallel lists.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, this)
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTypeface(Typeface.SANS_SERIF)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The label joins the names at the three selected positions with hyphens, giving
        // first-level name, second-level name and third-level name; only the third-level code is
        // kept as the value.
        String tx = options1Items.get(options1).getName()
                + "-" + options2Items.get(options1).get(options2)
                + "-" + options3Items.get(options1).get(options2).get(options3).getName();
        if (selectEdit == 0) {
            star = options3Items.get(options1).get(options2).get(options3).getCode();
            // A pick equal to the other end's code is undone by clearing the field to null, so
            // send validation will ask again; the label is left as it was.
            if (dest != null && dest.equals(star)) {
                toast("出发地与目的地不能相同");
                star = null;
            } else {
                publishTravelStartTv.setText(tx);
            }
        } else if (selectEdit == 1) {
            dest = options3Items.get(options1).get(options2).get(options3).getCode();
            if (star != null && star.equals(dest)) {
                toast("出发地与目的地不能相同");
                dest = null;
            } else {
                publishTravelDestinationTv.setText(tx);
            }
        }
    }

    /**
     * 时间选择
     */
    private void initCustomTimePicker() {

        // Start bound and default are both now, so past times cannot be chosen; the end bound is
        // fixed in code.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 3, 28);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                publishTravelTimeTv.setText(getTime(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)//年月日时分
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel value to onTimeSelect, which
                                // writes it into the time view through getTime; the cancel icon
                                // only dismisses.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(Color.BLACK)
                .build();
    }

    /**
     * The pattern must match the one used in onCreate, since uploadingPicture parses the time
     * view's text.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        return format.format(date);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN only, the keyboard closes when KeyBoardUtils judges the touch to be away
        // from the focused view; every event still goes to super so normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    private void openCamera() {
        /**
         * 授权管理
         */
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both camera and storage permissions are requested together; the single Boolean is true
        // only when all are granted, and only then is the camera started and its file kept in
        // mFilePhoto.
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //用户允许了一系列申请的权限
                            mFilePhoto = CameraUtils.FromCamera(IssueActivity.this);
                        } else {
                            //只要有一个权限被拒绝，就会执行这里，可以告诉用户失败的原因
                            toast("相机权限获取失败，请在设置中开启");
                        }
                    }
                });
    }

    private void openPhoto() {
        //使用多图选择器
        final Intent intentMulti = new Intent(this, MultiImageSelectorActivity.class);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //用户允许了一系列申请的权限
                            intentMulti.putExtra("show_camera", false); // 是否显示相机
                            // Allows at most six per pick and never more than the room left under
                            // nine: with 5 photos held, min(6, 4) = 4; with none held, 6. Request
                            // code 200 routes the result to onActivityResult.
                            intentMulti.putExtra("max_select_count", Math.min(6, 9 - mPhotoFiles.size()));//最大可选数量
                            intentMulti.putExtra("select_count_mode", 1);// 选择模式
                            startActivityForResult(intentMulti, 200);
                        } else {
                            //只要有一个权限被拒绝，就会执行这里，可以告诉用户失败的原因
                            toast("存储权限获取失败，请在设置中开启");
                        }
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Camera result: the file is added only if it is set and exists on disk, so a
            // cancelled or failed capture adds nothing.
            case 100:
                if (resultCode == RESULT_OK) {
                    if (mFilePhoto != null && mFilePhoto.exists()) {
                        mPhotoFiles.add(mFilePhoto);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 200:
                if (resultCode == RESULT_OK) {
                    // Each selected path string is parsed as a Uri and resolved by
                    // FileUtil.getRealFilePath into a File; all are added before a single adapter
                    // refresh.
                    List<String> path = data.getStringArrayListExtra("select_result");
                    for (String string : path
                            ) {
                        mFilePhoto = new File(FileUtil.getRealFilePath(this, Uri.parse(string)));
                        mPhotoFiles.add(mFilePhoto);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    public void uploadingPicture() {
        final PublishTravelFindPeopleBean findPeopleBean = new PublishTravelFindPeopleBean();
        findPeopleBean.setStartPlace(star);
        findPeopleBean.setEndPlace(dest);
        findPeopleBean.setType(3);
        // The price text is multiplied by 100 before sending, so 25 becomes 2500; Integer.valueOf
        // throws on text that is not a whole number.
        findPeopleBean.setPrice(Integer.valueOf(carmoneyEt.getText().toString()) * 100);
        // Duration is sent in seconds: 2 hours and 30 minutes gives 2 * 3600 + 30 * 60 = 9000. An
        // empty hour field is its hint, 0.
        findPeopleBean.setDuration((Integer.valueOf(hourEt.length() == 0 ? "0" : hourEt.getText().toString())) * 3600 + Integer.valueOf(minuteEt.getText().toString()) * 60);
        findPeopleBean.setNote(publishTravelContextEt.getFaceText());
        String stringCount = publishTravelPeopleEt.getText().toString();
        // Seat count becomes null when the field is empty; validation in onViewClicked already
        // requires text there.
        findPeopleBean.setCount(stringCount.length() == 0 ? null : Integer.valueOf(stringCount));
        // The value Date_Utils returns for the shown time text is divided by 1000 before sending.
        findPeopleBean.setDepartureTime(Date_Utils.getDateMsecHour(publishTravelTimeTv.getText().toString()) / 1000);
        Observable<BaseBean<String>> subscribe;
        if (mPhotoFiles.size() != 0) {
            Map<String, RequestBody> photoMap = new HashMap<>();
            for (File file : mPhotoFiles
                    ) {
                byte[] picByte = BitmapSizeUtils.toByte(file, 300, 300);
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), picByte);
                // Parts are keyed by file name, prefixed with a counter when the name is already
                // taken, so two photos with the same name are both uploaded.
                putByFileName(photoMap, file, photoRequestBody);
            }
            // The upload is subscribed on the io scheduler, the flatMap that picks the next
            // request also runs on io, and the final result is observed on the main thread so the
            // subscriber can touch views.
            subscribe = UrlServiceApi.instance().usedCarUpCarPic(photoMap)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Func1<SecondCarPploadingPicture, Observable<BaseBean<String>>>() {
                        @Override
                        public Observable<BaseBean<String>> call(SecondCarPploadingPicture secondCarPploadingPicture) {
                            Observable<BaseBean<String>> otherBean;
                            // Upload code 2000 makes its result the trip's pic and chains the
                            // publish request. Any other code emits one synthetic BaseBean with
                            // code 2001 and a failure message, so the subscriber's 2001 branch
                            // shows it instead of publishing.
                            if (secondCarPploadingPicture.getCode() == 2000) {
                                findPeopleBean.setPic(secondCarPploadingPicture.getResult());
                                otherBean = UrlServiceApi.instance().publishFindPeople(getUid(), findPeopleBean);
                            } else {
                                otherBean = Observable.create(new Observable.OnSubscribe<BaseBean<String>>() {
                                    @Override
                                    public void call(Subscriber<? super BaseBean<String>> subscriber) {
                                        BaseBean<String> stringBaseBean = new BaseBean<String>();
                                        stringBaseBean.setCode(2001);
                                        stringBaseBean.setMessage("图片上传失败");
                                        subscriber.onNext(stringBaseBean);
                                        subscriber.onCompleted();
                                    }
                                });
                            }
                            return otherBean;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Without photos the publish request is sent directly and observed on the main thread.
            subscribe = UrlServiceApi.instance().publishFindPeople(getUid(), findPeopleBean).observeOn(AndroidSchedulers.mainThread());
        }
        // error shows a network message, complete dismisses the progress dialog shown in
        // onViewClicked, and success branches on the server code.
        subscribe.subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void complete() {
                        dismissProgress();
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        // On 2000 the result code 5044 is set for the caller, the success page
                        // gets a route label built from the two place labels plus the returned id,
                        // and this screen finishes. 4012 opens login with 1, 2001 shows the
                        // server's or the synthetic message, and other codes do nothing here.
                        if (stringBaseBean.getCode() == 2000) {
                            toast("发布成功");
                            setResult(5044);
                            // 发布成功页：分享所发布的这条
                            startActivity(new Intent(IssueActivity.this, PublishSuccessActivity.class).putExtra("int", "4")
                                    .putExtra("keche", publishTravelStartTv.getText() + "-" + publishTravelDestinationTv.getText())
                                    .putExtra("id", stringBaseBean.getResult()).putExtra("type", "3"));
                            finish();
                        } else if (stringBaseBean.getCode() == 4012) {
                            startLoginActivity(1);
                        } else if (stringBaseBean.getCode() == 2001) {
                            toast(stringBaseBean.getMessage());
                        }
                    }
                }
        );

    }


}

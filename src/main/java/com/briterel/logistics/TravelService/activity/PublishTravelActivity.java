/*
 * Collects a travel post (date, start and destination area codes, head count, text and photos) and
 * submits it to the server. Area choices come from a three-level options picker whose lists are
 * loaded once and then reused, and the chosen codes are kept in star and dest. Photos from the
 * camera or a multi-select album build up in mPhotoFiles, which the photo grid's adapter shows. On
 * send, after validation, uploadingPicture() uploads the photos and feeds the returned picture
 * value into the publish request. On success it posts an EventBus event chosen by type and closes
 * the screen.
 */
package com.briterel.logistics.TravelService.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.briterel.logistics.BaseActivity;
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
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.utils.FileUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.PickerUtils;
import com.briterel.logistics.utils.TextUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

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
 * 功能：发布
 */

public class PublishTravelActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.publish_travel_time_tv)
    TextView publishTravelTimeTv;
    @BindView(R.id.publish_travel_start_tv)
    TextView publishTravelStartTv;
    @BindView(R.id.publish_travel_start_ll)
    LinearLayout publishTravelStartLl;
    @BindView(R.id.publish_travel_destination_tv)
    TextView publishTravelDestinationTv;
    @BindView(R.id.publish_travel_destination_ll)
    LinearLayout publishTravelDestinationLl;
    @BindView(R.id.publish_travel_people_et)
    EditText publishTravelPeopleEt;
    @BindView(R.id.publish_travel_context_et)
    FaceEditText publishTravelContextEt;
    @BindView(R.id.publish_travel_photo_gv)
    MeasureGridView publishTravelPhotoGv;

    /**
     * Rebuilt on every tap of the date field; the custom layout's submit and cancel listeners
     * refer to this field, so it must be assigned before they can fire.
     */
    private TimePickerView pvCustomTime;
    private Publish_Travel_GridAdapter adapter;


    /**
     * Parallel lists: entry i here matches options2Items.get(i) and options3Items.get(i). All
     * three are filled together by PickerUtils the first time a picker is opened.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items = new ArrayList<>();
    /**
     * Target file of the last camera capture; the album branch of onActivityResult also overwrites
     * it while walking the selected paths.
     */
    private File mFilePhoto;
    /**
     * Created in initGrid; onActivityResult never lets it grow past 9 entries.
     */
    private List<File> mPhotoFiles;
    /**
     * 0 means the picker is choosing the start, 1 the destination; set by showPicker before the
     * picker is shown and read back in onOptionsSelect.
     */
    private int selectEdit;
    /**
     * star and dest hold third-level area codes, not display text, and stay null until chosen;
     * onOptionsSelect compares them to reject identical places.
     */
    private String star;
    private String dest;
    /**
     * Read from the "type" extra with default 1; sent in the bean and used in success() to pick
     * which event to post.
     */
    private int type = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 1);
        //标题栏
        titleRl.setBackgroundColor(getResources().getColor(R.color.maincolor));
        titltName.setText("发布");
        titltName.setTextColor(getResources().getColor(R.color.white));
        titleRightText.setText("发送");
        titleRightText.setTextColor(getResources().getColor(R.color.white));
        titleBack.setImageResource(R.drawable.back_arrows_white);
        titleRightText.setVisibility(View.VISIBLE);

        // The initial text uses the same yyyy-MM-dd pattern as getTime, so uploadingPicture parses
        // one format whether or not the user changed the date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        publishTravelTimeTv.setText(formatter.format(curDate));

        initGrid();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_travel;
    }

    private void initGrid() {
        mPhotoFiles = new ArrayList<>();
        adapter = new Publish_Travel_GridAdapter(this);
        adapter.setPhotos(mPhotoFiles);
        publishTravelPhotoGv.setAdapter(adapter);
    }

    @OnClick({R.id.title_back, R.id.publish_travel_time_tv,
            R.id.publish_travel_start_ll, R.id.publish_travel_destination_ll,
            R.id.publish_travel_camera_iv, R.id.publish_travel_photo_iv,
            R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                onBackPressed();
                break;
            case R.id.publish_travel_time_tv://时间
                // The picker is rebuilt on each tap, so its allowed range always starts at the
                // current moment.
                initCustomTimePicker();
                pvCustomTime.show();
                break;
            case R.id.publish_travel_start_ll://出发地
                showPicker(0);
                break;
            case R.id.publish_travel_destination_ll://目的地
                showPicker(1);
                break;
            case R.id.publish_travel_camera_iv://相机
                openCamera();
                break;
            case R.id.publish_travel_photo_iv://相册
                openPhoto();
                break;
            case R.id.title_right_text://发布
                if (dbClick(view, 3000L)) {
                    // The five prompts line up one-to-one with the five views that follow; a true
                    // result stops the send.
                    boolean empty = TextUtils.isEmpty(new String[]{"请选择时间", "请选择出发地", "请选择目的地", "请填写人数", "请填写内容"}, this, publishTravelTimeTv, publishTravelStartTv, publishTravelDestinationTv, publishTravelPeopleEt, publishTravelContextEt);
                    if (!empty) {
                        if (mPhotoFiles.size() == 0) {
                            toast("请上传至少一张图片");
                            return;
                        }
                        uploadingPicture();
                        // Results are delivered through observeOn(AndroidSchedulers.mainThread()),
                        // which posts to the main looper, so complete() and dismissProgress() run
                        // only after this handler has shown the dialog.
                        showProgressDialog("上传中...", false);
                    }
                }
                break;
        }
    }

    private void showPicker(int i) {
        selectEdit = i;
        // An empty first-level list means the area data has not been loaded yet; once filled,
        // later opens skip the load and reuse the lists.
        if (options1Items.size() == 0) {
            PickerUtils.initJsonData(this, options1Items, options2Items, options3Items, 1);
            showPickerView();
        } else {
            showPickerView();
        }

    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, this)
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTypeface(Typeface.SANS_SERIF)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Joins the three level names with hyphens; for example first, second and third names A, B
        // and C give "A-B-C". The third level is read through getName() and the second level is a
        // plain string.
        String tx = options1Items.get(options1).getName()
                + "-" + options2Items.get(options1).get(options2)
                + "-" + options3Items.get(options1).get(options2).get(options3).getName();
        String code = options3Items.get(options1).get(options2).get(options3).getCode();
        if (selectEdit == 0) {//出发地
            // If dest is already code X and the user picks X as start, the toast shows and both
            // star and the start text keep their previous values.
            if (dest != null && dest.equals(code)) {
                toast("出发地与目的地不能相同");
            } else {
                star = code;
                publishTravelStartTv.setText(tx);
            }
        } else if (selectEdit == 1) {//目的地
            if (star != null && star.equals(code)) {
                toast("出发地与目的地不能相同");
            } else {
                dest = code;
                publishTravelDestinationTv.setText(tx);
            }
        }
    }

    private void initCustomTimePicker() {
        // selectedDate and startDate are both taken now, so the picker opens on today and earlier
        // days cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 3, 28);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                publishTravelTimeTv.setText(getTime(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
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
                                // returnData() fires onTimeSelect with the current wheel value,
                                // which writes the formatted date into the text view before the
                                // picker is dismissed.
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
                }).setDividerColor(Color.BLACK)
                .build();
    }

    /**
     * Uses the same pattern as the initial date text in onCreate.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-downs are checked, so the keyboard is closed at most once per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }

        // The event is always forwarded, so closing the keyboard never swallows the tap meant for
        // a view.
        return super.dispatchTouchEvent(ev);
    }


    //打开相机
    private void openCamera() {
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // The returned file is the capture target; onActivityResult treats
                            // request code 100 as this capture and reads mFilePhoto.
                            mFilePhoto = CameraUtils.FromCamera(PublishTravelActivity.this);
                        } else {
                            toast("相机权限获取失败，请在设置中开启");
                        }
                    }
                });
    }

    //打开相册
    private void openPhoto() {
        final Intent intentMulti = new Intent(this, MultiImageSelectorActivity.class);
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            intentMulti.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                            // One album pick allows at most 6 images; the overall cap of 9 is
                            // applied when the result is merged in onActivityResult.
                            intentMulti.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 6);
                            intentMulti.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                            startActivityForResult(intentMulti, 200);
                        } else {
                            toast("存储权限获取失败，请在设置中开启");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // The capture is added only if the activity returned OK and the target file exists
                // on disk.
                if (resultCode == Activity.RESULT_OK && mFilePhoto != null && mFilePhoto.exists()) {
                    // At 9 photos the new capture is dropped with a toast, but the grid is still
                    // refreshed.
                    if (mPhotoFiles.size() == 9) {
                        toast("最多九张");
                    } else {
                        mPhotoFiles.add(mFilePhoto);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> parcelableArrayListExtra = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    // Each path is checked against the cap separately. For example, with 7 photos
                    // present and 4 selected, the first 2 are added and each of the last 2 raises
                    // its own toast.
                    for (String s : parcelableArrayListExtra) {
                        Uri uri = Uri.parse(s);
                        // Each returned string is parsed as a Uri and turned into a file path by
                        // FileUtil.
                        mFilePhoto = new File(FileUtil.getRealFilePath(this, uri));
                        if (mPhotoFiles.size() == 9) {
                            toast("最多九张");
                        } else {
                            mPhotoFiles.add(mFilePhoto);
                        }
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
        findPeopleBean.setType(type);
        findPeopleBean.setNote(publishTravelContextEt.getFaceText());
        // The count text must be a plain decimal integer; Integer.parseInt throws
        // NumberFormatException otherwise.
        findPeopleBean.setCount(Integer.parseInt(publishTravelPeopleEt.getText().toString()));
        // The bean gets getDateMsec's result for the shown yyyy-MM-dd text divided by 1000.
        findPeopleBean.setDepartureTime(Date_Utils.getDateMsec(publishTravelTimeTv.getText().toString()) / 1000L);

        Observable<BaseBean<String>> base;
        // onViewClicked already returns when there are no photos, so the else branch only runs
        // when this public method is called from elsewhere with an empty list.
        if (mPhotoFiles.size() != 0) {
            Map<String, RequestBody> bodyMap = new HashMap<>();
            byte[] bytes;
            File file;
            for (File fileUrl : mPhotoFiles) {
                file = fileUrl;
                bytes = BitmapSizeUtils.toByte(file, 300f, 300f);
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), bytes);
                // The map key is the file name. A repeated name gets a number prefix, so every
                // photo keeps its own body and is uploaded.
                putByFileName(bodyMap, file, body);
            }
            // Photo branch: upload the pictures, then publish with their result. It subscribes on
            // the io scheduler, is composed with this activity's bindToLifecycle transformer, and
            // delivers on the main thread.
            base = UrlServiceApi.instance().usedCarUpCarPic(bodyMap)
                    .compose(this.<SecondCarPploadingPicture>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Func1<SecondCarPploadingPicture, Observable<BaseBean<String>>>() {
                        @Override
                        public Observable<BaseBean<String>> call(SecondCarPploadingPicture secondCarPploadingPicture) {
                            // Code 2000 from the picture upload counts as success; its result
                            // becomes the bean's pic before publishFindPeople is chained on.
                            if (secondCarPploadingPicture.getCode() == 2000) {
                                findPeopleBean.setPic(secondCarPploadingPicture.getResult());
                                return UrlServiceApi.instance().publishFindPeople(getUid(), findPeopleBean);
                            } else {
                                // On any other upload code a synthetic BaseBean with code 2001 and
                                // a message is emitted instead of an error, so success() shows
                                // that message rather than the network toast.
                                return Observable.create(new Observable.OnSubscribe<BaseBean<String>>() {
                                    @Override
                                    public void call(Subscriber<? super BaseBean<String>> subscriber) {
                                        BaseBean<String> bean = new BaseBean<String>();
                                        bean.setCode(2001);
                                        bean.setMessage("图片上传失败");
                                        subscriber.onNext(bean);
                                        subscriber.onCompleted();

                                    }
                                });
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());

        } else {
            // No-photo branch: publishes directly, without the lifecycle transformer or an
            // explicit subscribeOn.
            base = UrlServiceApi.instance().publishFindPeople(getUid(), findPeopleBean)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        base.subscribe(new XSubscriber<String>(PublishTravelActivity.this) {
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
                // Only 2000 (published) and 2001 (the message is shown) are handled; any other
                // code reaches success() and does nothing visible.
                if (stringBaseBean.getCode() == 2000) {
                    // Type 1 and type 3 each post their own event code; any other type posts
                    // nothing but the screen still shows the toast and finishes.
                    switch (type) {
                        case 1:
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.ZULIN_ZHAOREN));
                            break;
                        case 3:
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.ZULIN_KONGCHE));
                            break;
                    }
                    toast("发布成功");
                    finish();
                } else if (stringBaseBean.getCode() == 2001) {
                    toast(stringBaseBean.getMessage());
                }
            }
        });

    }
}

/*
 * Screen for publishing a motorcade listing, with three text fields, a growing list of contact
 * rows and up to six pictures. Pictures come from the camera or a multi-image picker and are held
 * as Uris in mPicStr, which the grid adapter shares. Submit checks the text fields, the contact
 * rows (through getJson) and the picture count, in that order, before initNet runs. initNet
 * uploads the compressed pictures first, then sends the publish request with the text fields, the
 * contact JSON and the upload's result string. On success code 2000 it posts an EventBus event and
 * closes the screen.
 */
package com.briterel.logistics.TravelService.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.adapter.PublishMotorGvAdapter;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.cusView.MeasureGridView;
import com.briterel.logistics.entityBean.SecondCarPploadingPicture;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.paramBean.PublishMotorBean;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.TextUtils;
import com.briterel.logistics.utils.UuidUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PublishMotorcadeActivity extends BaseActivity {

    @BindView(R.id.titlt_name)
    FaceTextView titltName;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.add_iv)
    TextView addIv;
    @BindView(R.id.add_ll)
    LinearLayout addLl;
    @BindView(R.id.add_ll1)
    LinearLayout addLl1;
    @BindView(R.id.gv)
    MeasureGridView gv;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Set by CameraUtils.FromCamera once camera permission is granted, and read back when a result
     * with request code 100 arrives; it stays null until then.
     */
    private File mFilePhoto;
    /**
     * The same list instance is handed to the adapter, so every add or remove here must be
     * followed by notifyDataSetChanged for the grid to show it.
     */
    private List<Uri> mPicStr;
    private PublishMotorGvAdapter adapter;
    /**
     * Room left for gallery picks, computed when the add button is tapped: with 2 pictures already
     * chosen it is 6 - 2 = 4.
     */
    private int selectCount;
    private ArrayList<String> mSelectPath;
    /**
     * Result string from the picture upload, stored just before it goes into the publish bean.
     */
    private String pic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // titltName is used right after super.onCreate, so the views must already be bound when it
        // returns.
        super.onCreate(savedInstanceState);
        titltName.setText("车队发布");
        initGrid();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_motorcade;
    }

    /**
     * Builds both lists and the adapter once; the gallery and camera results and the delete dialog
     * all work on these same objects.
     */
    private void initGrid() {
        mSelectPath = new ArrayList<>();
        mPicStr = new ArrayList<>();
        adapter = new PublishMotorGvAdapter(mPicStr);
        gv.setAdapter(adapter);

        // A tap on any grid cell asks to delete that picture; position is final so the dialog
        // callback removes the cell that was tapped.
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                showDialog("确定删除图片", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One listener serves both dialog buttons, told apart by view id; only the
                        // confirm button changes the list.
                        if (v.getId() == R.id.tv_dialog_sure) {
                            mPicStr.remove(position);
                            adapter.notifyDataSetChanged();
                            dimissDialog();
                        } else if (v.getId() == R.id.tv_dialog_cancel) {
                            dimissDialog();
                        }
                    }
                });
            }
        });
    }


    /**
     * Action sheet with two choices: position 0 opens the camera and position 1 the gallery; any
     * other position falls through the switch and does nothing.
     */
    private void initAlertView(Activity context) {
        AlertView mAlertView = new AlertView("上传图片", null, 0, null, 0, "取消", null, new String[]{"拍照", "从相册中选择"}, context, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        //拍照
                        openGameraAlbum(0);
                        break;
                    case 1:
                        //选择相册
                        openGameraAlbum(1);
                        break;
                }
            }
        });
        mAlertView.show();

    }

    /**
     * 打开相机或相册
     */
    private void openGameraAlbum(int position) {
        // Permission is requested on every tap; when it is refused, only a toast is shown and
        // nothing is started.
        switch (position) {
            case 0:
                new RxPermissions(this).request(Manifest.permission.CAMERA)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    mFilePhoto = CameraUtils.FromCamera(PublishMotorcadeActivity.this);
                                } else {
                                    toast("相机权限获取失败，请在设置中开启");
                                }
                            }
                        });
                break;
            case 1:
                // The extras hide the picker's own camera, cap the picks at selectCount and set
                // select mode 1; its result returns with request code 200.
                final Intent intentMulti = new Intent(this, MultiImageSelectorActivity.class);
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    intentMulti.putExtra("show_camera", false);
                                    intentMulti.putExtra("max_select_count", selectCount);
                                    intentMulti.putExtra("select_count_mode", 1);
                                    intentMulti.putStringArrayListExtra("default_list", mSelectPath);
                                    startActivityForResult(intentMulti, 200);
                                } else {
                                    toast("存储权限获取失败，请在设置中开启");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is treated as the camera return and 200 as the gallery return; results
        // that are not RESULT_OK are ignored.
        switch (requestCode) {
            case 100:
                //选择相机回调
                if (resultCode == Activity.RESULT_OK) {
                    // The existence check skips adding a picture when no photo file was written,
                    // for example after a cancelled capture that still reports OK.
                    if (mFilePhoto != null && mFilePhoto.exists()) {
                        mPicStr.add(Uri.fromFile(mFilePhoto));
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 200:
                //相册回调
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns file paths under select_result; each path becomes a file
                    // Uri added after the pictures already in the list.
                    ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");
                    for (String temp : arrayList) {
                        mPicStr.add(Uri.fromFile(new File(temp)));
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @OnClick({R.id.btn_submit, R.id.add_ll, R.id.add_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The submit steps run only when dbClick(view, 3000) returns true.
                if (dbClick(view, 3000)) {
                    // isEmpty returns true when a field is blank; validation then checks, in
                    // order, that a contact row exists, that every row is complete, and that at
                    // least one picture is chosen.
                    boolean b = TextUtils.isEmpty(new String[]{"请输入标题", "请输入业务范围", "请输入车型"}, PublishMotorcadeActivity.this, et1, et2, et3);
                    if (!b) {
                        if (addLl1.getChildCount() == 0) {
                            toast("请添加至少一位联系人");
                        } else if (getJson() == null) {
                            toast("请完善联系信息");
                        } else if (mPicStr.size() == 0) {
                            toast("请上传至少一张图片");
                        } else {
                            initNet();
                        }
                    }
                }
                break;
            case R.id.add_ll:
                addLlView();
                break;
            case R.id.add_iv:
                // With 6 pictures the picker is not offered; with 4, selectCount becomes 2 and the
                // action sheet opens.
                if (mPicStr.size() >= 6) {
                    toast("最多上传6张图片");
                } else {
                    selectCount = 6 - mPicStr.size();
                    initAlertView(PublishMotorcadeActivity.this);
                }
                break;
        }
    }

    /**
     * Two chained requests: the picture upload, then the publish call that needs the upload's
     * result string.
     */
    private void initNet() {
        // 准备参数
        Map<String, RequestBody> map = new HashMap<>();
        // Each Uri is scaled through BitmapSizeUtils with 300 by 300 bounds, and each part gets a
        // fresh short UUID as its map key.
        for (Uri path : mPicStr) {
            byte[] bytes = BitmapSizeUtils.toByte(this, path, 300, 300);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), bytes);
            map.put(UuidUtil.generateShortUuid(), body);
        }
        // flatMap starts the publish request only after the upload returns; an empty or missing
        // result becomes an error, so onError shows the network toast and nothing is published.
        UrlServiceApi.instance().usedCarUpCarPic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<SecondCarPploadingPicture, Observable<BaseBean<String>>>() {
                    @Override
                    public Observable<BaseBean<String>> call(SecondCarPploadingPicture json) {
                        if (json == null || json.getResult() == null || json.getResult().length() == 0) {
                            return Observable.<BaseBean<String>>error(new IllegalStateException("picture upload returned no result"));
                        }
                        pic = json.getResult();
                        // The text fields and contact rows are read at this point, after the
                        // upload has finished, not when submit was tapped.
                        PublishMotorBean publishMotorBean = new PublishMotorBean(et1.getText().toString(), et2.getText().toString(), et3.getText().toString(), getJson(), pic);
                        Observable<BaseBean<String>> observable = UrlServiceApi.instance().publishMotorcade(getUid(), publishMotorBean);
                        return observable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CusSubScriber<BaseBean<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // Code 2000 is treated as success; the event is posted before finish so
                        // listeners can refresh, and any other code shows the server's message.
                        if (stringBaseBean.getCode() == 2000) {
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.ZULIN_CHEDUI));
                            finish();
                            toast("发布成功");
                        } else {
                            toast(stringBaseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Inflates one contact row without a parent; the close icon is expected to be the first child
     * of the row's first child LinearLayout.
     */
    private void addLlView() {
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.publish_motor_add_view, null);
        LinearLayout added_ll1 = (LinearLayout) linearLayout.getChildAt(0);
        final ImageView close = (ImageView) added_ll1.getChildAt(0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showDialog("确定删除联系方式？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.tv_dialog_sure) {
                            // Going up two parents from the close icon reaches the inflated row,
                            // which is the view that was added to addLl1.
                            addLl1.removeView((ViewGroup) view.getParent().getParent());
                            dimissDialog();
                        } else if (v.getId() == R.id.tv_dialog_cancel) {
                            dimissDialog();
                        }
                    }
                });
            }
        });
        addLl1.addView(linearLayout);
    }

    /**
     * Returns null as soon as any row has an empty name or phone. Otherwise it returns a JSON
     * array of name and phone objects, e.g. two complete rows give two objects; with no rows it
     * returns an empty array.
     */
    private String getJson() {
        List<HashMap<String, String>> list = new ArrayList<>();
        int childCount = addLl1.getChildCount();
        for (int i = 0; i < childCount; i++) {
            HashMap<String, String> map = new HashMap<>();
            LinearLayout ll = (LinearLayout) addLl1.getChildAt(i);
            EditText nameEt = (EditText) ll.findViewById(R.id.people_et1);
            EditText phoneEt = (EditText) ll.findViewById(R.id.phone_et2);
            if (nameEt.getText().toString().length() != 0 && phoneEt.getText().toString().length() != 0) {
                map.put("name", nameEt.getText().toString());
                map.put("phone", phoneEt.getText().toString());
                list.add(map);
            } else {
                return null;
            }
        }
        Gson gson = new Gson();
        String s = gson.toJson(list);
        return s;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on ACTION_DOWN does it check whether the keyboard should close; the event is always
        // passed on to super afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = PublishMotorcadeActivity.this.getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, PublishMotorcadeActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}

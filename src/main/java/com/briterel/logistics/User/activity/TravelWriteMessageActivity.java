/*
 * Collects the extra details for a join application and submits them to the server, either as a
 * new application or as an edit of one already stored. The details are a company intro and a
 * contact, plus a car intro and car pictures for type 2. The launch extras set the mode:
 * INTENT_FROM chooses type 1 or 2 and which section is shown, and select == 1 marks an edit, which
 * also needs a "result" extra holding the stored details. Each row opens an editor screen for a
 * result, and onActivityResult stores the returned value in fields. The submit button combines
 * those fields with the name, address, licence and coordinates from the "content" extra and sends
 * them through UrlServiceApi. On server code 2000 the screen posts EventBus events and finishes.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.EditEnterDetailsBean;
import com.briterel.logistics.entityBean.EnterDetailsBean;
import com.briterel.logistics.entityBean.PublishTravelEnterBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelWriteMessageActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.travel_message_tv1)
    TextView travelMessageTv1;
    @BindView(R.id.travel_message_tv2)
    TextView travelMessageTv2;
    @BindView(R.id.motor_message_tv1)
    TextView motorMessageTv1;
    @BindView(R.id.motor_message_tv2)
    TextView motorMessageTv2;
    @BindView(R.id.motor_message_tv3)
    TextView motorMessageTv3;
    @BindView(R.id.motor_message_tv4)
    TextView motorMessageTv4;
    @BindView(R.id.travel_message_ll)
    LinearLayout travelMessageLl;
    @BindView(R.id.motor_message_ll)
    LinearLayout motorMessageLl;
    /**
     * Key for the type extra read in onCreate; the same key also tells the editor screen which of
     * its five fields (1 to 5) it is editing.
     */
    public static final String INTENT_FROM = "intent";
    /**
     * travelDetails and travelPhone belong to type 1, routeFirm and routePhone to type 2; in each
     * case null means the user has not filled the value on this screen yet.
     */
    private String travelDetails;//公司简介
    private String routeFirm;//公司简介
    private String routePhone;//联系方式
    private String travelPhone;//联系方式
    /**
     * Application data from the earlier step, needed in both modes: both upload paths read its
     * name, contact, address, licence picture and thumb from it.
     */
    private PublishTravelEnterBean content;
    /**
     * 1 shows the travel_message_ll section and 2 shows the motor_message_ll section. It is -1
     * when the extra is missing, and then submitting in new mode does nothing.
     */
    private int type;
    /**
     * Ifirm and Iphone hold whichever company intro or contact was returned last, of either type,
     * and these are the values actually uploaded; Icarphoto does the same for imagelist.
     */
    private String Ifirm = null;
    private String Iphone = null;
    private String Icarphoto = null;
    private String Itype = null;
    /**
     * Picture string returned by the image screen under "image" or "image2"; it stays null until
     * pictures are chosen on this screen.
     */
    private String imagelist;

    /**
     * 1 means edit mode; the default is -1.
     */
    private int select;
    /**
     * Stored details, read only when select == 1. Every branch below that dereferences it is
     * guarded by that check.
     */
    private EnterDetailsBean result;

    /**
     * Chooses the coordinate source in editupload: 0 takes them from result, 1 from content, and
     * any other value sends none.
     */
    private int location;
    /**
     * URIs of the car pictures. In edit mode they are pre-filled from the stored details, and each
     * time the image screen returns they are replaced by its list.
     */
    private List<Uri> mStringList = new ArrayList<>();

    private String tem;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        // titltName is used right after this call, so the base onCreate must have bound the views
        // by then.
        super.onCreate(savedInstanceState);
        titltName.setText("填写信息");
        type = getIntent().getIntExtra(INTENT_FROM, -1);

        //1代表二次修改
        select =getIntent().getIntExtra("select",-1);
        location=getIntent().getIntExtra("location",-1);
        // Edit mode reads both extras, so a caller passing select 1 must also pass "result", or
        // the later calls on result will fail.
        if (select ==1){
            content= (PublishTravelEnterBean) getIntent().getSerializableExtra("content");
            //对于二次修改数值处理
             result= (EnterDetailsBean) getIntent().getSerializableExtra("result");
           //筛选汽车图集
           if (type ==2)
           {
               // The stored pictures are one comma-separated string. For example "a.jpg,b.jpg"
               // becomes two URIs, and a value without a comma becomes one. For type 2 in edit
               // mode, car_pic must not be null.
               String car_pic = result.getCar_pic();
               if (car_pic.contains(",")){
                   String[] split = car_pic.split(",");

                   for (int j = 0; j < split.length; j++) {
                       mStringList.add(Uri.parse(split[j]));
                   }
               }else {
                   mStringList.add(Uri.parse(car_pic));
               }


            }

        }else {
            content= (PublishTravelEnterBean) getIntent().getSerializableExtra("content");

        }

        // Only one section is shown; for any other type both keep the visibility set in the
        // layout.
        switch (type) {
            case 1:
                motorMessageLl.setVisibility(View.GONE);
                travelMessageLl.setVisibility(View.VISIBLE);
                break;
            case 2:
                motorMessageLl.setVisibility(View.VISIBLE);
                travelMessageLl.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_travel_write_message;
    }

    /**
     * One handler serves all eight ids and branches on the clicked view's id.
     */
    @OnClick({R.id.btn_submit, R.id.title_back, R.id.travel_message_tv1, R.id.travel_message_tv2, R.id.motor_message_tv1, R.id.motor_message_tv2, R.id.motor_message_tv3,R.id.motor_message_tv4})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_submit:
                    // Edit mode skips the required-field checks, because editupload falls back to
                    // the stored value for any field left unchanged.
                    if (select==1){
                        editupload();
                        return;
                    }
                // New mode needs every field of the chosen type and stops at the first missing one
                // with a toast. Only null counts as missing, so an empty string returned by the
                // editor passes.
                switch (type) {
                    case 1:
                        if (travelDetails == null) {
                            toast("请填写公司简介");
                            return;
                        }
                        if (travelPhone == null) {
                            toast("请填写联系方式");
                            return;
                        }
                        upload();
                        break;
                    case 2:
                        if (routeFirm == null) {
                            toast("请填写公司简介");
                            return;
                        }
                        if (Itype == null) {
                            toast("请填写车型介绍");
                            return;
                        }
                        if (routePhone == null) {
                            toast("请填写联系方式");
                            return;
                        }
                        if (imagelist == null) {
                            toast("请上传图片");
                            return;
                        }

                        upload();
                        break;
                    default:
                        break;
                }


                break;
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.travel_message_tv1:
                // The editor gets the field code under INTENT_FROM and a prefill under "msg".
                // Request 101 covers the travel rows and 201 the motor rows; the editor's result
                // code then tells onActivityResult which field came back.
                intent = new Intent(this, MotorOrTravelDetailsActivity.class);
                intent.putExtra(INTENT_FROM, 1);
                if (select==1){
                    // In edit mode the stored value is offered until the user enters a new one on
                    // this screen; after that, or when the stored value is null, the current value
                    // (which may be null) is passed. The three rows below follow the same rule.
                    if (result.getCom_intro()!=null&&travelDetails==null){
                        intent.putExtra("msg", result.getCom_intro());
                    }else {
                        intent.putExtra("msg", travelDetails);
                    }

                }else {
                    intent.putExtra("msg", travelDetails);
                }
                startActivityForResult(intent, 101);
                break;
            case R.id.travel_message_tv2:
                intent = new Intent(this, MotorOrTravelDetailsActivity.class);
                intent.putExtra(INTENT_FROM, 2);
                if (select==1){
                    if (result.getContact()!=null&&travelPhone==null){
                        intent.putExtra("msg",result.getContact());
                    }else {
                        intent.putExtra("msg", travelPhone);
                    }

                }else {
                    intent.putExtra("msg", travelPhone);
                }
                startActivityForResult(intent, 101);
                break;
            case R.id.motor_message_tv1:
                intent = new Intent(this, MotorOrTravelDetailsActivity.class);
                intent.putExtra(INTENT_FROM, 3);
                if (select==1){
                    if (result.getCom_intro()!=null&&routeFirm==null){
                        intent.putExtra("msg",result.getCom_intro());
                    }else {
                        intent.putExtra("msg", routeFirm);
                    }

                }else {
                    intent.putExtra("msg", routeFirm);
                }
                startActivityForResult(intent, 201);
                break;
            case R.id.motor_message_tv2:
                intent = new Intent(this, MotorOrTravelDetailsActivity.class);
                intent.putExtra(INTENT_FROM, 4);
                if (select==1){
                    if (result.getCar_intro()!=null&&Itype==null){
                        intent.putExtra("msg", result.getCar_intro());
                    }else {
                        intent.putExtra("msg",Itype);
                    }

                }else {
                    intent.putExtra("msg",Itype);
                }
                startActivityForResult(intent, 201);
                break;
            case R.id.motor_message_tv3:
                intent = new Intent(this, MotorOrTravelDetailsActivity.class);
                intent.putExtra(INTENT_FROM, 5);
                if (select==1){
                    if (result.getContact()!=null&&routePhone==null){
                        intent.putExtra("msg", result.getContact());
                    }else {
                        intent.putExtra("msg", routePhone);
                    }

                }else {
                    intent.putExtra("msg", routePhone);
                }
                startActivityForResult(intent, 201);
                break;
            case R.id.motor_message_tv4:
                // The image screen gets the current URI list under "list". list_int is 1 in edit
                // mode and 2 otherwise; both edit-mode branches send the same extras.
                intent = new Intent(this, MotorAddImageActivity.class);
                if (select==1){
                    if (result.getCar_pic()!=null&&imagelist==null){
                        intent.putExtra("list_int", 1);
                        intent.putExtra("list", (Serializable) mStringList);
                    }else {
                        intent.putExtra("list_int", 1);
                        intent.putExtra("list", (Serializable) mStringList);
                    }

                }else {
                    intent.putExtra("list_int", 2);
                    intent.putExtra("list", (Serializable) mStringList);
                }

                startActivityForResult(intent, 201);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code picks the group and the result code picks the field. For example,
        // request 201 with result 2013 stores routePhone and copies it into Iphone. For these
        // result codes data must not be null.
        switch (requestCode) {
            case 101:
                if (resultCode == 1011) {
                    travelDetails = data.getStringExtra("edittext");
                    travelMessageTv1.setText("已填写");
                    // Ifirm is updated together with the type-specific field so that both upload
                    // paths see the latest company intro.
                    Ifirm = travelDetails;
                } else if (resultCode == 1012) {
                    travelPhone = data.getStringExtra("edittext");
                    travelMessageTv2.setText("已填写");
                    Iphone = travelPhone;
                }
                break;
            case 201:
                if (resultCode == 2011) {
                    routeFirm = data.getStringExtra("edittext");
                    motorMessageTv1.setText("已填写");
                    Ifirm = routeFirm;
                } else if (resultCode == 2012) {
                    Itype = data.getStringExtra("edittext");
                    motorMessageTv2.setText("已填写");
                } else if (resultCode == 2013) {
                    routePhone = data.getStringExtra("edittext");
                    motorMessageTv3.setText("已填写");
                    Iphone = routePhone;
                }else if (resultCode==2014){
                   // The image screen reports through "setint" which key holds the picture string:
                   // 1 means "image2", anything else "image". In both cases the URI list is
                   // replaced.
                   if (data.getIntExtra("setint",-1)==1){
                       imagelist = data.getStringExtra("image2");
                       mStringList= (ArrayList<Uri>) data.getSerializableExtra("list");
                   }else {
                       imagelist = data.getStringExtra("image");
                       mStringList= (ArrayList<Uri>) data.getSerializableExtra("list");
                   }
                    motorMessageTv4.setText("已选择");
                    Icarphoto = imagelist;
                }
                break;
            default:
                break;
        }
    }
    /**
     * 二次修改编辑上传
     */
    private void editupload() {
        // The shared application fields are copied from content; the type-specific fields below
        // are merged from old and new values.
        EditEnterDetailsBean uploadBean= new EditEnterDetailsBean();
        uploadBean.setContactName(content.getContactName());
        uploadBean.setContactMobile(content.getContactMobile());
        uploadBean.setAddress(content.getAddress());
        uploadBean.setLicensePic(content.getLicensePic());
        uploadBean.setName(content.getName());
        uploadBean.setPic(content.getThumb());
        uploadBean.setBusinessArea(content.getBusinessArea());
        // For each field, the stored value from result is used if the field was not edited on this
        // screen, otherwise the new value. For example, in type 1 with only the contact changed,
        // the intro comes from result.getCom_intro() and the contact from Iphone.
        switch (type) {
            case 1:
                if (travelDetails==null){
                    uploadBean.setComIntro(result.getCom_intro());
                }
                if (travelPhone==null){
                    uploadBean.setContact(result.getContact());
                }
                if (travelDetails!=null){
                    uploadBean.setComIntro(Ifirm);
                }
                if (travelPhone!=null){
                    uploadBean.setContact(Iphone);
                }

                break;
            case 2:
                if (routeFirm==null){
                    uploadBean.setComIntro(result.getCom_intro());
                }
                if (Itype==null){
                    uploadBean.setCarIntro(result.getCar_intro());
                }
                if (routePhone==null){
                    uploadBean.setContact(result.getContact());
                }
                if (imagelist==null){
                    uploadBean.setCarPic(result.getCar_pic());
                }



                if (routeFirm!=null){
                    uploadBean.setComIntro(Ifirm);
                }
                if (Itype!=null){
                    uploadBean.setCarIntro(Itype);
                }
                if (routePhone!=null){
                    uploadBean.setContact(Iphone);
                }
                if (imagelist!=null){
                    uploadBean.setCarPic(Icarphoto);
                }


                break;
            default:
                break;
        }
        // The type is sent so the server knows which set of fields applies.
        uploadBean.setType(type);
        // location decides whether the edit keeps the stored coordinates (0) or uses the ones in
        // content (1).
        switch (location) {
            case 0:
                uploadBean.setLng(Double.valueOf(result.getLng()));
                uploadBean.setLat(Double.valueOf(result.getLat()));
                break;
            case 1:
                uploadBean.setLng(Double.valueOf(content.getLng()));
                uploadBean.setLat(Double.valueOf(content.getLat()));
                break;
            default:
                break;
        }
        // bindToLifecycle ties the request to the activity's lifecycle, so the callbacks are not
        // delivered after the screen is gone.
        UrlServiceApi.instance().editJoin(getUid(),uploadBean)
                .compose(bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        TravelWriteMessageActivity.this.toast(e.getMessage());
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        // 2000 is the success code. Any other code shows the server's message and
                        // leaves the screen open so the user can retry.
                        if (stringBaseBean.getCode() == 2000) {
                            // The edit path posts the same events as upload and adds EDIT_DETAILS.
                            // The integer 30011 is posted sticky, so a subscriber that registers
                            // later still receives it.
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.HOME_ACTIVITY));
                            EventBus.getDefault().postSticky(30011);
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.EDIT_DETAILS));
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.JOIN_FINISH));
                            TravelWriteMessageActivity.this.toast("成功");

                            TravelWriteMessageActivity.this.finish();
                        } else {
                            TravelWriteMessageActivity.this.toast(stringBaseBean.getMessage());
                        }
                    }
                });
    }

    private void upload() {
        // The arguments are positional. For type 1, Icarphoto and Itype are still null when this
        // runs, so those parts go out empty; coordinates always come from content here.
        PublishTravelEnterBean enterBean = new PublishTravelEnterBean(content.getContactName(), content.getContactMobile(), content.getName(), Ifirm,
                content.getBusinessArea(), content.getAddress(), Double.valueOf(content.getLng()), Double.valueOf(content.getLat()),
                content.getThumb(), null, content.getLicensePic(), type, Iphone, Icarphoto, Itype);
        // The city code is copied from content onto the request after the constructor call.
        enterBean.setCityCode(content.getCityCode());
        UrlServiceApi.instance().entertravel(getUid(), enterBean)
                .compose(bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        TravelWriteMessageActivity.this.toast(e.getMessage());
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        // A successful new application notifies the home screen and the join flow,
                        // then closes this screen.
                        if (stringBaseBean.getCode() == 2000) {
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.HOME_ACTIVITY));
                            EventBus.getDefault().postSticky(30011);
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.JOIN_FINISH));
                            TravelWriteMessageActivity.this.toast("成功");
                            TravelWriteMessageActivity.this.finish();
                        } else {
                            TravelWriteMessageActivity.this.toast(stringBaseBean.getMessage());
                        }
                    }
                });
    }
}

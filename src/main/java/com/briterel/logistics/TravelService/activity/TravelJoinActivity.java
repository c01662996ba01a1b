/*
 * Collects the details for joining one of five business types, uploads two photos, and then either
 * hands a filled PublishTravelEnterBean to a follow-up screen or sends the entry to the server
 * itself. The integer type from the launching intent sets the labels and which business-scope
 * input is used. A select value of 1 opens the form prefilled from a saved EnterDetailsBean for
 * editing. The submit click checks the inputs in a fixed order, copies them into the bean and
 * routes by type. Types 1–3 continue in another activity, while types 4 and 5 call editJoin or
 * entertravel directly. Picked coordinates, uploaded image results and the location flag live in
 * fields that onActivityResult, the upload callbacks and onRestart update between clicks.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.adapter.MotorcadePopupLvAdapter;
import com.briterel.logistics.User.activity.TravelWriteMessageActivity;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.entityBean.EditEnterDetailsBean;
import com.briterel.logistics.entityBean.EnterDetailsBean;
import com.briterel.logistics.entityBean.PublishTravelEnterBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.EditCheckUtil;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.TextUtils;
import com.briterel.logistics.utils.UuidUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Also acts as the item listener for the business-scope popup list, which is why onItemClick sits
 * on the activity itself.
 */
public class TravelJoinActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Extra key for the business type (1–5); both this screen and the intents it starts use it
     * with the literal "intent".
     */
    public static final String INTENT_FROM = "intent";
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.travel_join_person_et)
    FaceEditText travelJoinPersonEt;
    @BindView(R.id.travel_join_phonenumber_et)
    FaceEditText travelJoinPhonenumberEt;
    @BindView(R.id.travel_join_firmname_et)
    FaceEditText travelJoinFirmnameEt;
    @BindView(R.id.travel_join_business_et)
    FaceEditText travelJoinBusinessEt;
    @BindView(R.id.travel_join_firmaddress_tv)
    TextView travelJoinFirmaddresstv;
    @BindView(R.id.travel_join_firmaddress_et_2)
    FaceEditText travelJoinFirmaddressEt2;
    @BindView(R.id.tv_firmname)
    TextView mTvFirmname;
    @BindView(R.id.tv_firmaddress)
    TextView mTvFirmaddress;
    @BindView(R.id.travel_join_business_iv)
    ImageView travelJoinBusinessIv;
    @BindView(R.id.travel_join_travel_iv)
    ImageView travelJoinTravelIv;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_yewufanwei)
    LinearLayout mLlYewu;
    @BindView(R.id.view_yewufanwei)
    View mViewYw;
    @BindView(R.id.tv_yingyezhizhao)
    TextView mTvYingyezhizhao;
    @BindView(R.id.tv_mentouzhao)
    TextView mTvMentouzhao;
    @BindView(R.id.tv_motorcade)
    TextView tvMotorcade;
    @BindView(R.id.ll_motorcade_xiangxidizhi)
    LinearLayout llMotorcadeXiangxidizhi;
    @BindView(R.id.ll_motorcade_yewufanwei)
    LinearLayout llMotorcadeYewufanwei;
    /**
     * Business-scope popup, created on the first openPopup call and reused after that.
     */
    private PopupWindow window;
    private MotorcadePopupLvAdapter adapter;
    /**
     * Business-scope text last chosen in the popup; it is also written into tvMotorcade.
     */
    private String motoritem;
    /**
     * Camera output file that addImage's camera branch sets and that the request code 100 branch
     * of onActivityResult reads back.
     */
    private File filePicture;
    /**
     * Business type from the intent (default 1). It selects the labels, the validation message,
     * the business-scope view and the route taken after submit.
     */
    private int type;
    private String addressname;
    private String location_x;
    private String location_y;
    /**
     * Bean that the submit click fills and then passes on as the "content" extra or copies in
     * initeditNet.
     */
    private PublishTravelEnterBean publishTravelEnterBean;
    /**
     * Server result for the business-licence image (tag 1), or the saved licence URL in edit mode.
     * Submit refuses to continue while this is null.
     */
    private String pic;
    /**
     * Server result for the second image (tag 2), or the saved pic URL in edit mode. Submit
     * refuses to continue while this is null.
     */
    private String thumb;
    /**
     * Empty-field message for the business-scope input, chosen per type at submit time.
     */
    private String textNmae;
    /**
     * View whose text becomes the business area: tvMotorcade for type 2, otherwise
     * travelJoinBusinessEt.
     */
    private TextView hintView;
    private String comIntro;
    private String adcode;
    /**
     * Which image slot the pending pick is for: 1 is the licence image, 2 is the second image. It
     * is read when the upload response arrives.
     */
    private int tag;
    private List<String> list1;
    /**
     * Value 1 means the screen edits an existing entry; any other value means a new entry.
     */
    private int select;
    /**
     * Saved entry passed in for editing; it supplies the prefill values and the fallback
     * coordinates.
     */
    private EnterDetailsBean result;
    /**
     * Last location flag, set to 1 by a picked place or returned with result code 61; onRestart
     * copies it back into location.
     */
    private int locatio;
    /**
     * Word used in the missing-second-image toast; the type 3–5 label setters replace it.
     */
    private String MENTOUZHAO = "门头照";
    /**
     * Whether the current edit has a newly picked address (1) or keeps the saved coordinates (0).
     * Tapping the address field sets it to 1 before the picker even returns.
     */
    private int location = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before the type switch below, because that switch writes straight
        // into the bound views.
        ButterKnife.bind(this);
        // Registration is needed for thefinish to receive the finish event; onDestroy undoes it.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra(INTENT_FROM, 1);//从旅行社，车队，景区，酒店，饭店带过来的类型  ，，总共有五类

        select = getIntent().getIntExtra("select", -1);//代表从编辑进入页面带过来的select的值，
        result = (EnterDetailsBean) getIntent().getSerializableExtra("result");//代表入驻数据

        // A fresh bean is used on every visit, even in edit mode; submit always fills it from the
        // form, not from result.
        publishTravelEnterBean = new PublishTravelEnterBean();
        switch (type) {
            case 1:
                titltName.setText("旅行社信息");
                btnSubmit.setText("下一步");
                break;
            case 2:
                titltName.setText("车队信息");
                btnSubmit.setText("下一步");
                break;
            case 3:
                mLlYewu.setVisibility(View.GONE);
                titltName.setText("景区信息");
                btnSubmit.setText("下一步");
                break;
            case 4:
                titltName.setText("酒店信息");
                break;
            case 5:
                titltName.setText("饭店信息");
                break;
        }
        // Runs after the title switch, so for types 3–5 the title set here wins. For example, type
        // 3 ends with the title from changeToScenicJoinIn, not the one set in case 3.
        changeJoinInType(type);
        // Type 2 swaps the free-text business scope for the popup row, type 3 hides both rows, and
        // every other type shows the free-text row.
        if (type == 2) {
            mLlYewu.setVisibility(View.GONE);
            llMotorcadeYewufanwei.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            mLlYewu.setVisibility(View.GONE);
            llMotorcadeYewufanwei.setVisibility(View.GONE);
        } else {
            mLlYewu.setVisibility(View.VISIBLE);
            llMotorcadeYewufanwei.setVisibility(View.GONE);
        }
        // Prefill only happens when editing; for new entries result may be absent.
        if (select == 1) {

            editinit(result);
        }

    }

    /**
     * Fills the form from the saved entry so the user can edit it. Setting pic and thumb from the
     * saved URLs lets submit pass its image checks without uploading again.
     */
    private void editinit(EnterDetailsBean result) {
        travelJoinPersonEt.setText(result.getContact_name());
        travelJoinPhonenumberEt.setText(result.getContact_mobile());
        travelJoinFirmnameEt.setText(result.getName());
        // Type 2 keeps its business scope in the popup-driven TextView, so the saved value goes
        // there and not into the edit text.
        if (type == 2) {
            tvMotorcade.setText(result.getBusiness_area());
        } else {
            travelJoinBusinessEt.setText(result.getBusiness_area());
        }
        travelJoinFirmaddresstv.setText(result.getAddress());
        Glide.with(this).load(result.getLicense_pic()).centerCrop().thumbnail(0.3f).into(travelJoinBusinessIv);
        Glide.with(this).load(result.getPic()).centerCrop().thumbnail(0.3f).into(travelJoinTravelIv);
        pic = result.getLicense_pic();
        thumb = result.getPic();

    }

    /**
     * Relabels the form for types 3, 4 and 5; types 1 and 2 keep the layout's wording.
     */
    private void changeJoinInType(int type) {
        switch (type) {

            case 3:
                changeToScenicJoinIn();
                break;
            case 4:
                changeToHotelJoinIn("酒店", R.drawable.mentou_hotel);
                break;
            case 5:
                changeToHotelJoinIn("饭店", R.drawable.mentou_hotel);
                break;

        }
    }

    /**
     * Sets the labels and hints for type 3 and hides the business-scope row and its divider.
     * MENTOUZHAO becomes the logo wording used in the missing-image toast.
     */
    private void changeToScenicJoinIn() {

        MENTOUZHAO = "景区LOGO";
        titltName.setText("景区加盟");
        mTvFirmname.setText("景区名称");
        mTvFirmaddress.setText("景区地址");

        travelJoinFirmnameEt.setHint("请填写景区名称");
        travelJoinFirmaddresstv.setHint("请填写景区地址");

        mTvYingyezhizhao.setText("上传景区营业执照(要求照片清晰)");
        mTvMentouzhao.setText("上传景区LOGO(要求照片清晰)");
        mViewYw.setVisibility(View.GONE);
        mLlYewu.setVisibility(View.GONE);
    }


    /**
     * Shared relabelling for types 4 and 5: message is put in front of the name, address, licence
     * and storefront labels. The drawable becomes the placeholder in the second image view.
     */
    private void changeToHotelJoinIn(String message, @DrawableRes int image) {
        MENTOUZHAO = message;
        titltName.setText(message + "加盟");
        mTvFirmname.setText(message + "名称");
        mTvFirmaddress.setText(message + "地址");

        travelJoinFirmnameEt.setHint("请填写" + message + "名称");
        travelJoinFirmaddresstv.setHint("请填写" + message + "地址");

        mTvYingyezhizhao.setText("上传" + message + "营业执照(要求照片清晰)");
        mTvMentouzhao.setText("上传" + message + "门头照(要求照片清晰)");
        travelJoinTravelIv.setImageResource(image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_travel_join;
    }


    @OnClick({R.id.btn_submit, R.id.travel_join_business_iv, R.id.title_back, R.id.travel_join_travel_iv, R.id.travel_join_firmaddress_tv, R.id.ll_motorcade_yewufanwei})
    public void onViewClicked(View view) {
        // Dispatches the clicks for back, submit, the two image pickers, the address picker and
        // the type-2 business-scope popup.
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            // Builds the address from the picked place name plus the detail field with no
            // separator. For example, a picked name "East Gate" and a detail "No. 5" give "East
            // GateNo. 5".
            case R.id.btn_submit:
                //下一步
                if (travelJoinFirmaddressEt2.getStringText() != null) {
                    addressname = travelJoinFirmaddresstv.getText().toString() + travelJoinFirmaddressEt2.getStringText();
                } else {
                    addressname = travelJoinFirmaddresstv.getText().toString();
                }
                // The rest of submit runs only when dbClick allows it for this view with a 3000 ms
                // argument.
                if (dbClick(view, 3000)) {
                    // Picks the view and message for the business-scope emptiness check. Type 2
                    // checks the popup choice, and every other type checks the edit text.
                    switch (type) {
                        case 2:
                            textNmae = "请选择业务范围";
                            hintView = tvMotorcade;
                            break;
                        case 3:
                            // Type 3 has the business row hidden, so a fixed text is written into
                            // it; the check below passes, and "scenic" becomes the business area.
                            hintView = travelJoinBusinessEt;
                            hintView.setText("scenic");
                            break;
                        default:
                            textNmae = "请填写业务范围";
                            hintView = travelJoinBusinessEt;
                            break;
                    }
                    // Checks the five views against the five messages in matching order: contact,
                    // phone, company name, business scope, address. The block continues only when
                    // the call returns false.
                    if (!com.briterel.logistics.utils.TextUtils.isEmpty(new String[]{
                            "请填写联系人"
                            , "请填写联系电话",
                            "请填写公司名称",
                            textNmae,
                            "请填写公司地址"
                    }, this, travelJoinPersonEt,
                            travelJoinPhonenumberEt,
                            travelJoinFirmnameEt,
                            hintView,
                            travelJoinFirmaddresstv)) {

                        // New entries need coordinates from a picked place (result code 60). Edits
                        // can fall back to the saved coordinates in result.
                        if (select == 1 || (location_x != null && location_y != null)) {
                            // The checks run in this order: phone format, then licence image, then
                            // second image. Each failure shows its own toast and stops the submit.
                            if (EditCheckUtil.isMobileNO(travelJoinPhonenumberEt.getText().toString())) {
                                if (pic != null) {
                                    if (thumb != null) {

                                        // Copies the form into the bean. The business area comes
                                        // from hintView, so its text depends on the type chosen
                                        // above.
                                        publishTravelEnterBean.setContactName(travelJoinPersonEt.getStringText());
                                        publishTravelEnterBean.setContactMobile(travelJoinPhonenumberEt.getStringText());
                                        publishTravelEnterBean.setName(travelJoinFirmnameEt.getStringText());
                                        publishTravelEnterBean.setBusinessArea(hintView.getText().toString());
                                        publishTravelEnterBean.setAddress(addressname);
                                        publishTravelEnterBean.setCityCode(adcode);
                                        publishTravelEnterBean.setContactName(travelJoinPersonEt.getStringText());
                                        // In edit mode the bean gets the picked coordinates if a
                                        // new address was picked (location == 1), else the saved ones.
                                        if (select == 1) {
                                            if (location == 1) {
                                                publishTravelEnterBean.setLng(Double.valueOf(location_x));
                                                publishTravelEnterBean.setLat(Double.valueOf(location_y));
                                            } else {
                                                publishTravelEnterBean.setLng(result.getLng());
                                                publishTravelEnterBean.setLat(result.getLat());

                                            }


                                        } else {
                                            publishTravelEnterBean.setLng(Double.valueOf(location_x));

                                            publishTravelEnterBean.setLat(Double.valueOf(location_y));
                                        }
                                        // thumb holds the second image and pic holds the licence
                                        // image, so they go to thumb and licensePic.
                                        publishTravelEnterBean.setThumb(thumb);
                                        publishTravelEnterBean.setLicensePic(pic);
                                        // Types 1 and 2 continue in TravelWriteMessageActivity.
                                        // For editing, the extras are select 1 with location 1 when
                                        // a new address was picked, else 0;
                                        // for new entries, select 2 with location 1. Both carry
                                        // the bean as "content".
                                        if (type == 1) {//旅行社的
                                            Intent intent = new Intent(this, TravelWriteMessageActivity.class);
                                            intent.putExtra("intent", type);
                                            if (select == 1) {
                                                // The edit routes pass result onward, so a missing
                                                // saved entry stops here with a toast.
                                                if (result == null) {
                                                    toast("您入驻信息有误,请联系客服");
                                                    return;
                                                }
                                                intent.putExtra("result", result);
                                                intent.putExtra("select", 1);
                                                intent.putExtra("location", location);
                                                intent.putExtra("content", publishTravelEnterBean);
                                            } else {
                                                intent.putExtra("select", 2);
                                                intent.putExtra("location", 1);
                                                intent.putExtra("content", publishTravelEnterBean);
                                            }
                                            startActivity(intent);

                                        } else if (type == 2) {//车队的
                                            Intent intent = new Intent(this, TravelWriteMessageActivity.class);
                                            intent.putExtra("intent", type);
                                            if (select == 1) {
                                                if (result == null) {
                                                    toast("您入驻信息有误,请联系客服");
                                                    return;
                                                }
                                                intent.putExtra("result", result);
                                                intent.putExtra("location", location);
                                                intent.putExtra("select", 1);
                                                intent.putExtra("content", publishTravelEnterBean);

                                            } else {
                                                intent.putExtra("location", 1);
                                                intent.putExtra("select", 2);
                                                intent.putExtra("content", publishTravelEnterBean);
                                            }
                                            startActivity(intent);

                                        } else if (type == 3) {//景区的
                                            // Type 3 continues in AddVideoActivity with the same
                                            // select, location and content extras, but without the
                                            // type extra.
                                            Intent intent = new Intent(this, AddVideoActivity.class);
                                            if (select == 1) {
                                                if (result == null) {
                                                    toast("您入驻信息有误,请联系客服");
                                                    return;
                                                }
                                                intent.putExtra("select", 1);
                                                intent.putExtra("location", location);
                                                intent.putExtra("result", result);
                                                intent.putExtra("content", publishTravelEnterBean);
                                            } else {
                                                intent.putExtra("location", 1);

                                                intent.putExtra("select", 2);
                                                intent.putExtra("content", publishTravelEnterBean);
                                                //添加视频页面
                                            }
                                            startActivity(intent);
                                        } else {//酒店、饭店
                                            // Types 4 and 5 have no follow-up screen: edits go to
                                            // editJoin and new entries go to entertravel.
                                            if (select == 1) {
                                                if (result == null) {
                                                    toast("您入驻信息有误,请联系客服");
                                                    return;
                                                }
                                                initeditNet();
                                            } else {
                                                initNet(type);
                                            }


                                        }
                                    } else {
                                        // For example, for type 3 MENTOUZHAO holds the logo
                                        // wording, so this toast names the logo instead of the
                                        // storefront photo.
                                        toast("请上传" + MENTOUZHAO + "照");
                                    }
                                } else {
                                    toast("请上传营业照");
                                }
                            } else {
                                toast("请输入正确的手机号");
                            }
                        } else {
                            toast("请在列表中选择地址信息");

                        }
                    }


                }
                break;
            case R.id.travel_join_firmaddress_tv:
                // Set before the picker opens, so it stays 1 even if the user backs out. onRestart
                // then puts back the last confirmed value kept in locatio.
                location = 1;
                Intent intent1 = new Intent(this, JoinAddressActivity.class);
                // The result arrives under request code 50; the case 50 branch of onActivityResult
                // reads it.
                startActivityForResult(intent1, 50);
                break;
            case R.id.ll_motorcade_yewufanwei:
                openPopup();
                break;
            case R.id.travel_join_business_iv:
                //从相机选择还是从图库选择
                tag = 1;
                addImage();
                break;
            case R.id.travel_join_travel_iv:
                tag = 2;
                addImage();
                break;

        }

    }

    /**
     * Sends the edited entry for types 4 and 5, copying every field from publishTravelEnterBean,
     * which the submit click filled just before. Only code 2000 counts as success; any other code
     * shows the server message.
     */
    private void initeditNet() {
        EditEnterDetailsBean editEnterDetailsBean=new EditEnterDetailsBean();
        editEnterDetailsBean.setContactName(publishTravelEnterBean.getContactName());
        editEnterDetailsBean.setContactMobile(publishTravelEnterBean.getContactMobile());
        editEnterDetailsBean.setAddress(publishTravelEnterBean.getAddress());
        editEnterDetailsBean.setLicensePic(publishTravelEnterBean.getLicensePic());
        editEnterDetailsBean.setName(publishTravelEnterBean.getName());
        editEnterDetailsBean.setPic(publishTravelEnterBean.getThumb());
        editEnterDetailsBean.setBusinessArea((publishTravelEnterBean.getBusinessArea()));
        editEnterDetailsBean.setType(type);
        // getLng and getLat are unboxed here; submit always set them, from the picked or the saved
        // coordinates.
        editEnterDetailsBean.setLng(publishTravelEnterBean.getLng().doubleValue());
        editEnterDetailsBean.setLat(publishTravelEnterBean.getLat().doubleValue());
        // bindToLifecycle ties the request to this activity's lifecycle.
        UrlServiceApi.instance().editJoin(getUid(), editEnterDetailsBean)
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getCode() == 2000) {
                            // On success, several events go out before finish. JOIN_FINISH reaches
                            // this activity's own thefinish as well as any other subscriber.
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.HOME_ACTIVITY));
                            EventBus.getDefault().postSticky(30011);
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.EDIT_DETAILS));
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.JOIN_FINISH));
                            toast("成功");
                            finish();
                        } else {
                            toast(stringBaseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Creates a new entry for types 4 and 5. comIntro is picked per type, and the positional
     * constructor gets the form values, the address, the parsed coordinates, both image results
     * and the type, with the other slots left null.
     */
    private void initNet(final int type) {
        // Types 1–3 never reach this method from submit, but each type still has a case. Type 2
        // would read the popup text.
        switch (type) {
            case 1:
                //旅行社的是业务范围
                comIntro = travelJoinBusinessEt.getStringText();
                break;
            case 2:
                comIntro = tvMotorcade.getText().toString();
                break;
            case 3:
                comIntro = travelJoinBusinessEt.getStringText();
                break;
            case 4:
                comIntro = travelJoinBusinessEt.getStringText();
                break;
            case 5:
                comIntro = travelJoinBusinessEt.getStringText();
                break;
        }
        // Double.valueOf parses the strings that the address result stored. Submit only gets here
        // once both strings are set.
        PublishTravelEnterBean travelEnterBean = new PublishTravelEnterBean(travelJoinPersonEt.getStringText(),
                travelJoinPhonenumberEt.getStringText(),
                travelJoinFirmnameEt.getStringText(),
                null,
                comIntro,
                addressname,
                Double.valueOf(location_x),
                Double.valueOf(location_y), thumb,
                null,
                pic,
                type,
                null,
                null,
                null
        );
        UrlServiceApi.instance().entertravel(getUid(), travelEnterBean)
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        // On code 2000, a type-specific event is posted and the screen closes.
                        // Code 4038 shows the server message, and this callback handles no other
                        // code.
                        if (stringBaseBean.getCode() == 2000) {
                            EventBus.getDefault().post(new EventBusModel(EventBusCode.HOME_ACTIVITY));
                            EventBus.getDefault().postSticky(30011);
                            // Types 1, 2, 3 and 5 post a bare Integer event, while type 4 posts an
                            // EventBusModel with the hotel-list code.
                            switch (type) {
                                case 1:
                                    EventBus.getDefault().post(1001);
                                    break;
                                case 2:
                                    EventBus.getDefault().post(1002);
                                    break;
                                case 3:
                                    EventBus.getDefault().post(1003);
                                    break;
                                case 4:
                                    EventBusModel eventBusModel = new EventBusModel(EventBusCode.Hotel_LIST);
                                    EventBus.getDefault().post(eventBusModel);
                                    break;
                                case 5:
                                    EventBus.getDefault().post(1005);
                                    break;

                            }
                            toast("入驻成功");
                            finish();
                        } else if (stringBaseBean.getCode() == 4038) {
                            toast(stringBaseBean.getMessage());
                        }


                    }
                });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // adapter stays null until openPopup has run once, so the check fails only before the
        // popup was ever created.
        if (adapter instanceof MotorcadePopupLvAdapter) {
            motoritem = list1.get(position);
            tvMotorcade.setText(motoritem);
            window.dismiss();

        }
    }


    /**
     * Offers camera or gallery in an action sheet. Position 0 keeps the camera file in filePicture
     * for the request code 100 branch; position 1 starts the gallery pick, whose result the
     * request code 200 branch reads.
     */
    private void addImage() {
        new AlertView("选择图片方式", null, 0, null, 0, "取消", null, new String[]{
                "从相机选择", "从图库选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0://打开相机
                        filePicture = CameraUtils.FromCamera(TravelJoinActivity.this);
                        break;
                    case 1://打开图库
                        CameraUtils.FromPicture(TravelJoinActivity.this);
                        break;
                }
            }
        }).show();
    }

    /**
     * Uploads one compressed image as multipart data. On success, the local bytes are shown in the
     * target view and the server result is kept in pic or thumb according to tag.
     */
    private void uploadImage(final byte[] imageBytes, final ImageView imageView) {
        // The same short id is sent as the text part and also given to prepareFilePart.
        final String descriptionString = UuidUtil.generateShortUuid();
        RequestBody description = createPartFromString(descriptionString);
        //文件部分
        MultipartBody.Part body = prepareFilePart(imageBytes, descriptionString);

        // The caller has already shown a progress dialog, so each outcome below has to dismiss it.
        UrlServiceApi.instance().uploadSingleImage(description, body)
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        toast("图片上传失败");
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getCode() == 2000) {
                            // The view shows the uploaded bytes rather than reloading from the
                            // server result.
                            Glide.with(TravelJoinActivity.this).load(imageBytes).centerCrop().into(imageView);
                            dismissProgress();
                            // tag is read when the response arrives, not when the upload starts.
                            if (tag == 1) {
                                pic = stringBaseBean.getResult();
                            } else {
                                thumb = stringBaseBean.getResult();
                            }
                        } else {
                            dismissProgress();
                            toast("图片上传失败");
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 100:
                // The camera branch relies on the file addImage created; if no file is there,
                // nothing is uploaded and no dialog is shown.
                if (filePicture != null && filePicture.exists()) {
                    //根据file转换成byte数组并处理压缩
                    byte[] bytes = BitmapSizeUtils.toByte(filePicture, 720, 440);
                    // The progress dialog is shown before uploadImage, whose callbacks dismiss it.
                    showProgressDialog("上传中...", false);

                    if (tag == 1) {
                        uploadImage(bytes, travelJoinBusinessIv);
                    } else {
                        uploadImage(bytes, travelJoinTravelIv);
                    }
                }
                break;
            case 200:
                // The gallery branch needs a returned Uri; a cancelled pick returns no data and is
                // skipped.
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    byte[] bytes = BitmapSizeUtils.toByte(this, uri, 720, 440);
                    showProgressDialog("上传中...", false);
                    if (tag == 1) {
                        uploadImage(bytes, travelJoinBusinessIv);
                    } else {
                        uploadImage(bytes, travelJoinTravelIv);
                    }
                }
                break;
            case 50:
                // Result code 60 carries a picked place; result code 61 carries only a location
                // flag.
                if (resultCode == 60) {
                    String name = data.getStringExtra("name");
                    // Coordinates are stored as strings by concatenation, for example lat 31.2
                    // becomes "31.2", and later parsed back with Double.valueOf. The literal
                    // defaults apply only when an extra is absent.
                    location_y = data.getDoubleExtra("lat", 39.9086704905) + "";
                    location_x = data.getDoubleExtra("long", 116.3975340128) + "";
                    adcode = data.getStringExtra("adcode");
                    // Sets both flags, so onRestart keeps 1 and submit in edit mode uses the new
                    // coordinates.
                    location = locatio = 1;
                    travelJoinFirmaddresstv.setText(name);
                    // toString never returns null, so this branch always shows the detail-address
                    // row once a place is picked.
                    if (travelJoinFirmaddresstv.getText().toString() != null) {
                        llMotorcadeXiangxidizhi.setVisibility(View.VISIBLE);
                    } else {
                        llMotorcadeXiangxidizhi.setVisibility(View.GONE);
                    }
                } else if (resultCode == 61) {
                    // The returned flag becomes the confirmed value, with -1 used when the extra
                    // is absent.
                    locatio = data.getIntExtra("location", -1);
                    location = locatio;
                }
                break;

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        location = locatio;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, KeyBoardUtils decides whether the touch is outside the focused view;
        // if so, the keyboard is closed. The event is still passed on below either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows the type-2 business-scope list at the bottom and dims the window to half alpha. The
     * first call builds the popup, its dismiss listener and its four-item list; later calls reuse
     * them.
     */
    private void openPopup() {
        //产生一个透明背景的遮罩层
        if (window != null) {
            // The dismiss listener added on the first call stays on the popup, so dimming again
            // here is undone on every dismiss.
            window.showAtLocation(llMotorcadeYewufanwei, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;//背景半透明
            getWindow().setAttributes(lp);
        } else {
            //设置popupWindow中的布局
            View view = View.inflate(this, R.layout.motorcade_lv_popup_item, null);
            // The popup is focusable (last argument true), so touches go to it while it is open.
            window = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            window.showAtLocation(llMotorcadeYewufanwei, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;//背景半透明
            getWindow().setAttributes(lp);
            // Without this listener, the window would stay at half alpha after the popup closes.
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            ListView list = (ListView) view.findViewById(R.id.motorcade_popup_lv);
            adapter = new MotorcadePopupLvAdapter();
            // onItemClick indexes this list, so its order must match what the adapter shows.
            list1 = new ArrayList<>();
            list1.add("旅游租车");
            list1.add("商务租车");
            list1.add("婚庆租车");
            list1.add("通勤班车");
            adapter.setList(list1);
            list.setAdapter(adapter);
            list.setOnItemClickListener(this);
        }
    }

    /**
     * Closes this screen when an EventBusModel carries JOIN_FINISH; initeditNet posts that event
     * after a successful edit.
     */
    @Subscribe
    public void thefinish(EventBusModel eventBusModel) {
        if ((eventBusModel.get("event_bus") == EventBusCode.JOIN_FINISH)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}

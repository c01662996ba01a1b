/*
 * Shows one motorcade's details, fetched from the server with the "id" intent extra. onCreate
 * makes the share icon visible, binds an empty picture list to its adapter, and then sends the
 * request, so the list and adapter exist before the response arrives. A success response fills the
 * text views and loads the banner. It also turns the contact JSON into display lines and appends
 * the comma-separated picture URLs to the shared list. The response's id and raw contact string
 * stay in fields that onClick later uses for sharing and dialing.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.TravelService.adapter.MotorcadeInfoRvAdapter;
import com.briterel.logistics.cusView.MeasureListView;
import com.briterel.logistics.entityBean.TravelMotorInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.UMshareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 车队详情
 */

public class MotorcadeInfoActivity extends TitleBaseActivity {


    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_travel_name)
    TextView tvTravelName;
    @BindView(R.id.tv_com_introduce)
    TextView tvComIntroduce;
    @BindView(R.id.tv_car_introduce)
    TextView tvCarIntroduce;
    @BindView(R.id.tv_mobail_introduce)
    TextView tvMobailIntroduce;
    @BindView(R.id.tv_motorcade_pv)
    TextView tvTravelPv;
    @BindView(R.id.rv_motorcade_photo)
    MeasureListView rvMotorcadePhoto;
    @BindView(R.id.motorcade_scroll)
    ScrollView motorcadeScroll;
    @BindView(R.id.title_right_icon)
    ImageView titleRightIcon;
    /**
     * Raw contact string from the last successful response. It is null until then, so the call
     * button does nothing before data arrives.
     */
    private String contact;
    private List<String> mPicStr;
    private MotorcadeInfoRvAdapter adapter;
    /**
     * Server id from the last successful response, appended to the shared link.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_motorcade_info;
    }

    @Override
    public String getTitleName() {
        return "车队详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String motorid = getIntent().getStringExtra("id");
        titleRightIcon.setVisibility(View.VISIBLE);
        // initList must run before getData, because the response callback appends to mPicStr and
        // notifies the adapter, and initList creates both.
        initList();
        getData(motorid);
    }

    private void getData(String motorid) {
        // bindToLifecycle ties the request to the activity's lifecycle, so the subscription is
        // disposed when the activity ends instead of updating detached views.
        UrlServiceApi.instance().travelCarMotorInfo(motorid).compose(this.bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<TravelMotorInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Every error gives the same toast and leaves all fields and views
                        // unchanged.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<TravelMotorInfoBean> travelMotorInfoBean) {
                        // Only code 2000 counts as success. Any other code shows the server's
                        // message and changes nothing.
                        if (travelMotorInfoBean.getCode() == 2000) {
                            TravelMotorInfoBean result = travelMotorInfoBean.getResult();
                            id = result.getId();
                            tvTravelName.setText(result.getName());
                            Glide.with(MotorcadeInfoActivity.this).load(result.getCarPic()).thumbnail(0.2f).centerCrop().into(ivBanner);
                            tvComIntroduce.setText(result.getBusiness_intro());
                            tvCarIntroduce.setText(result.getCar_type_intro());
                            contact = result.getContact_name();
                            // contact holds a JSON array of {name, phone} objects
                            List<LinkedTreeMap<String, String>> list = new Gson().fromJson(contact, List.class);
                            String tmp = "";
                            for (LinkedTreeMap<String, String> map : list == null ? new ArrayList<LinkedTreeMap<String, String>>() : list) {
                                String name = map.get("name").toString();
                                String phone = map.get("phone").toString();
                                // Each entry adds one line. For example, name "A" with phone
                                // "13800000000" gives "  A:  13800000000" followed by a newline.
                                tmp = tmp + "  " + name + ":" + "  " + phone + "\n";
                            }
                            tvMobailIntroduce.setText(tmp);
                            tvTravelPv.setText(result.getPv());

                            String car_pic = result.getPic();
                            // "a.jpg,b.jpg" yields two list entries, and a string without a comma
                            // becomes a single entry. String.split drops trailing empty pieces, so
                            // "a.jpg," also yields one entry.
                            boolean contains = car_pic.contains(",");
                            if (contains) {
                                String[] split = car_pic.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    mPicStr.add(split[i]);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                mPicStr.add(car_pic);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            toast(travelMotorInfoBean.getMessage());
                        }


                    }
                });
    }

    private void initList() {
        // Starts the page scrolled to the top.
        motorcadeScroll.smoothScrollTo(0, 0);
        mPicStr = new ArrayList<>();
        // The adapter holds this same list instance, so adding to mPicStr and then calling
        // notifyDataSetChanged shows the new pictures.
        adapter = new MotorcadeInfoRvAdapter(MotorcadeInfoActivity.this, mPicStr);
        rvMotorcadePhoto.setAdapter(adapter);
    }

    @OnClick({R.id.title_back, R.id.item_motorcade_iv_call_phone,R.id.title_right_icon})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.title_right_icon:
                // Shares to WeChat Moments with the id from the last successful response in the
                // link.
                UMshareUtils.share(SHARE_MEDIA.WEIXIN_CIRCLE,
                        R.mipmap.share_lancher,
                        "http://www.share.example/fenxiang/index.html?id=" + id,
                        "车队详情",
                        "这是哪里去哪里的？",
                        this);
                break;
            case R.id.item_motorcade_iv_call_phone:
                // take the first standalone 11-digit mobile number that starts with "1"
                if (contact != null) {
                    // The pattern runs on the raw contact text, not the parsed maps, so the first
                    // such number anywhere in the JSON is dialed. For example, in
                    // ..."phone":"13812345678"... it matches 13812345678, while a 12-digit run
                    // such as 138123456789 has no match because of the lookarounds. With no match
                    // nothing happens.
                    Matcher matcher = Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)").matcher(contact);
                    if (matcher.find()) {
                        String s = matcher.group();
                        callPhone(s);
                    }
                }
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in. It needs no permission, so the
     * dialer opens whether or not CALL_PHONE is granted.
     */
    private void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }
}

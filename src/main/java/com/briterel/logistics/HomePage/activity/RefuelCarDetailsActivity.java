/*
 * Shows the detail screen for one refuel offer and prices an order. onCreate hooks up the
 * collapsing app bar and the text watchers, reads the "id" and "path" extras, fills the fuel-type
 * grid from two string arrays, then asks the server for details using those extras. Picking a grid
 * cell writes its price into the per-litre view, and watchers on that view and on the litre field
 * recompute the total. A reply with code 2000 fills in the name, the address, a banner and a list,
 * all from one thumb URL.
 */
package com.briterel.logistics.HomePage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.HomePage.ErQiTitleBaseActivity;
import com.briterel.logistics.HomePage.adapter.GvRefuelTypeAdapter;
import com.briterel.logistics.HomePage.adapter.RefuelDetailsItemAdapter;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.RefuelDetailsBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.AppBarStateChangeListener;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.XbinnerUtils;
import com.stx.xhb.xbanner.XBanner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RefuelCarDetailsActivity extends ErQiTitleBaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.xbanner_refuelcar)
    XBanner mXbannerRefuelcar;
    @BindView(R.id.tv_name_refuelcar)
    TextView mTvNameRefuelcar;
    @BindView(R.id.toolbar_refuelcar)
    Toolbar mToolbarRefuelcar;
    @BindView(R.id.gv_refuel_type)
    GridView gvRefuelType;
    @BindView(R.id.refuel_litre_et)
    EditText refuelLitreEt;
    @BindView(R.id.refuel_money_litre_tv)
    TextView refuelMoneyLitreTv;
    @BindView(R.id.refuel_money_tv)
    TextView refuelMoneyTv;
    @BindView(R.id.toolbar_logo_refuel)
    ImageView toolbarLogoRefuel;
    @BindView(R.id.toolbar_title_refuel)
    TextView toolbarTitleRefuel;
    @BindView(R.id.collapsing_refuelcar)
    CollapsingToolbarLayout collapsingRefuelcar;
    @BindView(R.id.appbar_refuelcar)
    AppBarLayout appbarRefuelcar;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_share)
    ImageView titleShare;
    @BindView(R.id.rl_service_refuel)
    RelativeLayout rlServiceRefuel;
    @BindView(R.id.tv_order_refuel)
    TextView tvOrderRefuel;
    @BindView(R.id.refurl_address)
    TextView refurlAddress;
    @BindView(R.id.refuel_details_lv)
    RecyclerView refuelDetailsLv;

    /**
     * Parallel arrays loaded in initGrid; onItemClick reads money at the clicked grid position, so
     * money needs an entry for every cell the grid shows.
     */
    private String[] type;
    private String[] money;
    /**
     * adapter is taken from the clicked grid on every item click, while gvRefuelTypeAdapter is the
     * one built in initGrid and handed to the grid.
     */
    private GvRefuelTypeAdapter adapter;
    private GvRefuelTypeAdapter gvRefuelTypeAdapter;
    private String thumb;
    private String address;
    /**
     * Price string of the last picked fuel type; it is also written into refuelMoneyLitreTv, which
     * is the text updateMoney actually reads.
     */
    private String oilmoney;
    private String name;
    private String id;
    private String path;
    /**
     * Set from each server reply before its code is checked, so it may hold the result of a reply
     * whose code was not 2000.
     */
    private RefuelDetailsBean.ResultBean result;
    /**
     * Stays null until a code-2000 reply builds it; initlinear passes it to the list adapter,
     * which is why initlinear is called only after that.
     */
    private List<String> imgesUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before getDetils, since it reads the id and path extras that the
        // request sends.
        initData();
        initGrid();
        getDetils();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refuel_car_details;
    }

    private void initData() {
        appbarRefuelcar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // In COLLAPSED state the small title and logo replace the back button; any other
                // state restores the back button and hides them, but only while the toolbar is not
                // INVISIBLE.
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    toolbarTitleRefuel.setVisibility(View.VISIBLE);
                    toolbarLogoRefuel.setVisibility(View.VISIBLE);
                    titleBack.setVisibility(View.INVISIBLE);
                    titleShare.setVisibility(View.INVISIBLE);
                } else if (mToolbarRefuelcar.getVisibility() != View.INVISIBLE) {
                    toolbarTitleRefuel.setVisibility(View.INVISIBLE);
                    toolbarLogoRefuel.setVisibility(View.INVISIBLE);
                    titleBack.setVisibility(View.VISIBLE);
                    titleShare.setVisibility(View.INVISIBLE);
                }
            }
        });

        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent; id and path are passed on to
        // activityIousDetails without a check.
        id = intent.getStringExtra("id");
        path = intent.getStringExtra("path");

        // Both watchers end in updateMoney, so a change to either the litres or the per-litre
        // price refreshes the total.
        refuelLitreEt.addTextChangedListener(watcher);
        refuelMoneyLitreTv.addTextChangedListener(watcher2);
    }

    /**
     * Watches the per-litre price view, whose text in this code changes only through setText in
     * onItemClick, so picking a fuel type reprices the order.
     */
    private TextWatcher watcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        //s:变化后的所有字符   start:开始变化的位置  before:变化前的大小   count:变化的个数
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            updateMoney();
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateMoney();
        }
    };
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        //s:变化后的所有字符   start:开始变化的位置  before:变化前的大小   count:变化的个数
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            updateMoney();
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateMoney();
        }
    };

    /**
     * Computes litres times price with BigDecimal, so decimal input is multiplied exactly and the
     * scales add: litres "2.5" and price "7.30" give 18.250, shown as "18.250".
     */
    private void updateMoney() {
        // An empty litre field shows "0"; the parse just below then throws on the empty string,
        // the catch swallows it, and the "0" stays.
        if (TextUtils.isEmpty(refuelLitreEt.getText())) {
            refuelMoneyTv.setText("0");
        }

        String litre = refuelLitreEt.getText().toString();
        String litremoney = refuelMoneyLitreTv.getText().toString();
        try {
            String total = new BigDecimal(litre).multiply(new BigDecimal(litremoney)) + "";
            refuelMoneyTv.setText(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no permission.
     * Without CALL_PHONE granted, this also asks for it with request code 100.
     */
    private void callPhone(String tel) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            startActivity(intent);
        } else {
            // requestPermissions returns at once and delivers the user's answer later under
            // request code 100, so the dialer below starts without waiting for it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    100);
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        }
    }

    private void initGrid() {
        type = getResources().getStringArray(R.array.ious_type);
        money = getResources().getStringArray(R.array.ious_money);
        gvRefuelTypeAdapter = new GvRefuelTypeAdapter(type, money);
        gvRefuelType.setAdapter(gvRefuelTypeAdapter);
        // Grid taps go to onItemClick on this activity.
        gvRefuelType.setOnItemClickListener(this);
        gvRefuelTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Called only after a code-2000 reply has filled imgesUrl; each call installs a fresh layout
     * manager and adapter.
     */
    private void initlinear() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        refuelDetailsLv.setLayoutManager(linearLayoutManager);
        RefuelDetailsItemAdapter adapter = new RefuelDetailsItemAdapter(this);
        adapter.setImgesUrl(imgesUrl);
        refuelDetailsLv.setAdapter(adapter);
    }

    /**
     * Clicks reach here through the listeners that RefuelCarDetailsActivity_ViewBinding sets on
     * these five ids; title_share has no case, so a tap on it does nothing here.
     */
    @OnClick({R.id.toolbar_logo_refuel, R.id.rl_service_refuel, R.id.tv_order_refuel, R.id.title_back, R.id.title_share})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.toolbar_logo_refuel:
                onBackPressed();
                break;
            case R.id.rl_service_refuel:
                callPhone("4000000000");
                break;
            case R.id.tv_order_refuel:
                // The second listener opens StagesTireAndCarActivity before dismissing the dialog;
                // the first only dismisses it.
                detailsShowDialog(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dimissDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RefuelCarDetailsActivity.this, StagesTireAndCarActivity.class);
                        startActivity(intent);
                        dimissDialog();
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter = (GvRefuelTypeAdapter) parent.getAdapter();
        // setCurrent records the picked cell, and the notifyDataSetChanged below redraws the grid
        // so the adapter can show the pick.
        adapter.setCurrent(position);
        oilmoney = money[position];
        // Setting this text fires watcher2, so the total updates at once: with 2 in the litre
        // field and money[position] equal to "6.5", the total becomes "13.0".
        refuelMoneyLitreTv.setText(oilmoney);
        adapter.notifyDataSetChanged();
    }

    private void getDetils() {
        // Requests the details for the path and id extras; bindToLifecycle ties the stream to the
        // activity's lifecycle so it stops when the activity ends.
        UrlServiceApi.instance().activityIousDetails(path, id)
                .compose(this.<RefuelDetailsBean>bindToLifecycle())
                .subscribe(new CusSubScriber<RefuelDetailsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows this toast; nothing retries, and the views
                        // keep their layout defaults.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(RefuelDetailsBean refuelDetailsBean) {
                        int code = refuelDetailsBean.getCode();
                        result = refuelDetailsBean.getResult();
                        // Only code 2000 fills the screen; any other code leaves the views as they
                        // are.
                        if (code == 2000) {
                            thumb = result.getThumb();
                            address = result.getAddress();
                            name = result.getName();
                            mTvNameRefuelcar.setText(name);
                            refurlAddress.setText(address);
                            imgesUrl = new ArrayList<>();
                            // The banner and the list both get three copies of the single thumb
                            // URL.
                            for (int i = 0; i < 3; i++) {
                                imgesUrl.add(thumb);
                            }
                            XbinnerUtils.initXbanner(mXbannerRefuelcar, imgesUrl, RefuelCarDetailsActivity.this, 1000, null, null);
                            initlinear();
                        } else {
                            refuelDetailsBean.getMessage();
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Checked only on ACTION_DOWN, against whatever view holds focus; the event still goes
            // to super below in every case, so normal touch handling continues.
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, RefuelCarDetailsActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

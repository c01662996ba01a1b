/*
 * Shows the details of one zero-down-payment vehicle: an image banner, price and brand from the
 * launching Intent, and two tabs filled once a detail request succeeds. onCreate binds the views,
 * then initData reads the extras and picks label/key pairs by vehicle type, then getDetils
 * requests the details and fills model. On a success code, initViewPager builds the two tab pages,
 * with the parameter page receiving model. The app bar listener switches the toolbar icons between
 * the collapsed and expanded looks. Clicks open the instalment scheme screen, dial the service
 * line or show an order dialog.
 */
package com.briterel.logistics.HomePage.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.adapter.ZeroDownPayVpAdapter;
import com.briterel.logistics.HomePage.fragment.ParameterFragment;
import com.briterel.logistics.HomePage.fragment.ZeroDownPayTabFragment;
import com.briterel.logistics.HomePage.model.ZeroCarDetilModel;
import com.briterel.logistics.R;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.AppBarStateChangeListener;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.XbinnerUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 零首付详情页面activity,显示详情数据
 */
public class ZeroDownDetailsActivity extends BaseActivity {

    RelativeLayout rlTitleZeroDown;

    private List<Fragment> fragments;
    private ZeroDownPayVpAdapter zeroDownPayVpAdapter;
    /**
     * Tab titles, paired by index with the fragments list in initViewPager: the first title goes
     * with ZeroDownPayTabFragment and the second with ParameterFragment.
     */
    private String[] strings = new String[]{"购买说明", "参数配置"};
    /**
     * One entry per resource string, split on "==". Index 0 is used as the display label and index
     * 1 as the key looked up in the response's "result" object.
     */
    private List<String[]> stringArray = new ArrayList<>();
    private String id;
    private String brandtype, brand, price, thumb;
    private String[] array;
    /**
     * Filled in getDetils' onNext and handed to ParameterFragment, so it must be complete before
     * initViewPager runs.
     */
    private ArrayList<ZeroCarDetilModel> model = new ArrayList<>();

    @BindView(R.id.xbanner_ZeroDown)
    XBanner xbannerZeroDown;
    @BindView(R.id.tl_stages_scheme_ZeroDown)
    RelativeLayout tlStagesSchemeZeroDown;
    @BindView(R.id.toolbar_logo_ZeroDown)
    ImageView toolbarLogoZeroDown;
    @BindView(R.id.toolbar_title_ZeroDown)
    TextView toolbarTitleZeroDown;
    @BindView(R.id.toolbar_ZeroDown)
    Toolbar toolbarZeroDown;
    @BindView(R.id.collapsing_ZeroDown)
    CollapsingToolbarLayout collapsingZeroDown;
    @BindView(R.id.tb_Layout_ZeroDown)
    TabLayout tbLayoutZeroDown;
    @BindView(R.id.appbar_ZeroDown)
    AppBarLayout appbarZeroDown;
    @BindView(R.id.viewPager_ZeroDown)
    ViewPager viewPagerZeroDown;
    @BindView(R.id.title_back_ZeroDown)
    ImageView titleBackZeroDown;
    @BindView(R.id.title_share_ZeroDown)
    ImageView titleShareZeroDown;
    @BindView(R.id.activity_parameter_config_ZeroDown)
    CoordinatorLayout activityParameterConfigZeroDown;
    @BindView(R.id.rl_service_zero)
    RelativeLayout rlService;
    @BindView(R.id.tv_order_zero)
    TextView tvOrder;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_fenqifangan)
    TextView tvFenqifangan;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zero_down_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        getDetils();
        initXbanner();
    }

    private void initData() {
        // Keeps the selected tab in step when the user swipes the pager rather than tapping a tab.
        viewPagerZeroDown.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tbLayoutZeroDown));
        appbarZeroDown.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // When collapsed, the compact title and logo replace the back and share icons.
                if (state == State.COLLAPSED) {
                    toolbarTitleZeroDown.setVisibility(View.VISIBLE);
                    toolbarLogoZeroDown.setVisibility(View.VISIBLE);
                    titleBackZeroDown.setVisibility(View.INVISIBLE);
                    titleShareZeroDown.setVisibility(View.INVISIBLE);
                } else {
                    // The guard skips the reset once the logo is already INVISIBLE, so repeated
                    // non-collapsed callbacks do nothing. The share icon ends up hidden in both
                    // branches.
                    if (toolbarLogoZeroDown.getVisibility() != View.INVISIBLE) {
                        toolbarTitleZeroDown.setVisibility(View.INVISIBLE);
                        toolbarLogoZeroDown.setVisibility(View.INVISIBLE);
                        titleBackZeroDown.setVisibility(View.VISIBLE);
                        titleShareZeroDown.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        id = getIntent().getStringExtra("id");
        Log.e("iiiiiii", id);
        brand = getIntent().getStringExtra("brand");
        brandtype = getIntent().getStringExtra("brandtype");
        thumb = getIntent().getStringExtra("thumb");
        price = getIntent().getStringExtra("price");
        // The price extra is shown with a " 万" suffix, e.g. "12.5" becomes "12.5 万".
        tvPrice.setText(price + " 万");
        tvBrand.setText(brand);
        // Selects the label/key resource list for the vehicle type. These three values are the
        // same ones ZeroDownPaymentActivity passes to its fragments. Any other value matches no
        // case, so stringArray stays empty and the parameter tab gets an empty model.
        switch (brandtype) {
            case "truck":
                array = getResources().getStringArray(R.array.activity_huoche);
                for (int i = 0; i < array.length; i++) {
                    // Each entry must contain "==" so that index 1 exists when getDetils reads it.
                    // For example, "Label==key" becomes {"Label", "key"}.
                    stringArray.add(array[i].split("=="));
                }
                break;
            case "bus":
                array = getResources().getStringArray(R.array.activity_keche);
                for (int i = 0; i < array.length; i++) {
                    stringArray.add(array[i].split("=="));
                }
                break;
            case "oiltruck":
                array = getResources().getStringArray(R.array.activity_oilche);
                for (int i = 0; i < array.length; i++) {
                    stringArray.add(array[i].split("=="));
                }
                break;
        }
    }

    /**
     * Called only from getDetils after a code-2000 response, so the pager has no pages until the
     * details arrive.
     */
    private void initViewPager() {

        fragments = new ArrayList<>();
        fragments.add(ZeroDownPayTabFragment.newInstance());
        fragments.add(ParameterFragment.newInstance(model));

        // The adapter takes the titles and fragments as parallel lists; their lengths and order
        // must match.
        zeroDownPayVpAdapter = new ZeroDownPayVpAdapter(getSupportFragmentManager(), strings, fragments);
        viewPagerZeroDown.setAdapter(zeroDownPayVpAdapter);
        // Creates the tabs from the adapter's page titles, so it must run after setAdapter.
        tbLayoutZeroDown.setupWithViewPager(viewPagerZeroDown);

    }

    /**
     * 轮播图
     */
    private void initXbanner() {
        // The single thumb URL is added three times, so the banner has three pages that all show
        // the same image.
        List<String> imgesUrl = new ArrayList<>();
        imgesUrl.add(thumb);
        imgesUrl.add(thumb);
        imgesUrl.add(thumb);
        XbinnerUtils.initXbanner(xbannerZeroDown, imgesUrl, this, 1000, null,null);
    }

    /**
     * Handles the five clickable views that the binding class wires to this method.
     */
    @OnClick({R.id.tl_stages_scheme_ZeroDown, R.id.toolbar_logo_ZeroDown, R.id.title_back_ZeroDown, R.id.rl_service_zero, R.id.tv_order_zero})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tl_stages_scheme_ZeroDown://分期方案
                // Request code 100 is the case that onActivityResult handles.
                startActivityForResult(new Intent(this, StagesSchemeActivity.class), 100);
                break;
            case R.id.toolbar_logo_ZeroDown:
            // The toolbar logo (visible when collapsed) and the back icon (visible otherwise) both
            // navigate back.
            case R.id.title_back_ZeroDown:
                onBackPressed();
                break;
            case R.id.rl_service_zero:
                callPhone("4000000000");
                break;
            case R.id.tv_order_zero:
                // The dialog gets two listeners. The first only dismisses it; the second opens
                // StagesTireAndCarActivity and then dismisses it.
                detailsShowDialog(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dimissDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ZeroDownDetailsActivity.this, StagesTireAndCarActivity.class);
                        startActivity(intent);
                        dimissDialog();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 with result code 200 updates the screen. The two returned strings are
        // joined with a space, e.g. "A" and "B" show as "A B". Any other code leaves the text
        // unchanged.
        switch (requestCode) {
            case 100:
                if (resultCode == 200) {
                    String s1 = data.getStringExtra("s1");
                    String s2 = data.getStringExtra("s2");
                    tvFenqifangan.setText(s1 + " " + s2);
                }
                break;
        }
    }

    /**
     * 拨打电话
     *
     * @param phoneNum
     */
    private void callPhone(String phoneNum) {
        // When CALL_PHONE is already granted, this only opens the dialer with the number filled
        // in; ACTION_DIAL does not place the call itself.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        } else {
            // This branch opens the dialer as well and asks for the permission; this method does
            // nothing further after the answer.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
        }
    }

    private void getDetils() {
        // Sends the vehicle type and id read in initData. bindToLifecycle ties the subscription to
        // this activity's lifecycle, so callbacks stop once it ends.
        UrlServiceApi.instance().activityDetils(brandtype, id)
                .compose(bindToLifecycle())
                .subscribe(new CusSubScriber<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // On a request failure, only a network-error toast is shown and the tabs
                        // are never built.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // Any code other than 2000 is ignored silently, which also leaves the
                            // pager without pages.
                            if (object.getInt("code") == 2000) {
                                JSONObject result = object.getJSONObject("result");
                                for (int i = 0; i < stringArray.size(); i++) {
                                    // Pairs each label with result.opt(key) + "". For example, the
                                    // pair {"Label", "len"} with result {"len":6} gives ("Label",
                                    // "6"). A key missing from result gives opt null, which
                                    // becomes the string "null".
                                    model.add(new ZeroCarDetilModel(stringArray.get(i)[0],
                                            result.opt(stringArray.get(i)[1]) + ""));
                                }
                                // Built after the loop so ParameterFragment receives the full
                                // list.
                                initViewPager();
                            }
                        } catch (JSONException e) {
                            // A malformed response is only logged, and the screen keeps its empty
                            // pager.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * On each ACTION_DOWN, KeyBoardUtils decides from the focused view and the touch whether to
     * close the keyboard. Every event is still passed to super, so normal touch handling
     * continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

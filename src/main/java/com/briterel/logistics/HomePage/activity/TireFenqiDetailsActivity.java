/*
 * Shows the details of an instalment tyre. Brand, price and a banner image come from the launching
 * Intent. A network request for the tyre's id then fills a parameter list, and only after that is
 * the two-tab pager built. onCreate must run initData before initXbanner and getDetils, because
 * those read the url and id fields that initData sets. The shared fields stringArray and model
 * link the steps: labels and keys from a string-array resource are paired with values from the
 * response and handed to the parameter fragment. Click handlers change a purchase count, open an
 * instalment-plan picker whose result fills a label, open the dialler and confirm an order in a
 * dialog.
 */
package com.briterel.logistics.HomePage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.HomePage.ErQiTitleBaseActivity;
import com.briterel.logistics.HomePage.adapter.ParamerConfigAdater;
import com.briterel.logistics.HomePage.fragment.BuyExplainTypeFenqiFragemnt;
import com.briterel.logistics.HomePage.fragment.ParameterTireFragment;
import com.briterel.logistics.HomePage.model.TireDetilModel;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.AppBarStateChangeListener;
import com.briterel.logistics.utils.KeyBoardUtils;
import com.briterel.logistics.utils.ScreenUtils;
import com.briterel.logistics.utils.XbinnerUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：分期轮胎详情页面
 */
public class TireFenqiDetailsActivity extends ErQiTitleBaseActivity {

    @BindView(R.id.toolbar_logo_typefenqi)
    ImageView mToolbarLogoTypefenqi;
    @BindView(R.id.toolbar_typefenqi)
    Toolbar mToolbarTypefenqi;
    @BindView(R.id.tb_Layout_typefenqi)
    TabLayout mTbLayoutTypefenqi;
    @BindView(R.id.appbar_typefenqi)
    AppBarLayout mAppbarTypefenqi;
    @BindView(R.id.viewPager_typefenqi)
    ViewPager mViewPagerTypefenqi;
    @BindView(R.id.toolbar_title_typefenqi)
    TextView mToolbarTitleTypefenqi;
    @BindView(R.id.rl_title_typefenqi)
    RelativeLayout mRlTitleTypefenqi;
    @BindView(R.id.xbanner_typefenqi)
    XBanner mXbannerTypefenqi;
    @BindView(R.id.collapsing_typefenqi)
    CollapsingToolbarLayout mCollapsingTypefenqi;
    @BindView(R.id.activity_parameter_config)
    CoordinatorLayout mActivityParameterConfig;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tyre_tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_add_count)
    ImageView ivAddCount;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.iv_sub_count)
    ImageView subAddCount;
    @BindView(R.id.tl_stages_scheme)
    RelativeLayout tlStagesScheme;
    @BindView(R.id.rootview)
    RelativeLayout rootview;
    @BindView(R.id.tv_fenqifangan)
    TextView tvFenqifangan;
    /**
     * Views of the bottom dialog built by showSelectInfo. They stay null until that method runs,
     * and onClickListenerDialog reads them.
     */
    private ImageView imageView, imageViewAdd, imageViewSub;
    private TextView textViewName, textViewInfo, textViewBuyCount;
    private CirButton cirButton01, cirButton02, cirButton03;
    private ListView listView;
    private String url;
    private String price;
    /**
     * Tab titles. They are handed to the adapter together with fragments, in the same order: the
     * buy-explanation fragment first and the parameter fragment second.
     */
    private String[] strings = {"购买说明", "参数配置"};
    private List<Fragment> fragments;
    private ParamerConfigAdater paramerConfigAdater;
    private String[] tirearray;
    /**
     * Holds one entry per resource string, each split on "==", so that index 0 is a display label
     * and index 1 is the JSON key looked up in the response.
     */
    private List<String[]> stringArray = new ArrayList<>();
    private String brand;
    private String id;
    /**
     * Filled by getDetils and passed to the parameter fragment. initpager is called only after the
     * filling loop has finished.
     */
    private ArrayList<TireDetilModel> model = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first, because it reads url, which the banner uses, and id, which the
        // request uses.
        initData();
        initXbanner();
        // The pager is not built here. getDetils builds it once a response with code 2000 arrives,
        // so the tabs stay empty until then.
        getDetils();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tyre_fenqi_details;
    }

    private void initData() {
        // Moves the tab indicator as the pager is swiped.
        mViewPagerTypefenqi.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTbLayoutTypefenqi));
        mAppbarTypefenqi.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                // When the bar is fully collapsed, the toolbar title and logo are shown and the
                // back and share views are hidden.
                if (state == State.COLLAPSED) {
                    mToolbarTitleTypefenqi.setVisibility(View.VISIBLE);
                    mToolbarLogoTypefenqi.setVisibility(View.VISIBLE);
                    titleBack.setVisibility(View.INVISIBLE);
                    titleshare.setVisibility(View.INVISIBLE);
                } else {
                    // Any other state reverts the views, but only once: after the first revert the
                    // logo is invisible, so later offset callbacks skip the work. The share view
                    // stays hidden in both branches.
                    if (mToolbarLogoTypefenqi.getVisibility() != View.INVISIBLE) {
                        mToolbarTitleTypefenqi.setVisibility(View.INVISIBLE);
                        mToolbarLogoTypefenqi.setVisibility(View.INVISIBLE);
                        titleBack.setVisibility(View.VISIBLE);
                        titleshare.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Each extra is null when the launching Intent did not set it.
        id = getIntent().getStringExtra("id");
        brand = getIntent().getStringExtra("brand");
        tvBrand.setText(brand);
        url = getIntent().getStringExtra("url");
        price = getIntent().getStringExtra("price");
        tvPrice.setText(price);
        tirearray = getResources().getStringArray(R.array.activity_luntai);
        // For an entry such as "Width==width", the added array is {"Width", "width"}. An entry
        // without "==" gives a one-element array.
        for (int i = 0; i < tirearray.length; i++) {
            stringArray.add(tirearray[i].split("=="));
        }
    }

    private void initpager() {
        fragments = new ArrayList<>();
        // Fragments are added in the same order as the titles in strings, which go to the adapter
        // with them.
        fragments.add(BuyExplainTypeFenqiFragemnt.newInstance());
        // Receives model after getDetils has filled it.
        fragments.add(ParameterTireFragment.newInstance(model));
        paramerConfigAdater = new ParamerConfigAdater(getSupportFragmentManager(), fragments, strings);
        mViewPagerTypefenqi.setAdapter(paramerConfigAdater);
        mTbLayoutTypefenqi.setupWithViewPager(mViewPagerTypefenqi);
    }


    private void initXbanner() {
        List<String> imgesUrl = new ArrayList<>();
        // The single url from the Intent is added three times, so the banner holds three copies of
        // the same image.
        imgesUrl.add(url);
        imgesUrl.add(url);
        imgesUrl.add(url);
        XbinnerUtils.initXbanner(mXbannerTypefenqi, imgesUrl, this, 1000, null, null);
    }

    @OnClick({R.id.toolbar_logo_typefenqi, R.id.iv_add_count, R.id.iv_sub_count, R.id.tl_stages_scheme, R.id.rl_service_tire,R.id.tv_order_tire})
    @Override
    public void onClick(View view) {
        // The base class sees every click first. The cases below then handle this screen's own
        // views.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_add_count:
                addCount(tvBuyCount);
                break;
            case R.id.iv_sub_count:
                subCount(tvBuyCount);
                break;
            case R.id.tl_stages_scheme:
                Intent intent2 = new Intent(TireFenqiDetailsActivity.this, StagesSchemeActivity.class);
                // Request code 100 is matched in onActivityResult, which reads the chosen plan
                // only when the picker returns result code 200.
                startActivityForResult(intent2, 100);
                break;
            case R.id.toolbar_logo_typefenqi:
                onBackPressed();
                break;
            case R.id.rl_service_tire://电话服务
                callPhone("4000000000");
                break;
            case R.id.tv_order_tire:
                // Shows a confirmation dialog. The first listener only dismisses it; the second
                // opens StagesTireAndCarActivity and then dismisses it.
                detailsShowDialog(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dimissDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TireFenqiDetailsActivity.this, StagesTireAndCarActivity.class);
                        startActivity(intent);
                        dimissDialog();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // Any other result code, such as a cancelled picker, leaves the label unchanged.
                // The label joins the two extras with a space, so "A" and "B" show as "A B".
                if (resultCode == 200) {
                    String s1 = data.getStringExtra("s1");
                    String s2 = data.getStringExtra("s2");
                    tvFenqifangan.setText(s1 + " " + s2);
                }
                break;

        }
    }

    /**
     * Opens the dial screen with the number. ACTION_DIAL needs no permission.
     */
    private void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+number));
        startActivity(intent);
    }


    /**
     * Builds a full-width dialog pinned to the bottom-left of the screen. It stores the dialog's
     * views in fields so that onClickListenerDialog can reach them.
     */
    private void showSelectInfo() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View selfInfo = LayoutInflater.from(this).inflate(R.layout.dialog_tire_info, null);
        imageView = (ImageView) selfInfo.findViewById(R.id.iv_thum);
        textViewName = (TextView) selfInfo.findViewById(R.id.tv_tire_name);
        textViewInfo = (TextView) selfInfo.findViewById(R.id.tv_tire_info);
        cirButton01 = (CirButton) selfInfo.findViewById(R.id.cb_count01);
        cirButton02 = (CirButton) selfInfo.findViewById(R.id.cb_count02);
        cirButton03 = (CirButton) selfInfo.findViewById(R.id.cb_count03);
        // These ids repeat the activity's own count views. Because the dialog's views get
        // onClickListenerDialog rather than onClick, they change textViewBuyCount, not tvBuyCount.
        imageViewAdd = (ImageView) selfInfo.findViewById(R.id.iv_add_count);
        imageViewSub = (ImageView) selfInfo.findViewById(R.id.iv_sub_count);
        textViewBuyCount = (TextView) selfInfo.findViewById(R.id.tv_buy_count);
        listView = (ListView) selfInfo.findViewById(R.id.lv);

        cirButton01.setOnClickListener(onClickListenerDialog);
        cirButton02.setOnClickListener(onClickListenerDialog);
        cirButton03.setOnClickListener(onClickListenerDialog);
        imageViewAdd.setOnClickListener(onClickListenerDialog);
        imageViewSub.setOnClickListener(onClickListenerDialog);
        dialog.setContentView(selfInfo);

        // The window attributes are read and set after show(). The width is then forced to the
        // full screen width.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        lp.width = ScreenUtils.getScreenWidth(this);//屏幕宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Reads the current text as an integer and writes back one more, so "3" becomes "4". Empty
     * text leaves the view unchanged.
     */
    private void addCount(TextView view) {
        String s = view.getText().toString();
        if (s.length() > 0) {
            int count = Integer.valueOf(s) + 1;
            view.setText(count + "");
        }
    }

    /**
     * Keeps the count at 1 or more. At "1" the text stays and a toast explains why; "5" becomes
     * "4". Empty text does nothing.
     */
    private void subCount(TextView view) {
        String s = view.getText().toString();
        if (s.length() > 0) {
            Integer integer = Integer.valueOf(s);
            if (integer <= 1) {
                toast("购买数量至少为1");
            } else {
                view.setText((integer - 1) + "");
            }
        }
    }

    /**
     * Handles the dialog's clicks. The three CirButtons act as a single choice: the clicked one
     * gets the main-colour stroke and the other two get grey.
     */
    private View.OnClickListener onClickListenerDialog = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.iv_add_count:
                    addCount(textViewBuyCount);
                    break;
                case R.id.iv_sub_count:
                    subCount(textViewBuyCount);
                    break;
                case R.id.cb_count01:
                    cirButton01.setStrokeColor(R.color.maincolor);
                    cirButton02.setStrokeColor(R.color.gray_aaa);
                    cirButton03.setStrokeColor(R.color.gray_aaa);
                    break;
                case R.id.cb_count02:
                    cirButton02.setStrokeColor(R.color.maincolor);
                    cirButton01.setStrokeColor(R.color.gray_aaa);
                    cirButton03.setStrokeColor(R.color.gray_aaa);
                    break;
                case R.id.cb_count03:
                    cirButton03.setStrokeColor(R.color.maincolor);
                    cirButton01.setStrokeColor(R.color.gray_aaa);
                    cirButton02.setStrokeColor(R.color.gray_aaa);
                    break;
            }
        }
    };

    //获取的详情界面的数据
    private void getDetils() {
        // Bound to the activity lifecycle, so the subscription ends with the activity and no
        // callback touches views after it is gone.
        UrlServiceApi.instance().activityDetils("tyre", id)
                .compose(this.<String>bindToLifecycle())
                .subscribe(new CusSubScriber<String>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast, and the pager is then never built.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // Only code 2000 counts as success. Any other code is ignored without
                            // a message and leaves the pager unbuilt.
                            if (code == 2000) {
                                JSONObject result = jsonObject.getJSONObject("result");
                                for (int i = 0; i < stringArray.size(); i++) {
                                    // Pairs each label with the response value for its key. opt
                                    // returns null for a missing key, and adding "" turns that
                                    // null into the text "null".
                                    TireDetilModel detilModel = new TireDetilModel(stringArray.get(i)[0], result.opt(stringArray.get(i)[1]) + "");
                                    model.add(detilModel);
                                }
                                // Builds the pager only after every parameter is in model.
                                initpager();
                            }
                        } catch (JSONException e) {
                            // Malformed JSON, or a missing code or result, gives the same network
                            // toast as a failed request.
                            e.printStackTrace();
                            toast("网络异常，请检查网络设置");
                        }
                    }
                });

    }

    // 点击空白，收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // closes.
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Shows one travel route's details: onCreate reads the route id from the launching Intent, then
 * getUser fetches the current user, and getData fetches the route with that user's apply type and
 * auth status. The route response fills the banner, name, prices, view count and tag chips, and
 * picks one of two layouts depending on whether the route has any days. The route response is kept
 * in result, and trsvelOrderId and contain are read from it; onClick uses them for calling,
 * ordering and sharing, so these actions do nothing until the route request has succeeded.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.TravelService.adapter.RouteListDetailsAdapter;
import com.briterel.logistics.cusView.FlowLayout;
import com.briterel.logistics.cusView.MeasureListView;
import com.briterel.logistics.entityBean.TravelRouteInfoBean;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.UMshareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class RouteInfoActivity extends TitleBaseActivity {


    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_palce)
    TextView tvPalce;
    @BindView(R.id.title_right_icon)
    ImageView titleRightIcon;
    @BindView(R.id.tv_route_pv)
    TextView tvRoutePv;
    @BindView(R.id.route_listview)
    MeasureListView routeListview;
    @BindView(R.id.route_details_scroll)
    ScrollView routeDetailsScroll;
    @BindView(R.id.route_lv_item_route_two)
    TextView routeLvItemRouteTwo;
    @BindView(R.id.route_list_item_detail_ll_two)
    LinearLayout routeListItemDetailLlTwo;
    @BindView(R.id.route_info_market_price)
    TextView routeInfoMarketPrice;
    @BindView(R.id.route_info_trade_price)
    TextView routeInfoTradePrice;
    @BindView(R.id.route_info_trade_ll)
    LinearLayout routeInfoTradeLl;
    @BindView(R.id.route_lv_item_route_two_iv)
    ImageView routeLvItemRouteTwoIv;
    @BindView(R.id.route_info_submit_order)
    TextView routeInfoSubmitOrder;
    @BindView(R.id.routeinfo_tag_ll)
    FlowLayout routeinfoTagLl;
    /**
     * Created anew on each initList call, so each successful route load gets its own adapter.
     */
    private RouteListDetailsAdapter detailsAdapter;

    /**
     * Stays null until a route response with code 2000 arrives, which is why every onClick action
     * that reads it checks for null first.
     */
    private TravelRouteInfoBean.ResultBean result;
    /**
     * Route id taken from the response data, sent on to TravelSubmitActivity as the "subid" extra.
     */
    private String trsvelOrderId;

    /**
     * Chooses which Intent extra holds the route id: 1 reads "routeid", 2 reads "id".
     */
    private int routetype;
    private String id;
    /**
     * Comma-separated tag text from the route data, which tag() turns into one chip per entry.
     */
    private String contain;
    /**
     * Kept from the user response; getData receives its apply type and auth status as arguments
     * and does not read this field.
     */
    private UserInfoBean userInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The share icon is always shown, but tapping it does nothing until result is set.
        titleRightIcon.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        routetype = intent.getIntExtra("routetype", 0);
        // For any other routetype, including the default 0 when the extra is missing, id stays
        // null and is still sent to the server.
        switch (routetype) {
            case 1:
                id = intent.getStringExtra("routeid");
                break;
            case 2:
                id = intent.getStringExtra("id");
                break;
        }
        // Starts the request chain: the user lookup runs first because its result decides whether
        // the trade price is shown.
        getUser(id);
    }

    @Override
    public String getTitleName() {
        return "行程详情";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_info;
    }

    private void initList(List<TravelRouteInfoBean.ResultBean.DaysBean> days) {
        detailsAdapter = new RouteListDetailsAdapter(RouteInfoActivity.this);
        detailsAdapter.setDays(days);
        routeListview.setAdapter(detailsAdapter);
        // Scrolls back to the top so the header is in view once the list has changed the content
        // height.
        routeDetailsScroll.smoothScrollTo(0, 0);
    }


    @Override
    @OnClick({R.id.route_add_iv, R.id.route_info_call_phone, R.id.route_info_submit_order, R.id.title_back, R.id.title_right_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.title_back:
                onBackPressed();
                break;
            //发布行程界面
            case R.id.route_add_iv:
                startActivityForResult(new Intent(RouteInfoActivity.this, IssueRouteActivity.class), 100);
                break;
            //点击打电话
            case R.id.route_info_call_phone:
                // Ignores the tap until route data has loaded.
                if (result == null) break;
                callPhone(result.getData().getContact_mobile());
                break;
            //点击立即下单
            case R.id.route_info_submit_order:
                if (result == null) break;
                Intent intent = new Intent(RouteInfoActivity.this, TravelSubmitActivity.class);
                intent.putExtra("subid", trsvelOrderId);
                //把价格传到submit界面
                intent.putExtra("price", result.getData().getMarket_price());
                startActivity(intent);
                break;
            case R.id.title_right_icon:
                if (result == null) break;
                // Shares to WeChat Moments, using the id from the Intent in the link and the route
                // name as the title.
                UMshareUtils.share(SHARE_MEDIA.WEIXIN_CIRCLE, R.mipmap.share_lancher, "http://www.share.example/fenxiang/fxxingcheng.html?id=" + id, result.getData().getName(), "这是哪里去哪里的？", this);
                break;
        }
    }

    /**
     * Loads the user for getUid(). Code 2000 passes the user's apply type and auth status to
     * getData. Code 4012 calls getData with -1 and -1, so the trade price stays hidden. Any other
     * code, or a network error, loads no route at all.
     */
    private void getUser(String id) {
        UrlServiceApi.instance().getUserInfo(getUid()).compose(this.<BaseBean<UserInfoBean>>
                bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<UserInfoBean>>() {
            @Override
            public void onError(Throwable e) {

                toast("网络异常，请检查网络设置");

            }

            @Override
            public void onNext(BaseBean<UserInfoBean> userInfoBeanBaseBean) {
                if (userInfoBeanBaseBean.getCode() == 2000) {

                    setUserMessage(userInfoBeanBaseBean.getResult());
                    userInfoBean = userInfoBeanBaseBean.getResult();
                    getData(id, userInfoBean.getApplyType(), userInfoBean.getAuthStatusCom());
                } else if (userInfoBeanBaseBean.getCode() == 4012) {
                    getData(id, -1, -1);
                }
            }
        });
    }

    /**
     * Loads the route and fills the screen. On a non-2000 code it only shows the server's message,
     * leaving result null.
     */
    private void getData(String id, int applyType, int authStatus) {
        UrlServiceApi.instance().travelRouteInfo(id).compose(this.<TravelRouteInfoBean>
                bindToLifecycle()).subscribe(new CusSubScriber<TravelRouteInfoBean>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(TravelRouteInfoBean travelRouteInfoBean) {
                if (travelRouteInfoBean.getCode() == 2000) {
                    result = travelRouteInfoBean.getResult();
                    List<TravelRouteInfoBean.ResultBean.DaysBean> days = result.getDays();
                    contain = result.getData().getContain();
                    //当 days有 条数据时候显示的布局  当没有数据的时候显示的布局
                    if (days.size() == 0) {
                        routeListview.setVisibility(View.GONE);
                        routeListItemDetailLlTwo.setVisibility(View.VISIBLE);
                        Glide.with(RouteInfoActivity.this).load(result.getData().getPic()).thumbnail(0.2f).centerCrop().into(ivBanner);
                        Glide.with(RouteInfoActivity.this).load(result.getData().getIntro_pics()).thumbnail(0.2f).centerCrop().into(routeLvItemRouteTwoIv);
                        tvPalce.setText(result.getData().getName());
                        // The server price is divided by 100 and joined with an empty string to
                        // make the displayed text.
                        routeInfoMarketPrice.setText(result.getData().getMarketPrice() / 100 + "");
                        routeLvItemRouteTwo.setText(result.getData().getContent());
                        tvRoutePv.setText(result.getData().getPv());
                        // Wholesale price is shown only for apply type 1 with auth status 3. The
                        // -1 values passed after code 4012 always fall to the hidden branch.
                        if (applyType == 1 && authStatus == 3) {
                            routeInfoTradePrice.setText(result.getData().getTradePrice() / 100 + "");
                            routeInfoTradeLl.setVisibility(View.VISIBLE);
                        } else {
                            routeInfoTradeLl.setVisibility(View.GONE);
                        }
                        // Each call adds chips to the FlowLayout without removing earlier ones.
                        tag();
                        trsvelOrderId = result.getData().getId();
                    } else {
                        routeListview.setVisibility(View.VISIBLE);
                        routeListItemDetailLlTwo.setVisibility(View.GONE);
                        Glide.with(RouteInfoActivity.this).load(result.getData().getPic()).thumbnail(0.2f).centerCrop().into(ivBanner);
                        tvPalce.setText(result.getData().getName());
                        routeInfoMarketPrice.setText(result.getData().getMarketPrice() / 100 + "");
                        if (applyType == 1 && authStatus == 3) {
                            routeInfoTradePrice.setText(result.getData().getTradePrice() / 100 + "");
                            routeInfoTradeLl.setVisibility(View.VISIBLE);
                        } else {
                            routeInfoTradeLl.setVisibility(View.GONE);
                        }
                        tag();
                        tvRoutePv.setText(result.getData().getPv());
                        trsvelOrderId = result.getData().getId();
                        // Runs last, after the header fields are filled, so the scroll to top
                        // covers the full content.
                        initList(days);
                    }
                } else {
                    // Shows the server's own message text as a toast.
                    toast(travelRouteInfoBean.getMessage());
                }
            }
        });
    }


    /**
     * Builds a tel: URI from the contact number so the dialer opens with the number filled in.
     */
    private void callPhone(String number) {
        // ACTION_DIAL only opens the dialer and needs no permission, so it is opened either way.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * Turns contain into chips. For "hiking,meals,hotel", split gives three entries and adds three
     * chips. For text with no comma, one chip holds the whole string. A null contain adds nothing.
     */
    private void tag() {
        if (contain != null) {
            // split drops trailing empty strings, so "a,b," gives two chips, while an empty middle
            // entry as in "a,,b" still gives an empty chip.
            if (contain.contains(",")) {
                String[] split = contain.split(",");
                for (int i = 0; i < split.length; i++) {
                    routeinfoTagLl.addView(addTagText(split[i]));
                }
            } else {
                routeinfoTagLl.addView(addTagText(contain));
            }
        }
    }

    /**
     * Builds one white-text chip with the tag background. Margins and padding are raw pixel
     * values, so their size changes with screen density.
     */
    private TextView addTagText(String s) {
        TextView textView = new TextView(RouteInfoActivity.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 0, 0);
        textView.setLayoutParams(params);
        textView.setBackgroundResource(R.drawable.route_tag_text_bg);
        textView.setPadding(5, 5, 5, 5);
        textView.setText(s);
        textView.setTextColor(Color.WHITE);
        return textView;
    }
}

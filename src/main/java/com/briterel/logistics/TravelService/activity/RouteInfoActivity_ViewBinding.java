/*
 * Binds the route-detail layout to RouteInfoActivity. It looks up each view by resource id and
 * stores it in the matching activity field, and gives five clickable views a listener that
 * forwards to onClick. The clickable views are also kept in this object's own fields, so unbind
 * can detach their listeners after clearing the activity's view fields.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.FlowLayout;
import com.briterel.logistics.cusView.MeasureListView;

public class RouteInfoActivity_ViewBinding<T extends RouteInfoActivity> extends TitleBaseActivity_ViewBinding<T> {
  /**
   * Holds the title_right_icon view so unbind can remove its click listener.
   */
  private View view2131691440;

  /**
   * Holds the route_info_submit_order view so its listener can be removed in unbind.
   */
  private View view2131690234;

  /**
   * Holds the route_add_iv view, which has a listener but no activity field.
   */
  private View view2131690231;

  private View view2131689738;

  private View view2131690233;

  @UiThread
  public RouteInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvPalce = Utils.findRequiredViewAsType(source, R.id.tv_palce, "field 'tvPalce'", TextView.class);
    // The message names both the field and the method, since this view is stored on the activity
    // and also gets a click listener.
    View view = Utils.findRequiredView(source, R.id.title_right_icon, "field 'titleRightIcon' and method 'onClick'");
    target.titleRightIcon = Utils.castView(view, R.id.title_right_icon, "field 'titleRightIcon'", ImageView.class);
    view2131691440 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoutePv = Utils.findRequiredViewAsType(source, R.id.tv_route_pv, "field 'tvRoutePv'", TextView.class);
    target.routeListview = Utils.findRequiredViewAsType(source, R.id.route_listview, "field 'routeListview'", MeasureListView.class);
    target.routeDetailsScroll = Utils.findRequiredViewAsType(source, R.id.route_details_scroll, "field 'routeDetailsScroll'", ScrollView.class);
    target.routeLvItemRouteTwo = Utils.findRequiredViewAsType(source, R.id.route_lv_item_route_two, "field 'routeLvItemRouteTwo'", TextView.class);
    target.routeListItemDetailLlTwo = Utils.findRequiredViewAsType(source, R.id.route_list_item_detail_ll_two, "field 'routeListItemDetailLlTwo'", LinearLayout.class);
    target.routeInfoMarketPrice = Utils.findRequiredViewAsType(source, R.id.route_info_market_price, "field 'routeInfoMarketPrice'", TextView.class);
    target.routeInfoTradePrice = Utils.findRequiredViewAsType(source, R.id.route_info_trade_price, "field 'routeInfoTradePrice'", TextView.class);
    target.routeInfoTradeLl = Utils.findRequiredViewAsType(source, R.id.route_info_trade_ll, "field 'routeInfoTradeLl'", LinearLayout.class);
    target.routeLvItemRouteTwoIv = Utils.findRequiredViewAsType(source, R.id.route_lv_item_route_two_iv, "field 'routeLvItemRouteTwoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.route_info_submit_order, "field 'routeInfoSubmitOrder' and method 'onClick'");
    target.routeInfoSubmitOrder = Utils.castView(view, R.id.route_info_submit_order, "field 'routeInfoSubmitOrder'", TextView.class);
    view2131690234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.routeinfoTagLl = Utils.findRequiredViewAsType(source, R.id.routeinfo_tag_ll, "field 'routeinfoTagLl'", FlowLayout.class);
    // Only the listener is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.route_add_iv, "method 'onClick'");
    view2131690231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view2131689738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.route_info_call_phone, "method 'onClick'");
    view2131690233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The base unbind runs first, then this class clears its own fields. Afterwards the activity's
   * view fields are null, so nothing may touch them after unbinding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivBanner = null;
    target.tvPalce = null;
    target.titleRightIcon = null;
    target.tvRoutePv = null;
    target.routeListview = null;
    target.routeDetailsScroll = null;
    target.routeLvItemRouteTwo = null;
    target.routeListItemDetailLlTwo = null;
    target.routeInfoMarketPrice = null;
    target.routeInfoTradePrice = null;
    target.routeInfoTradeLl = null;
    target.routeLvItemRouteTwoIv = null;
    target.routeInfoSubmitOrder = null;
    target.routeinfoTagLl = null;

    // Listeners are removed because each one holds a reference to the activity through target.
    view2131691440.setOnClickListener(null);
    view2131691440 = null;
    view2131690234.setOnClickListener(null);
    view2131690234 = null;
    view2131690231.setOnClickListener(null);
    view2131690231 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131690233.setOnClickListener(null);
    view2131690233 = null;
  }
}

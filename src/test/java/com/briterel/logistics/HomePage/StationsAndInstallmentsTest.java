/*
 * Drives the home screen, the nearby station and restaurant list, station detail, fuel on credit,
 * tyre and zero-down installments, and the maintenance mall through Robolectric, against one
 * StubServer shared by the whole class. Before each test the system property amap.location gives
 * fixed coordinates and location and call permissions are granted. locate also stores a fix on the
 * application, which the fuel lists read. The helpers find the first FragmentPagerAdapter under a
 * screen's decor view to reach its pages. They lay the screen out at 720x1280 so rows exist, and
 * trigger a refresh by calling the screen's listener and waiting for the spinner to stop.
 */
package com.briterel.logistics.HomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.*;
import com.briterel.logistics.HomePage.model.StationRestaurantModel;
import com.briterel.logistics.Maintain.activity.MaintainDetailsActivity;
import com.briterel.logistics.Maintain.activity.MaintainStoreActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.User.activity.NearStationAndStoreListActivity;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.cusView.UpLoadRecylerView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Stations and restaurants nearby, fuel on credit, tyre and zero-down installments, the maintenance mall,
 * each from where the program joins it, against the stand-in's catalogues (store.json). The phone stands on the Bund.
 */
public class StationsAndInstallmentsTest extends AppTest {
    /**
     * Static, so all tests in the class share one server, started in startServer and stopped in
     * stopServer.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clears the location property so classes run later do not inherit the fixed position.
        System.clearProperty("amap.location");
    }

    @Before
    public void standOnTheBund() {
        // The property holds latitude, then longitude, then two place strings, all comma
        // separated.
        System.setProperty("amap.location", "31.2400,121.4903,上海市,上海市黄浦区中山东一路");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @Test
    public void theLocationIconListsStationsAndRestaurantsNearestFirstWithTheirDetails() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.settle();
        Screens.click(home.findViewById(R.id.iv_select_location));
        Intent asked = shadowOf(home).peekNextStartedActivity();
        // The extra puts longitude before latitude, and 31.2400 comes out as 31.24 because a
        // double prints without trailing zeros.
        assertEquals("121.4903,31.24", asked.getStringExtra("location"));
        NearStationAndStoreListActivity near = Screens.follow(home);
        ListView list = (ListView) near.findViewById(R.id.lv_station);
        // Rows are expected nearest first from the fixed position.
        assertEquals(Arrays.asList("上海外滩服务区", "上海虹桥服务区", "郑州西服务区"), names(list));
        Screens.click(near.findViewById(R.id.rb_near_store));
        assertEquals(Arrays.asList("外滩老饭店", "郑州烩面馆"), names(list));
        // Position 1 is the second restaurant row.
        list.performItemClick(null, 1, 0);
        assertEquals("郑州烩面馆", Screens.text(Screens.<RestaurantInfoActivity>follow(near), R.id.tv_service_name));
        // Switches the same ListView back to stations before tapping row 0.
        Screens.click(near.findViewById(R.id.rb_near_station));

        list.performItemClick(null, 0, 0);
        ServiceStationInfoActivity station = Screens.follow(near);
        List<String> shown = Screens.texts(station.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("上海外滩服务区", "上海市黄浦区中山东一路", "特产店",
                "维修中心", "加油站")));
        Screens.click(station.findViewById(R.id.iv_call));
        // The call icon dials the station's phone number as a tel: URI.
        assertEquals("tel:02100000001", shadowOf(station).getNextStartedActivity().getDataString());
        // The PullToRefreshListView wraps a plain ListView, and adapter positions count its
        // headers.
        ListView restaurants = ((PullToRefreshListView) station.findViewById(R.id.pull_listview)).getRefreshableView();
        // after the two headers, the station's one restaurant
        assertEquals("外滩老饭店", Screens.texts(restaurants.getAdapter().getView(2, null, restaurants)).get(0));
        restaurants.performItemClick(null, 2, 0);
        RestaurantInfoActivity restaurant = Screens.follow(station);
        assertEquals("外滩老饭店", ((TextView) restaurant.findViewById(R.id.tv_service_name)).getText().toString());
    }

    @Test
    public void fuelOnCreditListsStationsAndTankersByPositionAndSumsTheOrder() throws Exception {
        locate();
        // stationService opens the detail and taps the service entry whose texts contain the given
        // label.
        RefuelingIousActivity fuel = Screens.follow(stationService("加油站"));
        List<String> stations = rows(fuel, 0);
        // The chain plus the final check proves all three are present and in order. A missing
        // first entry gives -1, which the >= 0 check catches. If a later entry is missing, its -1
        // breaks the chain because the earlier index is at least 0.
        assertTrue(stations.toString(), stations.indexOf("上海市黄浦区中山南路1号") < stations.indexOf("上海市闵行区申虹路8号")
                && stations.indexOf("上海市闵行区申虹路8号") < stations.indexOf("郑州市中原区建设西路") && stations.indexOf("上海市黄浦区中山南路1号") >= 0);
        Screens.click(fuel.findViewById(R.id.Ious_rb_tanker));
        List<String> tankers = rows(fuel, 1);
        // The check on the first index also covers the second entry: if it were missing, its -1
        // would fail the comparison.
        assertTrue(tankers.toString(), tankers.indexOf("上海市浦东新区张杨路") >= 0 && tankers.indexOf("上海市浦东新区张杨路") < tankers.indexOf("郑州市金水区花园路"));
        // the stations fill one page: scrolling to the end asks for no more
        ((UpLoadRecylerView.OnUpLoadListener) page(fuel, 0)).upLoad();
        assertTrue(rows(fuel, 0).contains("没有更多数据了"));
        // pull to refresh reloads the tab on screen
        refresh(fuel, (SwipeRefreshLayout) fuel.findViewById(R.id.Ious_Swipe));
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());

        Screens.click(page(fuel, 0).getView().findViewById(R.id.refuel_card_view));
        RefuelCarDetailsActivity details = Screens.follow(fuel);
        assertEquals("中石化外滩加油站", Screens.text(details, R.id.tv_name_refuelcar));
        ((EditText) details.findViewById(R.id.refuel_litre_et)).setText("20");
        GridView kinds = (GridView) details.findViewById(R.id.gv_refuel_type);
        // Picks the fourth fuel kind in the grid, whose unit price yields the total asserted next.
        kinds.performItemClick(null, 3, 0);
        assertEquals("142.00", Screens.text(details, R.id.refuel_money_tv)); // 20 l x 7.10
        ((EditText) details.findViewById(R.id.refuel_litre_et)).setText("");
        // An empty litre field shows "0", not "0.00".
        assertEquals("0", Screens.text(details, R.id.refuel_money_tv));
        Screens.click(details.findViewById(R.id.tv_order_refuel));
        Dialog order = ShadowDialog.getLatestDialog();
        // The dialog's installment button must close the dialog and start the installment screen.
        order.findViewById(R.id.details_dialog_fenqi).performClick();
        assertFalse(order.isShowing());
        assertTrue(Screens.follow(details) instanceof StagesTireAndCarActivity);
    }

    @Test
    public void tyreTabsShowWhatEachBrandKeyReturnsAndATyreDetailTakesAPlan() throws Exception {
        TireInstallmentActivity tyres = Screens.follow(secondHandHead(R.id.tv_second_hand_tire));
        // each tab lists its own brand: 固特异, 米其林, 马牌
        assertTrue(rows(tyres, 0).contains("固特异 G686") && !rows(tyres, 0).contains("米其林 X MULTI D"));
        assertTrue(rows(tyres, 1).containsAll(Arrays.asList("米其林 X MULTI D", "米其林 XZE2+", "米其林 XDY")));
        assertFalse(rows(tyres, 1).contains("马牌 HDR2"));
        ((ViewPager) tyres.findViewById(R.id.Tire_vp)).setCurrentItem(2);
        Screens.settle();
        assertTrue(rows(tyres, 2).contains("马牌 HDR2"));
        // a swipe to the third tab, then pull to refresh: the third tab reloads (the second would say "no more")
        refresh(tyres, (SwipeRefreshLayout) tyres.findViewById(R.id.Tire_Swipe));
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());

        Screens.click(page(tyres, 1).getView().findViewById(R.id.card_view));
        TireFenqiDetailsActivity tyre = Screens.follow(tyres);
        assertEquals("米其林 X MULTI D", Screens.text(tyre, R.id.tv_brand));
        layout(tyre);
        List<String> shown = Screens.texts(tyre.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("购买说明", "参数配置", "295/80R22.5", "152/148")));
        WebView explanation = (WebView) tyre.findViewById(R.id.wv_luntai);
        assertEquals("file:///android_asset/luntai.html", shadowOf(explanation).getLastLoadedUrl());

        Screens.click(tyre.findViewById(R.id.tl_stages_scheme));
        // peek leaves the request queued, so follow can still start it. The intent is kept to
        // route the result back.
        Intent asked = shadowOf(tyre).peekNextStartedActivityForResult().intent;
        StagesSchemeActivity scheme = Screens.follow(tyre);
        ListView plans = (ListView) scheme.findViewById(R.id.lv);
        // A real row view is passed so the click listener gets a non-null view.
        plans.performItemClick(plans.getAdapter().getView(0, null, plans), 0, 0);
        Screens.click(scheme.findViewById(R.id.title_right_text));
        assertEquals(200, shadowOf(scheme).getResultCode());
        // Hands result code 200 and the scheme's result intent back to the tyre detail, which
        // should then show the chosen plan.
        shadowOf(tyre).receiveResult(asked, 200, shadowOf(scheme).getResultIntent());
        assertEquals("12期 14200/期", Screens.text(tyre, R.id.tv_fenqifangan));
        Screens.click(tyre.findViewById(R.id.tv_order_tire));
        ShadowDialog.getLatestDialog().findViewById(R.id.details_dialog_fenqi).performClick();
        assertTrue(Screens.follow(tyre) instanceof StagesTireAndCarActivity);
    }

    @Test
    public void zeroDownTabsListEachKindAndTheDetailIsAnsweredForThePathSent() throws Exception {
        ZeroDownPaymentActivity zero = Screens.follow(secondHandHead(R.id.tv_second_hand_zero_down));
        assertTrue(rows(zero, 0).containsAll(Arrays.asList("解放J6P 牵引车", "东风天龙 载货车")));
        Screens.click(zero.findViewById(R.id.Zero_rb_Passengercar));
        // The radio button alone must switch the pager to page 1.
        assertEquals(1, ((ViewPager) zero.findViewById(R.id.Zero_vp)).getCurrentItem());
        assertTrue(rows(zero, 1).contains("宇通ZK6122"));
        assertFalse(rows(zero, 1).contains("解放J6P 牵引车"));
        Screens.click(page(zero, 1).getView().findViewById(R.id.card_view));
        Intent asked = shadowOf(zero).peekNextStartedActivity();
        // The card on the second tab sends "bus" as the brandtype extra, and the detail answers
        // for that kind.
        assertEquals("bus", asked.getStringExtra("brandtype"));
        ZeroDownDetailsActivity bus = Screens.follow(zero);
        layout(bus);
        List<String> shown = Screens.texts(bus.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("座位数", "55", "12米")));
    }

    @Test
    public void theMaintenanceMallShowsBothTabsAndAShopWithItsCall() throws Exception {
        MaintainStoreActivity mall = Screens.follow(stationService("维修中心"));
        // Index 0 is the repair fragment and index 1 the parts fragment. Only the selected one is
        // shown.
        View repair = mall.getSupportFragmentManager().getFragments().get(0).getView();
        View parts = mall.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(repair.isShown());
        assertFalse(parts.isShown());
        Screens.click(mall.findViewById(R.id.accessory_tv));
        assertTrue(parts.isShown());
        assertFalse(repair.isShown());
        // A click on the parts fragment's root view opens a shop's detail.
        Screens.click(parts);
        MaintainDetailsActivity shop = Screens.follow(mall);
        assertEquals("****配件", Screens.text(shop, R.id.titlt_name));
        Screens.click(shop.findViewById(R.id.maintain_details_tv_phone));
        assertEquals("tel:110", shadowOf(shop).getNextStartedActivity().getDataString());
    }

    // ---- helpers ----

    /** The fix, as HomeActivity stores it when the location arrives (the fuel lists read it). */
    private static void locate() {
        // Same coordinates as the amap.location property, with provider "gps".
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2400);
        fix.setLongitude(121.4903);
        MyApplicationLike.myApplication.setaMapLocation(fix);
    }

    /** The Bund station's detail, opened as the nearby list opens it, and the tap on one of its services. */
    private static ServiceStationInfoActivity stationService(String service) throws Exception {
        // The fields the detail screen reads from its "model" extra, set to the values the
        // nearby-list test expects for row 0.
        StationRestaurantModel model = new StationRestaurantModel();
        model.setId("1");
        model.setName("上海外滩服务区");
        model.setAddress("上海市黄浦区中山东一路");
        model.setPhoneNumber("02100000001");
        model.setService_note("1,2,3");
        model.setImgUrl(new ArrayList<String>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceStationInfoActivity.class).putExtra("model", model);
        ServiceStationInfoActivity station = Robolectric.buildActivity(ServiceStationInfoActivity.class, intent).setup().get();
        Screens.settle();
        LinearLayout services = (LinearLayout) station.findViewById(R.id.ll_fuwuxiangmu);
        // Every child entry whose texts contain the label is clicked. If none matches, nothing is
        // clicked.
        for (int i = 0; i < services.getChildCount(); i++) {
            if (Screens.texts(services.getChildAt(i)).contains(service)) {
                Screens.click(services.getChildAt(i));
            }
        }
        return station;
    }

    /** The home tab's 客车交易 page, and the tap on one of its head entries. */
    private static HomeActivity secondHandHead(int entry) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.settle();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(4, false);
        Screens.settle();
        Screens.click(home.findViewById(entry));
        return home;
    }

    /** The texts of the list page (a fragment of the screen's pager) after laying the screen out. */
    private static List<String> rows(FragmentActivity screen, int index) {
        // Layout first, so the pager page and its rows are built before the texts are read.
        layout(screen);
        return Screens.texts(page(screen, index).getView());
    }

    private static Fragment page(FragmentActivity screen, int index) {
        return findPager(screen.getWindow().getDecorView()).getItem(index);
    }

    private static FragmentPagerAdapter findPager(View view) {
        // Searches depth first in child order and returns the first FragmentPagerAdapter found, or
        // null when there is none.
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() instanceof FragmentPagerAdapter) {
            return (FragmentPagerAdapter) ((ViewPager) view).getAdapter();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            FragmentPagerAdapter found = findPager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A pull on the swipe layout: the screen's listener waits two seconds, then reloads the tab on screen. */
    private static void refresh(Activity screen, SwipeRefreshLayout swipe) {
        // The spinner is set before calling onRefresh. Otherwise isRefreshing would already be
        // false and the wait would pass before any reload.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
        await(() -> !swipe.isRefreshing());
        Screens.settle();
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Measures and lays out twice with a settle between. Views added while settling after the
        // first pass then get sizes in the second.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Screens.settle();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** The first text of each row of the list, as the adapter shows it. */
    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        // getView with a null convertView builds a fresh row for each position, and only its first
        // text is kept.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(Screens.texts(list.getAdapter().getView(i, null, list)).get(0));
        }
        return out;
    }

    private static void await(BooleanSupplier done) {
        // Settles up to 20 times, stopping early once the condition holds, then fails the test if
        // it still does not.
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            Screens.settle();
        }
        assertTrue(done.getAsBoolean());
    }
}

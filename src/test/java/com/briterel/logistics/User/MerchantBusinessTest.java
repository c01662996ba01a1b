/*
 * Tests the merchant business flows through Robolectric against a stub server whose data is a
 * temporary copy of the store file with one business approval spliced in. startServer points the
 * server at that copy only while it starts, then sets a fixed amap.location that stays until
 * stopServer. Each test logs in and reaches the business page through business(), which builds one
 * HomeActivity per test instance and reopens the page on every call so it reloads. Helpers stand
 * in for the user in the picture rows, the dish picture popup, a long press on the map, and the
 * swipe-menu rows of the business list.
 */
package com.briterel.logistics.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.HomePage.activity.RestaurantInfoActivity;
import com.briterel.logistics.HomePage.model.StationRestaurantModel;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.User.activity.*;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/**
 * The merchant's business from the me tab's 我的商圈 row, applying as a restaurant or a station
 * (pictures, the map, the station picker), the operator's decision, and the dishes. Seeds 110 (a restaurant's owner),
 * 111 (a station's owner), 112 and 113 (new applicants); the data file here adds the operator's approval of 112's
 * restaurant application, so 113's station application stays in review.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantBusinessTest extends AppTest {
    /**
     * Started once for the class and shared, so approvals and dishes saved by one test stay
     * visible to later ones.
     */
    private static StubServer server;
    /**
     * JUnit makes a new instance for each test, so this is null when every test starts and is
     * filled on the first call to business().
     */
    private HomeActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        // The replace only takes effect if the file contains exactly "businessApprovals": []
        // spelled this way. Otherwise the data is written unchanged and no approval is added.
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/store.json")), StandardCharsets.UTF_8)
                .replace("\"businessApprovals\": []", "\"businessApprovals\": [{\"mobile\": \"13800110002\", \"busi_type\": 1, \"status\": 1}]");
        Path file = Files.createTempFile("store", ".json");
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        // The data property is set only around the start call and cleared right after, so a server
        // started later does not see it.
        System.setProperty("stub.server.data", file.toString());
        // The port comes from the stub.server.port property, or 18080 if that is not set.
        server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
        System.clearProperty("stub.server.data");
        System.setProperty("amap.location", "31.240018,121.490317,上海市,上海市黄浦区中山东一路");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("amap.location");
    }

    @Before
    public void allow() {
        // Grants location and storage before each test, so the map, the nearby lists and the
        // picture steps are not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aShopApplicationWithPicturesMapAndStationIsApprovedAndListedNearby() throws Exception {
        Screens.logIn("13800110002");
        MyShangquanActivity business = business();
        assertEquals("我的商圈", Screens.text(business, R.id.my_toobar_title));
        StoreEnterActivity form = open(business, R.id.tv_my_shangquan_shangpu);
        Screens.type(form, R.id.et_name_joinin, "李四");
        Screens.type(form, R.id.et_idcard_joinin, "11010519491231002X");
        Screens.type(form, R.id.et_linkway_joinin, "13800110002");
        Screens.type(form, R.id.et_shopname_joinin, "外滩小笼馆");
        Screens.click(form.findViewById(R.id.btn_submit_applyjoinin));
        // Submitting with every text field filled but no pictures is refused with the picture
        // toast.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        pictures(form, (ListView) form.findViewById(R.id.ncflv_applyjoinin));

        pickOnTheMap(form, R.id.tv_address_joinin);
        assertEquals("上海市黄浦区中山东一路外滩", Screens.text(form, R.id.tv_address_joinin));
        ((CompoundButton) form.findViewById(R.id.rb_yes_serve_station)).setChecked(true);
        Screens.click(form.findViewById(R.id.ll_serve_station_select));
        // The station row must have started a picker for a result. The test opens it and later
        // hands the result back.
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        SelectStationActivity stations = Screens.open(asked.intent);
        ListView near = (ListView) stations.findViewById(R.id.lv_select_station);
        assertEquals("上海外滩服务区", Screens.texts(near.getAdapter().getView(0, null, near)).get(0)); // nearest the point
        near.performItemClick(near.getAdapter().getView(0, null, near), 0, 0);
        Screens.click(stations.findViewById(R.id.btn_confirm_select_station));
        // The station picker's result is given back to the form by hand, then the chosen station's
        // name is checked on the form.
        shadowOf(form).receiveResult(asked.intent, shadowOf(stations).getResultCode(), shadowOf(stations).getResultIntent());
        assertEquals("上海外滩服务区", Screens.text(form, R.id.tv_selectstation));

        Screens.click(form.findViewById(R.id.btn_submit_applyjoinin));
        // A successful submit shows the review toast and closes the form.
        assertEquals("提交信息成功，请等待审核结果！", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // the operator approved it: the business page turns into the shop's, and the shop is listed nearby
        business = business();
        assertEquals("商铺", Screens.text(business, R.id.my_toobar_title));
        assertEquals(View.VISIBLE, business.findViewById(R.id.my_toobar_cir_but).getVisibility());
        // The empty-list view is visible because the approved shop has no dishes yet.
        assertEquals(View.VISIBLE, business.findViewById(R.id.rl_shangquan_no).getVisibility()); // no dishes yet
        NearStationAndStoreListActivity list = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                NearStationAndStoreListActivity.class).putExtra("location", "121.4903,31.24"));
        // Switches the nearby list from stations to stores before reading its first row.
        Screens.click(list.findViewById(R.id.rb_near_store));
        ListView shops = (ListView) list.findViewById(R.id.lv_station);
        assertEquals("外滩小笼馆", Screens.texts(shops.getAdapter().getView(0, null, shops)).get(0));
    }

    @Test
    public void aShopNameClearedAfterAFirstTryIsAskedForAgainAndNotSent() throws Exception {
        Screens.logIn("13800000000");
        StoreEnterActivity form = open(business(), R.id.tv_my_shangquan_shangpu);
        Screens.type(form, R.id.et_name_joinin, "赵六");
        Screens.type(form, R.id.et_idcard_joinin, "11010519491231002X");
        Screens.type(form, R.id.et_linkway_joinin, "13800000000");
        Screens.type(form, R.id.et_shopname_joinin, "外滩面馆");
        pickOnTheMap(form, R.id.tv_address_joinin);
        Screens.click(form.findViewById(R.id.btn_submit_applyjoinin));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // Clears the shop name after the first submit failed, so the second submit must read the
        // field again rather than reuse the earlier value.
        Screens.type(form, R.id.et_shopname_joinin, "");
        pictures(form, (ListView) form.findViewById(R.id.ncflv_applyjoinin));
        Screens.click(form.findViewById(R.id.btn_submit_applyjoinin));
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        // The form stays open after the name is refused.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aStationApplicationWaitsForTheOperatorWhileAnApprovedStationShowsItsOwn() throws Exception {
        Screens.logIn("13800110003");
        ApplyLeagueActivity form = open(business(), R.id.tv_my_shangquan_fuwuzhan);
        Screens.type(form, R.id.et_name_league, "王五");
        Screens.type(form, R.id.et_idcard_league, "11010519491231002X");
        Screens.type(form, R.id.et_linkway_league, "13800110003");
        Screens.type(form, R.id.et_shopname_league, "外滩北服务区");
        pictures(form, (ListView) form.findViewById(R.id.ncflv_applyleague));
        pickOnTheMap(form, R.id.tv_address_league);
        ((CompoundButton) form.findViewById(R.id.cb3_extra_service)).setChecked(true);
        Screens.click(form.findViewById(R.id.btn_submit_applyleague));
        assertTrue(form.isFinishing());
        MyShangquanActivity business = business();
        // This applicant has no approval in the data, so the station row shows that its
        // application is in review.
        assertEquals("申请审核中", Screens.text(business, R.id.tv_my_shangquan_fuwuzhan));
        assertEquals(View.GONE, business.findViewById(R.id.rl_my_shangquan_sp).getVisibility());
        NearStationAndStoreListActivity list = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                NearStationAndStoreListActivity.class).putExtra("location", "121.4903,31.24"));
        ListView stations = (ListView) list.findViewById(R.id.lv_station);
        assertEquals(3, stations.getAdapter().getCount()); // the store's three, not the one in review

        // A second login in the same test. business() reuses the home built above but opens a new
        // business page, which loads the new member's data.
        Screens.logIn("13800110001");
        business = business();
        assertEquals("高速服务区", Screens.text(business, R.id.my_toobar_title));
        assertTrue(Screens.texts(rows(business).get(0)).contains("上海外滩服务区"));
    }

    @Test
    public void aRestaurantOwnerPublishesEditsAndDeletesDishes() throws Exception {
        Screens.logIn("13800110000");
        MyShangquanActivity business = business();
        assertEquals("发布商品", Screens.text(business, R.id.my_toobar_cir_but));
        // Publishes two dishes in order, reopening the business page after each so the list
        // reloads from the server.
        for (String[] dish : new String[][]{{"小笼包", "28"}, {"生煎", "18"}}) {
            MyFabuxinxiActivity publish = open(business, R.id.my_toobar_cir_but);
            assertEquals("发布信息", Screens.text(publish, R.id.my_toobar_title));
            Screens.type(publish, R.id.et_fbxx_spbt, dish[0]);
            Screens.type(publish, R.id.et_fbxx_jg, dish[1]);
            Screens.click(publish.findViewById(R.id.item_bottom_btn));
            assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
            dishPicture(publish);
            Screens.click(publish.findViewById(R.id.item_bottom_btn));
            assertEquals("商品发布成功", ShadowToast.getTextOfLatestToast());
            assertTrue(publish.isFinishing());
            business = business();
        }
        List<View> rows = rows(business);
        // Rows follow publishing order. The first two texts of each row are the name and the price
        // with a ￥ prefix.
        assertEquals(Arrays.asList("小笼包", "￥28"), Screens.texts(rows.get(0)).subList(0, 2));
        assertEquals(Arrays.asList("生煎", "￥18"), Screens.texts(rows.get(1)).subList(0, 2));

        // edit the first: the form shows it, then takes a new name, price and picture
        menu(rows.get(0), 0);
        MyFabuxinxiActivity edit = Screens.open(shadowOf(business).getNextStartedActivity());
        assertEquals("编辑信息", Screens.text(edit, R.id.my_toobar_title));
        assertEquals("小笼包", Screens.text(edit, R.id.et_fbxx_spbt));
        Screens.type(edit, R.id.et_fbxx_spbt, "蟹粉小笼");
        Screens.type(edit, R.id.et_fbxx_jg, "48");
        dishPicture(edit);
        Screens.click(edit.findViewById(R.id.item_bottom_btn));
        assertEquals("商品编辑保存成功", ShadowToast.getTextOfLatestToast());
        business = business();
        assertEquals(Arrays.asList("蟹粉小笼", "￥48"), Screens.texts(rows(business).get(0)).subList(0, 2));

        // delete the second, after the confirmation
        menu(rows(business).get(1), 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        Screens.settle();
        // Only one row is left after the confirmed delete.
        assertEquals(1, rows(business).size());

        // the restaurant's page shows what is left
        StationRestaurantModel model = new StationRestaurantModel();
        model.setId("1");
        model.setName("外滩老饭店");
        model.setImgUrl(new ArrayList<String>());
        RestaurantInfoActivity restaurant = Screens.open(new Intent(RuntimeEnvironment.getApplication(), RestaurantInfoActivity.class)
                .putExtra("model", model));
        ListView dishes = (ListView) restaurant.findViewById(R.id.lv);
        // The page lists only the edited dish left after the delete.
        assertEquals(1, dishes.getAdapter().getCount());
        assertTrue(Screens.texts(dishes.getAdapter().getView(0, null, dishes)).containsAll(Arrays.asList("蟹粉小笼", "￥48")));
    }

    // ---- helpers ----

    /** The me tab's 我的商圈 row (the page loads the member's business each time it shows). */
    private MyShangquanActivity business() throws Exception {
        // Built once per test, then the me tab is selected on it.
        if (home == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Screens.settle();
            Screens.click(home.findViewById(R.id.ll_me));
        }
        return open(home, R.id.rl_my_wdsq);
    }

    /** Each picture row: the sheet's "from album", and the gallery's answer with a real picture (uploaded at once). */
    private static void pictures(Activity form, ListView rows) throws Exception {
        // For each picture row, it clicks the row, picks the album entry in the sheet, and answers
        // with a red picture. Every row must show the upload toast.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, 0);
            assertTrue(Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择"));
            Screens.galleryAnswers(form, Screens.picture("shop", Color.RED));
            assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        }
    }

    private static void dishPicture(Activity form) throws Exception {
        // The add button opens a popup window rather than a dialog, so its album entry is found
        // through the latest popup.
        Screens.click(form.findViewById(R.id.iv_fbxx_add));
        Screens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_addpopto_xc));
        Screens.galleryAnswers(form, Screens.picture("shop", Color.RED));
    }

    /** The map opens on the phone's position; a long press there, then confirm: the form shows the address. */
    private static void pickOnTheMap(Activity form, int addressView) throws Exception {
        Screens.click(form.findViewById(addressView));
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // The address field must ask the map screen for a result with request code 300.
        assertEquals(300, asked.requestCode);
        MapMarkerActivity map = Screens.open(asked.intent);
        Screens.click(map.findViewById(R.id.btn_confirm_map_restaurant)); // nothing picked yet
        assertFalse(map.isFinishing());
        // Fakes a long press at the map's centre. The main looper advances past the long-press
        // timeout by 100 ms between the down and up events, which share the down time t.
        MapView view = (MapView) map.findViewById(R.id.mapview);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle();
        // After the long press, confirming finishes the map, and its result is handed back to the
        // form.
        Screens.click(map.findViewById(R.id.btn_confirm_map_restaurant));
        assertTrue(map.isFinishing());
        shadowOf(form).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        Screens.settle();
    }

    /** The rows of the business list (a swipe-menu recycler), laid out. */
    private static List<View> rows(Activity business) {
        View root = business.getWindow().getDecorView();
        // Measures and lays out at 720 by 1280 twice, settling in between, so rows the adapter
        // supplies after the first pass are laid out by the second.
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Screens.settle();
        }
        ViewGroup list = (ViewGroup) business.findViewById(R.id.shangquan_smrv);
        List<View> out = new ArrayList<>();
        // Only rows laid out as children are returned, so rows beyond the measured height are not
        // included.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** A button of the row's right swipe menu: 0 edit, 1 delete. */
    private static void menu(View row, int button) {
        // Takes the row's third child as the right menu, so this depends on the child order of the
        // row layout.
        ViewGroup rightMenu = (ViewGroup) ((ViewGroup) row).getChildAt(2);
        Screens.click(rightMenu.getChildAt(button));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, int id) throws Exception {
        // Clicks the view and opens whatever activity it started. T is cast unchecked, so a
        // different activity type fails where the caller assigns it.
        Screens.click(from.findViewById(id));
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with the starting activity's name when the click started nothing.
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return Screens.open(next);
    }

}

/*
 * Robolectric tests that walk through the second-hand vehicle screens, starting from the launcher
 * and page 4 of the home ViewPager, against a StubServer started once for the class. Helpers fall
 * into two groups: actions (page, search, again, pick, choose, pickIn, addPhotos) and readers
 * (rows, names, prices, column and the view finders). The readers build rows through adapters, so
 * they are not limited to rows currently on screen. Two tests stop the server partway through and
 * restart it in a finally block, reassigning the static field so that later tests and stopServer
 * use the live server. Filter tabs and form pickers open popup windows, and pickIn taps one row in
 * them.
 */
package com.briterel.logistics.secondCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.HomePage.adaper.HomeNewPagerAdapter;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.secondCar.activity.SearchSecondCarActivity;
import com.briterel.logistics.secondCar.activity.SecondCarDetailsActivity;
import com.briterel.logistics.secondCar.activity.SecondCarEnquiryActivity;
import com.briterel.logistics.secondCar.activity.SecondCarEqualMoreActivity;
import com.briterel.logistics.secondCar.activity.SecondHandIssueActivity;
import com.briterel.logistics.secondCar.activity.SecondHandIssueInfoActivity;
import com.briterel.logistics.secondCar.activity.SecondSearchActivity;
import com.briterel.logistics.secondCar.fragment.SecondHandCarFragment;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.socialize.ShareAction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/**
 * The second-hand vehicle jobs (notes/jobs-user-infra.md §1 Second-hand vehicles), each from the launcher through
 * the home tab's 客车交易 page, against the server stand-in and its vehicles (store.json: twelve, ids 1-12, id 1 a new
 * 宇通 with two dealers).
 */
public class SecondHandJobsTest extends AppTest {
    /**
     * Static and replaced whenever a test restarts the server, so stopServer always stops the
     * current one.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the server with its seed data unchanged, unlike the scenic tests, which add
        // records.
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void browseShowsBannerNewestVehiclesAndTheHeadsCategoriesAndPricesThenPages() throws Exception {
        // Enters through the launcher with no logged-in account.
        HomeActivity home = Screens.homeFromLauncher(null);
        SecondHandCarFragment page = page(home);
        XBanner banner = (XBanner) page.getView().findViewById(R.id.xbanner_seconde_head);
        // The banner's first child is its ViewPager, and the adapter holds two banner pages.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // the banner page shows the operator's picture, as served by the stand-in
        android.widget.ImageView picture = (android.widget.ImageView) ((ViewPager) banner.getChildAt(0)).getChildAt(0);
        // The picture arrives asynchronously, so the looper is settled up to 20 times, stopping as
        // soon as a drawable is set.
        for (int i = 0; i < 20 && picture.getDrawable() == null; i++) {
            Screens.settle();
        }
        assertNotNull(picture.getDrawable());
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                page.getView().findViewById(R.id.pull_lv_second_hand_new)).getRefreshableView();
        List<String> rows = rows(list);
        // The first page holds the 10 newest vehicles laid out two per row: 10 / 2 = 5 rows.
        assertEquals(5, rows.size()); // the newest 10, two a row
        // Each row reads as the list of texts of its two vehicles, giving brand, year and mileage,
        // and price for each.
        assertEquals("[江淮, 2018年/40万公里, ￥7.9万, 解放, 2023年/6万公里, ￥25.5万]", rows.get(0));

        // Each category, price or brand shortcut on the page opens a results screen that lists
        // only the matching vehicles.
        Screens.click(page.getView().findViewById(R.id.ll_second_hand_oiltruck));
        SearchSecondCarActivity oil = Screens.follow(home);
        assertEquals(Arrays.asList("解放", "东风"), names(oil));
        Screens.click(page.getView().findViewById(R.id.tv_bus_price_8_12));
        SearchSecondCarActivity buses = Screens.follow(home);
        assertEquals(Arrays.asList("中通", "金龙"), names(buses));
        Screens.click(page.getView().findViewById(R.id.tv_truck_brand_jiefang));
        assertEquals(Arrays.asList("解放"), names(Screens.<SearchSecondCarActivity>follow(home))); // trucks only

        Screens.click(page.getView().findViewById(R.id.tv_second_hand_new_resource));
        SearchSecondCarActivity all = Screens.follow(home);
        // The results screen opened from the newest-listings link shows a first page of 10.
        assertEquals(10, names(all).size());
        all.onPullUpToRefresh(null);
        Screens.settle();
        // The second page adds the last 2 of the twelve vehicles, in newest-first order.
        assertEquals(Arrays.asList("江淮", "解放", "金旅", "东风", "福田", "宇通", "中通", "东风", "解放", "金龙", "宇通", "宇通"),
                names(all));
        all.onPullUpToRefresh(null);
        // Advances the main looper clock by a second so that the delayed end-of-data toast is
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNextPageThatFailedToLoadIsAskedForAgain() throws Exception {
        HomeActivity home = Screens.homeFromLauncher(null);
        Screens.click(page(home).getView().findViewById(R.id.tv_second_hand_new_resource));
        SearchSecondCarActivity all = Screens.follow(home);
        assertEquals(10, names(all).size());
        // The server is stopped so the next-page request fails.
        server.stop();
        try {
            // The server is restarted in finally, so a failed assertion does not leave later tests
            // without it.
            all.onPullUpToRefresh(null);
            Screens.settle();
            assertEquals("网络异常，请检查网络设置", ShadowToast.getTextOfLatestToast());
        } finally {
            server = Screens.startServer();
        }
        // Asking again after the failure still loads page two, giving 12, so the failed page was
        // not counted as loaded.
        all.onPullUpToRefresh(null);
        Screens.settle();
        assertEquals(12, names(all).size());
    }

    @Test
    public void searchKeepsItsHistoryNewestFirstUntilCleared() throws Exception {
        HomeActivity home = Screens.homeFromLauncher(null);
        SecondHandCarFragment page = page(home);
        Screens.click(page.getView().findViewById(R.id.ll_search));
        SecondSearchActivity search = Screens.follow(home);
        // The history block stays hidden until a search has been made.
        assertEquals(View.GONE, search.findViewById(R.id.ll_second_search_jilu).getVisibility());
        Screens.click(search.findViewById(R.id.second_car_toobar_right));
        // Searching with an empty box is refused with a toast.
        assertEquals("请输入搜索相关内容", ShadowToast.getTextOfLatestToast());
        SearchSecondCarActivity results = search(search, "宇通");
        assertEquals(Arrays.asList("宇通", "宇通", "宇通"), names(results));
        // again() goes back from the results to the search screen through the search box, so both
        // keywords go into the history.
        results = search(again(results), "解放");
        assertEquals(Arrays.asList("解放", "解放"), names(results));

        search = again(results);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_second_search_jilu).getVisibility());
        ViewGroup history = (ViewGroup) search.findViewById(R.id.sl_second_search);
        // Newest first: the second keyword is listed before the first.
        assertEquals(Arrays.asList("解放", "宇通"), Screens.texts(history));
        // Tapping the older entry finishes the search screen and runs that search again, which
        // gives three results.
        Screens.click(history.getChildAt(1));
        assertTrue(search.isFinishing());
        assertEquals(3, names(Screens.<SearchSecondCarActivity>follow(search)).size());

        // A new instance built with the same intent shows the history read back from storage.
        search = Robolectric.buildActivity(SecondSearchActivity.class, search.getIntent()).setup().get();
        Screens.click(search.findViewById(R.id.tv_second_search_clear));
        assertEquals(View.GONE, search.findViewById(R.id.ll_second_search_jilu).getVisibility());
        // Clearing empties the stored "searchHistory" entry as well as hiding the block.
        assertEquals("", search.getSharedPreferences("searchHistory", 0).getString("searchHistory", ""));
    }

    @Test
    public void filtersNarrowAndOrderTheListTheServerComputes() throws Exception {
        HomeActivity home = Screens.homeFromLauncher(null);
        Screens.click(page(home).getView().findViewById(R.id.tv_second_hand_new_resource));
        SearchSecondCarActivity results = Screens.follow(home);

        // Each pick sends a new query, and the server computes the filtered and ordered list.
        pick(results, R.id.ss_search_chexing, "卡车");
        assertEquals(Arrays.asList("江淮", "东风", "福田", "解放"), names(results));
        pick(results, R.id.ss_search_paixu, "按价格");
        // Ordered by price, ascending. column strips the currency sign, leaving the bare figures
        // to compare.
        assertEquals(Arrays.asList("6.8万", "7.9万", "11万", "16万"), prices(results));
        pick(results, R.id.ss_search_jiage, "10-15万");
        assertEquals(Arrays.asList("东风"), names(results));
        // The brand filter combines with the price range still set, and the brand's one truck
        // falls outside that range, so nothing is left.
        pick(results, R.id.ss_search_pinpai, "解放"); // brand A–Z: 解放 is 10-15万 no more
        assertEquals(0, names(results).size());
        // Removing the price limit brings back the single vehicle of that brand.
        pick(results, R.id.ss_search_jiage, "不限");
        assertEquals(Arrays.asList("解放"), names(results));
        // more: emission 国四 (the 解放 truck is 国五), confirmed
        Screens.click(results.findViewById(R.id.ss_search_gengduo));
        // The "more" popup is kept in a variable because the emission picker opened from it
        // becomes the latest popup.
        PopupWindow more = popup();
        Screens.click(more.getContentView().findViewById(R.id.second_more_pfbz));
        // popup() here returns the emission list opened inside the "more" popup.
        pickIn(popup(), "国四");
        // Confirm is tapped on the earlier "more" popup; the chosen emission standard does not
        // match the remaining truck, so nothing is left.
        Screens.click(more.getContentView().findViewById(R.id.tv_second_more_confirm));
        assertEquals(0, names(results).size());
    }

    @Test
    public void aVehicleShowsItsParametersDealerQuotesAndRecommendationsAndCallsAndShares() throws Exception {
        // newCarDetails reaches the detail screen of the new vehicle with id 1 by searching its
        // brand.
        SecondCarDetailsActivity details = newCarDetails();
        assertEquals("宇通", Screens.text(details, R.id.tv_second_car_info_brand));
        assertEquals("￥38.5万", Screens.text(details, R.id.tv_second_car_info_price));
        List<String> shown = Screens.texts(details.findViewById(R.id.ll_second_car_info));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("车辆信息", "潍柴", "客车", "国五", "经销商报价",
                "郑州宇通客车销售中心", "洛阳宇通客车专营店", "同品牌推荐", "同价位推荐")));
        // more of the same brand, and one of them
        Screens.click(find(details.findViewById(R.id.ll_second_car_info), R.id.tv_item_second_car_info_resource, 3));
        SecondCarEqualMoreActivity more = Screens.follow(details);
        assertEquals("同品牌", Screens.text(more, R.id.tv_second_hand_toolbar_title));
        ListView same = (ListView) more.findViewById(R.id.lv_equal_more);
        assertEquals(2, same.getAdapter().getCount());
        // Row 1 of the same-brand list is the used vehicle, id 2.
        same.performItemClick(same.getAdapter().getView(1, null, same), 1, 1);
        SecondCarDetailsActivity used = Screens.follow(more);
        assertEquals("￥12.5万", Screens.text(used, R.id.tv_second_car_info_price));
        assertTrue(Screens.texts(used.findViewById(R.id.ll_second_car_info)).contains("手机号：13800120001"));
        // call the owner, share the vehicle
        shadowOf(used.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Screens.click(used.findViewById(R.id.tv_second_car_info_consult));
        assertEquals("tel:13800120001", shadowOf(used).getNextStartedActivity().getData().toString());
        Screens.click(used.findViewById(R.id.iv_second_hand_toolbar_share));
        List<ShareAction> shares = ShareAction.getShared();
        // The last recorded share carries a URL ending in the used vehicle's id, 2.
        assertTrue(shares.get(shares.size() - 1).getMedia().toUrl().endsWith("/share/carInfo/2"));
    }

    @Test
    public void aVehicleDialsWithoutThePhonePermissionAndSharesNothingBeforeItsDetails() throws Exception {
        HomeActivity home = Screens.homeFromLauncher(null);
        Screens.click(page(home).getView().findViewById(R.id.ll_search));
        SearchSecondCarActivity results = search(Screens.<SecondSearchActivity>follow(home), "宇通");
        GridView grid = findGrid(results.getWindow().getDecorView());
        // Position 2 of the results grid is the vehicle used in the other details tests.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        SecondCarDetailsActivity details = Screens.follow(results);
        // Without the phone permission, the first dealer's dial button still opens the dialer.
        Screens.click(find(details.findViewById(R.id.ll_second_car_info), R.id.tv_second_baojia_dial, 0));
        Intent started; // the dialer, and beside it the permission request
        // Started intents are drained until the dial intent appears, skipping the permission
        // request. If none is found, started is null and getData fails the test.
        do {
            started = shadowOf(details).getNextStartedActivity();
        } while (started != null && !Intent.ACTION_DIAL.equals(started.getAction()));
        assertEquals("tel:037160000001", started.getData().toString());
        // the same vehicle while the server can't be reached: its details never arrive
        server.stop();
        try {
            grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
            details = Screens.follow(results);
            // The share count before the click; sharing before the details have loaded must add
            // nothing.
            int shared = ShareAction.getShared().size();
            Screens.click(details.findViewById(R.id.iv_second_hand_toolbar_share));
            assertEquals(shared, ShareAction.getShared().size());
            assertEquals("网络异常，请检查网络设置", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarted in finally so that the remaining tests have a server.
            server = Screens.startServer();
        }
    }

    @Test
    public void askingTheLowestPriceNeedsTheCaptchaSentToThePhone() throws Exception {
        SecondCarDetailsActivity details = newCarDetails();
        Screens.click(find(details.findViewById(R.id.ll_second_car_info), R.id.tv_second_baojia_ask, 1));
        SecondCarEnquiryActivity enquiry = Screens.follow(details);
        assertEquals("宇通", Screens.text(enquiry, R.id.tv_second_car_enquiry_type));
        Screens.type(enquiry, R.id.et_second_car_name, "张先生");
        Screens.type(enquiry, R.id.et_second_car_number, "13800120009");
        Screens.click(enquiry.findViewById(R.id.tv_second_car_enquiry_send));
        // lastCaptcha reads the code the server recorded for that phone number.
        String captcha = server.lastCaptcha("13800120009");
        assertNotNull(captcha);
        // Chooses a code that cannot match: "1111" if the real code is "0000", otherwise "0000".
        Screens.type(enquiry, R.id.et_second_car_verify, captcha.equals("0000") ? "1111" : "0000");
        Screens.click(enquiry.findViewById(R.id.tv_second_car_enquiry_cimmit));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code keeps the enquiry screen open; the right one submits and finishes it.
        assertFalse(enquiry.isFinishing());
        Screens.type(enquiry, R.id.et_second_car_verify, captcha);
        Screens.click(enquiry.findViewById(R.id.tv_second_car_enquiry_cimmit));
        assertEquals("询底价已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(enquiry.isFinishing());
    }

    @Test
    public void publishingAVehicleNeedsLoginAndFourPhotosThenHeadsThePage() throws Exception {
        HomeActivity home = Screens.homeFromLauncher(null);
        SecondHandCarFragment page = page(home);
        // Publishing while logged out opens the login screen instead of the form.
        Screens.click(page.getView().findViewById(R.id.second_car_toobar_right));
        LoginActivity login = Screens.follow(home);
        Screens.logIn(login, "13800000000", "123456");
        assertTrue(login.isFinishing());
        Screens.click(page.getView().findViewById(R.id.second_car_toobar_right));
        SecondHandIssueActivity issue = Screens.follow(home);
        Screens.click(issue.findViewById(R.id.tv_second_hand_toolbar_right));
        // The toolbar's right button on the form opens the info screen.
        assertTrue(Screens.follow(issue) instanceof SecondHandIssueInfoActivity);

        choose(issue, R.id.issue_chexing, "卡车");
        choose(issue, R.id.issue_pingpai, "福田");
        Screens.type(issue, R.id.et_issue_jiage, "9.9");
        Screens.click(issue.findViewById(R.id.issue_nianfen));
        // The year dialog is confirmed without scrolling, so its default year is kept.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        Screens.type(issue, R.id.et_issue_licheng, "1.2");
        choose(issue, R.id.issue_fadongjipinpai, "潍柴");
        choose(issue, R.id.issue_qudong, "6*4");
        choose(issue, R.id.issue_ranliao, "柴油");
        choose(issue, R.id.issue_paifang, "国五");
        Screens.type(issue, R.id.et_issue_color, "蓝色");
        Screens.type(issue, R.id.et_issue_name, "刘师傅");
        Screens.type(issue, R.id.et_issue_number, "13800120008");
        Screens.type(issue, R.id.et_issue_kanche, "郑州市物流港");
        Screens.type(issue, R.id.et_issue_miaoshu, "福田欧马可，一手车");
        // Three photos fall short of the four required, so submit is refused.
        addPhotos(issue, 3);
        Screens.click(issue.findViewById(R.id.issue_commit));
        assertEquals("至少上传4张车辆图片", ShadowToast.getTextOfLatestToast());
        // One more photo makes four, and the listing is published.
        addPhotos(issue, 1);
        Screens.click(issue.findViewById(R.id.issue_commit));
        assertEquals("卖车发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(issue.isFinishing());

        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                page.getView().findViewById(R.id.pull_lv_second_hand_new)).getRefreshableView();
        // The new listing heads the page's newest list, ahead of the earlier first vehicle.
        assertTrue(rows(list).get(0).startsWith("[福田, 2026年/1.2万公里, ￥9.9万, 江淮"));
    }

    // ---- what a person does ----

    /** The home tab's 客车交易 page. */
    private static SecondHandCarFragment page(HomeActivity home) {
        // Switches to page 4 without animation and settles, so the fragment has its view before
        // the caller uses it.
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        pager.setCurrentItem(4, false);
        Screens.settle();
        // The fragment is taken from the pager adapter's getItem(4), the same page index just
        // selected.
        return (SecondHandCarFragment) ((HomeNewPagerAdapter) pager.getAdapter()).getItem(4);
    }

    /** The new 宇通 (id 1), found by searching 宇通. */
    private static SecondCarDetailsActivity newCarDetails() throws Exception {
        HomeActivity home = Screens.homeFromLauncher(null);
        Screens.click(page(home).getView().findViewById(R.id.ll_search));
        SearchSecondCarActivity results = search(Screens.<SecondSearchActivity>follow(home), "宇通");
        GridView grid = findGrid(results.getWindow().getDecorView());
        // Taps grid position 2 of the search results for the brand and returns the details
        // activity that opens.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        return Screens.follow(results);
    }

    private static SearchSecondCarActivity search(SecondSearchActivity search, String text) throws Exception {
        Screens.type(search, R.id.editt_second_hand_search, text);
        Screens.click(search.findViewById(R.id.second_car_toobar_right));
        // Submitting a search finishes the search screen, and the results are the activity it
        // started.
        assertTrue(search.isFinishing());
        return Screens.follow(search);
    }

    /** From the results, the search box back to the search screen. */
    private static SecondSearchActivity again(SearchSecondCarActivity results) throws Exception {
        Screens.click(results.findViewById(R.id.ll_search));
        return Screens.follow(results);
    }

    /** Opens a filter tab of the results and picks one of its rows. */
    private static void pick(SearchSecondCarActivity results, int tab, String row) {
        // Opens the filter tab's popup, then picks the row from the latest popup window.
        Screens.click(results.findViewById(tab));
        pickIn(popup(), row);
    }

    /** The popup window shown last. */
    private static PopupWindow popup() {
        // Robolectric records the latest popup on the application's shadow, across all activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens a picker of the publish form and picks one of its rows. */
    private static void choose(SecondHandIssueActivity issue, int field, String row) {
        Screens.click(issue.findViewById(field));
        pickIn(popup(), row);
        // After the pick, the field must show the chosen text.
        assertEquals(row, Screens.text(issue, field));
    }

    /** Taps the row with that text in the popup's list: its clickable view, else the list item. */
    private static void pickIn(PopupWindow popup, String row) {
        // The popup's first ListView, found depth-first. Its rows are built through the adapter,
        // so rows that are not laid out can be matched too.
        ListView list = (ListView) findList(popup.getContentView());
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, list);
            View hit = withText(view, row);
            if (hit != null) {
                // Walks up from the matching text to the nearest ancestor with a click listener,
                // but no higher than the row's root view.
                while (hit != view && !hit.hasOnClickListeners()) {
                    hit = (View) hit.getParent();
                }
                if (hit.hasOnClickListeners()) {
                    hit.performClick();
                } else {
                    // When no view in the row handles clicks, the row is clicked as a list item at
                    // position i.
                    list.performItemClick(view, i, i);
                }
                Screens.settle();
                return;
            }
        }
        // No row matched the text exactly.
        throw new AssertionError("no row " + row);
    }

    /** Picks photos in the gallery stand-in (new pictures in the phone's Pictures folder) and hands them back. */
    private static void addPhotos(SecondHandIssueActivity issue, int count) throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the Pictures folder if it does not exist yet.
        pictures.mkdirs();
        for (int i = 0; i < count; i++) {
            // nanoTime in the name keeps the file names distinct across calls.
            File file = new File(pictures, "car" + System.nanoTime() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GREEN);
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // Last-modified times are staggered a second apart from now, so the new files are the
            // newest in the gallery. For a count of 3 the offsets are 0, 1000 and 2000 ms.
            file.setLastModified(System.currentTimeMillis() + 1000L * i);
        }
        // Storage permission is granted before the photo source is picked, so the gallery request
        // is made without a prompt.
        shadowOf(issue.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(issue.findViewById(R.id.issue_photo));
        pickIn(popup(), "相机胶卷");
        // The form asks for the images with startActivityForResult. The same intent is used to
        // build the multi-image selector.
        IntentForResult ask = shadowOf(issue).getNextStartedActivityForResult();
        Activity gallery = Robolectric.buildActivity(
                me.nereo.multi_image_selector.MultiImageSelectorActivity.class, ask.intent).setup().get();
        GridView grid = findGrid(gallery.getWindow().getDecorView());
        // With the newest files sorted first, the first count cells are the files just written.
        for (int i = 0; i < count; i++) { // the newest first
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        }
        // The done button's label begins with the number chosen, for example "完成(3/".
        assertTrue(clickText(gallery.getWindow().getDecorView(), "完成(" + count + "/"));
        // Hands the gallery's result back to the form as if the gallery had returned.
        shadowOf(issue).receiveResult(ask.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Screens.settle();
    }

    // ---- what a person sees ----

    /** The texts of each row of the list, as its adapter makes them. */
    private static List<String> rows(ListView list) {
        // Unwraps the header/footer adapter, so only data rows are read.
        Adapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(Screens.texts(adapter.getView(i, null, list)).toString());
        }
        return rows;
    }

    /** The brand names of the results, in order. */
    private static List<String> names(SearchSecondCarActivity results) {
        return column(results, R.id.iv_item_second_search_info);
    }

    private static List<String> prices(SearchSecondCarActivity results) {
        return column(results, R.id.iv_item_second_search_price);
    }

    /**
     * Reads one TextView per grid cell, built through the adapter, and drops the currency sign.
     * "￥7.9万" becomes "7.9万".
     */
    private static List<String> column(SearchSecondCarActivity results, int id) {
        GridView grid = findGrid(results.getWindow().getDecorView());
        List<String> column = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            column.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(id)).getText().toString()
                    .replace("￥", ""));
        }
        return column;
    }

    private static GridView findGrid(View view) {
        // Returns null when no GridView is found; the cast accepts null.
        return (GridView) findType(view, GridView.class);
    }

    private static View findList(View view) {
        return findType(view, ListView.class);
    }

    /**
     * Depth-first pre-order search for the first view of the given type, the root included; null
     * if none.
     */
    private static View findType(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findType(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The n-th view with that id under the view (lists included, as their adapters make the rows). */
    private static View find(View view, int id, int n) {
        // get throws IndexOutOfBoundsException when fewer than n + 1 views carry the id.
        List<View> found = new ArrayList<>();
        collect(view, id, found);
        return found.get(n);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        // For a list with an adapter, the rows are built from the adapter instead of being read as
        // children, so rows that are not laid out are searched too and attached children are
        // skipped.
        if (view instanceof AbsListView && ((AbsListView) view).getAdapter() != null) {
            AbsListView list = (AbsListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                collect(list.getAdapter().getView(i, null, list), id, found);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; null if none.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks the first TextView, depth-first, whose text starts with the prefix, and reports
     * whether one was found.
     */
    private static boolean clickText(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            Screens.click(view);
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), prefix)) {
                return true;
            }
        }
        return false;
    }

}

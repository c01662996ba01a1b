/*
 * Robolectric tests that drive the scenic-spot screens from HomeActivity against a StubServer
 * started once for the class. startServer adds eleven spot records to the server's seed data
 * before any test runs, so the merchant's list holds twelve spots over two pages; stopServer shuts
 * the server after the last test. Each test opens the home screen through inherited helpers (home,
 * page, click, type, toast), follows each launched activity with Screens.follow and reads what is
 * shown with Screens.texts. All tests share one server state, so the test that publishes a spot
 * also deletes it, leaving the merchant's count back at twelve for the other tests.
 */
package com.briterel.logistics.scenicSpot;

import static com.briterel.logistics.hotel.HotelJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.VideoView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.TravelInfoActivity;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.hotel.fragment.EmptyRoomMsgFragment;
import com.briterel.logistics.scenicSpot.activity.ScenicManageActivity;
import com.briterel.logistics.scenicSpot.activity.ScenicPublisActivity;
import com.briterel.logistics.scenicSpot.activity.ScenicRecommendMoreActivity;
import com.briterel.logistics.scenicSpot.activity.ScenicSpotDetailsActivity;
import com.briterel.logistics.scenicSpot.activity.ScenicSpotManageActivity;
import com.briterel.logistics.scenicSpot.fragment.ScenicSpotAllFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.StubServer;

/** The scenic jobs (the scenic page, a spot, tickets, my spots) from the home screen, against the server stand-in. */
public class ScenicJobsTest extends AppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // eleven more spots of the scenic merchant (seed account 5), one of them at 12.50 yuan
        StringBuilder spots = new StringBuilder();
        // i runs from 2 to 12, giving eleven records with ids 2 to 12. Only id 12 gets its own
        // name and a price of 1250, which the pay page later shows as 12.5, so prices are held in
        // hundredths. Every other record gets 2000.
        for (int i = 2; i <= 12; i++) {
            // Each record starts with a comma, so the string can be spliced straight after the
            // seed spot's JSON object and still continue the same array.
            spots.append(",{\"id\":").append(i).append(",\"memberId\":5,\"name\":\"").append(i == 12 ? "嵩山书院" : "景点" + i)
                    .append("\",\"cityCode\":\"410102\",\"address\":\"登封市\",\"lng\":113.0,\"lat\":34.5,\"introduce\":\"介绍\",")
                    .append("\"business_hours\":\"9:00-17:00\",\"discount\":\"无\",\"price\":").append(i == 12 ? 1250 : 2000)
                    .append(",\"pic\":\"\",\"spot_service\":\"1\",\"support_pay\":1,\"mobile\":\"13800000013\",\"video\":\"\"}");
        }
        // after the seed spot, in its list
        server = Screens.startServer("\n  ],\n  \"travelScenicSpotActivity\"", spots.toString());
    }

    @AfterClass
    public static void stopServer() {
        // Runs after the last test. Tests that restart the server replace this field, so this call
        // reaches whichever server is live.
        server.stop();
    }

    /**
     * Unwraps the pull-to-refresh widget of the ScenicSpotAllFragment currently shown on the home
     * screen and returns its inner ListView, which holds the rows and any header or footer views.
     */
    private static ListView spotList(HomeActivity home) {
        return ((PullToRefreshListView) shown(home, ScenicSpotAllFragment.class).getView()
                .findViewById(R.id.pull_lv_scenic_spot_all)).getRefreshableView();
    }

    /**
     * Clicks the first attached row whose texts include the given text. Only rows currently laid
     * out as children are searched.
     */
    private static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                // Child index i counts from the first visible row, but performItemClick needs the
                // adapter position. getFirstVisiblePosition is therefore added: child 0 with first
                // visible position 1 becomes position 1.
                list.performItemClick(list.getChildAt(i), i + list.getFirstVisiblePosition(), 0);
                // Lets the click's work, such as starting the details activity, finish before the
                // caller follows it.
                Screens.settle();
                return;
            }
        }
        // The failure message lists every text in the list, so a missing row can be diagnosed from
        // the test output.
        throw new AssertionError(text + " not in " + Screens.texts(list));
    }

    @Test
    public void scenicPageListsSpotsByPagesAndNameShowsActivitiesAndPublishesByMemberState() throws Exception {
        // Logs in as the seed scenic merchant, whose publish buttons act differently from a plain
        // member's.
        HomeActivity home = home("13800000013");
        page(home, 0);
        ScenicSpotAllFragment all = shown(home, ScenicSpotAllFragment.class);
        ListView list = spotList(home);
        // The ListView adapter counts header and footer views as well, so they are subtracted to
        // count spots alone. The first page holds 10 of the 12 spots.
        assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // the next page is there to load (12 spots, 2 pages)
        all.onPullUpToRefresh(null);
        Screens.settle();
        // The pull-up loads page two, which holds the remaining 2 spots: 10 + 2 = 12.
        assertEquals(12, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Typing in the search box filters the list by spot name, leaving the single matching
        // spot.
        type(home, R.id.et_scenic_spot, "少林");
        assertEquals("少林寺", Screens.texts(list).get(0));
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // the activities feed, by spot name too
        click(home, R.id.tv_scenic_spot_act);
        EmptyRoomMsgFragment feed = shown(home, EmptyRoomMsgFragment.class);
        // The activities feed is an EmptyRoomMsgFragment opened with a serializable "tag" argument
        // of 0.
        assertEquals(0, feed.getArguments().getSerializable("tag"));
        assertTrue(Screens.texts(feed.getView()).containsAll(java.util.Arrays.asList("少林寺", "少林武术表演每天十点开场")));
        type(home, R.id.et_scenic_spot, "书院");
        // Retyping the name filter to a different spot also filters the feed, so the first spot's
        // activity line drops out.
        assertFalse(Screens.texts(feed.getView()).contains("少林武术表演每天十点开场"));

        // the settled scenic merchant publishes on the spot form; a plain member is sent to settle in
        click(home, R.id.iv_scenic_activity_publish);
        // getNextStartedActivity removes the intent from the shadow's queue, so each later check
        // sees only intents started after this one.
        assertEquals(ScenicPublisActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, R.id.iv_scenic_spot_publish);
        assertEquals("您已入驻了景区", toast());
        // A fresh home screen for a plain member account, which has not settled in as a spot
        // merchant.
        home = home("13800000000");
        page(home, 0);
        click(home, R.id.iv_scenic_activity_publish);
        assertEquals("请先入驻景点", toast());
        click(home, R.id.iv_scenic_spot_publish);
        Intent join = shadowOf(home).getNextStartedActivity();
        assertEquals(TravelJoinActivity.class.getName(), join.getComponent().getClassName());
        // The join screen receives an int extra "intent" of 3; the default of 0 makes a missing
        // extra fail the check.
        assertEquals(3, join.getIntExtra("intent", 0));
    }

    @Test
    public void aSpotSpeaksPlaysNavigatesRecommendsAndSellsTicketsUnpaid() throws Exception {
        // This test runs as the plain member and reaches the spot by filtering the list and
        // tapping the row.
        HomeActivity home = home("13800000000");
        page(home, 0);
        type(home, R.id.et_scenic_spot, "少林");
        tapRow(spotList(home), "少林寺");
        ScenicSpotDetailsActivity spot = Screens.follow(home);
        View screen = spot.getWindow().getDecorView();
        assertTrue(Screens.texts(screen).containsAll(java.util.Arrays.asList("少林寺详情", "郑州市登封市少林景区",
                "禅宗祖庭，天下功夫出少林。", "8:00-18:00", "学生半价", "成人票：100.0元/人", "13800000013")));
        // the spoken intro and the video
        click(spot, R.id.linear_scenic_details_jdjs);
        // the speech engine comes up
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls the stored init listener itself with SUCCESS. This drives the activity's
        // speak path, after which the last spoken text must equal the intro shown on screen.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("禅宗祖庭，天下功夫出少林。", shadowOf(tts).getLastSpokenText());
        // The first VideoView found depth-first under the screen's decor view.
        VideoView video = find(screen, VideoView.class);
        // The play control is taken to be the second child of the VideoView's parent, so this step
        // depends on the layout's child order.
        click(((ViewGroup) video.getParent()).getChildAt(1));
        // Clicking play sets the video path from the spot's details.
        assertEquals("http://video.example/shaolin.mp4", shadowOf(video).getVideoPath());
        // navigation needs a map app
        click(spot, R.id.iv_scenic_details_dingwei);
        // No map app package is installed here, so picking that navigation option ends in a toast
        // instead of a route. The next test covers the installed case.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "使用高德地图导航"));
        assertEquals("未安装应用", toast());
        // recommendations, the newest spots first, and their whole list
        ListView recommended = (ListView) spot.findViewById(R.id.lv_scenic_details);
        // Row 0 is taken from the attached children. Rows 1 and 2 are built fresh through the
        // adapter, which works even if they are not laid out.
        View spots = recommended.getChildAt(0);
        assertTrue(Screens.texts(spots).containsAll(java.util.Arrays.asList("推荐周边景点", "嵩山书院", "郑州市")));
        // the settled motorcade and agency (seed accounts 151 and 150); an agency opens its page
        assertTrue(Screens.texts(recommended.getAdapter().getView(1, null, recommended))
                .containsAll(java.util.Arrays.asList("推荐周边拼车", "顺达旅游车队", "郑州市中原路2号")));
        View agencies = recommended.getAdapter().getView(2, null, recommended);
        assertTrue(Screens.texts(agencies).containsAll(java.util.Arrays.asList("推荐周边旅行社", "中原国际旅行社")));
        click(agencies.findViewById(R.id.ll_scenic_tuijian_a));
        Intent agency = shadowOf(spot).getNextStartedActivity();
        assertEquals(TravelInfoActivity.class.getName(), agency.getComponent().getClassName());
        // The agency row passes the agency's id as a string extra, here "150".
        assertEquals("150", agency.getStringExtra("id"));
        click(spots.findViewById(R.id.tv_tuijian));
        // The recommended-spots "more" link opens the full list of all twelve spots.
        ScenicRecommendMoreActivity more = Screens.follow(spot);
        ListView moreList = (ListView) more.findViewById(R.id.lv_scenic_recommend);
        assertEquals(12, moreList.getAdapter().getCount());
        assertTrue(Screens.texts(moreList.getAdapter().getView(0, null, moreList)).contains("郑州市"));
        // The twelve spots run newest first, ids 12 down to 1, so position 11 is the seed spot and
        // its id "1" is passed on to the details screen.
        moreList.performItemClick(moreList.getAdapter().getView(11, null, moreList), 11, 11);
        assertEquals("1", shadowOf(more).getNextStartedActivity().getStringExtra("intentSpotDetails"));

        // tickets for 嵩山书院 (12.50 yuan): the day, the count, the contact, then the pay page, unpaid
        type(home, R.id.et_scenic_spot, "书院");
        // The list still shows the first filter's result, so it is filtered again before tapping
        // the other spot, id 12.
        tapRow(spotList(home), "嵩山书院");
        spot = Screens.follow(home);
        click(spot, R.id.tv_scenic_details_consult);
        Activity tickets = Screens.follow(spot);
        // The expected label takes its month from first(1) plus one, because Calendar.MONTH counts
        // from zero.
        day(tickets, 1, 1);
        assertEquals((first(1).get(Calendar.MONTH) + 1) + "月1日", ((TextView) tickets.findViewById(R.id.tv_Scenic_indent_month_day)).getText());
        click(tickets, R.id.tv_indent_submit);
        // The ticket count starts at zero, so submitting at once is refused.
        assertEquals("购买数量至少为1", toast());
        click(tickets, R.id.indent_people_iv_add_count);
        click(tickets, R.id.indent_people_iv_add_count);
        click(tickets, R.id.indent_people_iv_sub_count);
        // Add, add, subtract leaves a count of 1, and 1 × 12.5 gives the total 12.5.
        assertEquals("12.5", ((TextView) tickets.findViewById(R.id.tv_indent_sub_allprice)).getText().toString());
        click(tickets, R.id.tv_indent_submit);
        assertEquals("请填写联系人姓名", toast());
        type(tickets, R.id.et_indent_sub_contact, "李四");
        // A five-digit number fails the phone check; the full eleven-digit number typed next
        // passes.
        type(tickets, R.id.et_indent_sub_phonenumber, "12345");
        click(tickets, R.id.tv_indent_submit);
        assertEquals("请输入正确的手机号", toast());
        type(tickets, R.id.et_indent_sub_phonenumber, "13900000008");
        click(tickets, R.id.tv_indent_submit);
        Activity pay = Screens.follow(tickets);
        // the fen are kept: 12.50 yuan, not 12
        assertEquals("12.5", ((TextView) pay.findViewById(R.id.tv_top_up)).getText().toString());
        // payUnpaid leaves the pay page without paying and returns the orders text, which must
        // list the order as awaiting payment for that spot.
        String orders = payUnpaid(pay);
        assertTrue(orders, orders.contains("待付款") && orders.contains("嵩山书院"));
    }

    @Test
    public void aSpotNavigatesWithAnInstalledMapApp() throws Exception {
        // Registers a package under the map app's name, so the navigation option launches a route
        // intent instead of showing a toast.
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        // The details activity is built directly with the seed spot's id as the
        // "intentSpotDetails" extra, skipping the home screen.
        ScenicSpotDetailsActivity spot = Robolectric.buildActivity(ScenicSpotDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScenicSpotDetailsActivity.class).putExtra("intentSpotDetails", "1")).setup().get();
        // Lets the detail request complete so the spot's coordinates are loaded before navigation
        // is asked for.
        Screens.settle();
        click(spot, R.id.iv_scenic_details_dingwei);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "使用高德地图导航"));
        String route = shadowOf(spot).getNextStartedActivity().getDataString();
        // The route intent's data must use the map app's navi scheme and carry that spot's
        // latitude and longitude.
        assertTrue(route, route.startsWith("androidamap://navi") && route.contains("lat=34.5074&lon=112.9359"));
    }

    @Test
    public void mySpotsArePublishedEditedAndDeleted() throws Exception {
        // Runs as the merchant and opens the spot management list from the "me" tab.
        HomeActivity home = home("13800000013");
        click(home, R.id.ll_me);
        click(home, R.id.rl_my_jdgl);
        ActivityController<ScenicManageActivity> manage = next(home);
        RecyclerView spots = (RecyclerView) manage.get().findViewById(R.id.room_manager_smrv);
        // Twelve spots: the seed spot plus the eleven added in startServer.
        assertEquals(12, spots.getAdapter().getItemCount());
        click(manage.get(), R.id.title_right_text);
        ScenicSpotManageActivity form = Screens.follow(manage.get());
        // An empty form is refused at the first missing field, the title.
        click(form, R.id.tv_scenic_manage_finish);
        assertEquals("请填写景点标题", toast());
        // Records the time of the first tap on finish. The later wait is measured from this moment
        // because finish accepts one tap in three seconds.
        long mistake = System.currentTimeMillis();
        type(form, R.id.et_scenic_manage_title, "嵩阳书院");
        click(form, R.id.add_city);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker province = find(picker, NumberPicker.class);
        // Selects the province by its displayed value rather than a fixed index. The form then
        // shows that province's first city.
        province.setValue(java.util.Arrays.asList(province.getDisplayedValues()).indexOf("河南省"));
        assertTrue(clickText(picker, "确定"));
        assertEquals("郑州市", ((TextView) form.findViewById(R.id.tv_scenic_manage_loc)).getText().toString());
        type(form, R.id.et_scenic_manage_js, "四大书院之一");
        type(form, R.id.et_scenic_manage_time, "8:30-17:30");
        type(form, R.id.et_scenic_manage_zc, "老人免票");
        type(form, R.id.et_scenic_manage_price, "80.5");
        // Storage permission is granted before the album choice, so the picker opens without a
        // permission prompt.
        shadowOf(form.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.scenic_manage_addroom);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择"));
        pick(form, 0, picked(Screens.picture("s1", Color.YELLOW), Screens.picture("s2", Color.CYAN)));
        // the finish button takes one tap in three seconds
        Thread.sleep(Math.max(0, 3100 - (System.currentTimeMillis() - mistake)));
        click(form, R.id.tv_scenic_manage_finish);
        assertTrue(ShadowToast.showedToast("发布成功"));
        back(manage);
        // Coming back to the list reloads it, and the new spot makes 13.
        assertEquals(13, spots.getAdapter().getItemCount());
        View row = row(spots, 12);
        // The row shows the price as 80.5 cut to its whole part, "80￥".
        assertTrue(Screens.texts(row).toString(), Screens.texts(row).containsAll(java.util.Arrays.asList("嵩阳书院", "80￥")));

        // edited: the form shows it as sent, a picture added from the album goes up, the new price goes back
        swipeMenu(spots, 12, 0);
        // Swipe-menu action 0 on the new row (index 12) opens the edit form filled from the saved
        // spot.
        ScenicSpotManageActivity edit = Screens.follow(manage.get());
        assertEquals("郑州市", ((TextView) edit.findViewById(R.id.tv_scenic_manage_loc)).getText().toString());
        assertEquals("80.5", ((TextView) edit.findViewById(R.id.et_scenic_manage_price)).getText().toString());
        // The two album pictures chosen at publish time come back in the form.
        assertEquals(2, ((android.widget.GridView) edit.findViewById(R.id.scenic_manage_gridview)).getAdapter().getCount());
        click(edit, R.id.scenic_manage_addroom);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择"));
        pick(edit, 0, picked(Screens.picture("s3", Color.RED)));
        type(edit, R.id.et_scenic_manage_price, "60.5");
        click(edit, R.id.tv_scenic_manage_finish);
        assertTrue(ShadowToast.showedToast("编辑成功"));
        back(manage);
        // The edited price 60.5 shows in the row as "60￥".
        assertTrue(Screens.texts(row(spots, 12)).contains("60￥"));
        swipeMenu(spots, 12, 0);
        edit = Screens.follow(manage.get());
        android.widget.GridView pictures = (android.widget.GridView) edit.findViewById(R.id.scenic_manage_gridview);
        // The earlier two pictures plus the one added in the edit make 3. Each entry is now an
        // http URL, so every picture was uploaded.
        assertEquals(3, pictures.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(pictures.getAdapter().getItem(i).toString().startsWith("http"));
        }
        // with every picture taken off, the form asks for one and its progress goes away
        for (int i = 0; i < 3; i++) {
            // Position 0 is used each time because removing a picture moves the rest up; three
            // removals empty the grid.
            pictures.performItemClick(null, 0, 0);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        }
        click(edit, R.id.tv_scenic_manage_finish);
        assertEquals("请上传景点图片", toast());
        // The refused submit leaves no progress dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The edit form is closed by hand so that back returns to a reloaded list.
        edit.finish();
        back(manage);
        // Swipe-menu action 1 deletes the row once the confirm dialog's sure button is tapped,
        // bringing the count back to 12.
        swipeMenu(spots, 12, 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        assertEquals(12, spots.getAdapter().getItemCount());
        back(manage);
        assertEquals(12, spots.getAdapter().getItemCount());
        // Reloading the list more than once must not add another divider decoration.
        assertEquals(1, spots.getItemDecorationCount()); // one divider, however often the list reloaded
    }

    /**
     * Depth-first search from view for the first instance of type, the view itself included.
     * Returns null when none is found.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}

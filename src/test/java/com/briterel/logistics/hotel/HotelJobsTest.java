/*
 * Covers the hotel features from a logged-in home screen against a StubServer that the class
 * starts once with two extra records in its data: a room already published by seed account 6 and
 * an approved hotel merchant with no hotel record of its own. The helpers in the first half stand
 * for a person's steps and are public so the scenic tests can use them; each ends with
 * Screens.settle so queued main-looper work is done before the next step reads the screen. Tests
 * chain them: home logs in and opens HomeActivity, page and shown move to a fragment and find it,
 * next and back carry an ActivityController across another screen, and day with first picks the
 * dates of a stay on the calendar.
 */
package com.briterel.logistics.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.hotel.activity.AddRoomActivity;
import com.briterel.logistics.hotel.activity.HotelDetailsActivity;
import com.briterel.logistics.hotel.activity.PublisEmptyRoomActivity;
import com.briterel.logistics.hotel.activity.RoomManageActivity;
import com.briterel.logistics.hotel.fragment.EmptyRoomMsgFragment;
import com.briterel.logistics.hotel.fragment.HotelListFragment;
import com.briterel.logistics.loginRegister.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Arrays;

import server.StubServer;

/** The hotel jobs (the hotel page, empty-room messages, my rooms, a stay) from the home screen, against the server stand-in. */
public class HotelJobsTest extends AppTest {
    private static StubServer server;

    /** A room that the hotel merchant (seed account 6) published before. */
    private static final String ROOM = "\"travelHotelRoom\": [{\"id\":1,\"memberId\":\"6\",\"hotelId\":\"1\",\"name\":\"豪华双床房\","
            + "\"type\":\"双床\",\"configuration\":\"1,2,4\",\"pic\":\"\",\"price\":19900}],\n";

    @BeforeClass
    public static void startServer() throws Exception {
        // Each record is passed right after a piece of the data file's text, the opening of the
        // accounts array or the start of account 1; both end in a comma, so they are pieces of
        // JSON text, not whole documents.
        server = Screens.startServer("\"accounts\": [", ROOM, "{\"id\": 1, \"mobile\"", SETTLED);
    }

    /** A hotel merchant whose settle-in the operator approved (no hotel record of its own in the data file). */
    private static final String SETTLED = "{\"id\":160,\"mobile\":\"13800160000\",\"password\":\"123456\",\"applyType\":4,"
            + "\"authStatusCom\":3,\"travel\":{\"name\":\"悦来客栈\",\"address\":\"开封市鼓楼区\",\"lng\":114.35,\"lat\":34.79,"
            + "\"pic\":\"\",\"contact_mobile\":\"13800160000\"}},\n    ";

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // ---- what a person does (also used by the scenic tests) ----

    public static <T extends Activity> T open(Class<T> type) {
        // An explicit intent to the class, then setup (create, start, resume, visible) and a
        // settle so the screen's first loads are done.
        T screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        Screens.settle();
        return screen;
    }

    public static void click(View view) {
        // performClick runs the listener at once; settle then runs whatever it posted.
        view.performClick();
        Screens.settle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        Screens.settle();
    }

    /** Taps the (first visible) text on the view or inside it; false when there is none. */
    public static boolean clickText(View view, String text) {
        // An invisible or gone view is skipped with everything inside it, so hidden items never
        // match.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The whole text must be equal, not just its start as in the discover test's find.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            click(view);
            return true;
        }
        // Depth-first; the first match in child order is tapped and ends the search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Logs in with the seed account's mobile (password 123456) and opens the home screen. */
    public static HomeActivity home(String mobile) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_account_num, mobile);
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        // A successful login finishes the login screen; the home screen is then built directly,
        // not from the intent login started.
        assertTrue(login.isFinishing());
        return open(HomeActivity.class);
    }

    /** Shows page {@code page} of the home tab. */
    public static void page(HomeActivity home, int page) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(page, false);
        Screens.settle();
    }

    /** The visible fragment of that type. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Child fragments are checked before their parent, and only for added fragments, since
            // a fragment that is not attached has no child manager to ask.
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (type.isInstance(child) && child.isVisible()) return (T) child;
            }
            // Only visible fragments count, so a hidden page of the same type is passed over.
            if (type.isInstance(f) && f.isVisible()) return (T) f;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The gallery's answer to a request for several pictures. */
    public static Intent picked(File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getPath());
        // The paths go under select_result, the extra in which the multi-image picker returns its
        // list.
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    /** Allows storage, taps the gallery button and hands the picker's answer back. */
    public static void pick(Activity screen, int button, Intent answer) {
        // Storage is granted first so the screen's permission check lets the gallery request
        // through.
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 0 means the request was already made, for example by a dialog item, so no button is
        // tapped.
        if (button != 0) click(screen, button);
        // Answers the latest request for a result with RESULT_OK; one must be pending.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        Screens.settle();
    }

    /** The screen that {@code from} started, built and resumed, with its controller (to pause and resume it). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is loaded by the name in the started intent, so the caller's T must match it
        // or the cast fails where the activity is used.
        ActivityController<T> next = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        Screens.settle();
        return next;
    }

    /** Back on the screen after another one closed. */
    public static <T extends Activity> T back(ActivityController<T> screen) {
        // Pause then resume, so whatever the screen does in onResume runs again.
        screen.pause().resume();
        Screens.settle();
        return screen.get();
    }

    /** Row {@code row} of a recycler list, scrolled into view. */
    public static View row(RecyclerView list, int row) {
        // Scrolled first, since a RecyclerView holds views only for positions on screen and
        // findViewHolderForAdapterPosition gives null for the others.
        list.scrollToPosition(row);
        Screens.settle();
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps menu button {@code menu} (0 edit, 1 delete) of row {@code row} of a swipe list. */
    public static void swipeMenu(RecyclerView list, int row, int menu) {
        // The row's third child is its right swipe menu.
        ViewGroup rightMenu = (ViewGroup) ((ViewGroup) row(list, row)).getChildAt(2);
        // Each menu button is 150 wide, which confirms the right child was found.
        assertEquals(150, rightMenu.getChildAt(menu).getLayoutParams().width);
        click(rightMenu.getChildAt(menu));
    }

    // ---- the jobs ----

    @Test
    public void hotelPageShowsPublishedEmptyRoomsAndFindsHotelsByName() throws Exception {
        // the hotel merchant (seed account 6) publishes an empty-room message from the hotel page
        HomeActivity home = home("13800000014");
        page(home, 5);
        EmptyRoomMsgFragment feed = shown(home, EmptyRoomMsgFragment.class);
        // The feed was created with tag 1 in its arguments.
        assertEquals(1, feed.getArguments().getSerializable("tag"));
        click(home, R.id.iv_issue_empty_room_msg);
        PublisEmptyRoomActivity publish = Screens.follow(home);
        // Empty text is refused first, then missing pictures, in that order.
        click(publish, R.id.title_right_text);
        assertEquals("好歹写点什么吧……", toast());
        type(publish, R.id.et_publish_room, "今晚有两间大床房");
        click(publish, R.id.title_right_text);
        assertEquals("不要忘记还有图哦", toast());
        pick(publish, R.id.iv_photo_publish_room, picked(Screens.picture("a", Color.RED), Screens.picture("b", Color.BLUE)));
        click(publish, R.id.title_right_text);
        // showedToast rather than the latest toast, since another toast may come after the success
        // one.
        assertTrue(ShadowToast.showedToast("发布成功"));
        assertTrue(publish.isFinishing());
        // All texts in the feed, joined, must hold the seed hotel's name and the new message.
        String row = Screens.texts(feed.getView()).toString();
        assertTrue(row, row.contains("嵩岳快捷酒店") && row.contains("今晚有两间大床房"));
        // both pictures went up and show in the row
        assertEquals(2, ((ViewGroup) feed.getView().findViewById(R.id.ll_images)).getChildCount());

        // the hotel list, searched by name; a hotel opens its details
        click(home, R.id.tv_title_hotel_list);
        HotelListFragment hotels = shown(home, HotelListFragment.class);
        // the seed hotel and the one of an approved settle-in
        assertTrue(Screens.texts(hotels.getView()).containsAll(Arrays.asList("嵩岳快捷酒店", "悦来客栈")));
        // A name no hotel has hides the seed hotel.
        type(home, R.id.edit_search_hotel, "如家");
        assertFalse(Screens.texts(hotels.getView()).contains("嵩岳快捷酒店"));
        type(home, R.id.edit_search_hotel, "嵩岳");
        android.widget.ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) hotels.getView()
                .findViewById(R.id.pull_ListView_hotel_root)).getRefreshableView();
        list.performItemClick(list.getChildAt(1), 1, 1);
        HotelDetailsActivity details = Screens.follow(home);
        assertTrue(Screens.texts(details.getWindow().getDecorView()).contains("郑州市二七区大学路80号"));

        // the merchant is settled: the settle-in button says so; a plain member may settle in, not publish
        click(home, R.id.iv_join_in_hotel);
        assertEquals("您已入驻了酒店", toast());
        // Logs in again as the plain member, replacing home.
        home = home("13800000000");
        page(home, 5);
        click(home, R.id.iv_issue_empty_room_msg);
        assertEquals("请先入驻酒店", toast());
        click(home, R.id.iv_join_in_hotel);
        Intent join = shadowOf(home).getNextStartedActivity();
        assertEquals(TravelJoinActivity.class.getName(), join.getComponent().getClassName());
        // Extra 4 asks for the hotel settle-in form; the food page sends 5.
        assertEquals(4, join.getIntExtra("intent", 0));
    }

    @Test
    public void myRoomsAreAddedEditedDeletedAndShownOnTheHotel() throws Exception {
        HomeActivity home = home("13800000014");
        click(home, R.id.ll_me);
        click(home, R.id.rl_my_fjgl);
        // Kept as a controller so back can resume it after the add and edit screens close.
        ActivityController<RoomManageActivity> manage = next(home);
        RecyclerView rooms = (RecyclerView) manage.get().findViewById(R.id.room_manager_smrv);
        click(manage.get(), R.id.title_right_text);
        AddRoomActivity add = Screens.follow(manage.get());
        click(add, R.id.btn_submit_add_room);
        // The checks run in order: type first, then the picture once the other fields are filled.
        assertEquals("请输入房间类型", toast());
        type(add, R.id.et_type_room, "大床房");
        type(add, R.id.et_type_bed, "1.8米大床");
        type(add, R.id.et_price_room, "129");
        click(add, R.id.cb_tv);
        click(add, R.id.cb_air);
        click(add, R.id.btn_submit_add_room);
        assertEquals("请上传房间图片", toast());
        click(add, R.id.ll_uploadpic_addroom);
        // The upload tap opens a dialog whose album item must be visible to be tapped.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择"));
        // Button 0, since the dialog item made the request; the answer carries one picture as its
        // data Uri, not as a list.
        pick(add, 0, new Intent().setData(Uri.fromFile(Screens.picture("room", Color.GREEN))));
        click(add, R.id.btn_submit_add_room);
        assertTrue(add.isFinishing());
        back(manage);
        // Row 0 is the seeded 豪华双床房, so the new room is row 1; its first four texts are type,
        // price, bed and the two ticked facilities.
        assertEquals(Arrays.asList("大床房", "￥129", "1.8米大床", "电视 | 空调"), Screens.texts(rooms.getChildAt(1)).subList(0, 4));

        // edited: the new price shows in the list and on the hotel's page
        swipeMenu(rooms, 1, 0);
        AddRoomActivity edit = Screens.follow(manage.get());
        assertEquals("129", ((TextView) edit.findViewById(R.id.et_price_room)).getText().toString());
        type(edit, R.id.et_price_room, "159");
        click(edit, R.id.btn_submit_add_room);
        assertTrue(edit.isFinishing());
        back(manage);
        assertTrue(Screens.texts(rooms).contains("￥159"));
        // Hotel 1 opened directly by id shows the same room with the new price.
        HotelDetailsActivity hotel = Robolectric.buildActivity(HotelDetailsActivity.class, new Intent(home, HotelDetailsActivity.class)
                .putExtra("hotel_id", "1")).setup().get();
        Screens.settle();
        String shown = Screens.texts(hotel.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("大床房") && shown.contains("￥159") && shown.contains("1.8米大床 | 电视 | 空调"));

        // deleted after the question, also on the server
        swipeMenu(rooms, 1, 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        assertEquals("删除成功", toast());
        back(manage);
        // Only the seeded room is left.
        assertEquals(1, rooms.getAdapter().getItemCount());
        assertFalse(Screens.texts(rooms).contains("大床房"));
    }

    @Test
    public void twoPhotosOfOneNameFromTwoFoldersBothGoUp() throws Exception {
        HomeActivity home = home("13800000014");
        page(home, 5);
        EmptyRoomMsgFragment feed = shown(home, EmptyRoomMsgFragment.class);
        click(home, R.id.iv_issue_empty_room_msg);
        PublisEmptyRoomActivity publish = Screens.follow(home);
        type(publish, R.id.et_publish_room, "还有一间套房");
        // Two files with one name: the second is made elsewhere and moved into a camera subfolder
        // under the first's name.
        File first = Screens.picture("room", Color.RED);
        File camera = new File(first.getParentFile(), "camera");
        camera.mkdirs();
        File second = new File(camera, first.getName());
        Screens.picture("other", Color.BLUE).renameTo(second);
        pick(publish, R.id.iv_photo_publish_room, picked(first, second));
        click(publish, R.id.title_right_text);
        assertTrue(publish.isFinishing());
        // Both pictures reach the feed row.
        assertEquals(2, ((ViewGroup) feed.getView().findViewById(R.id.ll_images)).getChildCount());
    }

    @Test
    public void untickingOneFacilityAfterSelectAllSendsTheOthers() throws Exception {
        // the settled merchant without rooms adds one with all facilities but the TV
        home("13800160000");
        AddRoomActivity add = open(AddRoomActivity.class);
        type(add, R.id.et_type_room, "标准间");
        type(add, R.id.et_type_bed, "1.5米双床");
        type(add, R.id.et_price_room, "99");
        // Select-all ticks every facility; unticking TV leaves the others.
        click(add, R.id.cb_all);
        click(add, R.id.cb_tv);
        click(add, R.id.ll_uploadpic_addroom);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择"));
        pick(add, 0, new Intent().setData(Uri.fromFile(Screens.picture("room2", Color.GREEN))));
        click(add, R.id.btn_submit_add_room);
        assertTrue(add.isFinishing());
        RecyclerView rooms = (RecyclerView) open(RoomManageActivity.class).findViewById(R.id.room_manager_smrv);
        // Row 0, since this merchant had no rooms; text 3 is the facility line, without TV.
        assertEquals("空调 | 卫浴(独立) | WIFI和宽带 | 窗 | 早餐", Screens.texts(row(rooms, 0)).get(3));
    }

    /** Day {@code day} of the month {@code page} months from now on the stay or ticket calendar: taps it. */
    public static void day(Activity screen, int page, int day) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.calendar_viewPager);
        // The calendar pager's adapter gives the cell adapter of one month page.
        android.widget.BaseAdapter cells = ((briterel.logistics.mylibrary.CalendarAdater) pager.getAdapter()).getAdater(page);
        android.widget.GridView grid = null;
        // The grid is found by its adapter, not by child index; if none matches, grid stays null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((android.widget.GridView) pager.getChildAt(i)).getAdapter() == cells) grid = (android.widget.GridView) pager.getChildAt(i);
        }
        // The cell comes from the weekday of the month's first: a first on a Wednesday
        // (DAY_OF_WEEK 4) puts day 10 at 4 - 2 + 10 = 12.
        int cell = first(page).get(Calendar.DAY_OF_WEEK) - 2 + day;
        grid.performItemClick(cells.getView(cell, null, grid), cell, cell);
        Screens.settle();
    }

    /** The first of the month {@code page} months from now. */
    public static Calendar first(int page) {
        Calendar first = Calendar.getInstance();
        // Day set to 1 before the months are added, so from 31 January page 1 gives 1 February;
        // the time of day stays that of now.
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.add(Calendar.MONTH, page);
        return first;
    }

    /** The pay page leaves the order unpaid (the pay stand-ins answer unpaid) and goes on to My orders; returns what they show. */
    public static String payUnpaid(Activity pay) throws Exception {
        // Picks the Alipay row, then the pay button.
        click(pay, R.id.rl_topup_zhifubaozhifu);
        click(pay, R.id.item_bottom_btn);
        // The failure dialog must appear; confirming it leads on to My orders.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付失败"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        Activity orders = Screens.follow(pay);
        assertEquals(com.briterel.logistics.User.activity.OrderActivity.class, orders.getClass());
        return Screens.texts(orders.getWindow().getDecorView()).toString();
    }

    @Test
    public void aStayIsBookedForItsDatesAndGuestsAndStaysUnpaidInMyOrders() throws Exception {
        HomeActivity home = home("13800000000");
        page(home, 5);
        click(home, R.id.tv_title_hotel_list);
        type(home, R.id.edit_search_hotel, "嵩岳");
        android.widget.ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) shown(home, HotelListFragment.class)
                .getView().findViewById(R.id.pull_ListView_hotel_root)).getRefreshableView();
        // The seeded room's 19900 shows as ￥199.
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("￥199"));
        list.performItemClick(list.getChildAt(1), 1, 1);
        HotelDetailsActivity details = Screens.follow(home);
        android.widget.ListView rooms = (android.widget.ListView) details.findViewById(R.id.lv_detail_hotel);
        // The room's type, then its bed type and facilities joined with bars.
        assertEquals(Arrays.asList("豪华双床房", "双床 | 电视 | 空调 | WIFI和宽带"), Screens.texts(rooms.getChildAt(0)).subList(0, 2));
        click(details, R.id.tv_ditu_hotel);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "使用百度地图导航"));
        // With no map app installed, the navigation choice only toasts.
        assertEquals("未安装应用", toast());
        click(rooms.getChildAt(0).findViewById(R.id.tv_yuding_room));
        Activity dates = Screens.follow(details);
        click(dates, R.id.title_right_text);
        // Confirming without dates is refused.
        assertEquals("请选择入驻日期", toast());
        Calendar today = Calendar.getInstance();
        // Check-in today on this month's page, check-out on the 1st of next month's page.
        day(dates, 0, today.get(Calendar.DAY_OF_MONTH));
        day(dates, 1, 1);
        click(dates, R.id.title_right_text);
        Activity form = Screens.follow(dates);
        // Millisecond gap over a day's length, rounded so an hour of daylight-saving shift still
        // gives whole nights; today the 20th of a 30-day month gives 11.
        int nights = (int) Math.round((first(1).getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);
        String stay = "入住：" + new SimpleDateFormat("yyyy-MM-dd").format(today.getTime()) + " 离店："
                + new SimpleDateFormat("yyyy-MM-dd").format(first(1).getTime()) + " 共" + nights + "晚";
        assertTrue(Screens.texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("嵩岳快捷酒店", stay)));

        // the form refuses what its checks find missing; two rooms need two guests
        click(form, R.id.btn_commit_orders);
        // Checks run in order: phone missing, phone format, then guest names.
        assertEquals("请输入联系电话", toast());
        type(form, R.id.et_mobile, "1390000");
        click(form, R.id.btn_commit_orders);
        assertEquals("手机号码格式不对，请检查后输入", toast());
        type(form, R.id.et_mobile, "13900000009");
        click(form, R.id.ll_room_num);
        android.widget.GridView count = (android.widget.GridView) form.findViewById(R.id.noscroll_gv_orders);
        // Cell 1 of the count grid is two rooms.
        count.performItemClick(count.getAdapter().getView(1, null, count), 1, 1);
        Screens.settle();
        // Price × rooms × nights: 199 × 2 × 11 = 4378 for 11 nights.
        assertEquals("￥" + 199 * 2 * nights, ((TextView) form.findViewById(R.id.tv_total_price_order)).getText().toString());
        ViewGroup guests = (ViewGroup) form.findViewById(R.id.ll_con_name);
        ((EditText) guests.getChildAt(0).findViewById(R.id.et_ruzhuren_name)).setText("王五");
        click(form, R.id.btn_commit_orders);
        // Two rooms need a second guest name.
        assertEquals("请输入房间入驻人姓名", toast());
        ((EditText) guests.getChildAt(1).findViewById(R.id.et_ruzhuren_name)).setText("赵六");
        click(form, R.id.btn_commit_orders);
        Activity pay = Screens.follow(form);
        // The pay page shows the amount as a double, such as 4378.0.
        assertEquals(String.valueOf(199.0 * 2 * nights), ((TextView) pay.findViewById(R.id.tv_top_up)).getText().toString());
        String orders = payUnpaid(pay);
        assertTrue(orders, orders.contains("待付款") && orders.contains("嵩岳快捷酒店") && orders.contains("房间数:2"));
    }
}

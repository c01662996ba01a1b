/*
 * Robolectric tests that open the travel, hotel, scenic-spot and second-hand-car screens from
 * built intents and check what users would see. `to` packs alternating key/value extras into an
 * intent. `open` builds and starts the activity, and `click` presses a view; both call
 * `Screens.settle` afterwards. Screens that need a signed-in user run `login` first. A stub
 * server, started once before the first test and stopped after the last, is shared by every test.
 * Calendar checks go through `day` and `first`, and results passed between screens are replayed
 * with `receiveResult`.
 */
package com.briterel.logistics.TravelService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.Lobby.fragment.KeCheZuLinFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.*;
import com.briterel.logistics.TravelService.bean.PublishRouteDetailsBean;
import com.briterel.logistics.TravelService.fragment.*;
import com.briterel.logistics.calendar.CalendarAdater;
import com.briterel.logistics.calendar.Day;
import com.briterel.logistics.calendar.GrideAdater;
import com.briterel.logistics.calendar.Month;
import com.briterel.logistics.entityBean.*;
import com.briterel.logistics.hotel.activity.*;
import com.briterel.logistics.hotel.fragment.EmptyRoomMsgFragment;
import com.briterel.logistics.hotel.fragment.HotelFragment;
import com.briterel.logistics.hotel.fragment.HotelListFragment;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.scenicSpot.activity.*;
import com.briterel.logistics.scenicSpot.fragment.ScenicSpotAllFragment;
import com.briterel.logistics.scenicSpot.fragment.ScenicSpotFragment;
import com.briterel.logistics.secondCar.activity.*;
import com.briterel.logistics.secondCar.fragment.SecondHandCarFragment;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import server.StubServer;

/**
 * TravelService, hotel, scenicSpot and secondCar: every screen opens from the intent its caller sends and
 * every fragment in its host; then the jobs that run to a visible result without server data (hotel stay
 * dates, route price calendar, second-hand search history) and the calendar rules they rest on.
 * SecondCarInfoActivity (an unreached mock-up whose dealer adapter now takes dealer beans, not its price
 * strings) is left out: it crashes on its first frame.
 */
public class TravelScreensTest extends AppTest {
    /**
     * Static so that a single server instance serves every test in the class.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port comes from the `stub.server.port` system property and falls back to 18080 when
        // the property is unset.
        server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Fixture JSON is written with single quotes so it fits inside Java literals. Every apostrophe
     * is turned into a double quote before Gson parses it, so a value can never hold a literal
     * apostrophe: `{'id':'5'}` becomes `{"id":"5"}`.
     */
    private static <T> T bean(Class<T> type, String json) {
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    /**
     * `extras` alternates key, value, key, value. An odd count throws
     * `ArrayIndexOutOfBoundsException` at `extras[i + 1]`, and a non-String key throws
     * `ClassCastException`.
     */
    private static Intent to(Class<? extends Activity> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object value = extras[i + 1];
            // Unboxing picks the primitive `putExtra` overload, so screens can read these with
            // `getIntExtra` and its siblings. A null value is cast to String, so `getStringExtra`
            // returns null. Any other value must be Serializable, including the image `ArrayList`
            // and the beans.
            if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
            else if (value instanceof Long) intent.putExtra(key, (long) (Long) value);
            else if (value instanceof Boolean) intent.putExtra(key, (boolean) (Boolean) value);
            else if (value instanceof String || value == null) intent.putExtra(key, (String) value);
            else intent.putExtra(key, (Serializable) value);
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's component, but the caller's variable type decides `T`.
        // Assigning the result to the wrong screen type fails with `ClassCastException` at the
        // call site.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // `setup()` drives the activity through create, start, resume and visible before the test
        // touches its views.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Screens.settle();
        return screen;
    }

    private static void click(Activity screen, int id) {
        // An id that is not in the current layout makes `findViewById` return null, and the click
        // then throws `NullPointerException`.
        screen.findViewById(id).performClick();
        Screens.settle();
    }

    /**
     * Login counts as successful only when the login screen finishes itself after the button
     * press.
     */
    private static void login() throws Exception {
        LoginActivity login = open(to(LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_account_num)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login, R.id.btn_login);
        // If the credentials are rejected the screen stays open, and every test that depends on a
        // session stops here.
        assertTrue(login.isFinishing());
    }

    @Test
    public void everyScreenOpensFromItsCallersIntent() throws Exception {
        login();
        // The price date is in seconds (milliseconds / 1000) for the first of next month at the
        // current time of day. It travels as a plain String extra named `price`.
        String prices = "[{\"date\":" + first(1).getTimeInMillis() / 1000 + ",\"price\":12000}]";
        // The route fixture has a single day entry. Its `content` is the JSON text `[]`, held in a
        // string.
        PublishRouteDetailsBean route = bean(PublishRouteDetailsBean.class, "{'id':'5','name':'少林寺一日游','pic':'p.jpg',"
                + "'contain':'住宿,早餐','list':[{'title':'第一天','content':'[]','morning':1,'picList':['b.jpg']}]}");
        EnterDetailsBean entered = bean(EnterDetailsBean.class, "{'name':'少林景区','contact_name':'张三','contact_mobile':'13800000000',"
                + "'business_area':'登封','address':'登封市','license_pic':'l.jpg','pic':'p.jpg','com_intro':'介绍','lng':113.0,'lat':34.5}");
        PublishTravelEnterBean content = bean(PublishTravelEnterBean.class, "{'contactName':'张三','contactMobile':'13800000000',"
                + "'name':'少林景区','businessArea':'登封','address':'登封市','lng':113.0,'lat':34.5,'licensePic':'l.jpg','type':3}");
        // Code 2000 with one brand entry; the same shape is reused as the brand extra for the
        // second-hand screens.
        SecondCarBrandBean brands = bean(SecondCarBrandBean.class, "{'code':2000,'result':[{'ID':'1','NAME':'宝马'}]}");
        // the screens that the job tests below go through are opened there
        Intent[] intents = {
                to(PublishTravelActivity.class),
                to(PublishRouteActivity.class, "body", route),
                to(RouteManageActivity.class),
                to(RouteInfoActivity.class, "id", "5", "routetype", 2),
                to(RouteInfoActivity.class, "routeid", "5", "routetype", 1),
                to(TravelSubmitActivity.class, "subid", "5", "price", prices),
                to(IssueRouteActivity.class),
                to(TravelInfoActivity.class, "id", "7"),
                to(MotorcadeInfoActivity.class, "id", "8"),
                to(PublishMotorcadeActivity.class),
                to(TravelJoinActivity.class),
                to(TravelJoinActivity.class, "intent", 2),
                to(TravelJoinActivity.class, "intent", 3),
                to(TravelJoinActivity.class, "intent", 4),
                to(TravelJoinActivity.class, "intent", 5),
                to(TravelJoinActivity.class, "select", 1, "result", entered, "intent", 3),
                to(JoinAddressActivity.class),
                to(AddVideoActivity.class, "location", 1, "select", 2, "content", content),
                to(AddVideoActivity.class, "select", 1, "location", 0, "result", entered, "content", content),
                to(TravelMotorDetailsActivity.class, "intent", 1),
                to(HotelDetailsActivity.class, "hotel_id", "9"),
                to(PublisEmptyRoomActivity.class),
                to(RoomManageActivity.class),
                to(AddRoomActivity.class),
                to(AddRoomActivity.class, "dataBean", bean(RoomListBean.DataBean.class,
                        "{'id':'11','name':'大床房','type':'1','configuration':'1,2','pic':'a.jpg','price':12900}")),
                to(HotelJoinInActivity.class),
                to(ImagePagerActivity.class, ImagePagerActivity.EXTRA_IMAGE_URLS, new ArrayList<>(Arrays.asList("a.jpg"))),
                to(ScenicSpotDetailsActivity.class, "intentSpotDetails", "3"),
                to(ScenicSpotDetailsNewActivity.class, "intentSpotDetails", "3"),
                to(ScenicManageActivity.class),
                to(ScenicSpotManageActivity.class),
                to(ScenicSpotManageActivity.class, "scenicManageBianJi", bean(MyScenicListBean.DataBean.class, "{'id':'3','name':'少林寺',"
                        + "'address':'登封','introduce':'禅宗祖庭','business_hours':'8:00-18:00','price':1250,'pic':'a.jpg','spot_service':'1,2'}")),
                to(ScenicPublisActivity.class),
                to(ScenicRecommendMoreActivity.class, "recommendMoreTag", 0, "recommendMoreBean", bean(ScenicSpotRecommend.ResultBean.class,
                        "{'scenicSpotList':[{'id':'3','name':'少林寺','address':'登封'}],'carList':[],'agencyList':[]}")),
                to(ScenicMyOrderActivity.class),
                to(ScenicOrderDetailsActivity.class),
                to(SpotInfoWebActivity.class, "id", "3"),
                to(SearchSecondCarActivity.class, "carType", "4", "brandResult", brands, "startPrice", null, "endPrice", null, "brandName", null),
                to(SecondCarDetailsActivity.class, "secondCarId", "12", "newOrUsed", "1", "newBrandId", "1"),
                to(SecondCarEqualMoreActivity.class, "equalMoreID", "12", "equalMoreType", "1"),
                to(SecondCarEnquiryActivity.class, "dealer_id", "13", "brand_name", "宝马", "brand_id", "1"),
                to(SecondHandIssueActivity.class, "brandResultIssue", brands),
                to(SecondHandIssueInfoActivity.class),
        };
        // The short class name labels a failing screen. A screen passes when it has not called
        // `finish` during setup, and any exception thrown while opening fails the whole test.
        for (Intent intent : intents) {
            assertFalse(intent.getComponent().getShortClassName(), open(intent).isFinishing());
        }
    }

    /** Asserts that the host shows a fragment of each type; returns the last one. */
    private static Fragment assertShown(FragmentActivity host, Class<?>... types) {
        // `found` is reset for each type, so the fragment returned belongs to the last type. When
        // several visible instances match, the one latest in the manager's list wins.
        Fragment found = null;
        for (Class<?> type : types) {
            found = null;
            for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isVisible()) found = fragment;
            }
            // The assertion message is the simple name of the first type with no visible instance.
            assertTrue(type.getSimpleName(), found != null);
        }
        return found;
    }

    @Test
    public void everyFragmentOpensInItsHost() throws Exception {
        login();
        HomeActivity home = open(to(HomeActivity.class));
        // Tabs are switched with `setCurrentItem(index, false)`, which jumps without a smooth
        // scroll. Each jump is followed by `settle` before the fragments are checked.
        ViewPager pages = (ViewPager) home.findViewById(R.id.viewpager);
        assertShown(home, ScenicSpotFragment.class, ScenicSpotAllFragment.class);
        click(home, R.id.tv_scenic_spot_act);
        assertEquals(0, assertShown(home, EmptyRoomMsgFragment.class).getArguments().getSerializable("tag"));
        pages.setCurrentItem(1, false);
        Screens.settle();
        assertShown(home, TravelHomeFragment.class, TravelFragment.class);
        click(home, R.id.motorcade_rb);
        assertShown(home, PartakerFragment.class);
        click(home, R.id.route_rb);
        assertShown(home, RouteFragment.class);
        pages.setCurrentItem(3, false);
        Screens.settle();
        click(home, R.id.tv_chedui);
        assertShown(home, KeCheZuLinFragment.class, MotorcadeFragment.class);
        pages.setCurrentItem(4, false);
        Screens.settle();
        assertShown(home, SecondHandCarFragment.class);
        // nothing adds HotelFragment: it is hosted as the home screen hosts its tabs
        home.getSupportFragmentManager().beginTransaction().add(R.id.rl_container, new HotelFragment()).commitNow();
        Screens.settle();
        assertEquals(1, assertShown(home, HotelFragment.class, EmptyRoomMsgFragment.class).getArguments().getSerializable("tag"));
        click(home, R.id.tv_title_hotel_list);
        assertShown(home, HotelListFragment.class);

        PublishRouteDetailsBean route = bean(PublishRouteDetailsBean.class, "{'name':'少林寺一日游','pic':'p.jpg','contain':'住宿'}");
        // With `isEdit` false and a route that has no day list, the by-day fragments come up
        // first.
        PublistRouteNextActivity next = open(to(PublistRouteNextActivity.class, "isEdit", false, "body", route));
        assertShown(next, RoutePublishByDayFragment.class, DayFragment.class);
        click(next, R.id.travel_route_simple_sub_rb);
        assertShown(next, PublishRouteSimpleFragment.class);
        // An empty day list combined with `isEdit` true makes the screen open directly on the
        // simple form.
        route.setList(new ArrayList<PublishRouteDetailsBean.Bean>());
        assertShown(open(to(PublistRouteNextActivity.class, "isEdit", true, "body", route)), PublishRouteSimpleFragment.class);
    }

    /** Day {@code day} of the month {@code page} months from now on a calendar screen: taps it if asked, returns the label under it. */
    private static String day(Activity screen, int page, int day, boolean tap) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.calendar_viewPager);
        Object calendar = pager.getAdapter();
        // The pager's adapter is either the app's own `CalendarAdater` or the library's;
        // `getAdater(page)` yields that month's cell adapter.
        BaseAdapter cells = calendar instanceof CalendarAdater ? ((CalendarAdater) calendar).getAdater(page)
                : ((briterel.logistics.mylibrary.CalendarAdater) calendar).getAdater(page);
        GridView grid = null;
        // Only pages the ViewPager has already created are children. If the month's grid is not
        // among them, `grid` stays null and a tap throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((GridView) pager.getChildAt(i)).getAdapter() == cells) grid = (GridView) pager.getChildAt(i);
        }
        // `DAY_OF_WEEK` is 1 for Sunday, so a Sunday-first grid puts day 1 at cell `weekday - 1`.
        // For a month starting on a Wednesday (4), day 1 is cell 3 and day 10 is cell 12.
        int cell = first(page).get(Calendar.DAY_OF_WEEK) - 2 + day;
        if (tap) {
            // The click uses a freshly built view for that position, with the position also passed
            // as the id.
            grid.performItemClick(cells.getView(cell, null, grid), cell, cell);
            Screens.settle();
        }
        // The label is read from a newly built cell view, so it reflects the adapter's state after
        // any tap.
        return ((TextView) cells.getView(cell, null, grid).findViewById(R.id.tv_message)).getText().toString();
    }

    /** The first of the month {@code page} months from now, at this time of day. */
    private static Calendar first(int page) {
        Calendar first = Calendar.getInstance();
        // The day is set to 1 before adding months. On the 31st, adding a month first would clamp
        // to a shorter month's last day, and setting day 1 afterwards could not undo that.
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.add(Calendar.MONTH, page);
        return first;
    }

    private static String date(long millis) {
        // Formats in the default time zone and keeps only the day. This lets values carrying
        // different times of day, including second-based timestamps times 1000, be compared.
        return new SimpleDateFormat("yyyy-MM-dd").format(millis);
    }

    @Test
    public void hotelStayDatesReachTheOrder() throws Exception {
        // `roomPrice` is passed as an int, so it goes in as an int extra.
        HotelDateActivity dates = open(to(HotelDateActivity.class, "hotelName", "如家", "roomName", "大床房", "roomPrice", 129,
                "roomMsg", "1,2", "roomId", "11", "roomBed", "大床"));
        Calendar today = Calendar.getInstance();
        // the month tabs name the next months, across the new year too
        assertEquals((first(2).get(Calendar.MONTH) + 1) + "月份", ((TextView) dates.findViewById(R.id.calendar_rb_three)).getText());
        // Tapping today on the current month marks the check-in day; tapping the first of next
        // month marks departure.
        assertEquals("入住", day(dates, 0, today.get(Calendar.DAY_OF_MONTH), true));
        assertEquals("离开", day(dates, 1, 1, true));
        click(dates, R.id.title_right_text);
        List<String> order = Screens.texts(Screens.follow(dates).getWindow().getDecorView());
        // The stay line must show today as check-in and the first of next month as check-out, both
        // formatted yyyy-MM-dd. It is matched as a substring of all the texts on the screen the
        // confirm button opens.
        String stay = "入住：" + date(today.getTimeInMillis()) + " 离店：" + date(first(1).getTimeInMillis()) + " 共";
        assertTrue(order.toString(), order.toString().contains(stay));

        // a scenic ticket is one day, marked for booking
        ScenicSpotIndentActivity tickets = open(to(ScenicSpotIndentActivity.class, "price", "成人票：12.5元/人", "intentScenicIndent",
                bean(ScenicSpotDetailsBean.ResultBean.class, "{'id':'3','name':'少林寺','price':'1250'}")));
        // A single tap on the first of next month marks it for booking. The screen's month-day
        // label then shows that month and day 1.
        assertEquals("预定", day(tickets, 1, 1, true));
        assertEquals((first(1).get(Calendar.MONTH) + 1) + "月1日", ((TextView) tickets.findViewById(R.id.tv_Scenic_indent_month_day)).getText());
    }

    @Test
    public void routePricesAreSetOnTheCalendarAndReachThePublishForm() throws Exception {
        PublishRouteActivity form = open(to(PublishRouteActivity.class));
        // This row opens the market-price calendar. Its result is replayed below with request code
        // 50.
        click(form, R.id.menshi_ll);
        RoutCalendarActivity market = Screens.follow(form);
        day(market, 1, 1, true);
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_verify)).setText("25");
        // Confirming the dialog writes 25 to the tapped day, and the cell label then shows it with
        // the yuan sign.
        price.findViewById(R.id.tv_sure).performClick();
        assertEquals("¥25", day(market, 1, 1, false));
        click(market, R.id.calendar_ok);
        Intent result = shadowOf(market).getResultIntent();
        // Gson parses the untyped `List` into maps whose numbers are Doubles, hence the
        // `Map<String, Double>` view and `intValue`. Entering 25 is stored as 2500 (×100), and the
        // date in seconds is multiplied back by 1000.
        List<Map<String, Double>> prices = new Gson().fromJson(result.getStringExtra("Stringjson"), List.class);
        assertEquals(1, prices.size());
        assertEquals(2500, prices.get(0).get("price").intValue());
        assertEquals(date(first(1).getTimeInMillis()), date(prices.get(0).get("date").longValue() * 1000));
        // The calendar's own result intent is handed back to the form as if the calendar had
        // returned. The form then marks the market price as edited.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 50, result);
        assertEquals("已完成编辑", ((TextView) form.findViewById(R.id.menshijia_select)).getText());

        // the trade price is set on the days that have a market price, and only there
        click(form, R.id.tonghang_ll);
        RoutCalendarActivity trade = Screens.follow(form);
        // Day 2 has no market price, so tapping it raises the toast instead of a dialog.
        day(trade, 1, 2, true);
        assertEquals("请选择已编写价格", ShadowToast.getTextOfLatestToast());
        day(trade, 1, 1, true);
        price = ShadowDialog.getLatestDialog();
        // The trade dialog opens pre-filled with that day's market price of 25.
        assertEquals("25", ((EditText) price.findViewById(R.id.et_verify)).getText().toString());
        price.findViewById(R.id.tv_sure).performClick();
        click(trade, R.id.calendar_ok);
        // The trade calendar returns code 55, which differs from the 50 used for market prices.
        // The form tells the two results apart by this code.
        assertEquals(55, shadowOf(trade).getResultCode());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 55, shadowOf(trade).getResultIntent());
        assertEquals("已完成编辑", ((TextView) form.findViewById(R.id.tonghangjai_select)).getText());
    }

    @Test
    public void secondHandSearchesAreRememberedNewestFirst() throws Exception {
        SecondCarBrandBean brands = bean(SecondCarBrandBean.class, "{'code':2000,'result':[{'ID':'1','NAME':'宝马'}]}");
        // Each search starts the results screen with the typed word as `brandName` and finishes,
        // so the next loop iteration opens a fresh screen.
        for (String word : new String[]{"宝马", "奥迪"}) {
            SecondSearchActivity search = open(to(SecondSearchActivity.class, "brandResultSearch", brands));
            ((EditText) search.findViewById(R.id.editt_second_hand_search)).setText(word);
            click(search, R.id.second_car_toobar_right);
            assertEquals(word, shadowOf(search).getNextStartedActivity().getStringExtra("brandName"));
            assertTrue(search.isFinishing());
        }
        SecondSearchActivity search = open(to(SecondSearchActivity.class, "brandResultSearch", brands));
        ViewGroup history = (ViewGroup) search.findViewById(R.id.sl_second_search);
        // Newest first: the second word searched heads the history list.
        assertEquals(Arrays.asList("奥迪", "宝马"), Screens.texts(history));
        // Child 1 is the older search. Tapping it reruns that search with the same brand list.
        history.getChildAt(1).performClick();
        SearchSecondCarActivity results = Screens.follow(search);
        assertEquals("宝马", results.getIntent().getStringExtra("brandName"));
        assertEquals(brands, results.getIntent().getSerializableExtra("brandResult"));

        search = open(to(SecondSearchActivity.class, "brandResultSearch", brands));
        click(search, R.id.tv_second_search_clear);
        // Clearing hides the history block, and reopening the screen below shows it still hidden,
        // so the cleared state outlives the screen.
        assertEquals(View.GONE, search.findViewById(R.id.ll_second_search_jilu).getVisibility());
        search = open(to(SecondSearchActivity.class, "brandResultSearch", brands));
        assertEquals(View.GONE, search.findViewById(R.id.ll_second_search_jilu).getVisibility());
    }

    @Test
    public void aJoiningFirmPicksItsAddressFromThePlaceSearch() throws Exception {
        // Extra `intent` set to 4 selects the firm variant that has the address field.
        TravelJoinActivity join = open(to(TravelJoinActivity.class, "intent", 4));
        click(join, R.id.travel_join_firmaddress_tv);
        JoinAddressActivity address = Screens.follow(join);
        ((EditText) address.findViewById(R.id.autotext_et)).setText("外滩");
        Screens.settle();
        ListView list = (ListView) address.findViewById(R.id.travel_join_list);
        View place = list.getAdapter().getView(0, null, list);
        assertEquals("外滩", Screens.texts(place).get(0));
        list.performItemClick(place, 0, 0);
        // Picking a place returns code 60. Replaying that result fills the firm address field with
        // the place name.
        assertEquals(60, shadowOf(address).getResultCode());
        shadowOf(join).receiveResult(shadowOf(join).getNextStartedActivityForResult().intent, 60, shadowOf(address).getResultIntent());
        assertEquals("外滩", ((TextView) join.findViewById(R.id.travel_join_firmaddress_tv)).getText());
    }

    @Test
    public void calendarDaysCountFromTodayAcrossTheYearAndAPastBookedDayWarns() {
        Calendar today = Calendar.getInstance();
        Calendar january = Calendar.getInstance();
        january.set(today.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1);
        // This counts the days from today to next year's January 1. On the last day of a year, day
        // of year equals its maximum, giving 1.
        int toNewYear = today.getActualMaximum(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) + 1;
        Month next = new Month(january, null);
        // `getIsToday` holds each day's offset from today. January 1 is at offset `toNewYear`, and
        // January 31 (index 30) is at `toNewYear + 30`.
        assertEquals(toNewYear, next.getDays().get(0).getIsToday());
        assertEquals(toNewYear + 30, next.getDays().get(30).getIsToday());

        // A day built with -1 as its last argument and marked selected.
        Day booked = new Day("1", next, 1, -1);
        booked.setSelect(true);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Rendering that cell directly through `GrideAdater`, with a bare Activity as context, is
        // enough to raise the invalid-date toast; no calendar screen is needed.
        new GrideAdater(new ArrayList<>(Arrays.asList(booked)), 0, null, screen).getView(0, null, new GridView(screen));
        assertEquals("请选择有效日期", ShadowToast.getTextOfLatestToast());
    }
}

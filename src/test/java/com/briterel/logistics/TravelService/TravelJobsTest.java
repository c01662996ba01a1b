/*
 * Drives the app's travel-related flows end to end under Robolectric. Each test logs a member in,
 * opens the screen the flow starts from, and fills forms through private helpers that act on views
 * directly. It then checks toasts, finished screens, and the lists and detail screens the result
 * shows up on. One StubServer serves the whole class: it starts before the first test and stops
 * after the last. Screens that return a result are built from their recorded intent, filled by a
 * Step callback, and their result is handed back through answer.
 */
package com.briterel.logistics.TravelService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import com.briterel.logistics.TravelService.activity.AddVideoActivity;
import com.briterel.logistics.TravelService.activity.MotorcadeInfoActivity;
import com.briterel.logistics.hotel.fragment.HotelFragment;
import com.briterel.logistics.scenicSpot.fragment.ScenicSpotFragment;
import com.briterel.logistics.TravelService.activity.PublishMotorcadeActivity;
import com.briterel.logistics.TravelService.activity.PublishTravelActivity;
import com.briterel.logistics.TravelService.fragment.PartakerFragment;
import com.briterel.logistics.TravelService.activity.PublishRouteActivity;
import com.briterel.logistics.TravelService.activity.PublistRouteNextActivity;
import com.briterel.logistics.TravelService.activity.RouteInfoActivity;
import com.briterel.logistics.TravelService.activity.RouteManageActivity;
import com.briterel.logistics.TravelService.activity.TravelInfoActivity;
import com.briterel.logistics.TravelService.activity.TravelSubmitActivity;
import com.briterel.logistics.TravelService.fragment.DayFragment;
import com.briterel.logistics.TravelService.fragment.MotorcadeFragment;
import com.briterel.logistics.TravelService.fragment.RouteFragment;
import com.briterel.logistics.TravelService.fragment.TravelFragment;
import com.briterel.logistics.calendar.CalendarAdater;
import com.briterel.logistics.cate.fragment.CateFragment;
import com.briterel.logistics.cate.fragment.CateInfoActivity;
import com.briterel.logistics.cate.fragment.CateListFragment;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.wxapi.WXPayEntryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.socialize.ShareAction;
import java.util.Calendar;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.VideoView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.Lobby.fragment.KeCheZuLinFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.JoinAddressActivity;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.TravelService.activity.TravelMotorDetailsActivity;
import com.briterel.logistics.User.activity.JoinActivity;
import com.briterel.logistics.User.activity.TravelWriteMessageActivity;
import com.briterel.logistics.loginRegister.LoginActivity;

import de.greenrobot.event.EventBus;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import server.StubServer;

/**
 * The travel jobs, each from the screen that the program opens them from, against the
 * server stand-in: settling in, agencies, routes and booking, route publishing and My routes,
 * partakers and motorcades.
 */
public class TravelJobsTest extends AppTest {
    /**
     * The one server of the class, shared by all its tests; the video test reads its port to check
     * the URL the player is given.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Integer.getInteger reads the system property stub.server.port and falls back to 18080
        // when it is unset or not a number, so a run can move the port without a code change.
        server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    // ---- what a person does ----

    private static void login(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account_num, mobile);
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        // Every login uses the same password, so the mobile number alone picks the member; the
        // login screen finishing is the only sign checked that the account was accepted.
        assertTrue(login.isFinishing());
    }

    /** The home screen on page {@code page} of its home tab (1 is the travel page). */
    private static HomeActivity home(int page) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.settle();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(page, false);
        Screens.settle();
        return home;
    }

    /**
     * The text is set directly and nothing is settled afterwards, so any text watcher reacts at
     * once but queued work waits for the next click or settle.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        // performClick fires the listener synchronously; Screens.settle follows so the caller
        // checks toasts and started screens after the tap's queued work.
        screen.findViewById(id).performClick();
        Screens.settle();
    }

    /** Taps the view {@code id} of the shown fragment of that type (the home pager keeps the neighbour pages too). */
    private static void clickIn(FragmentActivity host, Class<? extends Fragment> type, int id) {
        // getFragments may list pager pages that exist but are not shown; isVisible narrows the
        // match to the shown one, and the first visible match wins.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                // The search walks only the fragment's own view tree, so a view with the same id
                // elsewhere is never tapped; if no listening view matches, the test fails.
                assertTrue(clickListening(fragment.getView(), id));
                return;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Taps the first view {@code id} under {@code view} that listens to taps (list rows reuse some ids). */
    private static boolean clickListening(View view, int id) {
        // A view counts only if it has both the id and a click listener, so a reused id on a plain
        // layout is passed over in favour of a listening descendant or later sibling.
        if (view.getId() == id && view.hasOnClickListeners()) {
            view.performClick();
            Screens.settle();
            return true;
        }
        // Depth-first, children in order: the first listening match in that order is tapped and
        // the search stops there.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickListening(((ViewGroup) view).getChildAt(i), id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cast to TextView throws ClassCastException if the id names some other kind of view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Only the latest toast is read, so a later toast hides an earlier one; the tests that
        // expect several toasts use ShadowToast.showedToast instead.
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean clickText(View view, String text) {
        // The whole text must match exactly, not a part of it; the first such TextView in
        // depth-first order is tapped even if it has no listener of its own, and true is still
        // returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            Screens.settle();
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Starts what {@code from} asked a result of, lets {@code act} fill it, and hands the result back. */
    private static <T extends Activity> T answer(Activity from, Step<T> act) throws Exception {
        // asked pops the pending request, so answer must run after the tap that made from ask for
        // a result and before anything else reads the started-activity queues.
        IntentForResult asked = asked(from);
        // The screen class comes from the recorded intent's component, so one helper serves any
        // result screen; the cast to T is unchecked, and a Step of the wrong type only fails with
        // ClassCastException when act.on is called.
        @SuppressWarnings("unchecked")
        T screen = (T) Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName())
                .asSubclass(Activity.class), asked.intent).setup().get();
        Screens.settle();
        act.on(screen);
        // The screen must have finished itself, e.g. by saving; the failure message carries its
        // class name and the latest toast, such as a validation message that kept it open.
        assertTrue(screen.getClass().getSimpleName() + ": " + toast(), screen.isFinishing());
        // The result code and intent the screen set are delivered to from together with the
        // original request, as the platform would on return.
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screens.settle();
        return screen;
    }

    /** What the screen asked a result of (taken from both of Robolectric's queues of started activities). */
    private static IntentForResult asked(Activity screen) {
        // Robolectric records a startActivityForResult in both the for-result queue and the plain
        // started queue; popping both stops a later read of the plain queue from returning this
        // request again, and the equality check ties the two heads to one request.
        IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(asked.intent, shadowOf(screen).getNextStartedActivity());
        return asked;
    }

    /**
     * Callback that fills a started result screen; it may throw, so a step can write picture files
     * or wait.
     */
    interface Step<T> {
        void on(T screen) throws Exception;
    }

    /** A picture from the gallery for the image view {@code id}: the sheet's "从图库选择", then the picked file. */
    private static void pickPicture(Activity screen, int id, int color) throws Exception {
        // The image view opens a choice dialog; its gallery entry must start an ACTION_PICK
        // request, which is answered with a file URI as if that picture had been chosen.
        click(screen, id);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从图库选择"));
        IntentForResult pick = asked(screen);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The URI points at a freshly written PNG in the cache directory, so the screen receives a
        // real image file.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(color))));
        Screens.settle();
    }

    private static File picture(int color) throws Exception {
        // The file name carries the colour, so each colour maps to one file that is rewritten on
        // every call, and two colours give two separate files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture" + color + ".png");
        // A 16 by 16 bitmap filled with one colour is enough to make a valid image file.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The place search of JoinAddressActivity: types the word, picks the first place. */
    private static void pickAddress(TravelJoinActivity join, final String word) throws Exception {
        // The address field starts the place search for a result; answer then requires that search
        // screen to finish after the pick.
        click(join, R.id.travel_join_firmaddress_tv);
        answer(join, new Step<JoinAddressActivity>() {
            @Override
            public void on(JoinAddressActivity address) {
                type(address, R.id.autotext_et, word);
                Screens.settle();
                ListView list = (ListView) address.findViewById(R.id.travel_join_list);
                // The list is read only after the settle that follows the typing; row 0 is built
                // fresh by the adapter and tapped as position 0.
                list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            }
        });
    }

    /** The one-field editor that the view {@code id} opens: types the text and saves it. */
    private static void write(Activity form, int id, final String text) throws Exception {
        // The editor is one shared layout: the same text field and save view serve every message
        // row, e.g. both the profile row and the phone row of the agency form.
        click(form, id);
        answer(form, new Step<Activity>() {
            @Override
            public void on(Activity editor) {
                type(editor, R.id.motor_or_travel_et_context, text);
                // Saving must finish the editor; the form's row then shows a marker instead of the
                // text, as the first test checks with "已填写".
                click(editor, R.id.title_right_text);
            }
        });
    }

    /** The settle-in form's first page, filled as a firm of that name would. */
    private static void fillJoinForm(TravelJoinActivity join, String name, String business) throws Exception {
        // Fields first, then the address search, then the two pictures; red and green land in two
        // separate cache files.
        type(join, R.id.travel_join_person_et, "赵六");
        type(join, R.id.travel_join_phonenumber_et, "13800000000");
        type(join, R.id.travel_join_firmname_et, name);
        // A null business leaves that field untouched, which is how the motorcade and scenic-spot
        // forms are filled.
        if (business != null) type(join, R.id.travel_join_business_et, business);
        pickAddress(join, "外滩");
        pickPicture(join, R.id.travel_join_business_iv, Color.RED);
        pickPicture(join, R.id.travel_join_travel_iv, Color.GREEN);
    }


    /** Taps day {@code day} of the month {@code page} months from now on a calendar screen. */
    private static void tapDay(Activity screen, int page, int day) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.calendar_viewPager);
        BaseAdapter cells = ((CalendarAdater) pager.getAdapter()).getAdater(page);
        GridView grid = null;
        // The pager keeps neighbouring months as children too, so the grid is found by comparing
        // each child's adapter with that month's adapter instead of by position; every child is
        // taken to be a GridView.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((GridView) pager.getChildAt(i)).getAdapter() == cells) grid = (GridView) pager.getChildAt(i);
        }
        // The cell index is the first's DAY_OF_WEEK minus two plus the day: if the first of the
        // month is a Wednesday (DAY_OF_WEEK 4), day 1 gives cell 3 and day 2 gives cell 4; a first
        // on a Sunday (1) makes day 1 cell 0.
        int cell = first(page).get(Calendar.DAY_OF_WEEK) - 2 + day;
        // The cell view is built fresh from the adapter and passed with its index as both position
        // and id.
        grid.performItemClick(cells.getView(cell, null, grid), cell, cell);
        Screens.settle();
    }

    /** The first of the month {@code page} months from now, at this time of day. */
    private static Calendar first(int page) {
        // The current hour, minute, second and millisecond are kept. Setting the day first and
        // then adding months rolls the year over, e.g. page 1 asked in December gives the first of
        // January of the next year.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.add(Calendar.MONTH, page);
        return first;
    }

    /** Sets the price (yuan) of the first of next month on the calendar that the view {@code id} opens. */
    private static void price(Activity form, int id, final String yuan) throws Exception {
        // The view opens a calendar for a result; the day tapped is always page 1, day 1, the
        // first of next month.
        click(form, id);
        answer(form, new Step<Activity>() {
            @Override
            public void on(Activity calendar) {
                tapDay(calendar, 1, 1);
                // Tapping the day pops a price dialog; its sure button is clicked directly, and
                // then the calendar's OK button, tapped through click, returns the result.
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((EditText) dialog.findViewById(R.id.et_verify)).setText(yuan);
                dialog.findViewById(R.id.tv_sure).performClick();
                click(calendar, R.id.calendar_ok);
            }
        });
    }

    /** Fills the route form (title, picture, prices, one tag) and goes on to the content page. */
    private static PublistRouteNextActivity fillRoute(PublishRouteActivity form, String name, String yuan) throws Exception {
        type(form, R.id.publish_route_et, name);
        pickPicture(form, R.id.publish_route_iv_add_image, Color.YELLOW);
        price(form, R.id.menshi_ll, yuan);
        // The second price is five less than the first, e.g. "260" gives "255", the trade price
        // the by-days test later reads on the route page; a non-integer yuan throws
        // NumberFormatException.
        price(form, R.id.tonghang_ll, String.valueOf(Integer.parseInt(yuan) - 5));
        // add_view opens a dialog for one tag; its text is set and confirmed before the next
        // button is tapped.
        click(form, R.id.add_view);
        Dialog tag = ShadowDialog.getLatestDialog();
        ((EditText) tag.findViewById(R.id.et_verify)).setText("少林寺");
        tag.findViewById(R.id.tv_sure).performClick();
        click(form, R.id.publish_route_btn_next);
        return Screens.follow(form);
    }

    /** A route of agency 150 in simple form, published as its publish form does. */
    private static void publishSimpleRoute(String name, String yuan) throws Exception {
        // The member stays logged in afterwards; tests that go on as someone else call login
        // again.
        login("13800150000");
        PublishRouteActivity form = Robolectric.buildActivity(PublishRouteActivity.class).setup().get();
        Screens.settle();
        PublistRouteNextActivity next = fillRoute(form, name, yuan);
        // The simple-content path is used here, unlike the day-by-day path of the route-publishing
        // test.
        simpleContent(next, "一日游，含门票");
        // The latest toast must be the publish success message, so a validation toast fails the
        // calling test at this point.
        assertEquals("发布成功", toast());
    }

    private static void simpleContent(PublistRouteNextActivity next, String text) throws Exception {
        // The simple radio button is chosen before its text field and picture area are filled; the
        // simple submit button then publishes.
        click(next, R.id.travel_route_simple_sub_rb);
        type(next, R.id.publish_route_simple_et_context, text);
        pickPicture(next, R.id.publish_route_simple_ll, Color.CYAN);
        click(next, R.id.publish_route_btn_submit_simple);
    }

    /** The visible list of the shown fragment of that type. */
    private static ListView list(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                // The PullToRefreshListView wraps the plain ListView that rows and tapRow read.
                return ((PullToRefreshListView) fragment.getView().findViewById(listId(type))).getRefreshableView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static int listId(Class<?> type) {
        // Any type other than the travel, route and motorcade fragments gets the partaker list id,
        // so PartakerFragment works and any other type looks for that id too.
        return type == TravelFragment.class ? R.id.pull_lv_travel : type == RouteFragment.class ? R.id.pull_lv_route
                : type == MotorcadeFragment.class ? R.id.pull_lv_motorcade : R.id.partaker_pull_ListView;
    }

    /** The texts of the list's rows. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // Header and footer views are skipped by their counts, so only data rows are read; each
        // row is built fresh with a null convert view.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            out.addAll(Screens.texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /** Taps the list's row that shows the text. */
    private static void tapRow(ListView list, String text) {
        // Uses the same row range as rows; the first row whose texts contain the exact string is
        // tapped with its index as position and id, and if none matches the failure lists every
        // row's texts.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (Screens.texts(row).contains(text)) {
                list.performItemClick(row, i, i);
                Screens.settle();
                return;
            }
        }
        throw new AssertionError(text + " not in " + rows(list));
    }

    /** The shown fragment of that type. */
    private static Fragment shown(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            // Same rule as clickIn and list: the first visible fragment of the type among those
            // the manager keeps.
            if (type.isInstance(fragment) && fragment.isVisible()) return fragment;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Fills the partaker form: time, the first two places as start and destination, the people and the text. */
    private static void fillPartakerForm(PublishTravelActivity form, String people, String text) {
        click(form, R.id.publish_travel_time_tv);
        // The time dialog is closed with its finish button without touching its wheels, so the
        // time it offers by default is kept.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        click(form, R.id.publish_travel_start_ll);
        // Start takes index 1 and destination index 2 of the province wheel, so the two places
        // always differ.
        pickPlace(1);
        click(form, R.id.publish_travel_destination_ll);
        pickPlace(2);
        type(form, R.id.publish_travel_people_et, people);
        type(form, R.id.publish_travel_context_et, text);
    }

    /** Turns the open place picker's province wheel to that index and submits. */
    private static void pickPlace(int province) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog's tree, in depth-first order, is taken as the
        // province wheel.
        NumberPicker wheel = views(picker.getWindow().getDecorView(), NumberPicker.class).get(0);
        int old = wheel.getValue();
        wheel.setValue(province);
        // setValue does not notify the listener, so the listener the shadow recorded is called by
        // hand with the old and new values, as turning the wheel would.
        if (shadowOf(wheel).getOnValueChangeListener() != null) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, province);
        }
        assertTrue(clickText(picker.getWindow().getDecorView(), "确定"));
    }

    /** Types the word into the search box of the shown page of that type. */
    private static void search(FragmentActivity home, Class<? extends Fragment> page, String word) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.isVisible()) {
                ((EditText) fragment.getView().findViewById(R.id.travel_search_et)).setText(word);
                Screens.settle();
                return;
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    // ---- the jobs ----

    @Test
    public void anAgencySettlesInFromTheTravelPageAndStaysInReview() throws Exception {
        // A plain member who has not settled in, starting from page 1 of home.
        login("13800000000");
        HomeActivity home = home(1);
        click(home, R.id.publish_travel_iv);
        TravelJoinActivity join = Screens.follow(home);
        assertEquals("旅行社信息", text(join, R.id.titlt_name));
        // An empty first page is refused with the contact-person toast and the form stays open.
        click(join, R.id.btn_submit);
        assertEquals("请填写联系人", toast());
        fillJoinForm(join, "河南青年旅行社", "国内游");
        click(join, R.id.btn_submit);
        TravelWriteMessageActivity more = Screens.follow(join);
        // The second page checks its own required fields too, starting with the company profile.
        click(more, R.id.btn_submit);
        assertEquals("请填写公司简介", toast());
        write(more, R.id.travel_message_tv1, "专做豫西线路");
        write(more, R.id.travel_message_tv2, "0371-87654321");
        // A filled editor row shows "已填写" instead of the text that was typed.
        assertEquals("已填写", text(more, R.id.travel_message_tv2));
        click(more, R.id.btn_submit);
        assertEquals("成功", toast());
        assertTrue(more.isFinishing());
        // the pages that wait for a settle-in reload; the member is in review now
        assertEquals(Integer.valueOf(30011), EventBus.getDefault().getStickyEvent(Integer.class));
        click(home, R.id.publish_travel_iv);
        assertEquals("入驻审核中", toast());

        // The details screen is opened directly, with the extra "intent" set to 1.
        TravelMotorDetailsActivity mine = Robolectric.buildActivity(TravelMotorDetailsActivity.class,
                new Intent(home, TravelMotorDetailsActivity.class).putExtra("intent", 1)).setup().get();
        Screens.settle();
        List<String> shown = Screens.texts(mine.getWindow().getDecorView());
        // Every value typed on both pages, the address search word included, must appear somewhere
        // on the details screen.
        for (String s : new String[]{"赵六", "河南青年旅行社", "国内游", "外滩", "专做豫西线路", "0371-87654321"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The view that opens the edit form on an approved entry, as in the motorcade test, is
        // hidden while the entry is in review.
        assertEquals(View.GONE, mine.findViewById(R.id.title_right_text).getVisibility());
    }

    @Test
    public void anApprovedMotorcadeSettlesInWithCarPicturesAndEditsItsEntry() throws Exception {
        // On page 3 the KeCheZuLinFragment's tv_chedui tab is chosen before its issue button opens
        // the settle-in form.
        login("13800150002");
        HomeActivity home = home(3);
        clickIn(home, KeCheZuLinFragment.class, R.id.tv_chedui);
        clickIn(home, KeCheZuLinFragment.class, R.id.iv_issue);
        TravelJoinActivity join = Screens.follow(home);
        assertEquals("车队信息", text(join, R.id.titlt_name));
        fillJoinForm(join, "飞驰车队", null);
        // The business scope comes from a popup list; the row at position 1 is tapped with a
        // freshly built view.
        click(join, R.id.ll_motorcade_yewufanwei);
        ListView scopes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.motorcade_popup_lv);
        scopes.performItemClick(scopes.getAdapter().getView(1, null, scopes), 1, 1);
        click(join, R.id.btn_submit);
        TravelWriteMessageActivity more = Screens.follow(join);
        write(more, R.id.motor_message_tv1, "二十辆大巴");
        write(more, R.id.motor_message_tv2, "宇通客车");
        write(more, R.id.motor_message_tv3, "13800150002");
        click(more, R.id.btn_submit);
        // Without pictures the second page refuses to submit.
        assertEquals("请上传图片", toast());
        click(more, R.id.motor_message_tv4);
        answer(more, new Step<Activity>() {
            @Override
            public void on(Activity images) throws Exception {
                // Storage permission is granted before the add button; the picker's result carries
                // file paths under MultiImageSelectorActivity.EXTRA_RESULT rather than a URI.
                shadowOf(images.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                click(images, R.id.motor_iv_add_image);
                assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从图库选择"));
                IntentForResult pick = asked(images);
                shadowOf(images).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                        MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture(Color.BLUE).getPath()))));
                click(images, R.id.title_right_text);
            }
        });
        // After the pictures screen returns, its row reads "已选择".
        assertEquals("已选择", text(more, R.id.motor_message_tv4));
        click(more, R.id.btn_submit);
        assertEquals("成功", toast());

        // the operator approved this member's motorcade: the entry shows, and it can be edited
        JoinActivity joins = Robolectric.buildActivity(JoinActivity.class).setup().get();
        Screens.settle();
        // tv03 on the member's join screen opens the motorcade entry.
        click(joins, R.id.tv03);
        TravelMotorDetailsActivity mine = Screens.follow(joins);
        List<String> shown = Screens.texts(mine.getWindow().getDecorView());
        for (String s : new String[]{"飞驰车队", "商务租车", "二十辆大巴", "宇通客车", "编辑资料"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The edit entry opens the settle-in form again, prefilled with the saved firm name.
        click(mine, R.id.title_right_text);
        TravelJoinActivity edit = Screens.follow(mine);
        assertEquals("飞驰车队", text(edit, R.id.travel_join_firmname_et));
        type(edit, R.id.travel_join_firmname_et, "飞驰旅游车队");
        click(edit, R.id.btn_submit);
        TravelWriteMessageActivity editMore = Screens.follow(edit);
        write(editMore, R.id.motor_message_tv2, "金龙客车");
        click(editMore, R.id.btn_submit);
        assertEquals("成功", toast());
        // Submitting the second page also finishes the first page of the edit form.
        assertTrue(edit.isFinishing());
        // The details screen that stayed open is read again without being reopened: both edits and
        // the untouched vehicle count must show.
        shown = Screens.texts(mine.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("飞驰旅游车队") && shown.contains("金龙客车") && shown.contains("二十辆大巴"));
    }

    @Test
    public void anAgencyPublishesARouteByDaysFromTheTravelPageAndTheListsShowIt() throws Exception {
        login("13800150000");
        HomeActivity home = home(1);
        // route_rb picks the route tab first; the publish button then leads to
        // PublishRouteActivity.
        clickIn(home, TravelHomeFragment.class, R.id.route_rb);
        clickIn(home, TravelHomeFragment.class, R.id.publish_travel_iv);
        PublishRouteActivity form = Screens.follow(home);
        // An empty route form is refused with the title toast.
        click(form, R.id.publish_route_btn_next);
        assertEquals("请输入标题", toast());
        PublistRouteNextActivity next = fillRoute(form, "嵩山少林二日游", "260");
        // The day page is the visible DayFragment inside the content screen, and its fields are
        // set directly.
        DayFragment day = (DayFragment) shown(next, DayFragment.class);
        ((EditText) day.getView().findViewById(R.id.publish_route_item_et_title)).setText("登封");
        ((EditText) day.getView().findViewById(R.id.publish_route_item_et_context)).setText("少林寺看武术表演");
        // Each day's stay is required: without it submitting toasts for day 1.
        click(next, R.id.publish_route_btn_submit_day);
        assertEquals("请填写第1天住宿", toast());
        ((EditText) day.getView().findViewById(R.id.publish_route_item_et_stay)).setText("禅居酒店");
        ((EditText) day.getView().findViewById(R.id.publish_route_item_et_trans)).setText("大巴");
        GridView pictures = (GridView) day.getView().findViewById(R.id.publish_route_item_gv);
        // The picture cell at position 0 is built fresh from the grid's adapter and its picture
        // view clicked; the request and its result go through the content activity, not the
        // fragment.
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.route_context_iv_picture).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从图库选择"));
        IntentForResult pick = asked(next);
        shadowOf(next).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(Color.MAGENTA))));
        Screens.settle();
        click(next, R.id.publish_route_btn_submit_day);
        assertEquals("发布成功", toast());
        // Publishing closes both the content page and the route form.
        assertTrue(next.isFinishing() && form.isFinishing());

        // the route list shows it with its price, its page shows the day
        ListView routes = list(home, RouteFragment.class);
        List<String> shown = rows(routes);
        // 260 is the market price typed in fillRoute; the agency's name comes back from the server
        // with the route.
        assertTrue(shown.toString(), shown.contains("嵩山少林二日游") && shown.contains("260") && shown.contains("中原国际旅行社"));
        tapRow(routes, "嵩山少林二日游");
        RouteInfoActivity info = Screens.follow(home);
        ListView days = (ListView) info.findViewById(R.id.route_listview);
        List<String> dayTexts = Screens.texts(days.getAdapter().getView(0, null, days));
        assertTrue(dayTexts.toString(), dayTexts.contains("第1天") && dayTexts.contains("登封") && dayTexts.contains("少林寺看武术表演")
                && dayTexts.contains("禅居酒店"));
        // 260 minus the 5 that fillRoute takes off gives the trade price 255.
        assertEquals("255", text(info, R.id.route_info_trade_price));
    }

    @Test
    public void myRoutesEditsARouteAndDeletesIt() throws Exception {
        publishSimpleRoute("黄河风景区一日游", "120");
        RouteManageActivity mine = Robolectric.buildActivity(RouteManageActivity.class).setup().get();
        Screens.settle();
        RecyclerView rows = (RecyclerView) mine.findViewById(R.id.route_manager_smrv);
        // Index 2 of each row holds its swipe menu: child 0 edits and child 1 deletes.
        assertTrue(Screens.texts(rows).contains("黄河风景区一日游"));
        // the row's swipe menu: edit, then delete
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        ((ViewGroup) row.getChildAt(2)).getChildAt(0).performClick();
        Screens.settle();
        PublishRouteActivity form = Screens.follow(mine);
        assertEquals("黄河风景区一日游", text(form, R.id.publish_route_et));
        type(form, R.id.publish_route_et, "黄河游览区一日游");
        // The edit form comes back without prices, so next is refused until both prices are set
        // again.
        click(form, R.id.publish_route_btn_next);
        assertEquals("请编写门市价", toast());
        price(form, R.id.menshi_ll, "130");
        price(form, R.id.tonghang_ll, "125");
        click(form, R.id.publish_route_btn_next);
        PublistRouteNextActivity next = Screens.follow(form);
        // The content page comes back prefilled with the text published earlier.
        assertEquals("一日游，含门票", text(next, R.id.publish_route_simple_et_context));
        type(next, R.id.publish_route_simple_et_context, "一日游，含门票和午餐");
        click(next, R.id.publish_route_btn_submit_simple);
        assertEquals("编辑成功", toast());

        // The manage screen is built anew so the list is read again after the edit.
        mine = Robolectric.buildActivity(RouteManageActivity.class).setup().get();
        Screens.settle();
        rows = (RecyclerView) mine.findViewById(R.id.route_manager_smrv);
        List<String> shown = Screens.texts(rows);
        assertTrue(shown.toString(), shown.contains("黄河游览区一日游") && !shown.contains("黄河风景区一日游"));
        ((ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(2)).getChildAt(1).performClick();
        Screens.settle();
        // Deleting asks for confirmation; tv_dialog_sure confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        Screens.settle();
        assertEquals("删除成功", toast());
        // A third fresh build must no longer list the renamed route.
        mine = Robolectric.buildActivity(RouteManageActivity.class).setup().get();
        Screens.settle();
        assertFalse(Screens.texts(mine.findViewById(R.id.route_manager_smrv)).contains("黄河游览区一日游"));
    }

    @Test
    public void agenciesAreSearchedByNameAndShowTheirRoutes() throws Exception {
        // The route is published first so the agency has one to show on its page.
        publishSimpleRoute("云台山一日游", "150");
        HomeActivity home = home(1);
        ListView agencies = list(home, TravelFragment.class);
        assertTrue(rows(agencies).toString(), rows(agencies).contains("中原国际旅行社"));
        // A word that matches no agency empties the same ListView; part of the name then brings
        // the agency back.
        search(home, TravelHomeFragment.class, "没有这家");
        assertTrue(rows(agencies).toString(), rows(agencies).isEmpty());
        search(home, TravelHomeFragment.class, "中原");
        tapRow(agencies, "中原国际旅行社");
        TravelInfoActivity agency = Screens.follow(home);
        List<String> shown = Screens.texts(agency.getWindow().getDecorView());
        for (String s : new String[]{"中原国际旅行社", "国内游,出境游", "二十年老牌旅行社", "0371-12345678", "云台山一日游"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // Tapping the share icon must leave ShareAction.getShared() non-empty.
        click(agency, R.id.title_right_icon);
        assertFalse(ShareAction.getShared().isEmpty());
        // The agency's routes sit inside travel_expand; the parent of the TextView with the
        // route's title is the view that gets tapped.
        for (TextView trip : views(agency.findViewById(R.id.travel_expand), TextView.class)) {
            if (trip.getText().toString().equals("云台山一日游")) ((View) trip.getParent()).performClick();
        }
        Screens.settle();
        RouteInfoActivity route = Screens.follow(agency);
        assertEquals("云台山一日游", text(route, R.id.tv_palce));
        // The route page shows the market price typed when it was published, 150.
        assertEquals("150", text(route, R.id.route_info_market_price));
    }

    @Test
    public void aMemberBooksARouteForAPickedDayAndTheOrderStaysUnpaid() throws Exception {
        // Published as the agency member, then booked as a plain member after logging in again.
        publishSimpleRoute("洛阳龙门一日游", "180");
        login("13800000000");
        HomeActivity home = home(1);
        clickIn(home, TravelHomeFragment.class, R.id.route_rb);
        search(home, TravelHomeFragment.class, "龙门");
        tapRow(list(home, RouteFragment.class), "洛阳龙门一日游");
        RouteInfoActivity route = Screens.follow(home);
        // The trade-price row is hidden for the plain member, while the agency reads 255 there in
        // the by-days test.
        assertEquals(View.GONE, route.findViewById(R.id.route_info_trade_ll).getVisibility());
        click(route, R.id.route_info_submit_order);
        TravelSubmitActivity booking = Screens.follow(route);
        // Submitting without a day asks for the departure day.
        click(booking, R.id.travel_submit);
        assertEquals("请选择出发天数", toast());
        tapDay(booking, 1, 2); // no trip that day: nothing to count travellers at
        assertEquals("请选择有行程日期", toast());
        // Adding a traveller before a day with a trip is picked asks for a date.
        click(booking, R.id.people_iv_add_count);
        assertEquals("请选择日期", toast());
        // The first of next month is the day fillRoute set prices on, so it has a trip.
        tapDay(booking, 1, 1);
        click(booking, R.id.people_iv_add_count);
        // The count is read back rather than assumed, so the amount and detail checks follow
        // whatever the screen shows.
        String count = text(booking, R.id.people_tv_buy_count);
        type(booking, R.id.travel_sub_contact_et, "张三");
        type(booking, R.id.travel_sub_phonenumber_et, "13800000000");
        Thread.sleep(3000); // the submit button ignores a second tap within 3 s
        click(booking, R.id.travel_submit);
        Activity pay = Screens.follow(booking);
        assertEquals(WXPayEntryActivity.class, pay.getClass());
        // The amount is the market price times travellers, shown as a double's string, e.g. a
        // count of "2" gives "360.0".
        assertEquals(180.0 * Integer.parseInt(count) + "", text(pay, R.id.tv_top_up));
        click(pay, R.id.rl_topup_zhifubaozhifu);
        click(pay, R.id.item_bottom_btn);
        Dialog result = ShadowDialog.getLatestDialog();
        // Waits up to 100 settles, reading the latest dialog again each time, since the failure
        // dialog may replace the one shown first.
        for (int i = 0; i < 100 && !Screens.texts(result.getWindow().getDecorView()).contains("支付失败"); i++) {
            Screens.settle(); // the payment stand-in answers from another thread
            result = ShadowDialog.getLatestDialog();
        }
        assertTrue(Screens.texts(result.getWindow().getDecorView()).contains("支付失败"));
        // Confirming the failure dialog leads to the orders screen, which must show the order as
        // "待付款".
        result.findViewById(R.id.tv_dialog_sure).performClick();
        Activity orders = Screens.follow(pay);
        assertTrue(Screens.texts(orders.getWindow().getDecorView()).contains("待付款"));
        ListView list = null;
        // The last shown ListView that has rows wins.
        for (ListView l : views(orders.getWindow().getDecorView(), ListView.class)) {
            if (l.isShown() && l.getAdapter() != null && l.getAdapter().getCount() > 0) list = l;
        }
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick(); // the row is the newest order
        Screens.settle();
        Activity detail = Screens.follow(orders);
        // the order is for the picked day
        assertEquals(Date_Utils.getDataString(first(1).getTimeInMillis() / 1000 * 1000), text(detail, R.id.tv_host_date));
        // The detail repeats the traveller count read on the booking screen.
        assertEquals("人数:" + count, text(detail, R.id.tv_host_count));
    }

    /**
     * Collects every view of the type in depth-first pre-order, the starting view included, so
     * views(row, ImageView.class) also counts nested images.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add((T) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    @Test
    public void aMotorcadePublishesAnOfferThatTheCoachRentalPageFindsAndShows() throws Exception {
        login("13800150001");
        // On page 0, ll_discover opens the publish menu and its ll08 entry opens the motorcade
        // offer form.
        HomeActivity home = home(0);
        home.findViewById(R.id.ll_discover).performClick();
        Screens.settle();
        home.findViewById(R.id.ll08).performClick();
        Screens.settle();
        PublishMotorcadeActivity form = Screens.follow(home);
        type(form, R.id.et1, "豫C大巴包车");
        type(form, R.id.et2, "旅游包车");
        type(form, R.id.et3, "55座大巴");
        click(form, R.id.btn_submit);
        // A form with no contact is refused; add_ll adds a contact row under add_ll1, whose child
        // 0 is then filled.
        assertEquals("请添加至少一位联系人", toast());
        click(form, R.id.add_ll);
        ViewGroup contacts = (ViewGroup) form.findViewById(R.id.add_ll1);
        ((EditText) contacts.getChildAt(0).findViewById(R.id.people_et1)).setText("李队长");
        ((EditText) contacts.getChildAt(0).findViewById(R.id.phone_et2)).setText("13800150001");
        // Storage permission comes before add_iv; the dialog's "从相册中选择" starts the multi-image
        // picker, answered with two file paths.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.add_iv);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择"));
        IntentForResult pick = asked(form);
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture(Color.BLUE).getPath(), picture(Color.RED).getPath()))));
        Screens.settle();
        Thread.sleep(3000); // the submit button ignores a second tap within 3 s
        click(form, R.id.btn_submit);
        assertEquals("发布成功", toast());

        home = home(3);
        clickIn(home, KeCheZuLinFragment.class, R.id.tv_chedui);
        ListView offers = list(home, MotorcadeFragment.class);
        // Searching the same list for a word nothing matches empties it; "大巴" brings the offer
        // back with its contact name and phone label.
        search(home, KeCheZuLinFragment.class, "没有这种车");
        assertTrue(rows(offers).toString(), rows(offers).isEmpty());
        search(home, KeCheZuLinFragment.class, "大巴");
        List<String> shown = rows(offers);
        assertTrue(shown.toString(), shown.contains("豫C大巴包车") && shown.contains("李队长") && shown.contains("联系电话:13800150001"));
        tapRow(offers, "豫C大巴包车");
        MotorcadeInfoActivity offer = Screens.follow(home);
        shown = Screens.texts(offer.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("旅游包车") && shown.contains("55座大巴") && shown.contains("1"));
        // Both picked pictures appear, as two items in the photo list.
        assertEquals(2, ((ListView) offer.findViewById(R.id.rv_motorcade_photo)).getAdapter().getCount());
        click(offer, R.id.title_right_icon);
        assertFalse(ShareAction.getShared().isEmpty());
        // With CALL_PHONE granted, the call icon starts ACTION_DIAL with a tel: URI of the
        // contact's number.
        shadowOf(offer.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(offer, R.id.item_motorcade_iv_call_phone);
        Intent dial = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800150001", dial.getDataString());
    }

    @Test
    public void aScenicSpotSettlesInWithItsVideoUploadedToQiniuAndSeesItPlay() throws Exception {
        login("13800150003");
        // On page 0 the ScenicSpotFragment's publish button opens the scenic settle-in form.
        HomeActivity home = home(0);
        clickIn(home, ScenicSpotFragment.class, R.id.iv_scenic_spot_publish);
        TravelJoinActivity join = Screens.follow(home);
        assertEquals("景区加盟", text(join, R.id.titlt_name));
        fillJoinForm(join, "嵩山景区", null);
        click(join, R.id.btn_submit);
        AddVideoActivity video = Screens.follow(join);
        click(video, R.id.btn_submit);
        assertEquals("请上传视频", toast());
        // add_video starts an ACTION_GET_CONTENT request; it is answered with a 4096-byte file of
        // zeros as the clip.
        click(video, R.id.iv_add_video);
        IntentForResult pick = asked(video);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[4096]);
        shadowOf(video).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // Up to 50 settles; showedToast checks every toast shown so far, not only the latest.
        for (int i = 0; i < 50 && !ShadowToast.showedToast("视频上传成功"); i++) {
            Screens.settle(); // the upload answers from Qiniu's own thread
        }
        assertTrue(ShadowToast.showedToast("视频上传成功"));
        click(video, R.id.btn_submit);
        assertTrue(ShadowToast.showedToast("入驻成功")); // (the home page behind may toast too)
        assertTrue(video.isFinishing());

        JoinActivity joins = Robolectric.buildActivity(JoinActivity.class).setup().get();
        Screens.settle();
        // tv01 on the member's join screen opens the scenic-spot entry.
        click(joins, R.id.tv01);
        TravelMotorDetailsActivity mine = Screens.follow(joins);
        assertTrue(Screens.texts(mine.getWindow().getDecorView()).contains("嵩山景区"));
        String played = shadowOf((VideoView) mine.findViewById(R.id.vd)).getVideoPath();
        assertTrue(played, played.matches("http://127\\.0\\.0\\.1:" + server.port() + "/files/\\w+\\.mp4"));
        // Downloading that URL must return exactly the bytes written to the clip, so the whole
        // upload reached the server.
        try (okhttp3.Response copy = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(played).build()).execute()) {
            assertTrue(Arrays.equals(Files.readAllBytes(clip.toPath()), copy.body().bytes()));
        }
    }

    @Test
    public void anApprovedRestaurantSettlesInFromTheFoodPageThenIsListedAndPostsFood() throws Exception {
        login("13800150005");
        // On page 6 the list tab is chosen before the issue button opens the settle-in form, which
        // must carry the extra "intent" set to 5.
        HomeActivity home = home(6);
        clickIn(home, CateFragment.class, R.id.tv_title_cate_list);
        clickIn(home, CateFragment.class, R.id.iv_issue);
        Screens.settle();
        TravelJoinActivity join = Screens.follow(home);
        assertEquals(5, join.getIntent().getIntExtra("intent", 0));
        fillJoinForm(join, "嵩山饭店", "豫菜");
        click(join, R.id.btn_submit);
        // This form has no second page: the first submit already succeeds.
        assertEquals("入驻成功", toast());

        home = home(6);
        clickIn(home, CateFragment.class, R.id.tv_title_cate_list);
        Screens.settle();
        // The list fragment is found among all fragments, visible or not, and every adapter item
        // is read, headers included.
        ListView restaurants = ((PullToRefreshListView) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CateListFragment).findFirst().get().getView().findViewById(R.id.pull_ListView)).getRefreshableView();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < restaurants.getAdapter().getCount(); i++) {
            shown.addAll(Screens.texts(restaurants.getAdapter().getView(i, null, restaurants)));
        }
        assertTrue(shown.toString(), shown.contains("嵩山饭店"));
        // tv_title_cate_msg switches the tab; the issue button then asks for a result, and
        // CateInfoActivity is built straight from that intent, popping only the for-result queue.
        clickIn(home, CateFragment.class, R.id.tv_title_cate_msg);
        clickIn(home, CateFragment.class, R.id.iv_issue);
        Screens.settle();
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        CateInfoActivity publish = Robolectric.buildActivity(CateInfoActivity.class, asked.intent).setup().get();
        type(publish, R.id.et_publish_room, "嵩山素面");
        click(publish, R.id.iv_photo_publish_room);
        Screens.galleryAnswers(publish, picture(Color.YELLOW));
        click(publish, R.id.title_right_text);
        Screens.settle();
        assertEquals("发布成功", toast());
    }

    @Test
    public void aHotelSettlesInFromItsOwnPageWithoutAFurtherStep() throws Exception {
        login("13800150004");
        HomeActivity home = home(5);
        // The hotel form succeeds on its first page, without the further step the agency form has.
        clickIn(home, HotelFragment.class, R.id.iv_join_in_hotel);
        TravelJoinActivity join = Screens.follow(home);
        assertEquals("酒店加盟", text(join, R.id.titlt_name));
        fillJoinForm(join, "嵩山宾馆", "住宿餐饮");
        click(join, R.id.btn_submit);
        assertEquals("入驻成功", toast());
        assertTrue(join.isFinishing());
        // The same sticky value as in the agency test is left behind; the join button then only
        // toasts that the entry is in review.
        assertEquals(Integer.valueOf(30011), EventBus.getDefault().getStickyEvent(Integer.class));
        clickIn(home, HotelFragment.class, R.id.iv_join_in_hotel);
        assertEquals("入驻审核中", toast());
    }

    @Test
    public void anAgencyPublishesPartakersThatThePartakerTabLists() throws Exception {
        login("13800150000");
        HomeActivity home = home(1);
        // motorcade_rb picks the partaker tab; the publish button then opens
        // PublishTravelActivity.
        clickIn(home, TravelHomeFragment.class, R.id.motorcade_rb);
        clickIn(home, TravelHomeFragment.class, R.id.publish_travel_iv);
        PublishTravelActivity form = Screens.follow(home);
        fillPartakerForm(form, "6", "周末云台山拼团");
        click(form, R.id.title_right_text);
        // At least one picture is required before publishing.
        assertEquals("请上传至少一张图片", toast());
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.publish_travel_photo_iv);
        IntentForResult pick = asked(form);
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture(Color.GRAY).getPath()))));
        Screens.settle();
        Thread.sleep(3000); // the publish button ignores a second tap within 3 s
        click(form, R.id.title_right_text);
        // Up to 20 settles until the form finishes; the toast is then looked up among all toasts
        // shown, since another may follow it.
        for (int i = 0; i < 20 && !form.isFinishing(); i++) {
            Screens.settle();
        }
        assertTrue(ShadowToast.showedToast("发布成功"));

        home = home(1);
        clickIn(home, TravelHomeFragment.class, R.id.motorcade_rb);
        List<String> shown = rows(list(home, PartakerFragment.class));
        assertTrue(shown.toString(), shown.contains("周末云台山拼团"));
        // the publish menu's entry 1 opens the same form
        home.findViewById(R.id.ll_discover).performClick();
        Screens.settle();
        home.findViewById(R.id.ll02).performClick();
        Screens.settle();
        assertEquals(PublishTravelActivity.class, Screens.follow(home).getClass());
    }

    @Test
    public void aRouteThatIsGoneSaysSoAndItsButtonsOpenNothing() throws Exception {
        login("13800000000");
        // A route with id "0" and routetype 2 is opened directly, and the page toasts that it does
        // not exist.
        RouteInfoActivity route = Robolectric.buildActivity(RouteInfoActivity.class,
                new Intent().putExtra("routetype", 2).putExtra("id", "0")).setup().get();
        Screens.settle();
        assertEquals("线路不存在", toast());
        click(route, R.id.route_info_submit_order);
        click(route, R.id.route_info_call_phone);
        // Neither the order button nor the call button starts any activity for a route that is
        // gone.
        assertEquals(null, shadowOf(route).getNextStartedActivity());
    }

    @Test
    public void partakerPicturesOfOneNameFromTwoFoldersAreBothUploaded() throws Exception {
        login("13800150000");
        PublishTravelActivity form = Robolectric.buildActivity(PublishTravelActivity.class).setup().get();
        Screens.settle();
        fillPartakerForm(form, "4", "两个相册的照片");
        // Two files share one name: the grey picture in the cache directory, and a copy of the
        // black picture in its Camera subfolder; REPLACE_EXISTING lets repeated runs overwrite the
        // copy.
        File gallery = picture(Color.GRAY);
        File camera = new File(gallery.getParentFile(), "Camera/" + gallery.getName());
        camera.getParentFile().mkdirs();
        Files.copy(picture(Color.BLACK).toPath(), camera.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.publish_travel_photo_iv);
        shadowOf(form).receiveResult(asked(form).intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(gallery.getPath(), camera.getPath()))));
        Screens.settle();
        // No wait comes before this tap, since it is the form's first tap of the publish button.
        click(form, R.id.title_right_text);
        for (int i = 0; i < 20 && !form.isFinishing(); i++) {
            Screens.settle();
        }
        assertTrue(ShadowToast.showedToast("发布成功"));

        HomeActivity home = home(1);
        clickIn(home, TravelHomeFragment.class, R.id.motorcade_rb);
        ListView partakers = list(home, PartakerFragment.class);
        // The first row with the text must hold two ImageViews under its image area, one for each
        // uploaded file.
        for (int i = partakers.getHeaderViewsCount(); i < partakers.getAdapter().getCount() - partakers.getFooterViewsCount(); i++) {
            View row = partakers.getAdapter().getView(i, null, partakers);
            if (Screens.texts(row).contains("两个相册的照片")) {
                assertEquals(2, views(row.findViewById(R.id.item_partaker_ll_images), ImageView.class).size());
                return;
            }
        }
        throw new AssertionError("两个相册的照片 not in " + rows(partakers));
    }
}

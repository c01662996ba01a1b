/*
 * Robolectric tests that open the HomePage, cate, find and Maintain screens with the extras their
 * callers send, and that drive a few flows through them. A StubServer is started once for the
 * class and stopped after it, and a fixed location is stored on the application before each test.
 * The open-everything test builds each activity, runs its pending work and pages through every
 * fragment pager. It then asserts that the activity is not finishing and that every fragment,
 * nested ones included, is resumed; fragments without an activity of their own are hosted in Host.
 * The other tests cover a banner article's extras, choosing an instalment plan, JPush
 * notifications and the publish menu after a login.
 */
package com.briterel.logistics.HomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.briterel.logistics.AppTest;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.activity.*;
import com.briterel.logistics.HomePage.adapter.ZeroCar_RecyGridAdapter;
import com.briterel.logistics.HomePage.adapter.ZeroVan_RecyGridAdapter;
import com.briterel.logistics.HomePage.fragment.*;
import com.briterel.logistics.HomePage.model.StationRestaurantModel;
import com.briterel.logistics.HomePage.model.TireDetilModel;
import com.briterel.logistics.HomePage.model.ZeroCarDetilModel;
import com.briterel.logistics.Lobby.activity.KeYuanIssueActivity;
import com.briterel.logistics.Lobby.activity.KeYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.activity.KeYunFindPersonInfoActivity;
import com.briterel.logistics.Maintain.activity.MaintainDetailsActivity;
import com.briterel.logistics.Maintain.activity.MaintainStoreActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.cate.fragment.CateFragment;
import com.briterel.logistics.cate.fragment.CateInfoActivity;
import com.briterel.logistics.entityBean.ActivityZeroDown;
import com.briterel.logistics.find.activity.*;
import com.briterel.logistics.find.fragment.FindFragment;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.model.ZeroCallBackValue;
import com.briterel.logistics.utils.SPUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;
import server.StubServer;

/** The screens of HomePage, cate, find and Maintain, opened as their callers open them, and their local jobs. */
public class HomeScreensTest extends AppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A fix, as HomeActivity stores it: the fuel and food lists read it when they open. */
    @Before
    public void locate() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(34.746558);
        fix.setLongitude(113.71755);
        // Set again before every test because Robolectric creates a fresh application for each
        // test.
        MyApplicationLike.myApplication.setaMapLocation(fix);
    }

    /** A plain frame of the app for the orphan fragments, with what they cast their activity to. */
    public static class Host extends BaseActivity implements ZeroCallBackValue {
        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void setContentView(int layout) {
            // The layout id 0 from getLayoutId is ignored here; an empty FrameLayout becomes the
            // content, so fragments added to android.R.id.content have a parent.
            setContentView(new FrameLayout(this));
        }

        /**
         * Both callbacks are left empty because the fragments only need the host to be a
         * ZeroCallBackValue, and nothing sent through them is checked.
         */
        @Override
        public void SendMessageValueCar(ZeroCar_RecyGridAdapter adapter, List<ActivityZeroDown.ResultBean.DataBean> list) {
        }

        @Override
        public void SendMessageValueVan(ZeroVan_RecyGridAdapter adapter, List<ActivityZeroDown.ResultBean.DataBean> list) {
        }
    }

    @Test
    public void everyScreenOpensFromItsCallersIntent() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        StationRestaurantModel model = new StationRestaurantModel(); // as NearStationAndStoreListActivity fills it
        model.setId("1");
        model.setName("郑州服务区");
        model.setAddress("连霍高速");
        model.setPhoneNumber("037100000000");
        model.setService_note("1,3");
        // NewsCenter, ZeroDownDetails, StagesScheme and StagesTireAndCar open in the job tests below;
        // NewsCenterListActivity cannot open: its getLayoutId() throws on purpose (NewCenterFragment replaced it)
        Intent[] intents = {
                new Intent(c, BrandCenterActivity.class).putExtra("name", "about:blank"),
                new Intent(c, CartInfoActivity.class),
                new Intent(c, NewsCenterRecommedActivity.class).putExtra("id", "1"),
                new Intent(c, RefuelingIousActivity.class),
                new Intent(c, RefuelCarDetailsActivity.class).putExtra("id", "1").putExtra("path", "gasstation"),
                new Intent(c, ServiceStationInfoActivity.class).putExtra("model", model),
                new Intent(c, RestaurantInfoActivity.class).putExtra("model", model),
                new Intent(c, TireInstallmentActivity.class),
                new Intent(c, TireFenqiDetailsActivity.class).putExtra("id", "1").putExtra("brand", "米其林")
                        .putExtra("url", "").putExtra("price", "1200"),
                new Intent(c, ZeroDownPaymentActivity.class),
                new Intent(c, CateInfoActivity.class),
                new Intent(c, MaintainStoreActivity.class),
                new Intent(c, MaintainDetailsActivity.class),
                new Intent(c, FindTextContentActivity.class),
                new Intent(c, FindImageContentActivity.class),
                new Intent(c, FindNewsActivity.class),
                new Intent(c, FindWritingActivity.class),
                new Intent(c, FindComplainActivity.class),
        };
        // Each intent already names its activity, so the class is recovered from the component and
        // one loop can build any of them.
        for (Intent intent : intents) {
            @SuppressWarnings("unchecked")
            Class<FragmentActivity> type = (Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, post-create, resume and visible, so the screen is
            // resumed before the checks.
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(type, intent).setup();
            Screens.settle();
            // Paging first makes each pager create the fragments of its later pages, so assertOpen
            // covers those as well.
            turnPages(controller.get().getWindow().getDecorView());
            // Fails if the screen called finish while it was opening.
            assertFalse(type.getSimpleName(), controller.get().isFinishing());
            assertOpen(type.getSimpleName(), controller.get().getSupportFragmentManager());
            // Each screen is torn down before the next one opens, so its fragments and
            // registrations do not carry over into the next iteration.
            controller.pause().stop().destroy();
        }
        // the orphans, and the detail tabs that the two detail screens add only on a detail answer (none served)
        Fragment[] plain = {new CateFragment(), new FindFragment(), new EnterFragment(), new SubscriFragment(),
                new HuoYunLobbyFragment(), new IssueEnterFragment(), BuyExplainRefuelCarFragemnt.newInstance(),
                ZeroCarFragment.newInstance("motor", "truck"), ZeroDownPayTabFragment.newInstance(),
                ParameterFragment.newInstance(new ArrayList<ZeroCarDetilModel>()),
                BuyExplainTypeFenqiFragemnt.newInstance(), ParameterTireFragment.newInstance(new ArrayList<TireDetilModel>())};
        for (Fragment fragment : plain) {
            ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
            // commitNow adds the fragment synchronously, so it is already in the manager before
            // settle runs the pending work.
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            Screens.settle();
            if (fragment instanceof CateFragment) { // its second tab is made when tapped
                controller.get().findViewById(R.id.tv_title_cate_list).performClick();
                Screens.settle();
            }
            assertOpen(fragment.getClass().getSimpleName(), controller.get().getSupportFragmentManager());
            controller.pause().stop().destroy();
        }
    }

    /** Shows every page of the fragment pagers, so that each page's fragment is made. */
    private static void turnPages(View view) {
        // Only fragment-backed adapters are paged, because a pager of plain views has no fragments
        // to create.
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            if (pager.getAdapter() instanceof FragmentPagerAdapter || pager.getAdapter() instanceof FragmentStatePagerAdapter) {
                for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                    // Switches without animation, and settle after each page lets the new page's
                    // fragment reach resumed.
                    pager.setCurrentItem(i, false);
                    Screens.settle();
                }
            }
        }
        // Recurses through the whole view tree, including a pager's own children, so nested pagers
        // are turned too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                turnPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Also checks each fragment's child manager; the failure message names the screen and the
     * fragment that is not resumed, and an empty manager passes.
     */
    private static void assertOpen(String screen, FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            assertTrue(screen + ": " + fragment.getClass().getSimpleName(), fragment.isResumed());
            assertOpen(screen, fragment.getChildFragmentManager());
        }
    }

    @Test
    public void aBannerArticleShowsTheExtrasItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsCenterActivity.class)
                .putExtra("name", "春运专线").putExtra("content", "<p>正文</p>").putExtra("pv", 12)
                .putExtra("update_time", 1500000000L);
        NewsCenterActivity news = Robolectric.buildActivity(NewsCenterActivity.class, intent).setup().get();
        assertEquals("春运专线", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        // The extra is in seconds, so the expectation multiplies it by 1000 and formats it in the
        // JVM's default time zone. Two spaces and the read count 12 follow the date.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1500000000000L));
        assertEquals(time + "  阅读 12", ((TextView) news.findViewById(R.id.tv_time_pv)).getText().toString());
    }

    @Test
    public void aChosenInstalmentPlanGoesBackToTheDetailAndTheOrderOpensTheIntro() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZeroDownDetailsActivity.class).putExtra("id", "1")
                .putExtra("brand", "解放").putExtra("thumb", "").putExtra("price", "20").putExtra("brandtype", "truck");
        ZeroDownDetailsActivity details = Robolectric.buildActivity(ZeroDownDetailsActivity.class, intent).setup().get();
        Screens.settle();
        // The click starts StagesSchemeActivity for a result. The intent is only peeked, not
        // consumed, so Screens.follow can still open it and receiveResult can answer that same
        // request.
        details.findViewById(R.id.tl_stages_scheme_ZeroDown).performClick();
        Intent asked = shadowOf(details).peekNextStartedActivityForResult().intent;
        StagesSchemeActivity scheme = Screens.follow(details);
        ListView plans = (ListView) scheme.findViewById(R.id.lv);
        // performItemClick needs a row view, so one is built from the adapter for position 0,
        // which chooses the first plan.
        plans.performItemClick(plans.getAdapter().getView(0, null, plans), 0, 0);
        scheme.findViewById(R.id.title_right_text).performClick();
        Screens.settle();
        assertTrue(scheme.isFinishing());
        // The result code and intent are fed back to the detail screen by hand, because
        // Robolectric does not pass results between activities by itself.
        assertEquals(200, shadowOf(scheme).getResultCode());
        shadowOf(details).receiveResult(asked, 200, shadowOf(scheme).getResultIntent());
        assertEquals("12期 14200/期", ((TextView) details.findViewById(R.id.tv_fenqifangan)).getText().toString());
        // the order dialog's "分期" opens the instalment intro
        details.findViewById(R.id.tv_order_zero).performClick();
        // The latest dialog is the order dialog that the click just showed.
        Dialog order = ShadowDialog.getLatestDialog();
        order.findViewById(R.id.details_dialog_fenqi).performClick();
        assertFalse(order.isShowing());
        assertTrue(Screens.follow(details) instanceof StagesTireAndCarActivity);
    }

    @Test
    public void aPushOpensThePassengerOrCarItemUnlessSwitchedOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Indexed by type - 21: push type 21 should open the passenger item and type 22 the car
        // item.
        Class<?>[] opened = {KeYunFindPersonInfoActivity.class, KeYunFindCarInfoActivity.class};
        for (int type = 21; type <= 22; type++) {
            // Each push carries the id type followed by "0" (210 or 220), so the extra check can
            // tell the two apart.
            push(app, "{\"title\":\"新消息\",\"content\":\"郑州-北京\",\"id\":\"" + type + "0\",\"type\":\"" + type + "\"}");
            // Both pushes are read from notification id 1.
            Intent open = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
            assertEquals(opened[type - 21].getName(), open.getComponent().getClassName());
            assertEquals(type + "0", open.getStringExtra("id"));
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) opened[type - 21];
            // The opened screen must accept exactly the intent that the notification carries.
            assertFalse(Robolectric.buildActivity(screen, open).setup().get().isFinishing());
            Screens.settle();
        }
        // Clears the earlier notifications, so the size 0 check below sees only what the last push
        // posts.
        manager.cancelAll();
        SPUtils.put(app, "pushSwitch", false); // as SettingActivity's switch stores it
        push(app, "{\"title\":\"新消息\",\"id\":\"1\",\"type\":\"21\"}");
        assertEquals(0, shadowOf(manager).size());
    }

    private static void push(Context app, String message) {
        // Delivered as a JPush custom-message broadcast; settle lets the receiver post its
        // notification before the caller checks.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message));
        Screens.settle();
    }

    @Test
    public void thePublishMenuOffersAnUnsettledUserOnlyTheOpenEntries() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.settle();
        home.findViewById(R.id.ll_discover).performClick();
        Screens.settle();
        LoginActivity login = Screens.follow(home);
        ((EditText) login.findViewById(R.id.et_account_num)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login is answered asynchronously by StubServer, so the test polls until the login
        // screen finishes.
        await(login::isFinishing);
        home.findViewById(R.id.ll_discover).performClick();
        int grey = home.getResources().getColor(R.color.gray_aaa);
        // Polls until the menu exists and tv01 is already grey.
        await(() -> home.findViewById(R.id.tv01) != null && ((TextView) home.findViewById(R.id.tv01)).getCurrentTextColor() == grey);
        // the seed account has not settled in (authStatusCom 0): only 发布客源 and 发布空车 stay open, the rest are grey
        int[] entries = {R.id.tv01, R.id.tv02, R.id.tv03, R.id.tv04, R.id.tv05, R.id.tv06, R.id.tv07, R.id.tv08};
        for (int i = 0; i < entries.length; i++) {
            // Indexes 3 and 4 are tv04 and tv05, the only labels expected to be something other
            // than grey.
            assertEquals("tv0" + (i + 1), i == 3 || i == 4, ((TextView) home.findViewById(entries[i])).getCurrentTextColor() != grey);
        }
        home.findViewById(R.id.ll04).performClick();
        // The entry starts its screen after asynchronous work, so the test waits for the start
        // before reading it.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(KeYuanIssueActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lets the program run until the server stand-in's answer has shown (a few seconds at most). */
    private static void await(BooleanSupplier shown) {
        // Runs at most 20 settle rounds and checks the condition before each one, so a condition
        // that is already true costs no round, and one still false afterwards fails the assertion.
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) {
            Screens.settle();
        }
        assertTrue(shown.getAsBoolean());
    }
}

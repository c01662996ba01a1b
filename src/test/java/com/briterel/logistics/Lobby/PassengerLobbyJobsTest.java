package com.briterel.logistics.Lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.Lobby.activity.SubscriptActivity;
import com.briterel.logistics.Lobby.fragment.KeCheZuLinFragment;
import com.briterel.logistics.Lobby.fragment.KeYuanFindCarFragment;
import com.briterel.logistics.Lobby.fragment.ZuLinKongCheFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.entityBean.PublishTravelFindPeopleBean;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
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
import rx.Observable;
import rx.functions.Action1;
import server.StubServer;

/** The passenger lobby's jobs from the home tab's 客源(找车) and 客车租赁 pages, against the server stand-in. */
public class PassengerLobbyJobsTest extends AppTest {
    private static final String MEMBER = "13800000000";
    private static final String DRIVER = "13800130000";
    // picker indexes (province, city, district) of province.json and the names the server gives them
    private static final int[] BEIJING = {1, 0, 0};
    private static final int[] TIANJIN = {2, 0, 0};
    private static final int[] SHIJIAZHUANG = {3, 0, 0};
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void passengerDemandIsPublishedThenListedFilteredPagedAndCalled() throws Exception {
        login(MEMBER);
        HomeActivity home = home();
        KeYuanFindCarFragment list = shown(home, KeYuanFindCarFragment.class);
        assertTrue(shows(home, list).contains("暂无数据"));

        list.getView().findViewById(R.id.iv_issue).performClick();
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        Activity form = open(asked.intent);
        click(form, R.id.title_right_text);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.publish_travel_context_et)).setText("三人去天津");
        ((TextView) form.findViewById(R.id.publish_travel_people_et)).setText("3");
        click(form, R.id.publish_travel_start_ll);
        pick(BEIJING);
        click(form, R.id.publish_travel_destination_ll);
        pick(TIANJIN);
        later();
        click(form, R.id.title_right_text);
        assertEquals("请上传至少一张图片", ShadowToast.getTextOfLatestToast());
        addPhoto(form);
        later();
        click(form, R.id.title_right_text);
        waitFor(form);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals("北京市-北京市-东城区-天津市-天津市-和平区", success.getStringExtra("zhaoche"));
        assertEquals("3", success.getStringExtra("int"));
        shadowOf(home).receiveResult(asked.intent, shadowOf(form).getResultCode(), null);
        Screens.settle();
        List<String> texts = shows(home, list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("测试用户", "北京市东城区", "天津市和平区", "三人去天津")));

        // more of them, from Beijing to Shijiazhuang for 2 people tomorrow
        long tomorrow = System.currentTimeMillis() / 1000 + 24 * 3600;
        for (int i = 0; i < 11; i++) {
            publish(2, "110101", "130102", 2, tomorrow);
        }
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.getView().findViewById(R.id.pull_ListView)).getRefreshableView();
        list.onPullDownToRefresh(null);
        Screens.settle();
        assertEquals(10, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.onPullUpToRefresh(null);
        Screens.settle();
        assertEquals(12, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.onPullUpToRefresh(null);
        Screens.settle();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        // the filter header: destination, then headcount
        list.getView().findViewById(R.id.st_to_address).performClick();
        pick(TIANJIN);
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.getView().findViewById(R.id.st_to_address).performClick();
        pick(SHIJIAZHUANG);
        assertEquals(10, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.getView().findViewById(R.id.st_per_number).performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("3").performClick();
        Screens.settle();
        assertTrue(shows(home, list).contains("暂无数据"));

        // a row's phone icon dials its publisher
        list.getView().findViewById(R.id.st_to_address).performClick();
        pick(TIANJIN);
        list.getView().findViewById(R.id.st_per_number).performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("3").performClick();
        Screens.settle();
        shows(home, list);
        rows.findViewById(R.id.iv_call_phone).performClick();
        Screens.settle();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + MEMBER, dial.getDataString());
    }

    /** Fault: the date filter's picker ended in 2019, so no current trip could be picked. */
    @Test
    public void dateFilterPicksTodaysTrips() throws Exception {
        login(MEMBER);
        long now = System.currentTimeMillis() / 1000;
        publish(2, "110101", "120101", 1, now);
        publish(2, "110101", "120101", 1, now + 2 * 24 * 3600);
        HomeActivity home = home();
        KeYuanFindCarFragment list = shown(home, KeYuanFindCarFragment.class);
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.getView().findViewById(R.id.pull_ListView)).getRefreshableView();
        assertEquals(2, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.getView().findViewById(R.id.st_go_time).performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        Screens.settle();
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }

    // ---- helpers ----

    /** Logs in through the login screen, as the app's login-on-demand does. */
    private static void login(String mobile) throws Exception {
        LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_account_num)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login, R.id.btn_login);
        assertNotNull(login.getUid());
    }

    /** The home screen as the launcher leaves it after the login ("login" true), home tab shown. */
    private static HomeActivity home() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("login", true));
    }

    /** A trip published by the logged-in member, as the publish forms send it. */
    private static String publish(int type, String start, String end, int count, long departure) throws Exception {
        PublishTravelFindPeopleBean trip = new PublishTravelFindPeopleBean();
        trip.setType(type);
        trip.setStartPlace(start);
        trip.setEndPlace(end);
        trip.setCount(count);
        trip.setDepartureTime(departure);
        trip.setPrice(type == 3 ? 5000 : 0);
        trip.setNote("[27979,35797]");
        BaseBean<String> answer = call(UrlServiceApi.instance().publishFindPeople(uid(), trip));
        assertEquals(2000, answer.getCode());
        return answer.getResult();
    }

    private static String uid() {
        return com.briterel.logistics.application.MyApplicationLike.myApplication.getUid();
    }

    private static int balance() throws Exception {
        BaseBean<UserInfoBean> info = call(UrlServiceApi.instance().getUserInfo(uid()));
        return info.getResult().getBalanceDeposit();
    }

    private static <T> T call(Observable<T> observable) throws InterruptedException {
        final ArrayList<T> out = new ArrayList<>();
        observable.subscribe(new Action1<T>() {
            @Override
            public void call(T answer) {
                out.add(answer);
            }
        });
        for (int i = 0; i < 500 && out.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return out.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            ComponentName target = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            intent = new Intent(intent).setComponent(target);
        }
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        Screens.settle();
        return activity;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Screens.settle();
    }

    /** Waits until the screen has finished (its pictures upload on a thread of their own). */
    private static void waitFor(Activity screen) {
        for (int i = 0; i < 30 && !screen.isFinishing(); i++) {
            Screens.settle();
        }
    }

    /** Lets the forms' 3-second double-tap guard pass. */
    private static void later() throws InterruptedException {
        Thread.sleep(3100);
    }

    private static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** What the fragment shows, laid out on a phone-sized screen. */
    private static List<String> shows(Activity host, Fragment fragment) {
        View root = host.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        return Screens.texts(fragment.getView());
    }

    /** Turns the wheels of the open place picker to the indexes and submits. */
    private static void pick(int[] indexes) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < indexes.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(indexes[i]);
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(wheel, old, indexes[i]);
            }
        }
        assertTrue(clickText(picker.getWindow().getDecorView(), "确定"));
        Screens.settle();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks a picture in the gallery that the form opens. */
    private static void addPhoto(Activity form) throws Exception {
        click(form, R.id.publish_travel_photo_iv);
        IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        File file = new File(form.getCacheDir(), "trip.png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(file.getPath()))));
        Screens.settle();
    }
}

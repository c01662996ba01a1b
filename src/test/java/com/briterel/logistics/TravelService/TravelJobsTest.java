package com.briterel.logistics.TravelService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import android.widget.ListView;
import android.widget.TextView;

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
import com.briterel.logistics.utils.CameraUtils;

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
 * The travel jobs of issue 14, each from the screen that the program opens them from, against the
 * server stand-in: settling in, agencies, routes and booking, route publishing and My routes,
 * partakers and motorcades.
 */
public class TravelJobsTest extends AppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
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

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Screens.settle();
    }

    /** Taps the view {@code id} of the shown fragment of that type (the home pager keeps the neighbour pages too). */
    private static void clickIn(FragmentActivity host, Class<? extends Fragment> type, int id) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                assertTrue(clickListening(fragment.getView(), id));
                return;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Taps the first view {@code id} under {@code view} that listens to taps (list rows reuse some ids). */
    private static boolean clickListening(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) {
            view.performClick();
            Screens.settle();
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickListening(((ViewGroup) view).getChildAt(i), id)) {
                return true;
            }
        }
        return false;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean clickText(View view, String text) {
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
        IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        @SuppressWarnings("unchecked")
        T screen = (T) Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName())
                .asSubclass(Activity.class), asked.intent).setup().get();
        Screens.settle();
        act.on(screen);
        assertTrue(screen.getClass().getSimpleName() + ": " + toast(), screen.isFinishing());
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screens.settle();
        return screen;
    }

    interface Step<T> {
        void on(T screen) throws Exception;
    }

    /** A picture from the gallery for the image view {@code id}: the sheet's "从图库选择", then the picked file. */
    private static void pickPicture(Activity screen, int id, int color) throws Exception {
        click(screen, id);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从图库选择"));
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraUtils.FROM_picture, pick.requestCode);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(color))));
        Screens.settle();
    }

    private static File picture(int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture" + color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The place search of JoinAddressActivity: types the word, picks the first place. */
    private static void pickAddress(TravelJoinActivity join, final String word) throws Exception {
        click(join, R.id.travel_join_firmaddress_tv);
        answer(join, new Step<JoinAddressActivity>() {
            @Override
            public void on(JoinAddressActivity address) {
                type(address, R.id.autotext_et, word);
                Screens.settle();
                ListView list = (ListView) address.findViewById(R.id.travel_join_list);
                list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            }
        });
    }

    /** The one-field editor that the view {@code id} opens: types the text and saves it. */
    private static void write(Activity form, int id, final String text) throws Exception {
        click(form, id);
        answer(form, new Step<Activity>() {
            @Override
            public void on(Activity editor) {
                type(editor, R.id.motor_or_travel_et_context, text);
                click(editor, R.id.title_right_text);
            }
        });
    }

    /** The settle-in form's first page, filled as a firm of that name would. */
    private static void fillJoinForm(TravelJoinActivity join, String name, String business) throws Exception {
        type(join, R.id.travel_join_person_et, "赵六");
        type(join, R.id.travel_join_phonenumber_et, "13800000000");
        type(join, R.id.travel_join_firmname_et, name);
        if (business != null) type(join, R.id.travel_join_business_et, business);
        pickAddress(join, "外滩");
        pickPicture(join, R.id.travel_join_business_iv, Color.RED);
        pickPicture(join, R.id.travel_join_travel_iv, Color.GREEN);
    }

    // ---- the jobs ----

    @Test
    public void anAgencySettlesInFromTheTravelPageAndStaysInReview() throws Exception {
        login("13800000000");
        HomeActivity home = home(1);
        click(home, R.id.publish_travel_iv);
        TravelJoinActivity join = Screens.follow(home);
        assertEquals("旅行社信息", text(join, R.id.titlt_name));
        click(join, R.id.btn_submit);
        assertEquals("请填写联系人", toast());
        fillJoinForm(join, "河南青年旅行社", "国内游");
        click(join, R.id.btn_submit);
        TravelWriteMessageActivity more = Screens.follow(join);
        click(more, R.id.btn_submit);
        assertEquals("请填写公司简介", toast());
        write(more, R.id.travel_message_tv1, "专做豫西线路");
        write(more, R.id.travel_message_tv2, "0371-87654321");
        assertEquals("已填写", text(more, R.id.travel_message_tv2));
        click(more, R.id.btn_submit);
        assertEquals("成功", toast());
        assertTrue(more.isFinishing());
        // the pages that wait for a settle-in reload; the member is in review now
        assertEquals(Integer.valueOf(30011), EventBus.getDefault().getStickyEvent(Integer.class));
        click(home, R.id.publish_travel_iv);
        assertEquals("入驻审核中", toast());

        TravelMotorDetailsActivity mine = Robolectric.buildActivity(TravelMotorDetailsActivity.class,
                new Intent(home, TravelMotorDetailsActivity.class).putExtra("intent", 1)).setup().get();
        Screens.settle();
        List<String> shown = Screens.texts(mine.getWindow().getDecorView());
        for (String s : new String[]{"赵六", "河南青年旅行社", "国内游", "外滩", "专做豫西线路", "0371-87654321"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals(View.GONE, mine.findViewById(R.id.title_right_text).getVisibility());
    }

    @Test
    public void anApprovedMotorcadeSettlesInWithCarPicturesAndEditsItsEntry() throws Exception {
        login("13800150002");
        HomeActivity home = home(3);
        clickIn(home, KeCheZuLinFragment.class, R.id.tv_chedui);
        clickIn(home, KeCheZuLinFragment.class, R.id.iv_issue);
        TravelJoinActivity join = Screens.follow(home);
        assertEquals("车队信息", text(join, R.id.titlt_name));
        fillJoinForm(join, "飞驰车队", null);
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
        assertEquals("请上传图片", toast());
        click(more, R.id.motor_message_tv4);
        answer(more, new Step<Activity>() {
            @Override
            public void on(Activity images) throws Exception {
                shadowOf(images.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                click(images, R.id.motor_iv_add_image);
                assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从图库选择"));
                IntentForResult pick = shadowOf(images).getNextStartedActivityForResult();
                shadowOf(images).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                        MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(picture(Color.BLUE).getPath()))));
                click(images, R.id.title_right_text);
            }
        });
        assertEquals("已选择", text(more, R.id.motor_message_tv4));
        click(more, R.id.btn_submit);
        assertEquals("成功", toast());

        // the operator approved this member's motorcade: the entry shows, and it can be edited
        JoinActivity joins = Robolectric.buildActivity(JoinActivity.class).setup().get();
        Screens.settle();
        click(joins, R.id.tv03);
        TravelMotorDetailsActivity mine = Screens.follow(joins);
        List<String> shown = Screens.texts(mine.getWindow().getDecorView());
        for (String s : new String[]{"飞驰车队", "商务租车", "二十辆大巴", "宇通客车", "编辑资料"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        click(mine, R.id.title_right_text);
        TravelJoinActivity edit = Screens.follow(mine);
        assertEquals("飞驰车队", text(edit, R.id.travel_join_firmname_et));
        type(edit, R.id.travel_join_firmname_et, "飞驰旅游车队");
        click(edit, R.id.btn_submit);
        TravelWriteMessageActivity editMore = Screens.follow(edit);
        write(editMore, R.id.motor_message_tv2, "金龙客车");
        click(editMore, R.id.btn_submit);
        assertEquals("成功", toast());
        assertTrue(edit.isFinishing());
        shown = Screens.texts(mine.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("飞驰旅游车队") && shown.contains("金龙客车") && shown.contains("二十辆大巴"));
    }
}

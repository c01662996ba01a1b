package com.briterel.logistics.TravelService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.JoinAddressActivity;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.TravelService.activity.TravelMotorDetailsActivity;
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
import java.util.List;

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
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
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
}

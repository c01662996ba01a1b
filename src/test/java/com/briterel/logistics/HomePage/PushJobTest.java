/*
 * Logs a member in, publishes trips through the app's own API client against a local StubServer,
 * then broadcasts a JPush message carrying a trip's id and a type, and opens whatever screen the
 * posted notification's content intent names. Each test checks that screen's visible texts for the
 * trip's places, publisher, price or note. publish reads the uid from MyApplicationLike, so it
 * must run after login has settled. pushed always reads notification id 1, so the second test
 * relies on the newer message being the one under that id.
 */
package com.briterel.logistics.HomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.PublishTravelFindPeopleBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.http.UrlServiceApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import server.StubServer;

/** A JPush message about a trip that the stand-in holds opens that trip's detail. */
public class PushJobTest extends AppTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server for every test, on the port from the system property stub.server.port, or
        // 18080 when that is unset.
        server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPushOfType21Or22OpensTheDetailOfThePublishedTrip() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Logs in through the login form rather than Screens.logIn. The settle after the click
        // lets the login response land before publish asks for the uid.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account_num)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Screens.settle();
        // Departure time in epoch seconds, one hour ahead: for example, 5,000 ms gives 5 + 3600 =
        // 3605.
        long departure = System.currentTimeMillis() / 1000 + 3600;
        String passengers = publish(2, "110101", "120101", 3, departure, "三人去天津");
        String emptyCar = publish(3, "110101", "130102", 7, departure, "空车去石家庄");

        // Type 21 is pushed with the type-2 trip and type 22 with the type-3 trip. The texts are
        // read from the whole decor view of the screen that opened.
        Activity detail = pushed(app, 21, passengers);
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("北京市东城区", "天津市和平区", "测试用户", "备注:三人去天津")));
        detail = pushed(app, 22, emptyCar);
        texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("北京市东城区", "石家庄市长安区", "车票:50元/人", "空车去石家庄")));
    }

    @Test
    public void aSecondPushOfTheSameTypeOpensItsOwnTrip() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Screens.logIn("13800000000");
        long departure = System.currentTimeMillis() / 1000 + 3600;
        pushed(app, 21, publish(2, "110101", "120101", 3, departure, "三人去天津"));
        // Both pushes are type 21. The asserted end place and note belong only to the second trip,
        // so a screen showing the first trip fails.
        Activity detail = pushed(app, 21, publish(2, "110101", "130102", 2, departure, "两人去石家庄"));
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("石家庄市长安区", "备注:两人去石家庄")));
    }

    /** The message as the JPush SDK hands it on, and the screen that a tap on its notification starts. */
    private static Activity pushed(Context app, int type, String id) throws Exception {
        // The payload is JSON with title, id and type, and the type is sent as a quoted string
        // even though it starts as an int.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"title\":\"新消息\",\"id\":\"" + id + "\",\"type\":\"" + type + "\"}"));
        Screens.settle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's PendingIntent shadow returns the intent a tap would send. Only
        // notification id 1 is looked at.
        Intent open = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        @SuppressWarnings("unchecked")
        Class<Activity> screen = (Class<Activity>) Class.forName(open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(screen, open).setup().get();
        Screens.settle();
        return detail;
    }

    /** A trip published by the logged-in member, as the publish forms send it (the note as code points). */
    private static String publish(int type, String start, String end, int count, long departure, String note) throws Exception {
        PublishTravelFindPeopleBean trip = new PublishTravelFindPeopleBean();
        trip.setType(type);
        trip.setStartPlace(start);
        trip.setEndPlace(end);
        trip.setCount(count);
        trip.setDepartureTime(departure);
        // Only type 3 gets a price (5000); every other type is published with 0.
        trip.setPrice(type == 3 ? 5000 : 0);
        // The note travels as Arrays.toString of its code points, e.g. "ab" becomes "[97, 98]".
        trip.setNote(Arrays.toString(note.codePoints().toArray()));
        final List<BaseBean<String>> out = new ArrayList<>();
        UrlServiceApi.instance().publishFindPeople(MyApplicationLike.myApplication.getUid(), trip).subscribe(out::add);
        // The response arrives asynchronously. The main looper is pumped up to 500 times with 10
        // ms sleeps, about five seconds in all. If nothing comes, out.get(0) throws.
        for (int i = 0; i < 500 && out.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The call must answer with code 2000, and its result string is the id of the new trip,
        // which pushed sends on.
        assertEquals(2000, out.get(0).getCode());
        return out.get(0).getResult();
    }
}

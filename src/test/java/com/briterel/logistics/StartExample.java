package com.briterel.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.briterel.logistics.HomePage.activity.GuidanceActivity;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.loginRegister.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import server.StubServer;

/**
 * The start example: the host's part and no more. It starts the server stand-in, then Android's part:
 * the Application and the launcher, and lets the program run its own way — the timer, the first-run
 * guide, its "go" button to the login, "just browse" to the home screen, the four tabs (the two that
 * need login ask for it; the example then logs in with the stand-in's seed account) and the nine pages
 * of the home tab. Each screen is printed and saved under target/screens/.
 * Run: mvn test -Dtest=StartExample
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
        // the phone's position, which the location stand-in reports
        System.setProperty("amap.location", "34.7466,113.6253,郑州市,河南省郑州市金水区");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("amap.location");
    }

    @Test
    public void startsAndShowsEveryScreen() throws Exception {
        // the person allows the location when the app asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        GuidanceActivity guidance = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        Screens.show(guidance, "01-splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Screens.settle();
        ViewPager guide = (ViewPager) guidance.findViewById(R.id.vp);
        int pages = guide.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            guide.setCurrentItem(i, false);
            Screens.settle();
            Screens.show(guidance, "02-guide-" + (i + 1));
        }
        guidance.findViewById(R.id.tv_lot_go).performClick();
        LoginActivity login = Screens.follow(guidance);
        Screens.show(login, "03-login");

        login.findViewById(R.id.tv_guangguang).performClick();
        HomeActivity home = Screens.follow(login);
        showTabsAndPages(home, "04");

        home.findViewById(R.id.ll_me).performClick();
        Screens.settle();
        LoginActivity asked = Screens.follow(home);
        Screens.show(asked, "05-me-asks-login");
        ((EditText) asked.findViewById(R.id.et_account_num)).setText("13800000000");
        ((EditText) asked.findViewById(R.id.et_password)).setText("123456");
        asked.findViewById(R.id.btn_login).performClick();
        Screens.settle();
        // logged in, the login screen closes and the home screen below it opens the tabs
        assertTrue(asked.isFinishing());
        assertTrue(home.getUid() != null);
        showTabsAndPages(home, "06");
    }

    private static void showTabsAndPages(HomeActivity home, String prefix) throws Exception {
        int[] tabs = {R.id.ll_home, R.id.ll_discover, R.id.ll_invite, R.id.ll_me};
        String[] names = {"home", "publish", "news", "me"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            Screens.settle();
            if (shadowOf(home).peekNextStartedActivity() != null) {
                Screens.show(Screens.follow(home), prefix + "-tab-" + names[i] + "-asks-login");
            } else {
                Screens.show(home, prefix + "-tab-" + names[i]);
            }
        }
        home.findViewById(R.id.ll_home).performClick();
        Screens.settle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        assertEquals(9, pager.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            pager.setCurrentItem(i, false);
            Screens.settle();
            Screens.show(home, prefix + "-home-page-" + (i + 1) + "-" + pager.getAdapter().getPageTitle(i));
        }
    }
}

/*
 * Robolectric tests for the zero-down tanker flow, run against one StubServer that starts before
 * the first test and stops after the last. The first test moves the home pager to a page, follows
 * each started activity with Screens.follow, and checks list rows and detail texts. It completes
 * the plan screen's startActivityForResult round trip itself with receiveResult, then checks both
 * buttons of the order dialog. The second test builds the details screen straight from an Intent
 * and checks that the service row starts a dial intent. Each helper click settles afterwards, and
 * each text read is preceded by a full layout pass.
 */
package com.briterel.logistics.HomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.*;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import server.StubServer;

/** The zero-down tanker tab, a tanker's detail, its plan and its order dialog (store.json "motors"). */
public class ZeroDownJobTest extends AppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Integer.getInteger reads the system property and falls back to 18080 when it is unset or
        // not an integer.
        server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theTankerTabOpensATankerWhosePlanAndOrderDialogWork() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.settle();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(4, false);
        Screens.settle();
        click(home.findViewById(R.id.tv_second_hand_zero_down));
        ZeroDownPaymentActivity zero = Screens.follow(home);
        click(zero.findViewById(R.id.Zero_rb_car));
        // The radio button must move Zero_vp to index 2, the same index that rows and page read
        // below.
        assertEquals(2, ((ViewPager) zero.findViewById(R.id.Zero_vp)).getCurrentItem());
        List<String> tankers = rows(zero, 2);
        assertTrue(tankers.toString(), tankers.contains("东风多利卡 油罐车"));
        assertFalse(tankers.contains("宇通ZK6122"));

        click(page(zero, 2).getView().findViewById(R.id.card_view));
        // The peek leaves the intent queued, so Screens.follow on the next line can still take it.
        assertEquals("oiltruck", shadowOf(zero).peekNextStartedActivity().getStringExtra("brandtype"));
        ZeroDownDetailsActivity tanker = Screens.follow(zero);
        assertEquals("东风多利卡 油罐车", ((TextView) tanker.findViewById(R.id.tv_brand)).getText().toString());
        layout(tanker);
        List<String> shown = Screens.texts(tanker.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("罐体容积", "12立方米", "碳钢", "16.2 万")));

        click(tanker.findViewById(R.id.tl_stages_scheme_ZeroDown));
        // The request is kept so that the plan's result can later be delivered against this same
        // intent.
        Intent asked = shadowOf(tanker).peekNextStartedActivityForResult().intent;
        StagesSchemeActivity scheme = Screens.follow(tanker);
        ListView plans = (ListView) scheme.findViewById(R.id.lv);
        // The adapter builds a fresh row view for position 2 (convertView null), and it is passed
        // as the clicked view with id 2.
        plans.performItemClick(plans.getAdapter().getView(2, null, plans), 2, 2);
        click(scheme.findViewById(R.id.title_right_text));
        assertEquals(200, shadowOf(scheme).getResultCode());
        // Robolectric does not hand results back by itself, so the scheme's code and intent are
        // passed to the tanker's onActivityResult here.
        shadowOf(tanker).receiveResult(asked, 200, shadowOf(scheme).getResultIntent());
        assertEquals("36期 5000/期", ((TextView) tanker.findViewById(R.id.tv_fenqifangan)).getText().toString());

        click(tanker.findViewById(R.id.tv_order_zero));
        Dialog order = ShadowDialog.getLatestDialog();
        // The first dialog button must only close the dialog; the reopened dialog's fenqi button
        // must close it and start StagesTireAndCarActivity.
        order.findViewById(R.id.details_dialog_true).performClick();
        assertFalse(order.isShowing());
        click(tanker.findViewById(R.id.tv_order_zero));
        order = ShadowDialog.getLatestDialog();
        order.findViewById(R.id.details_dialog_fenqi).performClick();
        assertFalse(order.isShowing());
        assertTrue(Screens.follow(tanker) instanceof StagesTireAndCarActivity);
    }

    @Test
    public void theServiceRowOpensTheDialerWithoutTheCallPermission() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZeroDownDetailsActivity.class).putExtra("id", "1")
                .putExtra("brand", "解放").putExtra("thumb", "").putExtra("price", "20").putExtra("brandtype", "truck");
        ZeroDownDetailsActivity details = Robolectric.buildActivity(ZeroDownDetailsActivity.class, intent).setup().get();
        Screens.settle();
        click(details.findViewById(R.id.rl_service_zero));
        List<String> started = Screens.started(details);
        // Screens.started is expected to report each intent as its action and data joined by a
        // space.
        assertTrue(started.toString(), started.contains(Intent.ACTION_DIAL + " tel:4000000000"));
    }

    /** The texts of the list page (a fragment of the screen's pager) after laying the screen out. */
    private static List<String> rows(FragmentActivity screen, int index) {
        layout(screen);
        return Screens.texts(page(screen, index).getView());
    }

    private static Fragment page(FragmentActivity screen, int index) {
        return ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.Zero_vp)).getAdapter()).getItem(index);
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Two measure, layout and settle passes, so anything the first settle changes is measured
        // and placed by the second.
        for (int i = 0; i < 2; i++) {
            // EXACTLY specs force the decor view to 720 by 1280 whatever its own layout params ask
            // for.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Screens.settle();
        }
    }

    private static void click(View view) {
        view.performClick();
        Screens.settle();
    }
}

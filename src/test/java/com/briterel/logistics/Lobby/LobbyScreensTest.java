package com.briterel.logistics.Lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.Lobby.activity.ComplaintActivity;
import com.briterel.logistics.Lobby.activity.HuoYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.activity.HuoYunFindGoodInfoActivity;
import com.briterel.logistics.Lobby.activity.IssueActivity;
import com.briterel.logistics.Lobby.activity.KeYuanIssueActivity;
import com.briterel.logistics.Lobby.activity.KeYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.activity.KeYunFindPersonInfoActivity;
import com.briterel.logistics.Lobby.activity.LengthTypeActivity;
import com.briterel.logistics.Lobby.activity.MapLineActivity;
import com.briterel.logistics.Lobby.activity.SubscibeAddActivity;
import com.briterel.logistics.Lobby.activity.SubscibeListActivity;
import com.briterel.logistics.Lobby.activity.SubscriActivity;
import com.briterel.logistics.Lobby.activity.SubscriptActivity;
import com.briterel.logistics.Lobby.fragment.KeCheZuLinFragment;
import com.briterel.logistics.Lobby.fragment.KeYuanFindCarFragment;
import com.briterel.logistics.Lobby.fragment.KeYunFindperFragment;
import com.briterel.logistics.Lobby.fragment.ZuLinKongCheFragment;
import com.briterel.logistics.Publish.Fragment.PublishBusFragment;
import com.briterel.logistics.Publish.Fragment.PublishFreightCarFragment;
import com.briterel.logistics.Publish.Fragment.PublishGoodFragment;
import com.briterel.logistics.Publish.Freight_CarActivity;
import com.briterel.logistics.Publish.MessageActivity;
import com.briterel.logistics.Publish.MessageContentActivity;
import com.briterel.logistics.Publish.PublishSuccessActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.fragment.MotorcadeFragment;
import com.briterel.logistics.loginRegister.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;

import server.StubServer;

/** The lobby and publish screens open from their callers' intents and in their hosts; the car-type picker and the complaint form. */
public class LobbyScreensTest extends AppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** An intent for {@code type} with the extras given as name, value pairs. */
    private static Intent to(Class<?> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        return intent;
    }

    /** The fragment of this type that the host shows (added, not hidden, its view on screen). */
    private static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void everyActivityOpensFromItsCallersIntent() throws Exception {
        // their callers are behind the login; logged in, the screens ask the server (which has no lobby data)
        LoginActivity login = Screens.open(to(LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_account_num)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Screens.settle();
        assertNotNull(login.getUid());
        Intent[] intents = {
                // the complaint buttons of the three signed-deposit detail screens
                to(ComplaintActivity.class),
                // MyReleaseActivity's rows (wlType 12, 11, 21)
                to(HuoYunFindCarInfoActivity.class, "id", "1", "source", "myPublish"),
                to(HuoYunFindGoodInfoActivity.class, "id", "1", "source", "myPublish"),
                to(KeYunFindPersonInfoActivity.class, "id", "1", "source", "myPublish"),
                // JpushReceiver (types 21, 22) and ZuLinKongCheFragment's rows
                to(KeYunFindPersonInfoActivity.class, "id", "1"),
                to(KeYunFindCarInfoActivity.class, "id", "1"),
                // KeCheZuLinFragment / KeYuanFindCarFragment publish buttons, IssueFragment
                to(IssueActivity.class),
                to(KeYuanIssueActivity.class),
                // the route buttons of the detail screens
                to(MapLineActivity.class, "from", "郑州市", "to", "北京市"),
                // SubscriFragment
                to(SubscibeAddActivity.class),
                // HomeNewFragment's message icon, then a row of the message list
                to(MessageActivity.class),
                to(MessageContentActivity.class, "id", "1"),
                // the car-type field of PublishGoodFragment and PublishFreightCarFragment
                new Intent("selectType"),
                // started by nobody: the extras they read
                to(LengthTypeActivity.class),
                to(SubscriActivity.class, "type", 21),
                to(SubscriptActivity.class, "type", 21),
                to(SubscibeListActivity.class, "list", new ArrayList<>()),
                to(Freight_CarActivity.class),
                to(PublishSuccessActivity.class, "huowu", "货源", "int", "1", "id", "1", "type", "goods"),
        };
        for (Intent intent : intents) {
            Activity activity = Screens.open(intent);
            assertFalse(activity.getClass().getSimpleName() + " finished", activity.isFinishing());
        }
    }

    @Test
    public void everyFragmentOpensInItsHost() throws Exception {
        // HomeNewFragment's pager (from LoginActivity's "just browse") keeps its pages 0-3 alive
        HomeActivity home = Screens.open(to(HomeActivity.class, "login", true));
        shown(home, KeYuanFindCarFragment.class);
        // the coach rental page opens on its empty-car tab; its other tab shows the motorcades
        KeCheZuLinFragment rental = shown(home, KeCheZuLinFragment.class);
        shown(home, ZuLinKongCheFragment.class);
        rental.getView().findViewById(R.id.tv_chedui).performClick();
        Screens.settle();
        shown(home, MotorcadeFragment.class);
        // KeYunFindperFragment has no host; it takes its host for the home screen
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new KeYunFindperFragment()).commitNow();
        shown(home, KeYunFindperFragment.class);

        Freight_CarActivity freight = Screens.open(to(Freight_CarActivity.class));
        shown(freight, PublishGoodFragment.class);
        freight.findViewById(R.id.dispatch_rb_two).performClick();
        Screens.settle();
        shown(freight, PublishFreightCarFragment.class);
        // PublishBusFragment has no host; it is the sibling form of the two tabs
        freight.getSupportFragmentManager().beginTransaction().replace(R.id.dispatch_frame, new PublishBusFragment()).commitNow();
        shown(freight, PublishBusFragment.class);
    }

    @Test
    public void carTypePickerReturnsTheChosenTypeToTheGoodsForm() throws Exception {
        Freight_CarActivity freight = Screens.open(to(Freight_CarActivity.class));
        freight.findViewById(R.id.shipments_ll_center).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(freight).getNextStartedActivityForResult();
        Activity picker = Screens.open(new Intent(asked.intent));
        GridView grid = (GridView) picker.findViewById(R.id.type_car_gv);
        grid.performItemClick(grid, 2, 2);
        picker.findViewById(R.id.title_right_text).performClick();
        Screens.settle();
        assertTrue(picker.isFinishing());
        shadowOf(freight).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String chosen = picker.getResources().getStringArray(R.array.car_type)[2];
        assertEquals(chosen, ((TextView) freight.findViewById(R.id.shipments_tv_center)).getText().toString());
    }

    @Test
    public void complaintRefusesEmptyTextAndSendsWrittenText() throws Exception {
        ComplaintActivity complaint = Screens.open(to(ComplaintActivity.class));
        complaint.findViewById(R.id.item_bottom_btn).performClick();
        Screens.settle();
        assertEquals("投诉内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(complaint).getNextStartedActivityForResult());
        // written text is sent on; logged out, the app first asks for the login
        ((EditText) complaint.findViewById(R.id.et_complain)).setText("电话打不通");
        complaint.findViewById(R.id.item_bottom_btn).performClick();
        Screens.settle();
        assertEquals("com.briterel.logistics.login_action", shadowOf(complaint).getNextStartedActivityForResult().intent.getAction());
    }
}

/*
 * Robolectric tests that drive the app's user, settings, payment and sharing screens against a
 * StubServer started once per class. They check what each screen shows and what the server then
 * reports through the app's own UrlServiceApi. One login token is cached in a static field and set
 * as the application's uid before every test, so tests that change the password or phone number
 * change them back at the end. The intent helper builds Intents from key/value pairs. The open
 * helpers either start a declared screen from an Intent, or click a view and start the Intent that
 * click produced, optionally checking its class.
 */
package com.briterel.logistics.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.WBShareActivity;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.User.activity.*;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.constant.Constant;
import com.briterel.logistics.entityBean.EnterDetailsBean;
import com.briterel.logistics.entityBean.PublishTravelEnterBean;
import com.briterel.logistics.entityBean.SubmitOrderBean;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.paramBean.Login;
import com.briterel.logistics.paramBean.LoginParam;
import com.briterel.logistics.paramBean.UpdatePassword;
import com.briterel.logistics.particulars.SETActivity;
import com.briterel.logistics.particulars.ShowPictureActivity;
import com.briterel.logistics.wxapi.PayBean;
import com.briterel.logistics.wxapi.WXEntryActivity;
import com.briterel.logistics.wxapi.WXPayEntryActivity;
import com.briterel.logistics.wxapi.WeiXinPayResultActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import server.StubServer;

/** The screens of User, wxapi, particulars and WBShareActivity, and the jobs the server stand-in serves. */
public class UserScreensTest extends AppTest {
    /**
     * Shared by every test in the class; started before the first and stopped after the last.
     */
    private static StubServer server;
    /**
     * Static so the login in logIn runs only once per class; it stays null until the first test
     * starts.
     */
    private static String token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The seed account, logged in once through the app's own login call (its token stays good). */
    @Before
    public void logIn() throws InterruptedException {
        // Only the first test logs in. Later ones reuse the token, so every test that changes the
        // password must restore it.
        if (token == null) {
            token = login("123456").getResult().getAccessToken();
        }
        // The app reads the logged-in account from this uid, so it is set again before each test;
        // this also undoes the logout in settingsClearTheCacheAndLogOut.
        MyApplicationLike.myApplication.setUid(token);
    }

    @Test
    public void meTabShowsTheProfileAndOpensEveryEntryFromItsIntent() throws Exception {
        HomeActivity home = Screens.meTab();
        UserInfoBean me = info();
        assertEquals(me.getRealName(), Screens.text(home, R.id.tv_my_name));
        // The wallet entry shows the server's balance string with a yuan sign in front.
        assertEquals("￥" + me.getBalanceDepositStr(), Screens.text(home, R.id.tv_my_wdqb));
        // entries and screens are parallel arrays: entries[i] must open screens[i]. The indexes 1,
        // 3 and 5 are read again below as wallet, orders and settings, so reordering either array
        // breaks those lines.
        int[] entries = {R.id.user_edit_rl, R.id.rl_my_wdqb, R.id.rl_my_rz, R.id.rl_my_wddd, R.id.rl_visite, R.id.rl_my_xtsz};
        Class<?>[] screens = {PersonDetailsActivity.class, MyWalletActivity.class, JoinActivity.class, OrderActivity.class,
                InviteActivity.class, SettingActivity.class};
        Activity[] opened = new Activity[entries.length];
        for (int i = 0; i < entries.length; i++) {
            opened[i] = open(home, entries[i], screens[i]);
        }
        // The wallet's bottom button leads to the withdrawal application screen.
        open(opened[1], R.id.item_bottom_btn, MyShenqingtixianActivity.class);
        // the orders page hosts both tabs' fragments
        FragmentActivity orders = (FragmentActivity) opened[3];
        // Switching to the second tab adds its fragment, so afterwards both tab fragments exist
        // and each must have inflated a view.
        Screens.click(orders, R.id.tv_chedui);
        assertEquals(2, orders.getSupportFragmentManager().getFragments().size());
        for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
            assertNotNull(tab.getView());
        }
        Activity settings = opened[5];
        open(settings, R.id.ll_about_our, AboutOurActivity.class);
        // Account management is reached from settings and is itself the caller of the password and
        // phone pages.
        Activity account = open(settings, R.id.ll_update_password, AccountNumManagerActivity.class);
        open(account, R.id.ll_change_password, UpdatePasswordActivity.class);
        open(account, R.id.ll_bind_phone, ChangePhoneActivity.class);
    }

    @Test
    public void everyOtherScreenOpensFromItsCallersIntent() throws Exception {
        // Gson accepts the unquoted names and single quotes here; the bean gets one freight expiry
        // far in the future and one passenger expiry already past.
        UserInfoBean vip = new Gson().fromJson("{expireFreightStr:'2099-01-01',expirePassengerStr:'2000-01-01'}", UserInfoBean.class);
        // Each Intent carries the extras its caller sends, so a screen that reads a missing extra
        // fails inside open.
        Intent[] table = {
                intent(CarCertificateActivity.class, "certificate", "未认证"),          // CertificateMsgActivity:165
                intent(CompanyCertificateActivity.class, "certificate", "未认证"),      // CertificateMsgActivity:187
                intent(CarSelectActivity.class),                                         // CarCertificateActivity:345
                intent(CarLongActivity.class),                                           // CarCertificateActivity:349
                intent(PerMnActivity.class),                                             // MyFragment:183 (approved only)
                intent(PerMnPerActivity.class, "id", "1"),                               // PerMnActivity:144
                intent(OrderInfoActivity.class, "id", "1"),                              // OrderAdater:90
                intent(CustomZxingActivity.class),                                       // OrderOtherFragment:166
                intent(MyEarningsActivity.class),                                        // InviteActivity tv_look_morel
                intent(MyTuiguangActivity.class),                                        // MyEarningsActivity:121
                intent(MyTeamActivity.class),                                            // MyEarningsActivity:126
                intent(MyRenmaiActivity.class, "level", 1),                              // MyTeamActivity:86
                intent(MyHuankuanjiluActivity.class),                                    // nobody
                intent(MyTopUpActivity.class),                                           // MyWalletActivity 充值
                intent(MyVipActivity.class, "vip", vip),                                 // nobody
                intent(MyReleaseActivity.class),                                         // nobody
                intent(MyShangquanActivity.class),                                       // nobody (wdsq)
                intent(MyFabuxinxiActivity.class, "source", 1),                          // MyShangquanActivity:364
                intent(MyFabuxinxiActivity.class, "source", 2, "shangpinId", "1"),      // MyShangquanActivity:285
                intent(StoreEnterActivity.class),                                        // MyShangquanActivity:370
                intent(ApplyLeagueActivity.class),                                       // MyShangquanActivity:373
                intent(MapMarkerActivity.class),                                         // StoreEnterActivity:152
                intent(SelectStationActivity.class, "location", "31.230416,121.473701"), // StoreEnterActivity:163
                intent(NearStationAndStoreListActivity.class, "location", "31.230416,121.473701"), // nobody
                intent(TravelWriteMessageActivity.class, "intent", 1, "select", 2, "location", 1,
                        "content", new PublishTravelEnterBean()),                        // TravelJoinActivity:372
                intent(TravelWriteMessageActivity.class, "intent", 2, "result", new Gson().fromJson(
                        "{car_pic:'http://127.0.0.1/a.png,http://127.0.0.1/b.png'}", EnterDetailsBean.class),
                        "location", 0, "select", 1, "content", new PublishTravelEnterBean()), // TravelJoinActivity:391 (edit)
                intent(MotorOrTravelDetailsActivity.class, "intent", 1, "msg", "简介"),  // TravelWriteMessageActivity:206
                intent(MotorAddImageActivity.class, "list_int", 2, "list", new ArrayList<Uri>()), // TravelWriteMessageActivity:285
                intent(WXPayEntryActivity.class, "payModel", new SubmitOrderBean(), "payWay", 4), // HuoYunFindCarInfoActivity:376
                intent(WXPayEntryActivity.class, "mVip", vip, "ishk", 1, "payWay", 2), // MyVipActivity:154
                intent(WeiXinPayResultActivity.class, "result", 1),                      // nobody
                intent(ShowPictureActivity.class, "imgPath", new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png")),
                        "startIndex", 0),                                                // HuoYunFindCarInfoActivity:142
        };
        for (Intent intent : table) {
            Activity screen = open(intent);
            // A non-empty content root means the layout was inflated, and a screen that is not
            // finishing accepted its extras. The class name is the failure message so a failing
            // row is identified.
            assertTrue(intent.getComponent().getClassName(), ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
            assertFalse(intent.getComponent().getClassName(), screen.isFinishing());
        }
        // WeChat's and Weibo's return screens close at once when no answer comes with them
        assertTrue(open(intent(WXEntryActivity.class)).isFinishing());
        // Started with no extras, both screens finish during setup.
        assertTrue(open(intent(WBShareActivity.class)).isFinishing());
    }

    @Test
    public void editedNameReachesTheServerAndTheMeTab() throws Exception {
        HomeActivity home = Screens.meTab();
        // Opened without an expected class; the click must still start some screen or open fails.
        Activity details = open(home, R.id.user_edit_rl);
        ((EditText) details.findViewById(R.id.et1)).setText("王五");
        // Saving finishes the details screen. The name is then checked both on the server and on
        // the me tab opened before the edit.
        Screens.click(details, R.id.title_right_text);
        assertTrue(details.isFinishing());
        assertEquals("王五", info().getRealName());
        assertEquals("王五", Screens.text(home, R.id.tv_my_name));
    }

    @Test
    public void passwordChangeNeedsTheOldPasswordAndThenLogsInWithTheNewOne() throws Exception {
        Activity page = open(intent(UpdatePasswordActivity.class));
        // The wrong password goes first. A refusal must leave the page open, because the same page
        // is reused for the second attempt.
        for (String old : new String[]{"wrong", "123456"}) {
            ((EditText) page.findViewById(R.id.et_old_password)).setText(old);
            ((EditText) page.findViewById(R.id.et_new_password)).setText("654321");
            ((EditText) page.findViewById(R.id.et_sure_password)).setText("654321");
            Screens.click(page, R.id.btn_complete);
            assertEquals(old.equals("wrong") ? "原密码错误" : "修改成功！", ShadowToast.getTextOfLatestToast());
            assertEquals(!old.equals("wrong"), page.isFinishing());
        }
        // The server answers 2000 to the new password and 4001 to the old one.
        assertEquals(2000, login("654321").getCode());
        assertEquals(4001, login("123456").getCode());
        // Restores the seed password so the cached token's account and the other tests' logins
        // still match.
        Screens.call(UrlServiceApi.instance().updatePassword(token, new UpdatePassword("654321", "123456"))); // for the other tests
    }

    @Test
    public void boundPhoneChangesWithTheCodeSentToTheNewNumber() throws Exception {
        // The first round moves to a new number and the second moves back. Each round opens a
        // fresh page because the previous one finished.
        for (String phone : new String[]{"13900000001", "13800000000"}) { // and back, for the other tests
            Activity page = open(intent(ChangePhoneActivity.class));
            ((EditText) page.findViewById(R.id.et_account_num)).setText(phone);
            // Sending the code first makes the server record a captcha for this number, which
            // lastCaptcha then reads back.
            Screens.click(page, R.id.btn_sendverificationcode);
            ((EditText) page.findViewById(R.id.et_captcha)).setText(server.lastCaptcha(phone));
            ((EditText) page.findViewById(R.id.et_set_password)).setText("123456");
            Screens.click(page, R.id.btn_complete);
            assertTrue(page.isFinishing());
            assertEquals(phone, info().getMobile());
        }
    }

    @Test
    public void withdrawalLowersTheBalanceAndIsRefusedAboveIt() throws Exception {
        String balance = info().getBalanceDepositStr();
        // Truncated to whole yuan, so one more is always above the balance; for example "12.50"
        // gives 12 and the amount typed is 13.
        int yuan = (int) Double.parseDouble(balance);
        // The wallet is opened from the me tab, and its bottom button opens the application form.
        Activity apply = open(open(Screens.meTab(), R.id.rl_my_wdqb), R.id.item_bottom_btn);
        ((EditText) apply.findViewById(R.id.weixin)).setText("wx_13800000000");
        ((EditText) apply.findViewById(R.id.et_sqtx_txje)).setText("测试用户");
        ((EditText) apply.findViewById(R.id.et_sqtx_khm)).setText(String.valueOf(yuan + 1));
        Screens.click(apply, R.id.item_bottom_btn);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        // The refused form stays open so the same screen can be retried with a lower amount.
        assertFalse(apply.isFinishing());

        ((EditText) apply.findViewById(R.id.et_sqtx_khm)).setText("1");
        Screens.click(apply, R.id.item_bottom_btn);
        // Two decimals, matching the server's balance string; for "12.50" this gives "11.50".
        String left = String.format("%.2f", Double.parseDouble(balance) - 1);
        Activity done = Screens.follow(apply);
        // The amount is shown as a double ("1.0") while the remaining balance uses two decimals.
        assertEquals(Arrays.asList("￥1.0", "￥" + left), Arrays.asList(Screens.text(done, R.id.tv_tixian_jine), Screens.text(done, R.id.tv_tixian_yue)));
        assertEquals(left, info().getBalanceDepositStr());
    }

    @Test
    public void personalCertificationIsSentAndShownAsPending() throws Exception {
        Activity hub = open(intent(CertificateMsgActivity.class)); // as Lobby KeYunFindPersonInfoActivity:318 sends it
        // The personal entry of the certification hub opens the personnel form.
        Activity form = open(hub, R.id.ll_member_msg, PersonnelMsgActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_idcard)).setText("11010519491231002X");
        ((CompoundButton) form.findViewById(R.id.rb_men_sex)).setChecked(true);
        ((CompoundButton) form.findViewById(R.id.rb_no_agent)).setChecked(true);
        Screens.click(form, R.id.btn_confirm_personnelmsg);
        // The screen started after submitting shows the pending state for member certification.
        assertEquals("认证中", Screens.text(Screens.follow(form), R.id.tv_if_member_compelte));
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        Activity settings = open(intent(SettingActivity.class));
        // A 4096-byte file in the cache directory gives the clear action something to delete.
        File junk = new File(settings.getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        Screens.click(settings, R.id.ll_clear_cache);
        assertFalse(junk.exists());
        // After clearing, the size label reads zero kilobytes.
        assertEquals("0K", Screens.text(settings, R.id.tv_cache_size));

        Screens.click(settings, R.id.cb_exit_login);
        // Logging out asks for confirmation in a dialog; only its confirm button logs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        Screens.settle();
        assertNull(MyApplicationLike.myApplication.getUid());
        // After logout the uid is gone and the home screen is started.
        assertEquals(HomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signaturePadSavesAPngThatTheAgreementShows() throws Exception {
        Activity agreement = open(intent(SETActivity.class));
        Screens.click(agreement, R.id.ll_signature_signdeal);
        // Peeking leaves the Intent in place for Screens.follow, and keeps it for receiveResult
        // below.
        Intent asked = shadowOf(agreement).peekNextStartedActivityForResult().intent;
        Activity pad = Screens.follow(agreement);
        Screens.click(pad, R.id.save1);
        // Saving an empty pad is refused with a toast and leaves the pad open.
        assertEquals("您没有签名~", ShadowToast.getTextOfLatestToast());
        View board = pad.findViewById(R.id.linepathview_landscape);
        long now = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp and move along the diagonal from 20 to 120, which
        // draws one stroke on the board.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 80}, {MotionEvent.ACTION_UP, 120}}) {
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], touch[1], touch[1], 0));
        }
        Screens.click(pad, R.id.save1);
        assertTrue(pad.isFinishing());
        byte[] png = Files.readAllBytes(new File(Constant.SIGNATURE).toPath());
        // A PNG file's signature has the ASCII letters P, N, G at offsets 1 to 3 after a first
        // byte of 0x89.
        assertEquals("PNG", new String(png, 1, 3, "ISO-8859-1"));
        // Robolectric does not return results on its own, so the pad's result code is handed back
        // to the agreement by hand.
        shadowOf(agreement).receiveResult(asked, shadowOf(pad).getResultCode(), null);
        // With a signature saved, the agreement shows the image and hides the prompt text.
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.iv_signature_sign_deal).getVisibility());
        assertEquals(View.GONE, agreement.findViewById(R.id.tv_signature_sign_deal).getVisibility());
    }

    @Test
    public void payPageShowsTheAmountAndNeverReportsPaid() throws Exception {
        // as ApplyOrdersActivity:230 sends it
        Activity pay = open(intent(WXPayEntryActivity.class, "payWay", 2, "payBean", new Gson().fromJson("{totalValue:1990,"
                + "wxPayRequestParams:{appId:'wx',mchId:'1',orderId:'p1',nonceStr:'n',timeStamp:'1',sign:'s'}}", PayBean.class)));
        // totalValue is in hundredths of a yuan: 1990 / 100 is shown as "19.9".
        assertEquals("19.9", Screens.text(pay, R.id.tv_top_up));
        Screens.click(pay, R.id.item_bottom_btn);
        // Tapping pay opens no result dialog and the page stays, so it never reports a payment.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(pay.isFinishing());
    }

    // ---- helpers ----

    private static BaseBean<Login> login(String password) throws InterruptedException {
        // Logs the seed mobile number in with the given password through the app's own API;
        // callers read either the result or the code.
        return Screens.call(UrlServiceApi.instance().login(new LoginParam("13800000000", password, "", 1)));
    }

    private static UserInfoBean info() throws InterruptedException {
        // Uses the cached token, so it always reads the seed account.
        return Screens.call(UrlServiceApi.instance().getUserInfo(token)).getResult();
    }

    /**
     * extras are alternating key/value pairs. An odd count throws ArrayIndexOutOfBoundsException,
     * and a non-String key throws ClassCastException.
     */
    private static Intent intent(Class<?> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            if (extras[i + 1] instanceof String) {
                intent.putExtra(key, (String) extras[i + 1]);
            } else if (extras[i + 1] instanceof Integer) {
                // Unboxed to int so screens reading it with getIntExtra find an int rather than a
                // Serializable.
                intent.putExtra(key, (int) (Integer) extras[i + 1]);
            } else {
                // Any other value must be Serializable or the cast throws.
                intent.putExtra(key, (Serializable) extras[i + 1]);
            }
        }
        return intent;
    }

    /** Starts the screen as Android would: it must be declared, inflate its layout and bind its views. */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // Throws NameNotFoundException when the screen is not declared in the manifest, so
        // undeclared screens fail here.
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, resume and makes the screen visible, so layout inflation and
        // view binding both happen here.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        Screens.settle();
        return screen;
    }

    /** Clicks the view and opens the screen it asks for. */
    private static Activity open(Activity from, int id) throws Exception {
        Screens.click(from, id);
        // The started Intent is consumed here, so the next call sees only later starts; the
        // message names the screen that started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return open(next);
    }

    private static Activity open(Activity from, int id, Class<?> expected) throws Exception {
        Activity next = open(from, id);
        // Exact class equality: a subclass of the expected screen fails.
        assertEquals(expected, next.getClass());
        return next;
    }

}

/*
 * Runs the account flows end to end as a user would, from the guide screen through the Screens
 * helpers, against one StubServer shared by the whole class. Verification codes come from
 * server.lastCaptcha after the form asks for one, so every registration, bind or reset uses the
 * code the server really issued. Robolectric records for-result launches but delivers nothing, so
 * the answering and returnResult helpers replay the round trip: resolve the login request to
 * LoginActivity, run it, then hand its result back to the caller. restartServer swaps the static
 * server on the same port, dropping every token it issued, which the token-expiry tests depend on.
 */
package com.briterel.logistics.loginRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.User.activity.InviteActivity;
import com.briterel.logistics.User.activity.SettingActivity;
import com.briterel.logistics.application.MyApplicationLike;
import com.umeng.socialize.UMShareAPI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import server.StubServer;

/**
 * The account jobs (notes/jobs-user-infra.md §1, Login / account), each from the launcher as a user goes, against
 * the server stand-in; then the login-on-demand rules they rest on. Accounts: the stand-in's seeds (store.json).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends AppTest {
    /**
     * Mobile and password of an account the server starts with; several tests log in with them and
     * expect the name 测试用户.
     */
    private static final String SEED = "13800000000";
    private static final String SEED_PASSWORD = "123456";
    /**
     * Static so the class-level start and stop hooks and the helpers share one instance;
     * restartServer replaces it.
     */
    private static StubServer server;

    /**
     * Started once for the class, so accounts created by one test remain on the server for the
     * others.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    /**
     * Besides stopping the server, clears the sign-in identity property that two tests set, so it
     * cannot leak into later test classes.
     */
    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(UMShareAPI.WX_IDENTITY);
    }

    // ---- the jobs ----

    @Test
    public void registerWithCaptchaAndAvatarEndsLoggedInAtHome() throws Exception {
        // Registration finishes both the register and login screens and lands on home logged in,
        // with the typed name and an avatar that now lives under the server's /files/ path on its
        // port.
        LoginActivity login = Screens.loginFromGuide();
        String mobile = "13900000001";
        RegisterActivity register = registerForm(login, mobile, "abc123");
        Screens.click(register, R.id.btn_next_step);

        HomeActivity home = Screens.follow(register);
        assertTrue(register.isFinishing() && login.isFinishing());
        assertNotNull(home.getUid());
        assertEquals("张三", home.getUserMessage().getRealName());
        assertTrue(home.getUserMessage().getAvatar().startsWith("http://127.0.0.1:" + server.port() + "/files/"));
    }

    @Test
    public void passwordLoginShowsTheServersRefusalThenLogsIn() throws Exception {
        LoginActivity login = Screens.loginFromGuide();
        // A wrong password leaves the login screen open with the server's refusal toasted and no
        // token stored; the same screen then logs in with the right password.
        Screens.logIn(login, SEED, "wrong1");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(login.getUid());

        Screens.logIn(login, SEED, SEED_PASSWORD);
        HomeActivity home = Screens.follow(login);
        assertTrue(login.isFinishing());
        assertNotNull(home.getUid());
        assertEquals("测试用户", home.getUserMessage().getRealName());
    }

    @Test
    public void weChatUnknownIdentityBindsAMobileThenLogsStraightIn() throws Exception {
        // Sets the identity the sign-in button yields; a unionid no other test uses means the
        // server does not know it yet, so the bind form opens.
        System.setProperty(UMShareAPI.WX_IDENTITY, "unionid=wx-job3,name=微信用户,iconurl=http://127.0.0.1/wx.png");
        LoginActivity login = Screens.loginFromGuide();
        String mobile = "13900000003";
        BindMobileActivity bind = bindForm(login, mobile, "wx1234");
        Screens.click(bind, R.id.btn_complete);
        HomeActivity home = Screens.follow(bind);
        assertTrue(bind.isFinishing() && login.isFinishing());
        assertEquals("微信用户", home.getUserMessage().getRealName());
        assertEquals(mobile, home.getUserMessage().getMobile());

        // next time (logged out, the me tab asks): the same identity logs straight in
        home.setUid("null");
        LoginActivity again = tabAsksForLogin(home, R.id.ll_me);
        Screens.click(again, R.id.iv_wx_login);
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertNotNull(home.getUid());
    }

    @Test
    public void resetPasswordLogsInWithTheNewOneAndTheOldFails() throws Exception {
        String mobile = "13800000002";
        LoginActivity login = Screens.loginFromGuide();
        Screens.click(login, R.id.tv_forgetpassword);
        // The reset screen finishes after a successful reset, and following it leads straight to
        // home, already logged in.
        HomeActivity home = Screens.follow(resetPassword(Screens.<ResetPasswordActivity>follow(login), mobile, "new654321"));
        assertTrue(login.isFinishing());
        assertNotNull(home.getUid());
        assertEquals(mobile, home.getUserMessage().getMobile());

        home.setUid("null");
        LoginActivity again = tabAsksForLogin(home, R.id.ll_me);
        // After the reset, a password other than the new one is refused and the login screen stays
        // open.
        Screens.logIn(again, mobile, "654321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void registerRefusesAShortPasswordAndShowsTheServersRefusal() throws Exception {
        String mobile = "13900000005";
        // Five characters are refused first; a valid password with a deliberately wrong code then
        // gets the server's code refusal, and the form stays open both times.
        RegisterActivity register = registerForm(Screens.loginFromGuide(), mobile, "abc12");
        Screens.click(register, R.id.btn_next_step);
        assertEquals("请设置6位以上密码", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());

        Screens.type(register, R.id.et_password, "abc123");
        Screens.type(register, R.id.et_captcha_register_fragment, wrongCaptcha(mobile));
        Screens.click(register, R.id.btn_next_step);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void weChatBindRefusesAShortPasswordAndShowsTheServersRefusal() throws Exception {
        System.setProperty(UMShareAPI.WX_IDENTITY, "unionid=wx-job4,name=微信用户,iconurl=http://127.0.0.1/wx.png");
        String mobile = "13900000004";
        BindMobileActivity bind = bindForm(Screens.loginFromGuide(), mobile, "wx123");
        Screens.click(bind, R.id.btn_complete);
        assertEquals("请设置6位以上密码", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());

        Screens.type(bind, R.id.et_password, "wx1234");
        Screens.type(bind, R.id.et_captcha_bind_fragment, wrongCaptcha(mobile));
        Screens.click(bind, R.id.btn_complete);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void resetRefusesAShortPasswordAndTheOldOneStays() throws Exception {
        LoginActivity login = Screens.loginFromGuide();
        Screens.click(login, R.id.tv_forgetpassword);
        ResetPasswordActivity reset = Screens.follow(login);
        Screens.type(reset, R.id.et_account_num, SEED);
        Screens.click(reset, R.id.btn_sendverificationcode);
        Screens.type(reset, R.id.et_captcha, server.lastCaptcha(SEED));
        // A five-character new password is refused, so the seed account's password is unchanged
        // and the still-open login screen can use it.
        Screens.type(reset, R.id.et_password, "12345");
        Screens.click(reset, R.id.btn_complete);
        assertEquals("请输入6位以上新密码", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());

        Screens.logIn(login, SEED, SEED_PASSWORD);
        assertTrue(login.isFinishing());
    }

    @Test
    public void browsingOpensHomeAndOnlyTheTabsThatNeedLoginAskForIt() throws Exception {
        LoginActivity login = Screens.loginFromGuide();
        Screens.click(login, R.id.tv_guangguang);
        HomeActivity home = Screens.follow(login);
        assertTrue(login.isFinishing());
        tabAsksForLogin(home, R.id.ll_discover);
        tabAsksForLogin(home, R.id.ll_me);
        Screens.click(home, R.id.ll_invite);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void needLoginCallWithoutTokenAsksForLoginAndTheCallerReloads() throws Exception {
        // With no token, pulling down makes the invite screen call the server, which turns into a
        // login request; after logging in and returning the result, the screen reloads and shows
        // the seed's name and invite code.
        InviteActivity invite = inviteWithoutToken();
        Screens.pullDown(invite.findViewById(R.id.pullScrollview));
        IntentForResult ask = shadowOf(invite).getNextStartedActivityForResult();
        LoginActivity login = answering(ask);
        Screens.logIn(login, SEED, SEED_PASSWORD);
        assertTrue(login.isFinishing());
        returnResult(invite, ask, login);
        assertEquals("测试用户", ((TextView) invite.findViewById(R.id.tv_invite_name)).getText().toString());
        assertEquals("000001", ((TextView) invite.findViewById(R.id.tv_invite_code)).getText().toString());
    }

    @Test
    public void logoutFromSettingsReallyLogsOutAndTheTabsAskAgain() throws Exception {
        // Logs out through settings: the exit checkbox opens a confirmation dialog, and settling
        // lets the logout finish before the token is checked.
        HomeActivity home = loggedInHome();
        Screens.click(home, R.id.ll_me);
        Screens.click(home, R.id.rl_my_xtsz);
        SettingActivity setting = Screens.follow(home);
        Screens.click(setting, R.id.cb_exit_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        Screens.settle();
        assertNull(setting.getUid());
        // After logout the settings screen leads to a fresh home whose login-only tabs ask again.
        HomeActivity after = Screens.follow(setting);
        tabAsksForLogin(after, R.id.ll_discover);
        tabAsksForLogin(after, R.id.ll_me);
    }

    @Test
    public void laterStartKeepsAKnownTokenAndClearsAForgottenOne() throws Exception {
        loggedInHome();
        // A new launch with a stored token the server knows keeps it, shows the user's name, and
        // the me tab opens without asking.
        HomeActivity later = Screens.follow(Screens.launch());
        assertNotNull(later.getUid());
        assertEquals("测试用户", later.getUserMessage().getRealName());
        Screens.click(later, R.id.ll_me);
        assertNull(shadowOf(later).getNextStartedActivity());

        restartServer(); // the stand-in keeps tokens in memory: after a restart it knows none
        Screens.follow(Screens.launch());
        // The earlier home screen's getUid now answers null, so relaunching after the restart
        // cleared the stored token.
        assertNull(later.getUid());
    }

    // ---- the rules the jobs rest on ----

    /** A password reset during login on demand must still answer the caller. */
    @Test
    public void passwordResetDuringLoginOnDemandAnswersTheCaller() throws Exception {
        InviteActivity invite = inviteWithoutToken();
        Screens.pullDown(invite.findViewById(R.id.pullScrollview));
        IntentForResult ask = shadowOf(invite).getNextStartedActivityForResult();
        // Here the login screen is left through forgot-password instead of a normal login; it must
        // still finish with a result that makes the invite screen reload.
        LoginActivity login = answering(ask);
        Screens.click(login, R.id.tv_forgetpassword);
        resetPassword(Screens.<ResetPasswordActivity>follow(login), SEED, SEED_PASSWORD); // same password: the seed stays
        assertTrue(login.isFinishing());
        returnResult(invite, ask, login);
        assertEquals("测试用户", ((TextView) invite.findViewById(R.id.tv_invite_name)).getText().toString());
    }

    /** A token that the server no longer knows, met by the me tab (a fragment), asks for login; the tab reloads after it. */
    @Test
    public void serverRefusedTokenInAFragmentAsksForLoginAndTheFragmentReloads() throws Exception {
        // The me tab loads once with a valid token; after the restart, switching away and back
        // reloads it with a token the server refuses, and that fragment raises the login request.
        HomeActivity home = loggedInHome();
        Screens.click(home, R.id.ll_me);
        restartServer();
        Screens.click(home, R.id.ll_home);
        Screens.click(home, R.id.ll_me);
        IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        LoginActivity login = answering(ask);
        Screens.logIn(login, SEED, SEED_PASSWORD);
        TextView name = (TextView) home.findViewById(R.id.tv_my_name);
        // Cleared before the result is returned, so the name shown afterwards can only come from a
        // reload.
        name.setText("");
        returnResult(home, ask, login);
        assertEquals("测试用户", name.getText().toString());
    }

    // ---- what a person does ----

    private static HomeActivity loggedInHome() throws Exception {
        LoginActivity login = Screens.loginFromGuide();
        Screens.logIn(login, SEED, SEED_PASSWORD);
        return Screens.follow(login);
    }

    /** The register form opened from the login screen, filled in with the issued code and a gallery avatar, not yet sent. */
    private static RegisterActivity registerForm(LoginActivity login, String mobile, String password) throws Exception {
        Screens.click(login, R.id.btn_register);
        RegisterActivity register = Screens.follow(login);
        Screens.type(register, R.id.et_account_num, mobile);
        // The code is read from the server only after the send button was pressed, since pressing
        // it is what makes the server issue it.
        Screens.click(register, R.id.btn_sendverificationcode);
        Screens.type(register, R.id.et_captcha_register_fragment, server.lastCaptcha(mobile));
        Screens.type(register, R.id.et_password, password);
        Screens.type(register, R.id.et_real_name, "张三");
        // the avatar from the gallery: the user allows storage, picks "from album", the picker answers with a picture
        shadowOf(register.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.click(register, R.id.iv_avatar);
        // clickText reports whether an item with that text was found and clicked in the dialog's
        // view tree.
        assertTrue(Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择"));
        Screens.galleryAnswers(register, Screens.picture("avatar", Color.BLUE));
        return register;
    }

    /** The WeChat sign-in's bind form opened from the login screen, filled in with the issued code, not yet sent. */
    private static BindMobileActivity bindForm(LoginActivity login, String mobile, String password) throws Exception {
        Screens.click(login, R.id.iv_wx_login);
        BindMobileActivity bind = Screens.follow(login);
        Screens.type(bind, R.id.et_account_num, mobile);
        // As in the register form, the code is read back only after the form asked the server to
        // send one.
        Screens.click(bind, R.id.btn_sendverificationcode);
        Screens.type(bind, R.id.et_captcha_bind_fragment, server.lastCaptcha(mobile));
        Screens.type(bind, R.id.et_password, password);
        return bind;
    }

    /**
     * Fills in and submits a reset, asserts the screen finished, and returns it so the caller can
     * follow where it leads.
     */
    private static ResetPasswordActivity resetPassword(ResetPasswordActivity reset, String mobile, String password) {
        Screens.type(reset, R.id.et_account_num, mobile);
        Screens.click(reset, R.id.btn_sendverificationcode);
        Screens.type(reset, R.id.et_captcha, server.lastCaptcha(mobile));
        Screens.type(reset, R.id.et_password, password);
        Screens.click(reset, R.id.btn_complete);
        assertTrue(reset.isFinishing());
        return reset;
    }

    /** A four-digit code other than the one the stand-in issued to the mobile. */
    private static String wrongCaptcha(String mobile) {
        // Example: if the server issued 0000 this returns 1111, otherwise 0000, so the result
        // never matches the issued code.
        return "0000".equals(server.lastCaptcha(mobile)) ? "1111" : "0000";
    }

    /** The invite screen as the me tab opens it, here without a token: it loads nothing until pulled down. */
    private static InviteActivity inviteWithoutToken() {
        // Built directly with an explicit intent rather than through the me tab, so it starts with
        // no token and loads nothing.
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class)).setup().get();
        Screens.settle();
        return invite;
    }

    /**
     * Clicks the tab and returns the next screen it started; the cast to LoginActivity fails if
     * that screen is not the login screen.
     */
    private static LoginActivity tabAsksForLogin(HomeActivity home, int tab) throws Exception {
        Screens.click(home, tab);
        return Screens.follow(home);
    }

    /** Android's answer to a login request: the screen that the implicit action resolves to. */
    private static LoginActivity answering(IntentForResult ask) {
        // A request started from a fragment carries the fragment's index in the upper 16 bits, so
        // only the low 16 bits are compared with 4012.
        assertEquals(4012, ask.requestCode & 0xffff);
        // Resolving the implicit action through the package manager checks that the manifest
        // really routes it to LoginActivity.
        ComponentName target = ask.intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        assertEquals(LoginActivity.class.getName(), target.getClassName());
        // A copy of the request with the resolved component, so the login screen gets the same
        // action and extras as the request.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(ask.intent).setComponent(target)).setup().get();
        Screens.settle();
        return login;
    }

    /** The finished login screen's result goes back to the caller, as Android would. */
    private static void returnResult(Activity caller, IntentForResult ask, Activity finished) {
        // Delivers the finished screen's result code and data to the caller's onActivityResult
        // under the original request, then settles so the reload it triggers can complete.
        shadowOf(caller).receiveResult(ask.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Screens.settle();
    }

    private static void restartServer() throws Exception {
        // Keeps the port and replaces the shared field, so later helper calls such as lastCaptcha
        // reach the new instance.
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
    }

}

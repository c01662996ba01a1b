/*
 * Drives the me tab's member screens through Robolectric against one stub HTTP server, which is
 * started before the first test and stopped after the last. Each test logs in by phone number and
 * opens screens from a parent activity. It then checks both the visible text and what the server
 * has stored, which info() reads back for the logged-in uid. pickFromGallery and pick stand in for
 * the user in the photo action sheet and in result-returning picker screens. The WeChat identity
 * property set by one test is cleared in stopServer.
 */
package com.briterel.logistics.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.User.activity.*;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import server.StubServer;

/**
 * The me tab's profile, settings, account, certification and invite jobs, as seed member 170
 * (13800170000), whose vehicle certificate the operator approved in store.json.
 */
public class MeAccountTest extends AppTest {
    /**
     * Shared by every test in the class, so data one test saves on the server is still there for
     * the tests after it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Removes the WeChat identity that weChatBindsWithTheSignInIdentityAndUnbinds sets, so
        // other test classes start with no WeChat identity set.
        System.clearProperty(UMShareAPI.WX_IDENTITY);
    }

    @Test
    public void profileNameAndAvatarReachTheServerAndTheMeTab() throws Exception {
        Screens.logIn("13800170000");
        HomeActivity home = Screens.meTab();
        Activity details = Screens.open(home, R.id.user_edit_rl, PersonDetailsActivity.class);
        Screens.click(details, R.id.iv);
        // Tapping the avatar opens an action sheet. The helper picks the gallery entry and answers
        // with a blue picture, and the upload toast must follow before the name is edited.
        pickFromGallery(details, "从图库选择");
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.et1)).setText("赵六");
        // The title's right text saves the form, and a finishing activity shows that the save went
        // through.
        Screens.click(details, R.id.title_right_text);
        assertTrue(details.isFinishing());
        UserInfoBean me = info();
        assertEquals("赵六", me.getRealName());
        // The stored avatar must point at this server's own port under /files/, so the uploaded
        // picture is the one saved. The first argument prints the actual URL if this fails.
        assertTrue(me.getAvatar(), me.getAvatar().startsWith("http://127.0.0.1:" + server.port() + "/files/"));
        // The me tab still sits under the details screen and must show the new name without being
        // reopened.
        assertEquals("赵六", Screens.text(home, R.id.tv_my_name));
    }

    @Test
    public void theHotlineRowOpensTheDialerWithoutTheCallPermission() throws Exception {
        Screens.logIn("13800170000");
        HomeActivity home = Screens.meTab();
        Screens.click(home, R.id.rl_my_kfrx);
        List<String> started = Screens.started(home);
        // Screens.started reports each started intent as its action and data joined by a space.
        // ACTION_DIAL only fills in the number, which is why no call permission is needed.
        assertTrue(started.toString(), started.contains(Intent.ACTION_DIAL + " tel:4000000000"));
    }

    @Test
    public void thePushSwitchInSettingsSilencesPushesAndTurnsThemOnAgain() throws Exception {
        Screens.logIn("13800170000");
        Activity settings = Screens.open(Screens.meTab(), R.id.rl_my_xtsz, SettingActivity.class);
        NotificationManager manager = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        CompoundButton push = (CompoundButton) settings.findViewById(R.id.switch_button);
        // Off comes first, so the zero count is taken before any notification has been posted. The
        // second pass then expects exactly one.
        for (boolean on : new boolean[]{false, true}) {
            push.setChecked(on);
            // Fakes a received push by broadcasting JPush's message action with the app's package
            // as category and a JSON payload.
            settings.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(settings.getPackageName())
                    .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"title\":\"新消息\",\"id\":\"1\",\"type\":\"21\"}"));
            // Lets the receiver run before the posted notifications are counted.
            Screens.settle();
            assertEquals(on ? 1 : 0, shadowOf(manager).size());
        }
    }

    @Test
    public void weChatBindsWithTheSignInIdentityAndUnbinds() throws Exception {
        Screens.logIn("13800170000");
        Activity settings = Screens.open(Screens.meTab(), R.id.rl_my_xtsz, SettingActivity.class);
        Activity account = Screens.open(settings, R.id.ll_update_password, AccountNumManagerActivity.class);
        // Before any binding, the row offers to bind.
        assertEquals("绑定", Screens.text(account, R.id.tv_bind_or_unbind));
        Screens.click(account, R.id.ll_bind_weixin); // a phone without WeChat: nothing is bound
        assertEquals(0, info().getIsBind());
        // With this identity property set, the same row binds instead of doing nothing, and the
        // server then reports isBind 1.
        System.setProperty(UMShareAPI.WX_IDENTITY, "unionid=wx-170,name=赵六,iconurl=");
        Screens.click(account, R.id.ll_bind_weixin);
        assertEquals("解绑", Screens.text(account, R.id.tv_bind_or_unbind));
        assertEquals(1, info().getIsBind());
        // Tapping the bound row only asks for confirmation. Pressing the dialog's sure button is
        // what unbinds.
        Screens.click(account, R.id.ll_bind_weixin);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        Screens.settle();
        assertEquals("绑定", Screens.text(account, R.id.tv_bind_or_unbind));
        assertEquals(0, info().getIsBind());
    }

    @Test
    public void certificatesArePendingUntilTheOperatorApprovesAndACarWithoutItsLoadIsRefused() throws Exception {
        Screens.logIn("13800170000");
        // The certificate hub is opened straight from an intent rather than through the me tab.
        Activity hub = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CertificateMsgActivity.class));
        Activity car = Screens.open(hub, R.id.ll_car_msg, CarCertificateActivity.class);
        ListView pictures = (ListView) car.findViewById(R.id.ncflv_carcertificate);
        // Clicks the first picture row using a freshly built row view, which opens the photo
        // action sheet.
        pictures.performItemClick(pictures.getAdapter().getView(0, null, pictures), 0, 0);
        Screens.settle();
        pickFromGallery(car, "从相册中选择");
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        ((EditText) car.findViewById(R.id.et_carbrand_num)).setText("A12345");
        ((CompoundButton) car.findViewById(R.id.rb_yellow_chepai)).setChecked(true);
        ((CompoundButton) car.findViewById(R.id.rb_no_agency)).setChecked(true);
        // The car type list has an id; the length picker below passes 0, so its list is found with
        // firstList instead.
        pick(car, R.id.tv_carselect, R.id.lv_carselect, "厢式", R.id.tv_chexing, R.id.btn_confirm_carselect);
        pick(car, R.id.tv_carlongselect, 0, "9.6米", R.id.tv_chechang, R.id.btn_confirm_carlong);
        // Load is still empty, so the form refuses the submit with a toast, and the server's car
        // status stays 0.
        Screens.click(car, R.id.btn_next_carcertificate);
        assertEquals("请输入载重", ShadowToast.getTextOfLatestToast());
        assertEquals(0, info().getAuthStatusCar());
        ((EditText) car.findViewById(R.id.et_load)).setText("20");
        ((EditText) car.findViewById(R.id.et_space)).setText("45.5");
        Screens.click(car, R.id.btn_next_carcertificate);
        // After a complete submit, the test moves on to the activity the car form leads to, which
        // is the hub.
        hub = Screens.follow(car);
        // The car shows as certified at once, while the company below stays in review, so the two
        // certificates are decided separately.
        assertEquals("已认证", Screens.text(hub, R.id.tv_if_car_complete));

        Activity company = Screens.open(hub, R.id.ll_company_msg, CompanyCertificateActivity.class);
        Screens.click(company, R.id.btn_confirm_company_certificate);
        // An empty company form is refused, and the company name is the field checked first.
        assertEquals("公司名字不能为空！", ShadowToast.getTextOfLatestToast());
        // fields and values are parallel arrays: each value goes into the field at the same index.
        int[] fields = {R.id.et_company_name, R.id.et_linkman_name, R.id.et_linkman_phone, R.id.et_business_license,
                R.id.et_company_legal_person};
        String[] values = {"中原物流", "赵六", "13800170000", "91410100MA0000000X", "赵六"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) company.findViewById(fields[i])).setText(values[i]);
        }
        ((CompoundButton) company.findViewById(R.id.rb_no_agent)).setChecked(true);
        Screens.click(company, R.id.btn_confirm_company_certificate);
        hub = Screens.follow(company);
        assertEquals("认证中", Screens.text(hub, R.id.tv_if_company_complete));
        assertEquals("已认证", Screens.text(hub, R.id.tv_if_car_complete));
    }

    @Test
    public void aCarOfTwelveAndAHalfMetresIsSentWithThatLength() throws Exception {
        // Logs in as another member, so this car form starts empty.
        Screens.logIn("13800000000");
        // The certificate extra opens the form in its uncertified state without going through the
        // hub.
        Activity car = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CarCertificateActivity.class)
                .putExtra("certificate", "未认证"));
        ((EditText) car.findViewById(R.id.et_carbrand_num)).setText("B12345");
        ((CompoundButton) car.findViewById(R.id.rb_blue_chepai)).setChecked(true);
        ((CompoundButton) car.findViewById(R.id.rb_no_agency)).setChecked(true);
        pick(car, R.id.tv_carselect, R.id.lv_carselect, "厢式", R.id.tv_chexing, R.id.btn_confirm_carselect);
        pick(car, R.id.tv_carlongselect, 0, "12.5米", R.id.tv_chechang, R.id.btn_confirm_carlong);
        ((EditText) car.findViewById(R.id.et_load)).setText("30");
        ((EditText) car.findViewById(R.id.et_space)).setText("60");
        Screens.click(car, R.id.btn_next_carcertificate);
        assertTrue(car.isFinishing());
        // Reads the stored car back from the server. A delta of 0 asks for exactly 12.5, which a
        // float can hold exactly.
        assertEquals(12.5f, Screens.call(UrlServiceApi.instance().getCarVerInfo(MyApplicationLike.myApplication.getUid()))
                .getResult().getLength(), 0f);
    }

    @Test
    public void inviteShowsTheMembersCodeAsAQrImageAndSharesToWeChat() throws Exception {
        Screens.logIn("13800170000");
        Activity invite = Screens.open(Screens.meTab(), R.id.rl_visite, InviteActivity.class);
        assertEquals("000170", Screens.text(invite, R.id.tv_invite_code));
        // The code is read back from the rendered bitmap rather than trusted from the text view.
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.iv_invite_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels copies ARGB ints row by row with stride equal to the width. RGBLuminanceSource
        // turns them into luminance, HybridBinarizer thresholds them, and QRCodeReader decodes the
        // result.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("000170", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        // ShareAction.getShared keeps shares from earlier tests too, so this test counts from its
        // own starting size.
        int before = ShareAction.getShared().size();
        Screens.click(invite, R.id.title_right_text);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_share_weixin).performClick();
        Screens.settle();
        List<ShareAction> shared = ShareAction.getShared();
        assertEquals(before + 1, shared.size());
        // The new share sits at index before, right after the older ones.
        assertEquals(SHARE_MEDIA.WEIXIN, shared.get(before).getPlatform());
    }

    // ---- helpers ----

    private static UserInfoBean info() throws InterruptedException {
        // Fetches the logged-in uid's user info from the server, so assertions check stored state
        // rather than the screen.
        return Screens.call(UrlServiceApi.instance().getUserInfo(MyApplicationLike.myApplication.getUid())).getResult();
    }

    /** The user picks the gallery in the action sheet and the gallery answers with a picture. */
    private static void pickFromGallery(Activity screen, String choice) throws Exception {
        // clickText reports whether the text was found in the latest dialog. The assert makes a
        // missing choice fail here rather than later.
        assertTrue(Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice));
        Screens.galleryAnswers(screen, Screens.picture("picture", Color.BLUE));
    }

    /** Opens a picker for its result, taps the row showing the text, confirms, and hands the answer back. */
    private static void pick(Activity form, int field, int listId, String text, int rowText, int confirm) throws Exception {
        Screens.click(form, field);
        // The field must have started a picker for a result; the test opens that picker itself.
        IntentForResult ask = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Screens.open(ask.intent);
        // listId 0 means the search falls back to the first ListView in the picker's view tree.
        ListView list = listId != 0 ? (ListView) picker.findViewById(listId) : firstList(picker.getWindow().getDecorView());
        // Every row whose text view matches is clicked, and rows are built fresh with getView. If
        // no row matches, nothing is selected before confirming.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text.equals(((TextView) row.findViewById(rowText)).getText().toString())) {
                list.performItemClick(row, i, i);
            }
        }
        Screens.click(picker, confirm);
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to the form by hand, then settles so the
        // form can show the choice.
        shadowOf(form).receiveResult(ask.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.settle();
    }

    /**
     * Searches depth-first in child order and returns the first ListView met, or null if there is
     * none. A view that is not a ViewGroup fails the loop's condition and so yields null.
     */
    private static ListView firstList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}

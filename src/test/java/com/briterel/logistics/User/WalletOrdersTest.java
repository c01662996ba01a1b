/*
 * Robolectric tests of the wallet, earnings, VIP renewal, orders, staff and payment screens. They
 * run against a StubServer whose data is the repository's store.json with extra rooms, orders and
 * invited accounts spliced in. Each test logs in as one account through Screens.logIn, opens
 * screens from the me tab or from the Intent their caller sends, and checks both the screen and
 * what info() reads back from the server. One activity can host several tab fragments, so the
 * helpers search a window depth-first and skip hidden branches. That way the list or button used
 * is the one on the shown tab. openRow taps a row through its adapter and follows the screen it
 * starts.
 */
package com.briterel.logistics.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.User.activity.*;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.cusView.VerifyResultDialog;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.hotel.activity.ApplyOrdersActivity;
import com.briterel.logistics.hotel.activity.HotelDateActivity;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.wxapi.WXPayEntryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import server.StubServer;

/**
 * Wallet, earnings, VIP, orders, staff and the pay page, each from the me tab (or the screen's real caller), against
 * the server stand-in started with the seed data plus paid orders and invited members (only test data may be paid).
 */
public class WalletOrdersTest extends AppTest {
    /**
     * Started once with the spliced data and shared by all tests.
     */
    private static StubServer server;

    /** Orders of members 1 and 2 for the scenic spot of merchant 5 (paid, asked for a refund), and a team below member 1. */
    private static final String TEST_DATA = "\"travelHotelRoom\": [{\"id\":\"r1\",\"memberId\":6,\"hotelId\":1,\"name\":\"大床房\"}],\n"
            + "\"orders\": ["
            + "{\"id\":1,\"num\":\"20260101000001\",\"type\":3,\"status\":2,\"memberId\":\"2\",\"sellerId\":\"5\",\"ly_id\":\"s1\","
            + "\"com_id\":\"s1\",\"com_name\":\"南山景区\",\"trip_name\":\"南山景区\",\"name\":\"李四\",\"mobile\":\"13800000002\","
            + "\"adult_count\":2,\"total_value\":10000,\"pay_voucher\":\"V0001\",\"order_time\":1767225600,\"create_time\":1767225600},"
            + "{\"id\":2,\"num\":\"20260101000002\",\"type\":3,\"status\":5,\"memberId\":\"1\",\"sellerId\":\"5\",\"ly_id\":\"s1\","
            + "\"com_id\":\"s1\",\"com_name\":\"南山景区\",\"trip_name\":\"南山景区\",\"name\":\"张三\",\"mobile\":\"13800000000\","
            + "\"adult_count\":3,\"total_value\":15000,\"pay_voucher\":\"V0002\",\"order_time\":1767225600,\"create_time\":1767225600}],\n"
            + "\"accounts\": [{\"id\":171,\"mobile\":\"13800170001\",\"realName\":\"一级甲\",\"inviteCode\":\"000171\",\"invitedBy\":\"000001\"},"
            + "{\"id\":172,\"mobile\":\"13800170002\",\"realName\":\"一级乙\",\"inviteCode\":\"000172\",\"invitedBy\":\"000001\"},"
            + "{\"id\":173,\"mobile\":\"13800170003\",\"realName\":\"二级丙\",\"inviteCode\":\"000173\",\"invitedBy\":\"000171\"},";

    /**
     * The splice replaces the accounts array's opening with TEST_DATA. TEST_DATA ends with that
     * same opening plus three new accounts and a trailing comma, so those accounts come before the
     * existing ones, and the room and orders keys come before accounts.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // Read relative to the working directory in which the tests run.
        String data = new String(Files.readAllBytes(new File("stubs/server/store.json").toPath()), StandardCharsets.UTF_8);
        File copy = File.createTempFile("store", ".json");
        // The copy is removed when the JVM exits.
        copy.deleteOnExit();
        // If store.json does not contain the exact text being replaced, the data is written back
        // unchanged and the extra records are absent.
        Files.write(copy.toPath(), data.replace("\"accounts\": [", TEST_DATA).getBytes(StandardCharsets.UTF_8));
        // Set only around start and cleared in finally, even if start throws, so later test
        // classes start with the default data.
        System.setProperty("stub.server.data", copy.getPath());
        try {
            // The port comes from the stub.server.port property, with 18080 when it is unset.
            server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
        } finally {
            System.clearProperty("stub.server.data");
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void hotelBookingGoesToThePayPageStaysUnpaidAndShowsInMyOrders() throws Exception {
        Screens.logIn("13800000000");
        Intent booking = new Intent(RuntimeEnvironment.getApplication(), ApplyOrdersActivity.class); // as HotelDateActivity:115
        // Price 199 with departure two days after arrival (2 * 86400000 ms); the pay page below
        // expects 199 × 2 = 398.0.
        booking.putExtra(HotelDateActivity.HOTEL_NAME, "海景酒店").putExtra(HotelDateActivity.ROOM_NAME, "大床房")
                .putExtra(HotelDateActivity.ROOM_ID, "r1").putExtra(HotelDateActivity.ROOM_MSG, "1,2").putExtra(HotelDateActivity.ROOM_PRICE, 199)
                .putExtra(HotelDateActivity.COME, 1767225600000L).putExtra(HotelDateActivity.LEAVE, 1767225600000L + 2 * 86400000L);
        Activity form = Screens.open(booking);
        Screens.click(form, R.id.btn_commit_orders);
        // Committing without a contact phone is refused with a toast and no screen is started.
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_mobile)).setText("13900000009");
        ((EditText) form.findViewById(R.id.et_ruzhuren_name)).setText("王五");
        Screens.click(form, R.id.btn_commit_orders);
        Activity pay = Screens.follow(form);
        assertEquals(WXPayEntryActivity.class, pay.getClass());
        assertEquals("398.0", Screens.text(pay, R.id.tv_top_up));
        // Picks the other payment method before tapping pay, and the test expects a failure dialog
        // and an unpaid order.
        Screens.click(pay, R.id.rl_topup_zhifubaozhifu);
        Screens.click(pay, R.id.item_bottom_btn);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(result.getWindow().getDecorView()).contains("支付失败"));
        result.findViewById(R.id.tv_dialog_sure).performClick();
        // Confirming the failure dialog leads to the orders screen, where the new order is listed
        // as awaiting payment.
        Activity orders = Screens.follow(pay);
        assertEquals(OrderActivity.class, orders.getClass());
        List<String> rows = Screens.texts(orders.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("待付款") && rows.contains("房间数:1") && rows.contains("价格:398.0"));
        Activity detail = openRow(orders, 0, OrderInfoActivity.class);
        assertEquals("预订人    王五", Screens.text(detail, R.id.tv_order_name));
        // An unpaid order has no voucher yet.
        assertEquals("订单凭证  无", Screens.text(detail, R.id.tv_order_verify));
        Screens.click(detail, R.id.rl_host);
        // The hotel id comes from room r1, whose hotelId in the test data is 1.
        assertEquals("1", shadowOf(detail).getNextStartedActivity().getStringExtra("hotel_id")); // the room's hotel
        // paying later, from the list
        ListView list = visibleList(orders);
        // getView builds the first data row after the headers; its tv_right button is the pay
        // action, which reopens the pay page for the same amount.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_right).performClick();
        Screens.settle();
        assertEquals("398.0", Screens.text(Screens.follow(orders), R.id.tv_top_up));
    }

    @Test
    public void receivedOrdersAreRefundedAndAVoucherIsVerifiedByScanOnlyWhenRight() throws Exception {
        // Account of merchant 5, the seller of both test orders.
        Screens.logIn("13800000013"); // merchant 5 (scenic)
        FragmentActivity orders = (FragmentActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        // The second tab lists the orders received by this merchant.
        Screens.click(orders, R.id.tv_chedui);
        List<String> rows = Screens.texts(orders.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.contains("退款中") && rows.contains("已付款") && rows.contains("确认退款"));
        // Row 1 is order 1, which is paid and carries voucher V0001.
        Activity paid = openRow(orders, 1, OrderInfoActivity.class); // its voucher, as text and QR image
        assertEquals("订单凭证  V0001", Screens.text(paid, R.id.tv_order_verify));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.iv_invite_code).getVisibility());
        // the refund: row 0 is the newest order, the one asking for it
        ListView list = visibleList(orders);
        // On row 0, the order that asked for a refund, tv_right confirms the refund after a
        // dialog; the row then shows as cancelled.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        Screens.settle();
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(orders.getWindow().getDecorView()).contains("已取消"));
        // the voucher, scanned: a wrong code is refused, the paid order's code makes it used
        for (String code : new String[]{"V9999", "V0001"}) {
            // shown() skips the hidden fragment's button of the same id, which may come first in
            // the tree.
            shown(orders.getWindow().getDecorView(), R.id.btn_submit).performClick();
            Screens.settle();
            Dialog select = ShadowDialog.getLatestDialog();
            ((RadioButton) select.findViewById(R.id.rb_select_scan)).setChecked(true);
            select.findViewById(R.id.select_tv_sure).performClick();
            Screens.settle();
            Intent scan = shadowOf(orders).getNextStartedActivityForResult().intent;
            assertEquals(CustomZxingActivity.class.getName(), scan.getComponent().getClassName());
            // The scan result is handed back with the extras the orders screen reads, carrying the
            // code under test.
            shadowOf(orders).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
            Screens.settle();
            Dialog answer = ShadowDialog.getLatestDialog();
            assertTrue(Screens.texts(answer.getWindow().getDecorView()).contains(code.equals("V0001") ? "凭证正确" : "凭证错误"));
            answer.dismiss();
        }
        // After the right code, the paid order shows as completed.
        assertTrue(Screens.texts(orders.getWindow().getDecorView()).contains("已完成"));
    }

    @Test
    public void staffListsTheTravellersOfEachItemWithPaidOrders() throws Exception {
        Screens.logIn("13800000013");
        // The staff entry lists each item that has paid orders, here the scenic spot.
        Activity staff = Screens.open(Screens.meTab(), R.id.rl_my_rygl, PerMnActivity.class);
        assertTrue(Screens.texts(staff.getWindow().getDecorView()).contains("南山景区"));
        ListView list = visibleList(staff);
        // A null view is passed, so the item-click listener must work without one; the position
        // skips the headers.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Activity travellers = Screens.follow(staff);
        assertEquals(PerMnPerActivity.class, travellers.getClass());
        assertTrue(Screens.texts(travellers.getWindow().getDecorView()).contains("李四"));
    }

    @Test
    public void aPullUpPastTheLastPageOfStaffOrTravellersEndsThePull() throws Exception {
        Screens.logIn("13800000013");
        Activity staff = Screens.open(Screens.meTab(), R.id.rl_my_rygl, PerMnActivity.class);
        ListView list = visibleList(staff);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        // Screens.follow is evaluated here, after the item click, so the travellers screen is the
        // second to be checked.
        for (Activity screen : new Activity[]{staff, Screens.follow(staff)}) {
            PullToRefreshListView pull = (PullToRefreshListView) screen.findViewById(R.id.pull_ListView);
            // Puts the list into its refreshing state without the scroll, before calling the
            // listener directly.
            pull.setRefreshing(false); // refreshing, then the listener: as a pull released at the list's end
            ((PullToRefreshBase.OnRefreshListener2) screen).onPullUpToRefresh(pull);
            assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
            // Past the last page the screen shows a toast and ends the pull, so the list is no
            // longer refreshing.
            assertFalse(pull.isRefreshing());
        }
    }

    @Test
    public void theWithdrawalDialogReadsTheAccountNumberAndNameFromTheirOwnFields() throws Exception {
        Screens.logIn("13800000000");
        // The dialog is built directly, on top of the wallet screen, with 0 as its second
        // argument.
        VerifyResultDialog form = new VerifyResultDialog(Screens.open(Screens.meTab(), R.id.rl_my_wdqb, MyWalletActivity.class), 0);
        form.show();
        ((EditText) form.findViewById(R.id.et_number)).setText("2");
        ((EditText) form.findViewById(R.id.et_type)).setText("微信");
        // The amount and type are filled but the account number is empty, so the first check fails
        // on the account.
        form.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入提现账号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_account_num)).setText("wx_13800000000");
        form.findViewById(R.id.tv_sure).performClick();
        // With the account filled, the next missing field is the account name.
        assertEquals("请输入账号姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletListsTheWithdrawalAndATopUpStaysUnpaid() throws Exception {
        Screens.logIn("13800000000");
        Activity wallet = Screens.open(Screens.meTab(), R.id.rl_my_wdqb, MyWalletActivity.class);
        String balance = info().getBalanceDepositStr();
        Activity apply = Screens.open(wallet, R.id.item_bottom_btn, MyShenqingtixianActivity.class);
        ((EditText) apply.findViewById(R.id.weixin)).setText("wx_13800000000");
        ((EditText) apply.findViewById(R.id.et_sqtx_txje)).setText("张三");
        ((EditText) apply.findViewById(R.id.et_sqtx_khm)).setText("2");
        Screens.click(apply, R.id.item_bottom_btn);
        Screens.follow(apply);
        // The expected balance after withdrawing 2, in two decimals; for "10.00" this gives
        // "8.00".
        String left = String.format("%.2f", Double.parseDouble(balance) - 2);
        // The wallet is reopened so its list is loaded after the withdrawal.
        wallet = Screens.open(Screens.meTab(), R.id.rl_my_wdqb, MyWalletActivity.class);
        List<String> shown = Screens.texts(wallet.getWindow().getDecorView());
        // The record list shows the balance after a "￥ " prefix with a space, and after the
        // balance label with no space.
        assertTrue(shown.toString(), shown.contains("提现") && shown.contains("￥ " + left) && shown.contains("余额" + left));

        Activity topUp = Screens.open(wallet, R.id.my_toobar_cir_but, MyTopUpActivity.class);
        Screens.click(topUp, R.id.item_bottom_btn);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) topUp.findViewById(R.id.et_top_up)).setText("50");
        Screens.click(topUp, R.id.rl_topup_zhifubaozhifu);
        Screens.click(topUp, R.id.item_bottom_btn);
        Screens.settle();
        // An unpaid top-up keeps the page open and leaves the balance as it was after the
        // withdrawal.
        assertFalse(topUp.isFinishing());
        assertEquals(left, info().getBalanceDepositStr());
    }

    @Test
    public void aWithdrawalToAMistypedWeChatIdIsNotSent() throws Exception {
        Screens.logIn("13800130000");
        String balance = info().getBalanceDepositStr();
        Activity wallet = Screens.open(Screens.meTab(), R.id.rl_my_wdqb, MyWalletActivity.class);
        Activity apply = Screens.open(wallet, R.id.item_bottom_btn, MyShenqingtixianActivity.class);
        // The ten-digit value is refused before anything is sent.
        Screens.type(apply, R.id.weixin, "1380013000"); // a mobile number with a digit missing
        Screens.type(apply, R.id.et_sqtx_txje, "认证司机");
        Screens.type(apply, R.id.et_sqtx_khm, "2");
        Screens.click(apply, R.id.item_bottom_btn);
        assertEquals("请核对微信号码", ShadowToast.getTextOfLatestToast());
        // No screen was started and the server's balance is unchanged.
        assertNull(shadowOf(apply).getNextStartedActivity());
        assertEquals(balance, info().getBalanceDepositStr());
    }

    @Test
    public void offlineTheOrderDetailAndTheRenewalPageIgnoreTapsOnWhatDidNotLoad() throws Exception {
        Screens.logIn("13800000000");
        Activity orders = Screens.open(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        Activity vip = Screens.open(Screens.meTab(), R.id.rl_my_hy, MyVipActivity.class);
        // The network is removed only after both screens have loaded online.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Activity detail = openRow(orders, 0, OrderInfoActivity.class);
        // The order detail's load fails with the network-error toast.
        assertEquals("网络异常，请检查网络设置", ShadowToast.getTextOfLatestToast());
        Screens.click(detail, R.id.rl_host);
        // Tapping the hotel entry of an unloaded detail starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
        Activity pay = Screens.open(vip, R.id.but_vip_huoyun, WXPayEntryActivity.class); // its price is not loaded
        Screens.click(pay, R.id.item_bottom_btn);
        // Without the loaded price the amount reads "0", and tapping pay opens no dialog.
        assertEquals("0", Screens.text(pay, R.id.tv_top_up));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void earningsFromTheInviteShowPromotionsTeamAndEachLevel() throws Exception {
        Screens.logIn("13800000000");
        Activity invite = Screens.open(Screens.meTab(), R.id.rl_visite, InviteActivity.class);
        Activity earnings = Screens.open(invite, R.id.tv_look_morel, MyEarningsActivity.class);
        // From the test data: two promoted orders; three team members, two invited directly (171,
        // 172) and one below 171 (173).
        assertEquals("2 单", Screens.text(earnings, R.id.tv_my_earnings_wdtg));
        assertEquals("3 人", Screens.text(earnings, R.id.tv_my_earnings_wdtd));
        List<String> promoted = Screens.texts(Screens.open(earnings, R.id.rl_my_earnings_wdtg, MyTuiguangActivity.class).getWindow().getDecorView());
        // The promotions list holds only direct invitees.
        assertTrue(promoted.toString(), promoted.contains("一级甲") && promoted.contains("一级乙") && !promoted.contains("二级丙"));
        Activity team = Screens.open(earnings, R.id.rl_my_earnings_wdtd, MyTeamActivity.class);
        assertEquals("我的团队（3人）", Screens.text(team, R.id.tv_my_team_total));
        // The team counts are 2, 1 and 0 for the three levels the test expects.
        assertEquals("2 1 0", Screens.text(team, R.id.tv_my_team_sr) + " " + Screens.text(team, R.id.tv_my_team_py) + " " + Screens.text(team, R.id.tv_my_team_rm));
        List<String> friends = Screens.texts(Screens.open(team, R.id.rl_my_team_py, MyRenmaiActivity.class).getWindow().getDecorView());
        // The friends level lists the second-level member and not the direct ones.
        assertTrue(friends.toString(), friends.contains("我的朋友") && friends.contains("二级丙") && !friends.contains("一级甲"));
        assertEquals(MyShenqingtixianActivity.class, Screens.open(earnings, R.id.rl_my_earnings_sqtx, MyShenqingtixianActivity.class).getClass());
    }

    @Test
    public void vipRenewalShowsThePriceOfItsKindAndIsPaidOnlyFromTheBalance() throws Exception {
        Screens.logIn("13800000000");
        Activity vip = Screens.open(Screens.meTab(), R.id.rl_my_hy, MyVipActivity.class);
        Activity pay = Screens.open(vip, R.id.but_vip_huoyun, WXPayEntryActivity.class);
        // The freight renewal costs 365.0, and the passenger renewal below costs 60.0.
        assertEquals("365.0", Screens.text(pay, R.id.tv_top_up));
        Screens.click(pay, R.id.rl_topup_zhifubaozhifu);
        Screens.click(pay, R.id.item_bottom_btn);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(result.getWindow().getDecorView()).contains("支付失败"));
        result.dismiss();
        // Paying from the balance is refused when the balance is short, and the freight expiry
        // stays unset.
        Screens.click(pay, R.id.rl_pay_yue);
        Screens.click(pay, R.id.item_bottom_btn);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(null, info().getExpireFreightStr());

        String balance = info().getBalanceDepositStr();
        pay = Screens.open(vip, R.id.but_vip_keyun, WXPayEntryActivity.class);
        assertEquals("60.0", Screens.text(pay, R.id.tv_top_up));
        Screens.click(pay, R.id.rl_pay_yue);
        Screens.click(pay, R.id.item_bottom_btn);
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付成功"));
        UserInfoBean me = info();
        // A passenger renewal sets the expiry to 365 days from now, formatted as yyyy-MM-dd in the
        // default time zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 365L * 86400000)),
                me.getExpirePassengerStr());
        // The balance drops by exactly the 60.0 price, in two decimals.
        assertEquals(String.format("%.2f", Double.parseDouble(balance) - 60), me.getBalanceDepositStr());
    }

    // ---- helpers ----

    private static UserInfoBean info() throws InterruptedException {
        // Uses the uid set by the latest Screens.logIn, so it reads whichever account the test
        // logged in as.
        return Screens.call(UrlServiceApi.instance().getUserInfo(MyApplicationLike.myApplication.getUid())).getResult();
    }

    /** Taps a row of the screen's visible list and opens the screen it asks for. */
    private static Activity openRow(Activity from, int row, Class<?> expected) throws Exception {
        ListView list = visibleList(from);
        // The row is offset past the headers. getView builds a fresh row view and clicks it, so
        // the adapter's own click handling is used rather than the list's item listener.
        list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list).performClick();
        Activity next = Screens.follow(from);
        assertEquals(expected, next.getClass());
        return next;
    }

    private static ListView visibleList(Activity screen) {
        // Returns the first visible ListView in depth-first order, or null if none is shown.
        return find(screen.getWindow().getDecorView());
    }

    /** The view of that id that is shown (another fragment's hidden one may come first). */
    private static View shown(View view, int id) {
        // Any non-VISIBLE view, invisible or gone, prunes its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        // The instanceof test in the loop condition makes leaf views end the search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ListView find(View view) {
        // A hidden fragment's list is skipped along with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}

/*
 * Runs the passenger lobby's pages from the home tab end to end under Robolectric: it logs members
 * in through the login screen, publishes trips either through the forms or straight through the
 * service API, and then checks listing, filtering, paging, detail, comments, signing, payment and
 * subscriptions. Each test starts its own StubServer and grants storage, camera and phone
 * permissions, so every test begins with no trips. The helpers open each screen from the intent
 * the caller recorded, run its setup and settle the main looper. Results are handed back to
 * callers with receiveResult, because the shadows only record started activities. The logged-in
 * member is the application's uid, so calling login midway switches who acts on screens already
 * open.
 */
package com.briterel.logistics.Lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.Lobby.activity.SubscriptActivity;
import com.briterel.logistics.Lobby.fragment.KeCheZuLinFragment;
import com.briterel.logistics.Lobby.fragment.KeYuanFindCarFragment;
import com.briterel.logistics.Lobby.fragment.ZuLinKongCheFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.entityBean.PublishTravelFindPeopleBean;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import server.StubServer;

/** The passenger lobby's jobs from the home tab's 客源(找车) and 客车租赁 pages, against the server stand-in. */
public class PassengerLobbyJobsTest extends AppTest {
    /**
     * The member who publishes in most tests; its number is what a row's phone icon dials.
     */
    private static final String MEMBER = "13800000000";
    /**
     * A second member used to reply to comments and to pay; its wallet holds 5000 fen at the start
     * of each test, as the balance checks show.
     */
    private static final String DRIVER = "13800130000";
    // picker indexes (province, city, district) of province.json and the names the server gives them
    private static final int[] BEIJING = {1, 0, 0};
    /**
     * Second row of the province wheel, with the first city and district; the lists show it as
     * 天津市和平区.
     */
    private static final int[] TIANJIN = {2, 0, 0};
    /**
     * Third row of the province wheel; used as the filter target that the eleven extra trips of
     * the paging test match.
     */
    private static final int[] SHIJIAZHUANG = {3, 0, 0};
    /**
     * A new instance per test, not static, so the trips, subscriptions and balances of one test
     * never reach the next.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The port comes from the system property stub.server.port and falls back to 18080, so
        // every test binds the same port.
        server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
        // Granted up front, so the photo, gallery and dial steps find these permissions already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    @After
    public void stopServer() {
        // Frees the port so that the next test's start can bind it again.
        server.stop();
    }

    /**
     * Publishes one trip through the form, then ten more through the API, and checks paging, the
     * destination and headcount filters, and dialling.
     */
    @Test
    public void passengerDemandIsPublishedThenListedFilteredPagedAndCalled() throws Exception {
        login(MEMBER);
        HomeActivity home = home();
        KeYuanFindCarFragment list = shown(home, KeYuanFindCarFragment.class);
        // The fresh server has no trips yet, so the list shows its empty text.
        assertTrue(shows(home, list).contains("暂无数据"));

        list.getView().findViewById(R.id.iv_issue).performClick();
        // The publish icon starts the form for a result; open builds the form from that recorded
        // intent.
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        Activity form = open(asked.intent);
        Screens.click(form, R.id.title_right_text);
        // An empty form is refused on its text before anything else is checked.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.publish_travel_context_et)).setText("三人去天津");
        ((TextView) form.findViewById(R.id.publish_travel_people_et)).setText("3");
        // Each place field opens the place picker dialog; pick turns its wheels and confirms.
        Screens.click(form, R.id.publish_travel_start_ll);
        pick(BEIJING);
        Screens.click(form, R.id.publish_travel_destination_ll);
        pick(TIANJIN);
        // The first refused submit arms the 3-second guard, so without this wait the next click
        // would be swallowed.
        later();
        Screens.click(form, R.id.title_right_text);
        // Text, headcount and both places are now filled, so the missing photo is the remaining
        // refusal.
        assertEquals("请上传至少一张图片", ShadowToast.getTextOfLatestToast());
        addPhoto(form);
        later();
        Screens.click(form, R.id.title_right_text);
        // The photo uploads on its own thread, so the form finishes only after several settles.
        waitFor(form);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Intent success = shadowOf(form).getNextStartedActivity();
        // The success screen gets both places as province-city-district, start first, all six
        // names joined by dashes.
        assertEquals("北京市-北京市-东城区-天津市-天津市-和平区", success.getStringExtra("zhaoche"));
        assertEquals("3", success.getStringExtra("int"));
        // No result data is needed; the returned result alone makes the list reload and show the
        // new trip.
        shadowOf(home).receiveResult(asked.intent, shadowOf(form).getResultCode(), null);
        Screens.settle();
        List<String> texts = shows(home, list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("测试用户", "北京市东城区", "天津市和平区", "三人去天津")));

        // more of them, from Beijing to Shijiazhuang for 2 people tomorrow
        long tomorrow = System.currentTimeMillis() / 1000 + 24 * 3600;
        // Eleven more trips plus the form's one make 12 trips in all.
        for (int i = 0; i < 11; i++) {
            publish(2, "110101", "130102", 2, tomorrow);
        }
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.getView().findViewById(R.id.pull_ListView)).getRefreshableView();
        // Pull-down reloads the first page: 10 of the 12 rows. The count leaves out the header and
        // footer rows that the pull-to-refresh list adds.
        list.onPullDownToRefresh(null);
        Screens.settle();
        assertEquals(10, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        // Pull-up appends the other 2, giving 12; a further pull-up finds nothing and only shows
        // the no-more-data toast.
        list.onPullUpToRefresh(null);
        Screens.settle();
        assertEquals(12, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.onPullUpToRefresh(null);
        Screens.settle();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        // the filter header: destination, then headcount
        list.getView().findViewById(R.id.st_to_address).performClick();
        pick(TIANJIN);
        // Only the form's trip goes to Tianjin, so 1 row remains.
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.getView().findViewById(R.id.st_to_address).performClick();
        pick(SHIJIAZHUANG);
        // All 11 API trips match this filter, but only the first page of 10 loads.
        assertEquals(10, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.getView().findViewById(R.id.st_per_number).performClick();
        Screens.settle();
        // The headcount dialog's options carry their count as a tag; the 11 matching trips are for
        // 2 people, so picking 3 leaves the list empty.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("3").performClick();
        Screens.settle();
        assertTrue(shows(home, list).contains("暂无数据"));

        // a row's phone icon dials its publisher
        list.getView().findViewById(R.id.st_to_address).performClick();
        pick(TIANJIN);
        list.getView().findViewById(R.id.st_per_number).performClick();
        Screens.settle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("3").performClick();
        Screens.settle();
        // Called only to lay the screen out; the ListView creates its row views on layout, and the
        // phone icon below is searched among them.
        shows(home, list);
        rows.findViewById(R.id.iv_call_phone).performClick();
        Screens.settle();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The form's trip was published by MEMBER, so the dial intent carries its number.
        assertEquals("tel:" + MEMBER, dial.getDataString());
    }

    /**
     * Publishes an empty coach through the rental tab's button, then checks what that same button
     * does on the motorcade tab.
     */
    @Test
    public void emptyCarIsPublishedToTheCoachRentalTabWhoseOtherTabOffersTheSettleIn() throws Exception {
        login(MEMBER);
        HomeActivity home = home();
        KeCheZuLinFragment rental = shown(home, KeCheZuLinFragment.class);
        ZuLinKongCheFragment emptyCars = shown(home, ZuLinKongCheFragment.class);
        View container = rental.getView().findViewById(R.id.fl_container);
        // The publish button is the view that follows fl_container in their shared parent, so it
        // is found by its position there.
        View publish = ((ViewGroup) container.getParent()).getChildAt(((ViewGroup) container.getParent()).indexOfChild(container) + 1);
        publish.performClick();
        Screens.settle();
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        Activity form = open(asked.intent);
        // fault: an empty hour field (its hint is 0) threw on sending
        ((TextView) form.findViewById(R.id.minute_et)).setText("30");
        ((TextView) form.findViewById(R.id.carmoney_et)).setText("50");
        ((TextView) form.findViewById(R.id.publish_travel_context_et)).setText("空车回天津");
        // Seat count is the first field still empty, so the submit is refused with 请输入座位数量.
        Screens.click(form, R.id.title_right_text);
        assertEquals("请输入座位数量", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.publish_travel_people_et)).setText("7");
        Screens.click(form, R.id.publish_travel_start_ll);
        pick(BEIJING);
        Screens.click(form, R.id.publish_travel_destination_ll);
        pick(TIANJIN);
        addPhoto(form);
        later();
        Screens.click(form, R.id.title_right_text);
        waitFor(form);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The empty-car form passes its route under keche, where the passenger form uses zhaoche.
        assertEquals("北京市-北京市-东城区-天津市-天津市-和平区", shadowOf(form).getNextStartedActivity().getStringExtra("keche"));
        shadowOf(home).receiveResult(asked.intent, shadowOf(form).getResultCode(), null);
        Screens.settle();
        // The new trip lands in the empty-car tab, not in the passenger list.
        List<String> texts = shows(home, emptyCars);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("测试用户", "北京市东城区", "天津市和平区", "空车回天津")));

        // the motorcade tab's button: a plain member is offered the motorcade settle-in, a motorcade is told it is in
        rental.getView().findViewById(R.id.tv_chedui).performClick();
        Screens.settle();
        publish.performClick();
        Screens.settle();
        Intent join = shadowOf(home).getNextStartedActivity();
        assertEquals(TravelJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(2, join.getIntExtra("intent", 0));
        // The same click by an account already in a motorcade only shows a toast and opens
        // nothing.
        login("13800000012");
        publish.performClick();
        Screens.settle();
        assertEquals("您已入驻了车队", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Publishes a type 3 trip and checks the detail's labels, a comment, and a reply from another
     * member.
     */
    @Test
    public void emptyCarDetailShowsTheTripAndTakesCommentsAndReplies() throws Exception {
        login(MEMBER);
        // For type 3, publish sets the price to 5000; the detail shows it as 50 yuan per person,
        // and the count 7 as seats.
        publish(3, "110101", "120101", 7, System.currentTimeMillis() / 1000 + 3600);
        HomeActivity home = home();
        ZuLinKongCheFragment emptyCars = shown(home, ZuLinKongCheFragment.class);
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) emptyCars.getView().findViewById(R.id.pull_ListView)).getRefreshableView();
        // Position 1 is the first data row, since the pull-to-refresh list puts its header at
        // position 0.
        rows.performItemClick(null, 1, 0);
        Activity detail = Screens.follow(home);
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("北京市东城区", "天津市和平区", "车票:50元/人", "测试车况")));
        // fault: the seat count was labelled as the ticket price
        assertTrue(texts.toString(), texts.contains("座位:7座"));
        ((TextView) detail.findViewById(R.id.et_commment)).setText("好车");
        Screens.click(detail, R.id.tv_send_comment);
        ViewGroup comments = (ViewGroup) detail.findViewById(R.id.ll_comment);
        // Each comment is added as a child of ll_comment, in the form name:text.
        assertEquals("测试用户:好车", ((TextView) comments.getChildAt(0)).getText().toString());
        // another member replies to that comment
        login(DRIVER);
        // Tapping a comment makes the input a reply to its author; the hint names that author.
        comments.getChildAt(0).performClick();
        assertEquals("回复:测试用户", ((TextView) detail.findViewById(R.id.et_commment)).getHint().toString());
        ((TextView) detail.findViewById(R.id.et_commment)).setText("几点走");
        Screens.click(detail, R.id.tv_send_comment);
        // DRIVER's name comes first, then 回复 and the author replied to; the count then reads 2.
        assertEquals("认证司机回复测试用户:几点走", ((TextView) comments.getChildAt(1)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_comment_count)).getText().toString());
    }

    /**
     * Opens a passenger trip logged out, logs in on demand, signs, fails and then succeeds at
     * paying, and files a complaint.
     */
    @Test
    public void passengerDetailAsksForLoginThenSignsOrdersAndPaysTheDepositFromTheWallet() throws Exception {
        login(MEMBER);
        publish(2, "110101", "120101", 3, System.currentTimeMillis() / 1000 + 3600);
        // Clearing the uid makes the detail, opened next, ask for the login first.
        com.briterel.logistics.application.MyApplicationLike.myApplication.setUid(null);
        HomeActivity home = home();
        KeYuanFindCarFragment list = shown(home, KeYuanFindCarFragment.class);
        ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.getView().findViewById(R.id.pull_ListView)).getRefreshableView()
                .performItemClick(null, 1, 0);
        Activity detail = Screens.follow(home);
        // logged out: the detail asks for the login, then loads
        IntentForResult ask = shadowOf(detail).getNextStartedActivityForResult();
        Activity login = open(ask.intent);
        ((EditText) login.findViewById(R.id.et_account_num)).setText(MEMBER);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        Screens.click(login, R.id.btn_login);
        // The login's result goes back to the detail by hand, and the detail then loads the trip.
        shadowOf(detail).receiveResult(ask.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Screens.settle();
        List<String> texts = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("北京市东城区", "天津市和平区", "测试用户", "已发布1条", MEMBER, "支付信息费")));

        Screens.click(detail, R.id.btn_pay_particulars);
        // Paying before the agreement is signed is refused with 签名失败.
        assertEquals("签名失败", ShadowToast.getTextOfLatestToast());
        sign(detail);
        // After signing, the second child of the sign row reads 已签订.
        assertEquals("已签订", ((TextView) ((ViewGroup) detail.findViewById(R.id.ll_sign_she)).getChildAt(1)).getText().toString());

        // taking a trip needs a certified vehicle (4028)
        ((TextView) detail.findViewById(R.id.et_pay_count)).setText("30");
        ((TextView) detail.findViewById(R.id.et_pay_message)).setText("5");
        Screens.click(detail, R.id.btn_pay_particulars);
        // MEMBER has no certified vehicle, so the click raises a dialog instead of the pay page.
        assertEquals("车辆信息未认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        login(DRIVER);
        // more than the driver's wallet holds (5000 fen): refused, the balance stays
        Activity pay = order(detail, "40", "20");
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("支付失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals(5000, balance());
        // 30 + 5 yuan is 3500 fen; 5000 − 3500 leaves 1500.
        pay = order(detail, "30", "5");
        assertEquals("支付成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals(1500, balance());
        // A new detail from the same intent shows the order as already submitted.
        Activity again = open(new Intent(detail.getIntent()));
        assertEquals("已提交", ((TextView) again.findViewById(R.id.btn_pay_particulars)).getText().toString());

        // a complaint from the detail
        Screens.click(again, R.id.tv_complaint);
        Activity complaint = Screens.follow(again);
        ((TextView) complaint.findViewById(R.id.et_complain)).setText("司机迟到");
        Screens.click(complaint, R.id.item_bottom_btn);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(complaint.isFinishing());
    }

    /**
     * A lone point is refused in each amount field, and decimal yuan must become exactly the fen
     * typed.
     */
    @Test
    public void passengerDepositAndInfoFeeRefuseALonePointAndTakeTheFenTyped() throws Exception {
        login(MEMBER);
        publish(2, "110101", "120101", 3, System.currentTimeMillis() / 1000 + 3600);
        login(DRIVER);
        HomeActivity home = home();
        KeYuanFindCarFragment list = shown(home, KeYuanFindCarFragment.class);
        ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.getView().findViewById(R.id.pull_ListView)).getRefreshableView()
                .performItemClick(null, 1, 0);
        Activity detail = Screens.follow(home);
        sign(detail);
        ((TextView) detail.findViewById(R.id.et_pay_count)).setText(".");
        Screens.click(detail, R.id.btn_pay_particulars);
        // "." counts as no deposit, and with the deposit valid the same holds for the info fee.
        assertEquals("请输入担保费金额", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.et_pay_count)).setText("0.29");
        ((TextView) detail.findViewById(R.id.et_pay_message)).setText(".");
        Screens.click(detail, R.id.btn_pay_particulars);
        assertEquals("请输入信息费金额", ShadowToast.getTextOfLatestToast());
        order(detail, "0.29", "0.57");
        // 0.29 and 0.57 yuan must cost exactly 29 and 57 fen, leaving 4914. In double arithmetic
        // 0.57 * 100 is 56.99999999999999, so truncating it would take 56.
        assertEquals(5000 - 29 - 57, balance());
    }

    /**
     * Adds a subscribed line, lists trips on it, uses it to filter the passenger list, and deletes
     * it from 我的订阅.
     */
    @Test
    public void subscribedLinesAreAddedPickedListedAndDeleted() throws Exception {
        login(MEMBER);
        long soon = System.currentTimeMillis() / 1000 + 3600;
        // Three trips: two of type 2 to different ends and one of type 3 ending where the first
        // does.
        publish(2, "110101", "120101", 2, soon);
        publish(2, "110101", "130102", 2, soon);
        publish(3, "110101", "120101", 2, soon);
        HomeActivity home = home();
        KeYuanFindCarFragment list = shown(home, KeYuanFindCarFragment.class);
        // The subscribe entry is found by its text and opens the lines screen for a result.
        assertTrue(clickText(list.getView(), "订阅"));
        Screens.settle();
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        Activity lines = open(asked.intent);
        Screens.click(lines, R.id.tv_add_line);
        IntentForResult adding = shadowOf(lines).getNextStartedActivityForResult();
        Activity add = open(adding.intent);
        Screens.click(add, R.id.subscibe_starting_tv);
        pick(BEIJING);
        Screens.click(add, R.id.title_right_text_subscibe);
        // A start alone is refused; the destination is required too.
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());
        Screens.click(add, R.id.subscibe_destination_tv);
        pick(TIANJIN);
        Screens.click(add, R.id.title_right_text_subscibe);
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        // The add screen's result makes the lines screen reload, which now shows the one line.
        shadowOf(lines).receiveResult(adding.intent, shadowOf(add).getResultCode(), null);
        Screens.settle();
        ListView lineList = (ListView) lines.findViewById(R.id.lv_line);
        assertEquals(1, lineList.getAdapter().getCount());

        // the trips published on the subscribed lines
        SubscriptActivity found = open(new Intent(RuntimeEnvironment.getApplication(), SubscriptActivity.class).putExtra("type", 21));
        ListView foundRows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) found.findViewById(R.id.pullListView)).getRefreshableView();
        // Of the three trips, one is listed for type 21 on the subscribed line.
        assertEquals(1, foundRows.getAdapter().getCount() - foundRows.getHeaderViewsCount() - foundRows.getFooterViewsCount());

        // picking the line filters the passenger list by it
        lineList.performItemClick(null, 0, 0);
        // Tapping a line returns it in the result intent; handed to home, it filters the list to
        // that line's destination.
        shadowOf(home).receiveResult(asked.intent, shadowOf(lines).getResultCode(), shadowOf(lines).getResultIntent());
        Screens.settle();
        List<String> texts = shows(home, list);
        assertTrue(texts.toString(), texts.contains("天津市和平区") && !texts.contains("石家庄市长安区"));

        // 我的订阅 lists the lines; deleting one there empties the subscription screen
        Activity again = open(new Intent(asked.intent));
        Screens.click(again, R.id.tv_subscript);
        IntentForResult listing = shadowOf(again).getNextStartedActivityForResult();
        Activity mine = open(listing.intent);
        // Laid out so the row and its delete icon exist before the click.
        shows(mine);
        mine.findViewById(R.id.iv_delete_line).performClick();
        Screens.settle();
        assertEquals(0, ((ListView) mine.findViewById(R.id.subscibe_lv)).getAdapter().getCount());
        shadowOf(again).receiveResult(listing.intent, shadowOf(mine).getResultCode(), null);
        Screens.settle();
        // The deletion is on the server, so the lines screen, reloaded by the result, is empty
        // too.
        assertEquals(0, ((ListView) again.findViewById(R.id.lv_line)).getAdapter().getCount());
    }

    /** Fault: the date filter's picker ended in 2019, so no current trip could be picked. */
    @Test
    public void dateFilterPicksTodaysTrips() throws Exception {
        // One trip leaves now and one two days later; both are listed before the date filter.
        login(MEMBER);
        long now = System.currentTimeMillis() / 1000;
        publish(2, "110101", "120101", 1, now);
        publish(2, "110101", "120101", 1, now + 2 * 24 * 3600);
        HomeActivity home = home();
        KeYuanFindCarFragment list = shown(home, KeYuanFindCarFragment.class);
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.getView().findViewById(R.id.pull_ListView)).getRefreshableView();
        assertEquals(2, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.getView().findViewById(R.id.st_go_time).performClick();
        Screens.settle();
        // The date picker opens on today's date; accepting it as it stands keeps only today's
        // trip.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        Screens.settle();
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }

    // ---- helpers ----

    /** Logs in through the login screen, as the app's login-on-demand does. */
    private static void login(String mobile) throws Exception {
        // Waits for the answer, so the uid holds the new member when this returns.
        LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_account_num)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        Screens.click(login, R.id.btn_login);
        assertNotNull(login.getUid());
    }

    /** The home screen as the launcher leaves it after the login ("login" true), home tab shown. */
    private static HomeActivity home() throws Exception {
        // The login extra true opens the home tab with its pager pages already created.
        return open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("login", true));
    }

    /** A trip published by the logged-in member, as the publish forms send it. */
    private static String publish(int type, String start, String end, int count, long departure) throws Exception {
        PublishTravelFindPeopleBean trip = new PublishTravelFindPeopleBean();
        trip.setType(type);
        trip.setStartPlace(start);
        trip.setEndPlace(end);
        trip.setCount(count);
        trip.setDepartureTime(departure);
        // Type 3 trips carry a price of 5000; the others carry 0.
        trip.setPrice(type == 3 ? 5000 : 0);
        trip.setNote("[27979,35797,36710,20917]");
        // Sent as the logged-in member; 2000 is the success code the server answers with.
        BaseBean<String> answer = Screens.call(UrlServiceApi.instance().publishFindPeople(uid(), trip));
        assertEquals(2000, answer.getCode());
        return answer.getResult();
    }

    private static String uid() {
        // The application's uid, which login sets and which the publish, balance and screen calls
        // all use.
        return com.briterel.logistics.application.MyApplicationLike.myApplication.getUid();
    }

    private static int balance() throws Exception {
        BaseBean<UserInfoBean> info = Screens.call(UrlServiceApi.instance().getUserInfo(uid()));
        // The balance in fen, as the payment checks compare it.
        return info.getResult().getBalanceDeposit();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // Intents with only an action are resolved through the package manager to the activity
        // that declares them.
        if (intent.getComponent() == null) {
            ComponentName target = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            intent = new Intent(intent).setComponent(target);
        }
        // setup takes the activity through create, start, resume and visible before the settle
        // lets its first requests complete.
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        Screens.settle();
        return activity;
    }

    /** Signs the agreement: the pad, then the agreement's upload, whose result goes back to the detail. */
    private static void sign(Activity detail) throws Exception {
        // Signing goes through three screens: the detail starts the agreement, the agreement
        // starts the pad, and each result is handed back by hand.
        Screens.click(detail, R.id.ll_sign_she);
        IntentForResult toAgreement = shadowOf(detail).getNextStartedActivityForResult();
        Activity agreement = open(toAgreement.intent);
        Screens.click(agreement, R.id.ll_signature_signdeal);
        IntentForResult toPad = shadowOf(agreement).getNextStartedActivityForResult();
        Activity pad = open(toPad.intent);
        View board = pad.findViewById(R.id.linepathview_landscape);
        long now = SystemClock.uptimeMillis();
        // One down-move-up stroke from (20,20) to (120,120), with all events sharing the same
        // time, so the pad has a line to save.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 80}, {MotionEvent.ACTION_UP, 120}}) {
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], touch[1], touch[1], 0));
        }
        Screens.click(pad, R.id.save1);
        // The pad's result reaches the agreement, which can then be accepted.
        shadowOf(agreement).receiveResult(toPad.intent, shadowOf(pad).getResultCode(), null);
        Screens.click(agreement, R.id.btn_agree_signdeal);
        assertTrue(agreement.isFinishing());
        // The agreement's result, data included, marks the detail as signed.
        shadowOf(detail).receiveResult(toAgreement.intent, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());
        Screens.settle();
    }

    /** Orders the deposit and info fee (yuan) on the detail and pays it on the pay page it opens. */
    private static Activity order(Activity detail, String deposit, String infoFee) throws Exception {
        ((TextView) detail.findViewById(R.id.et_pay_count)).setText(deposit);
        ((TextView) detail.findViewById(R.id.et_pay_message)).setText(infoFee);
        Screens.click(detail, R.id.btn_pay_particulars);
        // The pay page opens with payWay 4 and asks for the wallet password in a dialog.
        Intent toPay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals(4, toPay.getIntExtra("payWay", 0));
        Activity pay = open(toPay);
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.et_cus_pay_dialog)).setText("123456");
        // The password dialog's button sends the payment; its outcome shows in a later dialog and
        // toast that the callers check.
        password.findViewById(R.id.btn_cus_pay_dialog).performClick();
        Screens.settle();
        return pay;
    }

    private static List<String> shows(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Lays the whole window out on a 720 by 4000 screen, so list rows are created and all of
        // them fit before the texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        return Screens.texts(root);
    }

    /** Waits until the screen has finished (its pictures upload on a thread of their own). */
    private static void waitFor(Activity screen) {
        // Settles at most 30 times, then returns whether or not the screen finished, so a stuck
        // upload ends the wait.
        for (int i = 0; i < 30 && !screen.isFinishing(); i++) {
            Screens.settle();
        }
    }

    /** Lets the forms' 3-second double-tap guard pass. */
    private static void later() throws InterruptedException {
        // 3100 ms, just past the forms' 3000 ms guard.
        Thread.sleep(3100);
    }

    private static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) {
        // Returns the first visible fragment of that type in the manager's order; hidden or
        // unattached pages are passed over.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** What the fragment shows, laid out on a phone-sized screen. */
    private static List<String> shows(Activity host, Fragment fragment) {
        View root = host.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        // The whole window is laid out, but only the fragment's own view is read, so texts from
        // other pages are left out.
        return Screens.texts(fragment.getView());
    }

    /** Turns the wheels of the open place picker to the indexes and submits. */
    private static void pick(int[] indexes) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheels are gathered depth-first, so index 0 is province, 1 city and 2 district, in the
        // order the dialog lays them out.
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < indexes.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            // setValue alone does not call the listener, so it is called here and the next wheel
            // is refilled before it is turned.
            wheel.setValue(indexes[i]);
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(wheel, old, indexes[i]);
            }
        }
        // Confirms with the dialog's 确定 button; the assertion fails if no view carries that text.
        assertTrue(clickText(picker.getWindow().getDecorView(), "确定"));
        Screens.settle();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // Walks the whole tree; a NumberPicker is collected without looking inside it.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Clicks the first matching view in depth-first order and returns what performClick
            // returns, which stops the search.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks a picture in the gallery that the form opens. */
    private static void addPhoto(Activity form) throws Exception {
        Screens.click(form, R.id.publish_travel_photo_iv);
        IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        // Screens.picture makes a blue image file named from trip.
        File file = Screens.picture("trip", Color.BLUE);
        // The gallery's answer is RESULT_OK with the chosen paths under
        // MultiImageSelectorActivity.EXTRA_RESULT; here that list holds one path.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(file.getPath()))));
        Screens.settle();
    }
}

/*
 * Robolectric tests for the freight and passenger lobby page of the home pager, its publish forms,
 * the truck and goods details with signing and deposits, and My releases. Each test logs in a
 * member through Screens.logIn and sometimes seeds data with a direct UrlServiceApi call through
 * Screens.call. It then drives the screens, opening every startActivityForResult request with
 * Screens.open and passing its result back with receiveResult. Nested fragments are reached
 * through a recursive search of fragment managers. Place pickers, type and length pickers, the
 * signing chain and the publish check are shared helpers, all of which settle after acting.
 */
package com.briterel.logistics.Lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.HomePage.fragment.HuoYunLobbyFragment;
import com.briterel.logistics.Lobby.activity.HuoYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.activity.HuoYunFindGoodInfoActivity;
import com.briterel.logistics.Lobby.activity.KeYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.fragment.HuoYunFindCarFragment;
import com.briterel.logistics.Lobby.fragment.KeYunFindperFragment;
import com.briterel.logistics.Publish.PublishSuccessActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.User.activity.CertificateMsgActivity;
import com.briterel.logistics.User.activity.MyReleaseActivity;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.PublishTravelFindPeopleBean;
import com.briterel.logistics.entityBean.SubmitOrderBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.paramBean.WlBusFreightCarPublish;
import com.briterel.logistics.paramBean.WlBusFreightCargoPublish;
import com.briterel.logistics.utils.Date_Utils;
import com.briterel.logistics.wxapi.WXPayEntryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import server.StubServer;

/**
 * The freight side as a member goes: the lobby page of the home tab (客运 buses, 货运 goods and trucks), publishing
 * through Freight_CarActivity, the truck and goods details with signing and the deposit paid from the balance, and
 * My releases; against the server stand-in. Members: seed 1 (13800000000), 140 (certified driver), 141.
 */
public class FreightJobsTest extends AppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A single server, started through Screens.startServer, serves every test in the class.
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void freightHallListsTheGoodsAndTrucksPublishedThroughItsForm() throws Exception {
        Screens.logIn("13800000000");
        HomeActivity home = lobby();
        // The lobby sits in the home activity's fragment tree, and both lists sit in the lobby's
        // child manager, so find searches recursively.
        HuoYunLobbyFragment lobby = find(home.getSupportFragmentManager(), HuoYunLobbyFragment.class);
        HuoYunFindCarFragment freight = find(lobby.getChildFragmentManager(), HuoYunFindCarFragment.class);
        KeYunFindperFragment buses = find(lobby.getChildFragmentManager(), KeYunFindperFragment.class);
        // The passenger list shows first; the 货运 title must swap which of the two is hidden.
        assertTrue(buses.isVisible() && freight.isHidden());
        click(lobby.getView(), R.id.tv_title_huoyun);
        assertTrue(freight.isVisible() && buses.isHidden());
        // The goods row count is taken before publishing, so the new row can be checked as exactly
        // one more.
        int goods = rows(freight);

        // goods: two places (the same one twice is refused), the car type, the numbers, today
        IntentForResult issue = publishButton(home, freight);
        Activity form = Screens.open(issue.intent);
        Screens.click(form, R.id.shipments_Starting_ll);
        pick(1);
        // Picking province 1 again for the destination must raise the same-place toast and leave
        // the destination empty; province 2 is then picked.
        Screens.click(form, R.id.shipments_Destination_ll);
        pick(1);
        assertEquals("出发地与目的地不能相同", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.text(form, R.id.shipments_Destination_tv));
        Screens.click(form, R.id.shipments_Destination_ll);
        pick(2);
        pickType(form, R.id.shipments_ll_center, 3);
        Screens.type(form, R.id.shipments_et_chechang, "4.2");
        Screens.type(form, R.id.shipments_et_zaizhong, "10");
        Screens.type(form, R.id.shipments_et_leixing, "日用品");
        Screens.type(form, R.id.shipments_et_mingcheng, "纸箱");
        Screens.type(form, R.id.shipments_et_kongjian, "20");
        Screens.click(form, R.id.shipments_chufashijain_ll);
        // The time dialog is accepted as it opens, which is why the detail below expects today's
        // date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        Screens.click(form, R.id.shipments_btn_submit);
        published(form, "1", "huowu");
        // The form's result code goes back to the home activity with no data, and the list must
        // then hold one more row.
        shadowOf(home).receiveResult(issue.intent, shadowOf(form).getResultCode(), null);
        Screens.settle();
        assertEquals(goods + 1, rows(freight));
        assertTrue(Screens.texts(freight.getView()).contains("北京市东城区"));

        // a truck with a picture, on the second tab of the form
        issue = publishButton(home, freight);
        form = Screens.open(issue.intent);
        // The second radio button moves the form to its truck page, whose rows carry the
        // finddeliver ids.
        Screens.click(form, R.id.dispatch_rb_two);
        Screens.click(form, R.id.finddeliver_Starting_ll);
        pick(2);
        Screens.click(form, R.id.finddeliver_Destination_ll);
        pick(1);
        pickType(form, R.id.finddeliver_ll_center, 3);
        Screens.type(form, R.id.finddeliver_et_chechang, "4.2");
        Screens.type(form, R.id.finddeliver_et_zaizhong, "8");
        Screens.click(form, R.id.finddeliver_tv_chufa);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        ListView photos = (ListView) form.findViewById(R.id.ncflv_applyjoinin);
        // Row 0 of the photo list opens the source dialog; the gallery request is then answered
        // with a file URI of a transparent test picture.
        photos.performItemClick(photos, 0, 0);
        assertTrue(Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择"));
        IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Screens.picture("truck", Color.TRANSPARENT))));
        Screens.settle();
        Screens.click(form, R.id.finddliver_btn_submit);
        published(form, "2", "huoche");
        shadowOf(home).receiveResult(issue.intent, shadowOf(form).getResultCode(), null);
        Screens.settle();
        // The freight list is switched to its truck tab before the truck row text is checked.
        click(freight.getView(), R.id.rb_find_car);
        assertTrue(Screens.texts(freight.getView()).contains("厢式 4.2米 8吨"));

        // the length/type filter: 4.5米 finds nothing, 4.2米 厢式 finds the truck (newest first)
        filter(home, freight, 2, 0);
        assertEquals(0, rows(freight));
        filter(home, freight, 1, 3);
        assertTrue(rows(freight) > 0);
        assertTrue(Screens.texts(freight.getView()).contains("4.2米 厢式"));

        // a row opens its detail, whose empty-car day is the day picked in the form
        ListView list = list(freight);
        // Position 1 is the one firstRow also uses to open the first row.
        list.performItemClick(list, 1, 1);
        HuoYunFindCarInfoActivity detail = Screens.follow(home);
        assertEquals("空车信息:" + Date_Utils.getDataString(System.currentTimeMillis(), "MM月dd日"), Screens.text(detail, R.id.tv_start_end_place));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_cartu1).getVisibility());
    }

    @Test
    public void busPublishedOnTheThirdPageShowsInThePassengerTab() throws Exception {
        Screens.logIn("13800000000");
        HomeActivity home = lobby();
        HuoYunLobbyFragment lobby = find(home.getSupportFragmentManager(), HuoYunLobbyFragment.class);
        KeYunFindperFragment buses = find(lobby.getChildFragmentManager(), KeYunFindperFragment.class);
        click(lobby.getView(), R.id.tv_title_huoyun);
        click(lobby.getView(), R.id.tv_title_keyun);
        assertTrue(buses.isVisible());
        // the home pager drops the page's view when far away and brings it back with the same two lists
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        pager.setCurrentItem(0, false);
        Screens.settle();
        pager.setCurrentItem(8, false);
        Screens.settle();
        assertEquals(2, lobby.getChildFragmentManager().getFragments().size());
        assertTrue(buses.isVisible() && buses.getView().isShown());
        IntentForResult issue = publishButton(home, buses);
        Activity form = Screens.open(issue.intent);
        // The third radio button moves the form to its bus page.
        Screens.click(form, R.id.dispatch_rb_three);
        Screens.click(form, R.id.publishcar_Starting_ll);
        pick(3);
        Screens.click(form, R.id.publishcar_Destination_ll);
        pick(3);
        assertEquals("出发地与目的地不能相同", ShadowToast.getTextOfLatestToast());
        Screens.click(form, R.id.publishcar_Destination_ll);
        pick(1);
        Screens.click(form, R.id.publishcar_tv_chufa);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        Screens.type(form, R.id.publishcar_et_person, "45");
        Screens.type(form, R.id.publishcar_et_kongzuo, "20");
        Screens.type(form, R.id.publishcar_et_beizhu, "空调大巴");
        Screens.click(form, R.id.publishcar_btn_submit);
        published(form, "4", "keche");
        shadowOf(home).receiveResult(issue.intent, shadowOf(form).getResultCode(), null);
        Screens.settle();
        List<String> shown = Screens.texts(buses.getView());
        assertTrue(shown.toString(), shown.contains("空调大巴") && shown.contains("北京市东城区"));
    }

    @Test
    public void busFormLeavesOutAViaPointTakenOffBeforeSending() throws Exception {
        Screens.logIn("13800000000");
        HomeActivity home = lobby();
        HuoYunLobbyFragment lobby = find(home.getSupportFragmentManager(), HuoYunLobbyFragment.class);
        KeYunFindperFragment buses = find(lobby.getChildFragmentManager(), KeYunFindperFragment.class);
        Activity form = Screens.open(publishButton(home, buses).intent);
        Screens.click(form, R.id.dispatch_rb_three);
        Screens.click(form, R.id.publishcar_Starting_ll);
        pick(1);
        Screens.click(form, R.id.publishcar_Destination_ll);
        pick(2);
        // A via point is picked and then removed with its delete icon before sending.
        Screens.click(form, R.id.pubcar_tujing_ll);
        pick(3);
        Screens.click(form, R.id.pubcar_one_tujing_iv);
        Screens.click(form, R.id.publishcar_tv_chufa);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        Screens.type(form, R.id.publishcar_et_person, "45");
        Screens.type(form, R.id.publishcar_et_kongzuo, "20");
        Screens.click(form, R.id.publishcar_btn_submit);
        published(form, "4", "keche");
        // The first entry of the passenger lobby call must come back with an empty path-way
        // string.
        assertEquals("", Screens.call(UrlServiceApi.instance().keYunDaTingFindCar(1, 10, null, null, null)).getResult().getData().get(0).getPathWayStr());
    }

    @Test
    public void truckDetailShowsItsPicturesAndPaysASignedDepositFromTheBalance() throws Exception {
        Screens.logIn("13800140001");
        // Member 140001 publishes a truck with two pictures, and member 140000 opens it from the
        // lobby.
        publishTruck(2);
        Screens.logIn("13800140000");
        HuoYunFindCarInfoActivity detail = firstRow(lobby(), R.id.rb_find_car);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_cartu2).getVisibility());
        // With two pictures, the second image slot is visible and the third is INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_cartu3).getVisibility());
        Screens.click(detail, R.id.iv_cartu2);
        Activity pictures = Screens.follow(detail);
        // The viewer opens on the clicked picture, so it reads 2/2 and then 1/2 after moving to
        // page 0.
        assertEquals("2/2", Screens.text(pictures, R.id.tv_image_index));
        ((ViewPager) pictures.findViewById(R.id.showpic_vp)).setCurrentItem(0);
        Screens.settle();
        assertEquals("1/2", Screens.text(pictures, R.id.tv_image_index));
        Screens.click(pictures, R.id.iv_save_image);
        awaitToast("保存成功");

        Screens.click(detail, R.id.btn_pay_particulars);
        // Paying before signing must only give the signing-failure toast.
        assertEquals("签名失败", ShadowToast.getTextOfLatestToast());
        sign(detail);
        // more than the balance: refused, and the detail still takes a deposit
        Screens.type(detail, R.id.et_pay_count, "80");
        Screens.click(detail, R.id.btn_pay_particulars);
        // The pay click starts the payment screen, which is opened here before its dialog button
        // is pressed.
        Screens.follow(detail);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cus_pay_dialog).performClick();
        Screens.settle();
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        detail = firstRow(lobby(), R.id.rb_find_car);
        assertTrue(detail.findViewById(R.id.btn_pay_particulars).isClickable());
        assertFalse("已提交".equals(Screens.text(detail, R.id.btn_pay_particulars)));
        sign(detail);
        Screens.type(detail, R.id.et_pay_count, "20");
        Screens.click(detail, R.id.btn_pay_particulars);
        Screens.follow(detail);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cus_pay_dialog).performClick();
        Screens.settle();
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付成功"));
        // After paying 20 from the balance, the member's deposit balance read from the server must
        // be 30.00.
        assertEquals("30.00", Screens.call(UrlServiceApi.instance().getUserInfo(MyApplicationLike.myApplication.getUid())).getResult().getBalanceDepositStr());
        HuoYunFindCarInfoActivity again = firstRow(lobby(), R.id.rb_find_car);
        assertEquals("已提交", Screens.text(again, R.id.btn_pay_particulars));
    }

    @Test
    public void goodsDepositAsksAnUncertifiedDriverToCertifyAndTakesACertifiedOne() throws Exception {
        publishFridgesAsTheSeedMember();
        Screens.logIn("13800140001");
        HuoYunFindGoodInfoActivity detail = firstRow(lobby(), R.id.rb_find_goods);
        assertEquals("高栏 6.8米 12吨", Screens.text(detail, R.id.tv_car_info));
        sign(detail);
        Screens.type(detail, R.id.et_pay_count, "10");
        Screens.click(detail, R.id.btn_pay_particulars);
        // Member 140001 is not certified, so the deposit gets a dialog, and its confirm button
        // must start CertificateMsgActivity.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("车辆信息未认证"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        Screens.settle();
        assertEquals(CertificateMsgActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        Screens.logIn("13800140000");
        detail = firstRow(lobby(), R.id.rb_find_goods);
        sign(detail);
        Screens.type(detail, R.id.et_pay_count, "10");
        Screens.click(detail, R.id.btn_pay_particulars);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // The default of 0 in getIntExtra makes a missing payWay extra fail the check for 4.
        assertEquals(4, pay.getIntExtra("payWay", 0));
    }

    @Test
    public void goodsDepositRefusesALonePointAndSendsTheFenTyped() throws Exception {
        publishFridgesAsTheSeedMember();
        Screens.logIn("13800140000");
        HuoYunFindGoodInfoActivity detail = firstRow(lobby(), R.id.rb_find_goods);
        sign(detail);
        // A lone point is refused with the amount prompt toast, and no payment screen is started.
        Screens.type(detail, R.id.et_pay_count, ".");
        Screens.click(detail, R.id.btn_pay_particulars);
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        Screens.type(detail, R.id.et_pay_count, "0.29");
        Screens.click(detail, R.id.btn_pay_particulars);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        // 0.29 typed must reach the payment model as a deposit of 29, the amount in fen.
        assertEquals(29, ((SubmitOrderBean) pay.getSerializableExtra("payModel")).getDeposit().intValue());
    }

    @Test
    public void myReleasesListTheMembersFreightNewestFirstAndOpenItsDetail() throws Exception {
        Screens.logIn("13800140001");
        Screens.call(UrlServiceApi.instance().freightCargoPublish(MyApplicationLike.myApplication.getUid(),
                new WlBusFreightCargoPublish("110102", "120101", System.currentTimeMillis() / 1000, 9.6, 1, 20, 0, "建材", "钢材", 0, 40, 3, null)));
        // A 5 ms pause separates the cargo and truck publishes; the list check below expects the
        // later truck above the cargo.
        Thread.sleep(5);
        publishTruck(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.settle();
        Screens.click(home, R.id.ll_me);
        Screens.click(home, R.id.rl_my_wdfb);
        MyReleaseActivity releases = Screens.follow(home);
        ListView list = (ListView) releases.findViewById(R.id.lv_release);
        // Both releases of this member must be listed, and the rows of other members must not be.
        assertEquals(2, list.getAdapter().getCount());
        List<String> shown = Screens.texts(list);
        assertTrue(shown.toString(), shown.indexOf("厢式 4.2米 8吨") < shown.indexOf("钢材 建材 40方 零担") && shown.contains("北京市西城区"));
        list.performItemClick(list, 0, 0);
        HuoYunFindCarInfoActivity detail = Screens.follow(releases);
        // A detail opened from My releases carries source myPublish and hides the deposit field.
        assertEquals("myPublish", detail.getIntent().getStringExtra("source"));
        assertEquals(View.GONE, detail.findViewById(R.id.et_pay_count).getVisibility());
        // the passenger tab: this member published none
        Screens.click(releases, R.id.rb_release_k);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, releases.findViewById(R.id.rl_release_no).getVisibility());
        // an empty car published from the passenger side shows there and opens its own detail
        PublishTravelFindPeopleBean car = new PublishTravelFindPeopleBean();
        car.setType(3);
        car.setStartPlace("110101");
        car.setEndPlace("120101");
        car.setNote("[31354,36710]");
        car.setDepartureTime(System.currentTimeMillis() / 1000);
        Screens.call(UrlServiceApi.instance().publishFindPeople(MyApplicationLike.myApplication.getUid(), car));
        // Switching to the other tab and back reloads the passenger list, so the view is looked up
        // again.
        Screens.click(releases, R.id.rb_release_h);
        Screens.click(releases, R.id.rb_release_k);
        list = (ListView) releases.findViewById(R.id.lv_release);
        assertTrue(Screens.texts(list).contains("空车"));
        list.performItemClick(list, 0, 0);
        assertEquals(KeYunFindCarInfoActivity.class.getName(), shadowOf(releases).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** The home tab on its 物流大厅 page (the ninth). */
    private static HomeActivity lobby() {
        // Each call builds a new HomeActivity and moves its pager to index 8 without animation.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.settle();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(8, false);
        Screens.settle();
        return home;
    }

    /** The first row of the freight hall's goods or trucks tab, opened. */
    private static <T extends Activity> T firstRow(HomeActivity home, int tab) throws Exception {
        HuoYunLobbyFragment lobby = find(home.getSupportFragmentManager(), HuoYunLobbyFragment.class);
        click(lobby.getView(), R.id.tv_title_huoyun);
        HuoYunFindCarFragment freight = find(lobby.getChildFragmentManager(), HuoYunFindCarFragment.class);
        click(freight.getView(), tab);
        ListView list = list(freight);
        list.performItemClick(list, 1, 1);
        return Screens.follow(home);
    }

    /** 12 t of fridges from Beijing to Tianjin, published by the seed member 13800000000 through the app's call. */
    private static void publishFridgesAsTheSeedMember() throws Exception {
        Screens.logIn("13800000000");
        Screens.call(UrlServiceApi.instance().freightCargoPublish(MyApplicationLike.myApplication.getUid(),
                new WlBusFreightCargoPublish("110101", "120101", System.currentTimeMillis() / 1000, 6.8, 2, 12, 1, "家电", "冰箱", 0, 30, 1, null)));
    }

    /** A truck of the member, published with {@code pictures} pictures through the app's calls, as the form sends them. */
    private static void publishTruck(int pictures) throws Exception {
        // Each picture is uploaded under the next name in paths before the truck is published. The
        // two names allow 0, 1 or 2 pictures; a larger count would run past the array.
        String uid = MyApplicationLike.myApplication.getUid();
        String[] paths = {"upTruckTypePic", "upTruckTrim1Pic"};
        for (int i = 0; i < pictures; i++) {
            Screens.call(UrlServiceApi.instance().PublishDeliverImage(paths[i], uid, RequestBody.create(MultipartBody.FORM, paths[i]),
                    MultipartBody.Part.createFormData("img", "truck.png", RequestBody.create(MediaType.parse("image/*"), Screens.picture("truck", Color.TRANSPARENT)))));
        }
        Screens.call(UrlServiceApi.instance().freightDeliverPublish(uid, new WlBusFreightCarPublish("110102", "120101", null, 3, 4.2, 8, 1, 1,
                System.currentTimeMillis() / 1000, null)));
    }

    /** Signs the agreement of a detail screen (SETActivity, the pad, the upload) and hands the result back. */
    private static void sign(Activity detail) throws Exception {
        Screens.click(detail, R.id.ll_sign_she);
        IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        Activity agreement = Screens.open(asked.intent);
        Screens.click(agreement, R.id.ll_signature_signdeal);
        IntentForResult padAsked = shadowOf(agreement).getNextStartedActivityForResult();
        Activity pad = Screens.open(padAsked.intent);
        View board = pad.findViewById(R.id.linepathview_landscape);
        long now = SystemClock.uptimeMillis();
        // Each pair gives the action and one number used for both x and y, so down, move and up
        // draw a diagonal stroke for the pad to save.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 80}, {MotionEvent.ACTION_UP, 120}}) {
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], touch[1], touch[1], 0));
        }
        Screens.click(pad, R.id.save1);
        // The pad's result code goes back to the agreement screen, which must finish after
        // agreeing and pass its result and intent to the detail.
        shadowOf(agreement).receiveResult(padAsked.intent, shadowOf(pad).getResultCode(), null);
        Screens.click(agreement, R.id.btn_agree_signdeal);
        assertTrue(agreement.isFinishing());
        shadowOf(detail).receiveResult(asked.intent, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());
        Screens.settle();
    }

    /** The publish button of a lobby list, pressed: the request for Freight_CarActivity. */
    private static IntentForResult publishButton(HomeActivity home, Fragment list) {
        click(list.getView(), R.id.iv_issue);
        // This removes the queued request, so each press needs its own call.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** The form has published: PublishSuccessActivity opens with the kind's number and title, the form closes. */
    private static void published(Activity form, String number, String titleExtra) throws Exception {
        Intent next = shadowOf(form).getNextStartedActivity();
        // The latest toast is the failure message, so a refused publish shows why in the test
        // output.
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(PublishSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(number, next.getStringExtra("int"));
        assertNotNull(next.getStringExtra("id"));
        // The title extra, named after the kind, must hold the arrow between the two places.
        assertTrue(next.getStringExtra(titleExtra).contains(" → "));
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The success screen is opened so that its own startup runs too.
        Screens.open(next);
    }

    /** LengthTypeActivity from the freight list's 车长车型 field: the length and type at those grid positions. */
    private static void filter(HomeActivity home, HuoYunFindCarFragment freight, int length, int type) throws Exception {
        click(freight.getView(), R.id.st_per_number);
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        Activity picker = Screens.open(asked.intent);
        GridView lengths = (GridView) picker.findViewById(R.id.gridview_length);
        // Each grid click passes its position as both the position and the id.
        lengths.performItemClick(lengths, length, length);
        GridView types = (GridView) picker.findViewById(R.id.gridview_type);
        types.performItemClick(types, type, type);
        Screens.click(picker, R.id.title_right_text);
        shadowOf(home).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.settle();
    }

    /** The car-type picker ("selectType") from a form's type row: the type at that grid position. */
    private static void pickType(Activity form, int row, int index) throws Exception {
        Screens.click(form, row);
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // A copy of the requested intent is opened, while the result is delivered against the
        // original request.
        Activity picker = Screens.open(new Intent(asked.intent));
        GridView grid = (GridView) picker.findViewById(R.id.type_car_gv);
        grid.performItemClick(grid, index, index);
        Screens.click(picker, R.id.title_right_text);
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.settle();
    }

    /** The place picker now showing: the province at {@code province} (its first city and district), submitted. */
    private static void pick(int province) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // NumberPickers are collected depth-first in view order, and the first one is taken as the
        // province wheel.
        wheels(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(province);
        assertTrue(Screens.clickText(dialog.getWindow().getDecorView(), "确定"));
    }

    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        }
        // The loop condition checks the type on every pass, so a view with no children ends the
        // recursion.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Rows the freight list shows. */
    private static int rows(HuoYunFindCarFragment freight) {
        ListView list = list(freight);
        // The adapter count includes the list's header and footer views, so they are subtracted to
        // leave only data rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static ListView list(Fragment fragment) {
        // PullToRefreshListView wraps the ListView that holds the adapter and receives item
        // clicks.
        return ((PullToRefreshListView) fragment.getView().findViewById(R.id.pull_ListView)).getRefreshableView();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // The search is depth-first and enters the child manager only of fragments that are added.
        // It returns null when no match exists anywhere in the tree.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            if (f.isAdded()) {
                Fragment inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return (T) inner;
                }
            }
        }
        return null;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        Screens.settle();
    }

    private static void awaitToast(String text) {
        // The toast may appear only after later work, so up to 20 settle rounds run before the
        // final check.
        for (int i = 0; i < 20 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Screens.settle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

}

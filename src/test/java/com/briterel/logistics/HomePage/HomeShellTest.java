/*
 * Robolectric tests of HomeActivity's work against a StubServer started once per class. They cover
 * the location in the city label, offering and installing a newer version, fetching a listed
 * Tinker patch, the publish menu for approved and refused members, the news tab and the message
 * centre. The helpers at the bottom act as a user would, opening home and logging in through the
 * publish tab. They also act as the system would, firing the Tinker alarm and running an
 * IntentService's onHandleIntent directly. restartServer swaps one record in a copy of the
 * server's data file and restarts the server on the same port, so URLs built by file() stay valid.
 */
package com.briterel.logistics.HomePage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.BrandCenterActivity;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.HomePage.activity.NewsCenterActivity;
import com.briterel.logistics.HomePage.activity.NewsCenterRecommedActivity;
import com.briterel.logistics.HomePage.fragment.EnterFragment;
import com.briterel.logistics.HomePage.fragment.IssueFragment;
import com.briterel.logistics.HomePage.service.UpdateAppService;
import com.briterel.logistics.Publish.MessageActivity;
import com.briterel.logistics.Publish.MessageContentActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.PublishMotorcadeActivity;
import com.briterel.logistics.TravelService.activity.PublishTravelActivity;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.TravelService.activity.TravelMotorDetailsActivity;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.application.tinker.service.PatchResultService;
import com.briterel.logistics.application.tinker.service.TinkerService;
import com.briterel.logistics.cate.fragment.CateInfoActivity;
import com.briterel.logistics.hotel.activity.PublisEmptyRoomActivity;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.paramBean.SubmitComCerMsgParam;
import com.briterel.logistics.scenicSpot.activity.ScenicPublisActivity;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.service.TinkerPatchService;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StubServer;

/** The home shell's jobs from HomeActivity, as the launcher opens it on a later run, against the server stand-in. */
public class HomeShellTest extends AppTest {
    /**
     * May be replaced by restartServer during a test; stopServer stops whichever instance is
     * current.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theLocationFillsTheCityLabelAndTheFixTheListsRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Supplies the location reading as latitude, longitude, city and district. It is cleared
        // in finally so it never outlives this block, even when an assertion fails.
        System.setProperty("amap.location", "34.746558,113.71755,郑州市,郑州市金水区");
        try {
            HomeActivity home = home();
            assertEquals("郑州市", Screens.text(home, R.id.tv_location));
            assertEquals(34.746558, MyApplicationLike.myApplication.getaMapLocation().getLatitude(), 1e-9);
            home.finish();
        } finally {
            System.clearProperty("amap.location");
        }
        HomeActivity home = home(); // no fix: the label keeps its own text, the lists get none
        assertEquals("定位中", Screens.text(home, R.id.tv_location));
        assertNull(MyApplicationLike.myApplication.getaMapLocation());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedFromTheServerAndHandedToTheInstaller() throws Exception {
        // Makes a connected Wi-Fi network the active one before any home() call in this test.
        onWifi();
        home();
        assertNull("same version: nothing offered", ShadowDialog.getLatestDialog());
        byte[] apk = "new apk".getBytes(StandardCharsets.UTF_8);
        // file(1, ...) predicts the URL of the first file stored after the restart, so the upload
        // that follows must be the first one.
        restartServer("\"lastApp\": {\"version_lastapp\": \"3.1.4\", \"url\": \"" + file(1, "yihao.apk") + "\"}");
        upload("yihao.apk", apk);
        // Marked as mounted before the second home(), so the update path sees usable external
        // storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = home();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本，现在更新？", ((TextView) offer.findViewById(R.id.tv_dialog_title)).getText().toString());
        offer.findViewById(R.id.tv_dialog_sure).performClick();
        // The sure button starts UpdateAppService, and its intent carries the DownloadManager id
        // under "loadid".
        Intent start = shadowOf(home).getNextStartedService();
        assertEquals(UpdateAppService.class.getName(), start.getComponent().getClassName());
        // the phone's download manager fetches the queued file
        DownloadManager.Request queued = shadowOf((DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE))
                .getRequest(start.getLongExtra("loadid", -1));
        byte[] got = fetch(shadowOf(queued).getUri().toString());
        Files.write(new File(shadowOf(queued).getDestination().getPath()).toPath(), got);
        shadowOf(queued).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The service is only created; handle then runs its onHandleIntent on the test thread.
        UpdateAppService service = Robolectric.buildService(UpdateAppService.class, start).create().get();
        handle(service, start);
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file the installer intent points to must hold exactly the uploaded bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void aListedPatchIsDownloadedAndHandedToTinker() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The patch is expected under this name in the app's files directory.
        File patch = new File(app.getFilesDir(), "patch_signed_7zip.zip");
        runPatchCheck(app); // patch 0 listed: nothing fetched
        assertFalse(patch.exists());
        byte[] bytes = "patch 2".getBytes(StandardCharsets.UTF_8);
        // The operator's record now lists patch 2 with its URL, and again the upload right after
        // the restart must be file 1.
        restartServer("\"patch\": {\"patch\": 2, \"push\": 2, \"url\": \"" + file(1, "patch.zip") + "\"}");
        upload("patch.zip", bytes);
        runPatchCheck(app);
        assertArrayEquals(bytes, Files.readAllBytes(patch.toPath()));
        // Tinker queues its patch job; the job runs and hands Tinker's result to PatchResultService
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        Intent work = new Intent().putExtra("patch_path_extra", job.getExtras().getString("patch_path_extra"))
                .putExtra("patch_result_class", job.getExtras().getString("patch_result_class"));
        // Called through reflection with a null receiver, since the method is static and not
        // accessible; it runs synchronously here.
        Method apply = TinkerPatchService.class.getDeclaredMethod("doApplyPatch", Context.class, Intent.class);
        apply.setAccessible(true);
        apply.invoke(null, app, work);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PatchResultService.class.getName(), result.getComponent().getClassName());
        PatchResult outcome = (PatchResult) result.getSerializableExtra("result_extra");
        assertEquals(patch.getAbsolutePath(), outcome.rawPatchFilePath);
        assertFalse(outcome.isSuccess); // not a signed patch of this app
        // PatchResultService must handle the failed result without throwing.
        handle(Robolectric.buildService(PatchResultService.class, result).create().get(), result);
    }

    @Test
    public void anApprovedMerchantsPublishMenuOpensItsOwnFormsOnly() throws Exception {
        // approved merchants: each type enables its own entries, which open their forms
        String[] merchants = {"13800000011", "13800000012", "13800000013", "13800000014", "13800000015"};
        // The three arrays run parallel to merchants: index i holds merchant i's enabled entry,
        // its label and the form that entry opens.
        int[] entry = {R.id.ll02, R.id.ll08, R.id.ll01, R.id.ll06, R.id.ll07};
        int[] label = {R.id.tv02, R.id.tv08, R.id.tv01, R.id.tv06, R.id.tv07};
        Class<?>[] form = {PublishTravelActivity.class, PublishMotorcadeActivity.class, ScenicPublisActivity.class,
                PublisEmptyRoomActivity.class, CateInfoActivity.class};
        for (int i = 0; i < merchants.length; i++) {
            // The uid from the previous round is cleared so that the publish tab asks for a login
            // again.
            MyApplicationLike.myApplication.setUid(null);
            HomeActivity home = publishMenu(merchants[i]);
            // An enabled entry is drawn in black_111 rather than the grey of the disabled ones.
            assertEquals(home.getResources().getColor(R.color.black_111),
                    ((TextView) home.findViewById(label[i])).getCurrentTextColor());
            home.findViewById(entry[i]).performClick();
            await(() -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(form[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // (i + 1) % length picks the next merchant's entry, wrapping from the last to the
            // first; that entry belongs to another type and must be refused.
            home.findViewById(entry[(i + 1) % entry.length]).performClick();
            assertEquals("入驻类型不符", ShadowToast.getTextOfLatestToast());
            // Finished so that the next round's home screen starts fresh.
            home.finish();
        }
    }

    @Test
    public void aRefusedMemberPicksATypeAndASettleInInReviewReloadsMenuAndPicker() throws Exception {
        HomeActivity home = publishMenu("13800100000"); // agency settle-in refused (authStatusCom 2)
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll01).getVisibility());
        home.findViewById(R.id.ll02).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("入驻失败,请重新入驻", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_sure).performClick(); // 立即入驻
        Screens.settle();
        EnterFragment picker = shown(home, EnterFragment.class);
        int[] rows = {R.id.tv01, R.id.tv02, R.id.tv03, R.id.tv04, R.id.tv05};
        // The rows map to settle-in types out of visual order: tv01 sends 3, tv02 1, tv03 2, tv04
        // 4 and tv05 5 as the "intent" extra.
        int[] types = {3, 1, 2, 4, 5};
        for (int i = 0; i < rows.length; i++) {
            picker.getView().findViewById(rows[i]).performClick();
            Screens.settle();
            // getNextStartedActivity consumes each start, so every row is checked against its own
            // intent.
            Intent join = shadowOf(home).getNextStartedActivity();
            assertEquals(TravelJoinActivity.class.getName(), join.getComponent().getClassName());
            assertEquals(types[i], join.getIntExtra("intent", 0));
        }
        // the member's company papers go in (member/com: in review), then the sticky 30011 that a settle-in posts
        SubmitComCerMsgParam again = new SubmitComCerMsgParam("星途旅行社", "张三", "13800100000", "91410100", "张三", 1);
        // A one-element array, so the lambda can write the answer code into it.
        int[] sent = {0};
        // Sent straight through UrlServiceApi rather than through a form screen; the answer
        // arrives asynchronously, hence the wait for 2000.
        UrlServiceApi.instance().submitComVerInfo(MyApplicationLike.myApplication.getUid(), again)
                .subscribe(answer -> sent[0] = answer.getCode());
        await(() -> sent[0] == 2000);
        // Posted sticky, so a subscriber that registers later still receives it; settle lets the
        // picker react.
        EventBus.getDefault().postSticky(30011);
        Screens.settle();
        picker.getView().findViewById(R.id.tv02).performClick();
        Screens.settle();
        // With the submission in review, tv02 now leads to the details screen with type 1 instead
        // of the join form.
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(TravelMotorDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("intent", 0));
        picker.getView().findViewById(R.id.tv04).performClick();
        Screens.settle();
        assertEquals("您已申请入驻了旅行社", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.ll_discover).performClick();
        Screens.settle();
        // Reopening the tab reloads the menu, and its entries now answer with the in-review toast.
        home.findViewById(R.id.ll02).performClick();
        assertEquals("入驻审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNewsTabListsTheNewsAndAnItemOpensItsArticle() throws Exception {
        HomeActivity home = home();
        // Switches to the news tab.
        home.findViewById(R.id.ll_invite).performClick();
        Screens.settle();
        ListView news = ((com.handmark.pulltorefresh.library.PullToRefreshListView) home.findViewById(R.id.lv_new_list))
                .getRefreshableView();
        // The adapter also counts the pull-to-refresh headers and footers, so three news items
        // means 3 plus those.
        await(() -> news.getAdapter().getCount() == 3 + news.getHeaderViewsCount() + news.getFooterViewsCount());
        assertTrue(Screens.texts(row(news, 0)).contains("春运客运专线开通"));
        // The position is offset by the header count, and a null view is enough for this click.
        news.performItemClick(null, news.getHeaderViewsCount(), 0);
        NewsCenterRecommedActivity article = Screens.follow(home);
        await(() -> Screens.text(article, R.id.tv_news_main_title).length() > 0);
        assertEquals("春运客运专线开通", Screens.text(article, R.id.tv_news_main_title));
        assertTrue(Screens.text(article, R.id.tv_date).endsWith("阅读 13")); // this read counted
        ListView recommended = (ListView) article.findViewById(R.id.lv_item);
        assertEquals(2, recommended.getAdapter().getCount()); // the type 1 news
        // its banner has a body: shown as HTML with the article's update time
        article.findViewById(R.id.iv_ad).performClick();
        Intent banner = shadowOf(article).getNextStartedActivity();
        assertEquals(NewsCenterActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("<p>报名电话：4000773737</p>", banner.getStringExtra("content"));
        // update_time is passed in seconds.
        assertEquals(1767312000L, banner.getLongExtra("update_time", 0));
        // the download row opens the web page
        article.findViewById(R.id.rl_download_app).performClick();
        assertEquals(BrandCenterActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
        // share to WeChat moments through the share dialog
        article.findViewById(R.id.title_right_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_share_bengyouquan).performClick();
        // The last recorded ShareAction is the one that the share dialog just started.
        ShareAction share = ShareAction.getShared().get(ShareAction.getShared().size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.getPlatform());
        assertTrue(share.getMedia().toUrl().endsWith("id=1"));
        // a recommended item whose banner has no body opens its page on the web
        recommended.performItemClick(null, 1, 0);
        NewsCenterRecommedActivity second = Screens.follow(article);
        await(() -> Screens.text(second, R.id.tv_news_main_title).length() > 0);
        second.findViewById(R.id.iv_ad).performClick();
        Intent web = shadowOf(second).getNextStartedActivity();
        assertEquals(BrandCenterActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.example.com/coldchain", web.getStringExtra("name"));
        // back on the list, a pull down shows the new read counts
        Screens.pullDown(home.findViewById(R.id.lv_new_list));
        await(() -> Screens.texts(row(news, 0)).toString().contains("阅读 13"));
    }

    @Test
    public void theMessageCentreListsReadsAndDeletesTheMembersMessages() throws Exception {
        // The message centre needs a login, which publishMenu supplies for this plain member.
        HomeActivity home = publishMenu("13800000000");
        home.findViewById(R.id.ll_home).performClick();
        Screens.settle();
        home.findViewById(R.id.iv_message).performClick();
        MessageActivity centre = Screens.follow(home);
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) centre.findViewById(R.id.pull_lv_msg))
                .getRefreshableView();
        await(() -> list.getAdapter().getCount() == 3 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals("春运专线上线", Screens.texts(row(list, 0)).get(0)); // newest first, member 1's only
        // The second row shows the unread dot before it is opened.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_msgitem_circle).getVisibility());
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        // Peeked so that the same request can later be answered with receiveResult.
        Intent ask = shadowOf(centre).peekNextStartedActivityForResult().intent;
        MessageContentActivity content = Screens.follow(centre);
        await(() -> Screens.text(content, R.id.tv_msgconcentitem_title).length() > 0);
        assertEquals("订单已完成", Screens.text(content, R.id.tv_msgconcentitem_title));
        assertEquals("您的订单已完成，欢迎评价。", Screens.text(content, R.id.tv_msgconcentitem_content));
        content.onBackPressed();
        // The result is delivered by hand; the centre then refreshes, and the row's dot goes away.
        shadowOf(centre).receiveResult(ask, shadowOf(content).getResultCode(), null);
        await(() -> row(list, 1).findViewById(R.id.iv_msgitem_circle).getVisibility() == View.GONE);
        // delete the oldest with a long press
        list.getOnItemLongClickListener().onItemLongClick(list, null, list.getHeaderViewsCount() + 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        await(() -> list.getAdapter().getCount() == 2 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A new MessageActivity loads from the server again, showing that the deletion was stored
        // there and not only in the list.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView kept = ((com.handmark.pulltorefresh.library.PullToRefreshListView) again.findViewById(R.id.pull_lv_msg))
                .getRefreshableView();
        await(() -> kept.getAdapter().getCount() == 2 + kept.getHeaderViewsCount() + kept.getFooterViewsCount());
    }

    // ---- what a person does ----

    /** HomeActivity as the launcher starts it on a later run. */
    private static HomeActivity home() {
        // setup() takes the activity to resumed, and settle then runs the work that its start
        // posted.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.settle();
        return home;
    }

    /** The publish tab: it asks for a login, which the member gives; then the tab again. */
    private static HomeActivity publishMenu(String mobile) throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.ll_discover).performClick();
        Screens.settle();
        LoginActivity login = Screens.follow(home);
        ((EditText) login.findViewById(R.id.et_account_num)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        await(login::isFinishing);
        home.findViewById(R.id.ll_discover).performClick();
        // Waits until IssueFragment is shown, not merely added, because shown skips hidden
        // fragments.
        await(() -> shown(home, IssueFragment.class) != null);
        Screens.settle();
        return home;
    }

    /**
     * Returns the first fragment of the type that is not hidden, or null. Only the activity's own
     * manager is searched, not child managers.
     */
    private static <T extends Fragment> T shown(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static View row(ListView list, int index) {
        // Builds a fresh row for the index after the headers, without a layout pass, so its texts
        // can be read.
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    private static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected, type Wi-Fi, subtype 0, available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The alarm that TinkerPatch set at start fires TinkerService, which runs its check. */
    private static void runPatchCheck(Context app) throws Exception {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm's pending intent is unwrapped to the service intent it would send, whose
        // target must be TinkerService.
        Intent check = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(TinkerService.class.getName(), check.getComponent().getClassName());
        handle(Robolectric.buildService(TinkerService.class, check).create().get(), check);
    }

    /** An IntentService's work, as its worker thread runs it. */
    private static void handle(Service service, Intent intent) throws Exception {
        Class<?> type = service.getClass();
        // Walks up from the concrete class to the first class that declares onHandleIntent, since
        // a subclass may inherit it.
        while (!java.util.Arrays.stream(type.getDeclaredMethods()).anyMatch(m -> m.getName().equals("onHandleIntent"))) {
            type = type.getSuperclass();
        }
        Method work = type.getDeclaredMethod("onHandleIntent", Intent.class);
        // Made accessible because onHandleIntent is protected in IntentService.
        work.setAccessible(true);
        work.invoke(service, intent);
    }

    /** The stand-in again, from a copy of its data file with the operator's record replaced. */
    private static void restartServer(String record) throws Exception {
        String data = new String(Files.readAllBytes(new File("stubs/server/store.json").toPath()), StandardCharsets.UTF_8);
        // The key is everything before the first colon, quotes included, for example "lastApp".
        // The regex then replaces the first block of that key, which must contain no nested
        // braces.
        String key = record.substring(0, record.indexOf(':'));
        // quoteReplacement keeps any $ or backslash in the record literal.
        data = data.replaceFirst(key + ": \\{[^}]*\\}", java.util.regex.Matcher.quoteReplacement(record));
        Path copy = Files.createTempFile("store", ".json");
        Files.write(copy, data.getBytes(StandardCharsets.UTF_8));
        // The same port is reused, so URLs already handed to the app stay valid.
        int port = server.port();
        server.stop();
        System.setProperty("stub.server.data", copy.toString());
        // The property points the restarted server at the copy; it is cleared in finally so that
        // it cannot affect a later start.
        try {
            server = StubServer.start(port);
        } finally {
            System.clearProperty("stub.server.data");
        }
    }

    /** The URL under which the stand-in serves the n-th file that it keeps. */
    private static String file(int n, String name) {
        // n counts the files the server keeps. For example, file(1, "patch.zip") gives
        // /files/1_patch.zip on the current port.
        return "http://127.0.0.1:" + server.port() + "/files/" + n + "_" + name;
    }

    /** The operator puts a file on the stand-in (its upload path). */
    private static void upload(String name, byte[] bytes) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes)).build();
        // The response is closed without being read, because only the stored file matters.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/usedCar/upCarPic")
                .post(body).build()).execute().close();
    }

    private static byte[] fetch(String url) throws Exception {
        // A blocking GET of the whole body, run on the test thread.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** Lets the program run until the server stand-in's answer has shown (a few seconds at most). */
    private static void await(BooleanSupplier shown) {
        // Runs at most 20 settle rounds, checking the condition before each one, and fails if it
        // is still false afterwards.
        for (int i = 0; i < 20 && !shown.getAsBoolean(); i++) {
            Screens.settle();
        }
        assertTrue(shown.getAsBoolean());
    }
}

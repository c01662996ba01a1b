package com.briterel.logistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.RuntimeEnvironment;

import com.briterel.logistics.HomePage.activity.GuidanceActivity;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.paramBean.LoginParam;
import com.briterel.logistics.utils.CameraUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import server.StubServer;

/** What a person does and sees on the host: lets the program run, follows its intents, reads and photographs screens. */
public final class Screens {
    /** Rx work (the app's server calls) running on other threads just now. */
    private static final AtomicInteger running = new AtomicInteger();

    static {
        RxJavaHooks.setOnScheduleAction(new Func1<Action0, Action0>() {
            @Override
            public Action0 call(final Action0 action) {
                return new Action0() {
                    @Override
                    public void call() {
                        running.incrementAndGet();
                        try {
                            action.call();
                        } finally {
                            running.decrementAndGet();
                        }
                    }
                };
            }
        });
    }

    private Screens() {
    }

    /**
     * Runs the main looper until the work that other threads hand to it (Rx, EventBus, HTTP replies) has settled:
     * at least 30 rounds, and on a slow machine as long as a server call is still running (10 s at most).
     */
    public static void settle() {
        for (int i = 0; i < 500 && (i < 30 || running.get() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that {@code from} asked for, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return next;
    }

    /** The texts that a person reads on the screen, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Prints what the screen shows and saves it as target/screens/NAME.png. */
    public static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + ": " + texts(root));
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    /** The stand-in on its data file with each {@code data} inserted before the text {@code before} given ahead of it. */
    public static StubServer startServer(String... beforeAndData) throws Exception {
        if (beforeAndData.length == 0) {
            return StubServer.start(Integer.getInteger("stub.server.port", 18080));
        }
        String store = new String(Files.readAllBytes(new File("stubs/server/store.json").toPath()), StandardCharsets.UTF_8);
        File copy = File.createTempFile("store", ".json");
        copy.deleteOnExit();
        for (int i = 0; i < beforeAndData.length; i += 2) {
            store = store.replace(beforeAndData[i], beforeAndData[i + 1] + beforeAndData[i]);
        }
        Files.write(copy.toPath(), store.getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.server.data", copy.getPath());
        try {
            return StubServer.start(Integer.getInteger("stub.server.port", 18080));
        } finally {
            System.clearProperty("stub.server.data");
        }
    }

    /** Runs one server call of the app and returns its answer. */
    public static <T> T call(Observable<T> observable) throws InterruptedException {
        final ArrayList<T> out = new ArrayList<>();
        observable.subscribe(new Action1<T>() {
            @Override
            public void call(T answer) {
                out.add(answer);
            }
        });
        for (int i = 0; i < 500 && out.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return out.get(0);
    }

    /** Starts the activity the intent names (implicit ones resolved as Android would) and lets it settle. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            Context app = RuntimeEnvironment.getApplication();
            intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
        settle();
        return activity;
    }

    /** What the screen has started since last asked, each as its action and data, e.g. "android.intent.action.DIAL tel:1". */
    public static List<String> started(Activity screen) {
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            started.add(next.getAction() + " " + next.getDataString());
        }
        return started;
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the first view showing exactly this text, on the view or inside it; false when there is none. */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            click(view);
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A finger pulls the view down from its top and lets go. */
    public static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 50, 0));
        for (int y = 100; y <= 900; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 900, 0));
        settle();
    }

    /** A small real picture (one colour) in the app's cache folder, as the gallery hands it over. */
    public static File picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }

    /** The gallery, asked by the screen for a picture (CameraUtils.FROM_picture), answers with this one. */
    public static void galleryAnswers(Activity screen, File picture) {
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraUtils.FROM_picture, pick.requestCode);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
    }

    /** The launcher: the splash timer, then the guide (first run) or the home screen. */
    public static GuidanceActivity launch() {
        GuidanceActivity guidance = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        settle();
        return guidance;
    }

    /** First run: the guide's last page, its go button to the login screen. */
    public static LoginActivity loginFromGuide() throws Exception {
        GuidanceActivity guidance = launch();
        ((ViewPager) guidance.findViewById(R.id.vp)).setCurrentItem(4, false);
        settle();
        click(guidance, R.id.tv_lot_go);
        return follow(guidance);
    }

    /** The login screen's form, filled in and sent. */
    public static void logIn(LoginActivity login, String mobile, String password) {
        type(login, R.id.et_account_num, mobile);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
    }

    /** The launcher, its guide's go button to the login screen, then "just browse" (no mobile) or a login (password 123456). */
    public static HomeActivity homeFromLauncher(String mobile) throws Exception {
        LoginActivity login = loginFromGuide();
        if (mobile == null) {
            click(login, R.id.tv_guangguang);
        } else {
            logIn(login, mobile, "123456");
        }
        return follow(login);
    }

    /** Logs the member in through the app's login call (password 123456) and keeps the token as the app does. */
    public static void logIn(String mobile) throws InterruptedException {
        MyApplicationLike.myApplication.setUid(call(UrlServiceApi.instance().login(new LoginParam(mobile, "123456", "", 1)))
                .getResult().getAccessToken());
    }

    /** Clicks the view and opens the screen it asks for, which must be of the expected class. */
    public static Activity open(Activity from, int id, Class<?> expected) throws Exception {
        click(from, id);
        Activity next = follow(from);
        assertEquals(expected, next.getClass());
        return next;
    }

    /** The home screen on its me tab. */
    public static HomeActivity meTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        click(home, R.id.ll_me);
        return home;
    }
}

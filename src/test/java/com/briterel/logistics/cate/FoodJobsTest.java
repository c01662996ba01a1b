/*
 * Drives the 美食 page of the home tab through Robolectric against a StubServer that the class
 * starts once and all tests share. Each test logs in from the launcher, moves the home pager to
 * item 6 and works the page's two lists, the food posts (CateMsgFragment) and the restaurants
 * (CateListFragment), through taps, the search field and pull-up loads. A test that stops or
 * restarts the server puts a new one back into the static field in a finally block, so the tests
 * after it still have one. Rows are read as the adapter builds them, with header and footer views
 * skipped, and each row becomes the list of its texts.
 */
package com.briterel.logistics.cate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.HomePage.adaper.HomeNewPagerAdapter;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.TravelJoinActivity;
import com.briterel.logistics.cate.fragment.CateFragment;
import com.briterel.logistics.cate.fragment.CateInfoActivity;
import com.briterel.logistics.cate.fragment.CateListFragment;
import com.briterel.logistics.cate.fragment.CateMsgFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/**
 * The food page's jobs (notes/jobs-home.md §2 rows 12 and 13), from the launcher through the home tab's 美食 page,
 * against the server stand-in: its approved restaurants (store.json: 豫香园饭店 of seed account 7, 川味小厨 of 120).
 */
public class FoodJobsTest extends AppTest {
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFoodPageListsRestaurantsNearestFirstSearchesThemAndGatesPublishing() throws Exception {
        HomeActivity home = Screens.homeFromLauncher("13800000000"); // a member who has not settled in
        CateFragment page = page(home);
        // the publish button carries its word: white letters on its fill
        Bitmap art = ((BitmapDrawable) ((ImageView) page.getView().findViewById(R.id.iv_issue)).getDrawable()).getBitmap();
        // One int per pixel; getPixels fills it row by row with a stride of the bitmap's width, so
        // a 40×20 image gives 800 entries.
        int[] pixels = new int[art.getWidth() * art.getHeight()];
        art.getPixels(pixels, 0, art.getWidth(), 0, 0, art.getWidth(), art.getHeight());
        // Passes if any single pixel is exactly opaque white.
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p == Color.WHITE));
        assertEquals(0, rows(list(home, CateMsgFragment.class)).size()); // no food posts yet
        Screens.click(page.getView().findViewById(R.id.iv_issue));
        // The member has no settled restaurant, so the food tab's publish tap only answers with
        // this toast.
        assertEquals("您未入驻饭店，暂不能发布美食信息", ShadowToast.getTextOfLatestToast());

        Screens.click(page.getView().findViewById(R.id.tv_title_cate_list));
        ListView restaurants = list(home, CateListFragment.class);
        // Each row is the toString of the texts found in its view, in view order, so name, address
        // and phone come out in brackets; the order here is the nearest-first order the list
        // gives.
        assertEquals(Arrays.asList("[豫香园饭店, 郑州市金水区花园路88号, 电话：037160001234]",
                "[川味小厨, 郑州市二七区大学路20号, 电话：037160005678]"), rows(restaurants));
        // Only the second restaurant's name holds the searched character, so the same ListView
        // narrows to one row; search settles so the filtered load is done before the rows are
        // read.
        search(page, "川");
        assertEquals(Arrays.asList("[川味小厨, 郑州市二七区大学路20号, 电话：037160005678]"), rows(restaurants));
        // the restaurant tab's publish button leads an unsettled member to the restaurant settle-in form
        Screens.click(page.getView().findViewById(R.id.iv_issue));
        Intent join = shadowOf(home).getNextStartedActivity();
        assertEquals(TravelJoinActivity.class.getName(), join.getComponent().getClassName());
        // Extra 5 asks for the restaurant form; the hotel tests expect 4 for the hotel one.
        assertEquals(5, join.getIntExtra("intent", 0));
    }

    @Test
    public void aRestaurantPublishesAFoodPostWithPhotosThatHeadsTheFoodList() throws Exception {
        HomeActivity home = Screens.homeFromLauncher("13800000015"); // seed account 7, the approved 豫香园饭店
        CateFragment page = page(home);
        Screens.click(page.getView().findViewById(R.id.iv_issue));
        // The form is started for a result, so the request is read here and the activity is built
        // by hand from its intent.
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CateInfoActivity.class.getName(), asked.intent.getComponent().getClassName());
        CateInfoActivity publish = Robolectric.buildActivity(CateInfoActivity.class, asked.intent).setup().get();
        Screens.click(publish.findViewById(R.id.title_right_text));
        // Submitting with empty text is refused with this toast.
        assertEquals("请说点什么吧", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.et_publish_room)).setText("招牌烩面");
        // One photo per colour: each round taps the photo button and answers the gallery with a
        // new picture file, so the grid ends with two.
        for (int color : new int[]{Color.RED, Color.YELLOW}) {
            Screens.click(publish.findViewById(R.id.iv_photo_publish_room));
            Screens.galleryAnswers(publish, Screens.picture("food" + color, color));
        }
        assertEquals(2, ((GridView) publish.findViewById(R.id.gv_img_publish_room)).getAdapter().getCount());
        Screens.click(publish.findViewById(R.id.title_right_text));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
        // 5012 is the code the form finishes with; Robolectric does not hand it to the caller, so
        // the next line delivers it to home so the page can show the new post.
        assertEquals(5012, shadowOf(publish).getResultCode());
        shadowOf(home).receiveResult(asked.intent, 5012, null);
        Screens.settle();

        ListView foods = list(home, CateMsgFragment.class);
        // The first data row sits right after any header views, and the list is newest first, so
        // this is the new post.
        View row = foods.getAdapter().getView(foods.getHeaderViewsCount(), null, foods);
        assertEquals("豫香园饭店", text(row, R.id.tv_cate_msg_name));
        assertEquals("招牌烩面", text(row, R.id.tv_cate_msg_content));
        // With two photos the second picture slot shows and the third is invisible, keeping its
        // space.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_cate_msg_pic2).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_cate_msg_pic3).getVisibility());
        // Granted first so the app's permission check lets the phone tap start the dialer.
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Screens.click(row.findViewById(R.id.iv_call_phone)); // the restaurant's phone in the dialer
        assertEquals("tel:037160001234", shadowOf(home).getNextStartedActivity().getData().toString());

        // the publish menu's 美食 entry opens the same form
        Screens.click(home.findViewById(R.id.ll_discover));
        // The publish menu comes up over several main-looper rounds; at most 20 settles are tried,
        // so a menu that never shows cannot hold the test forever.
        for (int i = 0; i < 20 && home.findViewById(R.id.ll07).getVisibility() != View.VISIBLE; i++) {
            Screens.settle();
        }
        Screens.click(home.findViewById(R.id.ll07));
        for (int i = 0; i < 20 && shadowOf(home).peekNextStartedActivity() == null; i++) {
            Screens.settle();
        }
        assertEquals(CateInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishingWhileTheServerCannotBeReachedSaysSo() throws Exception {
        HomeActivity home = Screens.homeFromLauncher("13800000015");
        CateFragment page = page(home);
        // Stopped after the page has loaded, so only the publish tap meets the unreachable server.
        server.stop();
        try {
            Screens.click(page.getView().findViewById(R.id.iv_issue));
            assertEquals("网络异常，请检查网络设置", ShadowToast.getTextOfLatestToast());
        } finally {
            // A new server goes into the static field whatever the assertion did, so later tests
            // and @AfterClass still have one.
            server = Screens.startServer();
        }
    }

    @Test
    public void loadingMoreKeepsTheSearchInBothLists() throws Exception {
        // the operator's data with 12 more 川 restaurants where the phone is, and 14 food posts of 豫香园饭店
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/store.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Twelve restaurants with ids 101 to 112, each name holding 川, so together with 川味小厨 a 川
        // search matches 13.
        for (int i = 1; i <= 12; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(100 + i));
            r.addProperty("name", "川菜馆" + i);
            r.addProperty("address", "郑州");
            r.addProperty("tel", "0371");
            r.addProperty("pic", "");
            r.addProperty("lng", 113.71755);
            r.addProperty("lat", 34.746558);
            data.getAsJsonArray("travelRestaurants").add(r);
        }
        JsonArray foods = new JsonArray();
        for (int i = 1; i <= 14; i++) { // 烩面1-3 first, then 川菜1-11; the list shows the newest first
            JsonObject f = new JsonObject();
            f.addProperty("id", i);
            f.addProperty("restaurantId", "1");
            // Ids 1 to 3 hold 烩面1–3 and ids 4 to 14 hold 川菜1–11, so 11 posts match 川; content is
            // stored as a code-point array, as the app sends it.
            f.addProperty("content", codes(i <= 3 ? "烩面" + i : "川菜" + (i - 3)));
            f.addProperty("pic", "");
            // Each later id is one second newer than the one before.
            f.addProperty("create_time", 1700000000L + i);
            foods.add(f);
        }
        data.add("travelFoods", foods);
        // The changed data goes to a temp file whose path restart passes on to the new server.
        File file = File.createTempFile("store", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        restart(file.getPath());
        try {
            HomeActivity home = Screens.homeFromLauncher(null);
            CateFragment page = page(home);
            search(page, "川");
            CateMsgFragment posts = child(home, CateMsgFragment.class);
            // Called directly, with no pull view, to load the next page while the search text is
            // still set.
            posts.onPullUpToRefresh(null);
            Screens.settle();
            List<String> shown = rows(list(home, CateMsgFragment.class));
            // All 11 川 posts and none of the three 烩面 ones.
            assertEquals(11, shown.size());
            for (String row : shown) {
                assertTrue(row, row.contains("川菜"));
            }

            Screens.click(page.getView().findViewById(R.id.tv_title_cate_list));
            search(page, "川");
            child(home, CateListFragment.class).onPullUpToRefresh(null);
            Screens.settle();
            shown = rows(list(home, CateListFragment.class));
            // The 12 added restaurants plus 川味小厨.
            assertEquals(13, shown.size());
            for (String row : shown) {
                assertTrue(row, row.contains("川"));
            }
        } finally {
            // Clears the data property and brings a server back on the same port, so other tests
            // see the normal data.
            restart(null);
        }
    }

    // ---- what a person does ----

    /** The home tab's 美食 page. */
    private static CateFragment page(HomeActivity home) {
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        // Item 6 without scrolling; settle lets the fragment build its view before the caller
        // reads it.
        pager.setCurrentItem(6, false);
        Screens.settle();
        return (CateFragment) ((HomeNewPagerAdapter) pager.getAdapter()).getItem(6);
    }

    private static void search(CateFragment page, String text) {
        page.getTravelSearchEt().setText(text);
        Screens.settle();
    }

    private static void restart(String data) throws Exception {
        // The new server starts on the old port, so screens that already used that port reach it.
        int port = server.port();
        server.stop();
        if (data == null) {
            // The data path is set or cleared before the new server starts.
            System.clearProperty("stub.server.data");
        } else {
            System.setProperty("stub.server.data", data);
        }
        server = StubServer.start(port);
    }

    // ---- what a person sees ----

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(HomeActivity home, Class<T> type) {
        // Returns the first fragment of the type in the activity's own manager, in the manager's
        // order; child fragments are not searched.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // A missing fragment ends the test as an assertion failure rather than a cast or null
        // error.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ListView list(HomeActivity home, Class<? extends Fragment> type) {
        // The inner ListView of the pull-to-refresh wrapper, which holds the adapter and the
        // header views.
        return ((PullToRefreshListView) child(home, type).getView().findViewById(R.id.pull_ListView)).getRefreshableView();
    }

    /** The texts of each row of the list, as its adapter makes them. */
    private static List<String> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // Header and footer views are skipped: with 1 header, 0 footers and an adapter count of 3,
        // only positions 1 and 2 are read.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            // Each row view is built fresh, with no recycled view passed in.
            rows.add(Screens.texts(adapter.getView(i, null, list)).toString());
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The text as FaceEditText sends it: its code points as a JSON array. */
    private static String codes(String text) {
        JsonArray codes = new JsonArray();
        // Code points rather than chars, so a character outside the BMP stays one entry; "ab"
        // gives [97,98].
        text.codePoints().forEach(codes::add);
        return codes.toString();
    }

}

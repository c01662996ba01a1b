/*
 * Walks the discover page with no server: from the guidance screen past the login screen as a
 * guest into item 7 of the home pager, then through the list rows and their likes, a text post
 * with its like and report form, the messages screen and the writing screen with two gallery
 * pictures. Screens.follow builds each screen that the previous one started, so the steps must run
 * in this order. Before each test, pictures writes two PNG files into the public Pictures folder
 * for the multi-image selector to list, and find searches a window's view tree for the picker's
 * grid and its done button.
 */
package com.briterel.logistics.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.HomePage.activity.GuidanceActivity;
import com.briterel.logistics.HomePage.activity.HomeActivity;
import com.briterel.logistics.HomePage.adaper.HomeNewPagerAdapter;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.find.activity.FindComplainActivity;
import com.briterel.logistics.find.activity.FindImageContentActivity;
import com.briterel.logistics.find.activity.FindNewsActivity;
import com.briterel.logistics.find.activity.FindTextContentActivity;
import com.briterel.logistics.find.activity.FindWritingActivity;
import com.briterel.logistics.find.fragment.FindFragment;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * The discover page (notes/jobs-home.md §2 row 26), from the launcher through the home tab's 发现 page: its fixed
 * rows and local likes, the post, message and writing screens and the report form, all without a server.
 */
public class DiscoverJobTest extends AppTest {

    @Test
    public void theDiscoverRowsOpenThePostsWhoseLikesToggleAndReportAndTheWritingScreenTakesPictures() throws Exception {
        GuidanceActivity guidance = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        // Lets 1.5 s of the guidance screen's delayed main-looper work run before its pager is
        // touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ((ViewPager) guidance.findViewById(R.id.vp)).setCurrentItem(4, false);
        // On guidance page 4 this button leads on to the login screen.
        Screens.click(guidance.findViewById(R.id.tv_lot_go));
        LoginActivity login = Screens.follow(guidance);
        // Goes on to home without logging in.
        Screens.click(login.findViewById(R.id.tv_guangguang));
        HomeActivity home = Screens.follow(login);
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        // Item 7 of the home pager is the discover page; settle lets its fragment create its view
        // before getView is used.
        pager.setCurrentItem(7, false);
        Screens.settle();
        View page = ((HomeNewPagerAdapter) pager.getAdapter()).getItem(7).getView();

        // four rows, the last with its video; a like in a row turns its icon on and off
        ListView rows = ((PullToRefreshListView) page.findViewById(R.id.pull_lv_find)).getRefreshableView();
        // Counted on the wrapped adapter, so header views are left out of the four.
        assertEquals(4, ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter().getCount());
        // Positions on the outer adapter come after the header views, and the video view on row 4
        // must be shown.
        assertEquals(View.VISIBLE, rows.getAdapter().getView(4, null, rows).findViewById(R.id.video_find_list).getVisibility());
        View row = rows.getAdapter().getView(1, null, rows);
        TextView likes = (TextView) row.findViewById(R.id.tv_find_lsit_dz_count);
        // Two taps on the same row: the first turns the like icon on, the second turns it back
        // off, with no server involved.
        Screens.click(row.findViewById(R.id.rl_find_list_dz));
        // The icon is told apart by the resource id of the count's left compound drawable.
        assertEquals(R.mipmap.find_home_dianzan, shadowOf(likes.getCompoundDrawables()[0]).getCreatedFromResId());
        Screens.click(row.findViewById(R.id.rl_find_list_dz));
        assertEquals(R.mipmap.find_home_weidianzan, shadowOf(likes.getCompoundDrawables()[0]).getCreatedFromResId());

        // the picture row and a text row open their posts; a post is liked and reported
        rows.performItemClick(row, 2, 0);
        assertTrue(Screens.follow(home) instanceof FindImageContentActivity);
        rows.performItemClick(row, 1, 0);
        FindTextContentActivity post = Screens.follow(home);
        TextView like = (TextView) post.findViewById(R.id.tv_text_content_dz);
        Screens.click(like);
        assertEquals(R.mipmap.find_bottom_dianzanhou, shadowOf(like.getCompoundDrawables()[0]).getCreatedFromResId());
        Screens.click(post.findViewById(R.id.tv_text_content_jubao));
        FindComplainActivity report = Screens.follow(post);
        // One reason is tapped; only its mark is visible and the other four are gone.
        Screens.click(report.findViewById(R.id.rl_complain_zzfd));
        int[] marks = {R.id.iv_complain_ljgg, R.id.iv_complain_sqyh, R.id.iv_complain_zzfd, R.id.iv_complain_dyzp,
                R.id.iv_complain_wzqq};
        for (int mark : marks) {
            assertEquals(mark == R.id.iv_complain_zzfd ? View.VISIBLE : View.GONE, report.findViewById(mark).getVisibility());
        }
        Screens.click(report.findViewById(R.id.but_complain)); // its submit does nothing: the code sends no report
        assertFalse(report.isFinishing());

        // the messages
        Screens.click(page.findViewById(R.id.iv_fragment_find_xiaoxi));
        FindNewsActivity news = Screens.follow(home);
        assertEquals("消息", ((TextView) news.findViewById(R.id.tv_find_bar_title)).getText().toString());
        // The messages screen holds four rows.
        assertEquals(4, ((ListView) news.findViewById(R.id.lv_find_news)).getAdapter().getCount());

        // writing: two pictures from the gallery, each with its own text; removing the second moves its text up
        Screens.click(page.findViewById(R.id.iv_fragment_find_fabu));
        FindWritingActivity writing = Screens.follow(home);
        Screens.click(writing.findViewById(R.id.iv_find_writing_tu));
        // The writing screen asks the multi-image selector for a result; building the picker from
        // that intent gives it the same options.
        IntentForResult ask = shadowOf(writing).getNextStartedActivityForResult();
        Activity gallery = Robolectric.buildActivity(MultiImageSelectorActivity.class, ask.intent).setup().get();
        // The picker's picture grid, found by type in its window.
        GridView grid = (GridView) find(gallery.getWindow().getDecorView(), GridView.class);
        for (int i = 0; i < 2; i++) {
            // Taps the first two cells of the grid.
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        }
        // The done button is found by the start of its text, so a label with more after the word
        // still matches.
        Screens.click(find(gallery.getWindow().getDecorView(), "完成"));
        // The picker's own result code and intent are handed back to the writing screen, since
        // Robolectric does not deliver them.
        shadowOf(writing).receiveResult(ask.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Screens.settle();
        ViewGroup blocks = (ViewGroup) writing.findViewById(R.id.ll_find_writing);
        // One block per picked picture.
        assertEquals(2, blocks.getChildCount());
        ((EditText) blocks.getChildAt(0).findViewById(R.id.edit_find_layout)).setText("第一张");
        ((EditText) blocks.getChildAt(1).findViewById(R.id.edit_find_layout)).setText("第二张");
        // Tapping the second block removes it, and its text joins the first block's after a
        // newline.
        Screens.click(blocks.getChildAt(1));
        assertEquals(1, blocks.getChildCount());
        assertEquals("第一张\n第二张", ((EditText) blocks.getChildAt(0).findViewById(R.id.edit_find_layout)).getText().toString());
        Screens.click(writing.findViewById(R.id.tv_find_bar_subhead)); // its publish does nothing: the code sends nothing
        assertFalse(writing.isFinishing());
    }

    /** Two new pictures in the phone's Pictures folder, which the gallery stand-in lists. */
    @org.junit.Before
    public void pictures() throws Exception {
        // The public Pictures directory; mkdirs creates it so the files can be written into it.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (int i = 0; i < 2; i++) {
            // 16×16 ARGB, filled cyan and written as PNG, for which the quality of 100 has no
            // effect.
            Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.CYAN);
            // Named find0.png and find1.png; a file of the same name is overwritten.
            FileOutputStream out = new FileOutputStream(new File(pictures, "find" + i + ".png"));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
    }

    private static View find(View view, Object what) {
        // what is either a Class, matched by isInstance, or a String, matched as a prefix of a
        // TextView's text; any other object fails the String cast.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && ((TextView) view).getText().toString().startsWith((String) what)) {
            return view;
        }
        // Depth-first in child order; the instanceof test keeps leaf views out of the loop, and
        // the first match below wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        // null when nothing in the tree matches.
        return null;
    }

}

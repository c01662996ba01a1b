/*
 * Shows three tire listings in a swipeable pager, kept in step with a horizontal radio-button
 * strip, under a collapsing app bar with pull-to-refresh. onCreate binds the views, checks the
 * first tab, then wires the pager, the strip's scroll centring, the app-bar listener and the
 * refresh layout, in that order. currentIndex is the shared state: page swipes and tab clicks both
 * set it, and onRefresh reads it to pick which fragment to call. A refresh waits two seconds on a
 * timer, then calls the chosen fragment back and hides the spinner.
 */
package com.briterel.logistics.HomePage.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.adapter.TirePagerAdapter;
import com.briterel.logistics.HomePage.callback.onFragmentRefresh;
import com.briterel.logistics.HomePage.fragment.TireRubberFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.model.AppBarStateChangeListener;
import com.briterel.logistics.model.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as its own refresh listener, so a pull-down on TireSwipe lands in onRefresh.
 */
public class TireInstallmentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.Tire_toolbar)
    Toolbar TireToolbar;
    @BindView(R.id.Tire_rb_guteyi)
    RadioButton TireRbGuteyi;
    @BindView(R.id.Tire_rb_miqilin)
    RadioButton TireRbMiqilin;
    @BindView(R.id.Tire_rb_dalu)
    RadioButton TireRbDalu;
    @BindView(R.id.Tire_rg)
    RadioGroup TireRg;
    @BindView(R.id.Tire_vp)
    ViewPager TireVp;
    @BindView(R.id.Tire_Horizon_Scroll)
    HorizontalScrollView TireHorizonScroll;
    @BindView(R.id.Tire_AppBarLayout)
    AppBarLayout TireAppBarLayout;
    @BindView(R.id.Tire_Swipe)
    VpSwipeRefreshLayout TireSwipe;
    @BindView(R.id.Tire_toolbar_title)
    TextView TireToolbarTitle;
    @BindView(R.id.Tire_toolbar_logo)
    LinearLayout TireToolbarLogo;
    @BindView(R.id.Tire_title_back)
    ImageView TireTitleBack;
    private TirePagerAdapter pageradapter;
    /**
     * Pages in tab order: index i here is page i of TireVp and radio child i of TireRg, which
     * onPageSelected and onRefresh both rely on.
     */
    private ArrayList<Fragment> fragmentArrayList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first, because every following call uses @BindView fields that are
        // null until this runs.
        ButterKnife.bind(this);
        // The first tab is checked before initHorizonRadiogroup attaches its listener, so no
        // scroll-centring runs for this starting state.
        TireRbGuteyi.setChecked(true);
        initViewPager();
        initHorizonRadiogroup();
        initAppBarListener();
        initSwipeRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tire_installment;
    }

    private void initViewPager() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        pageradapter = new TirePagerAdapter(supportFragmentManager);
        fragmentArrayList = new ArrayList<>();
        // Every page is a TireRubberFragment made with the same first argument and a different
        // second one; the add order fixes the page order.
        fragmentArrayList.add(TireRubberFragment.newInstance("tyre", "guteyi"));
        fragmentArrayList.add(TireRubberFragment.newInstance("tyre", "miqilin"));
        fragmentArrayList.add(TireRubberFragment.newInstance("tyre", "mapai"));
        pageradapter.setFragmentArrayList(fragmentArrayList);
        TireVp.setAdapter(pageradapter);
        TireVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) TireRg.getChildAt(position)).setChecked(true);
                currentIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages, a limit of 2 keeps both other pages alive from any position, so
        // switching tabs never destroys a page.
        TireVp.setOffscreenPageLimit(2);

    }

    private void initHorizonRadiogroup() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Half the display width in pixels, the x position the checked tab's left edge is scrolled
        // to.
        final int screenHalf = display.getWidth() / 2;
        TireRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int scrollX = TireHorizonScroll.getScrollX();
                RadioButton rb = (RadioButton) findViewById(checkedId);
                int left = rb.getLeft();
                // screenX is the button's left edge measured from the visible start of the strip,
                // and scrolling by screenX - screenHalf moves that edge to mid-screen; for
                // example, left 600, scrollX 100 and width 1080 give screenX 500 and a scroll of
                // 500 - 540 = -40, i.e. 40 px to the left.
                int screenX = left - scrollX;
                TireHorizonScroll.smoothScrollBy(screenX - screenHalf, 0);

            }
        });


    }

    private void initAppBarListener() {
        TireAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // Pull-to-refresh is enabled only at offset 0, when the app bar is fully expanded;
                // any upward offset turns it off.
                if (verticalOffset >= 0) {
                    TireSwipe.setEnabled(true);
                } else {

                    TireSwipe.setEnabled(false);
                }
                // Collapsed shows the title and logo and hides the back icon; expanded and
                // intermediate both show only the back icon, and their visibility check skips the
                // update once the logo is already hidden.
                if (state == State.EXPANDED) {
                    //展开状态
                    if (TireToolbarLogo.getVisibility() != View.INVISIBLE) {
                        TireToolbarTitle.setVisibility(View.INVISIBLE);
                        TireToolbarLogo.setVisibility(View.INVISIBLE);
                        TireTitleBack.setVisibility(View.VISIBLE);

                    }


                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    TireToolbarTitle.setVisibility(View.VISIBLE);
                    TireToolbarLogo.setVisibility(View.VISIBLE);
                    TireTitleBack.setVisibility(View.INVISIBLE);
                } else {
                    //中间状态
                    if (TireToolbarLogo.getVisibility() != View.INVISIBLE) {
                        TireToolbarTitle.setVisibility(View.INVISIBLE);
                        TireToolbarLogo.setVisibility(View.INVISIBLE);
                        TireTitleBack.setVisibility(View.VISIBLE);

                    }
                }
            }
        });
    }


    private void initSwipeRefresh() {
        TireSwipe.setOnRefreshListener(this);
        // The spinner scales as it moves, starting at -20 px and resting 150 px from the top.
        TireSwipe.setProgressViewOffset(true, -20, 150);
        //设置加载圈的颜色
        TireSwipe.setColorSchemeResources(R.color.red, R.color.green, R.color.blue, R.color.black);



        TireSwipe.setOnRefreshListener(this);
    }
    /**
     * Index of the page on show, starting at 0 to match the tab checked in onCreate;
     * onPageSelected and onClick both write it.
     */
    private int currentIndex=0;
    /**
     * Fragment to call when the refresh timer fires; onRefresh reassigns it on every pull.
     */
    private onFragmentRefresh onFragmentRefresh;
    @OnClick({R.id.Tire_toolbar_logo, R.id.Tire_toolbar_back,R.id.Tire_rb_guteyi, R.id.Tire_rb_miqilin, R.id.Tire_rb_dalu,R.id.Tire_title_back})
    public void onClick(View view) {
        // The logo, toolbar back arrow and title back icon all close the activity; the three radio
        // buttons select pages 0, 1 and 2.
        switch (view.getId()) {

            case R.id.Tire_toolbar_logo:finish();break;
            case R.id.Tire_toolbar_back:finish();break;
            case R.id.Tire_rb_guteyi:
                TireVp.setCurrentItem(0);
                currentIndex=0;
                break;
            case R.id.Tire_rb_miqilin:
                TireVp.setCurrentItem(1);
                currentIndex=1;
                break;
            case R.id.Tire_rb_dalu:
                TireVp.setCurrentItem(2);
                currentIndex=2;
                break;
            case R.id.Tire_title_back:finish();break;


        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so all menu events count as handled, home included.
        return true;
    }
    @Override
    public void onRefresh() {
        // Every element of fragmentArrayList must implement onFragmentRefresh, or this cast throws
        // ClassCastException. currentIndex follows both radio-button clicks and swipes.
        onFragmentRefresh = (onFragmentRefresh) fragmentArrayList.get(currentIndex);
        // The two-second delay runs on the timer's scheduler, and observeOn moves the callback
        // onto the main thread before it touches views.
        Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        // The fragment is called only if the spinner is still showing, and
                        // setRefreshing(false) then hides it either way; the fragment chosen at
                        // pull time is used even if the page changed during the wait.
                        if (TireSwipe.isRefreshing()) {
                            onFragmentRefresh.onRefresh();
                        }
                        TireSwipe.setRefreshing(false);
                    }

                });
    }

}

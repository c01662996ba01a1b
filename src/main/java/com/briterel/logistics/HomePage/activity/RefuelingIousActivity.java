/*
 * Shows two credit lists, station and tanker, as pages of one ViewPager and keeps the page, the
 * RadioGroup and currentIndex in step in both directions. onCreate binds the views, then wires the
 * pager, the app bar listener and the swipe refresh, since each of those reads the bound fields.
 * Swipe refresh is enabled only while the app bar reports a non-negative offset, and the same
 * callback swaps the toolbar title and logo for a back arrow as the bar expands or collapses. A
 * pull waits two seconds on a timer and then forwards the refresh to whichever fragment was
 * showing when the pull began.
 */
package com.briterel.logistics.HomePage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.adapter.IousPagerAdapter;
import com.briterel.logistics.HomePage.callback.onFragmentRefresh;
import com.briterel.logistics.HomePage.fragment.IousStationFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.User.activity.StoreEnterActivity;
import com.briterel.logistics.model.AppBarStateChangeListener;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 赊账加油站/服务区
 */

public class RefuelingIousActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.Ious_rb_station)
    RadioButton IousRbStation;
    @BindView(R.id.Ious_rb_tanker)
    RadioButton IousRbTanker;
    @BindView(R.id.Ious_toolbar)
    Toolbar IousToolbar;
    @BindView(R.id.Ious_vp)
    ViewPager IousVp;
    /**
     * onPageSelected reads this group's children by pager position, so child 0 must be the station
     * button and child 1 the tanker button, both RadioButtons.
     */
    @BindView(R.id.Ious_rg)
    RadioGroup IousRg;
    @BindView(R.id.Ious_AppBarLayout)
    AppBarLayout IousAppBarLayout;
    @BindView(R.id.Ious_Swipe)
    SwipeRefreshLayout IousSwipe;
    @BindView(R.id.Ious_toolbar_title)
    TextView IousToolbarTitle;
    @BindView(R.id.Ious_toolbar_logo)
    LinearLayout IousToolbarLogo;
    @BindView(R.id.Ious_title_back)
    ImageView IousTitleBack;
    @BindView(R.id.Ious_jiameng_tv)
    TextView mIousJiamengTv;
    /**
     * Index order here matches currentIndex and the radio children: 0 station, 1 tanker. Every
     * entry must implement onFragmentRefresh, because onRefresh casts to it.
     */
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Captured when a pull starts, so the delayed callback refreshes the page that was current
     * then, even if the user switches pages during the two-second wait.
     */
    private onFragmentRefresh refresh;
    /**
     * Written by both the radio clicks and onPageSelected, and read only by onRefresh to choose
     * the fragment.
     */
    private int currentIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mIousJiamengTv.setVisibility(View.GONE);
        // Checking station first matches the pager's default page 0.
        IousRbStation.setChecked(true);
        initViewPager();
        initAppBarListener();
        initSwipeRefresh();
    }


    @OnClick({R.id.Ious_toolbar_logo, R.id.Ious_toolbar_back, R.id.Ious_rb_station
            , R.id.Ious_rb_tanker, R.id.Ious_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Ious_toolbar_logo:
                finish();
                break;
            case R.id.Ious_toolbar_back:
                finish();
                break;
            case R.id.Ious_rb_station:
                // If this changes the page, onPageSelected also runs and sets the same button and
                // index again, which is harmless.
                IousVp.setCurrentItem(0);
                currentIndex = 0;
                break;
            case R.id.Ious_rb_tanker:
                IousVp.setCurrentItem(1);
                currentIndex = 1;
                break;
            case R.id.Ious_jiameng_tv:
                startActivity(new Intent(RefuelingIousActivity.this, StoreEnterActivity.class));
                break;
            case R.id.Ious_title_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refueling_ious;
    }

    private void initViewPager() {
        FragmentManager fm = getSupportFragmentManager();
        IousPagerAdapter adapter = new IousPagerAdapter(fm);
        fragmentArrayList = new ArrayList<>();
        // Both pages are the same fragment type; only the string passed to newInstance differs
        // between them.
        fragmentArrayList.add(IousStationFragment.newInstance("gasstation"));
        fragmentArrayList.add(IousStationFragment.newInstance("oiltruck"));
        adapter.setFragmentArrayList(fragmentArrayList);
        IousVp.setAdapter(adapter);
        IousVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast fails if the group's child at this position is not a RadioButton.
                RadioButton childAt = (RadioButton) IousRg.getChildAt(position);
                childAt.setChecked(true);
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initAppBarListener() {
        IousAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                // Example: an offset of 0 enables the swipe, while -1 or lower disables it, so a
                // downward pull only refreshes once the bar is back at its top.
                if (i >= 0) {
                    IousSwipe.setEnabled(true);
                } else {
                    IousSwipe.setEnabled(false);
                }
                if (state == State.EXPANDED) {
                    //展开状态
                    if (IousToolbarLogo.getVisibility() != View.INVISIBLE) {
                        IousToolbarTitle.setVisibility(View.INVISIBLE);
                        IousToolbarLogo.setVisibility(View.INVISIBLE);
                        IousTitleBack.setVisibility(View.VISIBLE);
                    }
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    IousToolbarTitle.setVisibility(View.VISIBLE);
                    IousToolbarLogo.setVisibility(View.VISIBLE);
                    IousTitleBack.setVisibility(View.INVISIBLE);
                } else {
                    //中间状态
                    if (IousToolbarLogo.getVisibility() != View.INVISIBLE) {
                        IousToolbarTitle.setVisibility(View.INVISIBLE);
                        IousToolbarLogo.setVisibility(View.INVISIBLE);
                        IousTitleBack.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initSwipeRefresh() {
        // The spinner is pulled from -20 px to a resting offset of 100 px.
        IousSwipe.setProgressViewOffset(true, -20, 100);//下拉距离，相对刷新圆圈消失之后的位置
        IousSwipe.setColorSchemeResources(R.color.red, R.color.green, R.color.blue, R.color.black);
        IousSwipe.setOnRefreshListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        // Returns true for every item, so the menu event is consumed even when it is not home.
        return true;
    }

    //刷新回调
    @Override
    public void onRefresh() {
        refresh = (onFragmentRefresh) fragmentArrayList.get(currentIndex);
        // timer emits a single value after 2000 ms, and observeOn moves the callback to the main
        // thread, where the swipe view and fragment may be touched.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // If refreshing was already cleared during the wait, the fragment is not
                        // refreshed; the spinner is cleared in either case.
                        if (IousSwipe.isRefreshing()) {
                            refresh.onRefresh();
                        }
                        IousSwipe.setRefreshing(false);
                    }
                });
    }

}

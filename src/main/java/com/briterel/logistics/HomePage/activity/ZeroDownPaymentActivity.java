/*
 * Lists zero-down-payment vehicles in three swipeable pages, one per vehicle type. Each page is a
 * ZeroVanFragment created with "motor" and one of "truck", "bus" or "oiltruck". A radio group and
 * the ViewPager are kept in step in both directions: a tapped button selects its page, and a
 * swiped page checks its button. The up button closes the screen.
 */
package com.briterel.logistics.HomePage.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.adapter.ZeroPagerAdapter;
import com.briterel.logistics.HomePage.callback.onFragmentRefresh;
import com.briterel.logistics.HomePage.fragment.ZeroVanFragment;
import com.briterel.logistics.R;

import java.util.ArrayList;

/**
 * 零首付车型
 */

public class ZeroDownPaymentActivity extends BaseActivity {

    @BindView(R.id.Zero_rb_van)
    RadioButton ZeroRbVan;
    @BindView(R.id.Zero_rb_Passengercar)
    RadioButton ZeroRbPassengercar;
    @BindView(R.id.Zero_rb_car)
    RadioButton ZeroRbCar;
    @BindView(R.id.Zero_rg)
    RadioGroup ZeroRg;
    @BindView(R.id.Zero_AppBarLayout)
    AppBarLayout ZeroAppBarLayout;
    @BindView(R.id.Zero_vp)
    ViewPager ZeroVp;

    private int currentIndex = 0;
    private ArrayList<Fragment> fragmentArrayList;

    private onFragmentRefresh Refresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zero_down_payment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The van button is checked at start to match page 0, which the pager shows first.
        ZeroRbVan.setChecked(true);
        ZeroViewPager();
    }

    /**
     * 零首付设置ViewPager
     */
    private void ZeroViewPager() {

        FragmentManager manager = getSupportFragmentManager();
        ZeroPagerAdapter adapter = new ZeroPagerAdapter(manager);

        fragmentArrayList = new ArrayList<Fragment>();
        // List order sets the page index: truck is 0, bus is 1 and oiltruck is 2. This matches the
        // button cases in onClick and the child order of the radio group.
        fragmentArrayList.add(ZeroVanFragment.newInstance("motor", "truck"));
        fragmentArrayList.add(ZeroVanFragment.newInstance("motor", "bus"));
        fragmentArrayList.add(ZeroVanFragment.newInstance("motor", "oiltruck"));
        adapter.setFragmentArrayList(fragmentArrayList);
        ZeroVp.setAdapter(adapter);
        ZeroVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checks the group's child at the same index as the new page, e.g. swiping to page 2
            // checks the third child. This relies on the group's children being exactly the three
            // buttons in pager order.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) ZeroRg.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 5 is more than the three pages, so every fragment stays alive once created
        // and is not rebuilt when swiping back.
        ZeroVp.setOffscreenPageLimit(5);

    }


    /**
     * 车型单选按钮的点击事件，切换ViewPager页面
     *
     * @param view
     */
    @OnClick({R.id.Zero_rb_van, R.id.Zero_rb_Passengercar, R.id.Zero_rb_car})
    public void onClick(View view) {
        // Each button maps to a fixed page index, in the same order the fragments were added.
        switch (view.getId()) {

            case R.id.Zero_rb_van:
                ZeroVp.setCurrentItem(0);
                currentIndex = 0;
                break;

            case R.id.Zero_rb_Passengercar:
                ZeroVp.setCurrentItem(1);
                currentIndex = 1;
                break;

            case R.id.Zero_rb_car:
                ZeroVp.setCurrentItem(2);
                currentIndex = 2;
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes the activity. The method returns true for every item, so it
        // consumes all menu selections.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}

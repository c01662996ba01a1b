/*
 * Builds the home pager each time its view is created, and keeps one location receiver for the
 * fragment's whole life. location() registers that receiver once, and onDestroy removes it. The
 * receiver writes the city label and a coordinate string into shared fields, and the
 * select-location button passes that string to the nearby list screen. The message button opens
 * the message screen.
 */
package com.briterel.logistics.HomePage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.HomePage.adaper.HomeNewPagerAdapter;
import com.briterel.logistics.HomePage.callback.LocationCallBack;
import com.briterel.logistics.Lobby.fragment.KeCheZuLinFragment;
import com.briterel.logistics.Lobby.fragment.KeYuanFindCarFragment;
import com.briterel.logistics.Publish.MessageActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.activity.NearStationAndStoreListActivity;
import com.briterel.logistics.TravelService.TravelHomeFragment;
import com.briterel.logistics.cate.fragment.CateFragment;
import com.briterel.logistics.find.fragment.FindFragment;
import com.briterel.logistics.hotel.fragment.HotelFragment;
import com.briterel.logistics.cusView.tablayout.TabLayout;
import com.briterel.logistics.scenicSpot.fragment.ScenicSpotFragment;
import com.briterel.logistics.secondCar.fragment.SecondHandCarFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with nine child fragments in a ViewPager under a tab strip. The city label is filled
 * from a location broadcast.
 */
public class HomeNewFragment extends BaseFragment implements LocationCallBack {


    @BindView(R.id.iv_hand_un_read)
    ImageView ivHandUnRead;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tb_viewpager)
    TabLayout tbViewpager;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;
    private View rootView;
    /**
     * Tab titles are matched to pages by index, so their order must follow the order in which
     * onViewCreated adds the fragments.
     */
    private String[] title = {"景点", "旅行社", "客源(找车)", "客车租赁", "客车交易", "酒店", "美食", "发现", "物流大厅"};
    private HomeNewPagerAdapter homeNewPagerAdapter;
    private List<Fragment> fragments;
    private Fragment jingdian;
    private Fragment travelHome;
    private Fragment keYuanZhaoChe;
    private Fragment keCheZuLin;
    private Fragment secondCarFragment;
    //获取位置的
    private LocationBroad locationBroad;
    /** The last fix of the location broadcast, "lng,lat"; null before the first one. */
    private String location;
    @BindView(R.id.iv_select_location)
    ImageView ivSelectLocation;
    @BindView(R.id.iv_message)
    ImageView ivMessage;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.home_new_fragment, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Called on every view creation; the null check inside location() keeps the receiver from
        // being registered twice.
        location();
        return rootView;
    }

    private void location() {
        //注册
        IntentFilter locationBroadIntent = new IntentFilter();
        locationBroadIntent.addAction("YIHAO_LOCATION_SUCCESS");
        // The filter is built before this check, but it is only used when no receiver exists yet.
        if (locationBroad != null) {
            return;
        }
        locationBroad = new LocationBroad();
        // Registered on the activity, so it outlives this fragment's view until onDestroy.
        getActivity().registerReceiver(locationBroad, locationBroadIntent);
    }

    @OnClick({R.id.iv_message, R.id.iv_select_location})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_select_location:
                // Sends whatever string the receiver stored last.
                startActivity(new Intent(getActivity(), NearStationAndStoreListActivity.class).putExtra("location", location));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs once per fragment, pairing with the single registration in location().
        getActivity().unregisterReceiver(locationBroad);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creates a new list and new child fragments each time the view is created.
        fragments = new ArrayList<>();
        jingdian = new ScenicSpotFragment();
        travelHome = new TravelHomeFragment();
        keYuanZhaoChe = new KeYuanFindCarFragment();
        keCheZuLin = new KeCheZuLinFragment();
        secondCarFragment = new SecondHandCarFragment();
        fragments.add(jingdian);
        fragments.add(travelHome);
        fragments.add(keYuanZhaoChe);
        fragments.add(keCheZuLin);
        fragments.add(secondCarFragment);
        fragments.add(new HotelFragment());
        fragments.add(new CateFragment());
        fragments.add(new FindFragment());
        fragments.add(new HuoYunLobbyFragment());
        // Keeps up to two pages on each side of the current one alive.
        viewpager.setOffscreenPageLimit(2);
        // The adapter gets the fragment's own FragmentManager, not the child manager.
        homeNewPagerAdapter = new HomeNewPagerAdapter(getFragmentManager(), fragments, title);
        viewpager.setAdapter(homeNewPagerAdapter);
        tbViewpager.setupWithViewPager(viewpager);
        // Opens on index 1, the travelHome page.
        viewpager.setCurrentItem(1);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; tvLocation becomes null here while the receiver stays
        // registered.
        unbinder.unbind();
    }

    @Override
    public void location(AMapLocation location) {

    }


    //监听器
    class LocationBroad extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("YIHAO_LOCATION_SUCCESS".equals(action)) {
                    // Between onDestroyView and onDestroy the label is unbound, so only the
                    // coordinates are stored.
                    if (tvLocation != null) {
                        tvLocation.setText(intent.getStringExtra("city"));
                    }
                    // Missing extras default to 0, which gives "0.0,0.0"; long 116.4 with lat 39.9
                    // gives "116.4,39.9".
                    location = intent.getDoubleExtra("long", 0) + "," + intent.getDoubleExtra("lat", 0);
                }
            }
        }
    }
}

/*
 * Shows an instalment information screen with two tabs, each backed by a fragment stacked in one
 * FrameLayout. Both fragments are added once and then switched with show and hide, so each keeps
 * its views and state while hidden. The radio group drives the switch. Each change opens a new
 * transaction, shows one fragment, hides the other and swaps the tab text colours and indicator
 * images. The car tab is selected when the screen opens.
 */
package com.briterel.logistics.HomePage.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.fragment.CarAndTireFragment;
import com.briterel.logistics.HomePage.fragment.TireAndCarFragment;
import com.briterel.logistics.R;

public class StagesTireAndCarActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.stages_car_iv)
    ImageView stagesCarIv;
    @BindView(R.id.stages_car_tv)
    RadioButton stagesCarTv;
    @BindView(R.id.stages_tire_iv)
    ImageView stagesTireIv;
    @BindView(R.id.stages_tire_tv)
    RadioButton stagesTireTv;
    @BindView(R.id.tireandcar_frame)
    FrameLayout tireandcarFrame;
    @BindView(R.id.tireandcar_rg)
    RadioGroup tireandcarRg;
    @BindView(R.id.rootview)
    RelativeLayout rootview;
    /**
     * Both fragments exist for the whole life of the activity; only their visibility changes.
     */
    private CarAndTireFragment car;
    private TireAndCarFragment tire;
    private FragmentManager manager;
    /**
     * Holds the latest transaction; a committed transaction cannot be committed again, so the
     * listener replaces it before each switch.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview.setBackgroundColor(getResources().getColor(R.color.white_fafa));
        titltName.setText("分期相关介绍");
        // setChecked runs before SelectFragment attaches the listener, so it fires no callback;
        // the matching colours, images and fragment visibility are therefore set by hand here and
        // below.
        stagesCarTv.setChecked(true);
        stagesCarTv.setTextColor(getResources().getColor(R.color.detailsdialog2));
        stagesCarIv.setVisibility(View.VISIBLE);
        stagesTireIv.setVisibility(View.GONE);
        manager = getSupportFragmentManager();
        fragmentTransaction = manager.beginTransaction();
        // On a fresh start both fragments are created and added with tags; after recreation the
        // fragment manager has already restored them, so they are looked up by those tags instead
        // of being added a second time.
        if (savedInstanceState == null) {
            car = new CarAndTireFragment();
            tire = new TireAndCarFragment();
            fragmentTransaction.add(R.id.tireandcar_frame, car, "car");
            fragmentTransaction.add(R.id.tireandcar_frame, tire, "tire");
        } else {
            car = (CarAndTireFragment) manager.findFragmentByTag("car");
            tire = (TireAndCarFragment) manager.findFragmentByTag("tire");
        }
        // Car shown and tire hidden, matching the checked car tab.
        fragmentTransaction.show(car).hide(tire);
        fragmentTransaction.commit();
        SelectFragment();
    }

    private void SelectFragment() {
        tireandcarRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                fragmentTransaction = manager.beginTransaction();
                switch (checkedId) {
                    case R.id.stages_car_tv:
                        fragmentTransaction.show(car).hide(tire);
                        stagesCarTv.setTextColor(getResources().getColor(R.color.detailsdialog2));
                        stagesTireTv.setTextColor(getResources().getColor(R.color.black_666));
                        stagesCarIv.setVisibility(View.VISIBLE);
                        stagesTireIv.setVisibility(View.GONE);
                        break;
                    case R.id.stages_tire_tv:
                        fragmentTransaction.show(tire).hide(car);
                        stagesTireTv.setTextColor(getResources().getColor(R.color.detailsdialog2));
                        stagesCarTv.setTextColor(getResources().getColor(R.color.black_666));
                        stagesCarIv.setVisibility(View.GONE);
                        stagesTireIv.setVisibility(View.VISIBLE);
                        break;
                }
                fragmentTransaction.commit();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stages_tire_and_car;
    }

    @OnClick(R.id.title_back)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_back:
                onBackPressed();
                break;
        }
    }
}

/*
 * Hosts a two-tab store screen: a maintenance list and an accessory list, stacked as fragments in
 * maintain_frame and switched with show/hide rather than replace, so the hidden one keeps its
 * state. onCreate styles the maintenance tab as selected. On a fresh start it adds both fragments
 * with the tags "maintain" and "accessory". After recreation it finds them again by those tags.
 * SelectFragment then sets a RadioGroup listener that commits a new show/hide transaction on every
 * check change and swaps the tabs' text size, colour and underline image. manager and both
 * fragment fields must be set before any check change, since the listener reads them.
 */
package com.briterel.logistics.Maintain.activity;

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
import com.briterel.logistics.Maintain.fragment.AccessoryFragment;
import com.briterel.logistics.Maintain.fragment.MaintainFragment;
import com.briterel.logistics.R;

/**
 * 维修商城_activity
 */
public class MaintainStoreActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    //其他
    private FragmentManager manager;
    /**
     * Shared by onCreate and the listener; each use starts a fresh transaction and commits it at
     * once, because a committed transaction cannot be reused.
     */
    private FragmentTransaction fragmentTransaction;
    //维修
    private MaintainFragment maintainFragment;
    //配件
    private AccessoryFragment accessoryFragment;
    @BindView(R.id.rootview)
    RelativeLayout relaback;
    @BindView(R.id.maintenance_tv)
    RadioButton maintenanceTv;
    @BindView(R.id.accessory_tv)
    RadioButton accessoryTv;
    @BindView(R.id.maintain_rg)
    RadioGroup maintainRg;
    @BindView(R.id.maintenance_iv)
    ImageView maintenanceIv;
    @BindView(R.id.accessory_iv)
    ImageView accessoryIv;
    @BindView(R.id.maintain_frame)
    FrameLayout maintainFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        relaback.setBackgroundColor(getResources().getColor(R.color.white_fafa));
        titltName.setText("维修商城");
        // This runs before the listener is set at SelectFragment, so it fires nothing; the
        // selected styling below is therefore applied by hand to match.
        maintenanceTv.setChecked(true);
        maintenanceTv.setTextColor(getResources().getColor(R.color.detailsdialog2));
        maintenanceTv.setTextSize(17);
        maintenanceIv.setVisibility(View.VISIBLE);
        accessoryIv.setVisibility(View.GONE);
        manager = getSupportFragmentManager();
        // On recreation the fragment manager restores both fragments itself, so adding new ones
        // here would stack duplicates in the frame.
        if (savedInstanceState == null) {
            //维修
            maintainFragment = new MaintainFragment();
            //配件
            accessoryFragment = new AccessoryFragment();
            fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(R.id.maintain_frame, maintainFragment, "maintain");
            // Both fragments live in the same container; hiding the accessory one keeps it
            // attached and alive but invisible until its tab is chosen.
            fragmentTransaction.add(R.id.maintain_frame, accessoryFragment, "accessory").show(maintainFragment).hide(accessoryFragment);
            fragmentTransaction.commit();
        } else {
            // These tags must match the ones used in the add calls above, or the fields stay null
            // and the listener fails on the first switch.
            maintainFragment = (MaintainFragment) manager.findFragmentByTag("maintain");
            accessoryFragment = (AccessoryFragment) manager.findFragmentByTag("accessory");
        }
        // Must come after the fragment fields are set, since the listener reads them on every
        // change.
        SelectFragment();
    }

    /**
     * 实现fragment的选择方法
     */
    private void SelectFragment() {
        maintainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                fragmentTransaction = manager.beginTransaction();
                switch (checkedId) {
                    case R.id.maintenance_tv:
                        fragmentTransaction.show(maintainFragment).hide(accessoryFragment);
                        maintenanceTv.setTextColor(getResources().getColor(R.color.detailsdialog2));
                        // The selected tab gets 17 and the other 14, both in sp, because
                        // setTextSize(float) uses scaled pixels.
                        maintenanceTv.setTextSize(17);
                        accessoryTv.setTextSize(14);
                        accessoryTv.setTextColor(getResources().getColor(R.color.black_666));
                        maintenanceIv.setVisibility(View.VISIBLE);
                        accessoryIv.setVisibility(View.GONE);
                        break;
                    case R.id.accessory_tv:
                        fragmentTransaction.show(accessoryFragment).hide(maintainFragment);
                        accessoryTv.setTextColor(getResources().getColor(R.color.detailsdialog2));
                        accessoryTv.setTextSize(17);
                        maintenanceTv.setTextSize(14);
                        maintenanceTv.setTextColor(getResources().getColor(R.color.black_666));
                        accessoryIv.setVisibility(View.VISIBLE);
                        maintenanceIv.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                // An unknown id still commits, which gives an empty transaction with no visible
                // change.
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintain_store;
    }

    /**
     * Only the back arrow is wired, so this just returns through the normal back path.
     */
    @OnClick({R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
        }
    }
}

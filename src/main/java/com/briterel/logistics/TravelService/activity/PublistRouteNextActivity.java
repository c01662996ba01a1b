/*
 * Second step of route publishing, hosting two editors in one frame: a by-day fragment at index 0
 * and a simple fragment at index 1, switched by two radio buttons. The route bean arrives in the
 * "body" extra, and the fragments reach it through getPublishRouteDetailsBean(). Switching modes
 * clears the data of the mode being left, so the bean keeps only one mode's content. Back presses
 * go through a confirmation dialog.
 */
package com.briterel.logistics.TravelService.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.HomePage.utils.FragmentUtils;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.bean.PublishRouteDetailsBean;
import com.briterel.logistics.TravelService.fragment.PublishRouteSimpleFragment;
import com.briterel.logistics.TravelService.fragment.RoutePublishByDayFragment;
import com.briterel.logistics.utils.KeyBoardUtils;

import java.io.Serializable;

/**
 * 功能：按天编辑，简单编辑
 */

public class PublistRouteNextActivity extends BaseActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.travel_route_day_sub_rb)
    RadioButton travelRouteDaySubRb;
    @BindView(R.id.travel_route_simple_sub_rb)
    RadioButton travelRouteSimpleSubRb;
    @BindView(R.id.travel_route_next_sub_rg)
    RadioGroup travelRouteNextSubRg;
    @BindView(R.id.travel_route_next_sub_frame)
    FrameLayout travelRouteNextSubFrame;
    private FragmentUtils fragmentUtils;
    private PublishRouteDetailsBean publishRouteDetailsBean;
    /**
     * Public and read from the "isEdit" extra (default false); it decides the starting mode in
     * onCreate.
     */
    public boolean isEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titltName.setText("发布");
        // 按天编辑：Fragment 0
        // 简单编辑：Fragment 1
        travelRouteDaySubRb.setChecked(true);
        fragmentUtils = new FragmentUtils();
        fragmentUtils.setResouceId(travelRouteNextSubFrame.getId());
        fragmentUtils.setNeedShowFragment(RoutePublishByDayFragment.class, PublishRouteSimpleFragment.class);

        // The by-day fragment is always shown first; when editing, the block below may switch
        // straight to the simple one.
        fragmentUtils.showFragment(0, getSupportFragmentManager());

        Serializable body = getIntent().getSerializableExtra("body");
        // The cast gives null if the extra is absent. With isEdit true, the bean must be non-null
        // because getList() is called on it.
        publishRouteDetailsBean = (PublishRouteDetailsBean) body;
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // When editing, a bean whose list has at least one entry opens in by-day mode, and a null
        // or empty list opens in simple mode.
        if (isEdit) {
            if (publishRouteDetailsBean.getList() != null && publishRouteDetailsBean.getList().size() > 0) {
                travelRouteDaySubRb.setChecked(true);
                fragmentUtils.showFragment(0, getSupportFragmentManager());
            } else {
                travelRouteSimpleSubRb.setChecked(true);
                fragmentUtils.showFragment(1, getSupportFragmentManager());
            }
        }
    }

    public PublishRouteDetailsBean getPublishRouteDetailsBean() {
        return publishRouteDetailsBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publist_route_next_activity;
    }

    @OnClick({R.id.title_back, R.id.travel_route_simple_sub_rb, R.id.travel_route_day_sub_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.travel_route_simple_sub_rb:
                // Switching to simple sets the list to null even if simple was already selected,
                // so by-day entries are dropped.
                travelRouteSimpleSubRb.setChecked(true);
                publishRouteDetailsBean.setList(null);
                fragmentUtils.showFragment(1, getSupportFragmentManager());

                break;
            case R.id.travel_route_day_sub_rb:
                travelRouteDaySubRb.setChecked(true);
                // Switching to by-day clears both content and introPics, the simple mode's fields.
                publishRouteDetailsBean.setContent(null);
                publishRouteDetailsBean.setIntroPics(null);
                fragmentUtils.showFragment(0, getSupportFragmentManager());
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        String title;
        // The dialog title names whichever mode is currently checked.
        if (travelRouteSimpleSubRb.isChecked()) {
            title = "确定退出精简编辑?";
        } else {
            title = "确定退出按天编辑?";
        }
        showDialog(title, "取消", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_dialog_cancel closes the dialog and then runs the default back behaviour
                // through super, leaving the screen; tv_dialog_sure only closes the dialog.
                switch (view.getId()) {
                    case R.id.tv_dialog_cancel:
                        dimissDialog();
                        PublistRouteNextActivity.super.onBackPressed();
                        break;
                    case R.id.tv_dialog_sure:
                        dimissDialog();
                        break;
                }
            }
        });
    }
}

/*
 * Shows two order lists, OrderYourFragment and OrderOtherFragment, in one container and switches
 * between them when a tab label is tapped. onCreate runs init, which reads the personnel record's
 * apply type and then sets up FragmentUtils, which must happen before onClick can switch tabs.
 * Each switch also swaps the highlight colours of the two labels and their underline views.
 */
package com.briterel.logistics.User.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.HomePage.utils.FragmentUtils;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;
import com.briterel.logistics.User.fragment.OrderOtherFragment;
import com.briterel.logistics.User.fragment.OrderYourFragment;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.UserInfoBean;

public class OrderActivity extends TitleBaseActivity {


    @BindView(R.id.tv_kongche)
    TextView tvKongche;
    @BindView(R.id.tv_chedui)
    TextView tvChedui;
    @BindView(R.id.view_chedui)
    View viewChedui;
    @BindView(R.id.view_kongche)
    View viewKongche;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private FragmentUtils fragmentUtils;
    /**
     * Holds getApplyType() of the application's personnel record, and stays 0 when getPersonnel()
     * returns null.
     */
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        UserInfoBean personnel = MyApplicationLike.myApplication.getPersonnel();
        if (personnel != null) {

            type = personnel.getApplyType();

        }
        // The container id and the fragment classes must be set before showFragment, which picks a
        // fragment by its index in the order the classes were passed.
        fragmentUtils = new FragmentUtils();
        fragmentUtils.setResouceId(flContainer.getId());
        // Index 0 is OrderYourFragment and index 1 is OrderOtherFragment, matching the indexes
        // onClick passes.
        fragmentUtils.setNeedShowFragment(OrderYourFragment.class,OrderOtherFragment.class);
        // Starts on index 0, so the tvKongche tab must be the one the layout shows as selected at
        // first.
        fragmentUtils.showFragment(0, getSupportFragmentManager());
    }

    @Override
    public String getTitleName() {
        return "我的订单";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    @OnClick({R.id.title_back, R.id.tv_kongche, R.id.tv_chedui})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            // Shows fragment 0, gives tvKongche and viewKongche the main colour, and greys out the
            // tvChedui pair.
            case R.id.tv_kongche:
                fragmentUtils.showFragment(0, getSupportFragmentManager());
                tvKongche.setTextColor(getResources().getColor(R.color.maincolor));
                tvChedui.setTextColor(getResources().getColor(R.color.black_111));
                viewKongche.setBackgroundColor(getResources().getColor(R.color.maincolor));
                viewChedui.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));

                break;
            // Mirror of the case above: shows fragment 1 and moves the main colour to the tvChedui
            // pair.
            case R.id.tv_chedui:
                fragmentUtils.showFragment(1, getSupportFragmentManager());

                tvChedui.setTextColor(getResources().getColor(R.color.maincolor));
                tvKongche.setTextColor(getResources().getColor(R.color.black_111));
                viewChedui.setBackgroundColor(getResources().getColor(R.color.maincolor));
                viewKongche.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));

                break;
        }
    }
}

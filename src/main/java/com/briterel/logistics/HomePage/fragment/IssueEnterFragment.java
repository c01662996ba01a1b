/*
 * Declares four view fields, a radio group, a frame layout and two radio buttons, that ButterKnife
 * fills from the given ids once a binding for this fragment runs; it has no logic of its own.
 */
package com.briterel.logistics.HomePage.fragment;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;

/**
 * 发布入驻页，只有视图绑定使用它
 */
public class IssueEnterFragment extends BaseFragment {
    @BindView(R.id.travel_route_next_sub_rg)
    RadioGroup travelRouteNextSubRg;
    @BindView(R.id.rl)
    FrameLayout rl;
    @BindView(R.id.travel_route_simple_sub_rb)
    RadioButton travelRouteSimpleSubRb;
    @BindView(R.id.travel_route_day_sub_rb)
    RadioButton travelRouteDaySubRb;
}

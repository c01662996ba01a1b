/*
 * A two-tab page that stacks two child fragments in one FrameLayout and toggles their visibility.
 * Tapping a title recolours both titles and their underline views, shows the matching child and
 * hides the other, so each child keeps its state.
 */
package com.briterel.logistics.HomePage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterel.logistics.Lobby.fragment.HuoYunFindCarFragment;
import com.briterel.logistics.Lobby.fragment.KeYunFindperFragment;
import com.briterel.logistics.R;

public class HuoYunLobbyFragment extends Fragment {
    @BindView(R.id.tv_title_keyun)
    TextView tvTitleKeyun;
    @BindView(R.id.tv_title_huoyun)
    TextView tvTitleHuoyun;
    @BindView(R.id.huoyun_framlayout)
    FrameLayout framlayout;
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.view_per)
    View viewPer;
    @BindView(R.id.view_car)
    View viewCar;
    private Fragment fragmentFindPerOrGoods;//客源找车
    private Fragment fragmentFindCar;//货运找车

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then binds the title, container and underline
        // views.
        rootView = inflater.inflate(R.layout.huoyun_lobby_fragment, null);
        unbinder = ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // once: when the home pager brings this page back, the children come back with it
        if (fragmentFindPerOrGoods == null) {
            fragmentFindPerOrGoods = KeYunFindperFragment.newInstance();
            fragmentFindCar = new HuoYunFindCarFragment();
            // Both are added to the same container in one transaction with the second hidden, so
            // the first is visible until a tap switches them.
            getChildFragmentManager().beginTransaction().add(R.id.huoyun_framlayout, fragmentFindPerOrGoods)
                    .add(R.id.huoyun_framlayout, fragmentFindCar).hide(fragmentFindCar).commit();
        }
    }

    /**
     * Relies on onViewCreated having created both children; show and hide leave them attached
     * rather than replacing them.
     */
    @OnClick({R.id.tv_title_keyun, R.id.tv_title_huoyun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_keyun:
                // The selected title and its underline take maincolor; the other title goes
                // black_111 and its underline gray_f0f0.
                tvTitleKeyun.setTextColor(getResources().getColor(R.color.maincolor));
                tvTitleHuoyun.setTextColor(getResources().getColor(R.color.black_111));
                viewPer.setBackgroundColor(getResources().getColor(R.color.maincolor));
                viewCar.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                getChildFragmentManager().beginTransaction().show(fragmentFindPerOrGoods).hide(fragmentFindCar).commit();
                break;
            case R.id.tv_title_huoyun:
                tvTitleHuoyun.setTextColor(getResources().getColor(R.color.maincolor));
                tvTitleKeyun.setTextColor(getResources().getColor(R.color.black_111));
                viewPer.setBackgroundColor(getResources().getColor(R.color.gray_f0f0));
                viewCar.setBackgroundColor(getResources().getColor(R.color.maincolor));
                getChildFragmentManager().beginTransaction().show(fragmentFindCar).hide(fragmentFindPerOrGoods).commit();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the child fragments and their references remain.
        unbinder.unbind();
    }
}

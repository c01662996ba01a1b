/*
 * Shows a two-column grid of items fetched once from activityZeroDown, filtered by the flag and
 * brand passed to newInstance. onCreateView inflates and wires the grid a single time, then sends
 * one request for page 1 with 10 items. A successful response (code 2000) is appended to the list
 * the adapter shows. The list and adapter are also handed to the host activity through
 * ZeroCallBackValue, so the activity holds the same objects. Tapping a cell opens
 * ZeroDownDetailsActivity with that item's fields.
 */
package com.briterel.logistics.HomePage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.HomePage.activity.ZeroDownDetailsActivity;
import com.briterel.logistics.HomePage.adapter.ZeroCar_RecyGridAdapter;
import com.briterel.logistics.HomePage.callback.onFragmentRefresh;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.ActivityZeroDown;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.model.OnItemClickLitener;
import com.briterel.logistics.model.ZeroCallBackValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 零首购轿车
 */
public class ZeroCarFragment extends BaseFragment implements onFragmentRefresh{
    protected View rootView;
    protected RecyclerView ZeroRecycler;
    private  String[] zeroText = {"商务人士必备","商务人士必备","导游必备","女士最爱"};
    private String[] price = {"47万","20万","6.79-13.39万","18.23-25.28万"};
    private ZeroCallBackValue zeroCallBackValue;
    private List<ActivityZeroDown.ResultBean.DataBean> data;
    private ZeroCar_RecyGridAdapter adapter;
    private String flag;
    private String brand;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ZeroCallBackValue; any other host makes this cast throw
        // ClassCastException when the fragment attaches.
        zeroCallBackValue = (ZeroCallBackValue) getActivity();
    }

    /**
     * The arguments go into a Bundle so they survive the system recreating the fragment;
     * onCreateView reads them back.
     */
    public static ZeroCarFragment newInstance(String flag, String brand) {
        Bundle args = new Bundle();
        args.putString("flag", flag);
        args.putString("brand", brand);
        ZeroCarFragment fragment = new ZeroCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept in rootView, so when the fragment's view is recreated the same tree is
        // returned and the arguments are not re-read or the request re-sent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.zero_vanfragment, null);
            flag = getArguments().getString("flag");
            brand = getArguments().getString("brand");
            //实例化
            initView(rootView);
            qingQiu();
        }

        return rootView;
    }

    private void initView(View rootView) {
        ZeroRecycler = (RecyclerView) rootView.findViewById(R.id.Zero_recycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        ZeroRecycler.setLayoutManager(gridLayoutManager);
        adapter = new ZeroCar_RecyGridAdapter(getContext());
        data = new ArrayList<>();
        ZeroRecycler.setAdapter(adapter);
        // Passes the very list object the adapter is given, so changes made through either
        // reference affect what the grid shows after notifyDataSetChanged.
        zeroCallBackValue.SendMessageValueCar(adapter,data);
        adapter.setData(data);
        adapter.setmOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), ZeroDownDetailsActivity.class);
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("brand", data.get(position).getBrand());
                intent.putExtra("thumb", data.get(position).getThumb());
                // Concatenating with an empty string makes the extra a String, whatever type
                // getPrice returns.
                intent.putExtra("price", "" + data.get(position).getPrice());
                // brandtype carries this fragment's brand argument, while brand carries the tapped
                // item's own brand.
                intent.putExtra("brandtype", brand);
                startActivity(intent);
            }
        });
    }

    private  void qingQiu(){
        UrlServiceApi.instance().activityZeroDown(flag,brand,1,10).compose(bindToLifecycle()).subscribe(new CusSubScriber<ActivityZeroDown>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(ActivityZeroDown activityZeroDown) {
                // Only code 2000 adds rows; any other code leaves the list as it was and shows no
                // message.
                if (activityZeroDown.getCode()==2000){
                    data.addAll(activityZeroDown.getResult().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Empty, so a refresh request from the host leaves the grid unchanged.
     */
    @Override
    public void onRefresh() {

    }
}

/*
 * Shows a paged vertical list where each row holds up to two items from activityZeroDown, filtered
 * by the flag and brand from newInstance. qingQiu fetches one page of 10 for the current page
 * value; a first load or refresh replaces the rows, and a load-more appends them. onRefresh and
 * upLoad drive the paging through the shared page, totalPager and code fields, which responses
 * update. Row cards report clicks to onClick, which opens ZeroDownDetailsActivity for the first or
 * second item of the tagged row.
 */
package com.briterel.logistics.HomePage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.HomePage.activity.ZeroDownDetailsActivity;
import com.briterel.logistics.HomePage.adapter.ZeroVan_RecyGridAdapter;
import com.briterel.logistics.HomePage.callback.onFragmentRefresh;
import com.briterel.logistics.HomePage.model.ZeroBuyCarModel;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.UpLoadRecylerView;
import com.briterel.logistics.entityBean.ActivityZeroDown;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

import java.util.ArrayList;
import java.util.List;

public class ZeroVanFragment extends BaseFragment implements UpLoadRecylerView.OnUpLoadListener, View.OnClickListener,onFragmentRefresh{
    protected View rootView;
    protected UpLoadRecylerView ZeroRecycler;
    private ZeroVan_RecyGridAdapter adapter;
    private List<ZeroBuyCarModel> data;
    private List<ActivityZeroDown.ResultBean.DataBean> dataBean;
    /**
     * 1-based number of the last requested page; upLoad raises it before the request, and a failed
     * load-more lowers it back.
     */
    private  int page = 1;
    /**
     * Code of the last response; stays 0 until one arrives.
     */
    private  int code;
    /**
     * Page count from the last successful response; it is 0 before that, so upLoad sends no
     * request until then.
     */
    private int totalPager;
    private String brandtype;
    private String flag;
    public static ZeroVanFragment newInstance(String flag,String brand) {
        Bundle args = new Bundle();
        args.putString("flag",flag);
        args.putString("brand",brand);
        ZeroVanFragment fragment = new ZeroVanFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            flag = getArguments().getString("flag");
            brandtype = getArguments().getString("brand");
            rootView = inflater.inflate(R.layout.zero_vanfragment, null);
            initView(rootView);
            qingQiu(1);
        }
        // Set on every onCreateView call, including when the cached view is returned; it only logs
        // the horizontal scroll offset.
        ZeroRecycler.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("sss",scrollX+"");
                
            }
        });
        return rootView;
    }

    private void initView(View rootView) {
        ZeroRecycler = (UpLoadRecylerView) rootView.findViewById(R.id.Zero_recycler);
        ZeroRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        data = new ArrayList<>();
        adapter = new ZeroVan_RecyGridAdapter(getContext(), data, this);
        ZeroRecycler.setAdapter(adapter);
        ZeroRecycler.setOnUpLoadListener(this);
    }

    /**
     * typ 1 replaces the rows (first load or refresh); any other value appends the fetched page.
     */
    private  void qingQiu(final int typ){
        UrlServiceApi.instance().activityZeroDown(flag,brandtype,page,10).compose(bindToLifecycle()).subscribe(new CusSubScriber<ActivityZeroDown>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
                // A first-page load keeps page at 1; a failed load-more undoes the increment, so
                // the next upLoad asks for the same page again.
                if (typ != 1) {
                    page--;
                }
                // Ends the pull-to-refresh state on failure as well as on success.
                if (ZeroRecycler.isRefresh()) {
                    ZeroRecycler.onRefreshComplete();
                }

            }

            @Override
            public void onNext(ActivityZeroDown activityZeroDown) {
                code = activityZeroDown.getCode();
                if (code == 2000) {
                    if (typ==1) {
                        data.clear();
                    }
                    dataBean = activityZeroDown.getResult().getData();
                    totalPager = activityZeroDown.getResult().getTotalPages();
                    ZeroBuyCarModel zeroBuyCarModel = null;
                    // Pairs consecutive items into rows: an even index starts a new row and the
                    // next odd index fills its second slot. With 5 items the rows are (0,1), (2,3)
                    // and (4), and the last row's second slot is left unset.
                    for (int i = 0; i < dataBean.size(); i++) {
                        if (i%2==0){
                            zeroBuyCarModel = new ZeroBuyCarModel();
                            zeroBuyCarModel.setDataBean01(dataBean.get(i));
                            zeroBuyCarModel.setPo(totalPager);
                            data.add(zeroBuyCarModel);
                        }
                        if (i%2==1){
                            zeroBuyCarModel.setDataBean02(dataBean.get(i));
                        }

                    }
                    adapter.setVisible();
                    adapter.notifyDataSetChanged();
                }
                // Runs for any response code, so a non-2000 reply still ends the refresh state
                // while leaving the rows untouched.
                if (ZeroRecycler.isRefresh()) {
                    ZeroRecycler.onRefreshComplete();
                }
            }
        });

    }
    @Override
    public void onRefresh() {
        // Refresh needs a last code other than 4042.
        // It resets to page 1 and replaces the list. The toast appears as soon as the request is
        // sent.
        if (code != 4042) {
            page=1;
            qingQiu(1);
            toast("刷新成功");
        }  else if (dataBean == null && code == 4042) {
            toast("暂无更多数据");
        }
    }
    @Override
    public void upLoad() {
        // With totalPager 3 and page 3, no request is sent and the footer text is set. With page
        // 2, page becomes 3 and qingQiu(2) appends that page.
        if (page>=totalPager){
            adapter.setLoadText("没有更多数据了");
        }else {
            page++;
            qingQiu(2);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.card_view:
                    // The view's tag must hold an Integer row index into data; card_view opens
                    // that row's first item.
                    int tag01 = (int) v.getTag();
                    Intent intent01 = new Intent(getContext(),ZeroDownDetailsActivity.class);
                    intent01.putExtra("id",data.get(tag01).getDataBean01().getId());
                    intent01.putExtra("brand",data.get(tag01).getDataBean01().getBrand());
                    intent01.putExtra("thumb",data.get(tag01).getDataBean01().getThumb());
                    intent01.putExtra("price",""+data.get(tag01).getDataBean01().getPrice());
                    intent01.putExtra("brandtype",brandtype);
                    startActivity(intent01);

                break;
            // Opens the second item of the tagged row; the brandtype extra is the fragment's brand
            // argument, not the item's brand.
            case R.id.card_view2:
                int tag02 = (int) v.getTag();
                Intent intent02 = new Intent(getContext(),ZeroDownDetailsActivity.class);
                intent02.putExtra("id",data.get(tag02).getDataBean02().getId());
                intent02.putExtra("brand",data.get(tag02).getDataBean02().getBrand());
                intent02.putExtra("thumb",data.get(tag02).getDataBean02().getThumb());
                intent02.putExtra("price",""+data.get(tag02).getDataBean02().getPrice());
                intent02.putExtra("brandtype",brandtype);
                startActivity(intent02);
                break;
        }
    }
}

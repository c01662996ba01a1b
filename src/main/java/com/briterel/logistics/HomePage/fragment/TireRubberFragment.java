/*
 * Loads tire listings for a flag and brand page by page from the server and shows them two per row
 * in an UpLoadRecylerView. A tapped card opens its detail screen. The root view is cached, so
 * inflation and the first request happen once per fragment instance. qingQiu is the only loader:
 * mode 1 replaces the rows and mode 2 appends the next page. The loader, onRefresh and upLoad
 * share page, totalPager, code and dataBean. Click handlers find their row through the index held
 * in the card's tag.
 */
package com.briterel.logistics.HomePage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.HomePage.activity.TireFenqiDetailsActivity;
import com.briterel.logistics.HomePage.adapter.Tire_RubberRecyGridAdapter;
import com.briterel.logistics.HomePage.callback.onFragmentRefresh;
import com.briterel.logistics.HomePage.model.TireStagesModel;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.UpLoadRecylerView;
import com.briterel.logistics.entityBean.ActivityTire;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class TireRubberFragment extends BaseFragment implements onFragmentRefresh, UpLoadRecylerView.OnUpLoadListener, View.OnClickListener {
    /**
     * Cached root view; once set it is returned as-is on later onCreateView calls.
     */
    protected View rootView;
    protected UpLoadRecylerView recyclerView;
    private Tire_RubberRecyGridAdapter adapter;
    /**
     * Display rows; each TireStagesModel pairs two consecutive server items.
     */
    private List<TireStagesModel> data;
    private List<ActivityTire.ResultBean.DataBean> dataBean;
    private String flag;
    /**
     * One-based page number of the last requested page.
     */
    private int page = 1;
    /**
     * Code of the last successful response; onRefresh reads it.
     */
    private int code;
    /**
     * Page count from the last code-2000 response; stays 0 until one arrives.
     */
    private int totalPager;
    private String brand;

    public static TireRubberFragment newInstance(String flag, String brand) {
        Bundle args = new Bundle();
        args.putString("flag", flag);
        args.putString("brand", brand);
        TireRubberFragment fragment = new TireRubberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call reads the arguments, inflates and requests page 1; later calls reuse
        // the cached view and rows.
        if (rootView == null) {
            flag = getArguments().getString("flag");
            brand = getArguments().getString("brand");
            rootView = inflater.inflate(R.layout.tire_rubberfragment, null);
            initView(rootView);
            qingQiu(1);
        }
        return rootView;
    }

    private void initView(View rootView) {
        recyclerView = (UpLoadRecylerView) rootView.findViewById(R.id.Tire_recycler);
        recyclerView.setOnUpLoadListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        data = new ArrayList<>();
        adapter = new Tire_RubberRecyGridAdapter(getContext(), data, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnUpLoadListener(this);

    }

    //---------------------------网络加载数据--
    private void qingQiu(int visi) {
        // Ten items are requested per page, which yields at most five rows per page.
        UrlServiceApi.instance().activityTire(flag, brand, page, 10)
                .compose(bindToLifecycle())
                .subscribe(new CusSubScriber<ActivityTire>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                        // A failed append rolls the page back so the next upLoad retries it: page
                        // 3 failing returns page to 2, and the next call requests 3 again.
                        if (visi == 2) {
                            page--;
                        }
                        if (recyclerView.isRefresh()) {
                            recyclerView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(ActivityTire activityTire) {
                        code = activityTire.getCode();
                        if (code == 2000) {
                            // The rows are cleared only on a successful mode-1 response, so a
                            // failed refresh keeps the old rows.
                            if (visi == 1) {
                                data.clear();
                            }
                            dataBean = activityTire.getResult().getData();
                            totalPager = activityTire.getResult().getTotalPages();
                            TireStagesModel data02 = null;
                            for (int i = 0; i < dataBean.size(); i++) {
                                // Even indexes start a new row and odd ones fill the second slot
                                // of that row. With five items, 0-1, 2-3 and 4 form three rows,
                                // and the last has no DataBean02.
                                if (i % 2 == 0) {
                                    data02 = new TireStagesModel();
                                    data02.setDataBean01(dataBean.get(i));
                                    data02.setPo(totalPager);
                                    TireRubberFragment.this.data.add(data02);
                                }
                                if (i % 2 == 1) {
                                    data02.setDataBean02(dataBean.get(i));
                                }

                            }
                            adapter.setVisible();
                            adapter.notifyDataSetChanged();

                        }
                        // The refresh indicator is ended whatever the response code.
                        if (recyclerView.isRefresh()) {
                            recyclerView.onRefreshComplete();
                        }

                    }
                });
    }

    @Override
    public void onRefresh() {
        // A refresh always reloads page 1. The success toast appears when the request is sent,
        // not when it returns.
        page = 1;
        qingQiu(1);
        // The request has not returned yet, so these checks read dataBean and code from the
        // previous response. dataBean is only set on success and never cleared. "No more data"
        // therefore shows only when no earlier load succeeded and the last code was 4042.
        if (dataBean != null && code != 4042) {
            toast("刷新成功");
        } else if (dataBean == null && code == 4042) {
            toast("暂无更多数据");
        }
    }

    @Override
    public void upLoad() {
        // With totalPager 3, calls move page from 1 to 2 to 3, and the next shows the end text.
        // Before any successful load totalPager is 0, so the first call stops here.
        if (page >= totalPager) {
            adapter.setLoadText("没有更多数据了");
            return;
        }
        page++;
        qingQiu(2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_view: {
                // The tag holds the row index in data; this card opens the row's first item, and
                // the price is passed as a string built by concatenation.
                int key = (int) v.getTag();
                Intent intent01 = new Intent(getContext(), TireFenqiDetailsActivity.class);
                intent01.putExtra("id", data.get(key).getDataBean01().getId());
                intent01.putExtra("brand", data.get(key).getDataBean01().getBrand());
                intent01.putExtra("url", data.get(key).getDataBean01().getThumb());
                intent01.putExtra("price", data.get(key).getDataBean01().getPrice() + "");
                startActivity(intent01);

                break;
            }
            case R.id.card_view2: {
                // The second card reads DataBean02, which only exists for rows that received an
                // odd-index item.
                int key02 = (int) v.getTag();
                Intent intent02 = new Intent(getContext(), TireFenqiDetailsActivity.class);
                intent02.putExtra("id", data.get(key02).getDataBean02().getId());
                intent02.putExtra("brand", data.get(key02).getDataBean02().getBrand());
                intent02.putExtra("url", data.get(key02).getDataBean02().getThumb());
                intent02.putExtra("price", data.get(key02).getDataBean02().getPrice() + "");
                startActivity(intent02);
                break;
            }
        }

    }
}

/*
 * Lists more cars that share a brand or a price with a given car. Two intent extras, the type tag
 * and the car id, choose the toolbar title and go to the server request. When the response arrives
 * it is stored in mDataBean and the list adapter is built from it. Tapping a row opens the details
 * screen for that car.
 */
package com.briterel.logistics.secondCar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.SecondCarEqualBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.secondCar.adapter.LvEqualMoreAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description： 二手车-查看更多-同品牌/同价位
 * <p>
 * 更多同品牌或同价位展示的二手车
 *
 */
public class SecondCarEqualMoreActivity extends BaseActivity {

    @BindView(R.id.iv_second_hand_toolbar_back)
    ImageView mIvSecondHandToolbarBack;
    @BindView(R.id.tv_second_hand_toolbar_title)
    TextView mTvSecondHandToolbarTitle;
    @BindView(R.id.lv_equal_more)
    ListView mLvEqualMore;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取传递过来的类型和id
        Intent intent = getIntent();
        // Both values are passed to the server unchanged; only "1" and "2" have a title mapped
        // below.
        String equalMoreTag = intent.getStringExtra("equalMoreType");
        String secondCarId = intent.getStringExtra("equalMoreID");

        initView(equalMoreTag);
        getEqualData(secondCarId, equalMoreTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_car_equal_more;
    }

    private void initView(String tag) {
        // "1" sets the title to same brand and "2" to same price. Any other tag leaves the title
        // as the layout defines it.
        switch (tag) {
            case "1":
                mTvSecondHandToolbarTitle.setText("同品牌");
                break;
            case "2":
                mTvSecondHandToolbarTitle.setText("同价位");
                break;
        }

    }


    /**
     * 数据提交给listview
     */
    private void initListView() {

        //listview显示展示车的数据
        LvEqualMoreAdapter lvEqualMoreAdapter = new LvEqualMoreAdapter(this);
        //数据传入adapter
        lvEqualMoreAdapter.setDataBean(mDataBean);
        //提交adapter数据
        mLvEqualMore.setAdapter(lvEqualMoreAdapter);
        //listview的下标点击事件
        mLvEqualMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //打开二手车或者新车的详情页
                openSecondCarDetailsIntent(position);
            }
        });
    }

    //查看跳转界面
    public void openSecondCarDetailsIntent(int position) {

        // Before the response has arrived there is no data, so a tap does nothing.
        if (mDataBean != null) {

            //跳转二手车的详细页
            Intent secondCarDetailsIntent = new Intent(this, SecondCarDetailsActivity.class);
            //给二手车详情页传入id
            secondCarDetailsIntent.putExtra("secondCarId", mDataBean.get(position).getId());
            //同时传入是新车还是二手车
            secondCarDetailsIntent.putExtra("newOrUsed", mDataBean.get(position).getNew_or_used() + "");
            // The brand id is added only when new_or_used is 1. For any other value the details
            // screen gets just the id and the flag.
            if (mDataBean.get(position).getNew_or_used() == 1) {
                secondCarDetailsIntent.putExtra("newBrandId", mDataBean.get(position).getBrand());
            }
            startActivity(secondCarDetailsIntent);

        }
    }


    //数据结果集
    private List<SecondCarEqualBean.ResultBean.DataBean> mDataBean;

    //获取同品牌或同价位的数据
    public void getEqualData(String carId, String type) {
        // Results are observed on the main thread, so onNext can update the ListView directly.
        UrlServiceApi.instance().secondCarEqual(carId, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<SecondCarEqualBean>bindToLifecycle())
                .subscribe(new CusSubScriber<SecondCarEqualBean>() {

                    // Errors are told with a toast. The list stays empty and the title stays as set.
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(SecondCarEqualBean secondCarEqualBean) {
                        //获取数据结果集的数据
                        mDataBean = secondCarEqualBean.getResult().getData();
                        //将数据提交给小组件
                        initListView();
                    }
                });

    }

    //点击返回结束活动
    @OnClick(R.id.iv_second_hand_toolbar_back)
    public void onClick() {
        finish();
    }
}

/*
 * Lists the user's own published entries, fetched by type: 2 on start and for the first radio
 * button, 1 for the second. Each fetch takes a sequence number, and a reply is applied only if it
 * belongs to the latest request. This way, switching tabs quickly cannot let an older reply
 * overwrite the newer list. Tapping a row opens a detail screen chosen by the row's wlType,
 * passing the row's id and the source "myPublish".
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Lobby.activity.HuoYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.activity.HuoYunFindGoodInfoActivity;
import com.briterel.logistics.Lobby.activity.KeYunFindCarInfoActivity;
import com.briterel.logistics.Lobby.activity.KeYunFindPersonInfoActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.adapter.ReleaseListviewAdapter;
import com.briterel.logistics.entityBean.MyReleaseBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;

import java.util.List;

/**
 * 发布管理
 */
public class MyReleaseActivity extends BaseActivity {


    @BindView(R.id.my_release_toobar_back)
    ImageView mMyReleaseToobarBack;
    @BindView(R.id.rb_release_h)
    RadioButton mRbReleaseH;
    @BindView(R.id.rb_release_k)
    RadioButton mRbReleaseK;
    @BindView(R.id.lv_release)
    ListView mLvRelease;
    @BindView(R.id.rl_release_no)
    RelativeLayout mRlReleaseNo;

    /**
     * Incremented by each getData call and compared in the success callback; only the main thread
     * touches it.
     */
    private int mRequestSeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRbReleaseH.setChecked(true);
        // The empty view shows whenever the current adapter reports no rows.
        mLvRelease.setEmptyView(mRlReleaseNo);

        getData(2); //货运获取数据
    }

    /**
     * Errors show a toast whichever request they belong to; only the success path checks the
     * sequence number.
     */
    public void getData(int type) {// 1 客运
        // Example: tapping the first tab and then the second gives seq 1 for type 2 and seq 2 for
        // type 1. If the type 2 reply arrives last, 1 != 2 and it is dropped.
        final int seq = ++mRequestSeq;
        UrlServiceApi.instance().myFabu(getUid(), type).compose(bindToLifecycle()).subscribe(new XSubscriber<MyReleaseBean>(MyReleaseActivity.this) {
            @Override
            public void error(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void success(BaseBean<MyReleaseBean> myReleaseBeanBaseBean) {
                if (seq != mRequestSeq) {
                    return;
                }
                if (myReleaseBeanBaseBean.getCode() == 2000) {
                    List<MyReleaseBean.DataBean> data = myReleaseBeanBaseBean.getResult().getData();
                    initListView(data);

                }

                // Code 4042 rebuilds the adapter with null instead of keeping the previous tab's
                // rows. Codes other than 2000 and 4042 leave the current list untouched.
                if (myReleaseBeanBaseBean.getCode() == 4042) {
                    initListView(null);
                }

            }


        });


    }

    /**
     * A new adapter and listener are set on every reply. The listener captures this data list, so
     * a tapped position indexes the same list its adapter was built from.
     */
    private void initListView(final List<MyReleaseBean.DataBean> data) {
        ReleaseListviewAdapter releaseListviewAdapter = new ReleaseListviewAdapter(data);
        mLvRelease.setAdapter(releaseListviewAdapter);
        mLvRelease.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MyReleaseBean.DataBean dataBean = data.get(i);
                Intent intent = null;
                // wlType 11 and 12 open the HuoYun detail screens, and 21 and 22 open the KeYun
                // ones. Each value matches at most one check.
                if (dataBean.getWlType() == 11) {
                    intent = new Intent(MyReleaseActivity.this, HuoYunFindGoodInfoActivity.class);
                } else if (dataBean.getWlType() == 12) {
                    intent = new Intent(MyReleaseActivity.this, HuoYunFindCarInfoActivity.class);
                }

                if (dataBean.getWlType() == 21) {
                    intent = new Intent(MyReleaseActivity.this, KeYunFindPersonInfoActivity.class);
                }
                if (dataBean.getWlType() == 22) {
                    intent = new Intent(MyReleaseActivity.this, KeYunFindCarInfoActivity.class);

                }

                intent.putExtra("id", dataBean.getId());
                intent.putExtra("source", "myPublish");
                startActivity(intent);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_release;
    }


    /**
     * Each radio tap swaps the two text colours and refetches, even when the tapped tab is already
     * selected.
     */
    @OnClick({R.id.my_release_toobar_back, R.id.rb_release_h, R.id.rb_release_k})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_release_toobar_back://返回
                finish();
                break;
            case R.id.rb_release_h://货运
                mRbReleaseH.setTextColor(getResources().getColor(R.color.white_fff));
                mRbReleaseK.setTextColor(getResources().getColor(R.color.maincolor));
                getData(2);
                break;
            case R.id.rb_release_k://客运
                mRbReleaseH.setTextColor(getResources().getColor(R.color.maincolor));
                mRbReleaseK.setTextColor(getResources().getColor(R.color.white_fff));
                getData(1);
                break;
        }
    }


}

/*
 * Shows the member counts of the user's team and opens MyRenmaiActivity for one of three levels.
 * onCreate sets the title and calls getData, which requests the counts for getUid(). A reply with
 * code 2000 is handed to initData, which writes the total into the header text and the three level
 * counts into their labels. Taps on the three rows start MyRenmaiActivity with "level" set to 1, 2
 * or 3.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.MyTeamBean;

public class MyTeamActivity extends BaseActivity {


    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.my_toobar_cir_but)
    CirButton mMyToobarCirBut;
    @BindView(R.id.tv_my_team_total)
    TextView mTvMyTeamTotal;
    @BindView(R.id.tv_my_team_sr)
    TextView mTvMyTeamSr;
    @BindView(R.id.tv_my_team_py)
    TextView mTvMyTeamPy;
    @BindView(R.id.tv_my_team_rm)
    TextView mTvMyTeamRm;
    @BindView(R.id.rl_my_team_sr)
    RelativeLayout mRlMyTeamSr;
    @BindView(R.id.rl_my_team_py)
    RelativeLayout mRlMyTeamPy;
    @BindView(R.id.rl_my_team_rm)
    RelativeLayout mRlMyTeamRm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMyToobarTitle.setText("我的团队");

    getData();
    }

    public void getData() {
        // A reply with a code other than 2000 leaves the labels as the layout set them, and a
        // failed request shows a toast.
        UrlServiceApi.instance().myTeam(getUid()).compose(this.<MyTeamBean>bindToLifecycle())
                .subscribe(new CusSubScriber<MyTeamBean>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(MyTeamBean bean) {
                        if (bean.getCode() == 2000) {
                            initData(bean.getResult());
                        }
                    }
                });
    }

    public void initData(MyTeamBean.ResultBean result) {
        // A total of 12 gives "我的团队（12人）". Appending "" turns each int count into a String, so
        // setText shows the number instead of treating it as a resource id.
        mTvMyTeamTotal.setText("我的团队（" + result.getTotalCnt() + "人）");
        mTvMyTeamSr.setText(result.getFirstCnt() + "");
        mTvMyTeamPy.setText(result.getSecondCnt() + "");
        mTvMyTeamRm.setText(result.getThirdCnt() + "");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @OnClick({R.id.my_toobar_back, R.id.rl_my_team_sr, R.id.rl_my_team_py, R.id.rl_my_team_rm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_toobar_back:
                finish();
                break;
            case R.id.rl_my_team_sr:
                // Each row passes its level, matching the labels filled in initData: the first
                // count row sends 1, the second 2 and the third 3.
                Intent srIntent = new Intent(MyTeamActivity.this, MyRenmaiActivity.class);
                srIntent.putExtra("level", 1);
                startActivity(srIntent);
                break;
            case R.id.rl_my_team_py:
                Intent pyIntent = new Intent(MyTeamActivity.this, MyRenmaiActivity.class);
                pyIntent.putExtra("level", 2);
                startActivity(pyIntent);

                break;
            case R.id.rl_my_team_rm:
                Intent rmIntent = new Intent(MyTeamActivity.this, MyRenmaiActivity.class);
                rmIntent.putExtra("level", 3);
                startActivity(rmIntent);

                break;
        }
    }
}

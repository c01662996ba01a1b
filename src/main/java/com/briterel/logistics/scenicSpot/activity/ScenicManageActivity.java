/*
 * Shows the current user's scenic spots in a swipe-menu list, each row offering edit and delete
 * actions behind a swipe. The list is fetched again in every onResume, so returning from the add
 * or edit screen shows fresh data. A success code fills the list through
 * initSwipeMenuRecyclerView, while the no-data code shows the empty layout instead. Swiping and
 * tapping edit opens ScenicSpotManageActivity with the row's bean as an extra. Tapping delete asks
 * for confirmation, and the row is removed locally only after the server reports success.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.ListViewDecoration;
import com.briterel.logistics.entityBean.MyScenicListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.scenicSpot.adapter.ScenicManageSwipeAdapter;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/*********************************************************
 * 景点管理
 * *******************************************************/
public class ScenicManageActivity extends BaseActivity {

    @BindView(R.id.titlt_name)
    TextView mTitltName;
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_right_text)
    TextView mTitleRightText;
    @BindView(R.id.room_manager_smrv)
    SwipeMenuRecyclerView mRoomManagerSmrv;
    @BindView(R.id.rl_manage_no)
    RelativeLayout mRlManageNo;
    private ScenicManageSwipeAdapter mRoomManageSwipeMenuAdapter;
    /**
     * The list shown by the adapter, replaced on every successful load; deleteScenic removes from
     * it by position.
     */
    private List<MyScenicListBean.DataBean> myScenicData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Stops the list from taking focus when the screen opens.
        mRoomManagerSmrv.setFocusable(false);
        mTitltName.setText("景点管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list each time the user comes back
        // from another screen.
        initScenicData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_manage;
    }

    @OnClick({R.id.title_back, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.title_right_text:
                //跳转到添加景点页面
                Intent intent = new Intent(ScenicManageActivity.this, ScenicSpotManageActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 请求景点列表
     */
    private void initScenicData() {
        // The request is bound to the activity lifecycle, so its callbacks stop arriving once the
        // activity goes away.
        UrlServiceApi.instance().myScenicSpotList(getUid(), 1, 100)
                .compose(this.<BaseBean<MyScenicListBean>>bindToLifecycle())
                .subscribe(new XSubscriber<MyScenicListBean>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("服务器忙，请稍后重试");
                    }

                    @Override
                    public void success(BaseBean<MyScenicListBean> myScenicListBean) {
                        int code = myScenicListBean.getCode();
                        //请求数据成功
                        if (code == 2000) {
                            mRlManageNo.setVisibility(View.GONE);
                            // Kept in the field so later delete callbacks act on the same list
                            // that was handed to the adapter.
                            myScenicData = myScenicListBean.getResult().getData();
                            initSwipeMenuRecyclerView(myScenicData);
                        } else if (code == 4042) {
                            //显示无景点布局
                            mRlManageNo.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 侧滑
     *
     * @param scenicData 景点列表
     */
    private void initSwipeMenuRecyclerView(final List<MyScenicListBean.DataBean> scenicData) {
        // Runs on every successful load, so the layout manager, menu creator and adapter are all
        // set up again after each onResume.
        mRoomManagerSmrv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is still null only before the first successful load, so the divider
        // decoration is added once and does not pile up across reloads.
        if (mRoomManageSwipeMenuAdapter == null) {
            mRoomManagerSmrv.addItemDecoration(new ListViewDecoration());
        }
        mRoomManagerSmrv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // 150 is passed as the width of each menu item, and the height fills the row.
                int weight = 150;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                SwipeMenuItem compileItem = new SwipeMenuItem(ScenicManageActivity.this).setBackgroundDrawable(R.mipmap.bianji).setWidth(weight).setHeight(height);
                // Edit is added before delete, which makes edit menuPosition 0 and delete
                // menuPosition 1 in the click handler below.
                swipeRightMenu.addMenuItem(compileItem);
                SwipeMenuItem rightSwipeMenuItem = new SwipeMenuItem(ScenicManageActivity.this).setBackgroundDrawable(R.mipmap.shanchu).setWidth(weight).setHeight(height);
                swipeRightMenu.addMenuItem(rightSwipeMenuItem);
            }
        });
        // A new adapter on each load, filled from the field that was just assigned at the success
        // callback.
        mRoomManageSwipeMenuAdapter = new ScenicManageSwipeAdapter();
        mRoomManageSwipeMenuAdapter.setMyScenicData(myScenicData);
        mRoomManagerSmrv.setAdapter(mRoomManageSwipeMenuAdapter);

        //点击事件
        mRoomManagerSmrv.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                // Closes the swiped row first, so it is not left open when the user comes back or
                // the list changes.
                closeable.smoothCloseMenu();
                switch (menuPosition) {
                    case 0:
                        //编辑
                        MyScenicListBean.DataBean dataBean = scenicData.get(adapterPosition);
                        Intent scenicIntent = new Intent(ScenicManageActivity.this, ScenicSpotManageActivity.class);
                        // The whole bean goes over under the key scenicManageBianJi.
                        scenicIntent.putExtra("scenicManageBianJi", dataBean);
                        startActivity(scenicIntent);
                        break;
                    case 1:
                        //删除
                        initDeleteItem(adapterPosition, myScenicData.get(adapterPosition).getId());
                        break;
                }
            }
        });
    }

    /**
     * 删除dialog
     *
     * @param position 点击position
     * @param scenicId 景点id
     */
    public void initDeleteItem(final int position, final String scenicId) {
        // The same listener handles both dialog buttons: it always closes the dialog, and it
        // starts the delete only for the confirm button.
        showDialog("确定删除此景点?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimissDialog();
                if (v.getId() == R.id.tv_dialog_sure) {
                    deleteScenic(position, scenicId);
                }
            }
        });
    }

    /**
     * 请求删除景点
     *
     * @param position  点击position
     * @param scenicId  景点id
     */
    private void deleteScenic(final int position, String scenicId) {
        UrlServiceApi.instance().deleteScenic(scenicId)
                .compose(this.<BaseBean>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only a 2000 reply removes the row. For example, deleting position 2 of 5
                        // removes index 2, and notifyItemRemoved(2) animates it out while the rows
                        // below move up. A failure leaves the list untouched.
                        if (baseBean.getCode() == 2000) {
                            myScenicData.remove(position);
                            mRoomManageSwipeMenuAdapter.notifyItemRemoved(position);
                        }
                    }
                });
    }
}

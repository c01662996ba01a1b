/*
 * Shows the user's rooms in a swipe-menu list where each row slides open an edit button and a
 * delete button. onResume reloads page 1 with up to 100 rooms. Each successful load rebuilds the
 * menu creator, adapter and click listener around the new list held in mDataBeen. Edit opens
 * AddRoomActivity with the row's bean and the title button opens it without one. Delete asks for
 * confirmation before calling the server and removing the row locally.
 */
package com.briterel.logistics.hotel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.ListViewDecoration;
import com.briterel.logistics.entityBean.RoomListBean;
import com.briterel.logistics.hotel.adapter.RoomManageSwipeMenuAdapter;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RoomManageActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.titlt_name)
    TextView mTitltName;
    @BindView(R.id.title_right_text)
    TextView mTitleRightText;
    @BindView(R.id.room_manager_smrv)
    SwipeMenuRecyclerView mRoomManagerSmrv;
    /**
     * getRoomList is only ever called with these values, page 1 and 100 rows.
     */
    private int page = 1;
    private int pageSize = 100;

    /**
     * Rows shown by the adapter; initDeleteItem removes entries from this same list by position.
     */
    private List<RoomListBean.DataBean> mDataBeen;
    private ArrayList<String> mStrings;
    private RoomManageSwipeMenuAdapter mRoomManageSwipeMenuAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mRoomManagerSmrv.setFocusable(false);
        mTitltName.setText("房间管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refreshes the list every time the activity comes back to the front,
        // for example after returning from AddRoomActivity.
        getRoomList(page, pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_manage;
    }


    /*
    * 获取房间列表
    * @param page，pageSize
    * */
    private void getRoomList(int page, int pageSize) {
        // bindToLifecycle ties the request to this activity's lifecycle; the error callback is
        // empty, so a failed load leaves the current list as it is.
        UrlServiceApi.instance().getRoomList(getUid(), page, pageSize)
                .compose(this.<BaseBean<RoomListBean>>bindToLifecycle())
                .subscribe(new XSubscriber<RoomListBean>(this) {

                    @Override
                    public void error(Throwable e) {

                    }

                    @Override
                    public void success(BaseBean<RoomListBean> roomListBeanBaseBean) {
                        // Only code 2000 replaces the data; the result's data list is then used to
                        // rebuild the list view.
                        if (roomListBeanBaseBean.getCode() == 2000) {
                            mDataBeen = roomListBeanBaseBean.getResult().getData();
                            initSwipeMenuRecyclerView(mDataBeen);
                        }
                    }
                });
    }

    private void initSwipeMenuRecyclerView(final List<RoomListBean.DataBean> dataBeen) {
        // Runs on every successful load, so the layout manager, menu creator, adapter and listener
        // are replaced each time.
        mRoomManagerSmrv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // The adapter is still null only on the first load, so the divider is added once instead
        // of one more per reload.
        if (mRoomManageSwipeMenuAdapter == null) {
            mRoomManagerSmrv.addItemDecoration(new ListViewDecoration());// 添加分割线
        }
        // 设置侧滑菜单。
        mRoomManagerSmrv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // Each of the two buttons is 150 wide and fills the row's height.
                int weight = 150;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;

                SwipeMenuItem compileItem = new SwipeMenuItem(RoomManageActivity.this) // 各种文字和图标属性设置。
                        .setBackgroundDrawable(R.mipmap.bianji)
                        .setWidth(weight)
                        .setHeight(height);
                // Order matters: the edit button is added first and becomes menu position 0, the
                // delete button position 1, matching the switch below.
                swipeRightMenu.addMenuItem(compileItem); // 在Item右侧添加一个菜单。
                SwipeMenuItem rightSwipeMenuItem = new SwipeMenuItem(RoomManageActivity.this) // 各种文字和图标属性设置。
                        .setBackgroundDrawable(R.mipmap.shanchu)
                        .setWidth(weight)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(rightSwipeMenuItem); // 添加一个按钮到右侧菜单。
            }
        });

        // 创建Adapter，并指定数据集。
        mRoomManageSwipeMenuAdapter = new RoomManageSwipeMenuAdapter(mDataBeen);
        mRoomManagerSmrv.setAdapter(mRoomManageSwipeMenuAdapter);
        // 设置监听器。
        mRoomManagerSmrv.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                closeable.smoothCloseMenu();// 关闭被点击的菜单。

                // The row comes from the list captured when the menu was built, which is mDataBeen
                // itself because that is what getRoomList passes in.
                RoomListBean.DataBean dataBean = dataBeen.get(adapterPosition);
                switch (menuPosition) {
                    case 0:
                        Intent intent = new Intent(RoomManageActivity.this, AddRoomActivity.class);
                        // Unlike the title button, this start carries the row's bean under the key
                        // dataBean.
                        intent.putExtra("dataBean", dataBean);
                        startActivity(intent);
                        break;
                    case 1://删除
                        initDeleteItem(dataBean.getId(), adapterPosition);
                        break;
                }
            }
        });
    }

    /*
    * 弹出删除确认对话框
    * */
    public void initDeleteItem(final String id, final int position) {
        showDialog("确定删除此房间?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes on any click; only the view with ID tv_dialog_sure goes on to
                // delete.
                dimissDialog();
                if (view.getId() == R.id.tv_dialog_sure) {
                    // The request is sent and the row is removed locally at once, without waiting
                    // for the reply; deleting position 2 of 5 rows leaves 4 and animates that row
                    // out.
                    deleteRoom(id);
                    mDataBeen.remove(position);
                    mRoomManageSwipeMenuAdapter.notifyItemRemoved(position);
                }
            }
        });
    }

    /*
    * 删除房间
    * @param id
    * */
    private void deleteRoom(String id) {
        // Bound to the lifecycle like the list load; a 2000 code gives a success toast and an
        // error gives a network toast, and the list is not touched here.
        UrlServiceApi.instance().deleteRoom(id)
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<String>>() {

                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getCode() == 2000) {
                            toast("删除成功");
                        }
                    }
                });
    }

    @OnClick({R.id.title_back, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.title_right_text:
                Intent intent = new Intent(this, AddRoomActivity.class);
                startActivity(intent);
                break;
        }
    }
}

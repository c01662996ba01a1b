/*
 * Shows the user's business area as a shop or a service station. It uses a business record taken
 * from the intent extra "wdsq" in onCreate and fetched again from the server on every onResume.
 * instMyBusiness parses the record's type and status strings, and initMyBusiness sets the toolbar
 * and the two application panels from them. For status 1 it loads the shop's goods or the station
 * list into a swipe-menu list. Shop rows get edit and delete menu items; delete asks for
 * confirmation, calls the server, then removes the row. foodData is shared by the goods fetch, the
 * menu click listener, the adapter setup and the delete callback.
 */
package com.briterel.logistics.User.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.OnItemClickListener;
import com.briterel.logistics.User.adapter.ShangquanSwipeMenuAdapter;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.cusView.ListViewDecoration;
import com.briterel.logistics.entityBean.MyBusinessBean;
import com.briterel.logistics.entityBean.MyFoodBean;
import com.briterel.logistics.entityBean.MyServiceStationBean;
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

import java.util.List;

public class MyShangquanActivity extends BaseActivity {

    @BindView(R.id.my_toobar_back)
    ImageView mMyToobarBack;
    @BindView(R.id.my_toobar_title)
    TextView mMyToobarTitle;
    @BindView(R.id.my_toobar_cir_but)
    CirButton mMyToobarCirBut;
    @BindView(R.id.tv_my_shangquan_shangpu)
    TextView mTvMyShangquanShangpu;
    @BindView(R.id.rl_my_shangquan_sp)
    RelativeLayout mRlMyShangquanSp;
    @BindView(R.id.tv_my_shangquan_fuwuzhan)
    TextView mTvMyShangquanFuwuzhan;
    @BindView(R.id.rl_my_shangquan_fwz)
    RelativeLayout mRlMyShangquanFwz;
    @BindView(R.id.ll_my_shangquan)
    LinearLayout mLlMyShangquan;
    @BindView(R.id.shangquan_smrv)
    SwipeMenuRecyclerView mShangquanSmrv;
    @BindView(R.id.rl_shangquan_no)
    RelativeLayout mRlShangquanNo;

    /**
     * A null record means no business exists, and only the default title is shown.
     */
    private MyBusinessBean mResult;
    private Activity mContext;
    private ShangquanSwipeMenuAdapter mMenuAdapter;
    /**
     * Created once, so setting up the list again does not add a second divider decoration.
     */
    private ListViewDecoration mDecoration;
    /**
     * Goods from the latest successful goods response; the swipe-menu click listener indexes it by
     * adapter position and deleteFood removes from it.
     */
    private List<MyFoodBean.ResultBean.DataBean> foodData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent; instMyBusiness handles that case.
        mResult = (MyBusinessBean) getIntent().getSerializableExtra("wdsq");
        mContext = this;
        // Draws the screen from the intent data right away; onResume, which follows onCreate,
        // redraws it from server data.
        instMyBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shangquan;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from the publish or apply screens shows the
        // current status.
        geMyBusinessResume();
    }

    private void geMyBusinessResume() {

        UrlServiceApi.instance()
                .myBusiness(getUid())
                .compose(this.<BaseBean<MyBusinessBean>>bindToLifecycle())
                .subscribe(new XSubscriber<MyBusinessBean>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<MyBusinessBean> myBusinessBeanBaseBean) {

                        // Only code 2000 replaces the record; other codes leave the current screen
                        // as it is.
                        if (myBusinessBeanBaseBean.getCode() == 2000) {
                            mResult = myBusinessBeanBaseBean.getResult();
                            instMyBusiness();
                        }
                    }
                });
    }

    /**
     * busi_type: 1,商铺， 2,服务站.
     * status： 2,审核失败，3审核中
     *
     * @param busi_type
     * @param status
     */
    private void initMyBusiness(int busi_type, int status) {
        // Status 1 loads the content list. Types other than 1 or 2 change nothing, and statuses
        // other than 1 to 3 change only the title.
        if (busi_type == 1) {
            mMyToobarTitle.setText("商铺");
            switch (status) {
                case 1:
                    mMyToobarCirBut.setVisibility(View.VISIBLE);
                    mMyToobarCirBut.setText("发布商品");
                    // Both application panels are hidden because the list takes their place.
                    mRlMyShangquanFwz.setVisibility(View.GONE);
                    mRlMyShangquanSp.setVisibility(View.GONE);

                    getFoodList(busi_type);
                    break;
                case 2:
                    // Status 2 resets the title, makes the shop entry a clickable reapply button
                    // and shows the station panel.
                    mMyToobarTitle.setText("我的商圈");
                    mTvMyShangquanShangpu.setText("重新申请");
                    mTvMyShangquanShangpu.setClickable(true);
                    mRlMyShangquanFwz.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mTvMyShangquanShangpu.setText("申请审核中");
                    // Status 3 makes the shop entry unclickable and hides the station panel.
                    mTvMyShangquanShangpu.setClickable(false);
                    mRlMyShangquanFwz.setVisibility(View.GONE);
                    break;
            }
        } else if (busi_type == 2) {
            mMyToobarTitle.setText("高速服务区");
            switch (status) {
                case 1:
                    mRlMyShangquanFwz.setVisibility(View.GONE);
                    mRlMyShangquanSp.setVisibility(View.GONE);
                    getServiceStation(busi_type);
                    break;
                case 2:
                    mMyToobarTitle.setText("我的商圈");
                    mTvMyShangquanFuwuzhan.setText("重新申请");
                    mTvMyShangquanFuwuzhan.setClickable(true);
                    mRlMyShangquanSp.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mTvMyShangquanFuwuzhan.setText("申请审核中");
                    mTvMyShangquanFuwuzhan.setClickable(false);
                    mRlMyShangquanSp.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * The station list is passed straight to the list setup, and foodData is not touched.
     */
    private void getServiceStation(final int busi_type) {
        UrlServiceApi.instance()
                .myServiceStation(getUid())
                .compose(this.<MyServiceStationBean>bindToLifecycle())
                .subscribe(new CusSubScriber<MyServiceStationBean>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(MyServiceStationBean myServiceStationBean) {
                        // 2000 builds the list, 4042 shows the empty-state layout and 4012 opens
                        // login. The 4012 check is separate from the first two, and any other code
                        // does nothing.
                        if (myServiceStationBean.getCode() == 2000) {
                            List<MyServiceStationBean.ResultBean.DataBean> serviceStationData = myServiceStationBean.getResult().getData();
                            initSwipeMenuRecyclerView(busi_type, serviceStationData);
                        } else if (myServiceStationBean.getCode() == 4042) {
                            //显示无数据图片
                            mRlShangquanNo.setVisibility(View.VISIBLE);
                        }
                        if (myServiceStationBean.getCode() == 4012) {
                            startLoginActivity(1);
                        }
                    }
                });
    }

    private void getFoodList(final int busi_type) {
        UrlServiceApi.instance()
                .myFood(getUid())
                .compose(this.<MyFoodBean>bindToLifecycle())
                .subscribe(new CusSubScriber<MyFoodBean>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(MyFoodBean myFoodBean) {

                        if (myFoodBean.getCode() == 2000) {
                            // foodData is set before the list is built because the setup and its
                            // click listener read this field; null is passed for the station list.
                            foodData = myFoodBean.getResult().getData();
                            mRlShangquanNo.setVisibility(View.GONE);
                            initSwipeMenuRecyclerView(busi_type, null);
                        } else if (myFoodBean.getCode() == 4042) {
                            //显示无数据图片
                            mRlShangquanNo.setVisibility(View.VISIBLE);
                        }
                        if (myFoodBean.getCode() == 4012) {
                            startLoginActivity(1);
                        }
                    }
                });
    }

    private void instMyBusiness() {
        if (mResult == null) {
            mMyToobarTitle.setText("我的商圈");
        } else {
            // parseInt throws if the status or type string is not a whole number.
            int busi_type = Integer.parseInt(mResult.getBusi_type());
            int status = Integer.parseInt(mResult.getStatus());
            initMyBusiness(busi_type, status);
        }
    }

    /**
     * Sets a new layout manager and adapter on every call, while the decoration is added only
     * once.
     */
    private void initSwipeMenuRecyclerView(final int busi_type, List<MyServiceStationBean.ResultBean.DataBean> serviceStationData) {

        mShangquanSmrv.setLayoutManager(new LinearLayoutManager(this));
        if (mDecoration == null) {
            mDecoration = new ListViewDecoration();
            mShangquanSmrv.addItemDecoration(mDecoration);
        }
        // 设置该属性系统会帮我们调用Item侧滑菜单。
        if (busi_type == 1) {
            // Only shops get a swipe menu: edit is added first (menuPosition 0) and delete second
            // (menuPosition 1), matching the checks in the click listener.
            mShangquanSmrv.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

                    // This value is passed as the item's weight, and the height fills the row.
                    int width = 94;
                    int height = ViewGroup.LayoutParams.MATCH_PARENT;
                    SwipeMenuItem compileItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.mipmap.bianji)
                            .setWeight(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(compileItem);// 添加一个按钮到右侧菜单。

                    SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.mipmap.shanchu)
                            .setWeight(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
                }
            });

        }

        // RecyclerView的Item的Menu点击监听。
        mShangquanSmrv.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                // Closes the menu before acting, so the row is already closed when the dialog or
                // edit screen opens.
                closeable.smoothCloseMenu();// 关闭被点击的菜单。

                // 菜单点击监听。
                String foodId = foodData.get(adapterPosition).getId();

                // Position 1 is the second item added, delete; position 0 opens the publish screen
                // in edit mode with the goods id.
                if (menuPosition == 1) {
                    initDeleteItem(adapterPosition, foodId);
                }
                if (menuPosition == 0) {
                    Intent bjIntent = new Intent(MyShangquanActivity.this, MyFabuxinxiActivity.class);
                    // Source 2 with a goods id marks an edit, while the toolbar button passes
                    // source 1 with no id.
                    bjIntent.putExtra("source", 2);
                    bjIntent.putExtra("shangpinId", foodId);
                    startActivity(bjIntent);
                }
            }
        });

        // The adapter receives the type together with both lists.
        mMenuAdapter = new ShangquanSwipeMenuAdapter(busi_type, this);
        mMenuAdapter.setFoodData(foodData);
        mMenuAdapter.setServiceStationData(serviceStationData);

        // Row clicks are registered with an empty handler.
        mMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // RecyclerView的点击监听。
            }
        });

        mShangquanSmrv.setAdapter(mMenuAdapter);
    }

    //删除商品
    public void initDeleteItem(final int position, final String foodId) {

        // The callback runs for the dialog's buttons; it always dismisses the dialog and deletes
        // only when the confirm button was tapped.
        showDialog("确定删除此商品?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimissDialog();
                if (v.getId() == R.id.tv_dialog_sure) {
                    deleteFood(position, foodId);
                }
            }
        });
    }

    /**
     * Uses the position captured when the menu was tapped. On success it removes that index from
     * foodData and tells the adapter that row was removed.
     */
    private void deleteFood(final int position, String foodId) {

        UrlServiceApi.instance()
                .myDeleteFood(foodId, getUid())
                .compose(this.<BaseBean>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode() == 2000) {
                            foodData.remove(position);
                            mMenuAdapter.notifyItemRemoved(position);
                        }
                        // 4012 opens login; other codes leave the list unchanged.
                        if (baseBean.getCode() == 4012)
                            startLoginActivity(1);
                    }
                });

    }


    /**
     * One handler serves the back button, the publish button and the two application entries.
     */
    @OnClick({R.id.my_toobar_back, R.id.my_toobar_cir_but, R.id.tv_my_shangquan_shangpu, R.id.tv_my_shangquan_fuwuzhan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_toobar_back:
                finish();
                break;
            case R.id.my_toobar_cir_but:
                Intent fbIntent = new Intent(this, MyFabuxinxiActivity.class);
                // Source 1 opens the publish screen for a new item.
                fbIntent.putExtra("source", 1);
                startActivity(fbIntent);
                break;
            case R.id.tv_my_shangquan_shangpu:
                // Opens the shop application screen, used for both first applications and
                // reapplications.
                startActivity(new Intent(this, StoreEnterActivity.class));
                break;
            case R.id.tv_my_shangquan_fuwuzhan:
                // Opens the service station application screen.
                startActivity(new Intent(this, ApplyLeagueActivity.class));
                break;
        }
    }

}

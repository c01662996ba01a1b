/*
 * Lists the user's orders page by page in a pull-to-refresh list and handles the refunds and
 * voucher checks started from it. getData loads pages into the shared data list shown by
 * OrderAdater. Pull-down and becoming visible reload page 1, and pull-up appends the next page
 * until totalPager is reached. Row buttons call onClick with their row index as the tag, which
 * leads to a refund. The submit button opens a selection dialog whose choice leads either to a
 * typed-code dialog or to a scanner, and both paths end in use().
 */
package com.briterel.logistics.User.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.User.activity.CustomZxingActivity;
import com.briterel.logistics.User.activity.OrderActivity;
import com.briterel.logistics.User.adapter.OrderAdater;
import com.briterel.logistics.cusView.DialogSelectZxing;
import com.briterel.logistics.cusView.DialogVerify;
import com.briterel.logistics.entityBean.OrderListBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.utils.PullToRefreshUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the click listener for its adapter's rows and for both dialogs, so ids from all of these
 * go through one onClick switch.
 */
public class OrderOtherFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2,View.OnClickListener {
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rlEmptyView;
    @BindView(R.id.pull_ListView)
    PullToRefreshListView pullListView;
    /**
     * Order type read from the host OrderActivity and passed to the adapter.
     */
    private int type;
    private View inflate;
    /**
     * Last page requested, counting from 1. getData resets it to 1 on reloads, and
     * onPullUpToRefresh raises it before an append.
     */
    private int pager=1;
    /**
     * Page count from the last 2000 reply; it is zero until one arrives.
     */
    private int totalPager;
    /**
     * Backing list shared with the adapter, so it is cleared and refilled in place instead of
     * being replaced.
     */
    private List<OrderListBean.DataBean> data;
    private OrderAdater adater;
    private DialogVerify dialogVerify;
    /**
     * Kept after it is dismissed, because use() reads its selected mode when the verify reply
     * arrives.
     */
    private DialogSelectZxing dialogSelectZxing;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.order_refresh,null);
        unbinder = ButterKnife.bind(this, inflate);
        // The cast expects the host to be OrderActivity; any other host throws ClassCastException
        // here.
        OrderActivity activity= (OrderActivity) getActivity();
        type=activity.type;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //下拉刷新初始化
        PullToRefreshUtils.init(pullListView);
        pullListView.setOnRefreshListener(this);

        // The empty view is shown while the list has no rows.
        pullListView.setEmptyView(rlEmptyView);

        //设置适配器
        data = new ArrayList<>();
        // The adapter gets this fragment, so its row buttons report back through onClick.
        adater = new OrderAdater(data,type,1,this);
        pullListView.setAdapter(adater);

        getData(1);
        // Hides the button while the list is empty; getData's success handler sets it again from
        // the list size.
        if (data.size()==0){
            btnSubmit.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            getData(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_right:
                // The tag holds the row's index in data. It must be an Integer, or the unboxing
                // cast fails.
                final int tag = (int)v.getTag();

               final String id =  data.get(tag).getId();
                showDialog("是否确定退款?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_dialog_cancel: //点击取消
                                dimissDialog();
                                break;
                            case R.id.tv_dialog_sure:   //点击确定
                                // The refund request is sent only after the sure button. The
                                // dialog closes right after subscribing, without waiting for the
                                // reply, and a 2000 reply reloads page 1 so the order's new state
                                // shows.
                                UrlServiceApi.instance().refundOrder(id).subscribe(new XSubscriber<String>(OrderOtherFragment.this) {
                                    @Override
                                    public void error(Throwable e) {
                                        toast("网络异常，请检查网络设置");
                                    }

                                    @Override
                                    public void success(BaseBean<String> stringBaseBean) {
                                        if (stringBaseBean.getCode()==2000){
                                            toast("退款成功");
                                            getData(1);
                                        }else{
                                            toast(stringBaseBean.getMessage());
                                        }

                                    }
                                });
                                dimissDialog();
                                break;
                        }
                    }
                });

                break;
            case R.id.select_tv_sure:
                // Mode 1 opens the typed-code dialog, whose sure button comes back here as
                // tv_sure. Mode 2 starts the scanner with request code 5, which onActivityResult
                // handles. Other values only close the selection dialog.
                switch (dialogSelectZxing.getSelect()){
                    case 1:
                        dialogVerify = new DialogVerify(getContext(), R.style.custom_dialog2);
                        dialogVerify.show();
                        dialogVerify.setSureOnClick(this);
                        break;
                    case 2:
                        Intent intent = new Intent(getContext(), CustomZxingActivity.class);
                        startActivityForResult(intent,5);
                        break;
                    default:
                        break;
                }
                dialogSelectZxing.dismiss();
                break;
            case R.id.tv_sure:
                 String etTextView = dialogVerify.getEtTextView();
                // An empty entry is rejected here, and no request is sent.
                if (etTextView.length()==0){
                    toast("请输入凭证");
                }else{
                    use(etTextView);
                }
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 5 from the scanner; a missing intent or missing extras end the
        // handling.
        if (requestCode ==5){
            if (data==null){return;}
            Bundle extras = data.getExtras();
            if (extras==null){return;}
            if (extras!=null){
                // result_type 1 carries the scanned text to verify and 2 reports a failed decode;
                // any other value is ignored.
                if (extras.getInt("result_type")==1){
                    String result = extras.getString("result_string");
                    use(result);
                }else if (extras.getInt("result_type")==2){
                    toast("解析二维码失败");

                }
            }
        }
    }

    /**
     * Sends the code to verify for the current uid and reports the outcome in the form that
     * matches dialogSelectZxing's mode. Example: mode 1 with a 2000 reply marks dialogVerify as
     * passed and reloads page 1; mode 2 with another code shows an error dialog. A network error
     * only shows a toast.
     */
    private void use(String result) {
        //请求接口
        UrlServiceApi.instance().verify(getUid(),result).compose(bindToLifecycle()).subscribe(new CusSubScriber<BaseBean<HashMap<String, Object>>>() {
            @Override
            public void onError(Throwable e) {
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(BaseBean<HashMap<String, Object>> hashMapBaseBean) {
                if (hashMapBaseBean.getCode()==2000){
                    switch (dialogSelectZxing.getSelect()){
                        case 1:
                            dialogVerify.setResult(true);
                            getData(1);
                            break;
                        case 2:

                            showDialog2("凭证正确", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dimissDialog();
                                }
                            });
                            getData(1);

                            break;
                        default:
                            break;
                    }

                }else{

                    switch (dialogSelectZxing.getSelect()){
                        case 1:
                            dialogVerify.setResult(false);
                            break;
                        case 2:
                            showDialog2("凭证错误", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dimissDialog();
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }

            }
        });

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        pager = 1;
        getData(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // No request is made once the last page is showing. Example: with totalPager 3, pager 3
        // stops here, while pager 2 moves to 3 and appends page 3.
        if (pager>=totalPager){
            toast("没有更多数据了");
            // The refresh indicator is stopped 500 ms later on the main thread. The null check
            // covers the view having been unbound by then.
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (pullListView != null) pullListView.onRefreshComplete();
                }
            });
        }else{
            // The page is raised before the request so that getData fetches the next one; a failed
            // fetch steps it back.
            pager++;
            getData(2);
        }
    }

    /**
     * The argument shadows the field type. 1 restarts paging at page 1 and replaces the list, and
     * 2 appends to it. The page requested is always the current value of pager.
     */
    private void getData(final int type) {
        if (type == 1) pager = 1;
        // Asks for 10 orders per page for the current user.
        UrlServiceApi.instance().orderList(getUid(), pager, 10, 1).compose(bindToLifecycle()).subscribe(new XSubscriber<OrderListBean>(this) {
            @Override
            public void error(Throwable e) {
                toast("网络异常，请检查网络设置");
                // Undoes the raise made in onPullUpToRefresh, so the next pull-up asks for the
                // same page again.
                if (type == 2) pager--;
            }

            @Override
            public void complete() {
                // Stops the pull indicator once the request ends, whether or not a pull started
                // it.
                if (pullListView.isRefreshing()) {
                    pullListView.onRefreshComplete();
                }
            }

            @Override
            public void success(BaseBean<OrderListBean> payBeanBaseBean) {
                if (payBeanBaseBean.getCode() == 2000) {
                    // totalPager is updated on every 2000 reply and limits later pull-ups.
                    totalPager = payBeanBaseBean.getResult().getTotalPages();
                    List<OrderListBean.DataBean> data = payBeanBaseBean.getResult().getData();
                    // A reload replaces the list, and an append keeps earlier pages. Example: page
                    // 1 with 10 rows, then page 2 with 4 rows, gives 14 rows.
                    if (type == 1) {
                        OrderOtherFragment.this.data.clear();
                    }
                    OrderOtherFragment.this.data.addAll(data);
                    adater.notifyDataSetChanged();
                }
                // Code 4042 empties the list; other codes besides 2000 leave it as it was.
                if (payBeanBaseBean.getCode()==4042){
                    OrderOtherFragment.this.data.clear();
                    adater.notifyDataSetChanged();
                }
                // The submit button shows only while at least one order is listed.
                btnSubmit.setVisibility(OrderOtherFragment.this.data.size() == 0 ? View.GONE : View.VISIBLE);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Each tap builds a new selection dialog that replaces the field, so later callbacks read
        // the newest dialog's choice.
        dialogSelectZxing = new DialogSelectZxing(getContext(),R.style.custom_dialog2);
        dialogSelectZxing.show();
        dialogSelectZxing.setClick(this);
    }
}

/*
 * Shows the user's messages in a pull-to-refresh list, loaded ten per page. Tapping a message
 * opens it in MessageContentActivity, and a long press deletes it after a confirmation dialog.
 * getMesg is the only loader: type 1 replaces the list with the requested page and type 2 appends
 * it, and both store the server's total so onPullUpToRefresh can tell when nothing is left. The
 * page counter i is reset to 1 by a pull-down or by a return with result 200, and a pull-up
 * advances it. The data list feeds the adapter, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.briterel.logistics.Publish;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Publish.Adapter.MessageListViewAdapter;
import com.briterel.logistics.R;
import com.briterel.logistics.entityBean.MessageList;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.utils.PullToRefreshUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {


    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.pull_lv_msg)
    PullToRefreshListView pullLvMsg;
    private ListView mListView;
    private MessageListViewAdapter messageListViewAdapter;
    /**
     * Page number of the most recently requested page, starting at 1.
     */
    int i = 1;
    private List<MessageList.ResultBean.DataBean> data;
    /**
     * Total number of messages reported by the last successful load; pull-up only requests more
     * while data holds fewer than this.
     */
    private  int total;
    private  int page;
    private String id;
    private Dialog alertDialog;
    /**
     * Holds the id of the message chosen for deletion so the confirm button's listener can read it
     * when clicked.
     */
    private  ArrayList<String> strings;
    /**
     * Set only by a pull-down so that the next page-1 load shows one result toast; a failed load
     * also clears it.
     */
    private boolean refreshToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initListView, which hands this list to the adapter; later loads and
        // deletions change it in place rather than replacing it.
        data = new ArrayList<>();
        titltName.setText("消息中心");
        titltName.setTextColor(getResources().getColor(R.color.black));
        titleBack.setImageResource(R.drawable.back_arrows);
        initListView();
        getMesg(1,i);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }


    /**
     * 初始化ListView
     */
    private void initListView() {
        mListView = pullLvMsg.getRefreshableView();
        // BOTH turns on pull-down and pull-up gestures, which arrive at onPullDownToRefresh and
        // onPullUpToRefresh through the listener set below.
        pullLvMsg.setMode(PullToRefreshBase.Mode.BOTH);
        PullToRefreshUtils.init(pullLvMsg);
        pullLvMsg.setOnRefreshListener(this);
        messageListViewAdapter = new MessageListViewAdapter();
        messageListViewAdapter.setList(data);
        mListView.setAdapter(messageListViewAdapter);

        pullLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MessageActivity.this, MessageContentActivity.class);
                // Positions here run one ahead of the data index because the pull-to-refresh list
                // puts a header row first, so row 1 is data.get(0).
                intent.putExtra("id",data.get(i-1).getId());
                Log.e("iiiiiidddddd", data.get(i - 1).getId());
                // Request code 100 is the one onActivityResult checks, to reload the list after
                // the message screen closes.
                startActivityForResult(intent,100);
            }
        });
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Returning true marks the long press as handled, so the tap listener does not
                // also open the message.
                id = data.get(i-1).getId();
                showDialog("确定删除该条消息？", "确定", "取消", R.color.maincolor, R.color.maincolor,i,id);
                return true;
            }
        });
    }

    /**
     * 弹出dialog
     */
    private void showDialog(String title, String sure, String cancel, int colorSure, int colorCancel, final int position, String id) {
        // A new list is made on each call, so it only ever holds the id from the latest long
        // press.
        strings = new ArrayList<>();
        strings.add(id);
        View view = View.inflate(this, R.layout.dialog_view, null);
        TextView textViewtitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView textViewSure = (TextView) view.findViewById(R.id.tv_dialog_sure);
        TextView textViewCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        textViewtitle.setText(title);
        textViewSure.setText(sure);
        textViewCancel.setText(cancel);
        textViewSure.setTextColor(getResources().getColor(colorSure));
        textViewCancel.setTextColor(getResources().getColor(colorCancel));
        alertDialog = new Dialog(this, R.style.custom_dialog2);
        alertDialog.setContentView(view);
        // The dialog closes only through its own buttons or after a successful delete, never
        // through a tap outside it.
        alertDialog.setCanceledOnTouchOutside(false);
        textViewSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 确认
                UrlServiceApi.instance().messageShanChu(getUid(),strings.get(0)).compose(bindToLifecycle())
                .subscribe(new XSubscriber<String>(MessageActivity.this) {
                    @Override
                    public void error(Throwable e) {

                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {

                        // The row is removed locally only after the server confirms with 2000,
                        // using the same one-row offset as the click handlers. On 4012 the login
                        // screen opens, and any other code shows the server's message; in both
                        // cases the dialog stays open.
                        if (stringBaseBean.getCode() == 2000) {
                            data.remove(position-1);
                            messageListViewAdapter.notifyDataSetChanged();
                            alertDialog.dismiss();
                            toast("删除成功");
                        } else if (stringBaseBean.getCode() == 4012) {
                            startLoginActivity(1);
                        }else{
                            toast(stringBaseBean.getMessage());
                        }


                    }
                });

            }
        });
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 100:
                // MessageContentActivity always sets 200 when it closes, so returning from a
                // message reloads page 1 and replaces the list; no toast appears unless a
                // pull-down is still pending.
                if (resultCode == 200){
                    i = 1;
                    getMesg(1,i);
                }
                break;
        }
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // The refresh indicator is closed after one second, and only then is page 1 requested.
        pullLvMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLvMsg.onRefreshComplete();
                i = 1;
                refreshToast = true;
                getMesg(1,i);

            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // Example: with a total of 25 and pages 1 and 2 loaded (20 rows), a pull-up requests page
        // 3 and appends the last 5 rows. The next pull-up finds 25 not below 25 and shows the
        // no-more-data toast instead.
        if (data.size() < total) {
            ++i;
            getMesg(2,i);
            page = i;
        } else {
            pullLvMsg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullLvMsg.onRefreshComplete();
                    toast("没有更多数据了");
                }
            }, 1000);
        }
    }

    /**
     * Loads page pageNo, ten items per page. type 1 clears data before adding the page and may
     * show the refresh toast, and type 2 appends the page to the rows already shown.
     */
    public  void getMesg(final int type,int pageNo){

        UrlServiceApi.instance().messageLieBiao(getUid(),pageNo,10).compose(bindToLifecycle())
        .subscribe(new CusSubScriber<MessageList>() {
            @Override
            public void onError(Throwable e) {
                refreshToast = false;
                pullLvMsg.onRefreshComplete();
                toast("网络异常，请检查网络设置");
            }

            @Override
            public void onNext(MessageList messageList) {


                // On 2000 total is updated from every response, so a change on the server between
                // pages moves the pull-up limit.
                if (messageList.getCode() == 2000){
                    if (type == 1) {
                        data.clear();
                    }
                    total = messageList.getResult().getTotal();
                    data.addAll(messageList.getResult().getData());
                    messageListViewAdapter.notifyDataSetChanged();
                }  else if (messageList.getCode() == 4042) {
                    data.clear();
                    messageListViewAdapter.notifyDataSetChanged();
                }
                // Runs after any response, so a page-1 load triggered by a pull-down reports "no
                // messages" when the list ended up empty and "refresh succeeded" otherwise.
                if (type == 1 && refreshToast) {
                    refreshToast = false;
                    if (data.size() == 0){
                        toast("暂无新消息");
                    }else {
                        toast("刷新成功");
                    }
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops the pull indicator once the request finishes, whichever gesture started
                // it.
                pullLvMsg.onRefreshComplete();
            }
        });
    }
}

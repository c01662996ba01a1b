/*
 * Shows the user's saved routes for one subscription type and lets the user pick, add, browse or
 * delete them. init hands lineResult to the adapter before the first fetch, and every successful
 * fetch refills that same list in place and notifies the adapter, so the activity and adapter
 * always share one list object. The add and list screens are opened with request code 100, and a
 * result code of 200 from either triggers a refetch. Deletions and a completed re-login end in the
 * same refetch, while tapping a route closes this screen with result code 502.
 */
package com.briterel.logistics.Lobby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Lobby.adapter.SubScriLineAdater;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.CirButton;
import com.briterel.logistics.entityBean.SubScribeLineBean;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;

import java.util.ArrayList;
import java.util.List;

public class SubscriActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_subscript)
    TextView tvSubscript;
    @BindView(R.id.tv_add_line)
    TextView tvAddLine;
    @BindView(R.id.cb_add_subscrib)
    CirButton cbAddSubscrib;
    @BindView(R.id.lv_line)
    ListView lvLine;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;


    /**
     * Built over lineResult in init and only notified afterwards, never rebuilt.
     */
    private SubScriLineAdater lineAdater;
    /**
     * Shared with the adapter and passed to the list screen; it is changed only through clear and
     * addAll so the adapter keeps seeing the live list.
     */
    private ArrayList<SubScribeLineBean> lineResult = new ArrayList<>();
    /**
     * Subscription type from the launching intent, -1 when the caller passed none; sent unchanged
     * to the fetch and to the add screen.
     */
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first so the adapter and empty view are in place when the fetch result is
        // applied.
        init();
        getLineData();
    }

    private void init() {
        type = getIntent().getIntExtra("type", -1);
        // llEmpty shows whenever the adapter has no rows, including before the first response
        // arrives.
        lvLine.setEmptyView(llEmpty);
        lvLine.setOnItemClickListener(this);
        lineAdater = new SubScriLineAdater(lineResult, this);
        lvLine.setAdapter(lineAdater);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscri;
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_add_line, R.id.cb_add_subscrib, R.id.tv_subscript})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Closes without setting a result, so the caller sees a cancelled result rather
                // than 502.
                finish();
                break;
            case R.id.tv_subscript:
                // a deletion there answers 200, which reloads the lines as an addition does
                startActivityForResult(new Intent(this, SubscibeListActivity.class).putExtra("list", lineResult), 100);
                break;
            case R.id.tv_add_line:
            case R.id.cb_add_subscrib:
                // The text link and the round button both open the add screen with the same type
                // and request code 100.
                Intent intent = new Intent(this, SubscibeAddActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, 100);
                break;
            // delete buttons inside the list items carry the line id as their tag
            case R.id.iv_delete_line:
                // The tag must be an Integer; any other tag fails this unboxing cast.
                int tag = (int) view.getTag();
                deleteLine(tag);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns 0, which leaves the current list untouched.
        if (requestCode == 100 && resultCode == 200) {
            getLineData();
        }
    }

    private void getLineData() {
        // bindToLifecycle stops the callback once the activity is gone, so a late response does
        // not touch finished views.
        UrlServiceApi.instance().getSubscribpLineList(type, getUid()).compose(this.<BaseBean<List<SubScribeLineBean>>>bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<List<SubScribeLineBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast; lineResult keeps its previous rows.
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void onNext(BaseBean<List<SubScribeLineBean>> lines) {
                        // 2000 replaces all rows; 4012 starts the login flow with code 2, which
                        // tokenAvailable answers with a refetch; any other code is ignored.
                        if (lines.getCode() == 2000) {
                            lineResult.clear();
                            // With code 2000 the result list must be non-null, since addAll
                            // rejects null.
                            lineResult.addAll(lines.getResult());
                            lineAdater.notifyDataSetChanged();
                        } else if (lines.getCode() == 4012) {
                            startLoginActivity(2);
                        }
                    }
                });
    }

    @Override
    public void tokenAvailable(int code) {
        super.tokenAvailable(code);
        // Only code 2, the one requested by getLineData, reloads here; other codes are left to the
        // base class.
        if (code == 2) {
            getLineData();
        }
    }

    private void deleteLine(int id) {
        // The line id is sent as its decimal string, e.g. 17 becomes "17".
        UrlServiceApi.instance().deleteSubscribpLine(id + "", getUid()).compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<String> json) {
                        // A 2000 reply shows the success text, any other the server's message; the
                        // refetch runs either way so the rows match the server.
                        toast(json.getCode() == 2000 ? "删除成功" : json.getMessage());
                        getLineData();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // hand the chosen route back to the caller
        Intent intent = new Intent();
        // position indexes lineResult directly, which matches the rows because the adapter shows
        // this same list.
        SubScribeLineBean subScribeLineBean = lineResult.get(position);
        intent.putExtra("start", subScribeLineBean.getStart_place());
        intent.putExtra("end", subScribeLineBean.getEnd_place());
        // The caller reads result code 502 and the extras keyed "start" and "end".
        setResult(502, intent);
        finish();
    }
}

/*
 * Shows the subscribed lines passed in the "list" extra and lets the user delete them one at a
 * time. The activity itself is handed to the adapter as its click listener. onClick(View) reads
 * the row position from the clicked view's tag, stores it in position and calls deleteLine with
 * that row's id. A successful reply removes the row and sets result 200 without closing the
 * screen.
 */
package com.briterel.logistics.Lobby.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Lobby.adapter.Subscibe_Adapter;
import com.briterel.logistics.R;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.entityBean.SubScribeLineBean;

import java.util.ArrayList;

public class SubscibeListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.title_back_subscibe)
    TextView titleBackSubscibe;
    @BindView(R.id.titlt_name_sbuscibe)
    TextView titltNameSbuscibe;
    @BindView(R.id.subscibe_lv)
    ListView subscibeLv;
    private Subscibe_Adapter subscibe_adapter;
    /**
     * Taken as-is from the intent extra and indexed by position when a delete is started.
     */
    ArrayList<SubScribeLineBean> lineResult;
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscibeLv.setOnItemClickListener(this);
        lineResult = (ArrayList<SubScribeLineBean>) getIntent().getSerializableExtra("list");
        subscibe_adapter = new Subscibe_Adapter(lineResult, this);
        subscibeLv.setAdapter(subscibe_adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscibe;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    /**
     * 删除自己订阅的专线
     */
    private void deleteLine(String recordIds) {
        // The item is captured before the request, so the success callback removes that exact
        // object even if position changes while the call is in flight.
        final SubScribeLineBean item = lineResult.get(position);
        UrlServiceApi.instance().deleteSubscribpLine(recordIds, getUid()).compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<String> json) {
                        if (json.getCode() == 2000) {
                            lineResult.remove(item);
                            subscibe_adapter.notifyDataSetChanged();
                            setResult(200);
                        } else {
                            toast(json.getMessage());
                        }
                    }
                });
    }

    @OnClick(R.id.title_back_subscibe)
    public void onClick() {

        onBackPressed();

    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer row index; a missing tag or a tag of another type makes
        // this unboxing cast fail.
        int tag = (int) v.getTag();
        position = tag;
        deleteLine(lineResult.get(position).getId() + "");
    }
}

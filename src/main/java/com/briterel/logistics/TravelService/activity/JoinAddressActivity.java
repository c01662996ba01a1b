/*
 * Address search screen. Each change to the search field sends its text to AMap's Inputtips
 * service, and the suggestions it returns fill a list. Picking a suggestion that has a point, a
 * name and an address returns them with the adcode under result code 60 and closes the screen. The
 * back icon instead returns result code 61 with location 0. The adapter and the click handler
 * share the same list strings, so a clicked position indexes straight into it.
 */
package com.briterel.logistics.TravelService.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.adapter.TravelJoinLvAdapter;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.MeasureListView;
import com.briterel.logistics.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class JoinAddressActivity extends BaseActivity implements AdapterView.OnItemClickListener, Inputtips.InputtipsListener {

    @BindView(R.id.travel_join_list)
    MeasureListView travelJoinList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.autotext_et)
    FaceEditText autotextEt;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private TravelJoinLvAdapter travelJoinLvAdapter;
    /**
     * Backing list shared with the adapter. It is updated in place rather than replaced so the
     * adapter keeps seeing the same list.
     */
    private List<Tip> strings = new ArrayList<>();
    private int location;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_address;
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                // The result must be set before onBackPressed finishes the activity, otherwise the
                // caller would not receive location 0.
                location = 0;
                intent.putExtra("location",location);
                setResult(61, intent);
                onBackPressed();
                break;
        }
    }

    private void initData() {
        travelJoinLvAdapter = new TravelJoinLvAdapter(strings);
        travelJoinList.setAdapter(travelJoinLvAdapter);
        travelJoinList.setOnItemClickListener(this);
        autotextEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString();

                // Empty text hides the list and sends no query. Any non-empty text starts a new
                // asynchronous suggestion request.
                if (newText.length() > 0) {
                    travelJoinList.setVisibility(View.VISIBLE);
                    InputtipsQuery inputquery = new InputtipsQuery(editable.toString(), null);
                    Inputtips inputTips = new Inputtips(JoinAddressActivity.this, inputquery);
                    inputTips.setInputtipsListener(JoinAddressActivity.this);
                    // Responses arrive in onGetInputtips. Each edit sends its own request, so the
                    // list shows whichever response arrives last.
                    inputTips.requestInputtipsAsyn();
                } else {
                    travelJoinList.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        Adapter adapter = adapterView.getAdapter();
        if (adapter instanceof TravelJoinLvAdapter) {
            Tip tip = strings.get(position);
            LatLonPoint point = tip.getPoint();
            Intent intent = new Intent();
            // A suggestion missing its point, name or address is rejected with a toast, and the
            // list stays open for another choice.
            if (point == null || tip.getName() == null || tip.getAddress() == null) {
                Toast.makeText(this, "地点不存在", Toast.LENGTH_SHORT).show();
            } else {
                travelJoinList.setVisibility(View.GONE);
                String adcode = tip.getAdcode();
                intent.putExtra("name", tip.getName());
                // Coordinates go back as doubles under the keys "long" and "lat", with the place
                // name and adcode alongside.
                intent.putExtra("long", point.getLongitude());
                intent.putExtra("lat", point.getLatitude());
                intent.putExtra("adcode", adcode);
                setResult(60, intent);
                finish();
            }
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // The old suggestions are cleared before the new ones are added. A null list leaves the
        // list empty.
        strings.clear();
        if (list != null) {
            strings.addAll(list);
        }
        travelJoinLvAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, KeyBoardUtils decides from the focused view and the touch position
        // whether to close the keyboard. The event is always passed on to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.closeKeyBoard(v, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Lets the user pick an instalment plan from a list and returns it to the caller. Tapping a row
 * marks it selected in the adapter and copies the adapter's two strings into s1 and s2. The
 * title's confirm button puts both strings in the result intent under "s1" and "s2", sets result
 * code 200 and finishes.
 */
package com.briterel.logistics.HomePage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.HomePage.adapter.StatgesSchemeAdapter;
import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity;

public class StagesSchemeActivity extends TitleBaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv)
    ListView lv;
    private StatgesSchemeAdapter adapter;
    /**
     * These defaults are returned if the user confirms without tapping any row.
     */
    private String s1 = "24期";
    private String s2 = "7300/期";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("确定");
        adapter = new StatgesSchemeAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stages_scheme;
    }


    @OnClick(R.id.title_right_text)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_right_text:
                Intent intent = new Intent();
                intent.putExtra("s1",s1);
                intent.putExtra("s2",s2);
                // Callers must check for result code 200, not RESULT_OK, to read the chosen plan.
                setResult(200,intent);
                finish();
                break;
        }
    }

    @Override
    public String getTitleName() {
        return "分期方案";
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelectPosition(position);
        adapter.notifyDataSetChanged();
        // s1 and s2 are read after setSelectPosition, so they follow the row just tapped.
        s1 = adapter.getS1();
        s2 = adapter.getS2();
    }
}

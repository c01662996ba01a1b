/*
 * Lets the user pick a vehicle length and a vehicle type from two grids and returns both to the
 * caller. Both grids share onItemClick, which uses the adapter's grid type to decide which choice
 * to update and to move the highlight. The confirm text then packs the two choices into the "msg"
 * extra and finishes with result code 119.
 */
package com.briterel.logistics.Lobby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Lobby.adapter.LengthTypeAdaper;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.MeasureGridView;

public class LengthTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.gridview_length)
    MeasureGridView gridviewLength;
    @BindView(R.id.gridview_type)
    MeasureGridView gridviewType;

    private LengthTypeAdaper adaperLength, adaperType;
    private String[] stringsLength, stringsType;

    /**
     * Defaults used when a grid is never touched: length keeps the text "不限" and type the index
     * "0", so confirming at once returns "不限==0".
     */
    private String carLength = "不限", carType = "0";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        titltName.setText("车型车长");
        stringsLength = getResources().getStringArray(R.array.car_length);
        stringsType = getResources().getStringArray(R.array.car_type);
        // The second argument tags each adapter so onItemClick can tell the grids apart: 0 for
        // length, 1 for type.
        adaperLength = new LengthTypeAdaper(stringsLength,0);
        adaperType = new LengthTypeAdaper(stringsType,1);
        gridviewLength.setAdapter(adaperLength);
        gridviewType.setAdapter(adaperType);
        gridviewLength.setOnItemClickListener(this);
        gridviewType.setOnItemClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_length_type;
    }

    @OnClick({R.id.title_back, R.id.title_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                onBackPressed();
                break;
            case R.id.title_right_text://确定
                Intent intent = new Intent();
                // Length is sent as its label but type as its position; picking type index 2 with
                // no length chosen gives "不限==2". The back button finishes without this extra.
                intent.putExtra("msg",carLength+"=="+carType);
                setResult(119,intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LengthTypeAdaper adaper = (LengthTypeAdaper)parent.getAdapter();
        int type = adaper.getGridType();

        if (type ==0)//车长
            carLength = stringsLength[position];
        else//车型
            carType = position+"";

        adaper.setSelect(position);
        adaper.notifyDataSetChanged();
    }


}

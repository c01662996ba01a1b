/*
 * Lets the user pick a vehicle type from a grid filled with the car_type string array and sends
 * the choice back to the caller. A tap records the row index as a string and the label at that
 * index, and the grid redraws to highlight that row. Confirming with the right-hand title button
 * returns both values under "msg" and "msg_position" with result 200. If nothing is tapped, the
 * defaults "0" and "不限" are returned.
 */
package com.briterel.logistics.Publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.Lobby.adapter.LengthTypeAdaper;
import com.briterel.logistics.R;

public class Type_Car extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.titlt_name)
    TextView titltName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.type_car_gv)
    GridView typeCarGv;
    private String[] Type;
    private LengthTypeAdaper adaperType;
    /**
     * Index of the chosen row as a string; "0" matches the default label below.
     */
    private String carType = "0";
    private String cartypetv = "不限";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        titltName.setText("选择车型");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("确定");
        titleRightText.setTextColor(getResources().getColor(R.color.queren));

        GridView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type__car;
    }

    private void GridView() {
        Type = getResources().getStringArray(R.array.car_type);
        // The adapter is built with grid type 1, the only type onItemClick acts on.
        adaperType = new LengthTypeAdaper(Type,1);
        typeCarGv.setAdapter(adaperType);
        typeCarGv.setOnItemClickListener(this);
        
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        LengthTypeAdaper adapter = (LengthTypeAdaper) adapterView.getAdapter();
        // The choice is recorded only for a type-1 grid, but the highlight below moves for any
        // tap.
        if (adapter.getGridType() == 1) {
             carType = i + "";
             // Taken from the same array the adapter shows, so the label always matches the tapped
             // cell.
             cartypetv = Type[i];


        }

        adapter.setSelect(i);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.title_back, R.id.title_right_text})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.title_right_text:
                if (cartypetv == null) {
                    toast("请选择车型");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("msg", cartypetv);
                intent.putExtra("msg_position",carType);
                // Result 200 together with the two extras is what the caller receives; the back
                // arrow closes the screen without setting a result.
                setResult(200, intent);
                finish();
                break;
        }
    }
}

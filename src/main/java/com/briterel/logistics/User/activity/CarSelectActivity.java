/*
 * Shows a fixed list of vehicle models and returns the chosen one to the caller as the "chexing"
 * extra with result code 1. Unlike CarLongActivity, it extends AppCompatActivity and sets its
 * layout itself before looking up views. Tapping a row records the model and tells the adapter
 * which position is selected. The confirm button sends the result and finishes.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.User.adapter.CarSelectLvAdapter;
import com.briterel.logistics.cusView.NoConflictListView;

public class CarSelectActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * This array is the adapter's row data; positions passed to changeSelectId index into it.
     */
    private String[] carModel = {"平板", "高栏", "厢式", "高低板",
            "保温", "冷藏", "危险品", "自卸车", "中卡", "面包", "小型客车(9座以下)",
            "中型客车(10-19座)", "大型客车(20座以上)"};
    private CarSelectLvAdapter mCarSelectLvAdapter;
    /**
     * Starts as the first model, so confirming without a tap returns "平板".
     */
    private String chexing=carModel[0];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, or every findViewById there returns null.
        super.setContentView(R.layout.activity_car_select);
        initView();
        // Safe to set only after initView has assigned mTvTitleCarselect.
        mTvTitleCarselect.setText("车辆选择");
        initLvCarSelect();
    }

    private void initLvCarSelect() {
        //adapter里装了车型
        mCarSelectLvAdapter = new CarSelectLvAdapter();
        mCarSelectLvAdapter.setCarModel(carModel);
        mLvCarselect.setAdapter(mCarSelectLvAdapter);
        mLvCarselect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取所选车型
                TextView tvChexing=(TextView) view.findViewById(R.id.tv_chexing);
                // The model comes from the row's tv_chexing text, so it matches what the adapter
                // shows, not necessarily carModel[position].
                chexing=tvChexing.getText().toString();
                mCarSelectLvAdapter.changeSelectId(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_back_carselect){
            // Only onBackPressed is called here; no result is set on this path.
            onBackPressed();
        }else if (v.getId()==R.id.btn_confirm_carselect){
            //获取点击的车型,并返回到上一页面
            Intent intent = new Intent(this,CarCertificateActivity.class);
            intent.putExtra("chexing",chexing);
            // Result code 1 together with the "chexing" key is what the caller must check in its
            // onActivityResult.
            setResult(1,intent);
            finish();
        }
    }

    //设置点击事件
    private void initView() {
        mIvBackCarselect = (ImageView) findViewById(R.id.iv_back_carselect);
        mIvBackCarselect.setOnClickListener(this);
        mTvTitleCarselect = (TextView) findViewById(R.id.tv_title_carselect);
        mBtnConfirmCarselect = (Button) findViewById(R.id.btn_confirm_carselect);
        mBtnConfirmCarselect.setOnClickListener(this);
        // The list is cast to NoConflictListView, so the layout's lv_carselect must be that type
        // or this cast throws ClassCastException.
        mLvCarselect = (NoConflictListView) findViewById(R.id.lv_carselect);
    }

    protected ImageView mIvBackCarselect;
    protected TextView mTvTitleCarselect;
    protected Button mBtnConfirmCarselect;
    protected NoConflictListView mLvCarselect;

}

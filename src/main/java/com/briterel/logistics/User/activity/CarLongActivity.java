/*
 * Shows a fixed list of vehicle lengths and returns the one the user picked to the caller through
 * setResult. The value is sent as the "chechang" extra with result code 2. Taps on a row update
 * the remembered choice and the adapter's highlight. Only the confirm button sends a result.
 */
package com.briterel.logistics.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.User.adapter.CarLongLvAdapter;

public class CarLongActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The adapter receives this array as its row data, so row positions match these indexes.
     */
    private String[] carLong = {"4.2米", "4.5米", "4.6米", "5.2米",
            "6.2米", "6.8米", "7.2米", "7.6米", "8.2米", "8.6米", "9.6米",
            "11.7米", "12.5米", "13米", "13.5米", "14米", "15米", "17米", "17.5米", "18米"};
    /**
     * Defaults to the first length, so confirming without tapping a row returns "4.2米".
     */
    private String chechang=carLong[0];
    private CarLongLvAdapter mCarLongLvAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before setText, because it assigns mTvTitleCarlong; reversing them
        // gives a NullPointerException.
        initView();
        mTvTitleCarlong.setText("车长选择");
        initLvCarLong();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_long;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_carlong) {
            onBackPressed();
            // The back icon leaves without setting a result, so the caller sees no "chechang"
            // extra.
            finish();
        } else if (v.getId() == R.id.btn_confirm_carlong) {//点击"确定"按钮获取所选车长,并返回上一页面
            // The Intent only carries the extra back through setResult; it does not start
            // CarCertificateActivity.
            Intent intent=new Intent(this,CarCertificateActivity.class);
            intent.putExtra("chechang",chechang);
            setResult(2,intent);
            finish();
        }
    }

    private void initLvCarLong() {
        mCarLongLvAdapter = new CarLongLvAdapter();
        mCarLongLvAdapter.setCarLong(carLong);
        mLvCarlong.setAdapter(mCarLongLvAdapter);
        mLvCarlong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen value is read from the row's tv_chechang text rather than from the
                // array, so it is whatever the adapter displayed for that row.
                TextView tvChechang=(TextView) view.findViewById(R.id.tv_chechang);
                chechang=tvChechang.getText().toString();
                mCarLongLvAdapter.changeSelectId(position);
            }
        });
    }
    //设置点击事件
    private void initView() {
        mIvBackCarlong = (ImageView) findViewById(R.id.iv_back_carlong);
        mIvBackCarlong.setOnClickListener(this);
        mTvTitleCarlong = (TextView) findViewById(R.id.tv_title_carlong);
        mBtnConfirmCarlong = (Button) findViewById(R.id.btn_confirm_carlong);
        mBtnConfirmCarlong.setOnClickListener(this);
        mLvCarlong = (ListView) findViewById(R.id.lv_carlong);
    }


    protected ImageView mIvBackCarlong;
    protected TextView mTvTitleCarlong;
    protected Button mBtnConfirmCarlong;
    protected ListView mLvCarlong;
}

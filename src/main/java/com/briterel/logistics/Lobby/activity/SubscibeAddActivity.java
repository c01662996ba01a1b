/*
 * Lets the user choose a start and a destination area from a three-level picker and submits them
 * as a new subscribed line. Both text fields open the same picker, and selectEdit records which
 * one asked, so the shared onOptionsSelect callback writes to the right field and stores the
 * chosen area's code. The picker data is loaded into the three option lists on first use and
 * reused afterwards. Confirming sends the two codes and the line type to the server, and a 2000
 * reply closes the screen with result 200.
 */
package com.briterel.logistics.Lobby.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.briterel.logistics.BaseActivity;
import com.briterel.logistics.R;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.paramBean.AddSubscribLine;
import com.briterel.logistics.entityBean.JsonBean;
import com.briterel.logistics.model.AreaCodeName;
import com.briterel.logistics.utils.PickerUtils;

import java.util.ArrayList;

public class SubscibeAddActivity extends BaseActivity implements OptionsPickerView.OnOptionsSelectListener {

    @BindView(R.id.subscibe_starting_tv)
    TextView subscibeStartingTv;
    @BindView(R.id.subscibe_destination_tv)
    TextView subscibeEstinationTv;
    @BindView(R.id.titlt_name_sbuscibe)
    TextView titltNameSbuscibe;
    //地址的选择条件
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * The three lists are parallel: options2Items.get(i) holds the second level under first-level
     * item i, and options3Items.get(i).get(j) the areas under that, which is how onOptionsSelect
     * indexes them.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaCodeName>>> options3Items = new ArrayList<>();

    private int selectEdit;//输入框标记
    private String startPlace;//始发地
    private String endPlace;//目的地
    /**
     * Line type sent with the request; it stays 21 unless the launching intent passes a "type"
     * extra.
     */
    private int type = 21;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titltNameSbuscibe.setText("订阅");
        type = getIntent().getIntExtra("type", 21);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscibe__site;
    }

    @OnClick({R.id.title_back_subscibe, R.id.subscibe_starting_tv, R.id.subscibe_destination_tv, R.id.title_right_text_subscibe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_subscibe:
                onBackPressed();
                break;
            case R.id.subscibe_starting_tv://出发地
                showPicker(0);
                break;
            case R.id.subscibe_destination_tv://目的地
                showPicker(1);
                break;
            case R.id.title_right_text_subscibe:
                // Start and end stay null until a picker choice fills them, so these checks block
                // submitting before both are chosen.
                if (startPlace == null) {
                    toast("请选择出发地");
                } else if (endPlace == null) {
                    toast("请选择目的地");
                } else {
                    addLine();
                }
                break;
        }
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, this)
                .setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTypeface(Typeface.SANS_SERIF)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void showPicker(int selectEdit) {
        this.selectEdit = selectEdit;
        // Data is loaded only while the first-level list is empty, so later opens reuse the filled
        // lists instead of loading again.
        if (options1Items.size() == 0) {
            PickerUtils.initJsonData(this, options1Items, options2Items, options3Items, 1);
            showPickerView();
        } else {
            showPickerView();
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {

        //返回的分别是三个级别的选中位置
        String tx = options1Items.get(options1).getPickerViewText()
                + "-" + options2Items.get(options1).get(options2)
                + "-" + options3Items.get(options1).get(options2).get(options3).getPickerViewText();

        // The shown text is the three labels joined by "-", but only the third-level item's code
        // is kept; selectEdit 0 sets the start field and any other value sets the destination.
        if (selectEdit == 0) {
            subscibeStartingTv.setText(tx);
            startPlace = options3Items.get(options1).get(options2).get(options3).getCode();
        } else {
            subscibeEstinationTv.setText(tx);
            endPlace = options3Items.get(options1).get(options2).get(options3).getCode();
        }
    }

    private void addLine() {
        // bindToLifecycle ties the request to this activity's lifecycle, so the callbacks do not
        // run after the activity is torn down. On code 2000 the caller gets result 200; any other
        // code shows the server's message and the screen stays open.
        UrlServiceApi.instance().addSubscribpLine(getUid(), new AddSubscribLine(startPlace, endPlace, type))
                .compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast("网络异常，请检查网络设置");
                    }

                    @Override
                    public void success(BaseBean<String> json) {
                        if (json.getCode() == 2000) {
                            toast("订阅成功");
                            setResult(200);
                            finish();
                        } else {
                            toast(json.getMessage());
                        }
                    }
                });
    }




}

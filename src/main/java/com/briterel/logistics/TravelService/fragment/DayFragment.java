/*
 * Edits one day of a published route: title, content, stay, transport, three two-choice radio
 * groups and an image grid. The day's values arrive as a serialized bean in the arguments.
 * onCreateView copies them into the widgets, radio changes are written into the bean as they
 * happen, and getBean copies the text fields in on demand before returning the bean. The inflated
 * view is kept across view recreation and only rebound, so widget state and listeners survive.
 * Activity results are passed on to the image grid adapter.
 */
package com.briterel.logistics.TravelService.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.adapter.PublishRouteGridDetailsAdapter;
import com.briterel.logistics.TravelService.bean.PublishRouteDetailsBean;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.cusView.MeasureGridView;

import java.io.Serializable;

public class DayFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.publish_route_item_et_title)
    FaceEditText title;
    @BindView(R.id.publish_route_item_et_context)
    FaceEditText etContent;
    @BindView(R.id.publish_route_item_et_stay)
    EditText etStay;
    @BindView(R.id.publish_route_item_et_trans)
    EditText etTran;
    @BindView(R.id.publish_route_item_tv_number)
    FaceTextView tvCount;
    @BindView(R.id.route_rg_center_1)
    RadioGroup rgMorning;
    @BindView(R.id.route_rg_center_2)
    RadioGroup rgMoon;
    @BindView(R.id.route_rg_center_3)
    RadioGroup rgNight;
    @BindView(R.id.publish_route_item_gv)
    MeasureGridView gvImages;
    /**
     * Set on every onCreateView and released in onDestroyView, which nulls the bound view fields
     * until the next bind.
     */
    Unbinder unbinder;

    /**
     * Cached root view; when present, onCreateView rebinds it instead of inflating and
     * initialising it again.
     */
    private View view;
    private PublishRouteGridDetailsAdapter adapter;

    /**
     * Working copy of the day's data, written by the radio listener and by getBean.
     */
    private PublishRouteDetailsBean.Bean bean;

    /**
     * Packs the bean into the arguments under "bean"; a null bean is allowed and makes
     * onCreateView start from an empty bean.
     */
    public static DayFragment newInstance(PublishRouteDetailsBean.Bean bean) {
        Bundle args = new Bundle();
        DayFragment fragment = new DayFragment();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returning the cached view skips all setup below, so the bean loaded the first time and
        // the listeners already on the widgets stay in place.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
            return view;
        }
        view = inflater.inflate(R.layout.publish_route_gv_item_content, null);
        unbinder = ButterKnife.bind(this, view);
        // One listener serves all three groups; attaching it before the initial checks below means
        // a check that changes a group's selection is also written back to the bean.
        rgMorning.setOnCheckedChangeListener(this);
        rgMoon.setOnCheckedChangeListener(this);
        rgNight.setOnCheckedChangeListener(this);
        Serializable beanTem = getArguments().getSerializable("bean");
        if (beanTem == null) bean = new PublishRouteDetailsBean.Bean();
        else {
            bean = (PublishRouteDetailsBean.Bean) beanTem;

        }
        // A stored value of 1 selects the first button of a group; any other value, including the
        // default of a fresh bean, selects the second.
        if (bean.getMorning() == 1) ((RadioButton) rgMorning.getChildAt(0)).setChecked(true);
        else ((RadioButton) rgMorning.getChildAt(1)).setChecked(true);
        if (bean.getNoon() == 1) ((RadioButton) rgMoon.getChildAt(0)).setChecked(true);
        else ((RadioButton) rgMoon.getChildAt(1)).setChecked(true);
        if (bean.getNight() == 1) ((RadioButton) rgNight.getChildAt(0)).setChecked(true);
        else ((RadioButton) rgNight.getChildAt(1)).setChecked(true);
        // Null text fields leave the widgets as the layout defines them.
        if (bean.getStay() != null) etStay.setText(bean.getStay());
        if (bean.getTraffic() != null) etTran.setText(bean.getTraffic());
        if (bean.getContent() != null) etContent.setText(bean.getContent());
        if (bean.getTitle() != null) title.setText(bean.getTitle());
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of 1000 characters remain, e.g. 250 typed characters give 750;
                // the watcher is added after the initial setText, so the count changes only on
                // later edits.
                tvCount.setText("剩余" + (1000 - s.length()) + "字");
            }
        });
        adapter = new PublishRouteGridDetailsAdapter(bean.getPicList(), this);
        gvImages.setAdapter(adapter);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered to the grid adapter.
        adapter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Must be called while the view is bound, since unbind nulls the widgets. Radio choices are
     * already in the bean, so only the four text fields are copied here, the title and content
     * through getFaceText.
     */
    public PublishRouteDetailsBean.Bean getBean() {
        bean.setTitle(title.getFaceText());
        bean.setContent(etContent.getFaceText());
        bean.setStay(etStay.getText().toString());
        bean.setTraffic(etTran.getText().toString());
        return bean;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Each group's first button stores 1 and its second stores 2; ids from any other button
        // are ignored.
        switch (checkedId) {
            case R.id.route_rb_one_center_1:
                bean.setMorning(1);
                break;
            case R.id.route_rb_two_center_1:
                bean.setMorning(2);
                break;
            case R.id.route_rb_one_center_2:
                bean.setNoon(1);
                break;
            case R.id.route_rb_two_center_2:
                bean.setNoon(2);
                break;
            case R.id.route_rb_one_center_3:
                bean.setNight(1);
                break;
            case R.id.route_rb_two_center_3:
                bean.setNight(2);
                break;
            default:
                break;
        }
    }
}

/*
 * Edits a route as one page per day: a ViewPager of DayFragment pages sits beside a grid of day
 * tabs, and the grid's count and highlighted position are resynced with the pager after changes.
 * The route bean and the edit flag come from the host PublistRouteNextActivity, which the cast
 * requires. SelectDialog sets the number of days, and a long-press on a tab opens EditRouteDialog
 * to insert or delete one day. The submit button validates every day before sending either an edit
 * or a create request. On success the activity finishes and TRAVEL_UPDATE is posted with type 2
 * and an empty name, which RouteFragment.update handles by reloading its first page without a
 * filter.
 */
package com.briterel.logistics.TravelService.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.activity.PublistRouteNextActivity;
import com.briterel.logistics.TravelService.adapter.PublishRouteGridAdapter;
import com.briterel.logistics.TravelService.adapter.SelectDayAdater;
import com.briterel.logistics.TravelService.bean.PublishRouteDetailsBean;
import com.briterel.logistics.cusView.EditRouteDialog;
import com.briterel.logistics.cusView.MeasureGridView;
import com.briterel.logistics.cusView.SelectDialog;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.http.XSubscriber;
import com.briterel.logistics.model.EventBusCode;
import com.briterel.logistics.model.EventBusModel;
import com.briterel.logistics.utils.DensityUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RoutePublishByDayFragment extends BaseFragment implements SelectDialog.OnDaySelect, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, EditRouteDialog.OnDayEdit {


    @BindView(R.id.publish_route_day_ll)
    LinearLayout publishRouteDayLl;
    @BindView(R.id.publish_route_day_gv)
    MeasureGridView publishRouteDayGv;
    @BindView(R.id.vp_day)
    ViewPager vpDay;
    Unbinder unbinder;
    private Dialog dialog;
    /**
     * Day pages in order. The pager adapter is rebuilt from this list after each change, and
     * verData reads the day beans back from these same instances.
     */
    private List<Fragment> list;
    private SelectDayAdater adater;
    private PublishRouteGridAdapter routeGridAdapter;
    private PublishRouteDetailsBean publishRouteDetailsBean;
    /**
     * True when editing an existing route. It selects the request, the progress text and the
     * success toast in issueRoute.
     */
    private boolean isEdit;
    /**
     * Filled by verData with the validated day beans in day order; it becomes the route's list on
     * submit.
     */
    private List<PublishRouteDetailsBean.Bean> dataBean = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_day, null);
        unbinder = ButterKnife.bind(this, view);
        PublistRouteNextActivity tagAct = (PublistRouteNextActivity) getActivity();
        publishRouteDetailsBean = tagAct.getPublishRouteDetailsBean();
        isEdit = tagAct.isEdit;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 495f));
        vpDay.setLayoutParams(layoutParams);
        list = new ArrayList<>();
        List<PublishRouteDetailsBean.Bean> listBean = publishRouteDetailsBean.getList();
        // An existing route gets one page per saved day; otherwise a single empty day page starts
        // the editor.
        if (listBean != null && listBean.size() > 0) {
            for (PublishRouteDetailsBean.Bean bean : listBean) {
                DayFragment dayFragment = DayFragment.newInstance(bean);
                list.add(dayFragment);
            }
        } else {
            list.add(DayFragment.newInstance(null));
        }
        adater = new SelectDayAdater(getFragmentManager(), list);
        vpDay.setAdapter(adater);
        vpDay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab highlight to the page the user swiped to.
                routeGridAdapter.setPosition(position);
                routeGridAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to six pages alive on each side of the current one, so a route of up to seven
        // days keeps every day page in memory.
        vpDay.setOffscreenPageLimit(6);
        publishRouteDayGv.setOnItemClickListener(this);
        publishRouteDayGv.setOnItemLongClickListener(this);
        routeGridAdapter = new PublishRouteGridAdapter();
        routeGridAdapter.setNumber(list.size());
        publishRouteDayGv.setAdapter(routeGridAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.publish_route_day_ll, R.id.publish_route_btn_submit_day})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_route_btn_submit_day:
                // The request is sent only when verData returns null; otherwise the message for
                // the first incomplete day is shown.
                String s = verData();
                if (s == null) {
                    publishRouteDetailsBean.setList(dataBean);
                    issueRoute(publishRouteDetailsBean);
                } else {
                    toast(s);
                }
                break;
            case R.id.publish_route_day_ll:
                // The day-count dialog is created once and reused.
                if (dialog == null) {
                    dialog = new SelectDialog(getContext(), R.style.custom_dialog2, this);
                }
                dialog.show();
                break;
        }
    }

    @Override
    public void selectDay(int day) {
        int size = list.size();
        routeGridAdapter.setNumber(day + 1);
        if (day < size - 1) {
            for (int i = 0; i < size - 1 - day; i++) {
                list.remove(list.size() - 1);
            }
            // A new adapter is set because the length of the page list changed.
            vpDay.setAdapter(new SelectDayAdater(getFragmentManager(), list));
            vpDay.setCurrentItem(day);
        } else {
            for (int i = 0; i < day + 1 - size; i++) {
                list.add(DayFragment.newInstance(null));
            }
            vpDay.setAdapter(new SelectDayAdater(getFragmentManager(), list));
            vpDay.setCurrentItem(size - 1);
        }
        routeGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a tab shows that day's page.
        vpDay.setCurrentItem(position);
    }

    /**
     * Checks the days in order and returns a message naming the first failing day as a 1-based
     * number, e.g. a missing stay at index 2 names day 3. Title and content fail when null or two
     * characters long, stay and traffic when null or empty, and pictures with fewer than two
     * entries. Returns null when every day passes.
     */
    private String verData() {
        String s = null;
        // Cleared first so that repeated submits do not add days twice.
        dataBean.clear();
        for (int i = 0; i < list.size(); i++) {
            DayFragment fragment = (DayFragment) list.get(i);
            PublishRouteDetailsBean.Bean bean = fragment.getBean();
            if (bean.getTitle() == null || bean.getTitle().length() == 2) {
                s = "请填写第" + (i + 1) + "天标题";
                return s;
            } else if (bean.getContent() == null || bean.getContent().length() == 2) {
                s = "请填写第" + (i + 1) + "天行程介绍";
                return s;
            } else if (bean.getStay() == null || bean.getStay().length() == 0) {
                s = "请填写第" + (i + 1) + "天住宿";
                return s;
            } else if (bean.getTraffic() == null || bean.getTraffic().length() == 0) {
                s = "请填写第" + (i + 1) + "天交通";
                return s;
            } else if (bean.getPicList().size() <= 1) {
                s = "请上传第" + (i + 1) + "天图片";
                return s;
            } else {
                dataBean.add(bean);
            }
        }
        return s;
    }

    private void issueRoute( PublishRouteDetailsBean bean) {
        showProgressDialog(isEdit?"编辑中":"发布中", false);
        // The edit request sends the route id and the create request sends the user id; both carry
        // the whole bean.
        Observable<BaseBean<String>> issuRouteOBservable = isEdit ? UrlServiceApi.instance().editTravelTrip( bean.getId(), bean) : UrlServiceApi.instance().travelTrip(getUid(), bean);
        issuRouteOBservable.compose(this.<BaseBean<String>>bindToLifecycle())
                .subscribe(new XSubscriber<String>(this) {
                    @Override
                    public void error(Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void complete() {
                        dismissProgress();
                    }

                    @Override
                    public void success(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getCode() == 2000) {
                            // On code 2000 the host activity is finished, then FINISH and
                            // TRAVEL_UPDATE are posted. Any other code shows the server message
                            // instead.
                            getActivity().finish();
                            EventBusModel model = new EventBusModel(EventBusCode.FINISH);
                            EventBus.getDefault().post(model);
                            EventBusModel eventBusModel = new EventBusModel(EventBusCode.TRAVEL_UPDATE);
                            eventBusModel.put("type", 2);
                            eventBusModel.put("name", "");
                            EventBus.getDefault().post(eventBusModel);
                            toast(isEdit?"编辑成功":"发布成功");
                        } else {
                            toast(stringBaseBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        EditRouteDialog dialog = new EditRouteDialog(getContext(), R.style.custom_dialog2, position, this);
        dialog.show();
        // Returning true consumes the long-press, so the same touch does not also trigger
        // onItemClick.
        return true;
    }

    @Override
    public void editDay(int position, int select) {
        if (position == 1) {
            if (list.size() >= 7) {
                toast("最多添加七天");
            } else {
                list.add(select, DayFragment.newInstance(null));
                vpDay.setAdapter(new SelectDayAdater(getFragmentManager(), list));
                vpDay.setCurrentItem(select);
            }
        } else if (position == 2) {
            if (list.size() >= 7) {
                toast("最多添加七天");
            } else {
                list.add(select + 1, DayFragment.newInstance(null));
                vpDay.setAdapter(new SelectDayAdater(getFragmentManager(), list));
                vpDay.setCurrentItem(select + 1);
            }
        } else if (position == 3) {
            if (list.size() <= 1) {
                toast("行程至少为一天");
            } else {
                list.remove(select);
                vpDay.setAdapter(new SelectDayAdater(getFragmentManager(), list));
                vpDay.setCurrentItem(select == 0 ? select : select - 1);
            }
        }
        // The grid is resynced from the list size and the pager's current item after any action,
        // including a refused one.
        routeGridAdapter.setNumber(list.size());
        routeGridAdapter.setPosition(vpDay.getCurrentItem());
        routeGridAdapter.notifyDataSetChanged();

    }

}

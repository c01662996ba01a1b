/*
 * A full-width dialog at the bottom of the screen, listing choices from PublishRoutePopupAdapter.
 * Tapping a row stores it as the adapter's position. The yes button reports that position through
 * OnDaySelect, and a click on either button dismisses the dialog.
 */
package com.briterel.logistics.cusView;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.logistics.R;
import com.briterel.logistics.TravelService.adapter.PublishRoutePopupAdapter;
import com.briterel.logistics.utils.ScreenUtils;

public class SelectDialog extends Dialog implements View.OnClickListener {

    private PublishRoutePopupAdapter adapter;
    private OnDaySelect onDaySelect;

    public SelectDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor builds the content. The single-argument constructor leaves the dialog
     * empty and without a listener.
     */
    public SelectDialog(@NonNull Context context, @StyleRes int themeResId, OnDaySelect onDaySelect) {
        super(context, themeResId);
        this.onDaySelect=onDaySelect;
        View view = View.inflate(getContext(), R.layout.publish_route_popup_day, null);

        // 初始化对象
        ListView lv = (ListView) view.findViewById(R.id.publish_route_popup_lv);
        TextView no = (TextView) view.findViewById(R.id.route_popup_no);
        TextView yes = (TextView) view.findViewById(R.id.route_popup_yes);

        //设置单击事件
        no.setOnClickListener(this);
        yes.setOnClickListener(this);

        // 设置数据源
        adapter = new PublishRoutePopupAdapter(10);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Storing the position and then notifying makes the visible rows rebind with the
                // new position.
                adapter.setPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        setContentView(view);
        setCancelable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        // 设置window属性
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        params.width = ScreenUtils.getScreenWidth(getContext());
        getWindow().setAttributes(params);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.route_popup_yes:
               // The listener may be null. The no button skips this case and only reaches dismiss.
               if(onDaySelect!=null)onDaySelect.selectDay(adapter.getPosition());
                break;
        }
        // This runs after the switch for both buttons, so the yes button reports its choice before
        // the dialog closes.
        dismiss();
    }


    public interface OnDaySelect {
        void selectDay(int position);
    }
}

/*
 * A full-width menu at the bottom of the screen for one day of a route. The constructor stores the
 * day's position and callback and wires four options to this dialog as their click listener.
 * onClick maps the three action options to codes 1, 2 and 3 and passes each code with the stored
 * position to the callback. Every click, cancel included, ends by dismissing the dialog.
 */
package com.briterel.logistics.cusView;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.briterel.logistics.R;
import com.briterel.logistics.utils.ScreenUtils;

/**
 * 行程某一天的编辑菜单（底部弹出）：在前插入一天、在后插入一天、删除这一天
 */
public class EditRouteDialog extends Dialog implements View.OnClickListener {

    private final int position;
    private final OnDayEdit onDayEdit;

    public EditRouteDialog(@NonNull Context context, @StyleRes int themeResId, int position, OnDayEdit onDayEdit) {
        super(context, themeResId);
        this.position = position;
        this.onDayEdit = onDayEdit;
        View view = View.inflate(context, R.layout.cus_dialog_edit_route, null);
        view.findViewById(R.id.tv_edit_route_before).setOnClickListener(this);
        view.findViewById(R.id.tv_edit_route_after).setOnClickListener(this);
        view.findViewById(R.id.tv_edit_route_delete).setOnClickListener(this);
        view.findViewById(R.id.tv_edit_route_cancel).setOnClickListener(this);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Bottom and left gravity, together with the full screen width, make the window span the
        // lower edge of the screen.
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        params.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit_route_before:
                onDayEdit.editDay(1, position);
                break;
            case R.id.tv_edit_route_after:
                onDayEdit.editDay(2, position);
                break;
            case R.id.tv_edit_route_delete:
                onDayEdit.editDay(3, position);
                break;
        }
        // Runs after the callback for every option, so cancel, which matches no case, only closes
        // the menu.
        dismiss();
    }

    public interface OnDayEdit {
        /**
         * @param action   1 在前插入一天，2 在后插入一天，3 删除这一天
         * @param position 长按的是第几天（从0起）
         */
        void editDay(int action, int position);
    }
}

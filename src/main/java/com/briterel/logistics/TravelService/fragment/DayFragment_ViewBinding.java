/*
 * Connects DayFragment's annotated view fields to views under a given root and clears them again.
 * The constructor looks up each field's view by id with Utils.findRequiredViewAsType, which fails
 * when a view is absent or of a different type. unbind nulls every field and then drops the
 * target, so a second unbind throws.
 */
package com.briterel.logistics.TravelService.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.FaceTextView;
import com.briterel.logistics.cusView.MeasureGridView;

public class DayFragment_ViewBinding<T extends DayFragment> implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses it as the flag for
     * whether bindings still exist.
     */
    protected T target;

    @UiThread
    public DayFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The field name passed with each lookup appears only in the failure message.
        target.title = Utils.findRequiredViewAsType(source, R.id.publish_route_item_et_title, "field 'title'", FaceEditText.class);
        target.rgMorning = Utils.findRequiredViewAsType(source, R.id.route_rg_center_1, "field 'rgMorning'", RadioGroup.class);
        target.rgMoon = Utils.findRequiredViewAsType(source, R.id.route_rg_center_2, "field 'rgMoon'", RadioGroup.class);
        target.rgNight = Utils.findRequiredViewAsType(source, R.id.route_rg_center_3, "field 'rgNight'", RadioGroup.class);
        target.etStay = Utils.findRequiredViewAsType(source, R.id.publish_route_item_et_stay, "field 'etStay'", EditText.class);
        target.etTran = Utils.findRequiredViewAsType(source, R.id.publish_route_item_et_trans, "field 'etTran'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.publish_route_item_et_context, "field 'etContent'", FaceEditText.class);
        target.gvImages = Utils.findRequiredViewAsType(source, R.id.publish_route_item_gv, "field 'gvImages'", MeasureGridView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.publish_route_item_tv_number, "field 'tvCount'", FaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind once the target has been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.rgMorning = null;
        target.rgMoon = null;
        target.rgNight = null;
        target.etStay = null;
        target.etTran = null;
        target.etContent = null;
        target.gvImages = null;
        target.tvCount = null;

        // Cleared after the fields, so the next call sees the bindings as already gone.
        this.target = null;
    }
}

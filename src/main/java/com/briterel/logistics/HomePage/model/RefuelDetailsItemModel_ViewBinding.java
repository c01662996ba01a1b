/*
 * Binds refuel_details_item_iv into a RefuelDetailsItemModel's detailsitemIv and nulls it in
 * unbind, which throws if run twice.
 */
package com.briterel.logistics.HomePage.model;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

/**
 * Binds the one image of a refuel detail row.
 */
public class RefuelDetailsItemModel_ViewBinding<T extends RefuelDetailsItemModel> implements Unbinder {
    protected T target;

    @UiThread
    public RefuelDetailsItemModel_ViewBinding(T target, View source) {
        this.target = target;

        // The id and field names differ; the lookup fails if refuel_details_item_iv is missing
        // from source or is not an ImageView.
        target.detailsitemIv = Utils.findRequiredViewAsType(source, R.id.refuel_details_item_iv, "field 'detailsitemIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.detailsitemIv = null;

        this.target = null;
    }
}

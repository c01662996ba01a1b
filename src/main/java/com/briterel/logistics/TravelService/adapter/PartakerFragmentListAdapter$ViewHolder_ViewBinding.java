/*
 * Fills the ten view fields of a PartakerFragmentListAdapter.ViewHolder from a row view and clears
 * them again on unbind. Each lookup goes by id under source and throws if the view is missing or
 * of another class, so a row layout lacking one of these ids fails at bind time. No listeners are
 * attached here, and unbind only nulls the fields and rejects a second call.
 */
package com.briterel.logistics.TravelService.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.StreamList;

public class PartakerFragmentListAdapter$ViewHolder_ViewBinding<T extends PartakerFragmentListAdapter.ViewHolder> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; the null is the marker that the
     * binding is already cleared.
     */
    protected T target;

    /**
     * Each field is looked up independently, so the order of these lines does not matter; the
     * first missing or mistyped view throws and stops the rest.
     */
    @UiThread
    public PartakerFragmentListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemPartakerIvTitle = Utils.findRequiredViewAsType(source, R.id.item_partaker_iv_title, "field 'itemPartakerIvTitle'", ImageView.class);
        target.itemPartakerTitleTv = Utils.findRequiredViewAsType(source, R.id.item_partaker_title_tv, "field 'itemPartakerTitleTv'", TextView.class);
        target.itemPartakerPubTv = Utils.findRequiredViewAsType(source, R.id.item_partaker_pub_tv, "field 'itemPartakerPubTv'", TextView.class);
        target.itemPartakerIvCallPhone = Utils.findRequiredViewAsType(source, R.id.item_partaker_iv_call_phone, "field 'itemPartakerIvCallPhone'", ImageView.class);
        target.itemPartakerGoTimeTv = Utils.findRequiredViewAsType(source, R.id.item_partaker_go_time_tv, "field 'itemPartakerGoTimeTv'", TextView.class);
        target.itemPartakerStartPlace = Utils.findRequiredViewAsType(source, R.id.item_partaker_start_place, "field 'itemPartakerStartPlace'", TextView.class);
        target.itemPartakerEndPlace = Utils.findRequiredViewAsType(source, R.id.item_partaker_end_place, "field 'itemPartakerEndPlace'", TextView.class);
        target.itemPartakerTvCount = Utils.findRequiredViewAsType(source, R.id.item_partaker_tv_count, "field 'itemPartakerTvCount'", TextView.class);
        target.itemPartakerTvMessage = Utils.findRequiredViewAsType(source, R.id.item_partaker_tv_message, "field 'itemPartakerTvMessage'", TextView.class);
        // StreamList is a project view type; binding fails if the view with this id is some other
        // class.
        target.itemPartakerLlImages = Utils.findRequiredViewAsType(source, R.id.item_partaker_ll_images, "field 'itemPartakerLlImages'", StreamList.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemPartakerIvTitle = null;
        target.itemPartakerTitleTv = null;
        target.itemPartakerPubTv = null;
        target.itemPartakerIvCallPhone = null;
        target.itemPartakerGoTimeTv = null;
        target.itemPartakerStartPlace = null;
        target.itemPartakerEndPlace = null;
        target.itemPartakerTvCount = null;
        target.itemPartakerTvMessage = null;
        target.itemPartakerLlImages = null;

        // The holder's fields are all null by this point; this makes any later unbind call throw.
        this.target = null;
    }
}

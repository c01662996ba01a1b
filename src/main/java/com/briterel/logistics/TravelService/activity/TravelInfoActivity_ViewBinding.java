/*
 * Binds TravelInfoActivity's view fields to views found under a given source view, wires its two
 * click targets to target.onClick, and undoes all of this in unbind. The constructor needs the
 * layout already in place, since every lookup is required. unbind clears the fields and listeners
 * and may be called only once.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.ExpandableLinearLayout;
import com.briterel.logistics.model.MarqueeTextView;

public class TravelInfoActivity_ViewBinding<T extends TravelInfoActivity> implements Unbinder {
	protected T target;

	/**
	 * The two clickable views are kept here so that unbind can remove their listeners.
	 */
	private View view2131691440;
	private View view2131689738;

	@UiThread
	public TravelInfoActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// Each findRequired call fails if the id is absent or the view has the wrong type, and
		// uses the quoted text to name the field or method in the error.
		target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
		target.tvTravelName = Utils.findRequiredViewAsType(source, R.id.tv_travel_name, "field 'tvTravelName'", TextView.class);
		target.tvTravelIntro = Utils.findRequiredViewAsType(source, R.id.tv_travel_intro, "field 'tvTravelIntro'", MarqueeTextView.class);
		target.tvMobailIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_mobail_introduce, "field 'tvMobailIntroduce'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.title_right_icon, "field 'titleRightIcon' and method 'onClick'");
		target.titleRightIcon = Utils.castView(view, R.id.title_right_icon, "field 'titleRightIcon'", ImageView.class);
		view2131691440 = view;
		// DebouncingOnClickListener ignores a click that follows too quickly after one it has just
		// handled, so a fast double tap calls target.onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.travelExpandable = Utils.findRequiredViewAsType(source, R.id.travel_expand, "field 'travelExpandable'", ExpandableLinearLayout.class);
		target.tvTravelPv = Utils.findRequiredViewAsType(source, R.id.tv_travel_pv, "field 'tvTravelPv'", TextView.class);
		target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
		target.tvFirmInfo = Utils.findRequiredViewAsType(source, R.id.tv_firm_info, "field 'tvFirmInfo'", TextView.class);
		// The back view is bound only for its click; no field of the activity holds it.
		view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
		view2131689738 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Calling unbind a second time throws instead of working on fields that are already
		// cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivBanner = null;
		target.tvTravelName = null;
		target.tvTravelIntro = null;
		target.tvMobailIntroduce = null;
		target.titleRightIcon = null;
		target.travelExpandable = null;
		target.tvTravelPv = null;
		target.titltName = null;
		target.tvFirmInfo = null;

		// Listeners are removed before the references are dropped, so these views no longer call
		// into the activity.
		view2131691440.setOnClickListener(null);
		view2131691440 = null;
		view2131689738.setOnClickListener(null);
		view2131689738 = null;

		// A null target marks the binding as cleared, which the check at the top of unbind relies
		// on.
		this.target = null;
	}
}

/*
 * Connects FindComplainActivity's annotated fields to views found under a source view, and
 * forwards clicks on seven of them to the activity's onClick(View). The constructor fills the
 * fields and attaches the listeners; unbind reverses both. unbind can run only once, because a
 * second call finds target null and throws. Each clickable view is also held in a field of its
 * own, so its listener can still be removed after the activity's fields have been cleared.
 */
package com.briterel.logistics.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class FindComplainActivity_ViewBinding<T extends FindComplainActivity> implements Unbinder {
	/**
	 * Set to null at the end of unbind; unbind checks it to detect bindings that are already
	 * cleared.
	 */
	protected T target;

	/**
	 * Clickable views are held here apart from target's fields, because unbind nulls those fields
	 * before it detaches the listeners.
	 */
	private View view2131690768;

	private View view2131689763;

	private View view2131689766;

	private View view2131689769;

	private View view2131689772;

	private View view2131689775;

	private View view2131689779;

	/**
	 * Must run on the UI thread. Utils.findRequiredView throws when the view is absent, and the
	 * quoted string names the field and method for that error message.
	 */
	@UiThread
	public FindComplainActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// A view that is both a field and a click target is looked up once, cast to the field's
		// type, stored, and then given a listener.
		view = Utils.findRequiredView(source, R.id.iv_find_bar_back, "field 'mIvFindBarBack' and method 'onClick'");
		target.mIvFindBarBack = Utils.castView(view, R.id.iv_find_bar_back, "field 'mIvFindBarBack'", ImageView.class);
		view2131690768 = view;
		// DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession. p0
		// is the clicked view, whose id onClick switches on.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views that are not click targets need only a typed lookup and no stored copy.
		target.mTvFindBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_find_bar_title, "field 'mTvFindBarTitle'", TextView.class);
		target.mIvComplainLjgg = Utils.findRequiredViewAsType(source, R.id.iv_complain_ljgg, "field 'mIvComplainLjgg'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_complain_ljgg, "field 'mRlComplainLjgg' and method 'onClick'");
		target.mRlComplainLjgg = Utils.castView(view, R.id.rl_complain_ljgg, "field 'mRlComplainLjgg'", RelativeLayout.class);
		view2131689763 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mIvComplainSqyh = Utils.findRequiredViewAsType(source, R.id.iv_complain_sqyh, "field 'mIvComplainSqyh'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_complain_sqyh, "field 'mRlComplainSqyh' and method 'onClick'");
		target.mRlComplainSqyh = Utils.castView(view, R.id.rl_complain_sqyh, "field 'mRlComplainSqyh'", RelativeLayout.class);
		view2131689766 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mIvComplainZzfd = Utils.findRequiredViewAsType(source, R.id.iv_complain_zzfd, "field 'mIvComplainZzfd'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_complain_zzfd, "field 'mRlComplainZzfd' and method 'onClick'");
		target.mRlComplainZzfd = Utils.castView(view, R.id.rl_complain_zzfd, "field 'mRlComplainZzfd'", RelativeLayout.class);
		view2131689769 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mIvComplainDyzp = Utils.findRequiredViewAsType(source, R.id.iv_complain_dyzp, "field 'mIvComplainDyzp'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_complain_dyzp, "field 'mRlComplainDyzp' and method 'onClick'");
		target.mRlComplainDyzp = Utils.castView(view, R.id.rl_complain_dyzp, "field 'mRlComplainDyzp'", RelativeLayout.class);
		view2131689772 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mIvComplainWzqq = Utils.findRequiredViewAsType(source, R.id.iv_complain_wzqq, "field 'mIvComplainWzqq'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_complain_wzqq, "field 'mRlComplainWzqq' and method 'onClick'");
		target.mRlComplainWzqq = Utils.castView(view, R.id.rl_complain_wzqq, "field 'mRlComplainWzqq'", RelativeLayout.class);
		view2131689775 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Only the reference is bound here; the focus listener on this field is attached later by
		// the activity in observeEditText.
		target.mEditComplain = Utils.findRequiredViewAsType(source, R.id.edit_complain, "field 'mEditComplain'", EditText.class);
		view = Utils.findRequiredView(source, R.id.but_complain, "field 'mButComplain' and method 'onClick'");
		target.mButComplain = Utils.castView(view, R.id.but_complain, "field 'mButComplain'", Button.class);
		view2131689779 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears target's fields first, then removes each stored view's listener and drops the view,
	 * and last clears target itself.
	 */
	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mIvFindBarBack = null;
		target.mTvFindBarTitle = null;
		target.mIvComplainLjgg = null;
		target.mRlComplainLjgg = null;
		target.mIvComplainSqyh = null;
		target.mRlComplainSqyh = null;
		target.mIvComplainZzfd = null;
		target.mRlComplainZzfd = null;
		target.mIvComplainDyzp = null;
		target.mRlComplainDyzp = null;
		target.mIvComplainWzqq = null;
		target.mRlComplainWzqq = null;
		target.mEditComplain = null;
		target.mButComplain = null;

		// The listener is removed through the stored reference because target's field is already
		// null here; this also drops the listener's hold on target.
		view2131690768.setOnClickListener(null);
		view2131690768 = null;
		view2131689763.setOnClickListener(null);
		view2131689763 = null;
		view2131689766.setOnClickListener(null);
		view2131689766 = null;
		view2131689769.setOnClickListener(null);
		view2131689769 = null;
		view2131689772.setOnClickListener(null);
		view2131689772 = null;
		view2131689775.setOnClickListener(null);
		view2131689775 = null;
		view2131689779.setOnClickListener(null);
		view2131689779 = null;

		this.target = null;
	}
}

/*
 * Binds FindNewsActivity's three view fields from a source view and routes back-arrow clicks to
 * the activity's no-argument onClick. unbind clears the fields, detaches that listener and then
 * clears target, so it can run only once.
 */
package com.briterel.logistics.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;

public class FindNewsActivity_ViewBinding<T extends FindNewsActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept so unbind can remove the listener after target's own field has been set to null.
	 */
	private View view2131690768;

	@UiThread
	public FindNewsActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_find_bar_back, "field 'mIvFindBarBack' and method 'onClick'");
		target.mIvFindBarBack = Utils.castView(view, R.id.iv_find_bar_back, "field 'mIvFindBarBack'", ImageView.class);
		view2131690768 = view;
		// Debounced listener; the clicked view p0 is not passed on, since onClick takes no
		// argument.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		target.mTvFindBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_find_bar_title, "field 'mTvFindBarTitle'", TextView.class);
		target.mLvFindNews = Utils.findRequiredViewAsType(source, R.id.lv_find_news, "field 'mLvFindNews'", ListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target null and throws IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mIvFindBarBack = null;
		target.mTvFindBarTitle = null;
		target.mLvFindNews = null;

		view2131690768.setOnClickListener(null);
		view2131690768 = null;

		this.target = null;
	}
}

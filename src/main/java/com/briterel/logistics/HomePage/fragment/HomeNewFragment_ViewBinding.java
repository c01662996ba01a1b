/*
 * Binds a HomeNewFragment to its layout: four views are only looked up and stored, while
 * ivSelectLocation and ivMessage also get debounced listeners that both call target.OnClick with
 * the tapped view. Those two clickable views are kept here as well so unbind can strip their
 * listeners after the fragment's fields are nulled.
 */
package com.briterel.logistics.HomePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.tablayout.TabLayout;

/**
 * Binds the home tab views; the message icon goes to OnClick.
 */
public class HomeNewFragment_ViewBinding<T extends HomeNewFragment> implements Unbinder {
    protected T target;

    /**
     * Private copies of the two clickable views, used only by unbind.
     */
    private View ivMessageView;

    private View ivSelectLocationView;

    @UiThread
    public HomeNewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, throwing if the id is absent or of
        // another class; these four need no click handling.
        target.ivHandUnRead = Utils.findRequiredViewAsType(source, R.id.iv_hand_un_read, "field 'ivHandUnRead'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tbViewpager = Utils.findRequiredViewAsType(source, R.id.tb_viewpager, "field 'tbViewpager'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // The location icon is bound before the message icon, but each listener passes its own
        // view as p0, so the order has no effect on dispatch.
        view = Utils.findRequiredView(source, R.id.iv_select_location, "field 'ivSelectLocation' and method 'OnClick'");
        target.ivSelectLocation = Utils.castView(view, R.id.iv_select_location, "field 'ivSelectLocation'", ImageView.class);
        ivSelectLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'OnClick'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivHandUnRead = null;
        target.tvLocation = null;
        target.tbViewpager = null;
        target.viewpager = null;
        target.ivSelectLocation = null;
        target.ivMessage = null;

        // Clearing listeners drops the anonymous classes that captured target, so the views stop
        // reaching the fragment.
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        ivSelectLocationView.setOnClickListener(null);
        ivSelectLocationView = null;

        this.target = null;
    }
}

/*
 * Extends the title-bar binding with StagesSchemeActivity's list field and a click on
 * title_right_text. That view has no field on target, so the binding keeps it itself to detach the
 * listener on unbind.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;

/**
 * super() binds the title views; this adds the plan list and sends the confirm text to onClick.
 */
public class StagesSchemeActivity_ViewBinding<T extends StagesSchemeActivity> extends TitleBaseActivity_ViewBinding<T> {

    /**
     * This is the only reference to title_right_text, and unbind needs it to clear the listener.
     */
    private View viewTitleRightText;

    @UiThread
    public StagesSchemeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredViewAsType checks the cast, so the layout must hold a ListView under lv.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        view = Utils.findRequiredView(source, R.id.title_right_text, "method 'onClick'");
        viewTitleRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so that target.lv can still be nulled through this local.
        T target = this.target;
        super.unbind();

        target.lv = null;

        viewTitleRightText.setOnClickListener(null);
        viewTitleRightText = null;
    }
}

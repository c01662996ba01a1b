/*
 * Binds NewsCenterListActivity's list view on top of the title-bar bindings done by the parent
 * binding class, and clears it again on unbind.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;

public class NewsCenterListActivity_ViewBinding<T extends NewsCenterListActivity> extends TitleBaseActivity_ViewBinding<T> {
    @UiThread
    public NewsCenterListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.lvNewList = Utils.findRequiredViewAsType(source, R.id.lv_new_list, "field 'lvNewList'", ListView.class);
    }

    @Override
    public void unbind() {
        // target is read before super.unbind, so this method still has it if the parent clears its
        // own reference.
        T target = this.target;
        super.unbind();

        target.lvNewList = null;
    }
}

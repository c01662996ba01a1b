/*
 * After the parent title binding runs, fills NewsCenterRecommedActivity's article, banner and list
 * fields from source and wires two clickable views. Each clicked view is also kept in a field of
 * its own, so unbind can remove its listener after the target's fields are nulled.
 */
package com.briterel.logistics.HomePage.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.MeasureListView;

/**
 * super() binds the title views; this adds the article, the banner and the recommended list. The
 * share text and the download bar go to onClick.
 */
public class NewsCenterRecommedActivity_ViewBinding<T extends NewsCenterRecommedActivity> extends TitleBaseActivity_ViewBinding<T> {

    /**
     * Kept in the binding rather than read back from target.rlDownloadApp, because that field is
     * nulled before the listener is removed.
     */
    private View rlDownloadAppView;
    /**
     * title_right_text has no field on target because only its click is bound, so this is the one
     * reference unbind has to it.
     */
    private View viewTitleRightText;

    @UiThread
    public NewsCenterRecommedActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The description string names both the field and the method, and it appears in the error
        // findRequiredView raises when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.rl_download_app, "field 'rlDownloadApp' and method 'onClick'");
        target.rlDownloadApp = Utils.castView(view, R.id.rl_download_app, "field 'rlDownloadApp'", RelativeLayout.class);
        rlDownloadAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType casts to the given class, so the view under tv_content must be a
        // WebView.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
        target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", MeasureListView.class);
        target.tvNewsMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_main_title, "field 'tvNewsMainTitle'", TextView.class);
        target.ivNewsTitle = Utils.findRequiredViewAsType(source, R.id.iv_news_title, "field 'ivNewsTitle'", ImageView.class);
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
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
        // Captured before the parent unbind runs, so this subclass's fields can still be cleared
        // on the local.
        T target = this.target;
        super.unbind();

        target.tvDate = null;
        target.rlDownloadApp = null;
        target.tvContent = null;
        target.lvItem = null;
        target.tvNewsMainTitle = null;
        target.ivNewsTitle = null;
        target.ivAd = null;
        target.tvAuthor = null;
        target.tvNewsTitle = null;
        target.tvNewsContent = null;

        // Clearing the listeners releases the anonymous classes that captured target, so the views
        // no longer point at the activity.
        rlDownloadAppView.setOnClickListener(null);
        rlDownloadAppView = null;
        viewTitleRightText.setOnClickListener(null);
        viewTitleRightText = null;
    }
}

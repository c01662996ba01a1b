/*
 * Binds CompanyCertificateActivity to its layout for ButterKnife. The constructor looks up each
 * required view in source, casts it into the matching activity field, and gives four of those
 * views click listeners that forward to the activity's onClick. Those four views are also kept in
 * fields so unbind can remove their listeners. unbind then nulls every activity field and its own
 * target, so a second unbind call fails.
 */
package com.briterel.logistics.User.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.InterceptLinearLayout;
import com.briterel.logistics.cusView.NoConflictListView;

public class CompanyCertificateActivity_ViewBinding<T extends CompanyCertificateActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    protected T target;

    /**
     * The four view fields keep the views that received listeners, so unbind can detach them.
     */
    private View view2131689748;

    private View view2131689749;

    private View view2131689752;

    private View view2131690640;

    @UiThread
    public CompanyCertificateActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is missing from source, and the description string
        // names the field and the method. castView fails the same way when the view has the wrong
        // type.
        view = Utils.findRequiredView(source, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister' and method 'onClick'");
        target.mIvBackLoginandregister = Utils.castView(view, R.id.iv_back_loginandregister, "field 'mIvBackLoginandregister'", ImageView.class);
        view2131690640 = view;
        // Clicks pass through ButterKnife's DebouncingOnClickListener before reaching
        // target.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are looked up and cast in a single call.
        target.mTvTitleLoginandregister = Utils.findRequiredViewAsType(source, R.id.tv_title_loginandregister, "field 'mTvTitleLoginandregister'", TextView.class);
        target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
        target.mEtLinkmanName = Utils.findRequiredViewAsType(source, R.id.et_linkman_name, "field 'mEtLinkmanName'", EditText.class);
        target.mEtLinkmanPhone = Utils.findRequiredViewAsType(source, R.id.et_linkman_phone, "field 'mEtLinkmanPhone'", EditText.class);
        target.mEtBusinessLicense = Utils.findRequiredViewAsType(source, R.id.et_business_license, "field 'mEtBusinessLicense'", EditText.class);
        target.mEtCompanyLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_company_legal_person, "field 'mEtCompanyLegalPerson'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rb_yes_agent, "field 'mRbYesAgent' and method 'onClick'");
        target.mRbYesAgent = Utils.castView(view, R.id.rb_yes_agent, "field 'mRbYesAgent'", RadioButton.class);
        view2131689748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_no_agent, "field 'mRbNoAgent' and method 'onClick'");
        target.mRbNoAgent = Utils.castView(view, R.id.rb_no_agent, "field 'mRbNoAgent'", RadioButton.class);
        view2131689749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mNcflvCompanyCertificate = Utils.findRequiredViewAsType(source, R.id.ncflv_company_certificate, "field 'mNcflvCompanyCertificate'", NoConflictListView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm_company_certificate, "field 'mBtnConfirmCompanyCertificate' and method 'onClick'");
        target.mBtnConfirmCompanyCertificate = Utils.castView(view, R.id.btn_confirm_company_certificate, "field 'mBtnConfirmCompanyCertificate'", Button.class);
        view2131689752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlInterceptBtnCom = Utils.findRequiredViewAsType(source, R.id.ll_intercept_btn_com, "field 'mLlInterceptBtnCom'", InterceptLinearLayout.class);
        target.mLlInterceptComCertificate = Utils.findRequiredViewAsType(source, R.id.ll_intercept_com_certificate, "field 'mLlInterceptComCertificate'", InterceptLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mIvBackLoginandregister = null;
        target.mTvTitleLoginandregister = null;
        target.mEtCompanyName = null;
        target.mEtLinkmanName = null;
        target.mEtLinkmanPhone = null;
        target.mEtBusinessLicense = null;
        target.mEtCompanyLegalPerson = null;
        target.mRbYesAgent = null;
        target.mRbNoAgent = null;
        target.mNcflvCompanyCertificate = null;
        target.mBtnConfirmCompanyCertificate = null;
        target.mLlInterceptBtnCom = null;
        target.mLlInterceptComCertificate = null;

        // Each listener captures target, so it is removed before the reference is dropped;
        // afterwards the view no longer links back to the activity.
        view2131690640.setOnClickListener(null);
        view2131690640 = null;
        view2131689748.setOnClickListener(null);
        view2131689748 = null;
        view2131689749.setOnClickListener(null);
        view2131689749 = null;
        view2131689752.setOnClickListener(null);
        view2131689752 = null;

        // Cleared last; this is the value the check at the start of unbind reads.
        this.target = null;
    }
}

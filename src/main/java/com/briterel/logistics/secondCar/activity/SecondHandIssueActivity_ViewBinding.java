/*
 * Binds SecondHandIssueActivity's annotated fields to views in its layout and routes clicks on
 * eleven of them to the activity's single onClick(View). The constructor finds each view by id and
 * casts it to the field's type. For the clickable ones it also keeps the view in a private field
 * and attaches a listener that drops repeated quick clicks. The other nine bindings, including the
 * text inputs and the photo grid, are lookups only. unbind nulls all twenty activity fields,
 * removes the eleven listeners and clears the target; a second call throws.
 */
package com.briterel.logistics.secondCar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.MeasureGridView;

public class SecondHandIssueActivity_ViewBinding<T extends SecondHandIssueActivity> implements Unbinder {
  protected T target;

  /**
   * There is one field per clickable view, so unbind can detach each listener. The numeric names
   * are used as they stand.
   */
  private View view2131691016;

  private View view2131691019;

  private View view2131690316;

  private View view2131690317;

  private View view2131690319;

  private View view2131690324;

  private View view2131690322;

  private View view2131690321;

  private View view2131690323;

  private View view2131690326;

  private View view2131690332;

  @UiThread
  public SecondHandIssueActivity_ViewBinding(final T target, View source) {
    // The final target is captured by every anonymous listener below, which is how each click
    // reaches the activity.
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View. That one object is then cast into the
    // field, stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack' and method 'onClick'");
    target.mIvSecondHandToolbarBack = Utils.castView(view, R.id.iv_second_hand_toolbar_back, "field 'mIvSecondHandToolbarBack'", ImageView.class);
    view2131691016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the activity has to tell the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    target.mTvSecondHandToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_hand_toolbar_title, "field 'mTvSecondHandToolbarTitle'", TextView.class);
    // The lookup fails when the id is missing from the layout, and the quoted description names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.tv_second_hand_toolbar_right, "field 'mTvSecondHandToolbarRight' and method 'onClick'");
    target.mTvSecondHandToolbarRight = Utils.castView(view, R.id.tv_second_hand_toolbar_right, "field 'mTvSecondHandToolbarRight'", TextView.class);
    view2131691019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven issue_* text views from here through mIssueRanliao repeat the same sequence: find,
    // cast, store and listen.
    view = Utils.findRequiredView(source, R.id.issue_chexing, "field 'mIssueChexing' and method 'onClick'");
    target.mIssueChexing = Utils.castView(view, R.id.issue_chexing, "field 'mIssueChexing'", TextView.class);
    view2131690316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_pingpai, "field 'mIssuePingpai' and method 'onClick'");
    target.mIssuePingpai = Utils.castView(view, R.id.issue_pingpai, "field 'mIssuePingpai'", TextView.class);
    view2131690317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input views like this one are only looked up and typed; they get no click listener.
    target.mEtIssueJiage = Utils.findRequiredViewAsType(source, R.id.et_issue_jiage, "field 'mEtIssueJiage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.issue_nianfen, "field 'mIssueNianfen' and method 'onClick'");
    target.mIssueNianfen = Utils.castView(view, R.id.issue_nianfen, "field 'mIssueNianfen'", TextView.class);
    view2131690319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtIssueLicheng = Utils.findRequiredViewAsType(source, R.id.et_issue_licheng, "field 'mEtIssueLicheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.issue_paifang, "field 'mIssuePaifang' and method 'onClick'");
    target.mIssuePaifang = Utils.castView(view, R.id.issue_paifang, "field 'mIssuePaifang'", TextView.class);
    view2131690324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_qudong, "field 'mIssueQudong' and method 'onClick'");
    target.mIssueQudong = Utils.castView(view, R.id.issue_qudong, "field 'mIssueQudong'", TextView.class);
    view2131690322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_fadongjipinpai, "field 'mIssueFadongjipinpai' and method 'onClick'");
    target.mIssueFadongjipinpai = Utils.castView(view, R.id.issue_fadongjipinpai, "field 'mIssueFadongjipinpai'", TextView.class);
    view2131690321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_ranliao, "field 'mIssueRanliao' and method 'onClick'");
    target.mIssueRanliao = Utils.castView(view, R.id.issue_ranliao, "field 'mIssueRanliao'", TextView.class);
    view2131690323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtIssueColor = Utils.findRequiredViewAsType(source, R.id.et_issue_color, "field 'mEtIssueColor'", EditText.class);
    target.mEtIssueName = Utils.findRequiredViewAsType(source, R.id.et_issue_name, "field 'mEtIssueName'", EditText.class);
    target.mEtIssueNumber = Utils.findRequiredViewAsType(source, R.id.et_issue_number, "field 'mEtIssueNumber'", EditText.class);
    // This view is looked up as a TextView, unlike the EditText inputs around it. For the
    // assignment to compile, the activity field must be TextView or a supertype.
    target.mEtIssueKanche = Utils.findRequiredViewAsType(source, R.id.et_issue_kanche, "field 'mEtIssueKanche'", TextView.class);
    view = Utils.findRequiredView(source, R.id.issue_photo, "field 'mIssuePhoto' and method 'onClick'");
    target.mIssuePhoto = Utils.castView(view, R.id.issue_photo, "field 'mIssuePhoto'", TextView.class);
    view2131690326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtIssueMiaoshu = Utils.findRequiredViewAsType(source, R.id.et_issue_miaoshu, "field 'mEtIssueMiaoshu'", EditText.class);
    // Like the others, the commit view's click goes to the shared onClick. It is debounced, so a
    // fast double tap delivers one click.
    view = Utils.findRequiredView(source, R.id.issue_commit, "field 'mIssueCommit' and method 'onClick'");
    target.mIssueCommit = Utils.castView(view, R.id.issue_commit, "field 'mIssueCommit'", TextView.class);
    view2131690332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The photo grid is bound last and takes no listener here.
    target.mGdIssuePhoto = Utils.findRequiredViewAsType(source, R.id.gd_issue_photo, "field 'mGdIssuePhoto'", MeasureGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the bound views.
    target.mIvSecondHandToolbarBack = null;
    target.mTvSecondHandToolbarTitle = null;
    target.mTvSecondHandToolbarRight = null;
    target.mIssueChexing = null;
    target.mIssuePingpai = null;
    target.mEtIssueJiage = null;
    target.mIssueNianfen = null;
    target.mEtIssueLicheng = null;
    target.mIssuePaifang = null;
    target.mIssueQudong = null;
    target.mIssueFadongjipinpai = null;
    target.mIssueRanliao = null;
    target.mEtIssueColor = null;
    target.mEtIssueName = null;
    target.mEtIssueNumber = null;
    target.mEtIssueKanche = null;
    target.mIssuePhoto = null;
    target.mEtIssueMiaoshu = null;
    target.mIssueCommit = null;
    target.mGdIssuePhoto = null;

    // Removing each listener drops the views' reference to the anonymous listener that captured
    // target, so the views no longer keep the activity reachable.
    view2131691016.setOnClickListener(null);
    view2131691016 = null;
    view2131691019.setOnClickListener(null);
    view2131691019 = null;
    view2131690316.setOnClickListener(null);
    view2131690316 = null;
    view2131690317.setOnClickListener(null);
    view2131690317 = null;
    view2131690319.setOnClickListener(null);
    view2131690319 = null;
    view2131690324.setOnClickListener(null);
    view2131690324 = null;
    view2131690322.setOnClickListener(null);
    view2131690322 = null;
    view2131690321.setOnClickListener(null);
    view2131690321 = null;
    view2131690323.setOnClickListener(null);
    view2131690323 = null;
    view2131690326.setOnClickListener(null);
    view2131690326 = null;
    view2131690332.setOnClickListener(null);
    view2131690332 = null;

    // Cleared last, which marks the binding as released for the check at the top.
    this.target = null;
  }
}

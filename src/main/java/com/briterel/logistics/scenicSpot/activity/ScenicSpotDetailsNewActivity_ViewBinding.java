/*
 * Binds the views of the scenic-spot details screen to fields of the target activity and connects
 * three of them to its onViewClicked handler, on top of what the title-bar base binding sets up.
 * The constructor looks up each view by id in the source view, casts it to the declared field
 * type, and fails if a required view is missing. The three clickable views are also kept in this
 * object, so unbind can remove their listeners after it has set every target field to null.
 */
package com.briterel.logistics.scenicSpot.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;
import com.briterel.logistics.cusView.ScrollViewVideo;

public class ScenicSpotDetailsNewActivity_ViewBinding<T extends ScenicSpotDetailsNewActivity> extends TitleBaseActivity_ViewBinding<T> {
  /**
   * These hold the clickable views so unbind can still reach them to remove listeners after the
   * matching target fields have been set to null.
   */
  private View view2131690252;
  private View view2131690254;
  private View view2131690260;
  
  @UiThread
  public ScenicSpotDetailsNewActivity_ViewBinding(final T target, View source) {
    super(target, source);
    
    target.mTvScenicDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_details_name, "field 'mTvScenicDetailsName'", TextView.class);
    // The view is fetched untyped first because it is needed both as the typed field and as the
    // holder of the listener. The description names both the field and the method, so an error
    // about a missing view points at both uses.
    View view = Utils.findRequiredView(source, R.id.iv_scenic_details_dingwei, "field 'mIvScenicDetailsDingwei' and method 'onViewClicked'");
    target.mIvScenicDetailsDingwei = Utils.castView(view, R.id.iv_scenic_details_dingwei, "field 'mIvScenicDetailsDingwei'", ImageView.class);
    view2131690252 = view;
    // The debounced listener drops a second click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice. All three clickable views forward
    // to the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJiangdianjieshaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_jiangdianjieshao_title, "field 'mTvJiangdianjieshaoTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_scenic_details_jdjs, "field 'mLinearScenicDetailsJdjs' and method 'onViewClicked'");
    target.mLinearScenicDetailsJdjs = Utils.castView(view, R.id.linear_scenic_details_jdjs, "field 'mLinearScenicDetailsJdjs'", LinearLayout.class);
    view2131690254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJingdianjieshao = Utils.findRequiredViewAsType(source, R.id.tv_jingdianjieshao, "field 'mTvJingdianjieshao'", TextView.class);
    target.mTvScenicVideoYysj = Utils.findRequiredViewAsType(source, R.id.tv_scenic_video_yysj, "field 'mTvScenicVideoYysj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_details_consult, "field 'mTvScenicDetailsConsult' and method 'onViewClicked'");
    target.mTvScenicDetailsConsult = Utils.castView(view, R.id.tv_scenic_details_consult, "field 'mTvScenicDetailsConsult'", TextView.class);
    view2131690260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four gallery containers are bound as plain LinearLayouts with no click handling.
    target.mGalleryScenicDetailsTjjd = Utils.findRequiredViewAsType(source, R.id.gallery_scenic_details_tjjd, "field 'mGalleryScenicDetailsTjjd'", LinearLayout.class);
    target.mGalleryScenicDetailsTjql = Utils.findRequiredViewAsType(source, R.id.gallery_scenic_details_tjql, "field 'mGalleryScenicDetailsTjql'", LinearLayout.class);
    target.mGalleryScenicDetailsTjms = Utils.findRequiredViewAsType(source, R.id.gallery_scenic_details_tjms, "field 'mGalleryScenicDetailsTjms'", LinearLayout.class);
    target.mGalleryScenicDetailsTjpc = Utils.findRequiredViewAsType(source, R.id.gallery_scenic_details_tjpc, "field 'mGalleryScenicDetailsTjpc'", LinearLayout.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
    target.scrollVideo = Utils.findRequiredViewAsType(source, R.id.scroll_video, "field 'scrollVideo'", ScrollViewVideo.class);
  }
  
  /**
   * The target is read into a local before super.unbind(), so the fields can still be cleared
   * afterward through that reference. Each field set in the constructor is set to null here so the
   * activity stops holding views after teardown.
   */
  @Override
  public void unbind() {
    T target = this.target;
    
    super.unbind();
    target.mTvScenicDetailsName = null;
    target.mIvScenicDetailsDingwei = null;
    target.mTvJiangdianjieshaoTitle = null;
    target.mLinearScenicDetailsJdjs = null;
    target.mTvJingdianjieshao = null;
    target.mTvScenicVideoYysj = null;
    target.mTvScenicDetailsConsult = null;
    target.mGalleryScenicDetailsTjjd = null;
    target.mGalleryScenicDetailsTjql = null;
    target.mGalleryScenicDetailsTjms = null;
    target.mGalleryScenicDetailsTjpc = null;
    target.rootview = null;
    target.scrollVideo = null;
    
    // Removing the listeners ends the views' reference to the target through the anonymous
    // listener classes. These fields are null afterward, so unbind is meant to run only once.
    view2131690252.setOnClickListener(null);
    view2131690252 = null;
    view2131690254.setOnClickListener(null);
    view2131690254 = null;
    view2131690260.setOnClickListener(null);
    view2131690260 = null;
  }
}

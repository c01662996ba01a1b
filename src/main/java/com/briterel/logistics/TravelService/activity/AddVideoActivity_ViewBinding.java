/*
 * Adds the video screen's add image and submit button to the title-bar binding it extends, and
 * sends both clicks to onClick(View). The parent constructor runs first and binds the title bar.
 * unbind lets the parent clear its part, then clears the two views added here.
 */
package com.briterel.logistics.TravelService.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.TitleBaseActivity_ViewBinding;

public class AddVideoActivity_ViewBinding<T extends AddVideoActivity> extends TitleBaseActivity_ViewBinding<T> {
  private View viewIvAddVideo;

  private View viewBtnSubmit;

  @UiThread
  public AddVideoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'ivAddVideo' and method 'onClick'");
    target.ivAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
    viewIvAddVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind because the parent sets this.target to null; read
    // afterwards, the writes below would hit a null reference. The parent's check also makes a
    // second unbind throw before anything here runs.
    T target = this.target;
    super.unbind();

    target.ivAddVideo = null;
    target.btnSubmit = null;

    viewIvAddVideo.setOnClickListener(null);
    viewIvAddVideo = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}

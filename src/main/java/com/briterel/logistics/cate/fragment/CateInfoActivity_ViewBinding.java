/*
 * Binds CateInfoActivity's views to its fields with ButterKnife, given the activity and its root
 * view. Four clickable views get debounced listeners, and all of them call target.onClick with the
 * tapped view. Four more (the title text, the FaceEditText, the MeasureGridView and the location
 * text) are bound without listeners. unbind nulls all eight activity fields, detaches the four
 * listeners and can run only once. Since onClick receives every tap, it has to branch on the
 * view's id.
 */
package com.briterel.logistics.cate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterel.logistics.R;
import com.briterel.logistics.cusView.FaceEditText;
import com.briterel.logistics.cusView.MeasureGridView;

/**
 * Binds the food publish form; back, publish, camera and gallery go to onClick.
 */
public class CateInfoActivity_ViewBinding<T extends CateInfoActivity> implements Unbinder {
    /**
     * Null after unbind; the constructor sets it, and unbind checks it to reject a second call.
     */
    protected T target;

    /**
     * Each clickable view is also held here so unbind can still reach it to remove its listener
     * after the activity's own field has been cleared.
     */
    private View titleBackView;
    private View titleRightTextView;
    private View ivCameraPublishRoomView;
    private View ivPhotoPublishRoomView;

    /**
     * Must run on the main thread. A missing id or a view of the wrong class throws at bind time,
     * with the quoted description naming the field.
     */
    @UiThread
    public CateInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        // The anonymous listener keeps a reference to the activity through target until unbind
        // removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views use findRequiredViewAsType, which finds and casts in one call.
        target.titltName = Utils.findRequiredViewAsType(source, R.id.titlt_name, "field 'titltName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onClick'");
        target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        titleRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPublishRoom = Utils.findRequiredViewAsType(source, R.id.et_publish_room, "field 'etPublishRoom'", FaceEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_camera_publish_room, "field 'ivCameraPublishRoom' and method 'onClick'");
        target.ivCameraPublishRoom = Utils.castView(view, R.id.iv_camera_publish_room, "field 'ivCameraPublishRoom'", ImageView.class);
        ivCameraPublishRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_publish_room, "field 'ivPhotoPublishRoom' and method 'onClick'");
        target.ivPhotoPublishRoom = Utils.castView(view, R.id.iv_photo_publish_room, "field 'ivPhotoPublishRoom'", ImageView.class);
        ivPhotoPublishRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.gvImgPublishRoom = Utils.findRequiredViewAsType(source, R.id.gv_img_publish_room, "field 'gvImgPublishRoom'", MeasureGridView.class);
        target.tvLocationPublish = Utils.findRequiredViewAsType(source, R.id.tv_location_publish, "field 'tvLocationPublish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBack = null;
        target.titltName = null;
        target.titleRightText = null;
        target.etPublishRoom = null;
        target.ivCameraPublishRoom = null;
        target.ivPhotoPublishRoom = null;
        target.gvImgPublishRoom = null;
        target.tvLocationPublish = null;

        // Listeners are detached after the fields are cleared, so views that outlive the activity
        // no longer hold it.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightTextView.setOnClickListener(null);
        titleRightTextView = null;
        ivCameraPublishRoomView.setOnClickListener(null);
        ivCameraPublishRoomView = null;
        ivPhotoPublishRoomView.setOnClickListener(null);
        ivPhotoPublishRoomView = null;

        this.target = null;
    }
}

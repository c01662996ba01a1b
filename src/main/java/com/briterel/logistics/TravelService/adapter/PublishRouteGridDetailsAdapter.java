/*
 * Backs a photo grid for a route being published. Position 0 is always an add button, and later
 * positions show uploaded image URLs loaded with Glide. The constructor puts a null placeholder at
 * the head of the caller's list, and the adapter then changes that same list in place. Tapping the
 * add cell opens an action sheet to take a photo or pick one from the gallery; the host must pass
 * the result to onActivityResult, which compresses the image, uploads it and appends the returned
 * URL. Tapping a delete badge removes that entry by position and redraws the grid.
 */
package com.briterel.logistics.TravelService.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.briterel.logistics.BaseFragment;
import com.briterel.logistics.R;
import com.briterel.logistics.http.BaseBean;
import com.briterel.logistics.http.CusSubScriber;
import com.briterel.logistics.http.UrlServiceApi;
import com.briterel.logistics.utils.BitmapSizeUtils;
import com.briterel.logistics.utils.CameraUtils;
import com.briterel.logistics.utils.DensityUtil;
import com.briterel.logistics.utils.UuidUtil;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishRouteGridDetailsAdapter extends BaseAdapter implements View.OnClickListener {
    private List<String> uris;
    private BaseFragment fragment;

    /**
     * Changes the passed list rather than copying it, so the caller sees the placeholder too. A
     * list that already starts with null is left as it is, so wrapping the same list twice does
     * not add a second placeholder. An empty list gets one null and shows only the add cell.
     */
    public PublishRouteGridDetailsAdapter(List<String> uris, BaseFragment fragment) {

        if (uris.size() > 0) {
            if (uris.get(0) != null) {
                uris.add(0, null);
            }
        } else {
            uris.add(0, null);
        }
        this.uris = uris;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return uris.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_route_gv_context, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The listener and tag are reset on every bind because recycled views keep their old tag.
        // The tag holds the position that onClick later removes.
        viewHolder.delete.setOnClickListener(this);
        viewHolder.delete.setTag(position);
        if (position == 0) {
            viewHolder.routeContextIvPicture.setImageResource(R.drawable.add);
            viewHolder.routeContextIvPicture.setOnClickListener(this);
            viewHolder.delete.setVisibility(View.GONE);
        } else {
            // Image cells clear the add listener so that a recycled former add cell does not open
            // the picker. The image is requested at 70dp square and center-cropped.
            Glide.with(parent.getContext()).load(uris.get(position))
                    .override(DensityUtil.dip2px(parent.getContext(), 70), DensityUtil.dip2px(parent.getContext(), 70))
                    .centerCrop()
                    .into(viewHolder.routeContextIvPicture);
            viewHolder.routeContextIvPicture.setOnClickListener(null);
            viewHolder.delete.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Set when the camera option is chosen and read back for request code 100. It stays null until
     * then, so a code 100 result that arrives first does nothing.
     */
    public File filePicture;//拍照的图片，存到文件

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100://拍照返回
                if (null != filePicture && filePicture.exists()) {
                    // Both branches show a non-cancelable progress dialog before uploading, and
                    // uploadImage's callbacks dismiss it on success or on error.
                    byte[] imageByte = BitmapSizeUtils.toByte(filePicture, 300f, 300f);
                    fragment.showProgressDialog("上传中...", false);
                    uploadImage(imageByte);
                }
                break;
            case 200://图库选择返回
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    byte[] imageByte = BitmapSizeUtils.toByte(ContextUtil.getContext(), uri, 300f, 300f);
                    fragment.showProgressDialog("上传中...", false);
                    uploadImage(imageByte);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.route_context_iv_picture) {
            // The size counts the head placeholder, so 4 means three real images, which matches
            // the limit in the toast. For example, the placeholder plus three URLs blocks a
            // fourth.
            if (uris.size() >= 4) {
                fragment.toast("最多上传三张图片");
            } else {
                new AlertView("选择图片方式", null, 0,
                        null, 0, "取消", null,
                        new String[]{"从相机选择", "从图库选择"},
                        fragment.getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0://从拍照选
                                filePicture = CameraUtils.FromCamera(fragment);
                                break;
                            case 1://这是本地的选择图片
                                CameraUtils.FromPicture(fragment);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
            }
        } else {
            // Any other clicked view is a delete badge whose tag is the position set in getView.
            // Removing by int index shifts the later images left.
            int s = (int) v.getTag();
            uris.remove(s);
            notifyData(false);
        }
    }

    /**
     * Passing true inserts another null at index 0, so use it only when the list has lost its
     * placeholder. The adapter's own paths pass false.
     */
    public void notifyData(boolean isClick) {
        if (isClick) uris.add(0, null);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        protected ImageView routeContextIvPicture;
        protected ImageView delete;

        ViewHolder(View view) {
            initView(view);
        }

        private void initView(View view) {
            routeContextIvPicture = (ImageView) view.findViewById(R.id.route_context_iv_picture);
            delete = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }

    //====================================上传文件========================================

    private void uploadImage(byte[] imageByte) {
        //根据规则生成解析后端所需的file文件名
        String desc = UuidUtil.generateShortUuid();
        // One short random id serves both as the description part and as the file part's name,
        // built by the fragment's helpers.
        RequestBody descriptionString = fragment.createPartFromString(desc);
        MultipartBody.Part image = fragment.prepareFilePart(imageByte, desc);
        // bindToLifecycle ties the request to the fragment's lifecycle, so the subscription ends
        // with the fragment.
        UrlServiceApi.instance().uploadSingleImage(descriptionString, image)
                .compose(fragment.bindToLifecycle())
                .subscribe(new CusSubScriber<BaseBean<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        fragment.dismissProgress();
                        fragment.toast("图片上传失败");
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // Only code 2000 adds the URL. It is appended at the end, so the
                        // placeholder stays at index 0. Other codes just close the dialog with no
                        // message.
                        if (stringBaseBean.getCode() == 2000) {//图片上传成功，加入图片地址
                            uris.add(stringBaseBean.getResult());
                            notifyData(false);
                        }
                        fragment.dismissProgress();
                    }
                });
    }
}

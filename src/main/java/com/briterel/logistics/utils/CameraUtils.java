/*
 * Launches the camera, gallery picker or crop screen from either an Activity or a support
 * Fragment, using the request codes declared here. The caller's onActivityResult tells the three
 * results apart by those codes. FromCamera hands back the file it asked the camera to write, so
 * the caller can read it when the camera result arrives.
 */
package com.briterel.logistics.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * 拍照或从相册选择照片并且裁剪的工具类
 */
public class CameraUtils {

    /**
     * Request codes 100, 200 and 3 separate the three results in onActivityResult.
     */
    public static final int FROM_CAMERA = 0x64;// 照相机请求码
    public static final int FROM_picture = 0xC8;// 选择照片请求码
    public static final int PHOTO_REQUEST_CUT = 3;// 裁剪请求码

    //activity  用activity调用  fragment 用fragment调用
    public static File FromCamera(Object context) {
        // Returns null when external storage is unavailable. In that case the capture intent still
        // starts, but without an output location.
        File filePicture = null;
        Intent intentFromCapture = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        // The file name is the current time to the second, so two captures within the same second
        // share a name.
        if (SDCardUtils.isSDCardEnable()) {
            String time = Date_Utils.getDate("yyyyMMddHHmmss");
            String imageFileName = time +".jpg";

            // 指定文件存储位置为SD卡，而不是默认的缓存目录
            filePicture = new File(Environment.getExternalStorageDirectory(), imageFileName);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(filePicture));
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, filePicture.getAbsolutePath());
                Uri uri;
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                } else {
                    Fragment fragment = (Fragment) context;
                    uri = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }

                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }

        }
        // Any context that is not an Activity is cast to a support Fragment, so any other object
        // throws ClassCastException.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intentFromCapture, FROM_CAMERA);
        } else {
            Fragment fragment = (Fragment) context;
            fragment.startActivityForResult(intentFromCapture, FROM_CAMERA);
        }

        return filePicture;
    }

    public static void FromPicture(Object context) {
        // The result arrives under FROM_picture, with the chosen image's Uri as the result data.
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        intentFromGallery.setType("image/*"); //设置文件类型
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intentFromGallery, FROM_picture);
        } else {
            Fragment fragment = (Fragment) context;
            fragment.startActivityForResult(intentFromGallery, FROM_picture);
        }


    }

    /**
     * Requests a square (1:1) crop of the given image, scaled to sizeX by sizeY.
     */
    public static void startPhotoZoom(Object context, Uri uri, int sizeX, int sizeY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", sizeX);
        intent.putExtra("outputY", sizeY);
        intent.putExtra("scale", true);
        // Asks the crop screen to return the cropped image in the result intent rather than
        // writing it to a file.
        intent.putExtra("return-data", true);
        // Unlike the other launchers, a context that is neither an Activity nor a Fragment
        // silently starts nothing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            /** 这一句裁剪后返回到图片的*/
            activity.startActivityForResult(intent, PHOTO_REQUEST_CUT);
        } else if (context instanceof Fragment) {
            Fragment fragment = (Fragment) context;
            /** 这一句裁剪后返回到图片的*/
            fragment.startActivityForResult(intent, PHOTO_REQUEST_CUT);
        }
    }
}

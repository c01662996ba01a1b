/*
 * Takes a frame from a video with MediaMetadataRetriever and returns it as a Bitmap, or null on
 * failure.
 */
package com.briterel.logistics.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * 取视频（网络地址或本地路径）的第一帧，取不到时返回null
     */
    public static Bitmap getVideoThumbnail(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // http and https use the overload that takes a header map, here empty; other strings
            // are treated as local paths. A null URL throws inside the try and ends as null.
            if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://")) {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release is guarded separately so a failure there cannot discard a frame already
            // read.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}

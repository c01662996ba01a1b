/*
 * Sets up an XBanner with image URLs, a Glide-based page loader, the default page transformer, the
 * page change duration and optional listeners.
 */
package com.briterel.logistics.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.List;

public class XbinnerUtils {
    /**
     * Xbanner初始化
     * @param mXbanner
     * @param images 图片地址列表
     * @param context
     * @param time 翻页的时长
     * @param itemClickListener banner的点击事件  可以为null
     * @param pageChangeListener 翻页监听  可以为null
     */
    public static void initXbanner(XBanner mXbanner,List<String> images,final Context context, int time , XBanner.OnItemClickListener itemClickListener, ViewPager.OnPageChangeListener pageChangeListener){
        mXbanner.setData(images,null);
        mXbanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, View view, int position) {
                // Each page loads images.get(position) into the page's ImageView, cropped to fill
                // and sized to the screen width by 144 dp. A 20% thumbnail shows first, with the
                // holder drawable until loading finishes.
                Glide.with(context).load(images.get(position)).centerCrop().crossFade().thumbnail(0.2f).override(ScreenUtils.getScreenWidth(context), DensityUtils.dp2px(context,144)).placeholder(R.drawable.holder).into((ImageView) view);
            }
        });
        mXbanner.setPageTransformer(Transformer.Default);
        mXbanner.setPageChangeDuration(time);
        // Null listeners are not passed on, so the banner keeps any listener it already had.
        if(itemClickListener!=null) {
            mXbanner.setOnItemClickListener(itemClickListener);
        }
        if(pageChangeListener!=null) {
            mXbanner.setOnPageChangeListener(pageChangeListener);
        }
    }
}

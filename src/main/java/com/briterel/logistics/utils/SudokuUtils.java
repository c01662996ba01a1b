/*
 * Fills a StreamList with ImageViews for a comma-separated list of image URLs and loads each one
 * with Glide. createImage sizes each view for a one-, two- or three-column row, or to an explicit
 * width and height. It stores every view it creates in the caller's map under the key "count==id",
 * so a later call can reuse a view that has no parent. The short overloads pass isjiu true and a
 * zero size, which selects the computed layout.
 */
package com.briterel.logistics.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.briterel.logistics.R;
import com.briterel.logistics.cusView.StreamList;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SudokuUtils {

  public  static void addImages(StreamList sList, String shuoshuoImage, Context context, Map<String,ImageView> hashMap){
        addImages(sList,shuoshuoImage,context,hashMap,true,0,0);
    }
    public  static void addImages(StreamList sList, String shuoshuoImage, Context context, Map<String,ImageView> hashMap,boolean isjiu){
        addImages(sList,shuoshuoImage,context,hashMap,isjiu,0,0);
    }
    /**
     * 这是显示 钉图的方法
     * @param sList
     * @param shuoshuoImage 以逗号分隔的图片地址
     * @param context
     */
    public  static void addImages(StreamList sList, String shuoshuoImage, Context context, Map<String,ImageView> hashMap,boolean isjiu,int wight,int height){
        // Existing children are removed first, so each call replaces the images rather than adding
        // to them.
        sList.removeAllView();
        if(shuoshuoImage!=null&&shuoshuoImage.length()>0){
            // String.split drops trailing empty entries, so "a,b," gives two views; an empty entry
            // in the middle still gets a view.
            String[] split = shuoshuoImage.split(",");
            for(int i=0;i<split.length;i++){
                ImageView createImage = createImage(context, split.length, hashMap, isjiu,wight,height);
                Glide.with(context).load(split[i]).thumbnail(0.3f).centerCrop().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(createImage);
                sList.add(createImage);
            }

        }
    }
    /**
     * 这是往九宫图里面加图片的方法
     * @param context
     * isjiu:是否显示九个
     * @return
     */
    public  static ImageView createImage(Context context, int images, Map<String,ImageView> hashMap,boolean isjiu,int width,int height) {
        LinearLayout.LayoutParams layoutParams=null;
        Set<Map.Entry<String, ImageView>> entries = hashMap.entrySet();
        Iterator<Map.Entry<String, ImageView>> iterator = entries.iterator();
        while (iterator.hasNext()){
            Map.Entry<String, ImageView> next = iterator.next();
            String s1 = next.getKey();
            String[] split1 = s1.split("==");
            // The key group is the image count when an explicit size is given, or when isjiu holds
            // with one or two images; otherwise it is 3. Example: five images with isjiu gives
            // "3", so any cached "3==..." view without a parent is returned with the layout params
            // it was created with.
            String s3 = ""+((width>0&&height>0)||(isjiu&&(images==1||images==2))?images:3);
            if(split1[0].equals(s3)) {
                ImageView cachedImageView = hashMap.get(s1);
                //复用尚未添加到布局中的控件
                if(cachedImageView.getParent()==null){
                    return cachedImageView;
                }
            }
        }
        // Example on a 1080 px screen where 10 dp is 30 px: one image is 1080-120 = 960 px wide,
        // two are (1080-150)/2 = 465 px, and three or more are (1080-180)/3 = 300 px. In these
        // three cases the height is 100 dp.
        int margins=DensityUtil.dip2px(context ,10);
        if(width>0&&height>0){
            layoutParams =new LinearLayout.LayoutParams(width,height);
        }else {
            if(isjiu) {
                if(images==1) {
                    layoutParams =new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context)-margins*4,DensityUtil.dip2px(context, 100));
                }else if(images==2){
                    layoutParams=new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth(context)-margins*5)/2,DensityUtil.dip2px(context, 100));
                }else{
                    layoutParams =new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth(context)-margins*6)/3,DensityUtil.dip2px(context, 100));
                    images = 3;
                }}else {
                layoutParams =new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth(context)-margins*6)/3,DensityUtil.dip2px(context, 100));
                images = 3;
            }
        }

        ImageView rawImageView = new ImageView(context);
        String s1 = UuidUtil.generateShortUuid();
        hashMap.put(images+"=="+s1,rawImageView);
        rawImageView.setLayoutParams(layoutParams);
        return rawImageView;
    }
}

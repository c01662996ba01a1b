/*
 * Shares a web page through the Umeng share SDK. share builds a UMWeb with a title, a description
 * and a thumbnail taken from a resource id. It attaches this with fixed text to a ShareAction for
 * the chosen platform and reports the outcome by toast through a listener created on each call.
 */
package com.briterel.logistics.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UMshareUtils {
    /**
     * This listener is replaced on every share call. Because it is static, it keeps the latest
     * listener and the context that listener captured until the next share.
     */
    private static  UMShareListener listener;

    /**
     * 分享网页链接
     * @param plat  得到的平台  SHARE_MEDIA.WEIXIN_CIRCLE 为微信朋友圈 其他同理
     * @param mian_image  设置分享的小图标
     * @param targetUrl    分享的链接
     * @param shareTitle    传递的title
     * @param shareContent  分享的内容
     * @param mContext
     */
    public static void share(SHARE_MEDIA plat,int mian_image,String targetUrl,String shareTitle,String shareContent,Activity mContext){
        // The toasts use the application context, so they do not depend on the Activity still
        // being alive when the share result arrives.
        final Context appContext = mContext.getApplicationContext();
        UMImage image = new UMImage(mContext, mian_image);
        UMWeb umWeb = new UMWeb(targetUrl);
        umWeb.setTitle(shareTitle); //标题
        umWeb.setThumb(image);  //小图标
        umWeb.setDescription(shareContent);
        listener=new UMShareListener() {
            /**
             * 分享开始的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            /**
             * 分享成功的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText( appContext,"分享成功",Toast.LENGTH_SHORT).show();
            }

            /**
             * 分享失败的回调
             *
             * @param platform 平台类型
             * @param t        错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText( appContext," 分享失败",Toast.LENGTH_SHORT).show();
            }

            /**
             * 分享取消的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText( appContext,"取消分享",Toast.LENGTH_SHORT).show();
            }

        };
        // The callback is attached before share() so that this share's result reaches the toasts.
        new ShareAction(mContext).setPlatform(plat).withText("示例货运").setCallback(listener).withMedia(umWeb).share();

    }

}

/*
 * Reads the installed app's version name and queues an APK download through the system
 * DownloadManager.
 */
package com.briterel.logistics.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class UpDateAppUtils {

    /**
     * 得到当前应用(自己的应用)版本名
     * 如果不存在或出现异常，则返回 null
     * @param context
     * @return
     */
    public static String getAppVersionName(Context context)
    {
        String versionName = null;
        try
        {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            // An empty version name is reported as null, the same as a failed lookup.
            if (versionName == null || versionName.length() <= 0)
            {
                return null;
            }
        }
        catch (Exception e)
        {
        }
        return versionName;
    }
    /***
     * 下载新版本安装包
     */
    public static long laodApk(Context context,String url) {
        DownloadManager.Request down = new DownloadManager.Request(Uri.parse(url));
        // The download notification stays visible while the download runs and after it completes.
        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        down.setTitle("示例货运");
        down.setDescription("对于该请求文件的描述");

        // When external storage is available, the file goes to its root as yihao.apk; otherwise it
        // goes to the app's internal files directory. The file name is the same on every call.
        if(SDCardUtils.isSDCardEnable()) {
            down.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/yihao.apk")));
        }else{
            down.setDestinationUri(Uri.fromFile(new File(context.getFilesDir(), "yihao.apk")));
        }
        DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // DownloadManager queries and removals use the returned id to refer to this download.
        long myRefernece = dManager.enqueue(down);//此方法用队列完成下载的功能，返回值用于关联下载进行的查询操作
        return myRefernece;
    }

}

/*
 * IntentService that waits for a DownloadManager download whose id arrives in the "loadid" extra.
 * It polls the download's status once a second on the service's worker thread until the entry
 * disappears, succeeds or fails. Only on success does it open a fixed APK path on external storage
 * with the package-archive viewer.
 */
package com.briterel.logistics.HomePage.service;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;

import java.io.File;

public class UpdateAppService extends IntentService {
    public UpdateAppService() {
        // The string only names the worker thread.
        super("uploadapp");

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra gives -1, which skips polling and leaves isdownload false, so nothing is
        // opened.
        long loadid = intent.getLongExtra("loadid", -1);
        boolean isdownload = false;
        if (loadid != -1) {
            //更新中
            DownloadManager dm = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(loadid);
            // Paused, pending or running states keep looping, so the worker blocks until one of
            // the three exits below happens.
            while (true) {
                SystemClock.sleep(1000);
                Cursor cursor = dm.query(query);
                if (cursor == null || !cursor.moveToFirst()) {
                    // download entry no longer exists
                    if (cursor != null) {
                        cursor.close();
                    }
                    break;
                }
                int cellStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // Closed right after reading the status so each one-second pass releases its
                // cursor.
                cursor.close();
                if (cellStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    isdownload = true;
                    break;
                } else if (cellStatus == DownloadManager.STATUS_FAILED) {
                    //更新失败
                    break;
                }
            }
        }
        if (isdownload) {
            Intent inte = new Intent();
            // Starting an activity from a service context needs a new task.
            inte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            inte.setAction(Intent.ACTION_VIEW);
            // The path is fixed rather than read from the download entry; if nothing exists there,
            // a successful download still opens nothing.
            File file = new File(Environment.getExternalStorageDirectory() + "/yihao.apk");
            if (file.exists()) {
                inte.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                startActivity(inte);
            }
        }
    }
}

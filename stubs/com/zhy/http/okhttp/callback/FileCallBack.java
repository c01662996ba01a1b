// Stand-in for the unserved okhttputils (com.zhy, early 2.x callbacks): saves a download into
// destFileDir/destFileName and reports progress and the outcome on the main thread.
package com.zhy.http.okhttp.callback;

import java.io.File;

import okhttp3.Call;

public abstract class FileCallBack {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /** @param progress share received so far, 0 to 1; total the size in bytes (-1 when unknown) */
    public abstract void inProgress(float progress, long total);

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(Call call, File file);

    public File getDestFile() {
        return new File(destFileDir, destFileName);
    }
}

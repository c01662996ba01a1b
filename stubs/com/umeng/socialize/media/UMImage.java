// Stand-in for the unserved U-Share SDK (com.umeng.socialize): an image to share, from a resource
// or a URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }

    /** The image's URL, null for a resource image. */
    public String toUrl() {
        return url;
    }

    /** The image's resource id, 0 for a URL image. */
    public int getResId() {
        return resId;
    }
}

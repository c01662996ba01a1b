// Stand-in for the unserved U-Share SDK (com.umeng.socialize): the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QZONE, SINA
}

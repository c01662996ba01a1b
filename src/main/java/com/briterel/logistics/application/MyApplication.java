/*
 * Names MyApplicationLike only by a string, so renaming or moving that class also requires
 * updating the second constructor argument.
 */
package com.briterel.logistics.application;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * 清单里的Application：Tinker先加载补丁，再把生命周期交给MyApplicationLike
 */
public class MyApplication extends TinkerApplication {
    public MyApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.briterel.logistics.application.MyApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}

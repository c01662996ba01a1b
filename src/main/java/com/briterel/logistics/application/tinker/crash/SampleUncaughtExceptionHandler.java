/*
 * Handles an uncaught exception in two steps: it first removes a successfully loaded patch, then
 * passes the crash on to the default handler captured when this object was built.
 */
package com.briterel.logistics.application.tinker.crash;

import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.app.ApplicationLike;

/**
 * 补丁加载后发生的崩溃：清掉补丁，以免每次启动都崩；之后交回系统原来的处理
 */
public class SampleUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "Tinker.UncaughtHandler";

    private final Thread.UncaughtExceptionHandler ueh;
    private final ApplicationLike applicationLike;

    public SampleUncaughtExceptionHandler(ApplicationLike applicationLike) {
        this.applicationLike = applicationLike;
        // Captured once at construction, so a default handler set later is not chained.
        ueh = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike)) {
            TinkerLog.e(TAG, "crash with a loaded patch, cleaning the patch: " + ex);
            TinkerApplicationHelper.cleanPatch(applicationLike);
        }
        // With no earlier default handler, nothing runs after the patch cleanup.
        if (ueh != null) {
            ueh.uncaughtException(thread, ex);
        }
    }
}

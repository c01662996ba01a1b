/*
 * Sets up hot patching when the application starts. A Builder collects the refresh interval and
 * the screen-off restart flag, and builder() attaches them to one shared instance. init must then
 * be called with the ApplicationLike. init saves both settings through SP for the services to
 * read, and when periodic checks are on in the com.briterel.logistics process it schedules the
 * first TinkerService run. It then installs Tinker with default reporters, PatchResultService and
 * UpgradePatch. onReceiveUpgradePatch uses the static context that init sets, so init must run
 * first.
 */
package com.briterel.logistics.application.tinker.model;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.briterel.logistics.application.tinker.crash.SampleUncaughtExceptionHandler;
import com.briterel.logistics.application.tinker.service.PatchResultService;
import com.briterel.logistics.application.tinker.service.TinkerService;
import com.briterel.logistics.application.tinker.util.SP;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.app.ApplicationLike;

import java.util.List;

public class TinkerPatch {
    public static final String action = "tinker_service_action";

    /**
     * Settings attached by Builder.builder(); init reads refreshTime and screenOff from them.
     */
    private Builder builder;
    private static TinkerPatch tinkerPatch;
    /**
     * Static so the static onReceiveUpgradePatch can start TinkerService; it stays null until init
     * runs.
     */
    private static Context context;
    private static ApplicationLike applicationLike;


    private TinkerPatch(){}

    public void init(ApplicationLike applicationLike){
        TinkerPatch.applicationLike = applicationLike;

        context = applicationLike.getApplication();

        // Saved because TinkerService and PatchResultService run without this object and read the
        // interval and flag back through SP.
        SP.put(context,TinkerConstant.REFRESH_TIME,builder.refreshTime);
        SP.put(context,TinkerConstant.SCREEN_OFF,builder.screenOff);


        // -1 comes from TimeUtil.NO. The alarm starts TinkerService five seconds later, and that
        // run re-arms its own alarm from the saved interval.
        if(builder.refreshTime != -1 && isLauncher()){
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(applicationLike.getApplication(), TinkerService.class);
            PendingIntent pi = PendingIntent.getService(context, 0, i, 0);
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, pi);
        }

        Thread.setDefaultUncaughtExceptionHandler(new SampleUncaughtExceptionHandler(applicationLike));
        UpgradePatchRetry.getInstance(context).setRetryEnable(true);
        DefaultLoadReporter loadReporter = new DefaultLoadReporter(context);
        DefaultPatchReporter patchReporter = new DefaultPatchReporter(context);
        DefaultPatchListener patchListener = new DefaultPatchListener(context);
        Class<? extends AbstractResultService> resultServiceClass = PatchResultService.class;
        AbstractPatch upgradePatchProcessor = new UpgradePatch();
        // Hands Tinker the reporters, the listener, PatchResultService as the receiver of patch
        // results and UpgradePatch as the processor that applies patches.
        TinkerInstaller.install(applicationLike,loadReporter, patchReporter, patchListener, resultServiceClass, upgradePatchProcessor);
    }

    private static TinkerPatch newInstance(){
        if(tinkerPatch == null){
            synchronized (TinkerPatch.class){
                tinkerPatch = new TinkerPatch();
            }
        }
        return tinkerPatch;
    }

    private boolean isLauncher(){
        boolean isLauncher = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos != null) {
            for (final ActivityManager.RunningAppProcessInfo info : procInfos) {
                // Only the process with exactly this name counts, so the app's other processes
                // skip scheduling the alarm.
                if(info.pid == android.os.Process.myPid() && info.processName.equals("com.briterel.logistics")){
                    isLauncher = true;
                    break;
                }
            }
        }
        return isLauncher;
    }

    /**
     * Starts a one-off check with auto_refresh set to false, so TinkerService does not arm another
     * alarm.
     */
    public static void onReceiveUpgradePatch(){
        Intent i = new Intent(context,TinkerService.class);
        i.putExtra("auto_refresh",false);
        context.startService(i);
    }

    public static class Builder{

        protected boolean screenOff = true ;

        /**
         * Three hours, 10800000 ms, which is also the fallback TinkerService uses when no value
         * was saved.
         */
        protected long refreshTime = 3 * 60 * 60 * 1000 ;

        public Builder screenOff(boolean isOff){
            this.screenOff = isOff ;
            return this ;
        }

        public Builder refreshTime(TimeUtil timeUtil , int time){
            // Passing TimeUtil.NO stores -1, which turns the periodic check off in init.
            refreshTime = timeUtil.time(time) ;
            return this ;
        }

        /**
         * Returns the shared instance with this Builder attached, replacing any Builder from an
         * earlier call.
         */
        public TinkerPatch builder(){
            TinkerPatch instance = TinkerPatch.newInstance();
            instance.builder = this ;
            return instance ;
        }
    }


}

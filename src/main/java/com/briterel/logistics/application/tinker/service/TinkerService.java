/*
 * Asks the patch server for the newest patch for this app version and downloads it when its number
 * is higher than the loaded one. The alarm set by TinkerPatch.init or a call to
 * onReceiveUpgradePatch starts it. Alarm-started runs arm the next alarm before checking, so
 * checks repeat at the saved interval. A downloaded file goes to TinkerInstaller, whose outcome
 * reaches PatchResultService.
 */
package com.briterel.logistics.application.tinker.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.briterel.logistics.application.tinker.model.PatchBean;
import com.briterel.logistics.application.tinker.model.TinkerConstant;
import com.briterel.logistics.application.tinker.util.Http;
import com.briterel.logistics.application.tinker.util.SP;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;
import java.io.IOException;

public class TinkerService extends IntentService {

    public TinkerService() {
        super("TinkerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An alarm run carries no extra and so defaults to true; only onReceiveUpgradePatch passes
        // false, which skips rescheduling.
        boolean refresh = intent.getBooleanExtra("auto_refresh",true);
        try{
            if(refresh){
                // 10800000 ms is three hours, the same as the Builder default.
                long refreshTime = (long) SP.get(getApplication(),TinkerConstant.REFRESH_TIME,10800000L);
                AlarmManager am = (AlarmManager) getApplication().getSystemService(Context.ALARM_SERVICE);
                Intent i = new Intent(getApplication(), TinkerService.class);
                PendingIntent pi = PendingIntent.getService(getApplication(), 0, i, 0);
                am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + refreshTime, pi);
            }
            String version = SP.getVersionName(getApplication());


            String app_key = "YOUR_APP_KEY";

            final String url = TinkerConstant.URL+"?appkey="+app_key+"&version="+version;

            final String json = Http.getHttpOkhttp(url);

            Gson gson = new Gson();
            PatchBean patchBean = gson.fromJson(json,PatchBean.class);

            // Any failure here, such as a null body or field, lands in the catch, which only stops
            // the service.
            if(patchBean.getCode() == 200){
                PatchBean.ResultBean bean = patchBean.getResult();
                // A patch is taken only if its number is positive and push equals 2, or if the
                // debug directory exists.
                if(bean.getPatch() > 0 && (bean.getPush() == 2 || isDebug())){
                    String packageConfig = Tinker.with(getApplication()).getTinkerLoadResultIfPresent().getPackageConfigByName("patch");
                    // The loaded patch's "patch" package-config value is compared as an integer:
                    // with 3 loaded, an offered 4 is downloaded and an offered 3 is not.
                    if((packageConfig == null || Integer.valueOf(packageConfig) < bean.getPatch())){
                        download(bean.getUrl());
                    }
                }
            }
            stopSelf();
        }catch (Exception e){
            stopSelf();
        }
    }


    private boolean isDebug(){
        // The existence of this directory alone turns on debug mode, which lets patches through
        // whatever their push value.
        File dir = new File("/data/data/" + "com.songmeng.tinkerdebug" + "/files/tinkerdebug");
        return dir.exists();
    }

    private void download(String url){

        // Always the same file name in the app's files directory.
        String patchPath = getApplication().getFilesDir() + "/" + "patch_signed_7zip.zip";

        File patchFile = new File(patchPath);
        if (!patchFile.exists()){
            try {
                patchFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        boolean success = Http.downFile(url,patchPath);
        if(success){
            TinkerInstaller.onReceiveUpgradePatch(getApplicationContext(),patchPath);
        }
    }
}

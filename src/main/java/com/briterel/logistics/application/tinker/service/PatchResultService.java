/*
 * Receives the result of a patch attempt from Tinker. On success it removes the downloaded raw
 * patch file. If the patch version differs from the one already loaded and the saved screen-off
 * flag is true, it waits until the screen turns off and then kills its own process so that the
 * next start runs patched code.
 */
package com.briterel.logistics.application.tinker.service;

import com.briterel.logistics.application.tinker.model.TinkerConstant;
import com.briterel.logistics.application.tinker.util.SP;
import com.briterel.logistics.application.tinker.util.Utils;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

public class PatchResultService extends AbstractResultService {

    @Override
    public void onPatchResult(final PatchResult result) {
        if (result == null) {
            return;
        }

        // Ends the separate patching process whether or not the patch succeeded.
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());
        if(result.isSuccess){

            deleteRawPatchFile(new File(result.rawPatchFilePath));

            // Defaults to true when init has not saved a value.
            boolean screenOff = (boolean) SP.get(getApplication(),TinkerConstant.SCREEN_OFF,true);

            if(checkIfNeedKill(result) && screenOff){
                //当检测到屏幕关闭的时候进行重启
                new Utils.ScreenState(getApplicationContext(), new Utils.ScreenState.IOnScreenOff() {
                    @Override
                    public void onScreenOff() {
                        restartProcess();
                    }
                });
            }
        }


    }

    public void deleteRawPatchFile(File rawFile) {
        if(SharePatchFileUtil.isLegalFile(rawFile)) {
            //check raw file is in patch-xxx dir and named patch-xxx.apk
            String rawFileName = rawFile.getName();

            if (!rawFileName.startsWith("patch-") || !rawFileName.endsWith(".apk")) {
                SharePatchFileUtil.safeDeleteFile(rawFile);
                return;
            }
            //check parent file is in Tinker dir
            File originPatchDir = rawFile.getParentFile();
            if (!originPatchDir.getName().startsWith("patch-")) {
                SharePatchFileUtil.safeDeleteFile(rawFile);
                return;
            }
            File tinkerPatchDir = originPatchDir.getParentFile();
            if (!tinkerPatchDir.getName().equals("tinker")) {
                SharePatchFileUtil.safeDeleteFile(rawFile);
                return;
            }
        }

    }

    /**
     * Returns true unless Tinker is loaded and its current version equals the new patch's version,
     * because in that case the running code already carries this patch.
     */
    public boolean checkIfNeedKill(final PatchResult result) {
        boolean killProcess = true;//默认都需要重启
        Tinker tinker = Tinker.with(getApplicationContext());
        if (tinker.isTinkerLoaded()) {
            TinkerLoadResult loadResult = tinker.getTinkerLoadResultIfPresent();
            if (loadResult != null) {
//                tinker加载成功
                String currentVersion = loadResult.currentVersion;
                if (result.patchVersion != null && result.patchVersion.equals(currentVersion)) {
//                    不需要重启
                    killProcess = false;
                }
            }
        }
        return killProcess;
    }


    /**
     * Ends the process outright; nothing here relaunches the app.
     */
    private void restartProcess(){
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

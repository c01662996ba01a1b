/*
 * Checks one runtime permission and reports the outcome to a listener, either immediately when it
 * is already granted or later through permissionResult. The Activity must forward its
 * onRequestPermissionsResult to permissionResult.
 */
package com.briterel.logistics.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    /**
     * Requesting the permission needs an Activity, so a non-Activity context throws
     * ClassCastException when the permission is missing.
     */
    public static void checkPermission(Context context, int requestCode, String permission,  OnPermissionListener onPermissionListener) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionListener.granted(requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
    }

    /**
     * Decides from the first grant result only. An empty result array, from a cancelled request,
     * goes to denied.
     */
    public static void permissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults,  OnPermissionListener onPermissionListener) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionListener.granted(requestCode);
        } else {
            onPermissionListener.denied(requestCode);
        }
    }

    /**
     * Subclasses must implement granted. Overriding denied is optional, and by default it does
     * nothing.
     */
    public abstract static class OnPermissionListener {
        protected abstract void granted(int requestCode);
        public void denied(int requestCode) {}
    }

}

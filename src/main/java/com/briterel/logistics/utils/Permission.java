/*
 * Checks a single runtime permission and routes the outcome to a listener. An already granted
 * permission calls granted at once. Otherwise the system dialog is shown, and the Activity must
 * forward onRequestPermissionsResult to permissionResult to get the callback.
 */
package com.briterel.logistics.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class Permission {

	/**
	 * 检查权限
	 */
	public static void checkPermission(Context context, int requestCode, String permission,  OnPermissionListener onPermissionListener) {
		// When the permission is not yet granted, the context is cast to Activity, so it must be
		// one.
		if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
			onPermissionListener.granted(requestCode);
		else
			ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
	}

	/**
	 * 处理权限请求结果
	 */

	public static void permissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults,  OnPermissionListener onPermissionListener) {
		// Only the first result is read. An empty array, from an interrupted request, counts as
		// denied.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			onPermissionListener.granted(requestCode);
		else
			onPermissionListener.denied(requestCode);
	}

	/**
	 * 权限的监听器
	 */
	public abstract static class OnPermissionListener {
		/**
		 * granted must be implemented, while denied defaults to doing nothing.
		 */
		protected abstract void granted(int requestCode);

		public void denied(int requestCode) {}
	}

}

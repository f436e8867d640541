/*
 * Logs one verbose line with the device model, Android release and app name, adding the version
 * name and code when the package lookup succeeds.
 */
package com.t3.DeviceAndAppInformation;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.t3.t3opengl.log;

/**
 * Gathers the device and app information and logs it.
 */
public class DAAInfo {

	public static void init(Context context) {
		String app = context.getPackageName();
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(app, 0);
			// If the lookup throws, app stays the bare package name and the log line below is
			// still written.
			app += " " + info.versionName + " (" + info.versionCode + ")";
		} catch (Exception e) {
			log.e("DAAInfo: " + e);
		}
		log.v("Device " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", app " + app);
	}
}

/*
 * Runs the update check on a new thread. It reads the installed versionCode and the "update_url"
 * meta-data, fetches that address, and parses the reply's first line as an integer. When that
 * number is above the installed code, it posts a long toast to the UI thread. Any failure, such as
 * a timeout, missing meta-data or a non-numeric reply, is only logged.
 */
package com.t3.Util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the update address (the manifest's meta-data "update_url") for the latest version code,
 * and tells the player when it is above this app's own.
 */
public class JJUtil {

	public void http_version_update_check() {
		final MainGame activity = MainGame.d_activity;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					PackageManager pm = activity.getPackageManager();
					ApplicationInfo info = pm.getApplicationInfo(activity.getPackageName(),
							PackageManager.GET_META_DATA);
					int own = pm.getPackageInfo(activity.getPackageName(), 0).versionCode;
					HttpURLConnection connection = (HttpURLConnection) new URL(
							info.metaData.getString("update_url")).openConnection();
					// Five-second connect and read limits keep the thread from hanging on a slow
					// server.
					connection.setConnectTimeout(5000);
					connection.setReadTimeout(5000);
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							connection.getInputStream(), "UTF-8"));
					// trim drops surrounding spaces, so a reply of " 42 " parses as 42.
					int latest = Integer.parseInt(reader.readLine().trim());
					reader.close();
					if (latest > own) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(activity, "发现新版本, 请更新", Toast.LENGTH_LONG).show();
							}
						});
					}
				} catch (Exception e) {
					log.e("Update check failed: " + e);
				}
			}
		}).start();
	}
}

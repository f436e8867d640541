/*
 * Lazily creates one shared instance and opens an address through an ACTION_VIEW intent on the
 * main activity.
 */
package com.t3.Util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;

/**
 * Opens addresses in the phone's browser.
 */
public class SysUtil {

	private static SysUtil instance = null;

	public static synchronized SysUtil get() {
		if (instance == null)
			instance = new SysUtil();
		return instance;
	}

	public void openWebWithUrl(String url) {
		try {
			MainGame.d_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			log.e("No browser for " + url);
		}
	}
}

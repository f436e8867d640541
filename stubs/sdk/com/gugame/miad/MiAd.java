// Stand-in for the ad SDK's interstitial ads: ads are served, and each one asked for is logged,
// then closed by the viewer, so its callback hears CLOSE.
package com.gugame.miad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.gu.mi.mobilead.AdCallback;
import com.gu.mi.mobilead.AdResult;

public class MiAd {

	public static int isShowAd = 1;
	public static boolean autoClose = false;
	public static boolean isAutoClick = false;

	public static void newInsertAd(final AdCallback callback) {
		Log.i("MiAd", "interstitial ad shown");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Log.i("MiAd", "interstitial ad closed");
				callback.result(AdResult.CLOSE);
			}
		});
	}
}

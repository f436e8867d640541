// Stand-in for the second ad SDK: an interstitial that is asked for is logged.
package com.gugame.othersdk;

import android.util.Log;

public class otherClass {

	private static otherClass instance = null;

	public static synchronized otherClass getInstance() {
		if (instance == null)
			instance = new otherClass();
		return instance;
	}

	public void showChaAd() {
		Log.i("otherClass", "interstitial ad shown");
	}
}

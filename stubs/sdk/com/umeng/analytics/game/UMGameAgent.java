// Stand-in for the game analytics SDK (not served on Maven Central): it logs the session events.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {

	public static void onPause(Context context) {
		Log.i("UMGameAgent", "session paused");
	}

	public static void onResume(Context context) {
		Log.i("UMGameAgent", "session resumed");
	}

	public static void onKillProcess(Context context) {
		Log.i("UMGameAgent", "session ended");
	}
}

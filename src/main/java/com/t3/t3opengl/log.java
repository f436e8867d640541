package com.t3.t3opengl;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log with the engine's tag.
 */
public class log {
	static final String TAG = "t3";

	public static void v(String msg) {
		Log.v(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}

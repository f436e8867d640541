package com.t3.t3window;

import android.app.Dialog;

/**
 * A dialog registered with MainGame.addAndroidDialog; id is its index there (-1 unregistered).
 */
public abstract class AndroidDialog {

	public int id = -1;

	public AndroidDialog() {
	}

	/** Builds the dialog on the UI thread; may return null. */
	public abstract Dialog showDialog();
}

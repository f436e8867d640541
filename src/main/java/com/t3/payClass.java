package com.t3;

import android.app.Activity;
import android.content.Context;

import com.t3.gameJewelJJ.tt;
import com.umeng.analytics.game.UMGameAgent;

/**
 * Joins the activity's lifecycle to the analytics SDK and shows the game's exit confirmation.
 */
public class payClass {

	private static payClass instance = null;

	private Context context;

	public static synchronized payClass getInstance() {
		if (instance == null)
			instance = new payClass();
		return instance;
	}

	/** The analytics stand-in needs only the context. */
	public void init(Activity activity, Context context) {
		this.context = context;
	}

	public void onPause() {
		UMGameAgent.onPause(context);
	}

	public void onResume() {
		UMGameAgent.onResume(context);
	}

	public void onDestroy() {
		UMGameAgent.onKillProcess(context);
	}

	/**
	 * Called by the menu's back key once loading has built tt.exit. Quitting is left to the
	 * confirmation's yes button.
	 */
	public void exit() {
		if (tt.exit != null)
			tt.exit.show(true);
	}
}

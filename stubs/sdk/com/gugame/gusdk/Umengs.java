// Stand-in for the channel SDK's analytics wrapper: it logs each level event.
package com.gugame.gusdk;

import android.util.Log;

public class Umengs {

	public static void UmengLevel(int event, String level) {
		Log.i("Umengs", "level event " + event + " level " + level);
	}
}

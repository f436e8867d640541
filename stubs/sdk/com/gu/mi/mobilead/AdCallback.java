// Stand-in for the ad SDK's callback type (no such SDK is served here).
package com.gu.mi.mobilead;

public interface AdCallback {
	void result(AdResult result);
}

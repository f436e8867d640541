// Stand-in for the ad SDK's result values (no such SDK is served here).
package com.gu.mi.mobilead;

public enum AdResult {
	CLOSE, CLICK
}

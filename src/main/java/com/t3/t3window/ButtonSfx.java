package com.t3.t3window;

/**
 * Sound effect names for button press and release; "" is silent.
 */
public class ButtonSfx {
	public static String downSfx = "";
	public static String upSfx = "";
}

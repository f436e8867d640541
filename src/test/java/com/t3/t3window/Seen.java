package com.t3.t3window;

/** Test access to whether a window is shown (or showing). */
public class Seen {
	public static boolean up(Window w) {
		return w.isUp();
	}
}

package com.t3.t3opengl;

/** Test access to the frame delta that MainGame.lastTime() returns. */
public class FrameTime {
	public static void set(int ms) {
		MainGame.runtime = ms;
	}
}

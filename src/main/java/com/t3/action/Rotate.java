/*
 * Tweens an angle in degrees linearly with no wrap-around; from 0 to 90 at r = 0.25 it gives 22.5.
 */
package com.t3.action;

/**
 * Angle channel: degrees around the window anchor.
 */
public class Rotate extends Action {

	private final float from, to;

	private Rotate(float from, float to, int duration, int start) {
		super(duration, start);
		this.from = from;
		this.to = to;
	}

	public static Action To(float fromDeg, float toDeg, int duration, int start) {
		return new Rotate(fromDeg, toDeg, duration, start);
	}

	@Override
	int channel() {
		return ROTATE;
	}

	@Override
	void set(float r, ActionDate out) {
		out.d_angle = lerp(from, to, r);
		out.d_hasAngle = true;
	}
}

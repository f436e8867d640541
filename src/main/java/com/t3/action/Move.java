/*
 * Tweens position linearly from (fx, fy) to (tx, ty); at r = 0.5 from (0, 0) to (100, 40) it
 * writes (50, 20) and marks the position present.
 */
package com.t3.action;

/**
 * Position channel: absolute position in the parent's coordinates (same space as setPosition).
 */
public class Move extends Action {

	private final float fx, fy, tx, ty;

	private Move(float fx, float fy, float tx, float ty, int duration, int start) {
		super(duration, start);
		this.fx = fx;
		this.fy = fy;
		this.tx = tx;
		this.ty = ty;
	}

	public static Action To(float fx, float fy, float tx, float ty, int duration, int start) {
		return new Move(fx, fy, tx, ty, duration, start);
	}

	@Override
	int channel() {
		return MOVE;
	}

	@Override
	void set(float r, ActionDate out) {
		out.d_pos.setXY(lerp(fx, tx, r), lerp(fy, ty, r));
		out.d_hasPos = true;
	}
}

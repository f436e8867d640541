package com.t3.action;

import com.t3.t3opengl.Vector2;

/**
 * Scale channel: scale factors around the window anchor.
 */
public class Scale extends Action {

	private final float fx, fy, tx, ty;

	private Scale(float fx, float fy, float tx, float ty, int duration, int start) {
		super(duration, start);
		this.fx = fx;
		this.fy = fy;
		this.tx = tx;
		this.ty = ty;
	}

	// no int overload: callers pass int literals that widen to float
	public static Action To(float fx, float fy, float tx, float ty, int duration, int start) {
		return new Scale(fx, fy, tx, ty, duration, start);
	}

	public static Action To(Vector2 from, Vector2 to, int duration, int start) {
		return new Scale(from.d_x, from.d_y, to.d_x, to.d_y, duration, start);
	}

	@Override
	int channel() {
		return SCALE;
	}

	@Override
	void set(float r, ActionDate out) {
		out.d_sclae.setXY(lerp(fx, tx, r), lerp(fy, ty, r));
		out.d_hasScale = true;
	}
}

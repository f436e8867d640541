/*
 * Tweens a colour by interpolating each 8-bit ARGB component separately between two packed values,
 * writing the result into the shared ActionDate.
 */
package com.t3.action;

import com.t3.t3opengl.Colour;

/**
 * Colour channel: interpolates each ARGB component (alpha included).
 */
public class Color extends Action {

	private final int from, to;

	private Color(int from, int to, int duration, int start) {
		super(duration, start);
		this.from = from;
		this.to = to;
	}

	public static Action To(Colour from, Colour to, int duration, int start) {
		return new Color(from.d_argb, to.d_argb, duration, start);
	}

	@Override
	int channel() {
		return COLOUR;
	}

	@Override
	void set(float r, ActionDate out) {
		int argb = 0;
		// shift 24, 16, 8 and 0 select alpha, red, green and blue; for example, halfway from 0x00
		// to 0xFF gives round(127.5) = 128.
		for (int shift = 24; shift >= 0; shift -= 8) {
			int a = (from >>> shift) & 0xff;
			int b = (to >>> shift) & 0xff;
			argb |= (Math.round(lerp(a, b, r)) & 0xff) << shift;
		}
		out.d_colour.setARGB(argb);
		out.d_hasColour = true;
	}
}

package com.t3.t3opengl;

/**
 * An ARGB colour kept both packed (d_argb) and as 0..1 components.
 */
public class Colour {
	public int d_argb;
	public float d_alpha, d_red, d_green, d_blue;

	/** Opaque white. */
	public Colour() {
		setARGB(0xFFFFFFFF);
	}

	/** argb is 0xAARRGGBB. */
	public Colour(int argb) {
		setARGB(argb);
	}

	/** Alpha comes first; each component is 0..1. */
	public Colour(float a, float r, float g, float b) {
		d_alpha = clamp(a);
		d_red = clamp(r);
		d_green = clamp(g);
		d_blue = clamp(b);
		pack();
	}

	/** Clamped to 0..1. */
	public void setAlpha(float a) {
		d_alpha = clamp(a);
		pack();
	}

	public float getAlpha() {
		return d_alpha;
	}

	public void setARGB(int argb) {
		d_argb = argb;
		d_alpha = ((argb >>> 24) & 0xFF) / 255f;
		d_red = ((argb >>> 16) & 0xFF) / 255f;
		d_green = ((argb >>> 8) & 0xFF) / 255f;
		d_blue = (argb & 0xFF) / 255f;
	}

	private void pack() {
		d_argb = (Math.round(d_alpha * 255) << 24) | (Math.round(d_red * 255) << 16)
				| (Math.round(d_green * 255) << 8) | Math.round(d_blue * 255);
	}

	private static float clamp(float v) {
		return v < 0 ? 0 : (v > 1 ? 1 : v);
	}
}

package com.t3.t3opengl;

/**
 * A width and height in pixels.
 */
public class Size {
	public float d_width, d_height;

	public void setW(float w) {
		d_width = w;
	}

	public void setH(float h) {
		d_height = h;
	}
}

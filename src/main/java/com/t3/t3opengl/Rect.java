/*
 * Holds a rectangle's four float edges as given, without checking their order.
 */
package com.t3.t3opengl;

public class Rect {
	public float d_left, d_top, d_right, d_bottom;

	public Rect(float left, float top, float right, float bottom) {
		d_left = left;
		d_top = top;
		d_right = right;
		d_bottom = bottom;
	}
}

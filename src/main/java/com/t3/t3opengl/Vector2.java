/*
 * Mutable float pair; the Vector2 constructor and setXY overload copy the fields, sharing nothing
 * with the source.
 */
package com.t3.t3opengl;

public class Vector2 {
	public float d_x, d_y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		d_x = x;
		d_y = y;
	}

	public Vector2(Vector2 v) {
		d_x = v.d_x;
		d_y = v.d_y;
	}

	public void setXY(float x, float y) {
		d_x = x;
		d_y = y;
	}

	public void setXY(Vector2 v) {
		d_x = v.d_x;
		d_y = v.d_y;
	}
}

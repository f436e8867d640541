package com.t3.t3opengl;

public class T3Math {

	/** Direction from (x1,y1) to (x2,y2) in degrees, counter-clockwise with screen y flipped. */
	public static float getAngle(float x1, float y1, float x2, float y2) {
		return (float) Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
	}

	public static float DegToRad(float deg) {
		return (float) Math.toRadians(deg);
	}

	public static float getLength(float x1, float y1, float x2, float y2) {
		float dx = x2 - x1, dy = y2 - y1;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	public static float getLength(Vector2 a, Vector2 b) {
		return getLength(a.d_x, a.d_y, b.d_x, b.d_y);
	}

	/** Displacement over t ms from speed v with acceleration a. */
	public static float getDisplacement(float v, int t, float a) {
		return v * t + a * t * t / 2f;
	}

	/** Smallest power of two >= v (at least 1). */
	public static int getNextPowerOf2(float v) {
		int p = 1;
		while (p < v) {
			p <<= 1;
		}
		return p;
	}
}

package com.t3.t3opengl;

import java.util.Random;

public class Tools {
	private static final Random random = new Random();

	/** Uniform in [min, max], both ends inclusive. */
	public static int rand(int min, int max) {
		if (max <= min) {
			return min;
		}
		return (int) (min + (long) (random.nextDouble() * ((long) max - min + 1)));
	}

	/** Linear interpolation out = a + (b - a) * t; t may leave 0..1. */
	public static void Bezier(Vector2 a, Vector2 b, Vector2 out, float t) {
		out.d_x = a.d_x + (b.d_x - a.d_x) * t;
		out.d_y = a.d_y + (b.d_y - a.d_y) * t;
	}

	/** Number of decimal digits of n (0 gives 1). */
	public static int getlength(int n) {
		return Long.toString(Math.abs((long) n)).length();
	}
}

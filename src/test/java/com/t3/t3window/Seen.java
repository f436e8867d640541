package com.t3.t3window;

import java.lang.reflect.Field;

/** Test access to a window's visibility and to where it sits on the screen. */
public class Seen {

	public static boolean up(Window w) {
		return w.isUp();
	}

	/** The buffer (= screen) point of a window's centre. */
	public static float[] centre(Window w) {
		return point(w, get(w, "w") / 2, get(w, "h") / 2);
	}

	/** The buffer (= screen) point of a point in a window's frame, through its fathers' transforms. */
	public static float[] point(Window w, float x, float y) {
		float[] m = matrix(w);
		return new float[] { m[0] * x + m[2] * y + m[4], m[1] * x + m[3] * y + m[5] };
	}

	private static float[] matrix(Window w) {
		float[] pm = w.father() == null ? new float[] { 1, 0, 0, 1, 0, 0 } : matrix(w.father());
		float[] m = new float[6];
		Graphics.compose(pm, get(w, "px"), get(w, "py"), get(w, "rot"), get(w, "sx"), get(w, "sy"),
				get(w, "ax") * get(w, "w"), get(w, "ay") * get(w, "h"), m);
		return m;
	}

	private static float get(Window w, String name) {
		try {
			Field f = Window.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.getFloat(w);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}

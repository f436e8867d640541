/*
 * Checks the math helpers by assertion: inclusive random ranges by sampling, power-of-two
 * rounding, y-down angles, and Colour's alpha-first packing and alpha clamping.
 */
package com.t3.t3opengl;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Tools, T3Math and Colour. */
public class MathTest {

	/**
	 * Draws 2000 values, fails on any outside min..max and returns the distinct ones, so callers
	 * can check that both ends occur.
	 */
	private static Set<Integer> rolls(int min, int max) {
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 2000; i++) {
			int r = Tools.rand(min, max);
			assertTrue(r + " outside " + min + ".." + max, r >= min && r <= max);
			seen.add(r);
		}
		return seen;
	}

	@Test
	public void randIncludesBothEnds() {
		assertEquals(Set.of(0, 1, 2), rolls(0, 2));
		assertEquals(Set.of(-2, -1), rolls(-2, -1));
		assertEquals(Set.of(0xff5a93e9), rolls(0xff5a93e9, 0xff5a93e9));
		assertEquals(Set.of(0), rolls(0, 0));
		rolls(0xff1eb712, 0xff94e78d);
	}

	@Test
	public void nextPowerOf2() {
		assertEquals(128, T3Math.getNextPowerOf2(115));
		assertEquals(128, T3Math.getNextPowerOf2(128));
		// A fraction rounds up: 128.5 gives 256, while an exact 128 stays 128.
		assertEquals(256, T3Math.getNextPowerOf2(128.5f));
		assertEquals(1, T3Math.getNextPowerOf2(1));
	}

	@Test
	public void angleHeadsTowardTheGoalWithYDown() {
		// Y grows downward, so (10, -10) lies up and right at 45 degrees and (0, 10) straight down
		// at -90.
		assertEquals(45f, T3Math.getAngle(0, 0, 10, -10), 1e-4);
		assertEquals(-90f, T3Math.getAngle(0, 0, 0, 10), 1e-4);
		// callers step with vx = cos(a), vy = -sin(a)
		float a = T3Math.DegToRad(T3Math.getAngle(1, 1, -2, 5));
		float len = T3Math.getLength(1, 1, -2, 5);
		assertEquals(-3f, (float) Math.cos(a) * len, 1e-4);
		assertEquals(4f, (float) -Math.sin(a) * len, 1e-4);
	}

	@Test
	public void colourTakesAlphaFirstAndSetAlphaClampsAndPacks() {
		Colour c = new Colour(0.5f, 1, 0, 0);
		assertEquals(0.5f, c.d_alpha, 0);
		assertEquals(1f, c.d_red, 0);
		// Alpha 0.5 lands as 0x80 in the top byte, so 127.5 is expected to round up.
		assertEquals(0x80ff0000, c.d_argb);
		assertEquals(0x00ffffff, new Colour(0, 1, 1, 1).d_argb);
		c.setAlpha(3f);
		assertEquals(1f, c.getAlpha(), 0);
		assertEquals(0xffff0000, c.d_argb);
		c.setAlpha(-0.05f);
		assertEquals(0f, c.getAlpha(), 0);
		assertEquals(0x00ff0000, c.d_argb);
		c = new Colour(0x00ffffff);
		c.setAlpha(1);
		assertEquals(0xffffffff, c.d_argb);
	}
}

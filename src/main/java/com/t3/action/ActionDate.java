package com.t3.action;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Vector2;

/**
 * The values a combo gives at one moment. A channel's value is only meaningful when its
 * present flag is set; otherwise the window keeps its own value.
 */
public class ActionDate {
	public Vector2 d_sclae = new Vector2(1f, 1f); // scale
	public Vector2 d_pos = new Vector2(); // absolute position
	public float d_angle = 0f; // degrees
	public Colour d_colour = new Colour(0xffffffff); // tint

	// present flags: the combo has at least one action of that channel
	public boolean d_hasScale, d_hasPos, d_hasAngle, d_hasColour;
}

/*
 * Mutable state of one Grain particle; both colours are allocated here so the create methods can
 * set them directly.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;

class GrainAttribute {
	Colour color;
	Colour color_v;
	float x;
	float y;

	float scale_x;
	float scale_vx;
	float scale_y;
	float scale_vy;

	float vx;
	float vy;

	float angle;
	float angle_v;

	int time;
	int b_time;

	Image im;

	public GrainAttribute() {
		color = new Colour();
		color_v = new Colour();
	}
}

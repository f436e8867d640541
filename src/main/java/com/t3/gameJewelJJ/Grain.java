/*
 * Particle pool. Each create method appends particles with randomised lifetime, speed, scale and
 * colour. upDate advances them by MainGame.lastTime() and removes each one whose elapsed time
 * reaches its lifetime. Movement, spin, scale and alpha rates are per unit of that elapsed time,
 * and scale and alpha rates are a total change divided by the lifetime. count tracks the list size
 * and caps the pool at max minus one particles. paint draws them centred under blend mode 2, then
 * restores mode 1.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.Tools;
import com.t3.t3window.Graphics;

import java.util.ArrayList;

public class Grain implements IGame {

	Image im;
	int max;
	int count;
	ArrayList<GrainAttribute> grain;

	public Grain(Image _im, int max) {
		im = _im;
		this.max = max;
		count = 0;
		grain = new ArrayList<GrainAttribute>(max);
	}

	public void paint(Graphics g) {
		g.setBlend(2);
		for (int i = 0; i < grain.size(); i++) {
			GrainAttribute temp = grain.get(i);
			g.drawImagef(temp.im, temp.x, temp.y, 0.5f, 0.5f, temp.scale_x,
					temp.scale_y, temp.angle, temp.color.d_argb);
		}
		g.setBlend(1);
	}

	public void upDate() {
		int time = MainGame.lastTime();
		for (int i = 0; i < grain.size(); i++) {
			GrainAttribute temp = grain.get(i);

			temp.b_time += time;
			if (temp.b_time >= temp.time) {
				count--;
				// Removal shifts later items down, so i steps back to visit the one now at this
				// index.
				grain.remove(i);
				i--;
			} else {
				temp.angle += temp.angle_v * time;
				temp.scale_x += temp.scale_vx * time;
				temp.scale_y += temp.scale_vy * time;

				temp.x += temp.vx * time;
				temp.y += temp.vy * time;

				// Alpha falls by color_v's alpha times the elapsed time.
				temp.color.setAlpha(temp.color.getAlpha() - temp.color_v.d_alpha
						* time);
			}
		}
	}

	public void create(float x, float y, int max, float length) {
		// Particles are spread evenly on a ring of radius length around (x, y); for max 8 the
		// angle steps by 45 degrees, and each particle moves outward along its angle.
		for (int i = 0; i < max && count < this.max - 1; i++) {
			float angle = 360f / max * i;
			GrainAttribute temp = new GrainAttribute();

			float vx = (float) Math.cos(T3Math.DegToRad(angle));
			// Sine is negated, so an angle of 90 gives vy -1.
			float vy = (float) (-Math.sin(T3Math.DegToRad(angle)));

			temp.b_time = 0;
			temp.time = Tools.rand(600, 900);
			temp.x = vx * length + x;
			temp.y = vy * length + y;
			temp.vx = Tools.rand(30, 80) * vx / 1000f;
			temp.vy = Tools.rand(30, 80) * vy / 1000f;
			temp.scale_x = Tools.rand(8000, 12000) / 10000f;
			temp.scale_y = temp.scale_x;
			// Start scale is 0.8 to 1.2, and the rate heads for a random 0.3 to 1.4; from 1.0 to
			// 0.5 over 900 gives about -0.00056 per unit.
			temp.scale_vx = (Tools.rand(3000, 14000) / 10000f - temp.scale_x)
					/ temp.time;
			temp.scale_vy = temp.scale_vx;
			temp.angle = 0;
			temp.angle_v = 0;
			temp.color.setARGB(0xffffffff);
			// With a lifetime of 800, the rate is 0.7/800, so alpha has dropped by about 0.7 when
			// the particle is removed.
			temp.color_v.setAlpha(0.7f / temp.time);
			temp.im = im;
			grain.add(temp);
			count++;
		}
	}

	public void create(float x, float y, int max) {
		// Like the ring burst, but every particle starts at (x, y) with a random direction, a
		// longer life, spin, a random colour between the two constants, and a fade of only about
		// 0.1.
		for (int i = 0; i < max && count < this.max - 1; i++) {
			GrainAttribute temp = new GrainAttribute();
			float angle = Tools.rand(0, 359);

			float vx = (float) Math.cos(T3Math.DegToRad(angle));
			float vy = (float) (-Math.sin(T3Math.DegToRad(angle)));

			temp.b_time = 0;
			temp.time = Tools.rand(900, 1200);
			temp.x = x;
			temp.y = y;
			temp.vx = Tools.rand(30, 80) * vx / 1000f;
			temp.vy = Tools.rand(30, 80) * vy / 1000f;
			temp.scale_x = Tools.rand(8000, 12000) / 10000f;
			temp.scale_y = temp.scale_x;
			temp.scale_vx = (Tools.rand(3000, 14000) / 10000f - temp.scale_x)
					/ temp.time;
			temp.scale_vy = temp.scale_vx;
			temp.angle = 0;
			temp.angle_v = Tools.rand(3000, 14000) / 10000f;
			temp.color.setARGB(Tools.rand(0xff1eb712, 0xff94e78d));
			temp.color_v.setAlpha(0.100000024f / temp.time);
			temp.im = im;
			grain.add(temp);
			count++;
		}
	}

	/**
	 * Particles stay still at a fixed scale, use the given image instead of the pool's, and lose 1
	 * of alpha over their life.
	 */
	public void createChangeColor(float x, float y, int max, Image im) {
		for (int i = 0; i < max && count < this.max - 1; i++) {
			GrainAttribute temp = new GrainAttribute();

			temp.b_time = 0;
			temp.time = Tools.rand(900, 1200);
			temp.x = x;
			temp.y = y;
			temp.vx = 0;
			temp.vy = 0;
			temp.scale_x = Tools.rand(8000, 12000) / 10000f;
			temp.scale_y = temp.scale_x;
			temp.scale_vx = 0;
			temp.scale_vy = 0;
			temp.angle = 0;
			temp.angle_v = 0;
			temp.color.setARGB(Tools.rand(0xff1eb712, 0xff94e78d));
			temp.color_v.setAlpha(1f / temp.time);
			temp.im = im;
			grain.add(temp);
			count++;
		}
	}

	/**
	 * A slower, smaller version of the random burst, with a fixed colour and a fade of 1.
	 */
	public void createAddExplode(float x, float y, int max) {
		for (int i = 0; i < max && count < this.max - 1; i++) {
			GrainAttribute temp = new GrainAttribute();
			float angle = Tools.rand(0, 359);

			float vx = (float) Math.cos(T3Math.DegToRad(angle));
			float vy = (float) (-Math.sin(T3Math.DegToRad(angle)));

			temp.b_time = 0;
			temp.time = Tools.rand(900, 1200);
			temp.x = x;
			temp.y = y;
			temp.vx = Tools.rand(30, 40) * vx / 1000f;
			temp.vy = Tools.rand(30, 40) * vy / 1000f;
			temp.scale_x = Tools.rand(6000, 8000) / 10000f;
			temp.scale_y = temp.scale_x;
			temp.scale_vx = (Tools.rand(3000, 14000) / 10000f - temp.scale_x)
					/ temp.time;
			temp.scale_vy = temp.scale_vx;
			temp.angle = 0;
			temp.angle_v = Tools.rand(3000, 14000) / 10000f;
			temp.color.setARGB(0xffbb9a37);
			temp.color_v.setAlpha(1f / temp.time);
			temp.im = im;
			grain.add(temp);
			count++;
		}
	}

	public void createAddLightning(float x, float y, int max) {
		for (int i = 0; i < max && count < this.max - 1; i++) {
			GrainAttribute temp = new GrainAttribute();

			temp.b_time = 0;
			temp.time = 400;
			temp.x = x;
			temp.y = y;
			temp.vx = 0;
			temp.vy = 0;
			temp.scale_x = Tools.rand(10000, 10000) / 10000f;
			temp.scale_y = temp.scale_x;
			// Scale grows by its own starting value across the 400 lifetime, so it ends at about
			// twice where it began.
			temp.scale_vx = (temp.scale_x) / temp.time;
			temp.scale_vy = (temp.scale_y) / temp.time;
			temp.angle = 0;
			temp.angle_v = 0;
			temp.color.setARGB(Tools.rand(0xff5a93e9, 0xff5a93e9));
			temp.color_v.setAlpha(1f / temp.time);
			temp.im = im;
			grain.add(temp);
			count++;
		}
	}
}

/*
 * Breaks a gem into three fragment images that fly apart and fall under gravity. The effect hides
 * once every fragment has reached y 400 or below on screen. Velocities are set once in the
 * constructor, and each update moves the fragments by the frame time, except the first update,
 * which only arms the motion.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class E_Smash extends Effects // 宝石消除的效果
 {
	float gravitation = 0.0018f; // 重力加速度，面向y轴正方向
	Fragment[] fragments;
	int length;
	boolean isrun;

	public E_Smash(float x, float y, int type) {
		length = 3;
		fragments = new Fragment[length];
		float dynamics;
		for (int i = 0; i < length; i++) {
			// Launch speed is between 0.1 and 0.3 pixels per ms.
			dynamics = Tools.rand(100, 300) / 1000f;
			fragments[i] = new Fragment();
			// Fragment images are named by the gem type plus one and the fragment number from 1 to
			// 3.
			fragments[i].im = t3.imgMgr.getImage("jewel" + (type + 1) + "_"
					+ (i + 1));
			fragments[i].x = x;
			fragments[i].y = y;
			// Launch angles run from -90 to 90 degrees, so fragments start moving rightward or
			// straight up or down. For example, 30 degrees at speed 0.2 gives vx ≈ 0.173 and vy =
			// -0.1.
			fragments[i].angle = Tools.rand(-90, 90);
			fragments[i].vx = (float) Math.cos(Math.toRadians(fragments[i].angle)) * dynamics;
			// vy is negated because screen y grows downward.
			fragments[i].vy = -(float) Math.sin(Math.toRadians(fragments[i].angle)) * dynamics;
			// angle only served as the launch direction. Resetting it makes the fragments draw
			// unrotated.
			fragments[i].angle = 0;
		}
		isrun = false;
	}

	@Override
	public void paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			g.drawImagef(fragments[i].im, fragments[i].x, fragments[i].y, 0, 0, 0.8f, 0.8f,
					fragments[i].angle, 0xFFFFFFFF);
		}
	}

	@Override
	public void upDate() {
		if (isrun) {
			int lastTime = MainGame.lastTime();
			boolean beyond = true; // 本体超出屏幕
			for (int i = 0; i < length; i++) {
				fragments[i].y += T3Math.getDisplacement(fragments[i].vy, lastTime,
						gravitation);
				fragments[i].vy = fragments[i].vy + gravitation * (float) lastTime;
				fragments[i].x += fragments[i].vx * (float) lastTime;
				// A single fragment above y 400 keeps the effect alive.
				if (fragments[i].y < 400) {
					beyond = false;
				}
			}
			if (beyond) {
				hide = true;
			}
		}
		// The first call only sets this flag, so the fragments stay at the start point on the
		// frame they were created.
		isrun = true;
	}

	@Override
	public void pause() {
		pause = true;

	}

	@Override
	public void revert() {
		pause = false;

	}

	@Override
	public void release() {
	}

}

package com.t3.gameJewelJJ;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * Three gem fragments are thrown out, fall under gravity, and are hidden once all have dropped to
 * y 400.
 */
public class E_Smash extends Effects // 宝石消除的效果
 {
	float gravitation = 0.0018f; // 重力加速度，面向y轴正方向
	Fragment[] ca;
	int length;
	boolean isrun;

	public E_Smash(float x, float y, int type) {
		length = 3;
		ca = new Fragment[length];
		float dynamics;
		for (int i = 0; i < length; i++) {
			// Launch speed is 0.1 to 0.3 per time unit.
			dynamics = Tools.rand(100, 300) / 1000f;
			ca[i] = new Fragment();
			ca[i].im = t3.imgMgr.getImage("jewel" + (type + 1) + "_"
					+ (i + 1));
			ca[i].x = x;
			ca[i].y = y;
			// The angle is only scratch for the launch direction. It is reset to 0 below, so the
			// fragments draw unrotated.
			ca[i].angle = Tools.rand(-90, 90);
			ca[i].vx = (float) Math.cos(Math.toRadians(ca[i].angle)) * dynamics;
			// Negated because y grows downward, so a positive sine launches upward.
			ca[i].vy = -(float) Math.sin(Math.toRadians(ca[i].angle)) * dynamics;
			ca[i].angle = 0;
		}
		isrun = false;
	}

	@Override
	public void paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			g.drawImagef(ca[i].im, ca[i].x, ca[i].y, 0, 0, 0.8f, 0.8f,
					ca[i].angle, 0xFFFFFFFF);
		}
	}

	@Override
	public void upDate() {
		// The first call moves nothing; motion starts on the second call.
		if (isrun) {
			int lastTime = (int) (MainGame.lastTime() * 1f);
			boolean beyond = true; // 本体超出屏幕
			for (int i = 0; i < length; i++) {
				ca[i].y += T3Math.getDisplacement(ca[i].vy, lastTime,
						gravitation);
				ca[i].vy = ca[i].vy + gravitation * (float) lastTime;
				ca[i].x += ca[i].vx * (float) lastTime;
				// Any fragment still above 400 keeps the effect alive.
				if (ca[i].y < 400) {
					beyond = false;
				}
			}
			if (beyond) {
				hide = true;
			}
		}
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

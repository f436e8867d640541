/*
 * Spins a star image in place for 400 ms, then flies it in a straight line to the end point with a
 * particle trail. On arrival it adds tt.storeInfo.getInfo(0, level-1) to tt.watch and hides. The
 * star keeps rotating in both states.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class E_AddTime extends Effects {
	/** 等待方向出现状态 */
	public static final int STATE_WAIT = 0;
	/** 水平偏移 */
	public static final int STATE_OFFSET = 1;

	/**
	 * 增加时间
	 * 
	 * @param x
	 *            开始x
	 * @param y
	 *            开始y
	 * @param endx
	 *            结束位置x
	 * @param endy
	 *            结束位置 y
	 */
	public E_AddTime(float x, float y, float endx, float endy, int level) {
		this.x = x;
		this.y = y;
		this.end_x = endx;
		this.end_y = endy;
		float tempAngle = T3Math.getAngle(this.x, this.y,this.end_x, this.end_y);
		vx = (float) Math.cos(T3Math.DegToRad(tempAngle));
		vy = -(float) Math.sin(T3Math.DegToRad(tempAngle));

		im = t3.imgMgr.getImage("wujiaoxing");
		im2 = t3.imgMgr.getImage("wujiaoxing2");

		// angleSpd is 0.18 per time unit, so the 400 ms wait turns the star by 72.
		angleSpd = 18 / 100f;

		posSpeed = 1.3f;

		// posSpeed is folded into the unit direction here so that the distance/posSpeed travel
		// time below matches the actual motion.
		vx *= posSpeed;
		vy *= posSpeed;
		time = 0;
		angleTime = 400;
		this.level = level;
		
		grain = new Grain(im2,50);
		
		state = STATE_WAIT;
	}

	public void paint(Graphics g) {
		grain.paint(g);
		// Blend mode 2 applies only to the two star draws; mode 1 is restored so later draws are
		// unaffected.
		g.setBlend(2);
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1f, 1f, angle, 0xff1eb712);
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1f, 1f, angle, 0xff1eb712);
		g.setBlend(1);
	}

	public void upDate() {
		int lastTime = MainGame.lastTime();
		
		angle += angleSpd * lastTime;

		switch (state) {
		case STATE_WAIT:
			time += lastTime;
			// 时间到后，切换到偏移状态
			if (time >= angleTime) {
				state = STATE_OFFSET;
				time = 0;
				tt.sfx("feiguo");
				// angleTime is reused as the travel duration, distance divided by 1.3; for example
				// 260 px gives 200. The star has not moved while waiting, so this covers the full
				// path.
				angleTime = (int) (Math.abs(T3Math.getLength(x, y, end_x, end_y))/posSpeed);
			}
			break;
		case STATE_OFFSET:
			/** 切换到下一个点 */
			x += vx * lastTime;
			y += vy * lastTime;
			time += lastTime;
			if (time >= angleTime) {
				// level-1 is passed, so level 1 maps to 0.
				tt.watch.addTime(tt.storeInfo.getInfo(0, level-1));
				hide = true;
			}
			// Particles are emitted only while flying, but grain.upDate below runs in both states.
			grain.create(x, y, 2);
			break;

		}
		grain.upDate();
	}

	public void pause() {

	}

	public void revert() {

	}

	public void release() {
	}

	/** 五角星图片 */
	Image im;
	Image im2;
	Grain grain;
	/** 起始位置 */
	float x, y;
	float end_x, end_y;
	/** 旋转角度 */
	float angle;
	/** 角度旋转的速度 */
	float angleSpd;
	/** 位置的移动速度 */
	float posSpeed;
	/** XY方向的移动速度 */
	float vx, vy;
	/** 等待时间计时 */
	int time;
	/** 等待间距，定时 */
	int angleTime;
	/** 增加法里等级 */
	int level;

	/** 状态 */
	int state;
}

/*
 * Flies a glowing particle from one point to another, leaving a Grain trail behind it. A timer
 * gives the flight progress from 0 to 1. A tilted flight bends through a randomly chosen corner,
 * while a straight flight interpolates directly between the two points. When the timer runs out,
 * the head stops and the timer restarts for 800 ms so the trail can finish. After that second run
 * the effect hides and frees the timer.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class E_GrainFly extends Effects // 粒子飞行
{
	Vector2 begin, middle, end; // 二级贝塞尔,三级贝塞尔的参数
	Vector2 result_b, result_e; // 对应输出的二阶贝塞尔
	Vector2 result;
	int state; // 为1 会直接飞向目标
	boolean die; // 为真 则已经到达目标位置
	Grain grain; // 对应的粒子
	int timerId; // 时间轴，目标的到达时间
	Image im;

	public E_GrainFly(Vector2 _result_b, Vector2 _result_e, int time,
			boolean tilt) { // 斜飞
		if (tilt) {
			begin = _result_b;
			// Picks one of the two corners of the box spanned by the endpoints to bend through.
			if (Tools.rand(0, 1) == 0) {
				middle = new Vector2(begin.d_x, _result_e.d_y);
			} else {
				middle = new Vector2(_result_e.d_x, begin.d_y);
			}
			end = _result_e;
			result_b = new Vector2();
			result_e = new Vector2();
			result = new Vector2(begin); // 对应输出的三级贝塞尔
			state = 0; // 有两组贝塞尔曲线
		} else {
			// Straight flights leave begin, middle and end null. The state check in upDate keeps
			// those fields from being read.
			result_b = _result_b;
			result_e = _result_e;
			result = new Vector2(result_b); // 对应输出的二阶贝塞尔
			state = 1; // 只有一组贝塞尔曲线
		}
		die = false;
		grain = new Grain(t3.imgMgr.getImage("lizi"), 300);
		timerId = t3.timerMgr.request_timer();
		t3.timerMgr.timer_start(timerId, time);
		im = t3.imgMgr.getImage("lizi2");
	}

	@Override
	public void paint(Graphics g) {
		grain.paint(g);
		g.setBlend(2); // 渲染方式
		g.drawImagef(im, result.d_x, result.d_y, 0.5f, 0.5f, 1f, 1f, 0,
				0xFFFFFFFF);
		g.drawImagef(im, result.d_x, result.d_y, 0.5f, 0.5f, 1f, 1f, 0,
				0xFFFFFFFF);
		g.setBlend(1); // 渲染方式
	}

	@Override
	public void upDate() {
		if (!die) {
			float ratio = t3.timerMgr.timer_getRatio(timerId);
			// Only tilted flights move result_b and result_e along the two legs. Otherwise those
			// two points stay fixed.
			if (state == 0) {
				Tools.Bezier(begin, middle, result_b, ratio);
				Tools.Bezier(middle, end, result_e, ratio);
			}
			Tools.Bezier(result_b, result_e, result, ratio);
			grain.create(result.d_x, result.d_y, 7, 5);
		}
		// The first expiry ends the flight and restarts the timer. The second expiry hides the
		// effect and releases the timer.
		if (t3.timerMgr.timer_isOvertime(timerId)) {
			if (die) {
				hide = true;
				t3.timerMgr.release_timer(timerId);
			} else {
				die = true;
				t3.timerMgr.timer_start(timerId, 800); // 下一个时间轴 为 飞完后
			}
		}
		// Runs even after die is set, so existing particles keep moving while no new ones appear.
		grain.upDate();
	}

	@Override
	public void pause() {
		pause = true;
		t3.timerMgr.timer_pause(timerId);
	}

	@Override
	public void release() {
		t3.timerMgr.release_timer(timerId);
	}

	@Override
	public void revert() {
		pause = false;
		t3.timerMgr.timer_resume(timerId);
	}
}

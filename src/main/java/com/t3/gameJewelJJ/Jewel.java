/*
 * A board jewel whose position, type, colour and state changes each run on their own timer.
 * Setters store a pending value and start that timer. upDate runs each frame, polls the timers,
 * copies the pending colour and type into goal_color and goal_type, moves the jewel and finishes
 * its death. paint draws only those shown values, and draws nothing in STATE_DEATH. pause and
 * resume act on all four timers.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.TimerMgr;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

//一个珠子
public class Jewel implements IGame {

	public final static int STATE_EFF = 1;//被消灭后  会进入的阶段
	//这个阶段会使珠子有一些特效
	public final static int STATE_NORMAL = 0;//珠子的正常状态
	public final static int STATE_DEATH = 2;//珠子的死亡阶段
	/**
	 * Paint skips the jewel only in STATE_DEATH; init and the constructor leave a jewel there
	 * until a state is set.
	 */
	int state;
	int goal_state;
	public final static int POS_FALL = 0;//移动样式--下落
	public final static int POS_GATHER = 1;//移动样式--聚到初始位置
	/**
	 * Pending colour: paint uses goal_color, which takes this value when color_timer expires, or
	 * at once through setColor(int).
	 */
	int color;
	int goal_color;
	int pos_type;//移动的类型
	int line;
	int row;
	public final static int TYPE_NORMAL = 0;//普通珠
	public final static int TYPE_TIME = 1;//加时间
	public final static int TYPE_BOMB = 2;//炸弹珠
	public final static int TYPE_LIGHT = 3;//闪电珠
	public final static int TYPE_FRACT = 4;//加到千   千分珠
	int type;//珠子类型
	int goal_type;
	float x;
	float y;
	float vx;
	float vy;
	float goal_x;
	float goal_y;
	Image[] im;

	int pos_timer;
	int type_timer;//根据不同的目标  进行不同的变换
	int color_timer;
	int state_timer;//状态计时

	/**
	 * Makes the Smash effect in upDate fire once per run of the state timer; it is reset when that
	 * timer expires.
	 */
	boolean isEffect;//死亡效果准备状态

	FrameAnimation animation;

	public Jewel(Image[] _im) {
		im = _im;
		pos_timer = t3.timerMgr.request_timer();
		type_timer = t3.timerMgr.request_timer();
		color_timer = t3.timerMgr.request_timer();
		state_timer = t3.timerMgr.request_timer();
		animation = new FrameAnimation();
		init();
	}

	public void init() {
		isEffect = false;

		goal_type = TYPE_NORMAL;
		type = TYPE_NORMAL;
		state = STATE_DEATH;
		t3.timerMgr.timer_cancel(pos_timer);
		t3.timerMgr.timer_cancel(type_timer);
		t3.timerMgr.timer_cancel(color_timer);
		t3.timerMgr.timer_cancel(state_timer);
	}

	@Override
	public void paint(Graphics g) {
		if (state != STATE_DEATH) {
			g.drawImage(im[goal_color], x, y);
			if (goal_type != TYPE_NORMAL) {
				animation
						.paintf(g, x + im[goal_color].width() / 2.0f, y
								+ im[goal_color].height() / 2.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0, -1);
				if (goal_type == TYPE_LIGHT) {
					g.setBlend(2);// 叠加混合
					g.drawImage(t3.imgMgr.getImage("shandiandi"), x, y);
					g.setBlend(1);// 恢复普通混合
				}
			}
		}
	}

	@Override
	public void upDate() {
		if (t3.timerMgr.timer_isOvertime(color_timer)) {
			goal_color = color;
			t3.timerMgr.timer_cancel(color_timer);
		}
		if (t3.timerMgr.timer_isOvertime(type_timer)) {
			goal_type = type;
			t3.timerMgr.timer_cancel(type_timer);
			// The slot is type - 1: TYPE_TIME (1) uses slot 0 and TYPE_FRACT (4) uses slot 3, so
			// createAnimation must have run first.
			if (type != TYPE_NORMAL) {
				animation.playFrameSequence(Jewel_Animation.jewelAnimation[type - 1]);
			}
		}
		int temp_state = t3.timerMgr.timer_getState(pos_timer);
		// On expiry the jewel snaps to the goal, so drift from the per-frame float steps does not
		// remain; only a POS_FALL move adds the descend sound.
		if (temp_state == TimerMgr.STATE_OVERTIME) {
			x = goal_x;
			y = goal_y;
			t3.timerMgr.timer_cancel(pos_timer);
			if (pos_type == POS_FALL)
				tt.sfx.add("descend", 80);
		} else if (temp_state == TimerMgr.STATE_RUN) {
			x += vx * MainGame.lastTime();
			y += vy * MainGame.lastTime();
		}
		// Death runs in two steps. Once the state timer passes 70% of its time, the Smash effect
		// plays once at the jewel. When the timer expires, the state returns to STATE_NORMAL and
		// the board's eliminate(row, line) is called.
		if (t3.timerMgr.timer_isOvertime(state_timer)) {
			isEffect = false;
			state = STATE_NORMAL;
			tt.array.eliminate(row, line);
			t3.timerMgr.timer_cancel(state_timer);
		} else if (t3.timerMgr.timer_isRun(state_timer)
				&& t3.timerMgr.timer_getRatio(state_timer) > 0.7f && !isEffect) {
			tt.array.effects.Smash(x, y, color);
			isEffect = true;
		}
		animation.upDate();
	}

	/***
	 * @param x
	 *            开始位置
	 * @param y
	 *            开始位置
	 * @param goal_x
	 *            目标位置
	 * @param goal_y
	 *            目标位置
	 * @param speed
	 *            速度
	 * @param _pos_type
	 *            移动样式
	 */
	public void setPos(float x, float y, float goal_x, float goal_y, int speed,
			int _pos_type) {
		this.x = x;
		this.y = y;
		this.goal_x = goal_x;
		this.goal_y = goal_y;
		pos_type = _pos_type;
		// vx and vy form a vector of length speed / 1000 per unit of lastTime (0.5 for speed 500),
		// pointing along the angle getAngle returns.
		float angle = T3Math.getAngle(this.x, this.y, goal_x, goal_y);
		vx = (float) Math.cos(T3Math.DegToRad(angle)) * (speed / 1000f);
		vy = -(float) (Math.sin(T3Math.DegToRad(angle)) * (speed / 1000f));
		float dis = Math.abs(T3Math.getLength(this.x, this.y, goal_x, goal_y));
		// The timer length is dis / speed * 1000 in float math: a 102-unit move at speed 510 gives
		// 200, after which upDate snaps the jewel to the goal.
		t3.timerMgr.timer_start(pos_timer, (int) (dis / speed * 1000));
	}

	public void setColor(int color, int time) {
		this.color = color;
		t3.timerMgr.timer_start(color_timer, time);
	}

	public void setColor(int color) {
		this.color = color;
		goal_color = color;
	}

	public void setType(int type, int time) {
		this.type = type;
		t3.timerMgr.timer_start(type_timer, time);
	}

	public void setType(int type) {
		this.type = type;
		goal_type = type;
		if (type != TYPE_NORMAL) {
			animation.playFrameSequence(Jewel_Animation.jewelAnimation[type - 1]);
		}
	}

	/**
	 * Puts the jewel in STATE_EFF, so it is still drawn while the state timer runs its death
	 * effect in upDate.
	 */
	public void die(int time) {
		state = STATE_EFF;
		goal_state = STATE_NORMAL;
		t3.timerMgr.timer_start(state_timer, time);
	}

	/**
	 * Whatever states are passed, the expiry of this timer in upDate sets STATE_NORMAL and calls
	 * eliminate, just as after die.
	 */
	public void setState(int state, int goal_state, int time) {
		this.state = state;
		this.goal_state = goal_state;
		t3.timerMgr.timer_start(state_timer, time);
	}

	public void setState(int state) {

		this.goal_state = state;
		this.state = state;
	}

	public void pause() {
		t3.timerMgr.timer_pause(pos_timer);
		t3.timerMgr.timer_pause(type_timer);
		t3.timerMgr.timer_pause(color_timer);
		t3.timerMgr.timer_pause(state_timer);
	}

	public void resume() {
		t3.timerMgr.timer_resume(pos_timer);
		t3.timerMgr.timer_resume(type_timer);
		t3.timerMgr.timer_resume(color_timer);
		t3.timerMgr.timer_resume(state_timer);
	}
}

/*
 * Round countdown clock for a game round that shows the remaining fraction of the game timer
 * (scale, 1 full to 0 empty) as a sweeping ring and hand. upDate takes scale from the timer passed
 * to setTimer. addTime pauses that timer and runs scaleTimer for scaleTime ms, during which scale
 * ramps linearly to goal_scale and the game timer's ratio is kept in step. When scaleTimer runs
 * out, the game timer resumes at the new ratio and the ray and glow switch off. During play, when
 * scale is below sfx_scale, a tick sound repeats at a shrinking interval.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.TimerMgr;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Watch extends Window {
	float offsetY;
	Image []im = new Image[6];
	int timer;
	float scale;
	int scaleTime;
	int scaleTimer;
	boolean addtime;//这个是标示符标记这个该时间是否在加时间，为了控管光线
	/**
	 * Scale change per millisecond of the add-time ramp; addTime sets it.
	 */
	float speed;
	WatchRay watchRay;
	int max;
	int min;
	float sfx_scale;
	int sfxTimer;
	float goal_scale;
	boolean light;
	public boolean firstToThisLayer;
	public Watch() {
		super();
		im[0] = t3.imgMgr.getImage("watchback");
		im[1] = t3.imgMgr.getImage("watchquan");
		im[2]=t3.imgMgr.getImage("watchzhen");
		im[3]=t3.imgMgr.getImage("watch");
		im[4] = t3.imgMgr.getImage("watchlight");
		im[5] = t3.imgMgr.getImage("biaopanguang");
		scale = 1.0f;
		setSize(im[0].width(), im[0].height());
		setAnchorf(0.5f, 0.5f);
		setPosition(135,105);
		speed = 1.0f;
		// -1 means no game timer has been set yet, so upDate skips reading one.
		timer = -1;
		addtime = false;
		scaleTime = 500;
		scaleTimer = t3.timerMgr.request_timer();
		watchRay = new WatchRay();
		watchRay.setPosition(this.width()/2, this.height()/2);
		addChild(watchRay);
		max = 600;
		min = 200;
		sfx_scale = 0.2f;
		sfxTimer = t3.timerMgr.request_timer();
		ComboAction show = t3.cactMgr.create(true);
		// The show action slides in from x -100 past 145 over 300 ms, then settles at 135 over the
		// next 100 ms; hide runs the same path backwards.
		show.addAction(Move.To(-100, 105, 145, 105, 300, 0));
		show.addAction(Move.To(145, 105, 135, 105, 100, 300));
		set_show_action(show.getID());
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Move.To(135, 105, 145, 105, 100, 0));
		hide.addAction(Move.To(145, 105, -100, 105, 300, 100));
		set_hide_action(hide.getID());
		light = false;
		offsetY = 25;
		firstToThisLayer = true;
	}

	@Override
	public void action_end(int actid) {

	}

	@Override
	public void child_event(int event, int handle) {

	}

	@Override
	public void father_event(int event) {

	}

	@Override
	public void paint(Graphics g) {
	}
	@Override
	public void paintOver(Graphics g) {
		// The fraction is clamped to 0..1 before it becomes an angle.
		if (scale <= 0) 
		      this.scale = 0.0f;
		    else if (scale >= 1.0D) this.scale = 1.0f;
		g.drawImagef(im[0],im[0].width() / 2.0f, offsetY + this.im[0].height() / 2.0f, 0.5f, 0.5f, 1, 1, 0f, 0xffffffff);
	    // Above half, one ring copy turns with (1-scale)*360 while a second copy is fixed at 180.
	    // At scale 0.75 the moving copy sits at 90 degrees.
	    if (this.scale > 0.5f) 
	    {
	    	g.drawImagef(im[1], this.im[0].width() / 2.0f, offsetY + this.im[0].height() / 2.0f, 0.5f, 0.5f, 1, 1, (1.0f - this.scale) * 360.0f, 0xffffffff);
	    	g.drawImagef(im[1], this.im[0].width() / 2.0f, offsetY + this.im[0].height() / 2.0f, 0.5f, 0.5f, 1, 1, 180.0f, 0xffffffff);
	    }
	    else if (this.scale > 0.0f) 
	    {
	    	// Below half, drawing is clipped to the left half plus one pixel, so only one half of
	    	// the ring stays visible as it sweeps.
	    	g.Scissor(0,(int)offsetY,(int)im[0].width()/2+1,(int)im[0].height());
	      g.drawImagef(im[1],im[0].width() / 2.0f, offsetY + this.im[0].height() / 2.0f, 0.5f, 0.5f, 1, 1, (1.0f - this.scale) * 360.0f, 0xffffffff);
	      g.DisableScissor();
	    }
	    if (light) {
			// The glow is drawn in blend mode 2, and mode 1 is restored so later draws are
			// unaffected.
			g.setBlend(2);
			g.drawImagef(im[5], im[0].width() / 2.0f,  offsetY+im[0].height() / 2.0f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
			g.setBlend(1);
		}
	    // The hand angle is 360 - scale*360; for example, scale 0.25 puts it at 270 degrees.
	    g.drawImagef(im[2],im[0].width() / 2.0f, offsetY + this.im[0].height() / 2.0f, 0.5f, 0.5f, 1, 1, 360.0f - this.scale * 360.0f, 0xffffffff);
	    g.drawImagef(im[3],im[0].width() / 2.0f, offsetY + this.im[0].height() / 2.0f, 0.5f, 0.5f, 1, 1, 0.0f, 0xffffffff);
	}

	@Override
	public void this_event(int event) {

	}

	@Override
	public void upDate() {
		if(timer != -1)
	        scale = t3.timerMgr.timer_getReverseRatio(timer);
		int state = t3.timerMgr.timer_getState(scaleTimer);
        if (state == TimerMgr.STATE_RUN) {
          // This is a linear ramp from the ratio at addTime to goal_scale. At 0 ms it gives goal -
          // speed*scaleTime, the starting ratio; at scaleTime it gives goal. With a start of 0.4,
          // a goal of 0.6 and 500 ms, speed is 0.0004 and scale is 0.5 at 250 ms.
          this.scale = (this.goal_scale - speed * this.scaleTime + speed * t3.timerMgr.timer_getRunTime(this.scaleTimer));
          // The paused game timer is moved to match the dial, so it resumes from the displayed
          // amount.
          t3.timerMgr.timer_setRatio(timer, 1.0f - scale);

        }
        else if (state == TimerMgr.STATE_OVERTIME)
        {
        	this.scale = this.goal_scale;
            // The game timer was paused in addTime and resumes here, once the ramp has ended.
            t3.timerMgr.timer_resume(timer);
            t3.timerMgr.timer_setRatio(timer, 1.0f - goal_scale);
            t3.timerMgr.timer_cancel(scaleTimer);
            addtime = false;
            watchRay.hide(true);
            light = false;
        }
        // Ticking only runs during active, unpaused play.
        if ((tt.array.state==Array.GAME_STATE_GAME)&&!tt.array.pause) {
			if (scale<sfx_scale) {
				state = t3.timerMgr.timer_getState(sfxTimer);
				if (state==TimerMgr.STATE_OVERTIME) {
					// The gap between ticks shrinks as time runs out:
					// min+(max-min)*scale/sfx_scale. At scale 0.1 that is 200+400*0.5 = 400
					// ms, and near 0 it is 200 ms.
					t3.timerMgr.timer_start(sfxTimer, (int)((max-min)*(scale/sfx_scale)+min));
					tt.sfx("daojishi");
					// The add-time layer opens only on the first tick after firstToThisLayer is
					// set.
					if (firstToThisLayer) {
						firstToThisLayer = false;
						tt.game.showAddTimeLayer();
					}
				}else if (state==TimerMgr.STATE_STOP) {
					t3.timerMgr.timer_start(sfxTimer, (int)((max-min)*(scale/sfx_scale)+min));
					tt.sfx("daojishi");
				}
			}else {
				// Cancelling stops the ticking as soon as added time lifts scale back above the
				// threshold.
				t3.timerMgr.timer_cancel(sfxTimer);
			}
		}
	}
	
	public void setTimer(int timer){
		this.timer = timer;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent msg) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent msg) {
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}
	public void addTime(int time){
		tt.array.sfx.add("jiashijian", 50);
		// Only the first call of a ramp turns on the ray and glow; repeat calls just retarget and
		// restart the ramp.
		if (!addtime) {
			addtime = true;
			watchRay.show(true);
			light = true;
		}
		int keep = t3.timerMgr.getKeep(timer);
		if (t3.timerMgr.timer_isRun(scaleTimer)) {
			// While a ramp runs, the added time stacks on the previous goal as a fraction of keep.
			// With a keep of 60000, 5000 ms adds about 0.083.
			goal_scale += ((float)time/(float)keep);
		}else {
			// For a fresh ramp, scaleTime is taken from the added time. With a keep of 60000, a
			// run time of 30000, 5000 ms added and a scaleTime of 500, the goal is 34500/60000 =
			// 0.575.
			goal_scale = (float)(keep-t3.timerMgr.timer_getRunTime(timer)+(time-scaleTime))/(float)keep;
		}
		goal_scale = goal_scale>1.0f?1.0f:goal_scale;
		// Speed is measured from the timer's current ratio, so the ramp starts exactly where the
		// dial is.
		speed = (goal_scale- t3.timerMgr.timer_getReverseRatio(timer))/scaleTime;
		t3.timerMgr.timer_start(scaleTimer, scaleTime);
		// The game timer is paused so that only the ramp moves the dial until upDate resumes it.
		t3.timerMgr.timer_pause(timer);
	}
}

/*
 * Highlight frame, anchored at its centre, that pulses its transparency forever and can glide to a
 * new position. The constructor builds a colour action that goes from alpha 0x99 to full over 500
 * ms and back over the next 500 ms, and action_end replays it each time it ends. setPos records
 * the start and target points and arms upDate. upDate then adds each frame's time, interpolates
 * the position with Tools.Bezier and snaps to the target once the elapsed time reaches the
 * duration.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class StoreFocus extends Window {
	Image im;
	/**
	 * True only while a glide started by setPos is in progress; upDate does nothing when it is
	 * false.
	 */
	boolean update = false;
	Vector2 begin = new Vector2();
	Vector2 end = new Vector2();
	Vector2 result = new Vector2();
	int time, runTime;
	int actId;

	StoreFocus() {
		super();
		im = t3.imgMgr.getImage("focus");
		setSize(im.width(), im.height());
		setAnchorf(0.5f, 0.5f);
		ComboAction act = t3.cactMgr.create(true);
		act.addAction(Color.To(new Colour(0x99ffffff), new Colour(0xffffffff), 500, 0));
		act.addAction(Color.To(new Colour(0xffffffff), new Colour(0x99ffffff), 500, 500));
		actId = act.getID();
		play_action(actId, 1.0f);
	}

	@Override
	public void action_end(int actid) {
		// Only this window's own pulse action is restarted, which makes the fade loop without end.
		if (actid == actId) {
			play_action(actId, 1.0f);
		}
	}

	@Override
	public void child_event(int event, int handle) {

	}

	@Override
	public void father_event(int event) {

	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, width() / 2 - 1, height() / 2 - 2, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);

	}

	@Override
	public void this_event(int event) {

	}

	@Override
	public void upDate() {
		if (update) {
			runTime += MainGame.lastTime();
			// On the last frame the ratio can go past 1, so the result is overwritten with end
			// just below. With a time of 0 the ratio is NaN or infinite, but runTime >= time holds
			// at once, so end is still used.
			Tools.Bezier(begin, end, result, (float) runTime / (float) time);
			if (runTime >= time) {
				update = false;
				result.setXY(end);
			}
			setPosition(result.d_x, result.d_y);
		}
	}

	public void setPos(float x, float y, int time) {
		end.setXY(x, y);
		// The start point is wherever the frame is when setPos is called, so calling it again
		// mid-glide restarts smoothly from the current spot.
		begin.setXY(x(), y());
		update = true;
		this.time = time;
		this.runTime = 0;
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

}

/*
 * Light ray that spins over the Watch dial while time is being added. The constructor sets colour
 * transitions of 200 ms for show and 400 ms for hide and starts the ray hidden. Watch shows it
 * when an add-time ramp starts and hides it when the ramp ends. upDate turns it by speed times the
 * frame time, and paint draws it in blend mode 2 around its centre.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class WatchRay extends Window {
	Image im;
	float angle;
	float speed;
	public WatchRay() {
		super();
		angle = 0;
		// Degrees per millisecond, which is 36 degrees per second.
		speed = 0.036f;
		im = t3.imgMgr.getImage("watchlight");
		setSize(im.width(), im.height());
		setAnchorf(0.5f, 0.5f);
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0f, 1f, 1f, 1f), new Colour(1f,
				1f, 1f, 1f), 200, 0));
		set_show_action(show.getID());
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(1f, 1f, 1f, 1f), new Colour(0f,
				1f, 1f, 1f), 400, 0));
		set_hide_action(hide.getID());
		// The ray starts hidden and appears only when Watch calls show.
		hide(false);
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
		// Blend mode 2 is used only for the ray, and mode 1 is restored so sibling draws are
		// unaffected.
		g.setBlend(2);
		g.drawImagef(im, width()/2, height()/2, 0.5f,0.5f,1,1,angle,0xffffffff);
		g.setBlend(1);
	}

	@Override
	public void this_event(int event) {

	}

	@Override
	public void upDate() {
		// The angle grows by frame time, so a 16 ms frame adds 0.576 degrees.
		angle+=speed*MainGame.lastTime();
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

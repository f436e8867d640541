/*
 * A window that shows one image centred on a given point. It fades the first colour component from
 * 0 to 1 over 200 to show, and back over 400 to hide.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Light extends Window {
	Image im;

	public Light(float x, float y, Image im) {
		this.im = im;
		// Sized to the image with anchor 0.5, so (x, y) is the image centre, while paint draws at
		// the window origin.
		this.setSize(im.width(), im.height());
		this.setAnchorf(0.5f, 0.5f);
		this.setPosition(x, y);
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0f, 1f, 1f, 1f),
				new Colour(1f, 1f, 1f, 1f), 200, 0));
		this.set_show_action(show.getID());
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(1f, 1f, 1f, 1f), new Colour(0f, 1f, 1f, 1f),
				400, 0));
		this.set_hide_action(hide.getID());
		this.hide(false);
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public void this_event(int event) {

	}

	@Override
	public void child_event(int event, int handle) {

	}

	@Override
	public void father_event(int event) {

	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(im, 0.0f, 0.0f);
	}

	@Override
	public void upDate() {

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

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}

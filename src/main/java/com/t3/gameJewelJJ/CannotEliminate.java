/*
 * Shows a single image in a window sized exactly to that image and anchored at its centre, so a
 * caller's setPosition places the image's midpoint; it reacts to no events or input.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class CannotEliminate extends Window {
	Image im;

	public CannotEliminate() {
		super();
		im = t3.imgMgr.getImage("buxiaochu");
		// The window size is read from the image, so it follows the image's dimensions; the image
		// must be fetched before this line.
		setSize(im.width(), im.height());
		setAnchorf(0.5f, 0.5f);
	}

	@Override
	public void paint(Graphics g) {
		// The image is drawn at (0,0) in window coordinates, which fills the window exactly.
		g.drawImage(im, 0, 0);
	}

	@Override
	public void upDate() {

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

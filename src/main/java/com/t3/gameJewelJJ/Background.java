/*
 * Fills an 800x480 window with the menu_back image on every paint and does nothing else. Updates
 * and events are ignored, and every touch and key handler returns false, so input falls through to
 * other windows.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Background extends Window {

	Image backImage;
	public Background() {
		// The image is looked up once here and reused on every paint.
		backImage = t3.imgMgr.getImage("menu_back");
		setSize(800, 480);
	}
	@Override
	public void paint(Graphics g) {
		// The draw call matches AboutBcak.paint, but this class leaves the game background colour
		// unchanged.
		g.drawImagef(backImage, 0, 0, 0, 0, 0.5f, 0.5f, 0, 0xffffffff);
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

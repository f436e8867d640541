/*
 * Draws the menu_back image over an 800x480 window and reacts to nothing else. Updates and events
 * are ignored, and every touch and key handler returns false, so input passes on to other windows.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class AboutBcak extends Window {

	Image back;
	public AboutBcak() {
		setSize(800,480);
		// The static MainGame call changes the background colour when this window is built, not
		// when it is shown.
		MainGame.setBackgroundColour(0xff000000);
		back = t3.imgMgr.getImage("menu_back");
	}
	@Override
	public void paint(Graphics g) {
		// This is the same draw call as Background.paint; the image is drawn once per paint from
		// the window origin.
		g.drawImagef(back, 0, 0, 0, 0, 0.5f, 0.5f, 0, 0xffffffff);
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

/*
 * Full-screen 800 by 480 menu backdrop that sets the game background colour when created and draws
 * the menu_back image at its origin; its touch and key handlers all return false.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class MenuBcak extends Window {
	Image bottom;
	Image back;

	public MenuBcak() {
		setSize(800, 480);
		// Set through a static MainGame call while the window is built, so it is not limited to
		// this window's area.
		MainGame.setBackgroundColour(0xff000000);

		back = t3.imgMgr.getImage("menu_back");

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
		g.drawImage(back, 0.0f, 0.0f);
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

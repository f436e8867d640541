/*
 * Full-screen 800x480 backdrop for the store that sets the game's clear colour to opaque black and
 * paints one image at the origin. It has no per-frame logic, and every key and touch handler
 * returns false, so it never reports input as handled.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class StoreBack extends Window {
	Image back;

	public StoreBack() {
		super();
		setSize(800, 480);
		// The clear colour is set through MainGame, so it applies to the whole game for as long as
		// it stays set, not just to this window.
		MainGame.setBackgroundColour(0xff000000);
		// The image is looked up once here, and paint reuses it every frame.
		back=t3.imgMgr.getImage("store_back");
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
		g.drawImage(back, 0, 0);
	}

	@Override
	public void this_event(int event) {

	}

	@Override
	public void upDate() {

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

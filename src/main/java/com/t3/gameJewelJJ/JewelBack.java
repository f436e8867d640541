/*
 * Background window of the jewel board, 459 by 408 and centred on (229, 204), that draws the
 * jewelback image and builds a shake action.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

//消除珠子界面的背景
public class JewelBack extends Window {
	int shake;
	Image back;
	public JewelBack() {
		back = t3.imgMgr.getImage("jewelback");
		this.setSize(459, 408);
		this.setAnchorf(0.5f, 0.5f);
		this.setPosition(229, 204);
		ComboAction _shake = t3.cactMgr.create(true);
		// Three chained moves, each starting where the previous one ended: out to (221, 199),
		// across to (233, 209) and back to the rest position (229, 204); only the action ID is
		// kept, in shake.
		_shake.addAction(Move.To(229, 204, 221, 199, 30, 0));
		_shake.addAction(Move.To(221, 199, 233, 209, 30, 30));
		_shake.addAction(Move.To(233, 209, 229, 204, 30, 60));
		shake = _shake.getID();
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
		// Centres the image in the 459 by 408 window: an image 475 wide is drawn at x = -8 and
		// spills 8 past each side.
		g.drawImage(back, -(back.width()-459)/2, -(back.height()-408)/2);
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

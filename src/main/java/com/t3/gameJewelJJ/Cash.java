/*
 * Displays the player's gold as a number that slides in along x=550, settles with a small bounce,
 * and slides back out when hidden. On each update the current gold from tt.storeInfo is pushed
 * into the ShowNumber child, which does the drawing.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Cash extends Window {
	ShowNumber sNumber;

	public Cash() {
		sNumber = new ShowNumber(55, 40, t3.imgMgr.getImage("priceN"));
		sNumber.setAnchorf(0f, 0.5f);
		// The only cap is the int range, so any gold value stays allowed.
		sNumber.setMaximum(Integer.MAX_VALUE);
		sNumber.interval = -3;
		addChild(sNumber);
		
		ComboAction show = t3.cactMgr.create(true);
		// The show timeline runs from 0 to 250 ms moving from y=-width() to 362, then to 350 by
		// 350 ms, then back to 356 by 450 ms. width() is read once, at construction.
		show.addAction(Move.To(550f, -width(), 550f, 362f, 250, 0));
		show.addAction(Move.To(550f, 362f, 550f, 350f, 100, 250));
		show.addAction(Move.To(550f, 350f, 550f, 356f, 100, 350));
		set_show_action(show.getID());
		
		ComboAction hide = t3.cactMgr.create(true);
		// The hide move starts at 356, the show timeline's last y, so edit the two together or the
		// panel will jump.
		hide.addAction(Move.To(550f, 356f, 550f, -width(), 300, 0));
		set_hide_action(hide.getID());
	}

	@Override
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {
		// This runs every frame, so the display follows gold changes without needing any
		// notification.
		sNumber.setNumber(tt.storeInfo.getGold(), 500);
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

/*
 * Board window that owns the Array and publishes it as tt.array so jewels and Main can reach it.
 * It forwards painting, updates, presses and moves to the Array, and fades in and out over 500
 * through its show and hide actions.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

//珠子盘面
public class JewelFront extends Window {
	boolean down;
	Array array;

	int show;
	int hide;

	public JewelFront() {
		down = false;
		array = new Array();
		// Jewel.upDate and Main.update read the board through tt.array, so it must be set before
		// they run.
		tt.array = array;
		this.setSize(459, 408);
		this.setAnchorf(0.5f, 0.5f);
		this.setPosition(229, 204);
		ComboAction _show = t3.cactMgr.create(true);
		// Only the top byte changes, from 0x00 to 0xff, while the other bytes stay at 0xffffff;
		// the hide action runs the same change in reverse.
		_show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff),
				500, 0));
		show = _show.getID();
		ComboAction _hide = t3.cactMgr.create(true);
		_hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0x00ffffff),
				500, 0));
		hide = _hide.getID();
		set_show_action(show);
		set_hide_action(hide);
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
		array.paint(g);
	}

	@Override
	public void upDate() {
		array.upDate();
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		array.down(x, y);
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		array.move(x, y);
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		// Release needs no board work; the press and move handlers pass the touch to the board's
		// down and move.
		return true;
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

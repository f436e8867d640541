/*
 * Lays out nine Goods children in two rows, four on top and five below, with a StoreFocus marker
 * over the selected one. The 800x280 panel slides down into view with a bounce and back up to
 * hide. down(int) moves the selection and the marker, and getGoods returns the selected Goods.
 * Both read the same focus index, so it must stay within 0..8.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Chest extends Window {
	public Chest() {
		super();
		setSize(800, 280);
		setPosition(0, 0);
		focus = 0;
		focusY = 14f;

		sFocus = new StoreFocus();
		if (focus < 4) {
			// The marker uses the same position formulas as the goods, shifted down by focusY
			// (14).
			sFocus.setPosition(400 + (focus - 1.5f) * 180, 100 + focusY);
		} else {
			sFocus.setPosition(400 + (focus - 4 - 2) * 160, 240 + focusY);
		}

		goods = new Goods[9];
		for (int i = 0; i < goods.length; i++) {
			goods[i] = new Goods(i, this);
			if (i < 4) {
				// Top row: x = 400 + (i - 1.5) * 180, giving 130, 310, 490 and 670 at y=100.
				goods[i].setPosition(400 + (i - 1.5f) * 180, 100);
			} else {
				// Bottom row for i=4..8: x = 400 + (i - 6) * 160, giving 80, 240, 400, 560 and 720
				// at y=240.
				goods[i].setPosition(400 + (i - 4 - 2) * 160, 240);
			}
			addChild(goods[i]);
		}
		addChild(sFocus);

		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Move.To(0, -310f, 0, 0, 300, 0));
		// After the 300 ms drop to y=0, the panel jumps to y=10, eases to -5 by 400 ms, then
		// settles at 0 by 550 ms.
		show.addAction(Move.To(0, 10, 0, -5, 100, 300));
		show.addAction(Move.To(0, -5, 0, 0f, 150, 400));
		set_show_action(show.getID());

		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Move.To(0f, 0f, 0f, -310f, 300, 0));
		set_hide_action(hide.getID());

	}

	@Override
	public void paint(Graphics g) {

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

	/**
	 * id becomes both the array index used by getGoods and the input to the position formulas; a
	 * value outside 0..8 makes getGoods throw ArrayIndexOutOfBoundsException.
	 */
	public void down(int id) {
		focus = id;
		if (focus < 4) {
			sFocus.setPosition(400 + (focus - 1.5f) * 180, 100 + focusY);
		} else {
			sFocus.setPosition(400 + (focus - 4 - 2) * 160, 240 + focusY);
		}
		// The no-argument down() runs after focus and the marker are updated, so an override sees
		// the new selection.
		down();
	}

	public Goods getGoods() {
		return goods[focus];
	}

	public void down() {
		
	}

	int focus;
	float focusY;

	StoreFocus sFocus;

	Goods[] goods;

}

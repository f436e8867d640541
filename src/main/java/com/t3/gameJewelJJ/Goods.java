/*
 * One slot owned by a Chest. Each update copies this id's level from tt.storeInfo into state.
 * paint draws a lock image at level 0, or the item image with one to three stars for levels 1 to
 * 3. A touch anywhere on it is passed on as chest.down(id).
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Goods extends Window {

	public final static int STATE_1 = 0;
	public final static int STATE_2 = 1;
	public final static int STATE_3 = 2;
	public final static int STATE_4 = 3;

	int id;
	Chest chest;
	int state;
	boolean focus;
	Image[] im;

	public Goods(int id, Chest chest) {
		this.id = id;
		this.chest = chest;
		// upDate overwrites this with the stored level.
		state = STATE_4;
		focus = false;
		im = new Image[3];
		// Image names are one-based: id 0 loads "lock1" and "prop1".
		im[0] = t3.imgMgr.getImage("lock" + (id + 1));
		im[1] = t3.imgMgr.getImage("prop" + (id + 1));
		im[2] = t3.imgMgr.getImage("star");
		// Sized from the item image; the lock image is centred in the same box.
		setSize(im[1].width(), im[1].height());
		setAnchorf(0.5f, 0.5f);
	}

	@Override
	public void paint(Graphics g) {
		// A state outside 0 to 3 draws nothing.
		switch (state) {
		case STATE_1:
			g.drawImagef(im[0], width() / 2, height() / 2, 0.5f, 0.5f, 1f, 1f,
					0, -1);
			break;
		case STATE_2:
			g.drawImagef(im[1], width() / 2, height() / 2, 0.5f, 0.5f, 1f, 1f,
					0, -1);

			// Stars are drawn top-left anchored at y 99, at x 38, 63 and 90, adding one star per
			// state.
			g.drawImagef(im[2], 38, 99, 0, 0, 1f, 1f, 0, -1);
			break;
		case STATE_3:
			g.drawImagef(im[1], width() / 2, height() / 2, 0.5f, 0.5f, 1f, 1f,
					0, -1);
			g.drawImagef(im[2], 38, 99, 0, 0, 1f, 1f, 0, -1);
			g.drawImagef(im[2], 63, 99, 0, 0, 1f, 1f, 0, -1);
			break;
		case STATE_4:
			g.drawImagef(im[1], width() / 2, height() / 2, 0.5f, 0.5f, 1f, 1f,
					0, -1);
			g.drawImagef(im[2], 38, 99, 0, 0, 1f, 1f, 0, -1);
			g.drawImagef(im[2], 63, 99, 0, 0, 1f, 1f, 0, -1);
			g.drawImagef(im[2], 90, 99, 0, 0, 1f, 1f, 0, -1);
			break;
		}
	}

	@Override
	public void upDate() {
		state = tt.storeInfo.getLevel(id);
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
		// this.id is needed because the id parameter shadows the field.
		chest.down(this.id);
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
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

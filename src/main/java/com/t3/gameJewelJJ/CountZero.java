/*
 * Plays a countdown of four images shown one after another at the centre of a 459x408 window:
 * those named "3", "2" and "1", then "gou". Event 10 on this window shows the first image. When a
 * child reports event 10, that child is hidden and the next one is shown, and after the last one
 * the whole window hides. Event 12 hides all four images.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Rotate;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.ShowImage;
import com.t3.t3window.Window;

public class CountZero extends Window {

	public CountZero() {
		setSize(459f, 408);
		cz = new ShowImage[4];
		int i = 0;
		// The loop stops one short, so indices 0..2 get images named 3 - i ("3", "2", "1"), and
		// index 3 is filled separately.
		for (; i < cz.length - 1; i++) {
			cz[i] = new ShowImage(459 / 2, 408 / 2, t3.imgMgr.getImage(""
					+ (3 - i)));
		}

		cz[cz.length - 1] = new ShowImage(459 / 2, 408 / 2, t3.imgMgr.getImage("gou"));
		
		// One ComboAction is shared by all four images: rotation from -30 to 0 plus a colour
		// change over the first 200 ms, then rotation held at 0 from 200 to 700 ms.
		ComboAction down = t3.cactMgr.create(true);
		down.addAction(Rotate.To(-30f, 0f, 200, 0));
		down.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff),
				200, 0));
		down.addAction(Rotate.To(0, 0f, 500, 200));

		time = 2800;
		
		for (i = 0; i < cz.length; i++) {
			// The type stores each image's index, which child_event reads back to find the next
			// image to show.
			cz[i].setType(i);
			cz[i].hide(false);
			cz[i].set_show_action(down.getID());
			addChild(cz[i]);
		}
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
		switch (event) {
		case 10:
			cz[0].show(true);
			break;
		case 12:
			for (int i = 0; i < cz.length; i++) {
				cz[i].hide(false);
			}
			break;
		}
	}

	@Override
	public void child_event(int event, int handle) {
		switch (event) {
		case 10:
			
			Window win = t3.winMgr.getWindow(handle);
			win.hide(false);
			// Type 3 is the last image; after it the whole window hides instead of indexing past
			// the array.
			if (win.type() != cz.length - 1) {
				cz[win.type() + 1].show(true);
			}else{
				hide(false);
			}
			break;
		}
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

	ShowImage[] cz;
	int time;

}

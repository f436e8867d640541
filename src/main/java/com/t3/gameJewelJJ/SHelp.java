/*
 * Shows the help screen: a full image that scales in, with a close button beneath it. The button
 * or the back key hides both and sets info to 0, and child_event then uses that value to decide
 * between returning to the menu and passing control back to the store. info starts at -1, so
 * events reaching child_event before any close are ignored.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.ShowImage;

public class SHelp extends Scene {
	/**
	 * Its show action scales from 2 to 1 and fades from 0xffffff to 0xffffffff over 400, and its
	 * hide action runs the reverse.
	 */
	ShowImage help = new ShowImage(400, 240, t3.imgMgr.getImage("help"));
	Button backmenu;
	int info;

	public SHelp(String name) {
		super(name);

		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Scale.To(2, 2, 1, 1, 400, 0));
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff),
				400, 0));
		help.set_show_action(show.getID());

		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Scale.To(1, 1, 2, 2, 400, 0));
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff),
				400, 0));
		help.set_hide_action(hide.getID());

		help.hide(false);

		// Inside this anonymous Button, the unqualified hide(true) is the button's own, so one
		// press hides the image and the button and then marks the close in info.
		backmenu = new Button(400, 385, t3.imgMgr.getImage("btn_closeHelp1"),
				t3.imgMgr.getImage("btn_closeHelp2")) {
			@Override
			public void down(int handle) {
				SHelp.this.help.hide(true);
				hide(true);
				SHelp.this.info = 0;
			}
		};
		// The colour is held for 400 before a 300 fade starting at 400, so the button appears
		// after the image has finished scaling in.
		show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffff),
				400, 0));
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff),
				300, 400));
		backmenu.set_show_action(show.getID());

		hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff),
				200, 0));
		backmenu.set_hide_action(hide.getID());

		backmenu.hide(true);
		backmenu.setDownAction(-1);
		backmenu.setMoveAction(-1);
		backmenu.setUpAction(-1);

		addChild(help);
		addChild(backmenu);

		info = -1;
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
	public void child_event(int event, int handle) {
		switch (event) {
		// Acts only after a close has set info to 0. While the count from storeInfo is zero and the
		// help came from the store (menu.info 2 marks the more panel's), the close increments it,
		// sets store.info to 1 and hides the store's explain and chest instead of showing the
		// menu. Other closes show the menu.
		case 12:
			if(info == 0){
				tt.help.hide(true);
					if(tt.storeInfo.getCount() != 0 || tt.menu.info == 2){
						tt.menu.show(true);
					}else{
						tt.storeInfo.addCount();
						tt.store.info = 1;
						tt.store.store_Ui.explain.hide(true);
						tt.store.store_Ui.chest.hide(true);
					}
			}
			break;
		}

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		// Back does the same as pressing the close button and returns true, so the key goes no
		// further.
		if (tt.exit != null) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				backmenu.hide(true);
				help.hide(true);
				info = 0;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int packID, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchPressed(int packID, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int packID, float x, float y) {
		return false;
	}

	@Override
	public void init() {
	}

	/**
	 * Shows the image and the button; their show actions set the timing of the two.
	 */
	@Override
	public void enter() {
		help.show(true);
		backmenu.show(true);
	}

	@Override
	public void exit() {
	}

	@Override
	public void pause() {
		tt.pauseMusic();
	}

	@Override
	public void resume() {
		tt.resumeMusic();
	}

}

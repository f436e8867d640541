/*
 * Shows a store panel offering gold coins. It has a background image, a close button and a confirm
 * button that pulses, drawn over the zheDang image. Both buttons hide the scene and set
 * tt.store.couldDown to true. The confirm button then also calls MainGame.showChaPing(5), so
 * unlike the in-game panels it closes itself before that call. enter plays the children's show
 * actions, and upDate uses scaleState and scaleBtn to pulse the confirm button between 0.9 and
 * 1.0.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.ShowImage;

public class SGoldCoin extends Scene {
	/**
	 * Background at the centre. It shows by scaling from 2 to 1 while fading from 0xffffff to
	 * 0xffffffff, and hides by doing the reverse, each over 400.
	 */
	ShowImage help = new ShowImage(400, 240,
			t3.imgMgr.getImage("bg_goldCoin"));
	Button CloseBtn;
	Button SureBtn;
	int info;
	/**
	 * Pulse direction: 0 means shrinking and any other value means growing.
	 */
	int scaleState;
	float scaleBtn;

	public SGoldCoin(String name) {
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

		CloseBtn = new Button(580, 155, t3.imgMgr.getImage("btn_closeNew")) {
			@Override
			public void down(int handle) {
				// Hiding the panel and setting couldDown back to true are the only two effects of
				// this button.
				tt.goldCoin.hide(false);
				tt.store.couldDown = true;
			}
		};
		SureBtn = new Button(400, 305,
				t3.imgMgr.getImage("btn_guangGao_addCoin")) {
			@Override
			public void down(int handle) {
				// The panel is hidden and the store flag restored before showChaPing runs, so the
				// store is already usable when that call returns.
				tt.goldCoin.hide(false);
				tt.store.couldDown = true;
				MainGame.showChaPing(5);
			}
		};
		// Holding 0xffffff for 400, with the second step starting at 400, delays each button's 300
		// fade-in until the background has finished scaling.
		show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffff),
				400, 0));
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff),
				300, 400));
		CloseBtn.set_show_action(show.getID());

		hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff),
				200, 0));
		CloseBtn.set_hide_action(hide.getID());

		show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffff),
				400, 0));
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff),
				300, 400));
		SureBtn.set_show_action(show.getID());

		hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff),
				200, 0));
		SureBtn.set_hide_action(hide.getID());

		CloseBtn.hide(true);
		CloseBtn.setDownAction(-1);
		CloseBtn.setMoveAction(-1);
		CloseBtn.setUpAction(-1);

		SureBtn.hide(true);
		SureBtn.setDownAction(-1);
		SureBtn.setMoveAction(-1);
		SureBtn.setUpAction(-1);

		addChild(help);
		addChild(CloseBtn);
		addChild(SureBtn);

		info = -1;
		scaleState = 0;
		scaleBtn = 1f;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.imgMgr.getImage("zheDang"), 0, 0, 0, 0, 10, 10, 0, -1);
	}

	@Override
	public void upDate() {
		// Each frame moves 0.005. Starting from 1.0, the value needs about 20 frames to reach 0.9
		// and about 20 more to climb back.
		if (scaleState == 0) {// 缩小
			scaleBtn -= 0.005f;
			if (scaleBtn <= 0.9f) {
				scaleState = 1;
			}
		} else {// 放大
			scaleBtn += 0.005f;
			if (scaleBtn >= 1f) {
				scaleState = 0;
			}
		}
		SureBtn.setScale(scaleBtn, scaleBtn);
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public void child_event(int event, int handle) {
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		// The back-key branch is empty and every key returns false, so keys are not consumed by
		// this scene.
		if (tt.exit != null) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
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

	@Override
	public void enter() {
		SureBtn.show(true);
		help.show(true);
		CloseBtn.show(true);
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

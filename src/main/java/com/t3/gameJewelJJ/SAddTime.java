/*
 * Shows a modal panel offering extra play time. It works the same way as the gold coin panel but
 * uses its own background and confirm image. SGame.showAddTimeLayer raises the shield, pauses
 * tt.array and the music, adds this scene as a child and shows it. The close button reverses all
 * of that. The confirm button calls MainGame.showChaPing(6) and stays on screen. Each frame,
 * upDate moves scaleBtn between 0.9 and 1.0 and applies it to the confirm button.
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

public class SAddTime extends Scene {
	/**
	 * Its show action shrinks it from scale 2 to 1 as it fades from 0xffffff to 0xffffffff, and
	 * its hide action does the reverse over the same 400.
	 */
	ShowImage help = new ShowImage(400, 240, t3.imgMgr.getImage("bg_timeAdd"));
	Button CloseBtn;
	Button SureBtn;
	int info;
	/**
	 * 0 while the confirm button is shrinking; otherwise it is growing.
	 */
	int scaleState;
	float scaleBtn;

	public SAddTime(String name) {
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

		// Undoes SGame.showAddTimeLayer. If shield is left true, the game UI stays blocked after
		// the panel closes.
		CloseBtn = new Button(580, 155, t3.imgMgr.getImage("btn_closeNew")) {
			@Override
			public void down(int handle) {
				tt.addTime.hide(false);
				tt.game.game_ui.shield = false;

				tt.array.resume();
				tt.resumeMusic();
			}
		};
		SureBtn = new Button(400, 305, t3.imgMgr.getImage("btn_guangGao_addTime")) {
			@Override
			public void down(int handle) {
				MainGame.showChaPing(6);
			}
		};
		// The first step holds 0xffffff for 400 and the second step begins at 400, so each button
		// fades in over 300 after the background has finished scaling.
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
		// The step is 0.005 per frame, so 1.0 falls to 0.9 in about 20 frames and rises back in
		// about 20 more.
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
		// Every key, back included, returns false here, so this scene consumes no key.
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

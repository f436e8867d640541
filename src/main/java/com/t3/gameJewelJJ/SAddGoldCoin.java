/*
 * Shows a modal panel offering extra gold coins during a game. The panel has a background image, a
 * close button and a confirm button that pulses, all drawn over the zheDang image.
 * SGame.showAddGlodCoinLayer raises the game UI shield, pauses tt.array and the music, then shows
 * this scene, and enter plays the show action of each child. The close button undoes those steps.
 * The confirm button only calls MainGame.showChaPing(7) and leaves the panel open. upDate uses
 * scaleState and scaleBtn to shrink and grow the confirm button every frame.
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

public class SAddGoldCoin extends Scene {
	/**
	 * Centred background. Its show action scales it from 2 down to 1 while its colour goes from
	 * 0xffffff to 0xffffffff, and its hide action runs the same steps in reverse.
	 */
	ShowImage help = new ShowImage(400, 240,
			t3.imgMgr.getImage("bg_addGoldCoin"));
	Button CloseBtn;
	Button SureBtn;
	int info;
	/**
	 * Direction of the pulse: 0 shrinks the button and any other value grows it.
	 */
	int scaleState;
	float scaleBtn;

	public SAddGoldCoin(String name) {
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

		// Reverses each step of SGame.showAddGlodCoinLayer: it hides this scene, clears the
		// shield, and resumes the board and the music.
		CloseBtn = new Button(580, 155, t3.imgMgr.getImage("btn_closeNew")) {
			@Override
			public void down(int handle) {
				tt.addGoldCoin.hide(false);
				tt.game.game_ui.shield = false;
				tt.array.resume();
				tt.resumeMusic();
			}
		};
		SureBtn = new Button(400, 305,
				t3.imgMgr.getImage("btn_guangGao_addCoin")) {
			@Override
			public void down(int handle) {
				MainGame.showChaPing(7);
			}
		};
		// The first step holds the colour at 0xffffff for 400, the length of the panel's scale-in,
		// and the second step starts at 400, so the buttons fade in only once the panel has
		// settled.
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
		// Example: starting from 1.0 and stepping 0.005 per frame, the value reaches 0.9 after
		// about 20 frames, then climbs back to 1.0, so a full cycle takes about 40 frames; float
		// rounding can add one step at either end.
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

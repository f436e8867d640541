/*
 * Holds the jewel board. It builds the back layer, rage, front layer, zero-count and shuffle
 * children, stores each in a matching tt field, and starts rage and the count hidden. Three move
 * combos give a short shake and a slide in from and out to the right. Every y value shifts down by
 * 30 when MainGame.gameSceneAddBanner is set. Event 10 starts play through jewel_front's array,
 * event 12 calls tt.array.hideJewel(), and all touches are reported as handled.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class GameWin extends Window {

	JewelBack jewel_back;
	Rage rage;
	JewelFront jewel_front;
	CountZero CZero;
	Shuffle shuffle;
	/**
	 * Action id of the shake combo, played by shake().
	 */
	int shake;

	public GameWin() {
		setSize(459, 408);
		setAnchorf(0.5f, 0.5f);
		setPosition(528, 270);

		jewel_back = new JewelBack();
		rage = new Rage();
		jewel_front = new JewelFront();
		CZero = new CountZero();
		shuffle = new Shuffle();

		tt.jewelBack = jewel_back;
		tt.rage = rage;
		tt.jewel_front = jewel_front;
		tt.cZero = CZero;
		tt.shuffle = shuffle;

		addChild(jewel_back);
		addChild(rage);
		addChild(jewel_front);
		addChild(CZero);
		addChild(shuffle);
		rage.hide(false);
		CZero.hide(false);

		float bannerOffsetY = 0;
		if (MainGame.gameSceneAddBanner) {
			bannerOffsetY = 30;
		}
		ComboAction _shake = t3.cactMgr.create(true);
		// Three steps of 30 at delays 0, 30 and 60 jolt x from 528 to 520, then 532, then back to
		// 528, with y moving the same way around 240 plus the banner offset.
		_shake.addAction(Move.To(528, 240 + bannerOffsetY, 520, 235 + bannerOffsetY, 30, 0));
		_shake.addAction(Move.To(520, 235 + bannerOffsetY, 532, 245 + bannerOffsetY, 30, 30));
		_shake.addAction(Move.To(532, 245 + bannerOffsetY, 528, 240 + bannerOffsetY, 30, 60));
		shake = _shake.getID();

		ComboAction show = t3.cactMgr.create(true);
		// Slides in from x 900 to 518 over 360, then settles to 528 over 100 starting when the
		// slide ends; hide runs the same path in reverse.
		show.addAction(Move.To(900, 240 + bannerOffsetY, 518, 240 + bannerOffsetY, 360, 0));
		show.addAction(Move.To(518, 240 + bannerOffsetY, 528, 240 + bannerOffsetY, 100, 360));
		set_show_action(show.getID());

		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Move.To(528, 240 + bannerOffsetY, 518, 240 + bannerOffsetY, 100, 0));
		hide.addAction(Move.To(518, 240 + bannerOffsetY, 900, 240 + bannerOffsetY, 360, 100));
		set_hide_action(hide.getID());
	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void upDate() {
	}

	public void play() {
		jewel_front.array.init();
	}

	public void pause() {
		jewel_front.array.pause();
	}

	public void resume() {
		jewel_front.array.resume();
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public void this_event(int event) {
		switch (event) {
		case 10:
			play();
			break;
		case 12:
			tt.array.hideJewel();
			break;
		}
	}

	@Override
	public void child_event(int event, int handle) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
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

	public void shake() {
		play_action(shake, 1f);
	}
}

/*
 * Holds the game scene that stacks the background, board and UI layers, and it fades in and out
 * over 500. Its enter, exit, pause and resume methods share the enter and pause flags, so that a
 * pause arriving before enter is held until enter replays it. The back key either closes whatever
 * overlay is up or opens the pause UI. showAddTimeLayer and showAddGlodCoinLayer block the UI and
 * stop the board and music before showing their panels.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class SGame extends Scene {
	GameBack game_bcak = new GameBack();
	public Game game = new Game();
	public GameUi game_ui = new GameUi();
	boolean enter;
	boolean pause;
	
	public SGame(String name) {
		super(name);

		addChild(game_bcak);
		addChild(game);
		addChild(game_ui);

		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff),
				500, 0));
		set_show_action(show.getID());

		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff),
				500, 0));
		set_hide_action(hide.getID());

		enter = false;
		pause = false;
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
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		if (tt.exit != null) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// When the game is paused or over, back closes everything at once: the pause and
				// finish panels, tt.game.game, and both add panels. It also clears shield and
				// resumes the music. Otherwise back opens the pause UI, unless gWin is playing an
				// action. In both cases it returns true, which consumes the key.
				if (tt.pause || tt.array.state==Array.GAME_STATE_OVER) {
					game_ui.shield = false;
					game_ui.game_pause.hide(true);
					game_ui.finish.hide(true);
					tt.resumeMusic();
					
					tt.game.game.hide(true);
					tt.game.game.info = 0;
					tt.addTime.hide(true);
					tt.addGoldCoin.hide(true);
				} else {
					if (!game.gWin.isPlayActoin())
						pause();
				}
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

		// The gold coin panel is attached once here, while the add-time panel is attached by
		// showAddTimeLayer.
		addChild(tt.addGoldCoin);
	}

	@Override
	public void enter() {
		enter = true;
		game.watch.firstToThisLayer = true;
		game.show(true);
		tt.playMusic(Main.gameMusic);
		// Replays a pause that arrived before enter. For example, pause() before enter sets the
		// pause flag to true; here enter is now true, so pause() really pauses, and then the flag
		// is cleared.
		if (pause) {
			pause();
			pause = false;
		}
		log.e("game enter");
	}

	@Override
	public void exit() {
		game.hide(false);
		enter = false;
		pause = false;
		log.e("game exit");
	}

	@Override
	public void pause() {
		// Before enter the call only records the request. After enter, an unfinished game gets the
		// pause UI and the board is stopped, while a finished game only has its music paused.
		if (!enter) {
			pause = true;
		} else {
			if (tt.array.state != Array.GAME_STATE_OVER) {
				tt.array.pause();
				game_ui.showPause();
				tt.pauseMusic();
			} else if (tt.array.state == Array.GAME_STATE_OVER) {
				tt.pauseMusic();
			}
		}
		log.e("game pause");
	}

	@Override
	public void resume() {
		pause = false;
		// Music comes back here only when the game is over; a running game stays paused until the
		// pause UI is closed.
		if (tt.array.state == Array.GAME_STATE_OVER) {
			tt.resumeMusic();
		}
		log.e("game resume");
	}

	/**
	 * The shield set here is cleared by the close button of SAddTime, which also resumes tt.array
	 * and the music.
	 */
	public void showAddTimeLayer() {
		tt.game.game_ui.shield = true;
		tt.array.pause();
		tt.pauseMusic();
		addChild(tt.addTime);
		tt.addTime.show(true);
	}
	public void showAddGlodCoinLayer() {
		tt.game.game_ui.shield = true;
		tt.array.pause();
		tt.pauseMusic();
		tt.addGoldCoin.show(true);
	}
}

/*
 * Overlay layer for the play screen holding an add-time button, a pause button, the pause dialog
 * and the finish panel. The public shield flag gates them all. The pause button and showPause set
 * it, and each pause-dialog callback clears it. While it is set, the add-time and pause buttons,
 * showFinish and showPause do nothing, and the touch handlers report touches as handled. upDate
 * pulses the add-time button's scale.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class GameUi extends Window {

	Button pause;
	/**
	 * True while paused; checked by both buttons, both show methods and all three touch handlers
	 * here.
	 */
	public boolean shield;
	Button addTimeBtn;
	/**
	 * 0 while the add-time button shrinks and 1 while it grows back; scaleBtn holds the current
	 * factor.
	 */
	int scaleState;
	float scaleBtn;

	GamePause game_pause;
	Finish finish;

	public GameUi() {
		setSize(800, 480);
		shield = false;

		addTimeBtn = new Button(225, 125, t3.imgMgr.getImage("btn_addTime")) {

			@Override
			public void down(int handle) {
				if (!shield) {
					tt.game.showAddTimeLayer();
				}
			}

		};
		addChild(addTimeBtn);
		addTimeBtn.setMoveAction(-1);
		addTimeBtn.setDownAction(-1);
		addTimeBtn.setUpAction(-1);
		addTimeBtn.setAnchorf(0f, 0f);

		pause = new Button(1, 60, t3.imgMgr.getImage("pause1"),
				t3.imgMgr.getImage("pause2")) {
			@Override
			public void down(int handle) {
				// shield is set only after tt.game.pause() returns, so anything reached through
				// that call still sees it false.
				if (!shield) {
					tt.game.pause();
					shield = true;

					MainGame.levelStatistics(1);
				}
			}
		};
		pause.setMoveAction(-1);
		pause.setDownAction(-1);
		pause.setUpAction(-1);
		pause.setAnchorf(0f, 0f);

		addChild(pause);
		// Overrides the dialog's three hooks; each clears shield and hides the dialog before
		// resuming music and acting on the game.
		game_pause = new GamePause() {
			@Override
			public void menu() {
				shield = false;
				game_pause.hide(true);
				tt.resumeMusic();
				tt.game.game.hide(true);
				tt.game.game.info = 2;
			}

			@Override
			public void goOn() {
				shield = false;
				game_pause.hide(true);
				tt.resumeMusic();
				tt.array.resume();
			}

			@Override
			public void toPlay() {
				shield = false;
				game_pause.hide(true);
				tt.resumeMusic();
				tt.array.toPlay();
			}
		};
		addChild(game_pause);

		finish = new Finish();
		addChild(finish);
		finish.setPosition(400, 275);

		scaleState = 0;
		scaleBtn = 1f;
	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void upDate() {
		// Steps 0.005 per update between 0.9 and 1, so one shrink or grow takes about 20 updates
		// and a full pulse about 40.
		if (scaleState == 0) {
			scaleBtn -= 0.005f;
			if (scaleBtn <= 0.9f) {
				scaleState = 1;
			}
		} else {
			scaleBtn += 0.005f;
			if (scaleBtn >= 1f) {
				scaleState = 0;
			}
		}
		addTimeBtn.setScale(scaleBtn, scaleBtn);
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
		// A touch counts as handled only while shield is set.
		if (shield) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		if (shield) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if (shield) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	public void showFinish() {
		if (!shield) {
			finish.show(true);
		}
	}

	public void showPause() {
		if (!shield) {
			shield = true;
			game_pause.show(true);
			MainGame.showChaPing(4);
		}
	}
}

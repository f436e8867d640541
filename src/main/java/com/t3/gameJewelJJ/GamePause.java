/*
 * Builds the pause dialog as a centred window drawn from the "pauseback" image, with continue,
 * new-game and back-to-menu buttons and a music toggle as children. Each button's down callback
 * forwards to goOn(), toPlay() or menu(). Those three are empty here so the owner can override
 * them, as GameUi does. The window starts hidden. It has a scale, rotate and fade combo for
 * showing and a rotate and fade combo for hiding.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Rotate;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.StateButton;
import com.t3.t3window.Window;

public class GamePause extends Window {

	Image back;
	Button goOn;
	Button menu;
	Button newGmae;
	StateButton music;

	public GamePause() {
		back = t3.imgMgr.getImage("pauseback");
		// The size comes from the background image, and the button positions below are computed
		// from it, so setSize must run first.
		setSize(back.width(), back.height());
		setAnchorf(0.5f, 0.5f);
		setPosition(400, 240);
		// Buttons are centred horizontally and stacked in sixths of the height using integer
		// division; for a height of 360 the three buttons sit at y 175, 235 and 295.
		goOn = new Button(width() / 2, 75 + (height() / 6 * 2 - 20),
				t3.imgMgr.getImage("continue1"), t3.imgMgr
						.getImage("continue2")) {
			@Override
			public void down(int handle) {
				goOn();
			}
		};
		newGmae = new Button(width() / 2, 75 + (height() / 6 * 3 - 20),
				t3.imgMgr.getImage("newgame1"), t3.imgMgr
						.getImage("newgame2")) {
			@Override
			public void down(int handle) {
				toPlay();
			}
		};
		menu = new Button(width() / 2, 75 + (height() / 6 * 4 - 20),
				t3.imgMgr.getImage("backmenu1"), t3.imgMgr
						.getImage("backmenu2")) {
			@Override
			public void down(int handle) {
				menu();
			}
		};
		music = new StateButton(width() / 2 - 50, height() / 6 * 5 - 20 - 203,
				new Image[] { t3.imgMgr.getImage("pausemusicopen1"),
						t3.imgMgr.getImage("pausemusicclose1") }) {
			@Override
			public void state_change(int handle) {
				// Picks musicClose or musicOpen from the current tt.music flag, not from the
				// button's own state index.
				if (tt.music) {
					tt.musicClose();
				} else {
					tt.musicOpen();
				}
			}
		};
		// Pressed images, in the same open-then-close order as the normal images above.
		music.setDownImage(t3.imgMgr.getImage("pausemusicopen2"), t3.imgMgr
				.getImage("pausemusicclose2"));

		goOn.setMoveAction(-1);
		newGmae.setMoveAction(-1);
		menu.setMoveAction(-1);
		music.setMoveAction(-1);
		goOn.setDownAction(-1);
		newGmae.setDownAction(-1);
		menu.setDownAction(-1);
		music.setDownAction(-1);
		goOn.setUpAction(-1);
		newGmae.setUpAction(-1);
		menu.setUpAction(-1);
		music.setUpAction(-1);

		addChild(goOn);
		addChild(newGmae);
		addChild(menu);
		addChild(music);

		hide(false);

		ComboAction show = t3.cactMgr.create(true);
		// All three show steps run together for 250 with no delay: scale from 0.6 to full size,
		// rotation from -30 to 0, and alpha from fully transparent white to opaque white.
		show.addAction(Scale.To(new Vector2(0.6f, 0.6f),
				new Vector2(1f, 1f), 250, 0));
		show.addAction(Rotate.To(-30, 0, 250, 0));
		show.addAction(Color.To(new Colour(0x00ffffff),
				new Colour(0xffffffff), 250, 0));

		ComboAction hide = t3.cactMgr.create(true);
		// The hide combo only rotates back to -30 and fades out; it does not scale.
		hide.addAction(Rotate.To(0, -30, 250, 0));
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(
				0x00ffffff), 250, 0));

		set_show_action(show.getID());
		set_hide_action(hide.getID());

	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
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
	 * Hook for the back-to-menu button; GameUi's subclass supplies the behaviour.
	 */
	public void menu() {
	}

	public void goOn() {
	}

	public void toPlay() {
	}
}

/*
 * Full-screen store container, centred at 400,240, that holds a Chest item selector and an Explain
 * panel and links them. Chest's down refreshes the panel with the focused item and its saved
 * level, and Explain's buy upgrades the focused item through StoreInfo. Both act only while
 * tt.store.couldDown is set. show passes false to the container's own show and true to both
 * children. hide forwards only to the children, and child event 12 hides the container itself.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.IStateButton;
import com.t3.t3window.StateButton;
import com.t3.t3window.Window;

public class StoreUi extends Window implements IStateButton {
	Chest chest;
	Explain explain;
	public StoreUi() {
		super();
		setSize(800, 480);
		setAnchorf(0.5f, 0.5f);
		setPosition(400, 240);
		chest = new Chest() {
			public void down() {
				// Store input is blocked while couldDown is false, for example after a failed
				// purchase opens the gold layer.
				if(tt.store.couldDown){
					explain.setState(chest.focus,
							tt.storeInfo.getLevel(chest.focus));
				}
			}
		};
		explain = new Explain() {
			public void buy() {
				if (tt.store.couldDown) {
					// addLevel handles the gold check, sounds and saving; the Explain panel is not
					// refreshed from here.
					tt.storeInfo.addLevel(chest.focus);
				}
			}
		};
		// This sets up the panel for the initially focused item before any selection happens.
		explain.setState(chest.focus, tt.storeInfo.getLevel(chest.focus));
		super.addChild(chest);
		super.addChild(explain);
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0f, 1f, 1f, 1f), new Colour(0f, 1f,
				1f, 1f), 300, 0));
		show.addAction(Color.To(new Colour(0f, 1f, 1f, 1f), new Colour(1f, 1f,
				1f, 1f), 200, 300));
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(1f, 1f, 1f, 1f), new Colour(0f, 1f,
				1f, 1f), 300, 0));
	}

	@Override
	public void action_end(int actid) {

	}

	@Override
	public void show(boolean show) {
		super.show(false);
		chest.show(true);
		explain.show(true);
	}

	@Override
	public void hide(boolean hide) {
		chest.hide(hide);
		explain.hide(hide);
	}

	@Override
	public void child_event(int event, int handle) {
		switch (event) {
		case 12:
			// This calls the base hide directly, because the override only forwards to the
			// children and would leave this window visible.
			super.hide(false);
			break;

		default:
			break;
		}
	}

	@Override
	public void father_event(int event) {

	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void this_event(int event) {

	}

	@Override
	public void upDate() {

	}

	@Override
	public void state_change(StateButton b) {

	}
	public void showGoldCoinLayer(){
		// Attaches the shared gold-coin window under this one and shows it; StoreInfo.addLevel
		// calls this when gold is short.
		super.addChild(tt.goldCoin);
		tt.goldCoin.show(true);
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent msg) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent msg) {
		return false;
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

}

package com.t3.gameJewelJJ;

import com.t3.stubs.Phone;
import com.t3.t3window.Seen;
import com.t3.t3window.Window;

/** Drives the game on the phone for the tests, tapping windows where they show on the screen. */
class Play {
	final Phone phone = new Phone();

	Play() {
		phone.start();
	}

	void tap(Window w) {
		float[] c = Seen.centre(w);
		phone.tap(c[0], c[1]);
	}

	/** Skips the logo with a tap and waits for the menu. */
	void toMenu() {
		phone.tap(400, 240);
		while (tt.menu == null || !Seen.up(tt.menu))
			phone.frame();
		phone.frames(1000);
	}

	/** From the menu to the store, and closes the gold panel that opens on entry. */
	void toStore() {
		tap(tt.menu.menu_ui.play);
		phone.frames(1200);
		tap(tt.goldCoin.CloseBtn);
		phone.frames(600);
	}

	/** From the store into a round: the first play shows the help first. */
	void toRound() {
		tap(tt.store.store_Ui.explain.play);
		phone.frames(1000);
		tap(tt.help.backmenu);
		while (tt.array == null || tt.array.state != Array.GAME_STATE_GAME)
			phone.frame();
	}

	/** Waits for a still board with a group (a board without one is shuffled) and taps it. */
	int tapGroup() {
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			if (tt.array.still && tt.array.state == Array.GAME_STATE_GAME)
				for (int r = 0; r < 8; r++)
					for (int c = 0; c < 9; c++)
						if (tt.array.isEliminate(r, c)) {
							int size = tt.array.same.size();
							tapCell(r, c);
							return size;
						}
			phone.frame();
		}
		throw new AssertionError("no group on the board");
	}

	void tapCell(int r, int c) {
		float[] p = Seen.point(tt.jewel_front, c * 51 + 25, r * 51 + 25);
		phone.tap(p[0], p[1]);
	}
}

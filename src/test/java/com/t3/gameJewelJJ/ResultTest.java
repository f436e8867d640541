package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	Play play = new Play();

	/** Scores a group, then runs the clock out and waits for the result panel. */
	void playOut() {
		while (tt.array.state != Array.GAME_STATE_GAME)
			play.phone.frame();
		play.tapGroup();
		play.phone.frames(400);
		tt.watch.addTime(-60000);
		play.phone.frames(2500);
		assertTrue(Seen.up(tt.game.game_ui.finish));
	}

	@Test
	public void replayShopNameAndCharts() {
		play.toMenu();
		play.toStore();
		play.toRound();
		playOut();
		Finish finish = tt.game.game_ui.finish;
		int count = tt.storeInfo.getCount();
		play.tap(finish.newgame);
		play.phone.frames(600);
		assertFalse(Seen.up(finish));
		assertEquals(0, tt.array.score);
		playOut();
		assertEquals(count + 1, tt.storeInfo.getCount());

		// Submit: an empty name is refused and asked again; the accepted name enters the charts.
		int score = tt.array.score;
		play.tap(finish.OK);
		play.phone.frames(300);
		play.phone.type("");
		assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
		play.phone.type("Ann");
		play.phone.frames(1500);
		assertTrue(Seen.up(tt.charts));
		theCharts charts = tt.theCharts;
		assertEquals("Ann", charts.info[0].name);
		assertEquals(score, charts.info[0].score);
		assertEquals(0, charts.info[1].score);

		// A touched row shows its details; an empty row is ignored.
		charts.add("Bob", score + 50, 1, 2, 3, 4, 5);
		assertEquals("Bob", charts.info[0].name);
		assertEquals("Ann", charts.info[1].name);
		play.tap(charts.breviary[1]);
		assertEquals(1, charts.showId);
		play.tap(charts.breviary[5]);
		assertEquals(1, charts.showId);

		// Continue goes to the store; the next round's shop button leads back there.
		play.tap(tt.charts.store);
		play.phone.frames(1500);
		assertTrue(Seen.up(tt.store));
		assertFalse(Seen.up(tt.charts));
		play.tap(tt.goldCoin.CloseBtn);
		play.phone.frames(600);
		play.tap(tt.store.store_Ui.explain.play);
		playOut();
		play.tap(tt.game.game_ui.finish.backStore);
		play.phone.frames(1500);
		assertTrue(Seen.up(tt.store));
		assertFalse(Seen.up(tt.game));
	}
}

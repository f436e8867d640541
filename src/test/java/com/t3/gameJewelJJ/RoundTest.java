/*
 * Plays one full round from the store. It checks the help and countdown lead-in, scoring and cash,
 * the time penalty for misses, the pay-out when time runs out, and the name checks done before the
 * charts.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import android.content.Context;

import com.t3.t3opengl.t3;
import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {

	@Test
	public void scoreMissesEndOfRoundAndTheChartsName() {
		Play play = new Play();
		play.toMenu();
		play.toStore();
		// The first play goes through the help; then 1 s, the 3-2-1 countdown, and the round.
		play.tap(tt.store.store_Ui.explain.play);
		play.phone.frames(1000);
		assertTrue(Seen.up(tt.help));
		play.tap(tt.help.backmenu);
		// Wait until the countdown state begins; one second later the state must still be the
		// countdown.
		while (tt.array == null || tt.array.state != Array.GAME_STATE_COUNTZERO)
			play.phone.frame();
		assertTrue(Seen.up(tt.cZero));
		play.phone.frames(1000);
		assertEquals(Array.GAME_STATE_COUNTZERO, tt.array.state);
		while (tt.array.state != Array.GAME_STATE_GAME)
			play.phone.frame();
		assertFalse(Seen.up(tt.cZero));
		assertEquals(Main.gameMusic, tt.nowMusic);
		assertEquals("the first plays use four colours", 4, tt.array.jewelColorCount);

		// Score is combo x 10 a jewel, and each jewel pays 2, once its jewels have died (200 ms).
		int first = play.tapGroup();
		play.phone.frames(400);
		// The first hit has combo 1, so each jewel scores 10 and the second hit's scores 20.
		// Groups of 3 and 4 give 30 + 80 = 110 score and (3 + 4) × 2 = 14 cash.
		assertEquals(first * 10, tt.array.score);
		int second = play.tapGroup();
		play.phone.frames(400);
		assertEquals(2, tt.array.double_count);
		assertEquals(first * 10 + second * 20, tt.array.score);
		assertEquals((first + second) * 2, tt.array.cash);

		// The third miss in a row costs a second of the round.
		play.phone.frames(1700);
		while (!tt.array.still)
			play.phone.frame();
		int r = 0, c = 0;
		// Scan row by row for the first cell that is not in a group; tapping it is a miss.
		while (tt.array.isEliminate(r, c))
			if (++c == 9) { c = 0; r++; }
		play.tapCell(r, c);
		play.tapCell(r, c);
		int before = t3.timerMgr.timer_getRunTime(tt.array.state_Timer);
		long start = System.currentTimeMillis();
		play.tapCell(r, c);
		play.phone.frames(700);
		// Subtracting wall-clock time from the timer's run time leaves only the penalty, which is
		// checked as 1000 within 200.
		int lost = t3.timerMgr.timer_getRunTime(tt.array.state_Timer) - before
				- (int) (System.currentTimeMillis() - start);
		assertEquals(3, tt.array.error_count);
		assertEquals(1000, lost, 200);

		// Time up: the columns drop, the round is paid and the result opens.
		int gold = tt.storeInfo.getGold(), cash = tt.array.cash, count = tt.storeInfo.getCount();
		// Pushing the watch back 60 s ends the round. The round's cash then goes into the store's
		// gold, and the play count is saved under "cishu".
		tt.watch.addTime(-60000);
		play.phone.frames(2500);
		assertEquals(Array.GAME_STATE_OVER, tt.array.state);
		assertEquals(count + 1, tt.storeInfo.getCount());
		assertEquals(gold + cash, tt.storeInfo.getGold());
		assertEquals(count + 1, play.phone.activity.getSharedPreferences("Store", Context.MODE_PRIVATE)
				.getInt("cishu", -1));
		assertTrue(Seen.up(tt.game.game_ui.finish));

		play.tap(tt.game.game_ui.finish.OK);
		play.phone.frames(300);
		// Three names are typed in turn: one with a sensitive word, then six wide characters
		// counted as 12, both refused with a toast, then two characters counted as 4, which are
		// accepted and saved as name0.
		play.phone.type("fuck you");
		assertEquals("存在敏感词汇 请重新输入", ShadowToast.getTextOfLatestToast());
		play.phone.type("小明小明小明");
		assertEquals("名字信息过长 请重新输入", ShadowToast.getTextOfLatestToast());
		play.phone.type("小明");
		play.phone.frames(1500);
		assertTrue(Seen.up(tt.charts));
		assertEquals("小明", tt.theCharts.info[0].name);
		assertEquals(tt.array.score, tt.theCharts.info[0].score);
		assertEquals("小明", play.phone.activity.getSharedPreferences("theCharts", Context.MODE_PRIVATE)
				.getString("name0", null));
	}
}

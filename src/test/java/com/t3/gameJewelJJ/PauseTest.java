package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.t3opengl.GameAudio;
import com.t3.t3opengl.TimerMgr;
import com.t3.t3opengl.t3;
import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	int timeLeft() {
		return t3.timerMgr.getKeep(tt.array.state_Timer) - t3.timerMgr.timer_getRunTime(tt.array.state_Timer);
	}

	@Test
	public void pausePanelsAndTheAddTimePanel() {
		Play play = new Play();
		play.toMenu();
		play.toStore();
		play.toRound();
		GameUi ui = tt.game.game_ui;
		assertTrue(GameAudio.getInstance().get(Main.gameMusic).isPlaying());

		// Leaving the app pauses the round behind its panel; back in, it waits for continue.
		play.phone.controller.pause();
		play.phone.frames(600);
		assertTrue(Seen.up(ui.game_pause));
		assertTrue(tt.array.pause);
		assertFalse(GameAudio.getInstance().get(Main.gameMusic).isPlaying());
		assertEquals(TimerMgr.STATE_PAUSE, t3.timerMgr.timer_getState(tt.array.state_Timer));
		play.phone.controller.resume();
		play.phone.frames(300);
		assertTrue(tt.array.pause);
		play.tap(ui.game_pause.goOn);
		play.phone.frames(600);
		assertFalse(Seen.up(ui.game_pause));
		assertFalse(tt.array.pause);
		assertEquals(TimerMgr.STATE_RUN, t3.timerMgr.timer_getState(tt.array.state_Timer));
		assertTrue(GameAudio.getInstance().get(Main.gameMusic).isPlaying());

		// The pause button, then new game: the round starts again from nothing, unpaid.
		play.tapGroup();
		play.phone.frames(400);
		assertTrue(tt.array.score > 0);
		int count = tt.storeInfo.getCount();
		play.tap(ui.pause);
		play.phone.frames(600);
		assertTrue(Seen.up(ui.game_pause));
		play.tap(ui.game_pause.newGmae);
		play.phone.frames(2500);
		assertEquals(0, tt.array.score);
		assertEquals(count, tt.storeInfo.getCount());
		while (tt.array.state != Array.GAME_STATE_GAME)
			play.phone.frame();

		// The add-time panel pauses the round; close resumes it, its ad adds 20 s and resumes.
		tt.watch.addTime(-30000);
		play.phone.frames(700);
		play.tap(ui.addTimeBtn);
		play.phone.frames(800);
		assertTrue(Seen.up(tt.addTime));
		assertTrue(tt.array.pause);
		play.tap(tt.addTime.CloseBtn);
		play.phone.frames(100);
		assertFalse(Seen.up(tt.addTime));
		assertFalse(tt.array.pause);
		play.tap(ui.addTimeBtn);
		play.phone.frames(800);
		int left = timeLeft();
		play.tap(tt.addTime.SureBtn);
		play.phone.frames(700);
		assertFalse(Seen.up(tt.addTime));
		assertFalse(tt.array.pause);
		assertEquals(left + 20000 - 700, timeLeft(), 300);

		// Back opens the pause panel; its menu button leaves the round for the menu.
		play.phone.back();
		play.phone.frames(600);
		assertTrue(Seen.up(ui.game_pause));
		play.tap(ui.game_pause.menu);
		play.phone.frames(1500);
		assertTrue(Seen.up(tt.menu));
		assertFalse(Seen.up(tt.game));
	}
}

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

	@Test
	public void leavingTheAppPausesTheRoundAndTheAdAddsTime() {
		Play play = new Play();
		play.toMenu();
		play.toStore();
		play.toRound();
		GameUi ui = tt.game.game_ui;
		assertTrue(GameAudio.getInstance().get(Main.gameMusic).isPlaying());

		play.phone.controller.pause();
		play.phone.frames(600);
		assertTrue("the round pauses behind its menu", Seen.up(ui.game_pause));
		assertTrue(tt.array.pause);
		assertFalse(GameAudio.getInstance().get(Main.gameMusic).isPlaying());
		assertEquals(TimerMgr.STATE_PAUSE, t3.timerMgr.timer_getState(tt.array.state_Timer));
		play.phone.controller.resume();
		play.phone.frames(300);
		assertTrue("it stays paused until continue", tt.array.pause);

		play.tap(ui.game_pause.goOn);
		play.phone.frames(600);
		assertFalse(Seen.up(ui.game_pause));
		assertFalse(tt.array.pause);
		assertEquals(TimerMgr.STATE_RUN, t3.timerMgr.timer_getState(tt.array.state_Timer));
		assertTrue(GameAudio.getInstance().get(Main.gameMusic).isPlaying());

		// The add-time panel pauses the round; its ad, closed by the viewer, adds 20 s and resumes.
		tt.watch.addTime(-30000);
		play.phone.frames(700);
		play.tap(ui.addTimeBtn);
		play.phone.frames(800);
		assertTrue(Seen.up(tt.addTime));
		assertTrue(tt.array.pause);
		int left = t3.timerMgr.getKeep(tt.array.state_Timer) - t3.timerMgr.timer_getRunTime(tt.array.state_Timer);
		play.tap(tt.addTime.SureBtn);
		play.phone.frames(700);
		assertFalse(Seen.up(tt.addTime));
		assertFalse(tt.array.pause);
		int now = t3.timerMgr.getKeep(tt.array.state_Timer) - t3.timerMgr.timer_getRunTime(tt.array.state_Timer);
		assertEquals(left + 20000 - 700, now, 300);
	}
}

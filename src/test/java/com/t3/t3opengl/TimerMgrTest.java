/*
 * Drives TimerMgr on a hand-set clock, its listTime field. The tests fix its life cycle: a
 * requested timer is stopped, starting runs it, reaching its length makes it overtime until
 * restart or cancel, and pause and resume leave stopped and overtime timers alone.
 */
package com.t3.t3opengl;

import static com.t3.t3opengl.TimerMgr.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class TimerMgrTest {

	private final TimerMgr tm = new TimerMgr();

	/**
	 * Sets the clock to now before starting, so the timer's run time counts from that moment.
	 */
	private int started(long now, int ms) {
		int id = tm.request_timer();
		tm.listTime = now;
		tm.timer_start(id, ms);
		return id;
	}

	@Test
	public void stopThenRunThenStickyOvertimeUntilRestartOrCancel() {
		int id = tm.request_timer();
		assertEquals(STATE_STOP, tm.timer_getState(id));
		tm.timer_start(id, 100);
		assertEquals(STATE_RUN, tm.timer_getState(id));
		// Exactly reaching the length, 100 of 100 ms, already counts as overtime.
		tm.listTime = 100;
		assertTrue(tm.timer_isOvertime(id));
		tm.listTime = 5000;
		assertTrue(tm.timer_isOvertime(id));
		assertTrue(tm.timer_isOvertime(id));
		// Long past the end the ratio is held at 1, not 5000 / 100 = 50.
		assertEquals(1f, tm.timer_getRatio(id), 0);
		tm.timer_start(id, 100);
		assertFalse(tm.timer_isOvertime(id));
		assertEquals(STATE_RUN, tm.timer_getState(id));
		tm.timer_cancel(id);
		assertEquals(STATE_STOP, tm.timer_getState(id));
		tm.listTime = 9000;
		assertFalse(tm.timer_isOvertime(id));
	}

	@Test
	public void zeroLengthTimerIsOvertimeAtOnceWithRatioOne() {
		int id = started(1000, 0);
		assertTrue(tm.timer_isOvertime(id));
		assertEquals(1f, tm.timer_getRatio(id), 0);
		assertEquals(0f, tm.timer_getReverseRatio(id), 0);
	}

	@Test
	public void pausedTimerFreezesAndResumesFromThere() {
		int id = started(0, 1000);
		tm.listTime = 300;
		tm.timer_pause(id);
		tm.listTime = 2000;
		assertNotEquals(STATE_RUN, tm.timer_getState(id));
		assertFalse(tm.timer_isOvertime(id));
		// Paused at 300 of 1000 ms, the run time stays 300 although the clock jumped to 2000, so
		// the ratio is 0.3.
		assertEquals(300, tm.timer_getRunTime(id));
		assertEquals(0.3f, tm.timer_getRatio(id), 1e-6);
		tm.timer_resume(id);
		tm.listTime = 2100;
		tm.timer_resume(id); // already running: no-op
		assertEquals(STATE_RUN, tm.timer_getState(id));
		// Resumed at 2000 and read at 2100: 300 + 100 = 400, so the second resume did not restart
		// the count.
		assertEquals(400, tm.timer_getRunTime(id));
		tm.listTime = 2700;
		assertTrue(tm.timer_isOvertime(id));
	}

	@Test
	public void pauseAndResumeLeaveStopAndOvertimeAlone() {
		int stop = tm.request_timer(), over = started(0, 10);
		tm.listTime = 50;
		for (int i = 0; i < 2; i++) {
			tm.timer_pause(stop);
			tm.timer_pause(over);
			assertEquals(STATE_STOP, tm.timer_getState(stop));
			assertEquals(STATE_OVERTIME, tm.timer_getState(over));
			tm.timer_resume(stop);
			tm.timer_resume(over);
			assertEquals(STATE_STOP, tm.timer_getState(stop));
			assertEquals(STATE_OVERTIME, tm.timer_getState(over));
		}
	}

	@Test
	public void setRatioWorksWhilePausedAndClamps() {
		int id = started(0, 1000);
		tm.timer_pause(id);
		tm.timer_setRatio(id, 0.5f);
		assertEquals(500, tm.timer_getRunTime(id));
		tm.timer_setRatio(id, -3f);
		assertEquals(0, tm.timer_getRunTime(id));
		tm.timer_setRatio(id, 0.5f);
		tm.listTime = 100;
		tm.timer_resume(id);
		tm.listTime = 200;
		// Set to 500 ms while paused, resumed at 100 and read at 200: 500 + 100 = 600.
		assertEquals(600, tm.timer_getRunTime(id));
		tm.timer_setRatio(id, 7f);
		assertEquals(1f, tm.timer_getRatio(id), 0);
		assertTrue(tm.timer_isOvertime(id));
	}

	@Test
	public void releasedIdsAreReusedOnceAndStartStopped() {
		int a = started(0, 1000), b = started(0, 1000);
		tm.release_timer(a);
		tm.release_timer(a);
		int c = tm.request_timer(), d = tm.request_timer();
		// The twice-released id comes back once: c reuses a, and d differs from both a and b.
		assertEquals(a, c);
		assertNotEquals(c, d);
		assertNotEquals(b, d);
		assertEquals(STATE_STOP, tm.timer_getState(c));
		assertEquals(STATE_RUN, tm.timer_getState(b));
	}
}

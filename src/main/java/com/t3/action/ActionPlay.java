package com.t3.action;

import com.t3.t3opengl.TimerMgr;
import com.t3.t3opengl.t3;

/**
 * Plays one combo on its own TimerMgr timer.
 */
public class ActionPlay {

	private int timer;
	private ComboAction combo = null;
	private int length = 0;
	private final ActionDate date = new ActionDate();

	public ActionPlay() {
		timer = t3.timerMgr.request_timer();
	}

	public void setComboAction(ComboAction c) {
		combo = c;
	}

	/** Restarts the combo from 0. */
	public void play() {
		if (combo == null)
			return;
		length = combo.getLength();
		t3.timerMgr.timer_start(timer, length);
		combo.apply(0, date);
	}

	/** Recomputes the values from the elapsed time, capped at the length. */
	public void upDate() {
		if (combo == null)
			return;
		int t = t3.timerMgr.timer_getRunTime(timer);
		if (t > length)
			t = length;
		if (t < 0)
			t = 0;
		combo.apply(t, date);
	}

	/** True until the length has passed. */
	public boolean isPlay() {
		return t3.timerMgr.timer_getState(timer) == TimerMgr.STATE_RUN;
	}

	public ActionDate getActionDate() {
		return date;
	}

	public void release_timer() {
		t3.timerMgr.release_timer(timer);
		timer = -1; // the id may be reused by others
	}
}

package com.t3.t3opengl;

import java.util.ArrayList;

/**
 * Millisecond timers driven by listTime, which MainGame sets once per frame. A timer's state is
 * worked out from listTime whenever it is queried. Invalid ids are ignored.
 */
public class TimerMgr {
	public static final int STATE_STOP = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_OVERTIME = 2;
	/** Paused: elapsed time is frozen; not STATE_RUN. */
	public static final int STATE_PAUSE = 3;

	/** "Now" in ms. */
	public long listTime;

	private final ArrayList<Timer> timers = new ArrayList<Timer>(64);

	private static class Timer {
		boolean used;
		int state;
		int keep;
		/** listTime at which elapsed was 0 (RUN). */
		long start;
		/** Frozen elapsed time (PAUSE). */
		long paused;
	}

	/** Returns a free id, reusing released ones; the timer starts as STATE_STOP. */
	public int request_timer() {
		for (int i = 0; i < timers.size(); i++) {
			Timer t = timers.get(i);
			if (!t.used) {
				reset(t);
				t.used = true;
				return i;
			}
		}
		Timer t = new Timer();
		t.used = true;
		timers.add(t);
		return timers.size() - 1;
	}

	/** Frees the id; releasing twice is harmless. */
	public void release_timer(int id) {
		Timer t = get(id);
		if (t != null) {
			reset(t);
			t.used = false;
		}
	}

	/** (Re)starts from 0 with the given duration. */
	public void timer_start(int id, int ms) {
		Timer t = get(id);
		if (t == null) {
			return;
		}
		t.keep = ms;
		t.start = listTime;
		t.paused = 0;
		t.state = STATE_RUN;
	}

	/** Back to STATE_STOP; getKeep still reports the last duration. */
	public void timer_cancel(int id) {
		Timer t = get(id);
		if (t != null) {
			t.state = STATE_STOP;
			t.start = 0;
			t.paused = 0;
		}
	}

	/** Only a running timer pauses. */
	public void timer_pause(int id) {
		Timer t = check(id);
		if (t != null && t.state == STATE_RUN) {
			t.paused = listTime - t.start;
			t.state = STATE_PAUSE;
		}
	}

	/** Only a paused timer resumes, from where it stopped. */
	public void timer_resume(int id) {
		Timer t = check(id);
		if (t != null && t.state == STATE_PAUSE) {
			t.start = listTime - t.paused;
			t.state = STATE_RUN;
		}
	}

	public int timer_getState(int id) {
		Timer t = check(id);
		return t == null ? STATE_STOP : t.state;
	}

	/** Sticky until timer_start or timer_cancel. */
	public boolean timer_isOvertime(int id) {
		Timer t = check(id);
		return t != null && t.state == STATE_OVERTIME;
	}

	/** True while the timer is active: running or paused. */
	public boolean timer_isRun(int id) {
		Timer t = check(id);
		return t != null && (t.state == STATE_RUN || t.state == STATE_PAUSE);
	}

	/** elapsed / keep in 0..1; 1 when keep <= 0; 0 for a stopped timer. */
	public float timer_getRatio(int id) {
		Timer t = check(id);
		if (t == null || t.state == STATE_STOP) {
			return 0;
		}
		if (t.keep <= 0) {
			return 1;
		}
		float r = (float) elapsed(t) / t.keep;
		return r < 0 ? 0 : (r > 1 ? 1 : r);
	}

	public float timer_getReverseRatio(int id) {
		return 1 - timer_getRatio(id);
	}

	/** Elapsed ms. */
	public int timer_getRunTime(int id) {
		Timer t = check(id);
		return t == null ? 0 : (int) elapsed(t);
	}

	/** Sets elapsed to r * keep (r clamped to 0..1) on a running or paused timer. */
	public void timer_setRatio(int id, float r) {
		Timer t = check(id);
		if (t == null) {
			return;
		}
		r = r < 0 ? 0 : (r > 1 ? 1 : r);
		long e = (long) (r * t.keep);
		if (t.state == STATE_RUN) {
			t.start = listTime - e;
		} else if (t.state == STATE_PAUSE) {
			t.paused = e;
		}
	}

	/** The duration given to the last timer_start. */
	public int getKeep(int id) {
		Timer t = get(id);
		return t == null ? 0 : t.keep;
	}

	private Timer get(int id) {
		if (id < 0 || id >= timers.size()) {
			return null;
		}
		Timer t = timers.get(id);
		return t.used ? t : null;
	}

	/** Looks the timer up and turns RUN into OVERTIME once its time is up. */
	private Timer check(int id) {
		Timer t = get(id);
		if (t != null && t.state == STATE_RUN && listTime - t.start >= t.keep) {
			t.state = STATE_OVERTIME;
		}
		return t;
	}

	private long elapsed(Timer t) {
		switch (t.state) {
		case STATE_RUN:
			return listTime - t.start;
		case STATE_PAUSE:
			return t.paused;
		case STATE_OVERTIME:
			return t.keep;
		default:
			return 0;
		}
	}

	private static void reset(Timer t) {
		t.state = STATE_STOP;
		t.keep = 0;
		t.start = 0;
		t.paused = 0;
	}
}

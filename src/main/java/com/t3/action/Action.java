package com.t3.action;

/**
 * One step of a combo: it drives a single channel from a "from" value to a "to" value over
 * duration ms, starting start ms after the combo starts. All actions of a combo share one
 * timeline.
 */
public abstract class Action {

	// channels
	static final int COLOUR = 0;
	static final int SCALE = 1;
	static final int MOVE = 2;
	static final int ROTATE = 3;
	static final int CHANNELS = 4;

	final int duration;
	final int start;

	Action(int duration, int start) {
		this.duration = duration;
		this.start = start;
	}

	/** End time on the combo timeline. */
	int end() {
		return start + duration;
	}

	/** The channel this action drives. */
	abstract int channel();

	/** Writes the value at ratio r (0 = from, 1 = to) into out and marks the channel present. */
	abstract void set(float r, ActionDate out);

	/** Applies the value at combo time t, clamped to the action's interval. */
	void apply(float t, ActionDate out) {
		float r;
		if (duration <= 0) {
			// zero length: an instant set
			r = t < start ? 0f : 1f;
		} else {
			r = (t - start) / duration;
			if (r < 0f)
				r = 0f;
			else if (r > 1f)
				r = 1f;
		}
		set(r, out);
	}

	static float lerp(float a, float b, float r) {
		return a + (b - a) * r;
	}
}

package com.t3.action;

import java.util.ArrayList;

/**
 * A shared, stateless list of actions on one timeline. Playback state lives in the player;
 * actions added after getID() still count.
 */
public class ComboAction {

	private final int id;
	private final ArrayList<Action> actions = new ArrayList<Action>();

	ComboAction(int id) {
		this.id = id;
	}

	public int getID() {
		return id;
	}

	public void addAction(Action a) {
		actions.add(a);
	}

	/** Length in ms: the latest start + duration. */
	public int getLength() {
		int len = 0;
		for (Action a : actions)
			if (a.end() > len)
				len = a.end();
		return len;
	}

	/**
	 * Writes the value of every channel this combo touches at time t (ms) into out. Per channel
	 * the action containing t is used (last added wins), else the latest one that has ended, else
	 * the earliest one's from value. Channels without actions keep their value, flag false.
	 */
	public void apply(float t, ActionDate out) {
		out.d_hasScale = false;
		out.d_hasPos = false;
		out.d_hasAngle = false;
		out.d_hasColour = false;
		for (int c = 0; c < Action.CHANNELS; c++) {
			Action cur = null, ended = null, first = null;
			for (Action a : actions) {
				if (a.channel() != c)
					continue;
				if (a.start <= t && t <= a.end())
					cur = a;
				else if (a.end() < t && (ended == null || a.end() >= ended.end()))
					ended = a;
				if (first == null || a.start < first.start)
					first = a;
			}
			Action use = cur != null ? cur : (ended != null ? ended : first);
			if (use != null)
				use.apply(t, out);
		}
	}
}

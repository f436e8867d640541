package com.t3.t3window;

import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.t3;

/**
 * Builds the default button combos once (MainGame, on the GL thread, before any window): a small
 * press scale, held while moving, and back on release.
 */
public class ControlAction {

	// default combo ids for Button; -1 until built
	static int down = -1, move = -1, up = -1;

	public ControlAction() {
		ComboAction c = t3.cactMgr.create(true);
		c.addAction(Scale.To(1, 1, 0.9f, 0.9f, 60, 0));
		down = c.getID();
		c = t3.cactMgr.create(true);
		c.addAction(Scale.To(0.9f, 0.9f, 0.9f, 0.9f, 0, 0));
		move = c.getID();
		c = t3.cactMgr.create(true);
		c.addAction(Scale.To(0.9f, 0.9f, 1, 1, 100, 0));
		up = c.getID();
	}
}

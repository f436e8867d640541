package com.t3.t3window;

import com.t3.t3opengl.MainGame;

/**
 * A named full-buffer window that starts hidden. init() runs once before the first show; enter()
 * at the start of each show, exit() at the start of each hide.
 */
public abstract class Scene extends Window {

	private final String name;
	private boolean inited;

	public Scene(String name) {
		super();
		this.name = name;
		place(0, 0, MainGame.d_bufWidth, MainGame.d_bufHeight, 0, 0);
		startHidden();
	}

	public abstract void init();

	public abstract void enter();

	public abstract void exit();

	public abstract void pause();

	public abstract void resume();

	@Override
	public void show(boolean act) {
		if (isUp()) {
			super.show(act);
			return;
		}
		if (!inited) {
			inited = true;
			init();
		}
		int s = markShown();
		enter();
		// enter() may have hidden the scene again; that wins
		if (stamp() == s)
			beginShow(act);
	}

	@Override
	public void hide(boolean act) {
		if (!isUp()) {
			super.hide(act);
			return;
		}
		int s = markHiding();
		exit();
		if (stamp() == s)
			beginHide(act);
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public void child_event(int event, int handle) {
	}

	/** Never called by the engine. */
	public void event(int event) {
	}

	String name() {
		return name;
	}
}

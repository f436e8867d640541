package com.t3.t3window;

import com.t3.t3opengl.Image;

/**
 * A two-state button (0 and 1, starting at 0) that toggles on each click and then calls
 * state_change(handle()).
 */
public class StateButton extends Button {

	private final Image[] ups;
	private Image[] downs;
	private int st;

	public StateButton(float x, float y, Image[] images) {
		super(x, y, images[0], images[0]);
		ups = images;
		downs = images;
	}

	/** Pressed image for state 0 and state 1. */
	public void setDownImage(Image down0, Image down1) {
		downs = new Image[] { down0, down1 };
	}

	/** Called after each toggle. */
	public void state_change(int handle) {
	}

	@Override
	Image face(boolean pressed) {
		return (pressed ? downs : ups)[st];
	}

	@Override
	void clicked() {
		st = 1 - st;
		state_change(handle());
		super.clicked();
	}
}

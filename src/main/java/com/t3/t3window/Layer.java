/*
 * Gives each abstract Window callback an empty body, so subclasses override only the callbacks
 * they need.
 */
package com.t3.t3window;

import android.view.KeyEvent;

/**
 * A plain container: position, size and anchor; paints nothing and takes no input.
 */
public class Layer extends Window {

	public Layer(float x, float y, float w, float h, float anchorX, float anchorY) {
		super();
		// place writes the fields directly, so no overridable method runs before a subclass
		// constructor has finished.
		place(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void upDate() {
	}

	@Override
	public void action_end(int actionId) {
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void child_event(int event, int handle) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Returning false means no hit, so the father's doTouch tries earlier siblings and then
		// itself.
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}

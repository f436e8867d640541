package com.t3.t3window;

/**
 * Listener for state buttons.
 */
public interface IStateButton {
	void state_change(StateButton b);
}

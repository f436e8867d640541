package com.t3.action;

import java.util.ArrayList;

/**
 * Creates combos; a registered combo's id is its index here.
 */
public class ComboActionMgr {

	private final ArrayList<ComboAction> list = new ArrayList<ComboAction>();

	public ComboActionMgr() {
	}

	/**
	 * register true: the combo can be found by id. false: an unregistered combo owned by the
	 * caller, with id -1.
	 */
	public ComboAction create(boolean register) {
		if (!register)
			return new ComboAction(-1);
		ComboAction c = new ComboAction(list.size());
		list.add(c);
		return c;
	}

	/** The registered combo with this id, or null. */
	public ComboAction get(int id) {
		if (id < 0 || id >= list.size())
			return null;
		return list.get(id);
	}
}

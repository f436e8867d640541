package com.t3.t3window;

import java.util.ArrayList;

/**
 * Every window by handle; a window's handle is its index here, assigned when it is built.
 */
public class WinMgr {

	private final ArrayList<Window> list = new ArrayList<Window>();

	public WinMgr() {
	}

	synchronized int add(Window w) {
		list.add(w);
		return list.size() - 1;
	}

	/** The window with this handle, shown or hidden; null if unknown. */
	public synchronized Window getWindow(int handle) {
		if (handle < 0 || handle >= list.size())
			return null;
		return list.get(handle);
	}
}

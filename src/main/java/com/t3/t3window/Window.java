package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.action.ActionDate;
import com.t3.action.ComboAction;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of every drawn or input object. A window has a position (its anchor point in the
 * father's frame), an anchor (fraction of its size), a size, a scale, a rotation in degrees and a
 * colour; all of them pass down to its children. It is visible (SHOWN) when built.
 * Events: 13 show begun, 10 show complete, 9 hide begun, 12 hide complete.
 */
public abstract class Window {

	// visibility states
	private static final int HIDDEN = 0, SHOWING = 1, SHOWN = 2, HIDING = 3;
	// kinds of running action
	private static final int NONE = 0, A_SHOW = 1, A_HIDE = 2, A_PLAY = 3;
	private static final Window[] EMPTY = new Window[0];

	private final int hdl;
	private int typ;
	private Window parent;
	private final CopyOnWriteArrayList<Window> children = new CopyOnWriteArrayList<Window>();

	private float px, py; // position
	private float ax, ay; // anchor, fraction of the size
	private float w, h; // size
	private float sx = 1, sy = 1; // scale
	private float rot; // degrees
	private float ca = 1, cr = 1, cg = 1, cb = 1; // colour

	private int state = SHOWN;
	private int stamp; // bumped on each state change, so a handler's change can be detected

	private int showAct = -1, hideAct = -1;
	private int actId = -1, actKind = NONE;
	private float actTime, actSpeed = 1;
	private final ActionDate ad = new ActionDate();

	private final float[] sv = new float[10]; // render state saved around this window

	public Window() {
		hdl = t3.winMgr.add(this);
	}

	public abstract void paint(Graphics g);

	public abstract void upDate();

	public abstract void action_end(int actionId);

	public abstract void this_event(int event);

	public abstract void child_event(int event, int handle);

	public abstract void father_event(int event);

	public abstract boolean OnTouchPressed(int id, float x, float y);

	public abstract boolean OnTouchMoved(int id, float x, float y);

	public abstract boolean OnTouchReleased(int id, float x, float y);

	public abstract boolean KeyPressed(int keyCode, KeyEvent event);

	public abstract boolean KeyReleased(int keyCode, KeyEvent event);

	/** Drawn after the children. */
	public void paintOver(Graphics g) {
	}

	/** Shows with the show action (act true) or at once. No-op when already shown or showing. */
	public void show(boolean act) {
		if (state == SHOWING && !act) {
			finishShow();
			return;
		}
		if (state == SHOWN || state == SHOWING)
			return;
		beginShow(act);
	}

	/** Hides with the hide action (act true) or at once. No-op when already hidden. */
	public void hide(boolean act) {
		if (state == HIDDEN)
			return;
		if (state == HIDING) {
			if (!act)
				finishHide();
			return;
		}
		beginHide(act);
	}

	/** Ignored when w already has a father. */
	public void addChild(Window w) {
		if (w == null || w.parent != null || w == this)
			return;
		w.parent = this;
		children.add(w);
	}

	public Window father() {
		return parent;
	}

	public int handle() {
		return hdl;
	}

	public int type() {
		return typ;
	}

	public void setType(int type) {
		typ = type;
	}

	public void setSize(float width, float height) {
		w = width;
		h = height;
	}

	public int width() {
		return (int) w;
	}

	public int height() {
		return (int) h;
	}

	/** The anchor point, in the father's frame. */
	public void setPosition(float x, float y) {
		px = x;
		py = y;
	}

	public float x() {
		return px;
	}

	public float y() {
		return py;
	}

	/** Anchor as a fraction of the size; position, scale and rotation refer to it. */
	public void setAnchorf(float ax, float ay) {
		this.ax = ax;
		this.ay = ay;
	}

	public void setScale(float sx, float sy) {
		this.sx = sx;
		this.sy = sy;
	}

	public void set_show_action(int comboId) {
		showAct = comboId;
	}

	public void set_hide_action(int comboId) {
		hideAct = comboId;
	}

	/** Plays a combo; action_end(comboId) follows when it ends. A running show/hide completes first. */
	public void play_action(int comboId, float speed) {
		if (state == SHOWING)
			finishShow();
		else if (state == HIDING)
			finishHide();
		ComboAction c = t3.cactMgr.get(comboId);
		if (c != null)
			start(c, comboId, A_PLAY, speed);
	}

	/** True while a show, hide or played action runs. */
	public boolean isPlayActoin() {
		return actKind != NONE;
	}

	// ---- engine side (package-private) ----

	/** Sets position, size and anchor without calling overridable methods. */
	void place(float x, float y, float width, float height, float ax, float ay) {
		px = x;
		py = y;
		w = width;
		h = height;
		this.ax = ax;
		this.ay = ay;
	}

	/** Shown or showing. */
	boolean isUp() {
		return state == SHOWN || state == SHOWING;
	}

	/** Shown, with no show or hide running. */
	boolean settled() {
		return state == SHOWN;
	}

	int stamp() {
		return stamp;
	}

	/** Changes the state without events; returns the new stamp. */
	private int setState(int st) {
		state = st;
		return ++stamp;
	}

	/** Starts hidden, without events. */
	void startHidden() {
		state = HIDDEN;
	}

	/** Marks a scene as leaving (exit runs before the hide itself). */
	int markHiding() {
		return setState(HIDING);
	}

	int markShown() {
		return setState(SHOWN);
	}

	void beginShow(boolean act) {
		ComboAction c = t3.cactMgr.get(showAct);
		actKind = NONE; // drops a running hide or played action
		if (act && c != null) {
			setState(SHOWING);
			start(c, showAct, A_SHOW, 1);
			fire(13);
			return;
		}
		if (c != null)
			apply(c, c.getLength());
		int s = setState(SHOWN);
		fire(13);
		if (stamp == s)
			fire(10);
	}

	void beginHide(boolean act) {
		ComboAction c = t3.cactMgr.get(hideAct);
		actKind = NONE;
		if (act && c != null) {
			setState(HIDING);
			start(c, hideAct, A_HIDE, 1);
			fire(9);
			return;
		}
		if (c != null)
			apply(c, c.getLength());
		int s = setState(HIDDEN);
		fire(9);
		if (stamp == s)
			fire(12);
	}

	private void finishShow() {
		if (actKind == A_SHOW) {
			endAction();
		} else {
			actKind = NONE;
			setState(SHOWN);
			fire(10);
		}
	}

	private void finishHide() {
		if (actKind == A_HIDE) {
			endAction();
		} else {
			actKind = NONE;
			setState(HIDDEN);
			fire(12);
		}
	}

	private void fire(int e) {
		this_event(e);
		Window f = parent;
		if (f != null)
			f.child_event(e, hdl);
	}

	/** Starts an action and applies its first-frame values. */
	private void start(ComboAction c, int id, int kind, float speed) {
		actId = id;
		actKind = kind;
		actSpeed = speed;
		actTime = 0;
		apply(c, 0);
	}

	/** Applies the final values and ends the running action. */
	private void endAction() {
		int id = actId, kind = actKind;
		ComboAction c = t3.cactMgr.get(id);
		if (c != null)
			apply(c, c.getLength());
		actKind = NONE;
		actId = -1;
		if (kind == A_SHOW) {
			setState(SHOWN);
			fire(10);
		} else if (kind == A_HIDE) {
			setState(HIDDEN);
			fire(12);
		} else if (kind == A_PLAY) {
			action_end(id);
		}
	}

	/** Writes the channels the combo has at time t into this window. */
	private void apply(ComboAction c, float t) {
		c.apply(t, ad);
		if (ad.d_hasPos) {
			px = ad.d_pos.d_x;
			py = ad.d_pos.d_y;
		}
		if (ad.d_hasScale) {
			sx = ad.d_sclae.d_x;
			sy = ad.d_sclae.d_y;
		}
		if (ad.d_hasAngle)
			rot = ad.d_angle;
		if (ad.d_hasColour) {
			ca = ad.d_colour.d_alpha;
			cr = ad.d_colour.d_red;
			cg = ad.d_colour.d_green;
			cb = ad.d_colour.d_blue;
		}
	}

	/** Advances the action, then upDate(), then the children. Hidden subtrees are skipped. */
	void doUpdate() {
		if (state == HIDDEN)
			return;
		if (actKind != NONE) {
			actTime += MainGame.lastTime() * actSpeed;
			ComboAction c = t3.cactMgr.get(actId);
			if (c == null || actTime >= c.getLength())
				endAction();
			else
				apply(c, actTime);
			if (state == HIDDEN)
				return;
		}
		upDate();
		if (state == HIDDEN)
			return;
		for (Window c : children.toArray(EMPTY))
			c.doUpdate();
	}

	/** paint, children, paintOver, with this window's matrix and colour on g. */
	void doRender(Graphics g) {
		if (state == HIDDEN)
			return;
		float[] m = g.m;
		System.arraycopy(m, 0, sv, 0, 6);
		sv[6] = g.ca;
		sv[7] = g.cr;
		sv[8] = g.cg;
		sv[9] = g.cb;
		Graphics.compose(sv, px, py, rot, sx, sy, ax * w, ay * h, m);
		g.ca *= ca;
		g.cr *= cr;
		g.cg *= cg;
		g.cb *= cb;
		paint(g);
		for (Window c : children.toArray(EMPTY))
			c.doRender(g);
		paintOver(g);
		System.arraycopy(sv, 0, m, 0, 6);
		g.ca = sv[6];
		g.cr = sv[7];
		g.cg = sv[8];
		g.cb = sv[9];
	}

	/**
	 * Touch kind 0 pressed, 1 moved, 2 released, at buffer point (bx, by); pm maps the father's
	 * frame to the buffer. Children first (top-most first), then this window if hit.
	 */
	boolean doTouch(int kind, int id, float[] pm, float bx, float by) {
		if (!isUp())
			return false;
		float[] m = new float[6];
		Graphics.compose(pm, px, py, rot, sx, sy, ax * w, ay * h, m);
		Window[] cs = children.toArray(EMPTY);
		for (int i = cs.length - 1; i >= 0; i--)
			if (cs[i].doTouch(kind, id, m, bx, by))
				return true;
		if (w <= 0 || h <= 0)
			return false;
		float det = m[0] * m[3] - m[1] * m[2];
		if (det == 0)
			return false;
		float dx = bx - m[4], dy = by - m[5];
		float lx = (m[3] * dx - m[2] * dy) / det;
		float ly = (m[0] * dy - m[1] * dx) / det;
		if (lx < 0 || ly < 0 || lx >= w || ly >= h)
			return false;
		switch (kind) {
		case 0:
			return OnTouchPressed(id, lx, ly);
		case 1:
			return OnTouchMoved(id, lx, ly);
		default:
			return OnTouchReleased(id, lx, ly);
		}
	}

	/** Keys: children first (top-most first), then this window; no hit test. */
	boolean doKey(boolean pressed, int keyCode, KeyEvent event) {
		if (!isUp())
			return false;
		Window[] cs = children.toArray(EMPTY);
		for (int i = cs.length - 1; i >= 0; i--)
			if (cs[i].doKey(pressed, keyCode, event))
				return true;
		return pressed ? KeyPressed(keyCode, event) : KeyReleased(keyCode, event);
	}

	/** Snapshot of the children. */
	Window[] kids() {
		return children.toArray(EMPTY);
	}
}

package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.t3opengl.GLRender;
import com.t3.t3opengl.MainGame;

import java.util.ArrayList;

/**
 * Root of the window tree: one top-level list of scenes and windows, updated and drawn in
 * insertion order, given input in reverse. Every entry point holds the lock on this object, since
 * input arrives on the UI thread and update/render on the GL thread.
 */
public class SceneMgr extends Layer {

	private static final float[] IDENTITY = { 1, 0, 0, 1, 0, 0 };

	private final ArrayList<Scene> scenes = new ArrayList<Scene>();
	private final Graphics g = new Graphics();
	private final Button[] pressed = new Button[10]; // button pressed by each pointer
	private ArrayList<Scene> paused; // scenes paused by hide(), resumed by show()
	private boolean running;

	public SceneMgr() {
		super(0, 0, MainGame.d_bufWidth, MainGame.d_bufHeight, 0, 0);
	}

	/** 1: running (updates advance). */
	public synchronized void set_state(int state) {
		running = state == 1;
	}

	/** Adds the scene to the top-level list, registered under its name; it stays hidden. */
	public synchronized void addScene(Scene s, boolean b) {
		scenes.add(s);
		addChild(s);
	}

	/** The first scene registered under name, or null. */
	public synchronized Scene getScene(String name) {
		for (Scene s : scenes)
			if (s.name().equals(name))
				return s;
		return null;
	}

	@Override
	public synchronized void addChild(Window w) {
		super.addChild(w);
	}

	public synchronized void window_upDate() {
		if (running)
			doUpdate();
	}

	public synchronized void window_render() {
		GLRender r = GLRender.getSingleton();
		r.setBlend(1);
		r.disableScissor();
		g.reset();
		doRender(g);
		r.setBlend(1);
		r.disableScissor();
	}

	public synchronized boolean window_touch_pressed(int id, float x, float y) {
		release(id);
		return doTouch(0, id, IDENTITY, x, y);
	}

	public synchronized boolean window_touch_moved(int id, float x, float y) {
		return doTouch(1, id, IDENTITY, x, y);
	}

	public synchronized boolean window_touch_Released(int id, float x, float y) {
		boolean r = doTouch(2, id, IDENTITY, x, y);
		release(id);
		return r;
	}

	public synchronized boolean window_key_pressed(int keyCode, KeyEvent event) {
		return doKey(true, keyCode, event);
	}

	public synchronized boolean window_key_released(int keyCode, KeyEvent event) {
		return doKey(false, keyCode, event);
	}

	/** Pauses the shown scenes (onPause) and halts updates until set_state(1); visibility is unchanged. */
	@Override
	public synchronized void hide(boolean act) {
		running = false;
		if (paused != null)
			return;
		paused = new ArrayList<Scene>();
		for (Window w : kids())
			if (w instanceof Scene && w.isUp())
				paused.add((Scene) w);
		for (Scene s : paused)
			s.pause();
	}

	/** Resumes the scenes paused by hide() (onResume). */
	@Override
	public synchronized void show(boolean act) {
		ArrayList<Scene> list = paused;
		paused = null;
		if (list != null)
			for (Scene s : list)
				s.resume();
	}

	/** Records the button a pointer pressed, so the release can un-press it. */
	synchronized void press(int id, Button b) {
		if (id >= 0 && id < pressed.length)
			pressed[id] = b;
	}

	private void release(int id) {
		if (id < 0 || id >= pressed.length)
			return;
		Button b = pressed[id];
		pressed[id] = null;
		if (b != null)
			b.release();
	}

	/** Touches reach the scenes through window_touch_*; these do nothing. */
	@Override
	public synchronized boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public synchronized boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public synchronized boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

}

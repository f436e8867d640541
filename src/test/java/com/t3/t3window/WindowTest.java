/*
 * Exercises the window tree through logging subclasses: W and S append what they receive to one
 * shared log, step drives updates with a fixed frame delta, and expect compares and clears the
 * log, so each test reads as a sequence of expected event strings.
 */
package com.t3.t3window;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.t3.action.Action;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameTime;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Window events and actions, traversal, input routing, Scene, SceneMgr and Button. */
public class WindowTest {

	/**
	 * Filled by the W, S and Button overrides and emptied only by expect or an explicit clear.
	 */
	private final List<String> log = new ArrayList<String>();

	/** Logs events ("w13", "p<w13" for a child's), touches ("wP10,20") and keys ("wK"). */
	class W extends Window {
		final String n;
		/**
		 * The return value of every input handler; true stops the dispatch at this window, as the
		 * moved-touch case shows.
		 */
		boolean eat;
		int ups;

		W(String n) {
			this.n = n;
		}

		public void paint(Graphics g) {}
		public void upDate() { ups++; }
		public void action_end(int id) { log.add(n + " end"); }
		public void this_event(int e) { log.add(n + e); }
		public void child_event(int e, int h) { log.add(n + "<" + ((W) t3.winMgr.getWindow(h)).n + e); }
		public void father_event(int e) {}
		public boolean OnTouchPressed(int id, float x, float y) { return touch("P", x, y); }
		public boolean OnTouchMoved(int id, float x, float y) { return touch("M", x, y); }
		public boolean OnTouchReleased(int id, float x, float y) { return touch("R", x, y); }
		public boolean KeyPressed(int k, KeyEvent e) { log.add(n + "K"); return eat; }
		public boolean KeyReleased(int k, KeyEvent e) { return eat; }

		boolean touch(String kind, float x, float y) {
			log.add(n + kind + Math.round(x) + "," + Math.round(y));
			return eat;
		}
	}

	class S extends Scene {
		S(String n) {
			super(n);
		}

		public void init() { log.add("init"); }
		public void enter() { log.add("enter"); }
		public void exit() { log.add("exit"); }
		public void pause() { log.add(name() + " pause"); }
		public void resume() { log.add(name() + " resume"); }
		public void this_event(int e) { log.add(name() + e); }
		public void paint(Graphics g) {}
		public void upDate() {}
		public void action_end(int id) {}
		public boolean OnTouchPressed(int id, float x, float y) { return false; }
		public boolean OnTouchMoved(int id, float x, float y) { return false; }
		public boolean OnTouchReleased(int id, float x, float y) { return false; }
		public boolean KeyPressed(int k, KeyEvent e) { log.add(name() + "K"); return false; }
		public boolean KeyReleased(int k, KeyEvent e) { return false; }
	}

	private static int combo(Action a) {
		ComboAction c = t3.cactMgr.create(true);
		c.addAction(a);
		return c.getID();
	}

	private static void step(Window root, int ms) {
		FrameTime.set(ms);
		root.doUpdate();
	}

	private void expect(String events) {
		assertEquals(events, String.join(" ", log));
		log.clear();
	}

	@Test
	public void showAndHideFireEventsToSelfThenFather() {
		W p = new W("p"), w = new W("w"), q = new W("q");
		p.addChild(w);
		p.addChild(q);
		w.set_show_action(combo(Move.To(0, 0, 100, 0, 100, 0)));
		w.set_hide_action(combo(Move.To(100, 0, 200, 0, 100, 0)));
		w.hide(false);
		// A hide logs 9 at once and 12 when it completes, each first on the window and then on its
		// father; hide(false) completes at once.
		expect("w9 p<w9 w12 p<w12");
		w.show(true);
		w.show(true);
		expect("w13 p<w13");
		// The show move has x at 60 after 60 ms; the next 60 ms finish it at 100 and log 10.
		step(p, 60);
		expect("");
		assertEquals(60f, w.x(), 1e-4);
		step(p, 60);
		expect("w10 p<w10");
		assertEquals(100f, w.x(), 0);
		// Repeated shows, and a second hide(true) while hiding, add nothing; only the first hide
		// logs 9.
		w.show(true);
		w.show(false);
		w.hide(true);
		w.hide(true);
		expect("w9 p<w9");
		step(p, 50);
		assertEquals(150f, w.x(), 1e-4);
		step(p, 60);
		expect("w12 p<w12");
		w.hide(true);
		w.hide(false);
		expect("");
		w.show(false);
		// show(false) finishes at once, so 13 and 10 come together and x is back at 100.
		expect("w13 p<w13 w10 p<w10");
		assertEquals(100f, w.x(), 0);
		q.hide(true); // no actions: at once
		q.show(true);
		expect("q9 p<q9 q12 p<q12 q13 p<q13 q10 p<q10");
	}

	@Test
	public void showDuringHideActionDropsItWithoutA12() {
		W w = new W("w");
		w.set_show_action(combo(Move.To(0, 0, 100, 0, 100, 0)));
		w.set_hide_action(combo(Move.To(100, 0, 200, 0, 100, 0)));
		w.hide(true);
		step(w, 50);
		w.show(true);
		// Showing mid-hide drops the hide without its 12; the show move then runs from its start,
		// reaching x 60 after 60 ms.
		expect("w9 w13");
		step(w, 60);
		assertEquals(60f, w.x(), 1e-4);
		step(w, 60);
		step(w, 500);
		expect("w10");
		w.hide(true);
		w.show(false);
		step(w, 500);
		expect("w9 w13 w10");
		assertTrue(Seen.up(w));
	}

	@Test
	public void hiddenSubtreesAreNotUpdatedAndTheirActionsFreeze() {
		W p = new W("p"), c = new W("c");
		p.addChild(c);
		p.hide(false);
		c.play_action(combo(Move.To(0, 0, 100, 0, 100, 0)), 1);
		step(p, 50);
		assertEquals(0f, c.x(), 0);
		// p is hidden, so neither window updates and c's move stays at 0.
		assertEquals(0, p.ups + c.ups);
		p.show(false);
		log.clear();
		step(p, 50);
		assertEquals(50f, c.x(), 1e-4);
		step(p, 60);
		expect("c end");
		c.hide(false);
		step(p, 10);
		// c updated in the two steps before it was hidden, p in all three steps while it was
		// shown.
		assertEquals(2, c.ups);
		assertEquals(3, p.ups);
	}

	@Test
	public void inputGoesTopMostFirstChildrenBeforeFatherInLocalCoordinates() {
		SceneMgr mgr = new SceneMgr();
		W g = new W("g"), f = new W("f"), a = new W("a"), b = new W("b");
		g.setSize(800, 480);
		f.setSize(200, 200);
		f.setPosition(100, 100);
		f.setScale(2, 2);
		a.setSize(50, 50);
		a.setPosition(10, 10);
		b.setSize(50, 50);
		b.setPosition(20, 20);
		f.addChild(a);
		f.addChild(b);
		mgr.addChild(g);
		mgr.addChild(f);
		mgr.addScene(new S("hidden"), true);
		mgr.window_touch_pressed(0, 160, 160);
		// Last-added windows are tried first and children before their father; f maps (160, 160)
		// to ((160-100)/2, (160-100)/2) = (30, 30), giving a (20, 20) and b (10, 10). The hidden
		// scene logs no key.
		expect("bP10,10 aP20,20 fP30,30 gP160,160");
		mgr.window_key_pressed(KeyEvent.KEYCODE_BACK, null);
		expect("bK aK fK gK");
		a.eat = true;
		mgr.window_touch_moved(0, 160, 160);
		// a returns true, so the dispatch stops there before f and g.
		expect("bM10,10 aM20,20");
		b.hide(false);
		log.clear();
		mgr.window_touch_Released(0, 160, 160);
		mgr.window_key_pressed(KeyEvent.KEYCODE_BACK, null);
		// The hidden b is skipped, and a still eats both the release and the key.
		expect("aR20,20 aK");
		a.eat = false;
		mgr.window_touch_pressed(0, 300, 120); // inside f only
		// In f this is (100, 10), outside a, which spans 10 to 60.
		expect("fP100,10 gP300,120");
	}

	@Test
	public void sceneStartsHiddenInitsOnceAndEntersAndExitsAtShowAndHide() {
		S s = new S("s");
		assertFalse(Seen.up(s));
		s.show(true);
		s.show(true);
		// A scene starts hidden; its first show logs init before enter, and with no show action
		// set, 13 and 10 follow at once.
		expect("init enter s13 s10");
		assertTrue(Seen.up(s));
		s.hide(true);
		s.hide(false);
		expect("exit s9 s12");
		s.setPosition(5, 6);
		s.set_show_action(combo(Color.To(new Colour(0), new Colour(-1), 100, 0)));
		s.show(true);
		expect("enter s13");
		step(s, 150);
		expect("s10");
		assertEquals(5f, s.x(), 0); // no Move action: position left alone
	}

	@Test
	public void sceneMgrHideAndShowPauseAndResumeOnlyShownScenes() {
		SceneMgr mgr = new SceneMgr();
		S a = new S("a"), b = new S("b");
		mgr.addScene(a, true);
		mgr.addScene(b, true);
		expect("");
		a.show(false);
		log.clear();
		mgr.hide(true);
		// Only the shown scene a is paused, and it stays up afterwards.
		expect("a pause");
		assertTrue(Seen.up(a));
		assertFalse(Seen.up(b));
		mgr.show(true);
		expect("a resume");
		assertTrue(Seen.up(a));
		assertFalse(Seen.up(b));
	}

	@Test
	public void buttonFiresDownOncePerPressAndUnpressesOnRelease() {
		Button btn = new Button(400, 240, new Image("i", null, 0, 0, 100, 50)) {
			public void down(int h) {
				log.add("down" + (h == handle()));
			}
		};
		t3.sceneMgr.addChild(btn);
		t3.sceneMgr.window_touch_pressed(0, 400, 240);
		t3.sceneMgr.window_touch_pressed(1, 420, 250);
		// A second pointer pressing while the button is held fires no second down.
		expect("downtrue");
		t3.sceneMgr.window_touch_Released(0, 10, 10); // outside: the dispatcher un-presses
		t3.sceneMgr.window_touch_pressed(1, 400, 240);
		expect("downtrue");
		t3.sceneMgr.window_touch_Released(1, 400, 240);
		t3.sceneMgr.window_touch_pressed(2, 400, 240);
		expect("downtrue");
	}
}

/*
 * Checks how ComboAction merges timed actions into per-channel values (position, angle, colour,
 * scale) written into an ActionDate, and how ActionPlay runs a combo against t3.timerMgr.listTime.
 * The tests reuse one ActionDate, so whatever one apply call leaves behind is what the next call
 * starts from. Between actions a channel keeps the last value reached, and past the end every
 * channel holds its final value.
 */
package com.t3.action;

import static org.junit.Assert.*;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;

import org.junit.Test;

public class ComboActionTest {

	/**
	 * Shared by every at call within one test; JUnit builds a fresh instance for each test method.
	 */
	private final ActionDate ad = new ActionDate();

	private ActionDate at(ComboAction c, float t) {
		c.apply(t, ad);
		return ad;
	}

	@Test
	public void actionsAddedAfterGetIdCountAndLengthIsLatestEnd() {
		// The length is the latest end, start plus duration, not the sum of durations: the
		// rotation starting at 200 for 500 ends at 700, while the move ends at 150.
		ComboAction c = t3.cactMgr.create(true);
		int id = c.getID();
		assertTrue(id >= 0);
		c.addAction(Rotate.To(0, 0, 200, 0));
		c.addAction(Color.To(new Colour(0), new Colour(-1), 200, 0));
		c.addAction(Rotate.To(0, 360, 500, 200));
		c.addAction(Move.To(0, 0, 1, 1, 100, 50));
		assertSame(c, t3.cactMgr.get(id));
		assertEquals(700, t3.cactMgr.get(id).getLength());
	}

	@Test
	public void channelsInterpolateHoldAndStartFromTheirFromValue() {
		ComboAction c = t3.cactMgr.create(false);
		c.addAction(Move.To(0, 0, 100, 200, 100, 100));
		c.addAction(Rotate.To(0, 90, 100, 0));
		// A second rotation from 200 to 300; between 100 and 200 the first rotation's 90 holds,
		// and at 250 this one is halfway, at 45.
		c.addAction(Rotate.To(90, 0, 100, 200));
		// At 50, halfway through, the alpha and green bytes each reach 0x80.
		c.addAction(Color.To(new Colour(0), new Colour(0xff00ff00), 100, 0));
		// Scale is preset with its flag on, to show that apply clears the flag of a channel with
		// no action but keeps its value.
		ad.d_sclae.setXY(3, 4);
		ad.d_hasScale = true; // as an earlier combo left it
		at(c, 50);
		assertEquals(0f, ad.d_pos.d_x, 0); // before the move starts: its from value
		assertEquals(45f, ad.d_angle, 1e-4);
		assertEquals(0x80008000, ad.d_colour.d_argb);
		assertTrue(ad.d_hasPos && ad.d_hasAngle && ad.d_hasColour);
		assertFalse(ad.d_hasScale); // no Scale action: left alone
		assertEquals(3f, ad.d_sclae.d_x, 0);
		at(c, 150);
		assertEquals(50f, ad.d_pos.d_x, 1e-4);
		assertEquals(100f, ad.d_pos.d_y, 1e-4);
		assertEquals(90f, ad.d_angle, 0); // between rotations: the last one holds
		assertEquals(0xff00ff00, ad.d_colour.d_argb);
		at(c, 250);
		assertEquals(45f, ad.d_angle, 1e-4);
		at(c, 5000);
		assertEquals(100f, ad.d_pos.d_x, 0);
		assertEquals(0f, ad.d_angle, 0);
		assertEquals(0xff00ff00, ad.d_colour.d_argb);
	}

	@Test
	public void zeroLengthActionSetsAtOnce() {
		ComboAction c = t3.cactMgr.create(false);
		// A zero-length scale from 1 to 0 yields its end value 0 at its own start, not its from
		// value.
		c.addAction(Scale.To(1, 1, 0, 0, 0, 0));
		assertEquals(0, c.getLength());
		assertEquals(0f, at(c, 0).d_sclae.d_x, 0);
		c.addAction(Move.To(5, 5, 7, 7, 0, 100));
		assertEquals(7f, at(c, 100).d_pos.d_x, 0);
	}

	@Test
	public void actionPlayRunsForTheComboLengthAndFollowsIt() {
		ComboAction c = t3.cactMgr.create(false);
		// Scale runs 2 to 1 over 400 from 0; play at 1000 and update at 1200 is 200 in, which
		// gives 1.5.
		c.addAction(Scale.To(2, 2, 1, 1, 400, 0));
		t3.timerMgr.listTime = 1000;
		ActionPlay p = new ActionPlay();
		p.setComboAction(c);
		p.play();
		assertTrue(p.isPlay());
		t3.timerMgr.listTime = 1200;
		p.upDate();
		assertTrue(p.isPlay());
		assertEquals(1.5f, p.getActionDate().d_sclae.d_x, 1e-4);
		t3.timerMgr.listTime = 1399;
		assertTrue(p.isPlay());
		// At 1400 the elapsed 400 equals the combo length, so the play stops with the final value
		// 1, and later updates leave it unchanged.
		t3.timerMgr.listTime = 1400;
		p.upDate();
		assertFalse(p.isPlay());
		assertEquals(1f, p.getActionDate().d_sclae.d_y, 0);
		t3.timerMgr.listTime = 9000;
		p.upDate();
		assertFalse(p.isPlay());
		assertEquals(1f, p.getActionDate().d_sclae.d_y, 0);
		p.play(); // replays from 0
		assertTrue(p.isPlay());
		assertEquals(2f, p.getActionDate().d_sclae.d_x, 0);
	}
}

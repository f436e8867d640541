/*
 * Runs the game from launch through the logo to the menu, then checks the exit prompt, and the
 * charts page reached from the trophy button, with row selection by dragging and back to the menu.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.MotionEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void logoLoadingMenuExitAndCharts() {
		// The charts preferences are seeded before the phone starts, so the charts page has two
		// rows to show.
		RuntimeEnvironment.getApplication().getSharedPreferences("theCharts", Context.MODE_PRIVATE).edit()
				.putString("name0", "a").putInt("score0", 20).putString("name1", "b").putInt("score1", 10).commit();
		Play play = new Play();
		play.phone.frames(300);
		assertTrue(Seen.up(t3.sceneMgr.getScene("logo")));
		// The menu scene is still null while the logo shows.
		assertNull("nothing loads before the logo is skipped", tt.menu);
		play.toMenu();
		assertFalse(Seen.up(t3.sceneMgr.getScene("logo")));
		assertFalse(Seen.up(tt.logo));
		assertTrue(Seen.up(tt.menu));
		assertEquals(Main.menuMusic, tt.nowMusic);

		// On the menu, back opens the exit prompt instead of quitting, and its no button returns
		// to the menu.
		play.phone.back();
		play.phone.frames(600);
		assertTrue("back on the menu asks before quitting", Seen.up(tt.exit));
		play.tap(tt.exit.no);
		play.phone.frames(600);
		assertFalse(Seen.up(tt.exit));
		assertTrue(Seen.up(tt.menu));

		play.tap(tt.menu.menu_ui.trophy);
		play.phone.frames(1200);
		assertFalse(Seen.up(tt.menu));
		assertTrue(Seen.up(tt.charts));
		// A straight drag down from the first row to the second selects it before the release.
		float[] from = Seen.centre(tt.theCharts.breviary[0]), to = Seen.centre(tt.theCharts.breviary[1]);
		play.phone.touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
		play.phone.touch(MotionEvent.ACTION_MOVE, to[0], to[1]);
		assertEquals(1, tt.theCharts.showId);
		play.phone.touch(MotionEvent.ACTION_UP, to[0], to[1]);
		play.phone.back();
		play.phone.frames(1200);
		assertTrue(Seen.up(tt.menu));
		assertFalse(Seen.up(tt.charts));
	}
}

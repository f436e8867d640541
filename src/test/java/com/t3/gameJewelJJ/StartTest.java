package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.t3opengl.t3;
import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void logoLoadingMenuExitAndCharts() {
		Play play = new Play();
		play.phone.frames(300);
		assertTrue(Seen.up(t3.sceneMgr.getScene("logo")));
		assertNull("nothing loads before the logo is skipped", tt.menu);
		play.toMenu();
		assertFalse(Seen.up(t3.sceneMgr.getScene("logo")));
		assertFalse(Seen.up(tt.logo));
		assertTrue(Seen.up(tt.menu));
		assertEquals(Main.menuMusic, tt.nowMusic);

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
		play.phone.back();
		play.phone.frames(1200);
		assertTrue(Seen.up(tt.menu));
		assertFalse(Seen.up(tt.charts));
	}
}

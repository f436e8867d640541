/*
 * Opens the menu's more panel and checks that it toggles the music flag and the menu music
 * together, and that it blocks the menu's buttons while open. Its ok button closes it and gives
 * the buttons back. Its help button goes to the help page, and that page's back button returns to
 * the menu.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.t3opengl.GameAudio;
import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	@Test
	public void morePanelSwitchesMusicClosesAndOpensHelp() {
		Play play = new Play();
		play.toMenu();
		MenuUi ui = tt.menu.menu_ui;
		play.tap(ui.moreButton);
		play.phone.frames(500);
		assertTrue(Seen.up(ui.more));
		assertFalse("the menu's buttons wait while the panel is open", ui.key);

		play.tap(ui.more.music);
		assertFalse(tt.music);
		assertFalse(GameAudio.getInstance().get(Main.menuMusic).isPlaying());
		play.tap(ui.more.music);
		assertTrue(tt.music);
		assertTrue(GameAudio.getInstance().get(Main.menuMusic).isPlaying());

		play.tap(ui.more.ok);
		play.phone.frames(500);
		assertFalse(Seen.up(ui.more));
		assertTrue(ui.key);
		play.tap(ui.moreButton);
		play.phone.frames(500);
		play.tap(ui.more.help);
		play.phone.frames(1200);
		assertTrue(ui.key);
		assertFalse(Seen.up(tt.menu));
		assertTrue(Seen.up(tt.help));
		play.tap(tt.help.backmenu);
		play.phone.frames(1200);
		assertTrue(Seen.up(tt.menu));
		assertFalse(Seen.up(tt.help));
		// The play count is still 0 after help is reached from the panel.
		assertEquals("a new player's help from the panel adds no play", 0, tt.storeInfo.getCount());
	}
}

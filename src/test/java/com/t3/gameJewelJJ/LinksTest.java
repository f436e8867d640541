package com.t3.gameJewelJJ;

import static org.junit.Assert.*;
import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

	@Test
	public void aboutLinksOpenTheBrowser() {
		Play play = new Play();
		play.toMenu();
		// Nothing in the menu sets info 3 yet; the menu's own hide then leads to the about page.
		tt.menu.info = 3;
		tt.menu.menu_ui.hide(true);
		play.phone.frames(1200);
		assertTrue(Seen.up(tt.about));
		// The phone prints each page that the app opens.
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true));
		try {
			play.tap(tt.about.about_ui.majiang);
		} finally {
			System.setOut(out);
		}
		assertEquals("page: " + tt.majiang, seen.toString().trim());
	}
}

/*
 * Marks ten plays and turns off the legal-copy flag, then checks that play from the store shows
 * the trial-limit toast and returns to the menu without starting a round.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrialTest {

	@Test
	public void withoutALegalCopyTheTenthPlayIsStopped() {
		Play play = new Play();
		play.toMenu();
		// The count reaches 10 before the store is entered, so the next play is refused.
		for (int i = 0; i < 10; i++)
			tt.storeInfo.addCount();
		tt.storeInfo.setlegalCopy(false);
		play.toStore();
		play.tap(tt.store.store_Ui.explain.play);
		play.phone.frames(2000);
		assertEquals("试用版只能玩10次哦!!!", ShadowToast.getTextOfLatestToast());
		assertNotEquals(Array.GAME_STATE_GAME, tt.array.state);
		assertFalse(Seen.up(tt.game));
		assertTrue(Seen.up(tt.menu));
	}
}

package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RageTest {

	@Test
	public void eightQuickHitsStartRageAndItsEndOffersCoins() {
		Play play = new Play();
		play.toMenu();
		play.toStore();
		play.toRound();
		// Hits within 1.6 s of each other chain (a shuffle in between starts the count again).
		for (int hit = 0; hit < 40 && !tt.array.rage; hit++)
			play.tapGroup();
		assertEquals(8, tt.array.double_count);
		assertTrue(tt.array.rage);
		assertEquals(1, tt.array.rage_count);
		assertTrue(Seen.up(tt.rage));

		// In rage a tap also clears the group's neighbours, whatever their colour.
		int jewels = tt.array.jewel_count, group = play.tapGroup();
		play.phone.frames(400);
		assertTrue(tt.array.jewel_count - jewels > group);

		// Rage lasts 5 s; when it ends the add-coin panel pauses the round. Close resumes; the
		// panel's ad (opened again as rage's end opens it) pays 500 into the round.
		long end = System.currentTimeMillis() + 7000;
		while (tt.array.rage && System.currentTimeMillis() < end)
			play.phone.frame();
		assertFalse(tt.array.rage);
		assertTrue(Seen.up(tt.addGoldCoin));
		assertTrue(tt.array.pause);
		play.phone.frames(800);
		play.tap(tt.addGoldCoin.CloseBtn);
		play.phone.frames(100);
		assertFalse(Seen.up(tt.addGoldCoin));
		assertFalse(tt.array.pause);
		tt.game.showAddGlodCoinLayer();
		play.phone.frames(800);
		int cash = tt.array.cash;
		play.tap(tt.addGoldCoin.SureBtn);
		play.phone.frames(300);
		assertEquals(cash + 500, tt.array.cash);
		assertFalse(Seen.up(tt.addGoldCoin));
		assertFalse(tt.array.pause);
	}
}

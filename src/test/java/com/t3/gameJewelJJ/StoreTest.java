/*
 * Enters the store from the menu and checks the gold panel that opens on entry, its 500 gold
 * reward, and that a purchase needs enough gold. It also checks that the store is locked while the
 * gold panel is open, and that a new StoreInfo reads back the saved gold and levels.
 */
package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Test
	public void adGoldRefusedAndBoughtUpgradesAreKept() {
		Play play = new Play();
		play.toMenu();
		play.tap(tt.menu.menu_ui.play);
		play.phone.frames(1200);
		assertTrue(Seen.up(tt.store));
		assertEquals(Main.storeMusic, tt.nowMusic);
		assertTrue("the gold panel opens on every entry", Seen.up(tt.goldCoin));

		// The ad stand-in closes the ad, and the game pays 500 gold for it.
		play.tap(tt.goldCoin.SureBtn);
		play.phone.frames(600);
		assertFalse(Seen.up(tt.goldCoin));
		// The first reward leaves exactly 500 gold, since a new player starts with none.
		assertEquals(500, tt.storeInfo.getGold());

		StoreUi ui = tt.store.store_Ui;
		play.tap(ui.chest.goods[2]);
		assertEquals(2, ui.chest.focus);
		play.tap(ui.explain.buy);
		play.phone.frames(600);
		// Item 2's first level costs 2900 and 500 gold is short, so the buy opens the gold panel
		// and clears couldDown.
		assertEquals("2900 is too dear", 0, tt.storeInfo.getLevel(2));
		assertTrue(Seen.up(tt.goldCoin));
		assertFalse(tt.store.couldDown);
		// Buying again while couldDown is false does nothing.
		play.tap(ui.explain.buy);
		assertEquals("the store is locked until the panel closes", 0, tt.storeInfo.getLevel(2));
		play.tap(tt.goldCoin.CloseBtn);
		play.phone.frames(600);
		assertTrue(tt.store.couldDown);

		// 500 + 2500 = 3000 covers the 2900 price, which leaves 100.
		tt.storeInfo.addGold(2500);
		play.tap(ui.explain.buy);
		assertEquals(1, tt.storeInfo.getLevel(2));
		assertEquals(100, tt.storeInfo.getGold());

		// A restart reads the same store back.
		SharedPreferences saved = play.phone.activity.getSharedPreferences("Store", Context.MODE_PRIVATE);
		assertEquals(100, saved.getInt("gold", -1));
		assertEquals(1, saved.getInt("Store2", -1));
		StoreInfo again = new StoreInfo();
		again.readGold();
		again.readStore();
		assertEquals(100, again.getGold());
		assertEquals(1, again.getLevel(2));

		play.tap(ui.explain.menu);
		play.phone.frames(1200);
		assertTrue(Seen.up(tt.menu));
		assertFalse(Seen.up(tt.store));
	}
}

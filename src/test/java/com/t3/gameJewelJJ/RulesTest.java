package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void nameLengthStoreBoardAndCharts() {
		Play play = new Play();
		play.toMenu();

		// Name length: a char above 255 counts 2, any other 1.
		assertEquals(2, Main.getStringOfByteNumber("ab"));
		assertEquals(4, Main.getStringOfByteNumber("小明"));
		assertEquals(3, Main.getStringOfByteNumber("\u00ff\u0100"));

		// Charts: sorted by score, a new equal score after the old, the last row drops when full.
		theCharts ch = tt.theCharts;
		assertTrue(ch.isNew(1));
		assertFalse(ch.isNew(0));
		int[] sc = { 50, 80, 50, 40, 30, 20, 10, 5 };
		for (int i = 0; i < 8; i++)
			ch.add("n" + i, sc[i], i, i + 1, i + 2, i + 3, i + 4);
		assertEquals("n1 n0 n2 n3 n4 n5 n6 n7 ", rows(false));
		assertFalse(ch.isNew(5));
		assertTrue(ch.isNew(6));
		ch.add("n8", 60, 0, 0, 0, 0, 0);
		ch.add("n9", 10, 0, 0, 0, 0, 0);
		assertEquals("n1 n8 n0 n2 n3 n4 n5 n6 ", rows(false));
		// store() then load() into empty rows reads every field back.
		ch.info[3].dribble = 99;
		ch.store();
		String saved = rows(true);
		for (int i = 0; i < 8; i++)
			ch.info[i] = new theChartsInfo();
		ch.load();
		assertEquals(saved, rows(true));
		// A name past the last row of the name texture gets no image, not the first row's.
		for (int i = 0; i < 30; i++)
			ch.add("m" + i, 100 + i, 0, 0, 0, 0, 0);
		assertNotNull(t3.textMgr.getImage("m0"));
		assertNull(t3.textMgr.getImage("m29"));

		// Store: the next level's price is paid only with enough gold; level 3 is the top.
		play.toStore();
		StoreInfo s = tt.storeInfo;
		assertEquals(0, s.getInfo(5));
		assertEquals(2600, s.getGold(5));
		s.addGold(2599 - s.getGold());
		s.addLevel(5);
		assertEquals(0, s.getLevel(5));
		assertEquals(2599, s.getGold());
		assertFalse("short of gold opens the gold panel", tt.store.couldDown);
		play.tap(tt.goldCoin.CloseBtn);
		play.phone.frames(600);
		s.addGold(1);
		s.addLevel(5);
		assertEquals(1, s.getLevel(5));
		assertEquals(0, s.getGold());
		assertEquals(1200, s.getInfo(5));
		assertEquals(6600, s.getGold(5));
		s.addGold(6600 + 14000 + 5);
		for (int i = 0; i < 3; i++)
			s.addLevel(5);
		assertEquals(3, s.getLevel(5));
		assertEquals("nothing is charged past the top", 5, s.getGold());
		assertEquals(0, s.getGold(5));
		assertEquals(300, s.getInfo(5));
		s.goodsInfo[5][3] = 0;
		s.readStore();
		assertEquals(3, s.getLevel(5));
		// Skills 1..4 come 8%, 30%, 30%, 32% of the time.
		int[] hits = new int[5];
		for (int i = 0; i < 40000; i++)
			hits[s.getRandSkill()]++;
		assertEquals(0, hits[0]);
		int[] expected = { 0, 3200, 12000, 12000, 12800 };
		for (int k = 1; k <= 4; k++)
			assertEquals(expected[k], hits[k], 400);

		// Board: a checkerboard has no group; diagonals don't join, an L of three does.
		play.toRound();
		Array a = tt.array;
		while (!a.still || a.state != Array.GAME_STATE_GAME)
			play.phone.frame();
		for (int r = 0; r < 8; r++)
			for (int c = 0; c < 9; c++)
				a.jewel[r][c].color = (r + c) % 2;
		assertFalse(a.isEliminate(4, 4));
		assertEquals(1, a.same.size());
		a.jewel[0][0].color = a.jewel[0][1].color = a.jewel[1][2].color = 3;
		assertFalse(a.isEliminate(0, 0));
		assertEquals(2, a.same.size());
		a.jewel[6][8].color = a.jewel[7][8].color = a.jewel[7][7].color = 2;
		assertTrue(a.isEliminate(6, 8));
		assertEquals(3, a.same.size());
		a.jewel[7][7].state = Jewel.STATE_DEATH;
		assertFalse("only live jewels join", a.isEliminate(6, 8));
		a.jewel[7][7].state = Jewel.STATE_NORMAL;
		// Board-local pixels to cells, 51 px each, -1 off the board.
		assertEquals(0, a.row(50.9f));
		assertEquals(1, a.row(51f));
		assertEquals(7, a.row(407f));
		assertEquals(-1, a.row(-0.5f));
		assertEquals(-1, a.row(408f));
		assertEquals(-1, a.row(409f));
		assertEquals(8, a.line(458f));
		assertEquals(-1, a.line(459f));
		assertEquals(-1, a.line(460f));
		// A cleared group is refilled: every cell live again with a colour in range.
		play.tapCell(7, 7);
		play.phone.frames(100);
		assertNotEquals(Jewel.STATE_NORMAL, a.jewel[7][7].state);
		play.phone.frames(800);
		for (int r = 0; r < 8; r++)
			for (int c = 0; c < 9; c++) {
				assertEquals(Jewel.STATE_NORMAL, a.jewel[r][c].state);
				assertTrue(a.jewel[r][c].color >= 0 && a.jewel[r][c].color < a.jewelColorCount);
			}
	}

	static String rows(boolean all) {
		StringBuilder b = new StringBuilder();
		for (theChartsInfo i : tt.theCharts.info)
			b.append(i.name).append(all ? String.format("|%d|%d|%d|%d|%d|%d|%d-%d-%d;", i.score, i.dribble,
					i.crit, i.fault, i.click, i.eliminate, i.year, i.month, i.day) : " ");
		return b.toString();
	}
}

package com.t3.gameJewelJJ;

import static org.junit.Assert.*;

import com.t3.stubs.Phone;
import com.t3.t3opengl.t3;
import com.t3.t3window.Seen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void logoSkipsToLoadingThenMenuAndBackOpensExit() {
		Phone phone = new Phone();
		phone.start();
		phone.frames(500);
		assertTrue(Seen.up(t3.sceneMgr.getScene("logo")));
		phone.tap(400, 240);
		phone.frames(3000);
		assertNotNull(tt.menu);
		assertTrue(Seen.up(tt.menu));
		assertFalse(Seen.up(t3.sceneMgr.getScene("logo")));
		assertEquals("kaishi1", tt.nowMusic);
		phone.back();
		assertTrue(Seen.up(tt.exit));
	}
}

/*
 * Shows the "buxiaochu" image for 3000 ms. It fades in over the first third, stays fully opaque
 * for the middle third, and fades out over the last third before hiding. Each state clamps time to
 * its boundary before moving on, so the alpha never overshoots.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class E_Shuffle extends Effects // 没可消除提示
{
	int state; // 颜色递变方式
	float x, y;
	Image im;
	int overTime;
	int time;
	Colour colour;

	public E_Shuffle() {
		im = t3.imgMgr.getImage("buxiaochu");
		overTime = 3000;
		time = 0;
		colour = new Colour();
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, colour.d_argb);
	}

	@Override
	public void upDate() {
		switch (state) {
		case 0: // 淡入
			time += MainGame.lastTime();
			if (time >= overTime / 3) {
				// Clamping keeps the alpha at exactly 1 at the switch and gives state 1 a clean
				// start at 1000 ms.
				time = overTime / 3;
				state = 1;
			}
			// Alpha on a 0..1 scale, e.g. time 500 gives 0.5.
			colour.setAlpha((float) time / (overTime / 3f));
			break;
		case 1:
			time += MainGame.lastTime();
			if (time >= (overTime / 3) * 2) {
				time = (overTime / 3) * 2;
				state = 2;
			}
			colour.setAlpha(1);
			break;
		case 2: // 淡出
			time += MainGame.lastTime();
			if (time >= overTime) {
				time = overTime;
				hide = true;
			}
			// Falls from 1 at 2000 ms to 0 at 3000 ms. For example, time 2500 gives 3 - 2.5 = 0.5.
			colour.setAlpha(3 - (float) time / (overTime / 3f));
			break;
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void revert() {
	}

	@Override
	public void release() {
	}

}

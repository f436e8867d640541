/*
 * Draws an image that grows and fades out over 400 ms, then hides. Each update advances by the
 * frame time, adding a fixed rate to the scale and taking a fixed rate off the alpha.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

public class E_Hint extends Effects // 提示动画
{
	float x, y;
	Image im;
	float scale;
	Colour colour;
	int maxTime, time;
	float vs, vc;

	public E_Hint(float _x, float _y, Image _im) // _im 提示动画所用图片
	{
		x = _x;
		y = _y;
		im = _im;
		scale = 1;
		// Starting alpha is 0.8.
		colour = new Colour(0.8f, 1, 1, 1);
		maxTime = 400;
		time = 0;
		// The rates are chosen so that at maxTime the scale has grown by 0.6, from 1 to 1.6, and
		// the alpha has dropped by 0.8, down to 0.
		vs = 0.6f / maxTime;
		vc = 0.8f / maxTime;
	}

	@Override
	public void paint(Graphics g) { // 绘图
		g.setBlend(2);
		g.drawImagef(im, x, y, 0.5f, 0.5f, scale, scale, 0, colour.d_argb);
		g.setBlend(1);
	}

	@Override
	public void upDate() {
		int lastTime = MainGame.lastTime();
		time += lastTime;
		if (time > maxTime) {
			hide = true;
		}
		// Growth and fading continue on the frame when hide is set.
		scale += vs * lastTime;
		colour.setAlpha(colour.getAlpha() - vc * lastTime);
	}

	@Override
	public void pause() {
		pause = true;
	}

	@Override
	public void revert() {
		pause = false;
	}

	@Override
	public void release() {
	}

}

/*
 * Plays a gem's frame animation tinted with a fixed colour. The alpha falls by 0.001 per ms, so
 * the cloud fades out over about one second. It hides when the alpha reaches zero, whether or not
 * the animation has finished.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

public class E_Smog extends Effects // 云雾效果
{
	float alpha;
	float speed;
	Colour colour;
	FrameAnimation faAnimation; // 云雾帧动画
	float x, y; // 创建的坐标

	public E_Smog(float _x, float _y, int id) // 创见的时候 输入宝石的ID
	{
		alpha = 1;
		speed = 0.001f;
		colour = new Colour(0xFFBB9A37);
		faAnimation = new FrameAnimation();
		faAnimation.playFrameSequence(id);
		x = _x;
		y = _y;
	}

	@Override
	public void paint(Graphics g) {
		// The fading alpha is applied at draw time, while the tint stays fixed.
		colour.setAlpha(alpha);
		g.setBlend(2); // 混合模式
		faAnimation.paintf(g, x, y, 0.5f, 0.5f, 1.4f, 1.4f, 0, colour.d_argb);
		g.setBlend(1); // 混合模式
	}

	@Override
	public void upDate() {
		faAnimation.upDate();
		// Starting from 1, the alpha reaches 0 after about 1000 ms in total of frame time.
		alpha -= speed * MainGame.lastTime();
		if (alpha <= 0) {
			hide = true;
		}
	}

	@Override
	public void pause() {
		faAnimation.Pause();
	}

	@Override
	public void revert() {
		faAnimation.resume();
	}

	@Override
	public void release() {
		faAnimation.release();
	}

}

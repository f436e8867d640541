/*
 * Plays one frame animation at a gem's position with blend mode 2, and hides when the animation
 * reports that it has ended. Pause, resume and release pass straight through to the animation.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3window.Graphics;

public class E_Explode extends Effects // 点击消除特效
{
	FrameAnimation faAnimation = new FrameAnimation() {
		@Override
		public void playEnd(String name) {
			E_Explode.this.hide = true;
		}
	}; // 爆炸帧动画，播放结束即隐藏
	float x, y; // 创建的坐标

	public E_Explode(float _x, float _y, int id) // 创见的时候 输入宝石的ID
	{
		// The gem id picks which frame sequence plays.
		faAnimation.playFrameSequence(id);
		x = _x;
		y = _y;
	}

	@Override
	public void paint(Graphics g) {
		g.setBlend(2);
		faAnimation.paintf(g, x, y, 0.5f, 0.5f, 1.4f, 1.4f, 0, 0xFFFFFFFF);
		// Restores blend mode 1 so that later drawing is unaffected.
		g.setBlend(1);
	}

	@Override
	public void upDate() {
		faAnimation.upDate();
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

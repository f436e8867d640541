/*
 * Shows a short lightning bolt centred on a point for 200 ms, drawn with a rotation of 90. Every
 * 50 ms it switches to a random different frame. Nothing advances while the effect is paused.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Tools;
import com.t3.t3window.Graphics;

public class E_lightningShort extends Effects // 一刀闪电
{
	int fi;// 当前帧
	int fitime;
	int time = 200, runtime = 0;// 影片生存时间， 影片运行时间
	int fs = 50;// 换帧间隔
	float x, y;
	Image[] frames;

	public E_lightningShort(float _x, float _y, Image[] _im) {
		x = _x;
		y = _y;
		frames = _im;
	}

	@Override
	public void paint(Graphics g) {

		// The 0.5 anchors centre the image on (x, y).
		g.drawImagef(frames[fi], x, y, 0.5f, 0.5f, 1f, 1f, 90, 0xFFFFFFFF);
	}

	@Override
	public void upDate() {
		if (!pause) {
			int lastTime = MainGame.lastTime();
			runtime += lastTime;
			fitime += lastTime;
			// Frames change on 50 ms steps, so a 200 ms life shows about four frames.
			if (fitime >= fs) {
				fi = rand();
				fitime = 0;
			}
			// The frame and timer checks still run on the frame that sets hide.
			if (runtime >= time)
				hide = true;
		}
	}

	/**
	 * Needs at least two images in frames, or the retry never ends.
	 */
	public int rand() // 随机选取与当前不同的一帧
	{
		int n = Tools.rand(0, frames.length - 1);
		if (n == fi) {
			n = rand();
		}
		return n;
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

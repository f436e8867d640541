/*
 * Draws a horizontal lightning strip across one row for 340 ms. It is clipped to a scissor box
 * that starts at the single cell (row, line) and widens on both sides over time. Every 30 ms a
 * different random frame is chosen. Nothing advances while the effect is paused.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Rect;
import com.t3.t3opengl.Tools;
import com.t3.t3window.Graphics;

public class E_StripLightning extends Effects // 条状闪电
{
	int fi;// 当前帧
	int fitime;
	Array array;
	int time, runtime;// 影片生存时间， 影片运行时间
	int fs;// 换帧间隔
	float x, y;
	Image[] frames;
	Rect rect;
	float speed;

	public E_StripLightning(Array _array, int row, int line, Image[] _im) { // 水平的
		array = _array;
		time = 340;
		runtime = 0;
		fs = 30;
		// The image is placed at the row's left edge, so clipping alone controls how much of it
		// shows.
		x = array.beginx;
		y = array.beginy + array.spacingy * row;
		frames = _im;
		// temp_x is the left edge of the starting cell, found from the column index line.
		int temp_x = array.beginx + array.spacingx * line;
		rect = new Rect(temp_x, y, array.spacingx + temp_x, y
				+ array.spacingy);
		// The box widens by one cell width on each side every 22 ms. By the 340 ms end it has
		// grown by about 15 cells per side.
		speed = array.spacingx / 22f;
	}

	@Override
	public void paint(Graphics g) {
		// 只在逐渐向两侧展开的裁剪区域内绘制
		g.Scissor((int) rect.d_left, (int) rect.d_top,
				(int) (rect.d_right - rect.d_left), (int) (rect.d_bottom - rect.d_top));
		g.drawImagef(frames[fi], x, y, 0, 0, 1f, 1f, 0, 0xFFFFFFFF);
		g.DisableScissor();
	}

	@Override
	public void upDate() {
		if (!pause) {
			int lastTime = MainGame.lastTime();
			runtime += lastTime;
			fitime += lastTime;
			if (fitime >= fs) {
				// Picks a new frame that differs from the current one.
				fi = rand();
				fitime = 0;
			}
			if (runtime >= time)
				hide = true;
			rect.d_left -= speed * lastTime;
			rect.d_right += speed * lastTime;
		}
	}

	/**
	 * Retries until the frame differs from fi, so frames needs at least two images or this never
	 * returns.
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

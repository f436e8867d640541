/*
 * Shows a combo count as digits followed by a multiply sign, centred on (x, y). The whole group
 * pops in after a delay and shrinks out. A ComboAction of scale steps drives the size, paint reads
 * the current scale from it, and the effect hides once the action stops playing.
 */
package com.t3.gameJewelJJ;

import com.t3.action.ActionDate;
import com.t3.action.ActionPlay;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/* 一个显示连击的数字
 * 显示次数 x,y是位置
 */
public class E_DoubleHit extends Effects // 显示连击数
{
	float x, y;
	ActionPlay d_action;// 动作系统
	int count;// 连击次数
	int length;
	Image multiply; // 乘数的图片
	Image number; // 数字的图片
	float width; // 每个数字所占的宽度

	public E_DoubleHit(float _x, float _y, int _count, int time) {
		x = _x;
		y = _y;
		d_action = new ActionPlay();// 动作系统
		count = _count;
		// Digit count of count, which sets how wide the drawn number is.
		length = Tools.getlength(count);
		multiply = t3.imgMgr.getImage("lianjicheng");
		number = t3.imgMgr.getImage("lianjishuziN");

		// Moves the number down so its top half stays on screen when y is near the top edge.
		if (y < number.height() / 2f) // 如果 连击次数 超出游戏界面
			y = number.height() / 2f;
		// The digit image holds 10 glyphs side by side.
		width = number.width() / 10f;
		ComboAction show = t3.cactMgr.create(false);
		// Every step's start is offset by `time`, so the pop begins `time` ms after creation.
		// Scale then goes 0.8 to 1.2 over 50 ms, back to 1 over 50 ms, holds for 400 ms, and
		// shrinks to 0.5 over 100 ms.
		show.addAction(Scale.To(0, 0, 0, 0, time, 0));
		show.addAction(Scale.To(0.8f, 0.8f, 1.2f, 1.2f, 50, time + 0));
		show.addAction(Scale.To(1.2f, 1.2f, 1, 1, 50, time + 50));
		show.addAction(Scale.To(1, 1, 1, 1, 400, time + 100));
		show.addAction(Scale.To(1, 1, 0.5f, 0.5f, 100, time + 500));
		d_action.setComboAction(show);	
		d_action.play();
	}

	@Override
	public void paint(Graphics g) {
		ActionDate ad = d_action.getActionDate();
		float totalWidth = width * length + multiply.width();
		float digitsWidth = width * length;
		// Anchors the digits so the digits and the sign together are centred on x. For example, 3
		// digits of width 20 and a sign 30 wide give totalWidth 90 and an anchor of -(45 - 60) /
		// 60 = 0.25.
		g.drawNumber(number, x, y, -(totalWidth / 2f - digitsWidth) / digitsWidth, 0.5f,
				ad.d_sclae.d_x, ad.d_sclae.d_y, 0, count, 0, 0xFFFFFFFF);
		g.drawImage(multiply, x, y, totalWidth / 2f - multiply.width()
				+ multiply.width(), multiply.height() / 2f, ad.d_sclae.d_x,
				ad.d_sclae.d_y, 0, 0xFFFFFFFF);
	}

	@Override
	public void upDate() {
		d_action.upDate();
		if (!d_action.isPlay()) {
			hide = true;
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
		d_action.release_timer();
	}

}

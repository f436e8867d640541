/*
 * Sends a particle trail from a start point to an end point along a stepped path, flashes there,
 * recolours the cell at row and line through tt.array.ChangeColor, and then hides. The straight
 * line is split into `section` equal pieces, and each piece is traced as a curve that bends
 * through one corner of its box. getBegin, getEnd and getMiddle set that piece's points, and
 * getTime gives how far along the piece the effect is. upDate runs a three-state machine on the
 * elapsed time, and paint only draws the shared Grain.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class E_ChangeColor extends Effects // 改变图标颜色
{
	int time = 0; // 影片时间轴
	int state = 0; // 影片状态机
	float section = 8;
	float speed = 0.9f;
	Vector2 begin, end;
	float length;
	int total_time;
	Vector2 result_begin; // 对应输出的二阶贝塞尔
	Vector2 result_end; // 对应输出的二阶贝塞尔
	Vector2 result_middle; // 对应输出的二阶贝塞尔
	Vector2 result1; // 对应输出的一级贝塞尔
	Vector2 result2; // 对应输出的一级贝塞尔
	Vector2 result3; // 对应输出的一级贝塞尔
	float width;
	Grain grain; // 对应的粒子
	int survivalTime; // 对应的滞留时间
	/**
	 * Curve parameter where the next frame's emission resumes, so particles fill the stretch
	 * covered since the last frame and not just its head.
	 */
	float lastT;
	Image image;
	Image image1;
	Vector2 scale;
	int row, line;

	public E_ChangeColor(float x, float y, float endx, float endy,
			int _row, int _line)
	{
		begin = new Vector2(x, y);
		end = new Vector2(endx, endy);
		length = T3Math.getLength(begin, end); // 获得 两点之间的 长度
		// Flight speed is 0.9 pixels per ms. For example, a length of 360 gives a total_time of
		// 400, so each of the 8 pieces lasts 50 ms.
		total_time = (int) (length / speed); // 一共所需时间
		result_begin = new Vector2();
		result_end = new Vector2();
		result_middle = new Vector2();
		result1 = new Vector2();
		result2 = new Vector2();
		result3 = new Vector2();
		width = length / section;
		grain = new Grain(t3.imgMgr.getImage("lizi3"), 300); // 创建粒子
		survivalTime = 500;
		lastT = 0;
		image = t3.imgMgr.getImage("shizixing");
		image1 = t3.imgMgr.getImage("lizi3");
		scale = new Vector2(0.5f, 0.5f); // 粒子的尺寸
		row = _row;
		line = _line;
		type = 1;
	}

	@Override
	public void paint(Graphics g) {
		grain.paint(g);
	}

	@Override
	public void upDate() {
		time += MainGame.lastTime();
		switch (state) {
		case 0: // 粒子移动方式
			getBegin();
			getEnd();
			// getMiddle reads result_begin and result_end, so it has to run after getBegin and
			// getEnd.
			getMiddle();
			float t = getTime();
			// Emits one particle every 0.1 of t from lastT up to t. For example, lastT 0.3 and t
			// 0.62 emit at about 0.3, 0.4, 0.5 and 0.6. The head itself is emitted below.
			for (float i = lastT; i < t; i += 0.1f) {
				Tools.Bezier(result_begin, result_middle,
						result1, i);
				Tools.Bezier(result_middle, result_end,
						result2, i);
				// Blends the two outer points with the same t, which gives the point on this
				// piece's curve.
				Tools.Bezier(result1, result2, result3, i);
				grain.createChangeColor(result3.d_x, result3.d_y, 1,
						image1);
			}
			Tools.Bezier(result_begin, result_middle, result1, t);
			Tools.Bezier(result_middle, result_end, result2, t);
			Tools.Bezier(result1, result2, result3, t);
			grain.createChangeColor(result3.d_x, result3.d_y, 1,
					image1);
			lastT = t + 0.1f;
			if (time >= total_time) {
				tt.array.sfx.add("bianseyin", 80);
				time = 0;
				state = 1;
			}
			break;
		case 1: // 产生瞬间粒子
			// survivalTime / 3 is integer division, so this is 166 ms. time is not reset on
			// entering state 2, so the effect hides 500 ms after the flight ends.
			grain.createChangeColor(result3.d_x, result3.d_y, 1, image);
				if (time >= survivalTime / 3) {
				tt.array.ChangeColor(row, line);
				state = 2;
			}
			break;
		default:
			if (time >= survivalTime) { // 时间到
				hide = true;
			}
			break;
		}
		grain.upDate();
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

	public int getSection() // 当前所在的段
	{
		// For example, time 130 with total_time 400 gives 130 / 50, truncated to 2.
		return (int) (time / (total_time / section));
	}

	public float getTime() // 当前段中 时间轴的比例
	{
		float timeInSection;
		float section = getSection();
		// Continuing that example, 130 - 50 * 2 = 30, and 30 / 50 gives t = 0.6.
		timeInSection = time - total_time / this.section * section;
		return timeInSection / (total_time / this.section);
	}

	public void getBegin() // 当前段贝塞尔 的起始点
	{
		float section = getSection();
		float w = (end.d_x - begin.d_x) / this.section;
		float h = (end.d_y - begin.d_y) / this.section;
		result_begin.d_x = begin.d_x + section * w;
		result_begin.d_y = begin.d_y + section * h;

	}

	public void getEnd() // 当前段贝塞尔 的结束点
	{
		float section = getSection() + 1;
		float w = (end.d_x - begin.d_x) / this.section;
		float h = (end.d_y - begin.d_y) / this.section;
		result_end.d_x = begin.d_x + section * w;
		result_end.d_y = begin.d_y + section * h;
	}

	public void getMiddle() // 当前段贝塞尔 的中间点
	{
		float section = getSection();
		// Odd pieces bend through (end x, begin y) and even pieces through (begin x, end y), so
		// neighbouring pieces alternate corners and form a zigzag.
		if ((int) section % 2 == 1) {
			result_middle.d_x = result_end.d_x;
			result_middle.d_y = result_begin.d_y;
		} else {
			result_middle.d_x = result_begin.d_x;
			result_middle.d_y = result_end.d_y;
		}
	}
}

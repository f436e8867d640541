/*
 * Moves an explosion image from a start point to an end point along a curved path, leaving a
 * particle trail. It then waits 500 ms, still updating and drawing the particles, before hiding
 * itself. A random corner control point makes the path bow one of two ways. Travel time is the
 * straight-line distance divided by speed.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * 增加能量爆炸特效
 */
public class E_AddExplode extends Effects {
	public E_AddExplode(float beginx, float beginy, float endx,
			float endy) {
		// speed already holds 0.9 here because field initialisers run before the constructor body;
		// for example, 450 px gives an overTime of 500 as a float.
		overTime = T3Math.getLength(beginx, beginy, endx, endy) / speed;
		begin = new Vector2(beginx, beginy);
		
		// The middle control point is one of the two corners of the box spanned by begin and end.
		if (Tools.rand(0, 1) == 0) {
			middle = new Vector2(beginx, endy);
		} else {
			middle = new Vector2(endx, beginy);
		}
		end = new Vector2(endx, endy);
		
		result_Begin = new Vector2();
		result_End = new Vector2();
		result = new Vector2(beginx, beginy);
		
		t3.imgMgr.getImageset("smog");
		grain = new Grain(t3.imgMgr.getImageset("smog").getImage("smog"+Tools.rand(0, 15)), 200);
		
		im = t3.imgMgr.getImage("baozha1");
	}

	@Override
	public void paint(Graphics g) {
		grain.paint(g);
		if(state==0)
			g.drawImagef(im, result.d_x, result.d_y, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		
	}

	@Override
	public void upDate() {

		switch (state) {
		case 0:
			time += MainGame.lastTime();
			float t = time/overTime;
			// Clamping t to 1 lands the image exactly on end in the final frame and moves the
			// effect to the fade state.
			if(t>=1){t = 1; time = 0; state=1;}
			// result is built from result_Begin and result_End, which come from the begin-middle
			// and middle-end legs, so these three calls must run in this order.
			Tools.Bezier(begin, middle, result_Begin, t);
			Tools.Bezier(middle, end, result_End,t);
			Tools.Bezier(result_Begin, result_End, result, t);
			grain.createAddExplode(result.d_x, result.d_y, 1);
			break;
		case 1:
			time += MainGame.lastTime();
			if(time>500){
				this.hide = true;
			}
			break;
		}
		// The particles are updated in both states, so the trail keeps animating after the image
		// stops drawing.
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

	int state;
	/** 计时器 */
	float time = 0;
	/** 运动速度 */
	float speed = 0.9f;
	float overTime;
	/** 控制点 */
	Vector2 begin;
	Vector2 middle;
	Vector2 end;
	/** 两个中心点 */
	Vector2 result_Begin;
	Vector2 result_End;
	Vector2 result;

	Grain grain;
	Image im;
}

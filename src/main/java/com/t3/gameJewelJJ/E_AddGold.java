/*
 * Flies a frame animation in a straight line from the start toward the end at the given speed.
 * When the travel time runs out it plays a sound, calls tt.array.addCash and hides itself.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

public class E_AddGold extends Effects {

	public E_AddGold(float beginx, float beginy, float endx,
			float endy, int speed,int id) {
		x = beginx;
		y = beginy;
		float angle = T3Math.getAngle(beginx, beginy, endx, endy);
		vx = (float) Math.cos(T3Math.DegToRad(angle));
		vy = -(float) Math.sin(T3Math.DegToRad(angle));
		time = 0;
		this.speed = speed / 1000f;
		// For example, 300 px at speed 600 gives 0.6 per ms and an overTime of 500; the result is
		// truncated to int.
		overTime = (int) (T3Math.getLength(beginx, beginy, endx,
				endy) / this.speed);
		fa = new FrameAnimation();
		fa.playFrameSequence(id);
	}
	
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}
	
	public void upDate() {
		fa.upDate();
		
		int lastTime = MainGame.lastTime();
		time += lastTime;
		
		x += vx *speed*lastTime;
		y += vy *speed*lastTime;
		
		// The flight ends on elapsed time, not position, so x and y can pass end by up to one
		// frame's movement.
		if(time >= overTime){
			tt.sfx.add("jiaqian", 0);
			tt.array.addCash();
			hide = true;
		}
	}
	
	public void pause() {
	}
	
	public void revert() {
	}
	
	public void release() {
		fa.release();
	}
	
	float x,y;
	float vx,vy;
	int time;
	int overTime;
	float speed;
	
	FrameAnimation fa;
}

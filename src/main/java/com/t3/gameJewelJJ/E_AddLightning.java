/*
 * Moves a lightning frame animation from start to end at a fixed speed of 0.8, emitting particles
 * along the path. It then stops drawing the animation and waits 1000 ms before hiding so the trail
 * can finish. pause and revert only pause and resume the frame animation.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class E_AddLightning extends Effects{

	/**
	 * 移动闪电特效
	 * @param x 开始点 x
	 * @param y 开始点 y
	 * @param endx 结束点 x
	 * @param endy 结束点 y
	 */
	public E_AddLightning(float x,float y,float endx,float endy){
		this.x = x;
		this.y = y;
		this.endx = endx;
		this.endy = endy;
		
		speed = 0.8f;
		
		float angle = T3Math.getAngle(x, y, endx, endy);
		// The speed is folded into vx and vy here, so upDate only multiplies by the frame time; vy
		// is negated, as in E_AddGold and E_AddTime.
		vx = (float)Math.cos(T3Math.DegToRad(angle))*speed;
		vy = -(float)Math.sin(T3Math.DegToRad(angle))*speed;
		
		state = 0;
		time = 0;
		// For example, 400 px / 0.8 gives 500 time units of travel, truncated to int.
		endTime = (int) (T3Math.getLength(x, y, endx, endy)/speed);
		
		fa = new FrameAnimation();
		fa.playFrameSequence(Jewel_Animation.jewelAnimation[2]);
		
		grain = new Grain(t3.imgMgr.getImage("lizi3"),100);
		
	}
	
	@Override
	public void paint(Graphics g) {
		grain.paint(g);
		if(state==0)
			fa.paintf(g, x, y, 0.5f, 0.5f,1, 1, 0, 0xffffffff);
	}

	@Override
	public void upDate() {
		switch (state) {
		case 0:
			fa.upDate();
			// MainGame.lastTime() is read separately for x, y and time, so all three readings must
			// be the same frame step for position and timer to agree.
			x += vx*MainGame.lastTime();
			y += vy*MainGame.lastTime();
			time += MainGame.lastTime();
			grain.createAddLightning(x, y,2);
			if(time>=endTime){
				state = 1;
				time = 0;
			}
			break;
		// The default branch covers state 1, the only other value set.
		default:
			time += MainGame.lastTime();
			if(time>=1000){
				hide = true;
			}
			break;
		}
		
		grain.upDate();
		
	}

	@Override
	public void pause() {
		fa.Pause();
	}

	@Override
	public void revert() {
		fa.resume();
	}

	@Override
	public void release() {
		fa.release();
	}

	FrameAnimation fa;
	Grain grain;
	float x,y;
	
	float endx,endy;
	float speed;
	
	float vx,vy;
	
	int state,time;
	
	int endTime;

}

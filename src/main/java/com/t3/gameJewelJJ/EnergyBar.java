/*
 * Draws one energy bar whose fill height follows scale and moves scale toward goal_scale on every
 * update. In STATE_NORMAL scale steps toward the goal and clamps there. When added energy pushes
 * the goal past 1, STATE_ONE fills the bar to 1 and then switches to STATE_WAIT and shows the
 * Light child. Event 10 from a child (Light is the only child added) resets the bar to normal with
 * goal 0, calls the parent Energy's trigger and hides that child.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.ShowImage;
import com.t3.t3window.Window;

public class EnergyBar extends Window{
	Image back;
	Image bar;
	Image table;
	Image light;
	ShowImage Light;
	public static final int STATE_NORMAL=0;
	public static final int STATE_ONE=1;
	public static final int STATE_WAIT=2;
	float scale;
	int type;
	int state;
	float speed;
	float final_scale;
	float goal_scale;
	public EnergyBar(int _type,float x,float y)
	{
		type=_type;
		back=t3.imgMgr.getImage("EnergyBarBack");
		bar=t3.imgMgr.getImage("EnergyBar"+type);
		table=t3.imgMgr.getImage("EnergyBartable");
		light=t3.imgMgr.getImage("EnergyBarLight");
		state=STATE_NORMAL;
		// Scale change per unit of dTime; for example a dTime of 16 moves scale by 0.008.
		speed=0.0005f;
		scale=1.0f;
		goal_scale=0;
		setSize(back.width(),back.height());
		setAnchorf(0.5f, 1.0f);
		setPosition(x, y);
		Light=new ShowImage(0, 0, light);
		Light.setAnchorf(0.5f, 1.0f);
		Light.setPosition(width()/2,height()-5);
		addChild(Light);
		
		ComboAction show=t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0,1,1,1),new Colour(1,1,1,1),200,0));
		show.addAction(Color.To(new Colour(1,1,1,1),new Colour(1,1,1,1),300,200));
		show.addAction(Color.To(new Colour(1,1,1,1),new Colour(0,1,1,1),200,400));
		Light.set_show_action(show.getID());
		Light.hide(false);
		
	}
	@Override
	public void paint(Graphics g) 
	{
		g.drawImage(back, 0,0);
		g.drawImagef(bar, width()/2, height(), 0.5f, scale, 1, 1, 0, -1);
		g.drawImagef(table, width()/2, height(), 0.5f, scale, 1, 1, 0, -1);
	}
	@Override
	public void upDate() 
	{
		// type is 1-based, so the store level index is type-1; a bar whose item is locked never
		// moves.
		if(tt.storeInfo.getLevel(type-1)>0){
			int dTime=MainGame.lastTime();
			switch(state)
			{
			case STATE_NORMAL:
				// Steps that would pass the goal land on it exactly; for example scale 0.5, goal
				// 0.495 and a step of 0.008 gives 0.495, not 0.492.
				if(scale!=goal_scale)
				{
					if(scale>goal_scale)
					{
						if(scale-Math.abs(speed)*dTime<=goal_scale)
							scale=goal_scale;
						else
							scale-=Math.abs(speed)*dTime;
					}
					else
					{
						if(scale+Math.abs(speed)*dTime>=goal_scale)
							scale=goal_scale;
						else
							scale+=Math.abs(speed)*dTime;
					}
				}
				break;
			case STATE_ONE:
				// Fills toward 1 without looking at goal_scale, which setScale has already cut by
				// 1 to hold the overflow.
				scale+=Math.abs(speed)*dTime;
				if(scale>=1.0f)
				{
					scale=1.0f;
					state=STATE_WAIT;
					Light.show(true);
				}
				break;
			}
		}
	}
	@Override
	public void action_end(int id) {
		
	}
	@Override
	public void this_event(int event) {
		
	}
	@Override
	public void child_event(int event, int handle) {
		// Only event 10 is handled; the bar goes back to a goal of 0 before the item effect fires.
		if(event==10)
		{
			state=STATE_NORMAL;
			setScale(0, 300);
			((Energy)father()).trigger(type-1);
			t3.winMgr.getWindow(handle).hide(true);
		}
	}
	@Override
	public void father_event(int event) {
		
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}
	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * A goal above 1 switches to STATE_ONE and keeps the excess; for example a goal of 0.8 plus
	 * 0.5 gives 1.3, so STATE_ONE starts with goal 0.3.
	 */
	public void setScale(float _scale,int time)
	{
		{
			goal_scale=_scale;
			if(goal_scale>1.0f)
			{
				state=STATE_ONE;
				goal_scale-=1.0f;
			}
		}
	}
	
	public void add (float _scale,int time)
	{
		// Energy adds to the current goal, not to the drawn scale, so several quick adds stack
		// even while the bar is still animating.
		setScale(goal_scale+_scale, time);
	}
}

/*
 * Draws a 459x408 image that pulses without end. Its combo action moves the colour from 0x88F5CE45
 * to 0xffF5CE45 and back, and action_end replays it each time that action finishes.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Rage extends Window
{
	Image back;
	
	int actId;
	public Rage() {
		setSize(459, 408);
		setAnchorf(0.5f, 0.5f);
		// The position is half the size, with 459 / 2 truncated to 229.
		setPosition(229, 204);
		
		back = t3.imgMgr.getImage("rage");
		
		ComboAction act = t3.cactMgr.create(true);
		act.addAction(Color.To(new Colour(0x88F5CE45), new Colour(0xffF5CE45), 500, 0));
		act.addAction(Color.To(new Colour(0xffF5CE45), new Colour(0x88F5CE45), 500, 500));
		actId = act.getID();
		
		this.play_action(actId, 1);
	}
	
	public void paint(Graphics g)
	{
		// Blend mode 2 applies to this image only and is set back to 1 afterwards, so later
		// drawing keeps mode 1.
		g.setBlend(2);
		g.drawImagef(back, width()/2, height()/2, 0.5f, 0.5f, 1, 1, 0, -1);
		g.setBlend(1);
	}
	
	public void upDate()
	{
		
	}
	
	public void action_end(int id)
	{
		if(actId == id)
		{
			this.play_action(actId, 1);
		}
	}

	public void this_event(int event)
	{
		switch (event)
		{
		case 10:
			// Event 10 also restarts the pulse from its first step.
			this.play_action(actId, 1);
			break;
		}
	}
	
	public void child_event(int event, int handle)
	{
		
	}
	
	public void father_event(int event)
	{
		
	}

	
	public boolean OnTouchPressed(int index,float x,float y)
	{
		return false;
	}
	
	public boolean OnTouchMoved(int index ,float x,float y)
	{
		return false;
	}
	
	public boolean OnTouchReleased(int index , float x ,float y)
	{
		return false;
	}
	
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		return false;
	}
	
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}
}

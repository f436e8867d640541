/*
 * Draws an integer through Graphics.drawNumber at the window's origin, using the image, the anchor
 * and the digit interval held here. setNumber(int) sets the value at once. setNumber(int, int)
 * turns on change, and each upDate then moves number toward the target until the given time has
 * elapsed.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class ShowNumber extends Window 
{
	Image 			im;
	int 			maximum;
	int 			number;										//当前的数
	float 			anchor_x,anchor_y;							//对其方式
	boolean 		change;
	int 			interval;
	float 			speed;
	int 			time;
	int 			endTime;
	int 			endNumber;
	
	public ShowNumber(float x,float y,Image _im)
	{
		super();
		this.im = _im;
		this.maximum = Integer.MAX_VALUE;
		this.setPosition(x, y);
		this.change = false;
	}
	
	public ShowNumber(Image _im)
	{
		super();
		this.im = _im;
		this.maximum = Integer.MAX_VALUE;
		this.change = false;
	}
	
	@Override
	public void paint(Graphics g)
	{
		// Values below 0 are drawn as 0, and values at or above maximum are drawn as maximum; with
		// maximum 99, for example, a number of 150 shows as 99.
		if(number >= 0)
		{
			if( number < maximum)
			{
				g.drawNumber(im, 0, 0, anchor_x, anchor_y, 1, 1, 0, number, interval, -1);
			}
			else
			{
				g.drawNumber(im, 0, 0, anchor_x, anchor_y, 1, 1, 0, maximum, interval, -1);
			}
		}
		else
		{
			g.drawNumber(im, 0, 0, anchor_x, anchor_y, 1, 1, 0, 0, interval, -1);
		}
	}

	@Override
	public void upDate()
	{
		if(change)
		{
			time += MainGame.lastTime();
			// Each update moves by the elapsed fraction of the remaining gap: going from 0 to 100
			// over 1000 at 100 per frame, time 100 gives 10, then time 200 gives 10 + 90*0.2 = 28.
			number = (int) ((endNumber - number)*((float)(time)/endTime)) + number;
			if(time >= endTime)
			{
				number = endNumber;
				change = false;
				time = 0;
			}
		}
	}

	public int number()
	{
		return number;
	}
	
	public void setNumber(int _number)
	{
		this.number = _number;
	}
	
	public void setNumber(int _number,int time)
	{
		// A target equal to the current number starts nothing.
		if(this.number != _number)
		{
			change = true;
			speed = (float)(_number - number)/time;
			endTime = time;
			endNumber = _number;
		}
	}
	
	public void setMaximum(int number)
	{
		this.maximum = number;
	}
	
	public void setImage(Image _im)
	{
		this.im = _im;
	}
	
	@Override
	public void setAnchorf(float x, float y)
	{
		// The anchor is stored here for paint's drawNumber call instead of being passed to Window.
		anchor_x = x;
		anchor_y = y;
	}
	
	@Override
	public void action_end(int actionId)
	{
		
	}

	@Override
	public void this_event(int event)
	{
		
	}

	@Override
	public void child_event(int child_event,int handle) 
	{
		
	}

	@Override
	public void father_event(int father_event)
	{
		
	}
	
	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) 
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) 
	{
		return false;
	}

}

/*
 * A window that holds an image and a ShowNumber but paints nothing, handles no events and returns
 * false from every touch and key handler.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class ShowName extends Window
{
	/**
	 * Neither field is assigned in this class, so each stays null unless it is set from elsewhere
	 * in the package.
	 */
	Image 			name;
	ShowNumber 		score;
	
	@Override
	public void paint(Graphics g)
	{
		
	}

	@Override
	public void upDate()
	{
		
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
	public void child_event(int child_id,int handle) 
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

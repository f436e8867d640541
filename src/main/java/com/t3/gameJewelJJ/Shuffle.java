/*
 * A centred window at (229, 204) that draws the "buxiaochu" image. It starts hidden without
 * animation and hides itself with its fade-out when its own event 10 arrives.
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

public class Shuffle extends Window 
{	
	Image 		im;

	public Shuffle()
	{
		super();
		im = t3.imgMgr.getImage("buxiaochu");
		// The size is set from the image before the 0.5 anchor is applied, so the anchor point is
		// the image's centre.
		this.setSize(im.width(), im.height());
		this.setAnchorf(0.5f, 0.5f);
		this.setPosition(229, 204);
		// The show action goes over 200 from 0x00ffffff to 0xffffffff, which differs only in the
		// top byte, then holds 0xffffffff for 1000 starting at 200; the hide action reverses the
		// first step over 400.
		ComboAction show=t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff),200,0));
		show.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffffff), 1000, 200));
        this.set_show_action(show.getID());
        ComboAction hide=t3.cactMgr.create(true);
        hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0x00ffffff),400,0));
        this.set_hide_action(hide.getID());
        this.hide(false);
	}
	
	@Override
	public void paint(Graphics g)
	{
		g.drawImage(im, 0, 0);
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
		switch(event)
		{
			case 10:
				this.hide(true);
				break;
		}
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

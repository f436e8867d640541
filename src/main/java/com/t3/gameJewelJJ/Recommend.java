/*
 * Shows a centred dialog with four buttons, each opening a URL held in a tt field through SysUtil,
 * plus a confirm button that closes it. It is built hidden and uses the same show action as More
 * (250-long scale, rotate and colour steps) and the same hide action (rotate and colour only).
 * MenuUi adds it as a child. Unlike More, it leaves MenuUi.key unchanged, and its touch handlers
 * return false.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.Util.SysUtil;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Rotate;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Recommend extends Window
{
	Image back;
	Button doudizhu,majiang,puke,huanle;
	
	Button ok;
	
	public Recommend() {
		back = t3.imgMgr.getImage("tuijianbeijing");
		
		doudizhu=new Button(153,84,t3.imgMgr.getImage("doudizhu"))
		{
			@Override
			public void down(int id) 
			{
				SysUtil.get().openWebWithUrl(tt.doudizhu);
			}
		};
		
		doudizhu.setMoveAction(-1);
		
		majiang=new Button(168,150,t3.imgMgr.getImage("majiang"))
		{
			@Override
			public void down(int id) 
			{
				SysUtil.get().openWebWithUrl(tt.majiang);
			}
		};
		
		majiang.setMoveAction(-1);
		
		puke=new Button(168,217,t3.imgMgr.getImage("puke"))
		{
			@Override
			public void down(int id) 
			{
				SysUtil.get().openWebWithUrl(tt.puke);
			}
		};
		
		puke.setMoveAction(-1);
		
		huanle=new Button(183,283,t3.imgMgr.getImage("huanledoudizhu"))
		{
			@Override
			public void down(int id) 
			{
				SysUtil.get().openWebWithUrl(tt.huanle);
			}
		};
		
		huanle.setMoveAction(-1);
		
		ok = new Button(183, 339, t3.imgMgr.getImage("confirmbutton1"), t3.imgMgr.getImage("confirmbutton2"))
		{
			public void down(int id)
			{
				// Recommend.this is required here: inside the anonymous Button, a bare hide(true)
				// would resolve to the button's own inherited hide.
				Recommend.this.hide(true);
			}
		};
		
		ok.setDownAction(-1);
		ok.setMoveAction(-1);
		ok.setUpAction(-1);
		
		addChild(doudizhu);
		addChild(majiang);
		addChild(puke);
		addChild(huanle);
		addChild(ok);
		
		// The size is set after the children are added and comes from the background image, so the
		// bounds match back as paint draws it at (0, 0).
		setSize(back.width(), back.height());
		setPosition(400,240);
		setAnchorf(0.5f, 0.5f);
		
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Scale.To(new Vector2(0.6f, 0.6f), new Vector2(1.0f, 1.0f), 250, 0));
		show.addAction(Rotate.To(-30, 0.0f, 250, 0));
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff), 250, 0));
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Rotate.To(0.0f, -30.0f, 250, 0));
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff), 250, 0));
		
		set_show_action(show.getID());
		set_hide_action(hide.getID());
		
		// Hidden without animation, so the dialog stays invisible until show is called on it.
		this.hide(false);
	}
	
	@Override
	public void paint(Graphics g) 
	{
		g.drawImage(back, 0,0);
	}

	@Override
	public void upDate() 
	{
		
	}

	@Override
	public void action_end(int id) 
	{
		
	}

	@Override
	public void this_event(int event) 
	{
		
	}

	@Override
	public void child_event(int event, int handle) 
	{
		
	}

	@Override
	public void father_event(int event) 
	{
		
	}

	@Override
	public boolean OnTouchPressed(int index, float x, float y) 
	{
		
		return false;
	}

	@Override
	public boolean OnTouchMoved(int index, float x, float y) 
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int index, float x, float y) 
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

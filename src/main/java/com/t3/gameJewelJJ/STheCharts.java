/*
 * Charts scene that shows a theCharts panel with two buttons, one back to the menu and one on to
 * the store. Each button's down handler hides the panel and both buttons and records the choice in
 * info: 0 for the menu, 1 for the store. Child event 12 then shows the chosen scene and hides this
 * one. The constructor also publishes the panel as tt.theCharts and a new readText as tt.readText.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.readText;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class STheCharts extends Scene
{
	theCharts 		charts;
	Button 			meun;
	Button 			store;
	readText 		_readtext;
	
	int 			info;
	
	public STheCharts(String _root) 
	{
		super(_root);
		charts = new theCharts();
		tt.theCharts = charts;
		// With these offsets the menu button sits at (260, 430) and the store button at (540,
		// 430), mirrored about x = 400.
		float _changeX = 20;
		float _changeY = 15;
		meun = new Button(240+_changeX,415+_changeY,t3.imgMgr.getImage("backmenu1"),t3.imgMgr.getImage("backmenu2"))
		{
			@Override
			public void down(int handle)
			{
				STheCharts.this.charts.hide(true);
				this.hide(true);
				STheCharts.this.store.hide(true);
				STheCharts.this.info = 0;
			}
		};
		store  = new Button(560-_changeX,415+_changeY,t3.imgMgr.getImage("continue1"),t3.imgMgr.getImage("continue2"))
		{
			@Override
			public void down(int handle)
			{
				STheCharts.this.charts.hide(true);
				this.hide(true);
				STheCharts.this.meun.hide(true);
				STheCharts.this.info = 1;
			}
		};
		// The show action keeps the 0xffffff colour for 400, then moves over 300 to 0xffffffff,
		// which differs only in its top byte; the hide action goes back over 200.
		ComboAction show = t3.cactMgr.create(true);	
		show.addAction(Color.To(new Colour(0xffffff),new Colour(0xffffff), 400, 0));
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff), 300, 400));
		meun.set_show_action(show.getID());
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff), 200, 0));
		meun.set_hide_action(hide.getID());
		
		// The same show and hide ComboAction objects get a second pair of steps and are then
		// assigned to the store button as well.
		show.addAction(Color.To(new Colour(0xffffff),new Colour(0xffffff), 400, 0));
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff), 300, 400));
		store.set_show_action(show.getID());
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff), 200, 0));
		store.set_hide_action(hide.getID());
		
		meun.setMoveAction(-1);
		meun.setDownAction(-1);
		meun.setUpAction(-1);
		store.setMoveAction(-1);
		store.setDownAction(-1);
		store.setUpAction(-1);
		store.setScale(0.8f, 0.8f);
		meun.setScale(0.8f, 0.8f);
		
		this.addChild(charts);
		this.addChild(meun);
		this.addChild(store);
		_readtext = new readText();
		tt.readText = _readtext;
		
		info = -1;
	}

	@Override
	public void init() 
	{
		
	}

	@Override
	public void enter()
	{
		charts.show(true);
		meun.show(true);
		store.show(true);
		MainGame.showChaPing(1);
	}

	@Override
	public void exit()
	{
		
	}

	@Override
	public void pause() 
	{
		tt.pauseMusic();
	}

	@Override
	public void resume()
	{
		tt.resumeMusic();
	}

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
	public void child_event(int child_event,int handle)
	{
		switch(child_event)
		{
			case 12:
				// With info at -1, its starting value, both scenes stay as they are.
				if(info == 0)
				{
					tt.menu.show(true);
					tt.charts.hide(true);
				}
				else if(info == 1)
				{
					tt.store.show(true);
					tt.charts.hide(true);
				}
				break;		
		}
	}
	
	/**
	 * Unlike the other scenes here, every touch handler in this scene returns true.
	 */
	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		return true;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent msg) 
	{
		if(tt.exit != null)
		{
			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
				// Like the menu button: after hiding, event 12 leads back to the menu.
				info = 0;
				charts.hide(true);
				meun.hide(true);
				store.hide(true);
				return true;
			}
		}
		return false;
		
	}

    @Override
    public boolean KeyReleased(int keyCode, KeyEvent msg)
    {
    	return false;
    }
	
}

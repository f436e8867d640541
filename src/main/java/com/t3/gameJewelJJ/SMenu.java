/*
 * Menu scene: on enter it plays the menu music and shows a MenuUi child, and when child event 12
 * arrives it leaves for the store, charts, help or about scene according to info. info starts at
 * -1 and is not changed within this class. The back key exits through payClass.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.payClass;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class SMenu extends Scene
{
	MenuUi 		menu_ui;
	int 		info;

	public SMenu(String _root)
	{
		super(_root)
		;	
		menu_ui = new MenuUi();
		menu_ui.hide(false);
		this.addChild(menu_ui);
		info = -1;
		
	}

	@Override
	public void init()
	{
		
	}

	@Override
	public void enter()
	{
		tt.playMusic(Main.menuMusic);
		menu_ui.show(true);
		MainGame.showChaPing(0);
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
		// Event 12 with info 0, 1, 2 or 3 opens store, charts, help or about; with -1 or any other
		// value the menu stays.
		switch(child_event)
		{
			case 12:
				if(info == 0)
				{
					tt.menu.hide(true);
					tt.store.show(true);
				}
				else if(info == 1)
				{
					tt.menu.hide(true);
					tt.charts.show(true);
				}
				else if(info == 2)
				{
					tt.menu.hide(true);
					tt.help.show(true);
				}
				else if(info == 3)
				{
					tt.menu.hide(true);
					tt.about.show(true);
				}
				break;
		}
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
	public boolean KeyPressed(int keyCode, KeyEvent msg)
	{
		// Back is handled only once tt.exit exists, which SLogo sets in its last load step; before
		// that the key is not consumed.
		if(tt.exit != null)
		{
			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
				payClass.getInstance().exit();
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

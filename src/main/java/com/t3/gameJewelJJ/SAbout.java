/*
 * Runs a scene that wraps AboutUi and a back button. enter() plays their show actions: AboutUi
 * scales from 2 to 1 while its colour goes from 0x00ffffff to 0xffffffff over 400, and the back
 * button holds still for 400 before its own 300-long change. The scene is left by the back key or
 * by a child's event 12, either of which hides tt.about and shows tt.menu. pause and resume pass
 * through to tt's music calls.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class SAbout extends Scene 
{
	AboutUi about_ui;
	Button back;
	
	
	public SAbout(String res) 
	{
		super(res);
		
		about_ui = new AboutUi();
		
		ComboAction act = t3.cactMgr.create(true);
		act.addAction(Scale.To(2, 2, 1, 1, 400, 0));
		act.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff), 400, 0));
		about_ui.set_show_action(act.getID());
		
		act = t3.cactMgr.create(true);
		act.addAction(Scale.To(1, 1, 2, 2, 400, 0));
		act.addAction(Color.To(new Colour(0xffffffff), new Colour(0x00ffffff), 400, 0));
		about_ui.set_hide_action(act.getID());
		
		about_ui.hide(false);
		
		back = new Button(700, 438, t3.imgMgr.getImage("storebackmenu1"), t3.imgMgr.getImage("storebackmenu2"))
		{
			public void down(int id)
			{
				about_ui.hide(true);
				// Inside the anonymous Button, a bare hide(true) resolves to the button's
				// inherited hide, so this line hides the back button, not the scene.
				hide(true);
			}
		};
		back.setMoveAction(-1);
		back.setDownAction(-1);
		back.setUpAction(-1);
		
		act = t3.cactMgr.create(true);
		// Both ends are 0x00ffffff, so this step only holds the button for 400, the same length as
		// the AboutUi show action, before the next step begins.
		act.addAction(Color.To(new Colour(0x00ffffff), new Colour(0x00ffffff), 400, 0));
		act.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff), 300, 400));
		back.set_show_action(act.getID());
		
		act = t3.cactMgr.create(true);
		act.addAction(Color.To(new Colour(0xffffffff), new Colour(0x00ffffff), 200, 0));
		back.set_hide_action(act.getID());
		
		addChild(about_ui);
		addChild(back);
	}
	
	@Override
	public void init() 
	{
		
	}

	@Override
	public void enter()
	{
		about_ui.show(true);
		back.show(true);
	}

	@Override
	public void child_event(int event, int handle) 
	{
		switch (event) 
		{
		// Unlike MenuUi, this case does not check the handle, so event 12 from either about_ui or
		// back switches scenes.
		case 12:
			tt.about.hide(true);
			tt.menu.show(true);
			break;

		default:
			break;
		}
	}

	@Override
	public void event(int event)
	{
		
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
	public void action_end(int id)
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
		boolean handled = false;
		
		// The back key is handled only while tt.exit is non-null; any other key, or any key when
		// tt.exit is null, returns false.
		if(tt.exit != null)
		{
			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
				tt.about.hide(true);
				tt.menu.show(true);
				
				handled = true;
			}
		}
		
		return handled;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}

}

/*
 * Shows a centred dialog over the menu with help, music-toggle and confirm buttons. It starts
 * hidden, animates in with scale, rotation and colour steps of 250 each, and animates out with
 * rotation and colour only, so it does not shrink on the way out. Its show and hide overrides set
 * MenuUi.key to false and back to true, which keeps the menu's buttons inert while the dialog is
 * open. Its touch handlers return true.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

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
import com.t3.t3window.StateButton;
import com.t3.t3window.Window;

public class More extends Window
{
	Image back;
	Button help;
	StateButton music;
	Button ok;
	
	public More() {
		back = t3.imgMgr.getImage("moreback");
		setSize(back.width(), back.height());
		setAnchorf(0.5f, 0.5f);
		setPosition(400,240);
		
		help = new Button(width() / 2, (height() / 6 * 1) + 30 + 95, t3.imgMgr.getImage("helpbutton1"), t3.imgMgr.getImage("helpbutton2"))
		{
			public void down(int id)
			{
				// help's father() is this dialog; hiding both the dialog and menu_ui, then storing
				// 2 in tt.menu.info, follows the same pattern as MenuUi's play and trophy buttons.
				father().hide(true);
				tt.menu.menu_ui.hide(true);
				tt.menu.info = 2;
			}
		};
		
		// height() / 6 is integer division and truncates before the multiply: a height of 400
		// gives 66 * 4 - 174 - 2 = 88, not about 90.7.
		music = new StateButton(width() / 2 - 43, (height() / 6 * 4) - 174 - 2, new Image[]{t3.imgMgr.getImage("pausemusicopen1"), t3.imgMgr.getImage("pausemusicclose1")})
		{
			public void state_change(int id)
			{
				// The branch is chosen by the global tt.music flag, not by the id passed in.
				if(tt.music)
					tt.musicClose();
				else
					tt.musicOpen();
			}
		};
		music.setDownImage(t3.imgMgr.getImage("pausemusicopen2"), t3.imgMgr.getImage("pausemusicclose2"));
		
		ok = new Button(width() / 2, (height() / 6 * 5) - 10, t3.imgMgr.getImage("confirmbutton1"), t3.imgMgr.getImage("confirmbutton2"))
		{
			public void down(int id)
			{
				father().hide(true);
			}
		};
		
		help.setMoveAction(-1);
		music.setMoveAction(-1);
		ok.setMoveAction(-1);
		help.setDownAction(-1);
		music.setDownAction(-1);
		ok.setDownAction(-1);
		help.setUpAction(-1);
		music.setUpAction(-1);
		ok.setUpAction(-1);
		
		addChild(help);
		addChild(music);
		addChild(ok);
		
		hide(false);
		
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Scale.To(new Vector2(0.6f, 0.6f), new Vector2(1.0f, 1.0f), 250, 0));
		show.addAction(Rotate.To(-30, 0.0f, 250, 0));
		show.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff), 250, 0));
		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Rotate.To(0.0f, -30.0f, 250, 0));
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff), 250, 0));
		
		set_show_action(show.getID());
		set_hide_action(hide.getID());
	}
	public void paint(Graphics g)
	{
		g.drawImage(back, 0, 0);
	}
	
	public void upDate()
	{
		
	}
	
	public void show(boolean act)
	{
		// father() is still null during the constructor's hide(false), which runs before the
		// dialog is added to the menu, so key is only changed once the dialog has a parent.
		if(father() != null)
			tt.menu.menu_ui.key = false;
		
		super.show(act);
	}

	public void hide(boolean act)
	{
		if(father() != null)
			tt.menu.menu_ui.key = true;
		
		super.hide(act);
	}

	
	public void this_event(int event)
	{
		
	}
	
	public void father_event(int event)
	{
		
	}
	public void child_event(int event, int handle)
	{
		
	}
	public void action_end(int id)
	{
		
	}

	// touches are consumed so they don't reach the menu underneath
	public boolean OnTouchPressed(int index,float x,float y)
	{
		return true;
	}

	public boolean OnTouchMoved(int index,float x,float y)
	{
		return true;
	}

	public boolean OnTouchReleased(int index, float x, float y)
	{
		return true;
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

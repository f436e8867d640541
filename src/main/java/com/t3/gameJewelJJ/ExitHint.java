/*
 * A full-screen 800x480 exit dialog centred at 400,240 with a yes button and a no button. Yes
 * hides the dialog and ends the process with System.exit(0); no only hides it. Touch handlers
 * return true for every touch, while key handlers return false. Show scales up from 0.6, rotates
 * from -30 to 0 and changes colour over 250; hide rotates back to -30 and reverses the colour
 * change.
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
import com.t3.t3window.Window;

public class ExitHint extends Window{
	Button ok,no,puke,doudizhu,majiang,huanle;
	Image back;
	public ExitHint() {
		super();
		setSize(800,480);
		setPosition(400,240);
		setAnchorf(0.5f, 0.5f);
		
		back=t3.imgMgr.getImage("exitback");
		
		ok=new Button(320,286, t3.imgMgr.getImage("exityes1"),t3.imgMgr.getImage("exityes2"))
			{

				@Override
				public void down(int handle) {
					// The hide starts just before System.exit, which ends the process at once, so
					// the hide animation is not seen.
					father().hide(true);
					System.exit(0);
				}
			
			};
			
		no=new Button(480,286, t3.imgMgr.getImage("exitno1"),t3.imgMgr.getImage("exitno2"))
			{

				@Override
				public void down(int handle) {
					father().hide(true);
				}
			
			};
			
		ok.setDownAction(-1);
		ok.setMoveAction(-1);
		ok.setUpAction(-1);
		no.setDownAction(-1);
		no.setMoveAction(-1);
		no.setUpAction(-1);
		
		addChild(ok);
		addChild(no);
		hide(false);
		
		ComboAction show=t3.cactMgr.create(true);
		show.addAction(Scale.To(new Vector2(0.6f, 0.6f),new Vector2(1.0f, 1.0f), 250, 0));
		show.addAction(Rotate.To(-30.0f, 0.0f, 250, 0));
		show.addAction(Color.To(new Colour(0x00ffffff),new Colour(0xffffffff), 250, 0));
		
		ComboAction hide=t3.cactMgr.create(true);
		hide.addAction(Rotate.To(0.0f, -30.0f, 250, 0));
		hide.addAction(Color.To(new Colour(0xffffffff),new Colour(0x00ffffff), 250, 0));
		
		set_show_action(show.getID());
		set_hide_action(hide.getID());
	}

	@Override
	public void paint(Graphics g) {
		// The back image is centred on 400,240, the middle of the window's 800x480 area.
		g.drawImagef(back, 400, 240, 0.5f, 0.5f, 1, 1,0,-1);
	}

	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public void this_event(int event) {
		
	}

	@Override
	public void child_event(int event, int handle) {
		
	}

	@Override
	public void father_event(int event) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Returning true claims every touch, and the move and release handlers below do the same.
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return true;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	
		
}

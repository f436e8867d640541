/*
 * Builds the main menu of an 800x480 window from a play button, a bottom image, a layer holding
 * the more and trophy buttons, a title image, and two dialogs (More and Recommend) that hide
 * themselves when built. Each animated child gets a show and a hide combo action whose move
 * coordinates mirror each other, so hiding retraces the path of showing. The show and hide
 * overrides only drive the children; the window itself is hidden in child_event after layer or
 * play reports event 12. While More is open it clears key, so the play, more and trophy handlers
 * do nothing.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.ShowImage;
import com.t3.t3window.Window;

public class MenuUi extends Window
{
	Button bottom;

	Button play;
	Button moreButton;
	Button trophy;

	ShowImage title;
	
	Layer layer;
	
	boolean key;//防止menu事件的穿透
	
	More more;
	Recommend recommend;
	
	public MenuUi() {
		setSize(800, 480);
		
		key = true;

		bottom = new Button(0, 0, t3.imgMgr.getImage("menu_bottom"), t3.imgMgr.getImage("menu_bottom"))
	{
		@Override
		public void down(int id){
			
		}
	};

	play = new Button(0, 0, t3.imgMgr.getImage("playbutton1"), t3.imgMgr.getImage("playbutton2"))
	{
		public void down(int id){
			if(key)
			{
				// play is added directly to this window, so father() is the menu; its hide starts
				// the children's hide actions, and then 0 is stored in tt.menu.info.
				father().hide(true);
				tt.menu.info = 0;
			}
		}
	};

	moreButton = new Button(100, 95, t3.imgMgr.getImage("morebutton1"), t3.imgMgr.getImage("morebutton2"))
	{
		public void down(int id){
			if(key)
			{
				more.show(true);
			}
		}
	};
	trophy = new Button(500, 95, t3.imgMgr.getImage("trophybutton1"), t3.imgMgr.getImage("trophybutton2"))
	{
		public void down(int id){
			if(key)
			{
				// trophy is a child of layer, so a single father() would be the layer; two steps
				// up reach this menu, whose hide animates all of its children.
				father().father().hide(true);
				tt.menu.info = 1;
			}
		}
	};
	
	play.setMoveAction(-1);
	moreButton.setMoveAction(-1);
	trophy.setMoveAction(-1);
	bottom.setMoveAction(-1);
	play.setDownAction(-1);
	moreButton.setDownAction(-1);
	trophy.setDownAction(-1);
	bottom.setDownAction(-1);
	play.setUpAction(-1);
	moreButton.setUpAction(-1);
	trophy.setUpAction(-1);
	bottom.setUpAction(-1);
	
	play.setAnchorf(1, 1);
	moreButton.setAnchorf(0, 1);
	trophy.setAnchorf(0, 1);
	bottom.setAnchorf(0.5f, 1);
	layer = new Layer(0, 60, 800, 200, 0, 1);
	
	// moreButton and trophy get no show or hide actions of their own; they move with layer.
	layer.addChild(moreButton);
	layer.addChild(trophy);
	
	
	
	ComboAction act = t3.cactMgr.create(true);
	act.addAction(Move.To(15, 730, 15, 580, 300,0));
	layer.set_show_action(act.getID());
	act = t3.cactMgr.create(true);
	act.addAction(Move.To(15, 580, 15, 730, 300,0));
	layer.set_hide_action(act.getID());
	
	act = t3.cactMgr.create(true);
	act.addAction(Move.To(495, 615, 495, 465, 300,0));
	play.set_show_action(act.getID());
	act = t3.cactMgr.create(true);
	act.addAction(Move.To(495, 465, 495, 615, 300,0));
	play.set_hide_action(act.getID());

	act = t3.cactMgr.create(true);
	act.addAction(Move.To(400, 630, 400, 480, 300,0));
	bottom.set_show_action(act.getID());
	act = t3.cactMgr.create(true);
	act.addAction(Move.To(400, 480, 400, 630, 300,0));
	bottom.set_hide_action(act.getID());
	
	title=new ShowImage(400,120,t3.imgMgr.getImage("menu_name"));
	addChild(title);
	act = t3.cactMgr.create(true);
	// The first step keeps the same colour at both ends for 400, so the title holds still; the
	// next colour step and the scale step both take 400 as their last argument.
	act.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffff), 400, 0));
	act.addAction(Color.To(new Colour(0xffffff), new Colour(0xffffffff), 500, 400));
	act.addAction(Scale.To(0.6f,0.6f,0.5f,0.5f,500,400));
	title.set_show_action(act.getID());
	act = t3.cactMgr.create(true);
	act.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffff), 400, 0));
	title.set_hide_action(act.getID());

	more=new More();
	recommend = new Recommend();
	addChild(bottom);
	addChild(play);
	addChild(layer);
	addChild(more);
	addChild(recommend);
	}
	
	public void paint(Graphics g)
	{
		
	}
	public void upDate()
	{
		
	}
	
	public void show(boolean act) {
		// super.show(false) makes the window visible at once, without its own action; only the
		// four children animate in.
		super.show(false);
		layer.show(true);
		play.show(true);
		title.show(true);
		bottom.show(true);
	}

	public void hide(boolean act) {
		// Only the children are hidden here; the window stays visible until child_event calls
		// super.hide.
		layer.hide(act);
		play.hide(act);
		title.hide(act);
		bottom.hide(act);
	}

	public void action_end(int id) {
		
	}

	public void this_event(int event) {
	}
	public void child_event(int event, int handle)
	{
		switch (event)
		{
			case 12:
				// the window itself is hidden once the layer or play button has finished hiding
				{
					if(handle == layer.handle() || handle == play.handle())
						super.hide(false);
				}
				break;
		}
	}
	public void father_event(int event) {
		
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

/*
 * A panel window that holds five energy bars, one per store item, spaced 41 pixels apart from x
 * 30. paintOver draws the panel image and a lock icon over each bar whose item level is 0. add
 * feeds energy only to unlocked bars, and when a full bar is used it calls trigger, which applies
 * that item's effect at its bought level.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Energy extends Window{   
	Image im;
	EnergyBar[] bar;
	Image lockIm;
	public Energy() {
		super();
		im=t3.imgMgr.getImage("EnergyBarIcon");
		lockIm=t3.imgMgr.getImage("EnergyBarLock");
		bar=new EnergyBar[5];
		for (int i = 0; i < bar.length; i++) {
			// Bars are built with a 1-based type (i+1), while level lookups here use i; a bar
			// reports back through trigger(type-1), so bar[i] triggers item i.
			bar[i]=new EnergyBar(i+1,30+i*41,0+im.height());
			addChild(bar[i]);			
		}
			 
		setSize(im.width(), im.height());
		setAnchorf(0.5f, 1);
		setPosition(136, 480);
		
		// Show slides the panel in from x -100, overshoots to 146 and settles at 136; hide runs
		// the same path in reverse.
		ComboAction show=t3.cactMgr.create(true);
		show.addAction(Move.To(-100, 480, 146, 480, 360, 0));
		show.addAction(Move.To(146, 480, 136, 480, 100, 360));
		set_show_action(show.getID());
		
		ComboAction hide=t3.cactMgr.create(true);
		hide.addAction(Move.To(136, 480, 146, 480, 100, 0));
		hide.addAction(Move.To(146, 480, -100, 480, 360, 100));
		set_hide_action(hide.getID());
	}
	@Override
	public void paint(Graphics g) {
		
	}

	@Override
	public void paintOver(Graphics g) {
		g.drawImagef(im, 0, 0, 0, 0, 1, 1,0,-1);
		for (int i = 0; i < bar.length; i++) {
			if(tt.storeInfo.getLevel(i) == 0){
				// The lock sits at the bar's own centre x, i*41+30, so it covers exactly the bar
				// that is not yet bought.
				g.drawImagef(lockIm, i*41+30, height(), 0.5f, 1, 1, 1,0,-1);
			}
		}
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
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}       
	
	/**
	 * Item 0 spawns the add-time effect, items 1, 2 and 4 call changeType with 2, 0 and 1, and
	 * item 3 adds cash; each passes the item's level, and any other type does nothing.
	 */
	public void trigger(int type){	
		switch(type){
			case 0:tt.array.effects.AddTime(-240, 420, -170, 80,tt.storeInfo.getLevel(type));break;
			case 1:tt.array.changeType(2,tt.storeInfo.getLevel(type));tt.sfx("feiguo");break;
			case 2:tt.array.changeType(0,tt.storeInfo.getLevel(type));tt.sfx("feiguo");break;
			case 3:tt.array.addCash(tt.storeInfo.getLevel(type));tt.sfx("feiguo");break;
			case 4:tt.array.changeType(1,tt.storeInfo.getLevel(type));tt.sfx("feiguo");break;
		}
	}
	
	public void add(int type,float sacle){
		// Bars whose item has level 0 ignore the energy, so locked bars never fill.
		if(tt.storeInfo.getLevel(type)>0)
			bar[type].add(sacle,300);
	}
	
	/**
	 * Resets only unlocked bars: goal 0, normal state and light hidden; locked bars keep whatever
	 * state they had.
	 */
	public void init(){
		for (int i = 0; i < bar.length; i++) {
			if(tt.storeInfo.getLevel(i)>0) {
				bar[i].goal_scale=0;
				bar[i].state=EnergyBar.STATE_NORMAL;
				bar[i].Light.hide(false);
			}
		}
	}
}

/*
 * Store scene that draws store_back behind a StoreUi child. On construction it creates the
 * StoreInfo, publishes it as tt.storeInfo and has it read the gold and store data. Child event 12
 * then uses info to go either back to the menu or on to the game.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class SStore extends Scene 
{
	Image 			back;
	int 			info;
	/**
	 * couldDown starts true and gates event 12; no code in this class sets it false.
	 */
	boolean 		couldDown;
	StoreUi 		store_Ui;
	StoreInfo 	storeInfo;
	
	public SStore(String _root)
	{
		super(_root);
		back = t3.imgMgr.getImage("store_back");
		info = -1;
		storeInfo = new StoreInfo();
		tt.storeInfo = storeInfo;
		tt.storeInfo.readGold();
		tt.storeInfo.readStore();
		store_Ui = new StoreUi();
		store_Ui.hide(false);
		this.addChild(store_Ui);
		couldDown = true;
	}

	@Override
	public void init()
	{
		
	}

	@Override
	public void enter()
	{
		tt.playMusic(Main.storeMusic);
		store_Ui.show(true);
		// This goes through tt.store rather than this, so it reaches this instance only after
		// SLogo has stored it there.
		tt.store.store_Ui.showGoldCoinLayer(); 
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
		g.drawImage(back, 0, 0);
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
			// info 0 returns to the menu; any other value, including the initial -1, starts the
			// game and calls MainGame.levelStatistics(0).
			case 12:
				if(couldDown)
				{
					if(info == 0)
					{
						tt.menu.show(true);
						tt.store.hide(true);
					}
					else
					{
						tt.game.show(true);
						tt.store.hide(true);
						MainGame.levelStatistics(0);
					}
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
		if(tt.exit != null)
		{
			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
				// Setting info to 0 before hiding makes a later event 12 go back to the menu
				// instead of into the game.
				tt.store.info = 0;
				store_Ui.hide(true);
				tt.goldCoin.hide(true);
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

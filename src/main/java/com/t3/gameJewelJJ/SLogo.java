/*
 * Acts as a loading scene: it draws a logo image while each upDate call advances a counter, and
 * load performs one startup step per counter value. Calls 0 to 9 load image directories, and call
 * 10 initialises the game audio. Call 11 builds every other scene, adds the background and the
 * exit hint, switches from the logo to the menu, and starts the device info and the update check.
 * Later counts do nothing.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.DeviceAndAppInformation.DAAInfo;
import com.t3.Util.JJUtil;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.GameAudio;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class SLogo extends Scene
{
	Image 		back;
	int 		count;
	
	public SLogo(String root)
	{
		super(root);
		back = t3.imgMgr.loadImage("logo.png");
		// The show action is a step of length 200 from Colour(0f,1f,1f,1f) to white, then a step
		// of length 200 held at white whose last argument, 200, matches the first step's length.
		ComboAction show = t3.cactMgr.create(true);
		show.addAction(Color.To(new Colour(0f,1f,1f,1f), new Colour(1f,1f,1f,1f), 200, 0));
		show.addAction(Color.To(new Colour(1f,1f,1f,1f), new Colour(1f,1f,1f,1f), 200, 200));
		this.set_show_action(show.getID());
	}

	@Override
	public void init() 
	{
	}

	@Override
	public void enter() 
	{
	}

	@Override
	public void exit() 
	{
		t3.imgMgr.deleteImageset("logo");
	}

	@Override
	public void pause() 
	{
	}

	@Override
	public void resume() 
	{
	}

	@Override
	public void paint(Graphics g) 
	{
		g.drawImage(back, 0, 0);
	}

	@Override
	public void upDate() 
	{
		// The post-increment passes 0 on the first update, 1 on the next, and so on, so the whole
		// startup takes twelve updates with one step each, and the logo keeps being painted
		// between steps.
		load(count++);
	}

	@Override
	public void action_end(int actionId) 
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
	public boolean KeyPressed(int keyCode, KeyEvent msg) 
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent msg) 
	{
		return false;
	}
	
	/**
	 * Only counts 0 to 11 have a case; any other value falls through the switch and changes
	 * nothing.
	 */
	public void load(int count)
	{
		switch(count)
		{
			case 0:
				t3.imgMgr.loadImageForDir("help");
				break;
			case 1:
				t3.imgMgr.loadImageForDir("exit");
				break;
			case 2:
				t3.imgMgr.loadImageForDir("menu");
				break;
			case 3:
				t3.imgMgr.loadImageForDir("game");
				break;
			case 4:
				t3.imgMgr.loadImageForDir("jewel");
				break;
			case 5:
				t3.imgMgr.loadImageForDir("store");
				break;
			case 6:
				t3.imgMgr.loadImageForDir("finish");
				break;
			case 7:
				t3.imgMgr.loadImageForDir("effects");
				break;
			case 8:
				t3.imgMgr.loadImageForDir("thecharts");
				break;
			case 9:
				t3.imgMgr.loadImageForDir("jj");
				t3.imgMgr.loadImageForDir("guangGao");
				break;
			case 10:
				GameAudio.getInstance().initialize("audio");
				break;
			// This step runs last because scene constructors look up already loaded images by
			// name, e.g. SStore reads "store_back" with getImage, so the directory loads from the
			// earlier counts must already be done.
			case 11:
				t3.sceneMgr.addChild(new Background());
				tt.menu = new SMenu("menu");
				t3.sceneMgr.addScene(tt.menu, true);
				tt.store = new SStore("store");
				t3.sceneMgr.addScene(tt.store, true);
				tt.game = new SGame("game");
				t3.sceneMgr.addScene(tt.game, true);
				tt.about = new SAbout("about");
				t3.sceneMgr.addScene(tt.about, true);
				tt.help = new SHelp("help");
				t3.sceneMgr.addScene(tt.help, true);
				tt.charts = new STheCharts("thecharts");
				t3.sceneMgr.addScene(tt.charts, true);
				tt.exit = new ExitHint();
				t3.sceneMgr.addChild(tt.exit);
				tt.goldCoin = new SGoldCoin("goldCoin");
				t3.sceneMgr.addScene(tt.goldCoin, true);
				tt.addTime = new SAddTime("goldCoin");
				t3.sceneMgr.addScene(tt.addTime, true);
				tt.addGoldCoin = new SAddGoldCoin("addGoldCoin");
				t3.sceneMgr.addScene(tt.addGoldCoin, true);
				
				// Hands over to the menu: SMenu.enter then plays the menu music and shows its
				// MenuUi.
				tt.logo.hide(true);
				tt.menu.show(true);
				
				
				//*************DAA********************/		
				DAAInfo.init(t3.mainGame);		
				//*************JJ********************/		
				new JJUtil().http_version_update_check();
				break;
		}
	}

}

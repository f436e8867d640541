/*
 * Splash scene that lists every asset under "logo", loads each one as an image and shows them one
 * at a time. Each image fades in, stays and fades out on a single timer, while a "tips" image
 * pulses beneath it. After the last image, or at once when the folder is empty or cannot be
 * listed, the scene hides itself and shows the scene named "loading"; a touch skips straight
 * there. pause and resume pause and resume the timer.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.TimerMgr;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

import java.io.IOException;

public class Scene_Logo extends Scene
{
	Image[] 	im;
	String[] 	name = null;
	/**
	 * These are the phase lengths passed to the timer: show for the fade-in (state 0), time for
	 * the hold (state 1) and hide for the fade-out (state 2).
	 */
	int 		show = 300;
	int 		time = 15000;
	int 		hide = 500;
	int 		state = 0;
	int 		timerId = t3.timerMgr.request_timer();
	/**
	 * count indexes both im and name for the image now drawn.
	 */
	int 		count = 0;
	float 		alpha = 0;
	Colour 		colour = new Colour(0xffffff);
	Image 		tips;
	Colour 		colourTips = new Colour(0xffffff);
	int 		stateTips = 0;
	float 		tipsColour = 1.0f;

	public Scene_Logo()
	{
		super("logo");
		this.load();
	}
	
	public void load()
	{
		try 
		{
			this.name = MainGame.d_activity.getAssets().list("logo");
		}
		catch (IOException e)
		{
			// A listing failure is treated like an empty folder, which enter handles by going
			// straight to loading.
			this.name = null;
			e.printStackTrace();
		}
		if(this.name != null && this.name.length != 0)
		{
			this.im = new Image[this.name.length];
			for(int x = 0;x < this.name.length;x++)
			{
				this.im[x] = t3.imgMgr.loadImage("logo/"+this.name[x]);
			}
		}
		t3.imgMgr.loadImageForDir("exit");
		tips = t3.imgMgr.getImage("tips");
	}
	
	@Override
	public void init()
	{
	}

	@Override
	public void enter()
	{
		if(this.name == null || this.name.length == 0)
		{
			t3.sceneMgr.getScene("logo").hide(false);
			t3.sceneMgr.getScene("loading").show(true);
		}
		else
		{
			t3.timerMgr.timer_start(this.timerId, show);
			this.state = 0;
		}
	}

	@Override
	public void exit()
	{
		
	}

	@Override
	public void pause()
	{
		t3.timerMgr.timer_pause(this.timerId);
	}

	@Override
	public void resume()
	{
		t3.timerMgr.timer_resume(this.timerId);
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(im[this.count], width()/2.0f, height()/2.0f, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f,colour.d_argb);
		g.drawImagef(tips, 400, 400, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f,colourTips.d_argb);
	}

	@Override
	public void upDate()
	{
		if(stateTips == 0)
		{
			// Starting at 1.0 and stepping by 0.05, the tips alpha reaches 0 after about twenty
			// updates and climbs back in about as many.
			tipsColour -= 0.05f;
			if(tipsColour <= 0) stateTips = 1;
		}
		else if(stateTips == 1)
		{
			tipsColour += 0.05f;
			if(tipsColour >= 1.0f) stateTips = 0;
		}
		colourTips.setAlpha(tipsColour);
		int state = t3.timerMgr.timer_getState(this.timerId);
		if(state == TimerMgr.STATE_RUN)
		{
			float ratio = t3.timerMgr.timer_getRatio(this.timerId);
			if(this.state == 0)
			{
				colour.setAlpha(ratio);
			}
			else if(this.state == 1)
			{
				colour.setAlpha(1.0f);
			}
			else
			{
				colour.setAlpha(1.0f - ratio);
			}
		}
		else if(state == TimerMgr.STATE_OVERTIME)
		{
			// Each timer expiry moves to the next phase, and state 3 means the image is done: 300
			// + 15000 + 500 = 15800 per image, so two images take 31600 before loading appears.
			this.state++;
			if(this.state == 3)
			{
				count++;
				if(count >= this.name.length)
				{
					for(int x = 0;x < this.name.length;x++)
					{
						t3.imgMgr.deleteImageset(this.name[x]);
					}
					// count stays at the last valid index so that paint, which still indexes
					// im[count], has an image while the scene hides.
					count = this.name.length - 1;
					t3.sceneMgr.getScene("logo").hide(false);
					t3.sceneMgr.getScene("loading").show(true);
				}
				else
				{
					t3.timerMgr.timer_start(this.timerId, show);
				}
				this.state = 0;
			}
			else if(this.state == 1)
			{
				t3.timerMgr.timer_start(this.timerId, time);
			}
			else
			{
				t3.timerMgr.timer_start(this.timerId, hide);
			}
		}
	}

	@Override
	public void action_end(int actionId)
	{
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		for(int i = 0;i < this.name.length;i++)
		{
			t3.imgMgr.deleteImageset(this.name[i]);
		}
		count = this.name.length - 1;
		t3.sceneMgr.getScene("logo").hide(false);
		t3.sceneMgr.getScene("loading").show(true);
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

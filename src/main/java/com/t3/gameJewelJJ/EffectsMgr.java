/*
 * Keeps short-lived visual effects in two fixed-size slot arrays: a front pool of 200 drawn by
 * paint and a back pool of 50 drawn by paintBack. Each spawn method puts a new effect object into
 * the first null slot of its pool and drops the request when no slot is free. upDate advances
 * every live effect and, once its hide flag is set, releases it and nulls the slot so it can be
 * reused. The constructor loads the lightning images and registers frame sequences whose ids go
 * into static fields, so those ids stay -1 until an instance has been built.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Imageset;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class EffectsMgr implements IGame{
	/**
	 * Frame sequence id for explosions, set by createEffects and passed to every E_Explode; -1
	 * until then.
	 */
	public static int explode=-1;
	public static int Square=-1;
	public static int rage=-1;
	/**
	 * One frame sequence id per smog variant; E_Smog picks one of the four at random for each new
	 * effect.
	 */
	public static int[] smog={-1,-1,-1,-1};
	public static int goldId=-1;
	/**
	 * Front pool; a null entry marks a free slot, and spawners scan from index 0, so low slots
	 * fill first.
	 */
	Effects[] effects;
	Effects[] effectsBack;
	Image[] lightning;
	Image[] stripLightning;
	Array array;
	EffectsMgr(Array _array)
	{
		array=_array;
		effects=new Effects[200]; 
		effectsBack=new Effects[50]; 
		lightning=new Image[4];
		stripLightning=new Image[3];
		createEffects();
	}
	public void paint(Graphics g)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]!=null)effects[i].paint(g);
		}
	}
	public void paintBack(Graphics g)
	{
		for (int i = 0; i < effectsBack.length; i++) {
			if(effectsBack[i]!=null)effectsBack[i].paint(g);
		}
	}
	/**
	 * Both pools are walked in full each frame; removing an effect only nulls its slot, so the
	 * indexes of other live effects never shift.
	 */
	public void upDate()
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]!=null)
			{
				effects[i].upDate();
				if(effects[i].hide)
				{
					effects[i].release();
					effects[i]=null;
				}
			}
		}	
		for (int i = 0; i < effectsBack.length; i++) {
			if(effectsBack[i]!=null)
			{
				effectsBack[i].upDate();
				if(effectsBack[i].hide)
				{
					effectsBack[i].release();
					effectsBack[i]=null;
				}
			}
		}	
	}
	public void GrainFly(float x,float y,float ex,float ey,int time,boolean tilt)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_GrainFly(new Vector2(x,y),new Vector2(ex,ey),time,tilt);
				break;
			}
		}		 		
	}
	public void AddTime(float x,float y,float ex,float ey,int level)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_AddTime(x,y,ex,ey,level);
				break;
			}
		}		 		
	}
	public void ChangeColor(float x,float y,float ex,float ey,int row,int line)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_ChangeColor(x,y,ex,ey,row,line);
				break;
			}
		}	
	}	
	/**
	 * Returns the new effect's overTime cut to an int so the caller can time follow-up work, or 0
	 * when all 200 slots are taken.
	 */
	public int  AddExplode(float sx,float sy,float ex,float ey)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_AddExplode(sx,sy,ex,ey);
				return (int)((E_AddExplode)effects[i]).overTime;
			}
		}	
		return 0;
	}	
	/**
	 * Returns the new effect's endTime, or 0 when the front pool is full.
	 */
	public int  AddLightning(float sx,float sy,float ex,float ey)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_AddLightning(sx,sy,ex,ey);
				return ((E_AddLightning)effects[i]).endTime;
			}
		}	
		return 0;
	}	
	public void  AddGold(float sx,float sy,float ex,float ey,int speed)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_AddGold(sx,sy,ex,ey,speed,goldId);
				break;
			}
		}	
	}	
	public void Smash(float x,float y,int type)
	{
		for (int j = 0; j < effects.length; j++) {
			if(effects[j]==null)
			{
				effects[j]=new E_Smash(x,y,type);
				break;
			}
		}	
	}	
	public void Hint(float x,float y,Image im)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_Hint(x,y,im);
				break;
			}
		}
	}	
	
	public void lightningShort(float x,float y)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_lightningShort(x,y,lightning);
				break;
			}
		}
	}	
	
	public void StripLightning(int row,int line)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_StripLightning(array,row,line,stripLightning);
				break;
			}
		}
	}		
	public void E_Explode(float x,float y)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_Explode(x,y,explode);
				break;
			}
		}
	}	
	public void E_Smog(float x,float y)
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]==null)
			{
				effects[i]=new E_Smog(x,y,smog[Tools.rand(0,smog.length-1)]);
				break;
			}
		}
	}	
	
	/**
	 * Unlike the other spawners this fills the back pool, so the effect is drawn by paintBack
	 * rather than paint.
	 */
	public void DoubleHit(float x,float y,int count,int time)
	{
		for (int i = 0; i < effectsBack.length; i++) {
			if(effectsBack[i]==null)
			{
				effectsBack[i]=new E_DoubleHit(x,y,count,time);
				break;
			}
		}
	}		
	/**
	 * True while any live front effect has a nonzero type; effects in the back pool are not
	 * checked.
	 */
	public boolean isColour()
	{
		for (int i = 0; i < effects.length; i++) {
			if(effects[i]!=null)
				if(effects[i].type!=0)return true;

		}
		return false;
	}
	public void createEffects()
	{
		Imageset imset=t3.imgMgr.getImageset("Lightning");
		imset.createImage("Lightning", 1, 4);	    	
		// Reads the four lightning frames Lightning0 to Lightning3 that E_lightningShort later
		// receives as one array.
		for (int i = 0; i < 4; i++) {
			lightning[i]=imset.getImage("Lightning"+i);
		}
		
		imset=t3.imgMgr.getImageset("explode");
    	imset.createImage("explode", 4,4);	    	
    	// A 128x128 sequence of the 16 explode frames, each added with the value 30.
    	FrameSequence fs=t3.frameMgr.createFrameSequence(128, 128);
    	for (int i = 0; i < 16; i++) {
    		fs.addFrame(imset.getImage("explode"+i), 0, 0, 30);			
		}
    	explode=fs.getId();
    	for (int i = 0; i < 3; i++) {
    		stripLightning[i] = t3.imgMgr.getImage("stripLightning"+(i+1));    		
		}
    	
    	imset=t3.imgMgr.getImageset("smog");
    	imset.createImage("smog", 4,4);
    	// Variant i takes images smog(4i) to smog(4i+3); for example variant 2 uses smog8 to
    	// smog11, so the four variants together cover all 16 cells.
    	for (int i = 0; i < smog.length; i++) {
    		fs=t3.frameMgr.createFrameSequence(64, 64);
        	fs.addFrame(400,imset.getImage("smog"+(i*4)),
        			imset.getImage("smog"+(i*4+1)),
        			imset.getImage("smog"+(i*4+2)),
        			imset.getImage("smog"+(i*4+3)));			
			smog[i]=fs.getId();
		}
    	
    	// Six gold frames in one sequence; its id is handed to every E_AddGold.
    	fs=t3.frameMgr.createFrameSequence(33, 32);
    	fs.addFrame(600,t3.imgMgr.getImage("jiaqian1"),
    			t3.imgMgr.getImage("jiaqian2"),
    			t3.imgMgr.getImage("jiaqian3"),
    			t3.imgMgr.getImage("jiaqian4"),
    			t3.imgMgr.getImage("jiaqian5"),
    			t3.imgMgr.getImage("jiaqian6"));			
    	goldId=fs.getId();
	}
	
}

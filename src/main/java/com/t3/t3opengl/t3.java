package com.t3.t3opengl;

import com.t3.action.ComboActionMgr;
import com.t3.t3window.SceneMgr;
import com.t3.t3window.WinMgr;

/**
 * The engine's static registry. The managers exist before any GL context or activity, so
 * MainGame.onCreate can use them; winMgr comes first because the scene manager is a window.
 */
public class t3 {
	public static MainGame mainGame = null;
	public static WinMgr winMgr = new WinMgr();
	public static TimerMgr timerMgr = new TimerMgr();
	public static ImageMgr imgMgr = new ImageMgr();
	public static FrameMgr frameMgr = new FrameMgr();
	public static ComboActionMgr cactMgr = new ComboActionMgr();
	public static SceneMgr sceneMgr = new SceneMgr();
	public static TextMgr textMgr = null;
	public static GameAudio gameAudio = null;
}

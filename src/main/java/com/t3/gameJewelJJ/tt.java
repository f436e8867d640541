/*
 * Holds game-wide static references to screens and game objects, and controls sound. music is the
 * user's sound switch, pause records whether playback was paused by the game, and nowMusic names
 * the current looping track, with "" meaning none. Playing requests are skipped while music is
 * off, and turning it back on resumes only when the game is not paused.
 */
package com.t3.gameJewelJJ;

import com.t3.readText;
import com.t3.t3opengl.GameAudio;

public class tt {
	
	public static SLogo logo = null;
	public static SAbout about = null;
	public static SMenu menu = null;
	public static SGame game = null;
	public static SStore store = null;
	public static STheCharts charts = null;
	
	public static SHelp help = null;
	public static SGoldCoin goldCoin = null;
	
	public static 	SAddTime addTime = null;
	public static SAddGoldCoin addGoldCoin = null;
	
	public static JewelBack jewelBack = null;
	public static Rage rage = null;
	public static JewelFront jewel_front = null;
	
	public static Array array = null;
	public static CountZero cZero = null;
	public static Watch watch = null;
	public static ExitHint exit = null;
	public static GameCash cash = null;
	
	public static Shuffle shuffle = null;
	
	public static SFX sfx = null;
	
	public static readText readText = null;
	
	public static Energy energy = null;
	
	public static int[] skill = new int[9];
	
	public static StoreInfo storeInfo = null;
	
	public static theCharts theCharts = null;
	
	public static String doudizhu = "http://www.games.example/download/download.php?place=138";
	public static String majiang = "http://www.games.example/download/download.php?place=86";
	public static String puke = "http://www.games.example/download/download.php?place=148";
	public static String huanle = "http://www.games.example/download/download.php?place=146";
	
	//音乐开关
	public static boolean music = true;
	public static boolean pause = false;
	public static String nowMusic = "";
	
	public static void sfx(String name) {
		if(music)
			GameAudio.getInstance().playSfx(name);
	}
	public static void playMusic(String name) {
		if(nowMusic!=name) {
			// The previous track is paused and rewound, so it starts from the beginning when it is
			// chosen again.
			if(nowMusic != "") {
				if(GameAudio.getInstance().get(nowMusic).isPlaying()) {
					GameAudio.getInstance().get(nowMusic).pause();
					GameAudio.getInstance().get(nowMusic).seekTo(0);
				}
			}
			// An empty name leaves no track current.
			nowMusic = name;
			if(name != "") {
				GameAudio.getInstance().get(name).setLooping(true);
				if(music)
					GameAudio.getInstance().get(name).start();
			}
		}
	}
	public static void pauseMusic() {
		if(nowMusic != "")
			if(music)
				GameAudio.getInstance().get(nowMusic).pause();
		// The flag is set even when there is no track or music is off, so resumeMusic can tell
		// that the game paused.
		pause = true;
	}
	public static void resumeMusic() {
		if(nowMusic != "")
			if(music)
				GameAudio.getInstance().get(nowMusic).start();
		pause = false;
	}
	public static void musicOpen() {
		if(!music) {
			music = true;
			// While the game is paused, turning music on waits for resumeMusic.
			if(!pause)
				resumeMusic();
		}
	}
	public static void musicClose() {
		if(music) {
			if(!pause) {
				pauseMusic();
				// pauseMusic sets pause to true, so it is reset here so that the user's switch
				// does not count as a game pause.
				pause = false;
			}
			else 
				pauseMusic();
			music = false;
		}
	}
}

package com.t3.t3opengl;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;

/**
 * Sounds from an assets folder, by file name without extension: playSfx through one SoundPool,
 * get for a MediaPlayer made on first use.
 */
public class GameAudio {
	private static GameAudio instance;

	/** Asset path by name. */
	private final HashMap<String, String> files = new HashMap<String, String>();
	private final HashMap<String, Integer> sounds = new HashMap<String, Integer>();
	private final HashMap<String, MediaPlayer> players = new HashMap<String, MediaPlayer>();
	private SoundPool pool;

	private GameAudio() {
	}

	public static GameAudio getInstance() {
		if (instance == null) {
			instance = new GameAudio();
		}
		return instance;
	}

	/** Records and loads every file in assets/dir. */
	@SuppressWarnings("deprecation")
	public void initialize(String dir) {
		String[] list;
		try {
			list = MainGame.d_activity.getAssets().list(dir);
		} catch (IOException e) {
			log.e("GameAudio.initialize: " + e);
			return;
		}
		if (list == null) {
			return;
		}
		if (pool == null) {
			pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		}
		for (String f : list) {
			int dot = f.lastIndexOf('.');
			String name = dot > 0 ? f.substring(0, dot) : f;
			String path = dir + "/" + f;
			files.put(name, path);
			try {
				AssetFileDescriptor fd = MainGame.d_activity.getAssets().openFd(path);
				sounds.put(name, pool.load(fd, 1));
				fd.close();
			} catch (IOException e) {
				log.e("GameAudio: cannot load " + path + ": " + e);
			}
		}
	}

	/** Plays a short effect; null, empty and unknown names are ignored. */
	public void playSfx(String name) {
		if (name == null || name.length() == 0 || pool == null) {
			return;
		}
		Integer id = sounds.get(name);
		if (id != null) {
			pool.play(id, 1, 1, 1, 0, 1);
		}
	}

	/** The music player for a known name, made and prepared once; null for an unknown name. */
	public MediaPlayer get(String name) {
		MediaPlayer mp = players.get(name);
		if (mp != null) {
			return mp;
		}
		String path = files.get(name);
		if (path == null) {
			log.e("GameAudio.get: no sound " + name);
			return null;
		}
		mp = new MediaPlayer();
		players.put(name, mp);
		try {
			AssetFileDescriptor fd = MainGame.d_activity.getAssets().openFd(path);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
			mp.prepare();
		} catch (IOException | RuntimeException e) {
			log.e("GameAudio: cannot open " + path + ": " + e);
		}
		return mp;
	}
}

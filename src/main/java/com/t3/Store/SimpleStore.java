/*
 * Keeps one cached store per preferences file name, made on first get. putInt and putString stage
 * changes in one long-lived editor and persist only on commit(), while fastPutInt commits its own
 * editor at once.
 */
package com.t3.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.t3.t3opengl.MainGame;

import java.util.HashMap;

/**
 * A named key-value store over SharedPreferences. put* wait for commit(); fastPutInt writes at
 * once.
 */
public class SimpleStore {

	/**
	 * Guarded by the synchronized get, so the same name returns the same instance.
	 */
	private static HashMap<String, SimpleStore> stores = new HashMap<String, SimpleStore>();

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	private SimpleStore(String name) {
		prefs = MainGame.d_activity.getApplicationContext().getSharedPreferences(name,
				Context.MODE_PRIVATE);
		// One editor per store, so staged puts from several calls accumulate until commit.
		editor = prefs.edit();
	}

	public static synchronized SimpleStore get(String name) {
		SimpleStore store = stores.get(name);
		if (store == null) {
			store = new SimpleStore(name);
			stores.put(name, store);
		}
		return store;
	}

	/**
	 * Reads see only committed values; a putInt not yet committed is not returned here.
	 */
	public int getInt(String key, int def) {
		return prefs.getInt(key, def);
	}

	public String getString(String key, String def) {
		return prefs.getString(key, def);
	}

	public void putInt(String key, int value) {
		editor.putInt(key, value);
	}

	public void putString(String key, String value) {
		editor.putString(key, value);
	}

	public void commit() {
		editor.commit();
	}

	public void fastPutInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}
}

package com.t3;

import android.content.Context;

import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The sensitive-word check of the name dialog. The words are read, one a line, from the asset
 * file sensitive.txt.
 */
public class readText {

	private static ArrayList<String> words = null;

	public readText() {
		load(t3.mainGame);
	}

	private static synchronized ArrayList<String> load(Context context) {
		if (words == null) {
			ArrayList<String> list = new ArrayList<String>();
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(
						context.getAssets().open("sensitive.txt"), "UTF-8"));
				String line;
				while ((line = reader.readLine()) != null) {
					line = line.trim();
					if (line.length() > 0)
						list.add(line);
				}
				reader.close();
			} catch (IOException e) {
				log.e("readText: " + e);
			}
			words = list;
		}
		return words;
	}

	/**
	 * True when the name contains a word of the list.
	 */
	public static boolean containsSensitiveWord(Context context, String name) {
		for (String word : load(context)) {
			if (name.contains(word))
				return true;
		}
		return false;
	}
}

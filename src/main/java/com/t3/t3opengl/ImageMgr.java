package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

/**
 * The image sets, by name (t3.imgMgr). Files load from the app's assets; a file X.png becomes the
 * set X holding one whole image X.
 */
public class ImageMgr {
	private final LinkedHashMap<String, Imageset> sets = new LinkedHashMap<String, Imageset>();

	/** Loads an asset image (path relative to assets/); null if it can't be read. */
	public Image loadImage(String path) {
		String name = baseName(path);
		Bitmap bmp = null;
		try {
			InputStream in = MainGame.d_activity.getAssets().open(path);
			try {
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
				opt.inScaled = false;
				bmp = BitmapFactory.decodeStream(in, null, opt);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			log.e("loadImage: " + e);
		}
		if (bmp == null) {
			log.e("loadImage: cannot decode " + path);
			return null;
		}
		int w = bmp.getWidth(), h = bmp.getHeight();
		int tw = T3Math.getNextPowerOf2(w), th = T3Math.getNextPowerOf2(h);
		// A reload keeps the old texture when it fits, so images already handed out stay valid.
		Imageset old = sets.get(name);
		Texture tex;
		if (old != null && old.texture.getWidth() == tw && old.texture.getHeight() == th) {
			tex = old.texture;
		} else {
			if (old != null) {
				old.texture.release();
			}
			tex = new Texture(tw, th);
		}
		tex.setTexture(bmp, 0, 0);
		Imageset set = new Imageset(name, tex, w, h);
		sets.put(name, set);
		return set.createImage(name, 0, 0, w, h);
	}

	/** Loads every .png and .jpg file in assets/dir. */
	public void loadImageForDir(String dir) {
		String[] files;
		try {
			files = MainGame.d_activity.getAssets().list(dir);
		} catch (IOException e) {
			log.e("loadImageForDir: " + e);
			return;
		}
		if (files == null) {
			return;
		}
		for (String f : files) {
			String lower = f.toLowerCase();
			if (lower.endsWith(".png") || lower.endsWith(".jpg")) {
				loadImage(dir + "/" + f);
			}
		}
	}

	/** Searches every set; logs and returns null when missing. */
	public Image getImage(String name) {
		for (Imageset set : sets.values()) {
			Image im = set.getImage(name);
			if (im != null) {
				return im;
			}
		}
		log.e("getImage: no image " + name);
		return null;
	}

	public Imageset getImageset(String name) {
		Imageset set = sets.get(name);
		if (set == null) {
			log.e("getImageset: no imageset " + name);
		}
		return set;
	}

	/** Frees a set and its texture; a trailing extension in name is ignored. */
	public void deleteImageset(String name) {
		Imageset set = sets.remove(stripExtension(name));
		if (set != null) {
			set.texture.release();
		}
	}

	/** Wraps a texture; the set also gets a whole-area image carrying its name. */
	public Imageset createImageset(String name, Texture tex, int w, int h) {
		Imageset set = new Imageset(name, tex, w, h);
		set.createImage(name, 0, 0, w, h);
		sets.put(name, set);
		return set;
	}

	private static String baseName(String path) {
		return stripExtension(path.substring(path.lastIndexOf('/') + 1));
	}

	private static String stripExtension(String name) {
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}
}

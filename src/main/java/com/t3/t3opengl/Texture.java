package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * A GL texture of a power-of-two size. Bitmaps go in with setTexture. When no GL context exists
 * yet, the texture and its uploads wait until GLRender.glCreated.
 */
public class Texture {
	/** Textures waiting for a GL context. */
	private static final ArrayList<Texture> waiting = new ArrayList<Texture>();

	private int id;
	private final int width, height;
	/** Uploads made before the texture existed in GL. */
	private ArrayList<Object[]> pending;

	/** An empty texture of size.d_width x size.d_height. */
	public Texture(Size size) {
		this((int) size.d_width, (int) size.d_height);
	}

	Texture(int w, int h) {
		width = w;
		height = h;
		GL10 gl = GLRender.getSingleton().gl;
		if (gl != null) {
			create(gl);
		} else {
			pending = new ArrayList<Object[]>();
			waiting.add(this);
		}
	}

	/** Copies bmp into the texture with its top-left at pixel (x, y). */
	public void setTexture(Bitmap bmp, int x, int y) {
		GL10 gl = GLRender.getSingleton().gl;
		if (pending != null || gl == null) {
			if (pending == null) {
				pending = new ArrayList<Object[]>();
				waiting.add(this);
			}
			pending.add(new Object[] { bmp, x, y });
			return;
		}
		gl.glBindTexture(GL10.GL_TEXTURE_2D, id);
		GLUtils.texSubImage2D(GL10.GL_TEXTURE_2D, 0, x, y, bmp);
	}

	/** The GL texture name (0 until created). */
	public int getId() {
		return id;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Deletes the GL texture. */
	void release() {
		GL10 gl = GLRender.getSingleton().gl;
		if (gl != null && id != 0) {
			gl.glDeleteTextures(1, new int[] { id }, 0);
		}
		id = 0;
		waiting.remove(this);
		pending = null;
	}

	/** Creates the waiting textures and runs their uploads (GL thread). */
	static void uploadWaiting(GL10 gl) {
		for (Texture t : waiting) {
			if (t.id == 0) {
				t.create(gl);
			}
			ArrayList<Object[]> list = t.pending;
			t.pending = null;
			for (Object[] p : list) {
				t.setTexture((Bitmap) p[0], (Integer) p[1], (Integer) p[2]);
			}
		}
		waiting.clear();
	}

	/** Allocates empty storage: clamp to edge, linear filtering. */
	private void create(GL10 gl) {
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		id = ids[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, id);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, width, height, 0, GL10.GL_RGBA,
				GL10.GL_UNSIGNED_BYTE, null);
	}
}

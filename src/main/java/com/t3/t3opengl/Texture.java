package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * A GL texture of a power-of-two size, made on the GL thread. Bitmaps go in with setTexture.
 */
public class Texture {
	private int id;
	private final int width, height;

	/** An empty texture of size.d_width x size.d_height. */
	public Texture(Size size) {
		this((int) size.d_width, (int) size.d_height);
	}

	Texture(int w, int h) {
		width = w;
		height = h;
		create(GLRender.getSingleton().gl);
	}

	/** Copies bmp into the texture with its top-left at pixel (x, y). */
	public void setTexture(Bitmap bmp, int x, int y) {
		GL10 gl = GLRender.getSingleton().gl;
		gl.glBindTexture(GL10.GL_TEXTURE_2D, id);
		GLUtils.texSubImage2D(GL10.GL_TEXTURE_2D, 0, x, y, bmp);
	}

	/** The GL texture name. */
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
		if (id != 0) {
			GLRender.getSingleton().gl.glDeleteTextures(1, new int[] { id }, 0);
		}
		id = 0;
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

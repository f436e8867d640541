package com.t3.t3opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws in buffer coordinates (top-left origin, y down) through GL10. The constructor touches no
 * GL; gl is set by MainGame when the surface is created.
 */
public class GLRender {
	private static GLRender singleton;

	public GL10 gl;

	private int scrW, scrH, bufW, bufH;
	private final FloatBuffer vertices = floatBuffer(8);
	private final FloatBuffer uvs = floatBuffer(8);
	private FloatBuffer circle = floatBuffer(2 * 32);

	private GLRender() {
	}

	public static GLRender getSingleton() {
		if (singleton == null) {
			singleton = new GLRender();
		}
		return singleton;
	}

	/** Sets the 2D state. */
	public void glCreated() {
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		setBlend(1);
	}

	/** Full-screen viewport; orthographic 0..bufW x 0..bufH with y down. */
	public void Changed(int scrW, int scrH, int bufW, int bufH) {
		this.scrW = scrW;
		this.scrH = scrH;
		this.bufW = bufW;
		this.bufH = bufH;
		gl.glViewport(0, 0, scrW, scrH);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0, bufW, bufH, 0, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	public void drawLine(float x1, float y1, float x2, float y2, float width, int argb) {
		vertices.clear();
		vertices.put(x1).put(y1).put(x2).put(y2).position(0);
		drawUntextured(vertices, GL10.GL_LINES, 2, width, argb);
	}

	/** A circle outline of the given number of segments. */
	public void drawCircle(float cx, float cy, float r, int segments, float width, int argb) {
		if (segments < 3) {
			return;
		}
		if (circle.capacity() < segments * 2) {
			circle = floatBuffer(segments * 2);
		}
		circle.clear();
		for (int i = 0; i < segments; i++) {
			double a = 2 * Math.PI * i / segments;
			circle.put(cx + (float) (r * Math.cos(a))).put(cy + (float) (r * Math.sin(a)));
		}
		circle.position(0);
		drawUntextured(circle, GL10.GL_LINE_LOOP, segments, width, argb);
	}

	/**
	 * Draws the image's rectangle, with local corners (0,0)..(w,h), mapped by m = {a, b, c, d, tx,
	 * ty}: x' = a*x + c*y + tx, y' = b*x + d*y + ty. argb tints; -1 is untinted.
	 */
	public void drawImage(Image im, float[] m, int argb) {
		if (im == null) {
			return;
		}
		Texture tex = im.getTexture();
		float w = im.width(), h = im.height();
		vertices.clear();
		vertices.put(m[4]).put(m[5]);
		vertices.put(m[0] * w + m[4]).put(m[1] * w + m[5]);
		vertices.put(m[0] * w + m[2] * h + m[4]).put(m[1] * w + m[3] * h + m[5]);
		vertices.put(m[2] * h + m[4]).put(m[3] * h + m[5]);
		vertices.position(0);
		float u0 = im.getX() / tex.getWidth(), v0 = im.getY() / tex.getHeight();
		float u1 = (im.getX() + w) / tex.getWidth(), v1 = (im.getY() + h) / tex.getHeight();
		uvs.clear();
		uvs.put(u0).put(v0).put(u1).put(v0).put(u1).put(v1).put(u0).put(v1).position(0);
		color(argb);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, tex.getId());
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvs);
		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
	}

	/** 1: normal alpha blending; 2: additive. */
	public void setBlend(int mode) {
		if (mode == 2) {
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		} else {
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		}
	}

	/** Clips to a rectangle in buffer coordinates (top-left origin). */
	public void scissor(float x, float y, float w, float h) {
		float sx = (float) scrW / bufW, sy = (float) scrH / bufH;
		int left = Math.round(x * sx), right = Math.round((x + w) * sx);
		int top = Math.round(y * sy), bottom = Math.round((y + h) * sy);
		gl.glScissor(left, scrH - bottom, Math.max(0, right - left), Math.max(0, bottom - top));
		gl.glEnable(GL10.GL_SCISSOR_TEST);
	}

	public void disableScissor() {
		gl.glDisable(GL10.GL_SCISSOR_TEST);
	}

	/** Untextured draw; texturing and the texcoord array are restored afterwards. */
	private void drawUntextured(FloatBuffer buf, int mode, int count, float width, int argb) {
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glLineWidth(width);
		color(argb);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, buf);
		gl.glDrawArrays(mode, 0, count);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	private void color(int argb) {
		gl.glColor4f(((argb >>> 16) & 0xFF) / 255f, ((argb >>> 8) & 0xFF) / 255f,
				(argb & 0xFF) / 255f, ((argb >>> 24) & 0xFF) / 255f);
	}

	private static FloatBuffer floatBuffer(int floats) {
		return ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}
}

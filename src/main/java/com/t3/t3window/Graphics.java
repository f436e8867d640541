package com.t3.t3window;

import com.t3.t3opengl.GLRender;
import com.t3.t3opengl.Image;

import java.util.HashMap;

/**
 * Drawing API handed to paint(). Coordinates are in the painting window's local frame (buffer
 * units); every tint is multiplied by the inherited window colour. A null image draws nothing.
 */
public class Graphics {

	/** Current matrix {a, b, c, d, tx, ty}, local frame → buffer: x' = a*x + c*y + tx. */
	final float[] m = { 1, 0, 0, 1, 0, 0 };
	/** Inherited colour. */
	float ca = 1, cr = 1, cg = 1, cb = 1;

	private final float[] t = new float[6], num = new float[6];
	private final HashMap<Image, Image[]> digitCells = new HashMap<Image, Image[]>();
	private float bx0, by0, bx1, by1; // result of bounds()

	Graphics() {
	}

	/** Identity, white. */
	void reset() {
		m[0] = 1;
		m[1] = 0;
		m[2] = 0;
		m[3] = 1;
		m[4] = 0;
		m[5] = 0;
		ca = cr = cg = cb = 1;
	}

	/** Top-left at (x, y), scale 1, untinted. */
	public void drawImage(Image im, float x, float y) {
		drawImage(im, x, y, 0, 0, 1, 1, 0, -1);
	}

	/** Pivot (px, py) in image pixels placed at (x, y); scale and rotation (degrees) about it. */
	public void drawImage(Image im, float x, float y, float px, float py, float sx, float sy,
			float rotDeg, int argb) {
		if (im == null)
			return;
		compose(m, x, y, rotDeg, sx, sy, px, py, t);
		GLRender.getSingleton().drawImage(im, t, tint(argb));
	}

	/** Like drawImage, with the pivot as a fraction (ax, ay) of the image size. */
	public void drawImagef(Image im, float x, float y, float ax, float ay, float sx, float sy,
			float rotDeg, int argb) {
		if (im == null)
			return;
		drawImage(im, x, y, ax * im.width(), ay * im.height(), sx, sy, rotDeg, argb);
	}

	/**
	 * Draws the decimal digits of value from a strip of 10 equal cells (0..9). interval is the
	 * gap between digits in pixels (may be negative); (ax, ay) is a fraction of the whole
	 * number's box.
	 */
	public void drawNumber(Image digits, float x, float y, float ax, float ay, float sx, float sy,
			float rotDeg, int value, int interval, int argb) {
		if (digits == null)
			return;
		float cell = digits.width() / 10f;
		Image[] cells = digitCells.get(digits);
		if (cells == null) {
			cells = new Image[10];
			for (int i = 0; i < 10; i++)
				cells[i] = new Image(digits.getName() + i, digits.getTexture(), digits.getX() + i * cell,
						digits.getY(), cell, digits.height());
			digitCells.put(digits, cells);
		}
		String s = Integer.toString(value < 0 ? -value : value);
		int n = s.length();
		float w = n * cell + (n - 1) * interval;
		compose(m, x, y, rotDeg, sx, sy, ax * w, ay * digits.height(), num);
		int col = tint(argb);
		for (int i = 0; i < n; i++) {
			compose(num, i * (cell + interval), 0, 0, 1, 1, 0, 0, t);
			GLRender.getSingleton().drawImage(cells[s.charAt(i) - '0'], t, col);
		}
	}

	/** 1 normal alpha blending, 2 additive. */
	public void setBlend(int mode) {
		GLRender.getSingleton().setBlend(mode);
	}

	/** Clips to a local rectangle (top-left origin), converted through the matrix; rotation is ignored. */
	public void Scissor(int x, int y, int w, int h) {
		bounds(m, x, y, w, h);
		GLRender.getSingleton().scissor(bx0, by0, bx1 - bx0, by1 - by0);
	}

	public void DisableScissor() {
		GLRender.getSingleton().disableScissor();
	}

	/** argb (0xAARRGGBB) multiplied by the inherited colour. */
	private int tint(int argb) {
		if (ca == 1 && cr == 1 && cg == 1 && cb == 1)
			return argb;
		int a = Math.round(((argb >>> 24) & 0xFF) * ca);
		int r = Math.round(((argb >>> 16) & 0xFF) * cr);
		int g = Math.round(((argb >>> 8) & 0xFF) * cg);
		int b = Math.round((argb & 0xFF) * cb);
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	/** Axis-aligned buffer box of the local rectangle under mm, into bx0..by1. */
	private void bounds(float[] mm, float x, float y, float w, float h) {
		bx0 = by0 = Float.MAX_VALUE;
		bx1 = by1 = -Float.MAX_VALUE;
		for (int i = 0; i < 4; i++) {
			float lx = (i == 1 || i == 2) ? x + w : x;
			float ly = i >= 2 ? y + h : y;
			float gx = mm[0] * lx + mm[2] * ly + mm[4];
			float gy = mm[1] * lx + mm[3] * ly + mm[5];
			bx0 = Math.min(bx0, gx);
			by0 = Math.min(by0, gy);
			bx1 = Math.max(bx1, gx);
			by1 = Math.max(by1, gy);
		}
	}

	/**
	 * out = p · T(x, y) · R(rotDeg) · S(sx, sy) · T(-ox, -oy). Positive angles turn clockwise on
	 * screen (y down). out may be p.
	 */
	static void compose(float[] p, float x, float y, float rotDeg, float sx, float sy, float ox,
			float oy, float[] out) {
		float a = sx, b = 0, c = 0, d = sy;
		if (rotDeg != 0) {
			double rad = Math.toRadians(rotDeg);
			float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
			a = cos * sx;
			b = sin * sx;
			c = -sin * sy;
			d = cos * sy;
		}
		float tx = x - a * ox - c * oy, ty = y - b * ox - d * oy;
		float pa = p[0], pb = p[1], pc = p[2], pd = p[3], ptx = p[4], pty = p[5];
		out[0] = pa * a + pc * b;
		out[1] = pb * a + pd * b;
		out[2] = pa * c + pc * d;
		out[3] = pb * c + pd * d;
		out[4] = pa * tx + pc * ty + ptx;
		out[5] = pb * tx + pd * ty + pty;
	}
}

package com.t3.t3opengl;

/**
 * A named rectangle of a texture, in texture pixels.
 */
public class Image {
	private final String name;
	private final Texture texture;
	private final float x, y, w, h;

	public Image(String name, Texture texture, float x, float y, float w, float h) {
		this.name = name;
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	public float width() {
		return w;
	}

	public float height() {
		return h;
	}

	public Texture getTexture() {
		return texture;
	}

	/** Left edge of the rectangle in the texture. */
	public float getX() {
		return x;
	}

	/** Top edge of the rectangle in the texture. */
	public float getY() {
		return y;
	}

	public String getName() {
		return name;
	}
}

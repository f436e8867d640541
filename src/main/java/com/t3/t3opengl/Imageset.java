package com.t3.t3opengl;

import java.util.LinkedHashMap;

/**
 * Named images cut from one texture. width and height are the usable area (the original bitmap
 * size for loaded files).
 */
public class Imageset {
	final String name;
	final Texture texture;
	final float width, height;
	private final LinkedHashMap<String, Image> images = new LinkedHashMap<String, Image>();

	Imageset(String name, Texture texture, float width, float height) {
		this.name = name;
		this.texture = texture;
		this.width = width;
		this.height = height;
	}

	/** Adds (or replaces) an image for a rectangle in texture pixels. */
	public Image createImage(String name, float x, float y, float w, float h) {
		Image im = new Image(name, texture, x, y, w, h);
		images.put(name, im);
		return im;
	}

	/**
	 * Cuts the whole set into columns by rows, named prefix0, prefix1, ... row by row. So
	 * ("Lightning", 1, 4) gives four cells stacked vertically.
	 */
	public void createImage(String prefix, int columns, int rows) {
		float w = width / columns, h = height / rows;
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < columns; col++) {
				createImage(prefix + (row * columns + col), col * w, row * h, w, h);
			}
		}
	}

	/** null when missing. */
	public Image getImage(String name) {
		return images.get(name);
	}

	public void deleteImage(String name) {
		images.remove(name);
	}
}

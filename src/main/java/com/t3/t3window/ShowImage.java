package com.t3.t3window;

import com.t3.t3opengl.Image;

/**
 * An image centred on (x, y), sized to the image. Takes no input.
 */
public class ShowImage extends Layer {

	private Image im;

	public ShowImage(float x, float y, Image im) {
		super(x, y, im == null ? 0 : im.width(), im == null ? 0 : im.height(), 0.5f, 0.5f);
		this.im = im;
	}

	/** Swaps the image and takes its size. */
	public void setImage(Image im) {
		this.im = im;
		if (im != null)
			setSize(im.width(), im.height());
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(im, 0, 0);
	}
}

package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;

/**
 * An image centred on (x, y), sized to the image. Takes no input.
 */
public class ShowImage extends Window {

	private Image im;

	public ShowImage(float x, float y, Image im) {
		super();
		this.im = im;
		place(x, y, im == null ? 0 : im.width(), im == null ? 0 : im.height(), 0.5f, 0.5f);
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

	@Override
	public void upDate() {
	}

	@Override
	public void action_end(int actionId) {
	}

	@Override
	public void this_event(int event) {
	}

	@Override
	public void child_event(int event, int handle) {
	}

	@Override
	public void father_event(int event) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}

package com.t3.t3opengl;

import java.util.ArrayList;

/**
 * Frames shown one after another inside a frameW x frameH box.
 */
public class FrameSequence {
	/** One image shown for time ms, offset (offX, offY) inside the box. */
	static class Frame {
		final Image image;
		final int offX, offY, time;

		Frame(Image image, int offX, int offY, int time) {
			this.image = image;
			this.offX = offX;
			this.offY = offY;
			this.time = time;
		}
	}

	private final int id;
	final int frameW, frameH;
	final ArrayList<Frame> frames = new ArrayList<Frame>();

	FrameSequence(int id, int frameW, int frameH) {
		this.id = id;
		this.frameW = frameW;
		this.frameH = frameH;
	}

	/** Adds each image as a frame of time ms. */
	public void addFrame(int time, Image... images) {
		for (Image im : images) {
			frames.add(new Frame(im, 0, 0, time));
		}
	}

	/** Adds one frame of time ms drawn at (offX, offY) inside the box. */
	public void addFrame(Image img, int offX, int offY, int time) {
		frames.add(new Frame(img, offX, offY, time));
	}

	public int getId() {
		return id;
	}
}

package com.t3.t3opengl;

import com.t3.t3window.Graphics;

/**
 * Plays a frame sequence in a loop, advancing by MainGame.lastTime() on each upDate.
 */
public class FrameAnimation {
	private FrameSequence seq;
	private int index;
	private int elapsed;
	private boolean paused;

	/** Starts the sequence from its first frame; -1 or an unknown id plays nothing. */
	public void playFrameSequence(int id) {
		seq = t3.frameMgr.get(id);
		index = 0;
		elapsed = 0;
	}

	public void upDate() {
		if (seq == null || paused) {
			return;
		}
		int total = 0;
		for (FrameSequence.Frame f : seq.frames) {
			total += Math.max(0, f.time);
		}
		if (total <= 0) {
			return;
		}
		elapsed += MainGame.lastTime();
		FrameSequence s = seq;
		while (seq == s && elapsed >= s.frames.get(index).time) {
			elapsed -= s.frames.get(index).time;
			index++;
			if (index >= s.frames.size()) {
				index = 0;
				playEnd(String.valueOf(s.getId()));
			}
		}
	}

	/** Called at the end of each pass; name is the sequence id. */
	public void playEnd(String name) {
	}

	/**
	 * Draws the current frame with its box anchored at fraction (ax, ay) placed at (x, y), scaled
	 * and rotated (degrees) about that point.
	 */
	public void paintf(Graphics g, float x, float y, float ax, float ay, float sx, float sy,
			float angle, int argb) {
		if (seq == null || seq.frames.isEmpty()) {
			return;
		}
		FrameSequence.Frame f = seq.frames.get(index);
		if (f.image == null) {
			return;
		}
		g.drawImage(f.image, x, y, ax * seq.frameW - f.offX, ay * seq.frameH - f.offY, sx, sy,
				angle, argb);
	}

	public void Pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	/** Stops playing. */
	public void release() {
		seq = null;
	}
}

package com.t3.t3opengl;

import java.util.ArrayList;

/**
 * The frame sequences (t3.frameMgr); a sequence's id is its index here.
 */
public class FrameMgr {
	private final ArrayList<FrameSequence> sequences = new ArrayList<FrameSequence>();

	/** A new empty sequence whose frames sit in a frameW x frameH box. */
	public FrameSequence createFrameSequence(int frameW, int frameH) {
		FrameSequence fs = new FrameSequence(sequences.size(), frameW, frameH);
		sequences.add(fs);
		return fs;
	}

	/** null for -1 or an unknown id. */
	FrameSequence get(int id) {
		return id >= 0 && id < sequences.size() ? sequences.get(id) : null;
	}
}

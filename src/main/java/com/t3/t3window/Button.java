package com.t3.t3window;

import com.t3.t3opengl.GameAudio;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

/**
 * An image button centred on (x, y), sized to its image. A press plays the down action and
 * ButtonSfx.downSfx and fires down(handle()); the release plays the up action and upSfx. The
 * press actions are skipped while the button's own show or hide runs.
 */
public class Button extends Layer {

	private Image upIm, downIm;
	private int downAct = ControlAction.down, moveAct = ControlAction.move, upAct = ControlAction.up;
	private boolean isDown;

	public Button(float x, float y, Image up, Image down) {
		super(x, y, up == null ? 0 : up.width(), up == null ? 0 : up.height(), 0.5f, 0.5f);
		upIm = up;
		downIm = down;
	}

	public Button(float x, float y, Image img) {
		this(x, y, img, img);
	}

	/** Fired once per press. */
	public void down(int handle) {
	}

	/** Combo played on press; -1 for none. */
	public void setDownAction(int comboId) {
		downAct = comboId;
	}

	/** Combo played on a move while pressed; -1 for none. */
	public void setMoveAction(int comboId) {
		moveAct = comboId;
	}

	/** Combo played on release; -1 for none. */
	public void setUpAction(int comboId) {
		upAct = comboId;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(face(isDown), 0, 0);
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		if (!isDown) {
			isDown = true;
			t3.sceneMgr.press(id, this);
			sfx(ButtonSfx.downSfx);
			if (downAct >= 0 && settled())
				play_action(downAct, 1);
			clicked();
		}
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		if (isDown && moveAct >= 0 && settled())
			play_action(moveAct, 1);
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		release();
		return true;
	}

	/** The image to paint. */
	Image face(boolean pressed) {
		return pressed ? downIm : upIm;
	}

	/** One click, on press. */
	void clicked() {
		down(handle());
	}

	/** Un-presses: up action and up sound. Called by the release or by the dispatcher. */
	void release() {
		if (!isDown)
			return;
		isDown = false;
		sfx(ButtonSfx.upSfx);
		if (upAct >= 0 && settled())
			play_action(upAct, 1);
	}

	private static void sfx(String name) {
		if (name != null && name.length() > 0)
			GameAudio.getInstance().playSfx(name);
	}
}

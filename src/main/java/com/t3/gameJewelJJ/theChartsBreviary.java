/*
 * Draws one leaderboard row: a name image on the left and a score centred near x=222. Scores above
 * 99999 are shown as the number of ten thousands followed by the "wan" image. Touching a row that
 * holds a score makes the parent theCharts select this row's index.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class theChartsBreviary extends Window {

	Image name;
	Image numberIm;
	Image myriadIm;
	int score;
	int length;
	float numberLength;
	int id;

	public theChartsBreviary(float x, float y, int _id) {
		name = null;
		numberIm = t3.imgMgr.getImage("TheChartsNumberN");
		myriadIm = t3.imgMgr.getImage("wan");
		score = 0;
		length = 0;
		// The number image is treated as ten equal-width digit cells.
		numberLength = numberIm.width() / 10.0f;
		id = _id;
		setSize(275, 34);
		setPosition(x, y);
	}

	@Override
	public void paint(Graphics g) {
		// A score of 0 is an empty slot, so nothing is drawn.
		if (score == 0)
			return;
		g.drawImagef(name, 50, 0, 0, 0, 1, 1, 0, -1);

		// scores above 99999 are drawn in units of ten thousand followed by the "wan" glyph
		if (score > 99999) {
			// The digits are right-anchored and the glyph is left-anchored at the same x, which
			// centres the pair on 222; for example, 3 digits of width 10 with a glyph of width 20
			// give x=227, digits from 197 to 227 and the glyph from 227 to 247.
			g.drawNumber(numberIm, 222 + (numberLength * length + myriadIm.width())
					/ 2 - myriadIm.width(), height() / 2, 1, 0.5f, 1, 1, 0,
					score / 10000, 0, -1);
			g.drawImagef(myriadIm, 222 + (numberLength * length + myriadIm
					.width()) / 2 - myriadIm.width(), height() / 2, 0, 0.5f, 1,
					1, 0, -1);
		} else
			g.drawNumber(numberIm, 222, height() / 2, 0.5f, 0.5f, 1, 1, 0, score,
					0, -1);
	}

	public void set(Image _name, int _score) {
		name = _name;
		score = _score;
		// Paint multiplies length by the digit width to size the ten-thousands number in the wide
		// layout.
		length = Tools.getlength(score / 10000);
	}

	@Override
	public void upDate() {
	}

	@Override
	public void action_end(int id) {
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
		// The parent must be a theCharts; press, move and release all select the row, so dragging
		// across rows changes the selection.
		if(score != 0) {
			((theCharts)father()).down(this.id);
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		if(score != 0) {
			((theCharts)father()).down(this.id);
		}
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if(score != 0) {
			((theCharts)father()).down(this.id);
		}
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

	public void down() {

	}

}

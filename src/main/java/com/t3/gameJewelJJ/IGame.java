/*
 * Per-frame contract, drawn with paint and advanced with upDate, implemented by Grain.
 */
package com.t3.gameJewelJJ;

import com.t3.t3window.Graphics;

public interface IGame {

	void paint(Graphics g);

	void upDate();
}

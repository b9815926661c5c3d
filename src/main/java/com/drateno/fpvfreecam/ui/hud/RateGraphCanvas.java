/*
 * Drawing surface that RateGraphPainter paints on; the tests supply a fake that checks clipping.
 */
package com.drateno.fpvfreecam.ui.hud;

public interface RateGraphCanvas {
	int width();

	int height();

	void fill(int left, int top, int right, int bottom, int colour);

	void text(String value, int x, int y, int colour);

	int textWidth(String value);
}

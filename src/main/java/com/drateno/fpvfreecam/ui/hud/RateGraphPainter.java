/*
 * Paints a rate curve into a box on a RateGraphCanvas: first a translucent background, then one
 * curve segment per pixel column, scaled so that full stick reaches the box's top row, then the
 * full-stick rate as a label near the top right. The right and bottom edges are clipped to the
 * canvas size, but the left and top are not.
 */
package com.drateno.fpvfreecam.ui.hud;

import com.drateno.fpvfreecam.config.DroneConfig;

public final class RateGraphPainter {
	private static final int BACKGROUND = 0xA0000000;
	private static final int CURVE = 0xFF55FFFF;
	private static final int LABEL = 0xFFFFFFFF;
	private static final int PADDING = 2;

	private RateGraphPainter() {
	}

	public static void paint(RateGraphCanvas canvas, int x, int y, int width, int height, DroneConfig.RateProfile profile) {
		int right = Math.min(x + width, canvas.width());
		int bottom = Math.min(y + height, canvas.height());
		canvas.fill(x, y, right, bottom, BACKGROUND);
		double fullRate = profile.degreesPerSecond(1);
		int base = y + height - 1;
		int previous = base;
		for (int column = x; column < right; column++) {
			double stick = (column - x) / (double) (width - 1);
			int row = base - (int) Math.round((height - 1) * profile.degreesPerSecond(stick) / fullRate);
			// Filling from the previous row to this one keeps steep parts of the curve connected
			// instead of leaving single dots.
			int top = Math.min(row, previous);
			int end = Math.min(Math.max(row, previous) + 1, bottom);
			if (top < end) {
				canvas.fill(column, top, column + 1, end, CURVE);
			}
			previous = row;
		}
		String label = Math.round(fullRate) + " deg/s";
		canvas.text(label, right - canvas.textWidth(label) - PADDING, y + PADDING, LABEL);
	}
}

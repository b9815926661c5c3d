// Stand-in for the game's GuiGraphics: draws onto an image in place of the game's renderer.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GuiGraphics {
	private final BufferedImage image;
	private final Graphics2D pen;

	public GuiGraphics(BufferedImage image) {
		this.image = image;
		pen = image.createGraphics();
	}

	public int guiWidth() {
		return image.getWidth();
	}

	public int guiHeight() {
		return image.getHeight();
	}

	public void fill(int left, int top, int right, int bottom, int colour) {
		pen.setColor(new Color(colour, true));
		pen.fillRect(left, top, right - left, bottom - top);
	}

	/**
	 * dropShadow is ignored here, whereas the game draws a shadow when it is true.
	 */
	public void drawString(Font font, String text, int x, int y, int colour, boolean dropShadow) {
		pen.setColor(new Color(colour, true));
		pen.setFont(font.awtFont);
		pen.drawString(text, x, y + font.awtFont.getSize());
	}
}

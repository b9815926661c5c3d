// Stand-in for the game's font, drawn with an AWT font.
package net.minecraft.client.gui;

import java.awt.font.FontRenderContext;

public class Font {
	final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 9);

	public int width(String text) {
		return (int) Math.ceil(awtFont.getStringBounds(text, new FontRenderContext(null, false, false)).getWidth());
	}
}

// Stand-in for YACL's AbstractWidget.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.utils.Dimension;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Unlike YACL's, this stub implements no game event, render or narration interfaces.
 */
public abstract class AbstractWidget {
	private Dimension<Integer> dimension;

	protected AbstractWidget(Dimension<Integer> dimension) {
		this.dimension = dimension;
	}

	public Dimension<Integer> getDimension() {
		return dimension;
	}

	public void setDimension(Dimension<Integer> dimension) {
		this.dimension = dimension;
	}

	public abstract boolean isFocused();

	public abstract void setFocused(boolean focused);

	public abstract void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}

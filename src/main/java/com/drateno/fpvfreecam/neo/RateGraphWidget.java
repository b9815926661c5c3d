/*
 * Shows a rate graph on a YACL config screen at a fixed height, whatever height the layout
 * requests. Each render reads the current rate profile from the supplier. It then passes
 * RateGraphPainter the widget bounds and a canvas wrapping the frame's GuiGraphics, so profile
 * changes appear on the next frame without rebuilding the widget.
 */
package com.drateno.fpvfreecam.neo;

import com.drateno.fpvfreecam.config.DroneConfig;
import com.drateno.fpvfreecam.ui.hud.RateGraphCanvas;
import com.drateno.fpvfreecam.ui.hud.RateGraphPainter;

import dev.isxander.yacl3.api.utils.Dimension;
import dev.isxander.yacl3.gui.AbstractWidget;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

/**
 * YACL widget that draws the rate graph. This adapter only translates the paint
 * call to Mojang's {@code GuiGraphics}.
 */
public final class RateGraphWidget extends AbstractWidget {
	private static final int GRAPH_HEIGHT = 104;

	/**
	 * This is queried on every render rather than once at construction.
	 */
	private final Supplier<DroneConfig.RateProfile> liveProfile;

	public RateGraphWidget(Dimension<Integer> dimension, Supplier<DroneConfig.RateProfile> liveProfile) {
		// Only the height is overridden; x, y and width come from the given dimension.
		super(Dimension.ofInt(dimension.x(), dimension.y(), dimension.width(), GRAPH_HEIGHT));
		this.liveProfile = liveProfile;
	}

	@Override
	public void setDimension(Dimension<Integer> dimension) {
		// The fixed height is re-applied whenever layout moves or resizes the widget.
		super.setDimension(Dimension.ofInt(dimension.x(), dimension.y(), dimension.width(), GRAPH_HEIGHT));
	}

	/**
	 * Focus is always reported as false and focus requests are ignored, so the widget never holds
	 * focus.
	 */
	@Override
	public boolean isFocused() {
		return false;
	}

	@Override
	public void setFocused(boolean focused) {
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		var dim = getDimension();
		RateGraphPainter.paint(
			new Canvas(graphics),
			dim.x(), dim.y(),
			dim.width(), dim.height(),
			liveProfile.get()
		);
	}

	/**
	 * A new Canvas is built per render and only forwards calls. Its width and height report the
	 * whole GUI-scaled screen, not the widget's bounds.
	 */
	private record Canvas(GuiGraphics graphics) implements RateGraphCanvas {
		public int width() { return graphics.guiWidth(); }
		public int height() { return graphics.guiHeight(); }

		public void fill(int left, int top, int right, int bottom, int colour) {
			graphics.fill(left, top, right, bottom, colour);
		}

		public void text(String value, int x, int y, int colour) {
			// Text is drawn in the client's font without a drop shadow.
			graphics.drawString(Minecraft.getInstance().font, value, x, y, colour, false);
		}

		public int textWidth(String value) {
			return Minecraft.getInstance().font.width(value);
		}
	}
}

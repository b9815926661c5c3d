/*
 * Checks the rate graph widget by rendering it into images, and the painter through a fake canvas
 * that asserts clipping. Also checks the main-menu smoke test's marker file, its single stop and
 * its window-handle lookup. The smoke-test case takes its marker path from
 * FPV_FREECAM_SMOKE_TEST_MARKER and deletes and recreates that file's parent directory.
 */
package com.drateno.fpvfreecam;

import static org.junit.jupiter.api.Assertions.*;

import com.drateno.fpvfreecam.config.DroneConfig.RateProfile;
import com.drateno.fpvfreecam.neo.RateGraphWidget;
import com.drateno.fpvfreecam.platform.MainMenuSmokeTest;
import com.drateno.fpvfreecam.ui.hud.RateGraphCanvas;
import com.drateno.fpvfreecam.ui.hud.RateGraphPainter;

import dev.isxander.yacl3.api.utils.Dimension;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;

import org.junit.jupiter.api.Test;

public class FpvFreecamTest {
	/**
	 * The accessors named getWindow() and handle() give windowHandle one object of each kind that
	 * it must read.
	 */
	public record GameWindow(long getWindow) {}

	public record NeoWindow(long handle) {}

	@Test
	void rateGraphDrawsTheLiveProfileInItsFixedHeightBox() {
		var profile = new AtomicReference<>(new RateProfile(1.0, 0.7, 0.2));
		var widget = new RateGraphWidget(Dimension.ofInt(0, 0, 50, 20), profile::get);
		// Only x, y and width are expected to take effect: height comes back as 104, and focus
		// stays false.
		widget.setDimension(Dimension.ofInt(10, 20, 120, 30));
		widget.setFocused(true);
		assertEquals(Dimension.ofInt(10, 20, 120, 104), widget.getDimension());
		assertFalse(widget.isFocused());

		int[] first = render(widget);
		for (int i = 0; i < first.length; i++) {
			// Pixel i lies at x = i % 200 and y = i / 200, so every drawn pixel must fall inside
			// the 120x104 box at (10, 20); for example, i = 4010 is its top-left corner.
			assertTrue(first[i] == 0 || i % 200 >= 10 && i % 200 < 130 && i / 200 >= 20 && i / 200 < 124);
		}
		// Changing the referenced profile must change the next render, so the widget has to read
		// its supplier on every render.
		profile.set(new RateProfile(0.5, 0, 0));
		assertFalse(Arrays.equals(first, render(widget)));
	}

	@Test
	void rateGraphLabelsTheFullStickRateAndStopsAtTheGuiEdge() {
		var atEdge = new AtomicInteger();
		RateGraphPainter.paint(new RateGraphCanvas() {
			public int width() { return 150; }
			public int height() { return 80; }
			public void fill(int left, int top, int right, int bottom, int colour) {
				assertTrue(right <= 150 && bottom <= 80);
				atEdge.addAndGet(right == 150 ? 1 : 0);
			}
			public void text(String value, int x, int y, int colour) {
				assertEquals("667 deg/s", value);
				assertTrue(x + textWidth(value) <= 150);
			}
			public int textWidth(String value) { return 6 * value.length(); }
		}, 40, 10, 120, 104, new RateProfile(1.0, 0.7, 0));
		assertTrue(atEdge.get() > 1);
	}

	@Test
	void smokeTestWritesTheMarkerAndStopsOnceAtTheMainMenu() throws Exception {
		Path marker = Path.of(System.getenv("FPV_FREECAM_SMOKE_TEST_MARKER"));
		Files.deleteIfExists(marker);
		Files.deleteIfExists(marker.getParent());
		var stops = new AtomicInteger();
		Runnable stop = stops::incrementAndGet;

		// With the marker's directory gone, the call must throw without calling stop, since the
		// final count is one.
		assertThrows(IllegalStateException.class, () -> MainMenuSmokeTest.closeAtMainMenu(new TitleScreen(), stop));
		Files.createDirectories(marker.getParent());
		MainMenuSmokeTest.closeAtMainMenu(new Screen() {}, stop);
		assertFalse(Files.exists(marker));
		MainMenuSmokeTest.closeAtMainMenu(new TitleScreen(), stop);
		assertEquals("main menu reached\n", Files.readString(marker));
		Files.delete(marker);
		// Once the marker has been written, a later title screen neither rewrites it nor stops
		// again.
		MainMenuSmokeTest.closeAtMainMenu(new TitleScreen(), stop);
		assertFalse(Files.exists(marker));
		assertEquals(1, stops.get());
	}

	@Test
	void smokeTestFindsTheWindowHandleUnderEitherName() {
		assertEquals(7L, MainMenuSmokeTest.windowHandle(new GameWindow(7L)));
		assertEquals(9L, MainMenuSmokeTest.windowHandle(new NeoWindow(9L)));
		assertEquals(0L, MainMenuSmokeTest.windowHandle(new Object()));
	}

	private static int[] render(RateGraphWidget widget) {
		var image = new BufferedImage(200, 160, BufferedImage.TYPE_INT_ARGB);
		widget.render(new GuiGraphics(image), 0, 0, 0);
		return image.getRGB(0, 0, 200, 160, null, 0, 200);
	}
}

/*
 * Runs a smoke test that is switched on by a non-blank environment variable holding a file path.
 * The window mixins call isEnabled and windowHandle to hide the window. When closeAtMainMenu is
 * handed the title screen, it writes "main menu reached" to that file and stops the client, at
 * most once per run.
 */
package com.drateno.fpvfreecam.platform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class MainMenuSmokeTest {
	private static final String MARKER_ENV = "FPV_FREECAM_SMOKE_TEST_MARKER";
	/**
	 * This is set only after the marker write succeeds, so later calls return early. It stays
	 * false if the write throws.
	 */
	private static boolean completed;

	private MainMenuSmokeTest() {
	}

	public static boolean isEnabled() {
		String path = System.getenv(MARKER_ENV);
		return path != null && !path.isBlank();
	}

	public static long windowHandle(Object window) {
		// Tries public getWindow first, then handle. A failed lookup or invocation moves on to the
		// next name, and 0 is returned when both fail.
		for (String name : new String[] {"getWindow", "handle"}) {
			try {
				return (long) window.getClass().getMethod(name).invoke(window);
			} catch (ReflectiveOperationException ignored) {
			}
		}
		return 0L;
	}

	public static void closeAtMainMenu(Object screen, Runnable stopClient) {
		String marker = System.getenv(MARKER_ENV);
		if (completed || marker == null || marker.isBlank() || screen == null) {
			return;
		}
		// The match is on the simple class name, so any class named TitleScreen qualifies.
		if (!"TitleScreen".equals(screen.getClass().getSimpleName())) {
			return;
		}
		try {
			// Creates the file, or truncates and overwrites an existing one.
			Files.writeString(Path.of(marker), "main menu reached\n");
		} catch (IOException error) {
			throw new IllegalStateException("Could not write the main-menu smoke-test marker", error);
		}
		completed = true;
		System.out.println("FPV Freecam smoke test reached the main menu; closing client.");
		stopClient.run();
	}
}

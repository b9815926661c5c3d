// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public final Font font = new Font();
	public Screen screen;
	public boolean running = true;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/**
	 * Only assigns the field, unlike the game's setScreen, which also initialises the new screen.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	public void stop() {
		running = false;
	}
}

// Stand-in for the game's window: resets the GLFW hints, then creates the window.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public final class Window {
	private final long window;

	public Window() {
		GLFW.glfwDefaultWindowHints();
		window = GLFW.glfwCreateWindow(854, 480, "", 0L, 0L);
	}

	public long getWindow() {
		return window;
	}
}

/*
 * Hides the game window during a main-menu smoke test by hooking the Window constructor twice.
 * When MainMenuSmokeTest is enabled, the window is created invisible. After construction, it is
 * shown and immediately minimised.
 */
package com.drateno.fpvfreecam.mixin.client;

import com.drateno.fpvfreecam.platform.MainMenuSmokeTest;
import com.mojang.blaze3d.platform.Window;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Window.class)
public abstract class SmokeTestWindowMixin {
	@Inject(
		method = "<init>",
		at = @At(value = "INVOKE", target = "Lorg/lwjgl/glfw/GLFW;glfwDefaultWindowHints()V", shift = At.Shift.AFTER)
	)
	private void fpvfreecam$hideSmokeTestWindow(CallbackInfo callbackInfo) {
		// The hint must follow glfwDefaultWindowHints, because that call resets all hints.
		if (MainMenuSmokeTest.isEnabled()) {
			GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		}
	}

	@Inject(method = "<init>", at = @At("TAIL"))
	private void fpvfreecam$minimizeSmokeTestWindow(CallbackInfo callbackInfo) {
		if (!MainMenuSmokeTest.isEnabled()) {
			return;
		}
		long windowHandle = MainMenuSmokeTest.windowHandle(this);
		// A zero handle means no accessor was found, so the window simply stays invisible.
		if (windowHandle != 0) {
			GLFW.glfwShowWindow(windowHandle);
			GLFW.glfwIconifyWindow(windowHandle);
		}
	}
}

/*
 * Hooks the end of Minecraft.setScreen, so each screen change hands the newly set screen and the
 * client's stop method to the main-menu smoke-test check.
 */
package com.drateno.fpvfreecam.mixin.client;

import com.drateno.fpvfreecam.platform.MainMenuSmokeTest;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MainMenuSmokeTestMixin {
	@Inject(method = "setScreen", at = @At("TAIL"))
	private void fpvfreecam$closeAtMainMenu(CallbackInfo callbackInfo) {
		Minecraft client = (Minecraft) (Object) this;
		MainMenuSmokeTest.closeAtMainMenu(client.screen, client::stop);
	}
}
